/*
 * Starts a server without Pixelmon and checks what the mod registers at start: the network
 * messages, the GUI handler, the capability and the command. It also checks the block, each item
 * and its model, the tile entity, the character and its renderer, the computer recipe, and the
 * Pixelmon case.
 */
package brasarel;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Launcher;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class StartTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void startRegistersWhatTheModNeeds() throws Exception {
		MinecraftServer server = Launcher.start(dir.getRoot(), "none");
		// Fifteen message types on the brasarel channel.
		assertEquals(15, NetworkRegistry.INSTANCE.channels.get("brasarel").messages.size());
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Main.instance) instanceof Display.UI.Screen);
		assertNotNull(Data.Provider.Status_CAP);
		assertTrue(server.func_71187_D().func_71555_a().get("openchestconfig") instanceof Commands.OpenConfigChestCommand);
		assertSame(Objects.poke_fixed, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("brasarel:poke_fixed")));
		for (Item item : Objects.Items.ALL) {
			assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
			// Each item's model location is compared with its registry name by their string forms.
			assertEquals(item.getRegistryName() + "", ModelLoader.models.get(item) + "");
		}
		// The tile entity is registered under poke_fixed_tile, not poke_fixed.
		assertSame(Objects.PokeFixed.TileEntityPokeFixed.class, GameRegistry.tileEntities.get(new ResourceLocation("brasarel:poke_fixed_tile")));
		assertSame(Characters.Character.class, EntityRegistry.entities.get(new ResourceLocation("brasarel:character")));
		assertTrue(RenderingRegistry.renders.containsKey(Characters.Character.class));
		assertTrue(CraftingManager.field_193380_a.containsKey(new ResourceLocation("brasarel:computer")));
		// Launched with none, so pokeElement is none.
		assertEquals(Data.PixelmonElement.none, Data.pokeElement);
		// Process is on the event bus: a new player has a bank.
		assertEquals(0, Data.Server.Player.Bank.getBank(Launcher.login(server, "Ash", true, true)));
	}
}
