/*
 * Holds the mod's state on both sides. Server-side values live in one NBT compound kept in each
 * world's per-world storage. The static setters write a key into that compound and mark it dirty
 * so the game saves it. The getters read the key back and yield 0 or false when it was never set.
 * A player's bank value travels as a Forge capability: Provider attaches an IStatus instance,
 * Storage converts it to and from NBT, and Bank reads or writes it for a given player. The Client
 * classes hold static fields and accessors.
 */
package brasarel;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Data {
	/**
	 * Assigned in Main.onServerStarted from Process.pixelmonCase.
	 */
	public static PixelmonElement pokeElement;

	protected enum PixelmonElement{
		reforged,
		generations,
		none,
	}
	
	protected static class Server{

		/**
		 * All values live inside one nested compound. Load and save must both use the "brasarel"
		 * key, or saved values will not be found again.
		 */
		protected static class World extends WorldSavedData{
			/**
			 * Starts empty, so a freshly created object can be read and written before any load. A
			 * load replaces it with the stored compound.
			 */
			private NBTTagCompound data = new NBTTagCompound();

			public World(String tagName) {
				super(tagName);
			}

			/**
			 * Returns the object stored under "brasarel", creating and registering it on first
			 * use. Later calls for the same world then get that same instance.
			 */
			public static World forWorld(net.minecraft.world.World world) {
				// Per-world storage keeps this data separate for each world object passed in.
				MapStorage storage = world.getPerWorldStorage();
				World result = (World) storage.func_75742_a(World.class, "brasarel");
				// A null result means nothing is cached or saved under the key yet. Registering
				// the new object makes later lookups return it and lets it be saved.
				if(result == null) {
					result = new World ("brasarel");
					storage.func_75745_a("brasarel", result);
				}
				return result;
			}

			@Override
			public void func_76184_a(NBTTagCompound nbt) {
				// If the save has no "brasarel" compound, the NBT lookup gives a new empty
				// compound, so every getter then reads its default.
				data = nbt.func_74775_l("brasarel");
			}

			@Override
			public NBTTagCompound func_189551_b(NBTTagCompound compound) {
				compound.func_74782_a("brasarel", data);
				return compound;
			}

			public NBTTagCompound getData() {
				return data;
			}

			public void setData(NBTTagCompound data) {
				this.data = data;
			}

			protected static void setFirst(WorldServer world, boolean pre) {
				// The second forWorld call returns the same registered instance, so the dirty mark
				// covers the value just written. Without the dirty mark the change may never be
				// saved.
				Data.Server.World.forWorld(world).getData().func_74757_a("isFirst", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static boolean getFirst(WorldServer world) {
				// A missing key reads as false, so a world where setFirst was never called reports
				// false.
				return Data.Server.World.forWorld(world).getData().func_74767_n("isFirst");
			}

			protected static void setPrePokemon(WorldServer world, int pre) {
				// Each counter setter stores a plain int under its own key and marks the data
				// dirty. For example, setPreMob(world, 5) followed by getPreMob(world) returns 5,
				// while an unset key returns 0.
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_pokemon", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPrePokemon(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_pokemon");
			}

			protected static void setPreMob(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_mob", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreMob(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_mob");
			}

			protected static void setPreRocket(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_rocket", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreRocket(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_rocket");
			}

			protected static void setPreChest(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_chest", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreChest(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_chest");
			}

			protected static void setPreLegend(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_legend", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreLegend(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_legend");
			}

			protected static void setPreBeast(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_beast", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreBeast(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_beast");
			}

			protected static void setPreMonschest(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_monschest", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreMonschest(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_monschest");
			}

			protected static void setCanHack(WorldServer world, boolean pre) {
				Data.Server.World.forWorld(world).getData().func_74757_a("can_hack", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static boolean getCanHack(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74767_n("can_hack");
			}

			protected static void setPreBackCase(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_back_case", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreBackCase(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_back_case");
			}

			protected static void setPreBattery(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_battery", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreBattery(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_battery");
			}

			protected static void setPreCircuits(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_circuits", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreCircuits(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_circuits");
			}

			protected static void setPreFrontCase(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_front_case", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreFrontCase(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_front_case");
			}

			protected static void setPreMonitor(WorldServer world, int pre) {
				Data.Server.World.forWorld(world).getData().func_74768_a("pre_monitor", pre);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static int getPreMonitor(WorldServer world) {
				return Data.Server.World.forWorld(world).getData().func_74762_e("pre_monitor");
			}

			protected static void setRandomItems(WorldServer world, NBTTagList enderChestInventory) {
				// Stores the whole inventory list under one key. getRandomItems expects the list's
				// entries to be compound tags.
				Data.Server.World.forWorld(world).getData().func_74782_a("randomChestInventory", enderChestInventory);
				Data.Server.World.forWorld(world).func_76185_a();
			}

			protected static InventoryEnderChest getRandomItems(WorldServer world) {
				// Each call builds a new inventory from the saved list, so changes to the returned
				// inventory are kept only if written back through setRandomItems. An absent key
				// gives an empty list, and the inventory stays empty.
				InventoryEnderChest enderChestInventory = new InventoryEnderChest();
				enderChestInventory.func_70486_a(Data.Server.World.forWorld(world).getData()
						.func_150295_c("randomChestInventory", Constants.NBT.TAG_COMPOUND));

				return enderChestInventory;
			}
		}

		/**
		 * Default IStatus implementation. Main registers this class with the capability manager,
		 * which creates instances through its no-argument constructor, so the bank starts at 0.
		 */
		public static class Player implements IStatus{
			private int bank = 0;

			@Override
			public void setBank(int p) {
				this.bank = p;
			}

			@Override
			public int getBank() {
				return this.bank;
			}


			protected static class Bank{

				/**
				 * Both accessors pass a null facing and use the result directly, so the player
				 * must already carry the capability attached through Provider.
				 */
				protected static int getBank(EntityPlayerMP player) {
					return player.getCapability(Provider.Status_CAP, null).getBank();
				}

				protected static void setBank(EntityPlayerMP player, int money) {
					player.getCapability(Provider.Status_CAP, null).setBank(money);
				}
			}

			public static class Storage implements Capability.IStorage<IStatus> {

				@Override
				public NBTBase writeNBT(Capability<IStatus> capability, IStatus instance, EnumFacing side) {
					NBTTagCompound status = new NBTTagCompound();
					// The whole capability is saved as one int under "Bank". readNBT below reads
					// the same key and expects the compound written here.
					status.func_74768_a("Bank", instance.getBank());
					return status;
				}
				@Override
				public void readNBT(Capability<IStatus> capability, IStatus instance, EnumFacing side, NBTBase nbt) {
					// An absent "Bank" entry reads as 0.
					NBTTagCompound status = (NBTTagCompound)nbt;
					instance.setBank(status.func_74762_e("Bank"));
				}			
			}
		}

		public interface IStatus {
			void setBank(int p);
			int getBank();
		}
	}

	protected static class Client{

		protected static class World{
			/**
			 * These fields are static, so one value of each is shared across every world opened in
			 * the same process.
			 */
			protected static int
			pre_pokemon, pre_mob,
			pre_rocket, pre_chest,
			pre_legend, pre_beast,
			pre_monschest,
			
			pre_back_case,
			pre_battery,
			pre_circuits,
			pre_front_case,
			pre_monitor;

			protected static boolean
			can_hack;

			/**
			 * Reads the same saved list as the server version, but through whichever world object
			 * is passed, so the contents come from that world's own per-world storage.
			 */
			protected static InventoryEnderChest getRandomItems(net.minecraft.world.World world) {
				InventoryEnderChest enderChestInventory = new InventoryEnderChest();
				enderChestInventory.func_70486_a(Data.Server.World.forWorld(world).getData()
						.func_150295_c("randomChestInventory", Constants.NBT.TAG_COMPOUND));

				return enderChestInventory;
			}
		}

		/**
		 * SideOnly keeps this class from being loaded on a dedicated server, so only client code
		 * may reference it.
		 */
		@SideOnly(Side.CLIENT)
		protected static class Player{
			protected static int
			bank = 0, wallet= 0;

			protected static int getWallet() {
				return wallet;
			}

			protected static void setWallet(int money) {
				Data.Client.Player.wallet = money;
			}
			protected static int getBank() {
				return bank;
			}

			protected static void setBank(int money) {
				Data.Client.Player.bank = money;
			}
		}
	}

	public static class Provider implements ICapabilitySerializable<NBTBase> {
		/**
		 * Forge fills this field once IStatus is registered with the capability manager, which
		 * Main does in init.
		 */
		@CapabilityInject(Data.Server.IStatus.class)
		public static final Capability<Data.Server.IStatus> Status_CAP = null;
		/**
		 * Runs each time a Provider is built, so providers must be created after that
		 * registration. Each provider owns a separate default IStatus.
		 */
		private Data.Server.IStatus instance = Status_CAP.getDefaultInstance();

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			return capability == Status_CAP;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			// Any other capability yields null, which matches hasCapability.
			return capability == Status_CAP ? Status_CAP.cast(this.instance) : null;
		}

		@Override
		public NBTBase serializeNBT() {
			// Saving and loading both go through the registered Storage, so the NBT layout is
			// whatever Storage.writeNBT produces.
			return Status_CAP.getStorage().writeNBT(Status_CAP, this.instance, null);
		}

		@Override
		public void deserializeNBT(NBTBase nbt) {
			Status_CAP.getStorage().readNBT(Status_CAP, this.instance, null, nbt);
		}

	}
}
