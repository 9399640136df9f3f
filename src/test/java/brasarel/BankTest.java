/*
 * Starts a server with the chosen Pixelmon, logs in players, and sends bank messages as Ash. It
 * then checks Ash's wallet and bank on the client and Misty's bank on the server. The tests cover
 * deposit, withdraw and transfer with their refusals, the generations wallet, and a bank kept
 * across a restart.
 */
package brasarel;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.pixelmongenerations.core.PixelmonStorage;
import com.pixelmonmod.pixelmon.Pixelmon;

import host.Launcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class BankTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private MinecraftServer server;
	private EntityPlayerMP misty, ash;

	// Ash logs in last: the client plays Ash and sends the messages.
	private void start(String pixelmon) throws Exception {
		server = Launcher.start(dir.getRoot(), pixelmon);
		misty = Launcher.login(server, "Misty", false, false);
		ash = Launcher.login(server, "Ash", false, false);
	}

	private void assertBank(int wallet, int bank, int mistysBank) {
		// Refreshes the client's copy of the wallet and bank before they are read.
		Network.sendToServer(new Network.Server.updateBank());
		assertEquals(wallet, Data.Client.Player.getWallet());
		assertEquals(bank, Data.Client.Player.getBank());
		assertEquals(mistysBank, Data.Server.Player.Bank.getBank(misty));
	}

	@Test
	public void depositWithdrawAndTransferMoveMoneyAndRefuseWhatIsNotHeld() throws Exception {
		start("reforged");
		Pixelmon.storageManager.getParty(ash).setMoney(100);
		Network.sendToServer(new Network.Server.deposit(40));
		Network.sendToServer(new Network.Server.withdraw(10));
		Network.sendToServer(new Network.Server.transfer("Misty", 5));
		// From 100: depositing 40 leaves 60 and 40, withdrawing 10 gives 70 and 30, and sending 5
		// to Misty leaves Ash 25 and Misty 5.
		assertBank(70, 25, 5);
		// Each of these is expected to be refused: the negatives, 71 above the wallet of 70, 26
		// above the bank of 25, a transfer to oneself, and one to Gary, who never logged in.
		for (IMessage refused : new IMessage[] {new Network.Server.deposit(-1), new Network.Server.deposit(71),
				new Network.Server.withdraw(-1), new Network.Server.withdraw(26), new Network.Server.transfer("Misty", -1),
				new Network.Server.transfer("Misty", 26), new Network.Server.transfer("Ash", 1), new Network.Server.transfer("Gary", 1)})
			Network.sendToServer(refused);
		assertBank(70, 25, 5);
	}

	@Test
	public void theWalletIsGenerationsMoneyUnderGenerations() throws Exception {
		start("generations");
		PixelmonStorage.pokeBallManager.getPlayerStorage(ash).setCurrency(30);
		Network.sendToServer(new Network.Server.deposit(10));
		// 30 minus the 10 deposited leaves 20, which is then read back from the generations
		// storage.
		assertBank(20, 10, 0);
		assertEquals(20, PixelmonStorage.pokeBallManager.getPlayerStorage(ash).getCurrency());
	}

	@Test
	public void theBankIsKeptWithThePlayerAcrossARestart() throws Exception {
		start("none");
		Data.Server.Player.Bank.setBank(ash, 77);
		Launcher.stop(server);
		// The same folder, so the saved world and the player's data load again.
		server = Launcher.start(dir.getRoot(), "none");
		assertEquals(77, Data.Server.Player.Bank.getBank(Launcher.login(server, "Ash", false, false)));
	}
}
