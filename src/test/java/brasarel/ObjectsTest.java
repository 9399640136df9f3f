/*
 * Places PokeFixed blocks and another block, sends SetPokeFixedState for each, and checks which
 * blocks become enabled and that the chosen name survives an NBT round trip. A second test checks
 * the shapeless computer recipe with four parts and then with five.
 */
package brasarel;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

public class ObjectsTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void setPokeFixedStateEnablesAPokeFixedAndItKeepsTheName() throws Exception {
		MinecraftServer server = Launcher.start(dir.getRoot(), "none");
		// The player stands at height 64, the same height as the blocks.
		Launcher.login(server, "Ash", true, true).field_70163_u = 64;
		WorldServer world = server.func_71218_a(0);
		BlockPos pos = new BlockPos(1, 64, 2), otherPos = new BlockPos(3, 64, 4), far = new BlockPos(9, 64, 0);
		Block other = new Block(Material.field_151576_e);
		// Flag 3 places the block with a block update and notifies clients.
		world.func_180501_a(pos, Objects.poke_fixed.func_176223_P(), 3);
		world.func_180501_a(far, Objects.poke_fixed.func_176223_P(), 3);
		world.func_180501_a(otherPos, other.func_176223_P(), 3);
		assertFalse(world.func_180495_p(pos).func_177229_b(Objects.PokeFixed.ENABLED));
		// Only pos, a PokeFixed near the player, is expected to change; far stays disabled, and
		// the other block keeps its kind and gains no tile entity.
		Network.sendToServer(new Network.Server.SetPokeFixedState(pos, "Pikachu"));
		Network.sendToServer(new Network.Server.SetPokeFixedState(otherPos, "Eevee"));
		Network.sendToServer(new Network.Server.SetPokeFixedState(far, "Mew"));
		assertTrue(world.func_180495_p(pos).func_177229_b(Objects.PokeFixed.ENABLED));
		assertFalse(world.func_180495_p(far).func_177229_b(Objects.PokeFixed.ENABLED));
		assertSame(other, world.func_180495_p(otherPos).func_177230_c());
		assertNull(world.func_175625_s(otherPos));
		// A fresh tile entity reads what the placed one wrote and then writes it again, so the
		// name survives a save and a load.
		Objects.PokeFixed.TileEntityPokeFixed loaded = new Objects.PokeFixed.TileEntityPokeFixed();
		loaded.func_145839_a(world.func_175625_s(pos).func_189515_b(new NBTTagCompound()));
		assertEquals("Pikachu", loaded.func_189515_b(new NBTTagCompound()).func_74779_i("selected_poke_name"));
	}

	@Test
	public void theFivePartsMakeAComputerAndFourMakeNothing() throws Exception {
		WorldServer world = Launcher.start(dir.getRoot(), "none").func_71218_a(0);
		// A null container is passed, since the recipe lookup here only reads the grid.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		grid.func_70299_a(0, new ItemStack(Objects.Items.monitor, 1));
		grid.func_70299_a(2, new ItemStack(Objects.Items.circuits, 1));
		grid.func_70299_a(4, new ItemStack(Objects.Items.battery, 1));
		grid.func_70299_a(8, new ItemStack(Objects.Items.front_case, 1));
		// Four parts spread over slots 0, 2, 4 and 8 match no recipe.
		assertTrue(CraftingManager.func_82787_a(grid, world).func_190926_b());
		grid.func_70299_a(6, new ItemStack(Objects.Items.back_case, 1));
		// Adding the back case in slot 6 completes the shapeless recipe.
		assertSame(Objects.Items.computer, CraftingManager.func_82787_a(grid, world).func_77973_b());
	}
}
