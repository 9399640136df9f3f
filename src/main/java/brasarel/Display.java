/*
 * Registers the client's item models and the character renderer, and supplies the GUI handler that
 * builds the config chest screen. For GUI id 2 the server side wraps the world's random-item
 * inventory from Data.Server.World in a ContainerChest, while the client side wraps the copy from
 * Data.Client.World in ConfigChest. ConfigChest's buttons change the twelve numbers and can_hack
 * in Data.Client.World directly. When the screen closes it sends those values and the chest's
 * contents to the server in two messages, and it also sends a request message each time its
 * buttons are laid out.
 */
package brasarel;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * What the client shows: the models and renders, and the config chest screen.
 */
public class Display {
	protected static class Renders {
		/**
		 * One texture shared by every Character rendered.
		 */
		private static final ResourceLocation TEXTURE = new ResourceLocation(Main.MODID, "textures/blank.png");

		/**
		 * Gives metadata 0 of each item in Objects.Items.ALL, the poke_fixed ItemBlock included,
		 * an inventory model named after its registry name.
		 */
		protected static void Object() {
			for (Item item : Objects.Items.ALL)
				ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
		}

		protected static void Character() {
			// The factory is called by the render manager; the anonymous RenderBiped uses a plain
			// ModelBiped with shadow size 0.5 and returns TEXTURE whatever the entity.
			RenderingRegistry.registerEntityRenderingHandler(Characters.Character.class, manager -> new RenderBiped<Characters.Character>(manager, new ModelBiped(), 0.5F) {
				@Override
				protected ResourceLocation func_110775_a(Characters.Character entity) {
					return TEXTURE;
				}
			});
		}
	}

	protected static class UI {
		/**
		 * GUI id 2 is the config chest: the world's random chest items and its settings.
		 */
		protected static class Screen implements IGuiHandler {
			@Override
			public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
				// The cast to WorldServer holds only when called with a server world; any other id
				// yields null, so no container opens.
				return ID == 2 ? new ContainerChest(player.field_71071_by, Data.Server.World.getRandomItems((WorldServer) world), player) : null;
			}

