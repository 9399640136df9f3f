// Stand-in for Pixelmon Reforged: per player, money, a party of Pokémon with health, and the screen last opened.
package com.pixelmonmod.pixelmon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class Pixelmon {
	public static final String MODID = "pixelmon";
	public static final StorageManager storageManager = new StorageManager();

	public static class StorageManager {
		private final Map<String, PlayerPartyStorage> parties = new HashMap<>();

		public PlayerPartyStorage getParty(EntityPlayerMP player) {
			return parties.computeIfAbsent(player.func_70005_c_(), name -> new PlayerPartyStorage());
		}
	}

	public static class PlayerPartyStorage {
		public final List<Pokemon> party = new ArrayList<>();
		public String screen;
		private int money;

		public int getMoney() {
			return money;
		}

		public void setMoney(int money) {
			this.money = money;
		}

		public void heal() {
			for (Pokemon pokemon : party)
				pokemon.health = pokemon.maxHealth;
		}
	}

	public static class Pokemon {
		public int health;
		public final int maxHealth;

		public Pokemon(int health, int maxHealth) {
			this.health = health;
			this.maxHealth = maxHealth;
		}
	}

	public enum EnumGuiScreen {
		PC, Trading
	}

	public static class OpenScreen {
		public static void open(EntityPlayerMP player, EnumGuiScreen screen, int... data) {
			// Only records the screen and data as text on the party; Pixelmon instead sends the
			// player a packet that opens that screen.
			storageManager.getParty(player).screen = screen + Arrays.toString(data);
		}
	}
}
