// Stand-in for Minecraft 1.12.2's World: blocks kept as block and metadata, tile entities, players,
// the sounds played, and the per-world storage in a folder.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

/**
 * Ignores setBlockState flags, notifies no neighbours and always returns true, and only records
 * sounds, dropping volume, pitch and category; Minecraft sends block updates by flags and plays
 * sounds to players other than the one given.
 */
public class World {
	public Random field_73012_v = new Random();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<List<Object>> sounds = new ArrayList<>();
	private final MapStorage storage;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public World(File folder) {
		storage = new MapStorage(new File(folder, "data"));
	}

	public MapStorage getPerWorldStorage() {
		return storage;
	}

	public EntityPlayer func_72924_a(String name) {
		for (EntityPlayer player : field_73010_i)
			if (player.func_70005_c_().equals(name))
				return player;
		return null;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		if (state == null)
			return Blocks.field_150350_a.func_176223_P();
		Block block = state.func_177230_c();
		return block.func_176203_a(block.func_176201_c(state));
	}

	// A new block replaces the tile entity; the same block with another state keeps it.
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		Block block = state.func_177230_c();
		if (func_180495_p(pos).func_177230_c() != block) {
			tileEntities.remove(pos);
			if (block.hasTileEntity(state))
				tileEntities.put(pos, block.createTileEntity(this, state));
		}
		blocks.put(pos, state);
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(Arrays.asList(player, sound, x, y, z));
	}
}
