// Stand-in for Pixelmon Generations: per player, money, a party of Pokémon with health, and the screen last opened.
package com.pixelmongenerations.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class PixelmonStorage {
	public static final String MODID = "pixelmongenerations";
	public static final PokeballManager pokeBallManager = new PokeballManager();

	public static class PokeballManager {
		private final Map<String, PlayerStorage> storages = new HashMap<>();

		public PlayerStorage getPlayerStorage(EntityPlayerMP player) {
			return storages.computeIfAbsent(player.func_70005_c_(), name -> new PlayerStorage());
		}
	}

	public static class PlayerStorage {
		public final List<int[]> partyHealth = new ArrayList<>();
		public String screen;
		private int currency;

		public int getCurrency() {
			return currency;
		}

		public void setCurrency(int currency) {
			this.currency = currency;
		}

		// Each Pokémon is {health, max health}.
		public void healAllPokemon() {
			for (int[] pokemon : partyHealth)
				pokemon[0] = pokemon[1];
		}

		public void openScreen(EnumGui gui, int... data) {
			screen = gui + Arrays.toString(data);
		}
	}

	public enum EnumGui {
		PC, Trading
	}
}
