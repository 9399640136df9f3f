/*
 * Sends GetHack messages as Ash against Gary and checks the two banks, Ash's inventory, the open
 * container and the recorded sounds. The world's random source is replaced, so each test queues
 * the exact numbers the hack code will draw.
 */
package brasarel;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Launcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatList;
import net.minecraft.world.WorldServer;

public class HackTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	/**
	 * Values handed out in order by the replaced random source; remove throws if the queue is
	 * empty.
	 */
	private final LinkedList<Integer> draws = new LinkedList<>();
	private WorldServer world;
	private EntityPlayerMP gary, ash;

	// Ash, the client's player, hacks Gary, who has 50 in the bank.
	@Before
	public void start() throws Exception {
		MinecraftServer server = Launcher.start(dir.getRoot(), "none");
		gary = Launcher.login(server, "Gary", false, false);
		ash = Launcher.login(server, "Ash", false, false);
		world = server.func_71218_a(0);
		world.field_73012_v = new Random() {
			@Override
			public int nextInt(int bound) {
				// The bound is ignored, so a queued value is returned even when it lies outside
				// the range.
				return draws.remove();
			}
		};
		Data.Server.Player.Bank.setBank(gary, 50);
		// Two computers in slot 0, the slot the held-item checks below read.
		ash.field_71071_by.func_70299_a(0, new ItemStack(Objects.Items.computer, 2));
	}

	private void assertBanks(int ashs, int garys) {
		assertEquals(ashs, Data.Server.Player.Bank.getBank(ash));
		assertEquals(garys, Data.Server.Player.Bank.getBank(gary));
	}

	@Test
	public void nothingHappensWhenTheWorldForbidsHacking() {
		Data.Server.World.setCanHack(world, false);
		Network.sendToServer(new Network.Server.GetHack("Gary", true, true, 10));
		// With hacking forbidden the banks stay as they were, the computer stays in hand, and no
		// sound is played.
		assertBanks(0, 50);
		assertSame(Objects.Items.computer, ash.func_184614_ca().func_77973_b());
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	public void aDrawUpTo95StealsFromTheTargetsBankWhenItHoldsEnough() {
		// A draw of 94 steals, while the next test shows that 95 opens the ender chest; the two
		// zeros are queued for the later attempts.
		draws.addAll(Arrays.asList(94, 0, 0));
		Network.sendToServer(new Network.Server.GetHack("Gary", false, true, 20));
		// 20 moves from Gary's 50 to Ash, which leaves Gary 30.
		assertBanks(20, 30);
		// 31 is more than Gary's 30, and Ash cannot target himself, so neither attempt changes the
		// banks.
		Network.sendToServer(new Network.Server.GetHack("Gary", false, true, 31));
		Network.sendToServer(new Network.Server.GetHack("Ash", false, true, 5));
		assertBanks(20, 30);
	}

	@Test
	public void aDrawOver95OpensTheTargetsEnderChest() {
		draws.add(95);
		Network.sendToServer(new Network.Server.GetHack("Gary", false, true, 20));
		assertSame(gary.func_71005_bN(), ((ContainerChest) ash.field_71070_bA).func_85151_d());
		assertEquals(1, ash.func_147099_x().func_77444_a(StatList.field_188090_X));
		// Opening the chest moves no money.
		assertBanks(0, 50);
	}

	@Test
	public void nothingHappensWithNoComputerInHandOrNoTargetInTheWorld() {
		ash.field_71071_by.func_70299_a(0, new ItemStack(Objects.Items.monitor, 1));
		draws.addAll(Arrays.asList(96, 2));
		// A monitor in hand and a target who never logged in: nothing is used or given, so slot 1
		// stays empty.
		Network.sendToServer(new Network.Server.GetHack("Misty", true, true, 0));
		assertSame(Objects.Items.monitor, ash.func_184614_ca().func_77973_b());
		assertTrue(ash.field_71071_by.func_70301_a(1).func_190926_b());
	}

	@Test
	public void aBrokenComputerIsTakenAndFourPartsComeBack() {
		// With the single draw of 2 and these flags, the computer breaks.
		draws.add(2);
		Network.sendToServer(new Network.Server.GetHack("Gary", true, false, 0));
		List<Item> held = new ArrayList<>();
		for (int i = 0; i < 5; i++)
			held.add(ash.field_71071_by.func_70301_a(i).func_77973_b());
		// One of the two computers remains in slot 0, and slots 1 to 4 get the battery, back case,
		// front case and monitor, without the circuits.
		assertEquals(Arrays.asList(Objects.Items.computer, Objects.Items.battery, Objects.Items.back_case, Objects.Items.front_case, Objects.Items.monitor), held);
		// The sound is played at Ash's position.
		assertEquals(Arrays.asList(ash, SoundEvents.field_187635_cQ, ash.field_70165_t, ash.field_70163_u, ash.field_70161_v), world.sounds.get(0));
	}
}
