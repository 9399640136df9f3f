/*
 * Checks the defaults written on a world's first start, who may run /openchestconfig, and that the
 * config screen's buttons and chest slots reach the server when it closes. The client singleton is
 * read to see which screen is open.
 */
package brasarel;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatList;
import net.minecraft.util.NonNullList;
import net.minecraft.world.WorldServer;

public class ConfigChestTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private final Minecraft client = Minecraft.func_71410_x();

	@Test
	public void firstStartWritesTheDefaultsOnce() throws Exception {
		MinecraftServer server = Launcher.start(dir.getRoot(), "none");
		WorldServer world = server.func_71218_a(0);
		assertTrue(Data.Server.World.getCanHack(world));
		assertEquals(10, Data.Server.World.getPreMob(world));
		// Without Pixelmon the three Pokémon chances are all 0.
		assertEquals(0, Data.Server.World.getPrePokemon(world) + Data.Server.World.getPreLegend(world) + Data.Server.World.getPreBeast(world));
		Data.Server.World.setPreMob(world, 3);
		Launcher.stop(server);
		// Restarting the same world under reforged must not rewrite the defaults: pre_mob keeps 3
		// and pre_pokemon stays 0.
		world = Launcher.start(dir.getRoot(), "reforged").func_71218_a(0);
		assertEquals(3, Data.Server.World.getPreMob(world));
		assertEquals(0, Data.Server.World.getPrePokemon(world));
		// A fresh folder under generations gets first-start defaults, so pre_legend is 10.
		assertEquals(10, Data.Server.World.getPreLegend(Launcher.start(dir.newFolder(), "generations").func_71218_a(0)));
	}

	@Test
	public void openChestConfigNeedsACreativePlayer() throws Exception {
		MinecraftServer server = Launcher.start(dir.getRoot(), "none");
		// The third argument is false here and true for the creative player below.
		EntityPlayerMP survival = Launcher.login(server, "Brock", false, true);
		server.func_71187_D().func_71556_a(survival, "/openchestconfig");
		assertEquals(Collections.singletonList("\u00a7cYou must be in Creative mode to use this command!"), survival.told);
		// Run from the server console rather than by a player, the command opens nothing for
		// anyone.
		server.func_71187_D().func_71556_a(server, "/openchestconfig");
		assertNull(client.field_71462_r);
		assertNull(survival.field_71070_bA);
		EntityPlayerMP creative = Launcher.login(server, "Ash", true, true);
		server.func_71187_D().func_71556_a(creative, "/openchestconfig");
		assertTrue(client.field_71462_r instanceof Display.UI.ConfigChest);
		assertTrue(creative.field_71070_bA instanceof ContainerChest);
		// Opening the chest adds one to that statistic.
		assertEquals(1, creative.func_147099_x().func_77444_a(StatList.field_188090_X));
	}

	@Test
	public void theScreenShowsChangesAndSavesTheSettingsAndItems() throws Exception {
		MinecraftServer server = Launcher.start(dir.getRoot(), "none");
		WorldServer world = server.func_71218_a(0);
		Data.Server.World.setPreChest(world, 42);
		Data.Server.World.setPreMonitor(world, 7);
		Launcher.login(server, "Gary", true, false);
		// Sent while Gary is the client's player. Gary differs from Ash only in the last login
		// argument, and the asserts below expect neither save to change the world: pre_chest stays
		// 42, and slot 0 is empty after the restart.
		Network.sendToServer(new Network.Server.saveRandomData(0, 0, 0, 0, 0, 0, 0, false, 0, 0, 0, 0, 0));
		Network.sendToServer(new Network.Server.saveItemsRandomData(NonNullList.func_191197_a(27, new ItemStack(Objects.Items.battery, 1))));
		server.func_71187_D().func_71556_a(Launcher.login(server, "Ash", true, true), "/openchestconfig");
		Display.UI.ConfigChest screen = (Display.UI.ConfigChest) client.field_71462_r;
		// The client already holds the server's 42 once the screen is open.
		assertEquals(42, Data.Client.World.pre_chest);
		// Id 7 raises pre_chest to 43, id 0 lowers pre_pokemon from 0 to -1, and id 24 turns
		// can_hack from true to false.
		screen.func_146284_a(new GuiButton(7, 0, 0, 12, 12, "+"));
		screen.func_146284_a(new GuiButton(0, 0, 0, 12, 12, "-"));
		screen.func_146284_a(new GuiButton(24, 0, 0, 12, 12, "can_hack"));
		screen.field_147002_h.field_75151_b.get(4).func_75215_d(new ItemStack(Objects.Items.monitor, 2));
		// Closing the screen sends both saves.
		client.func_147108_a(null);
		assertEquals(43, Data.Server.World.getPreChest(world));
		assertEquals(-1, Data.Server.World.getPrePokemon(world));
		// Untouched by the buttons, pre_monitor keeps 7.
		assertEquals(7, Data.Server.World.getPreMonitor(world));
		assertFalse(Data.Server.World.getCanHack(world));
		Launcher.stop(server);
		// Restarting reads the saved chest back, and slot 4 holds the two monitors.
		InventoryEnderChest chest = Data.Server.World.getRandomItems(Launcher.start(dir.getRoot(), "none").func_71218_a(0));
		assertSame(Objects.Items.monitor, chest.func_70301_a(4).func_77973_b());
		assertEquals(2, chest.func_70301_a(4).func_190916_E());
		assertTrue(chest.func_70301_a(0).func_190926_b());
	}
}