			@Override
			public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
				// Same id check as the server side, so the client screen and the server container
				// pair up only for id 2.
				return ID == 2 ? new ConfigChest(player.field_71071_by, Data.Client.World.getRandomItems(world)) : null;
			}
		}

		/**
		 * Shows the chest and the thirteen settings. Button 2i lowers setting i by 1, button 2i+1
		 * raises it, button 24 toggles can_hack. Closing saves the settings and the chest's items.
		 */
		protected static class ConfigChest extends GuiChest {
			/**
			 * Row i of the screen edits NAMES[i]; this order must match values() and the cases of
			 * the button switch.
			 */
			private static final String[] NAMES = {"pre_pokemon", "pre_mob", "pre_rocket", "pre_chest", "pre_legend", "pre_beast",
					"pre_monschest", "pre_back_case", "pre_battery", "pre_circuits", "pre_front_case", "pre_monitor"};
			/**
			 * Kept so the close handler can read the slots back.
			 */
			private final IInventory chest;

			protected ConfigChest(IInventory playerInventory, IInventory chest) {
				super(playerInventory, chest);
				this.chest = chest;
			}

			@Override
			public void func_73866_w_() {
				super.func_73866_w_();
				// Clearing first leaves only the 25 buttons added below, ids 0 to 24, so laying
				// the screen out again never doubles them.
				field_146292_n.clear();
				for (int i = 0; i < NAMES.length; i++) {
					// Rows are 12 high: for i = 3 (pre_chest) the minus button sits at left offset
					// 180 and the plus button at 290, both at top offset 36.
					field_146292_n.add(new GuiButton(2 * i, field_147003_i + 180, field_147009_r + 12 * i, 12, 12, "-"));
					field_146292_n.add(new GuiButton(2 * i + 1, field_147003_i + 290, field_147009_r + 12 * i, 12, 12, "+"));
				}
				// Placed one row below the last setting, at top offset 144, and 122 wide, so it
				// spans from the minus column to the right edge of the plus buttons at 302.
				field_146292_n.add(new GuiButton(24, field_147003_i + 180, field_147009_r + 12 * NAMES.length, 122, 12, "can_hack"));
				// Sent on every layout, not only the first.
				Network.sendToServer(new Network.Server.callRandomData());
			}

			@Override
			protected void func_146284_a(GuiButton button) {
				// Even ids lower and odd ids raise: id 7 gives d = 1 and 7 / 2 = 3, so pre_chest
				// goes up by one, while id 0 gives d = -1 on pre_pokemon.
				int d = button.field_146127_k % 2 == 0 ? -1 : 1;
				// No bounds are applied here; a test lowers pre_pokemon from 0 to -1.
				switch (button.field_146127_k / 2) {
				case 0: Data.Client.World.pre_pokemon += d; break;
				case 1: Data.Client.World.pre_mob += d; break;
				case 2: Data.Client.World.pre_rocket += d; break;
				case 3: Data.Client.World.pre_chest += d; break;
				case 4: Data.Client.World.pre_legend += d; break;
				case 5: Data.Client.World.pre_beast += d; break;
				case 6: Data.Client.World.pre_monschest += d; break;
				case 7: Data.Client.World.pre_back_case += d; break;
				case 8: Data.Client.World.pre_battery += d; break;
				case 9: Data.Client.World.pre_circuits += d; break;
				case 10: Data.Client.World.pre_front_case += d; break;
				case 11: Data.Client.World.pre_monitor += d; break;
				// Reached for id 24 and for any id whose half is 12 or more, so such ids toggle
				// can_hack instead of changing a number.
				default: Data.Client.World.can_hack = !Data.Client.World.can_hack;
				}
			}

			// The twelve numbers of Data.Client.World, in the order of NAMES.
			private static int[] values() {
				// A fresh array on each call, read after the buttons have already changed the
				// fields.
				return new int[] {Data.Client.World.pre_pokemon, Data.Client.World.pre_mob, Data.Client.World.pre_rocket,
						Data.Client.World.pre_chest, Data.Client.World.pre_legend, Data.Client.World.pre_beast,
						Data.Client.World.pre_monschest, Data.Client.World.pre_back_case, Data.Client.World.pre_battery,
						Data.Client.World.pre_circuits, Data.Client.World.pre_front_case, Data.Client.World.pre_monitor};
			}

			@Override
			protected void func_146979_b(int mouseX, int mouseY) {
				super.func_146979_b(mouseX, mouseY);
				int[] values = values();
				// Each label is drawn at y = 12 * i + 2, two pixels below its row's top, and at x
				// 194, just right of the 12-wide minus column.
				for (int i = 0; i < NAMES.length; i++)
					field_146289_q.func_78276_b(NAMES[i] + ": " + values[i], 194, 12 * i + 2, 0x404040);
				// 12 * 12 + 14 = 158, which puts the label below the can_hack row.
				field_146289_q.func_78276_b("can_hack: " + Data.Client.World.can_hack, 194, 12 * NAMES.length + 14, 0x404040);
			}

			@Override
			public void func_146281_b() {
				super.func_146281_b();
				int[] v = values();
				// The message takes can_hack eighth, between pre_monschest (v[6]) and
				// pre_back_case (v[7]), so the array is split around it.
				Network.sendToServer(new Network.Server.saveRandomData(v[0], v[1], v[2], v[3], v[4], v[5], v[6],
						Data.Client.World.can_hack, v[7], v[8], v[9], v[10], v[11]));
				// Made at the chest's size and filled with empty stacks, then each slot is copied
				// in order, so the list mirrors the chest slot for slot.
				NonNullList<ItemStack> items = NonNullList.func_191197_a(chest.func_70302_i_(), ItemStack.field_190927_a);
				for (int i = 0; i < items.size(); i++)
					items.set(i, chest.func_70301_a(i));
				Network.sendToServer(new Network.Server.saveItemsRandomData(items));
			}
		}
	}
}
