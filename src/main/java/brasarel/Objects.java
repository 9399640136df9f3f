/*
 * Builds the mod's single block and its seven items and hands them to the Forge registries. The
 * block instance poke_fixed is shared: it is registered as a block and also wrapped by the
 * poke_fixed ItemBlock, so both refer to the same object. PokeFixed keeps one boolean, ENABLED, as
 * metadata 0 or 1, and every PokeFixed block carries a TileEntityPokeFixed that saves a chosen
 * name in its NBT.
 */
package brasarel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod's block and items. Main.RegistrationHandler registers them.
 */
public class Objects {
	/**
	 * Must be the same instance that registerBlock registers, since the ItemBlock in Items wraps
	 * this exact object.
	 */
	protected static final PokeFixed poke_fixed = new PokeFixed();

	protected static class Items {
		protected static final Item
		battery = item("battery"),
		back_case = item("back_case"),
		circuits = item("circuits"),
		front_case = item("front_case"),
		monitor = item("monitor"),
		computer = item("computer"),
		poke_fixed = new ItemBlock(Objects.poke_fixed).setRegistryName(Main.MODID, "poke_fixed");

		// Every item of the mod, in the order they are registered.
		protected static final Item[] ALL = {battery, back_case, circuits, front_case, monitor, computer, poke_fixed};

		private static Item item(String name) {
			// The registry path is the given name, and the translation key is MODID, a dot, then
			// the name.
			return new Item().setRegistryName(Main.MODID, name).func_77655_b(Main.MODID + "." + name);
		}
	}

	protected static void registerBlock(IForgeRegistry<Block> registry) {
		registry.register(poke_fixed);
	}

	protected static void registerItem(IForgeRegistry<Item> registry) {
		// Registers every entry of ALL, the ItemBlock included, in one call.
		registry.registerAll(Items.ALL);
	}

	/**
	 * Holds a chosen Pokémon. ENABLED is false when placed and is kept in the metadata.
	 */
	public static class PokeFixed extends Block {
		public static final PropertyBool ENABLED = PropertyBool.func_177716_a("enabled");

		public PokeFixed() {
			super(Material.field_151576_e);
			setRegistryName(Main.MODID, "poke_fixed");
			func_149663_c(Main.MODID + ".poke_fixed");
			// The default state has ENABLED false, which matches metadata 0.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(ENABLED, false));
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, ENABLED);
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Only meta 1 gives ENABLED true; any other value reads as false.
			return func_176223_P().func_177226_a(ENABLED, meta == 1);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// The inverse of the mapping above, so a state survives a round trip through metadata.
			return state.func_177229_b(ENABLED) ? 1 : 0;
		}

		@Override
		public boolean hasTileEntity(IBlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(World world, IBlockState state) {
			// Each block gets its own new tile entity, whose name is empty until it is set.
			return new TileEntityPokeFixed();
		}

		/**
		 * Keeps the name of the chosen Pokémon and saves it in its NBT.
		 */
		public static class TileEntityPokeFixed extends TileEntity {
			/**
			 * An unset block saves this empty string.
			 */
			private String selectedPokeName = "";

			public void setSelectedPokeName(String name) {
				this.selectedPokeName = name;
			}

			@Override
			public NBTTagCompound func_189515_b(NBTTagCompound compound) {
				super.func_189515_b(compound);
				// Stored under selected_poke_name, the same key that is read back below.
				compound.func_74778_a("selected_poke_name", selectedPokeName);
				return compound;
			}

			@Override
			public void func_145839_a(NBTTagCompound compound) {
				super.func_145839_a(compound);
				selectedPokeName = compound.func_74779_i("selected_poke_name");
			}
		}
	}
}
