/*
 * Starts a server in a fresh folder for each case and checks that Data.pokeElement names the
 * Pixelmon passed to the launcher. It checks that the PC, trade and heal messages reach the
 * matching Pixelmon storage, or do nothing when no Pixelmon is loaded. It also checks that the
 * ender message opens the player's own ender chest.
 */
package brasarel;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.pixelmongenerations.core.PixelmonStorage;
import com.pixelmonmod.pixelmon.Pixelmon;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.stats.StatList;

public class PixelmonTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private EntityPlayerMP start(String pixelmon, String name) throws Exception {
		// A new folder on each call, so each start is a fresh world.
		return Launcher.login(Launcher.start(dir.newFolder(), pixelmon), name, false, false);
	}

	@Test
	public void pixelmonCaseNamesTheLoadedPixelmon() throws Exception {
		for (Data.PixelmonElement element : Data.PixelmonElement.values()) {
			// The enum's names double as the launcher argument.
			start(element.name(), "Ash");
			assertEquals(element, Data.pokeElement);
		}
	}

	@Test
	public void reforgedOpensThePcAndTheTradeMachineAndHeals() throws Exception {
		Pixelmon.PlayerPartyStorage party = Pixelmon.storageManager.getParty(start("reforged", "Red"));
		// A party member with health 3, which heal is expected to bring to 20.
		party.party.add(new Pixelmon.Pokemon(3, 20));
		Network.sendToServer(new Network.Server.GetPC());
		assertEquals("PC[]", party.screen);
		// The coordinates reach the trading screen unchanged, the negative z included.
		Network.sendToServer(new Network.Server.GetTrade(1, 64, -2));
		assertEquals("Trading[1, 64, -2]", party.screen);
		Network.sendToServer(new Network.Server.GetHeal());
		assertEquals(20, party.party.get(0).health);
	}

	@Test
	public void generationsOpensThePcAndTheTradeMachineAndHeals() throws Exception {
		PixelmonStorage.PlayerStorage storage = PixelmonStorage.pokeBallManager.getPlayerStorage(start("generations", "Blue"));
		// Index 0 holds a health of 0, which is healed to 35.
		storage.partyHealth.add(new int[] {0, 35});
		Network.sendToServer(new Network.Server.GetPC());
		assertEquals("PC[]", storage.screen);
		Network.sendToServer(new Network.Server.GetTrade(1, 64, -2));
		assertEquals("Trading[1, 64, -2]", storage.screen);
		Network.sendToServer(new Network.Server.GetHeal());
		assertEquals(35, storage.partyHealth.get(0)[0]);
	}

	@Test
	public void withNoPixelmonThePcTradeAndHealDoNothing() throws Exception {
		EntityPlayerMP player = start("none", "Green");
		// A Reforged party exists even without Pixelmon loaded, so the test can show that it is
		// left untouched.
		Pixelmon.storageManager.getParty(player).party.add(new Pixelmon.Pokemon(3, 20));
		Network.sendToServer(new Network.Server.GetPC());
		Network.sendToServer(new Network.Server.GetTrade(1, 64, -2));
		Network.sendToServer(new Network.Server.GetHeal());
		assertNull(Pixelmon.storageManager.getParty(player).screen);
		assertNull(PixelmonStorage.pokeBallManager.getPlayerStorage(player).screen);
		// Health stays at 3 because heal did nothing.
		assertEquals(3, Pixelmon.storageManager.getParty(player).party.get(0).health);
	}

	@Test
	public void theEnderButtonShowsThePlayersOwnEnderChest() throws Exception {
		EntityPlayerMP player = start("none", "Yellow");
		Network.sendToServer(new Network.Server.GetEnder());
		assertSame(player.func_71005_bN(), ((ContainerChest) player.field_71070_bA).func_85151_d());
		// The client shows a chest screen, and the statistic is counted once.
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiChest);
		assertEquals(1, player.func_147099_x().func_77444_a(StatList.field_188090_X));
	}
}
