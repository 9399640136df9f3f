/*
 * Holds the server-side work the mod hooks into Forge and into whichever Pixelmon is loaded.
 * Data.pokeElement, chosen by pixelmonCase, decides which Pixelmon storage getWallet and setMoney
 * use for the wallet. startServer writes the world's default settings once and then marks the
 * world, so later starts keep what was saved. The nested reforged and generations classes do their
 * work in their constructors: creating one opens the PC or trading screen, or heals the party,
 * through that Pixelmon.
 */
package brasarel;

import com.pixelmongenerations.core.PixelmonStorage;
import com.pixelmonmod.pixelmon.Pixelmon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Server-side work: the bank capability of each player, the wallet kept by Pixelmon, the world's
 * first start, the computer's recipe and the Pixelmon screens.
 */
public class Process {
	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the capability, under the status key.
		if (event.getObject() instanceof EntityPlayer)
			event.addCapability(new ResourceLocation(Main.MODID, "status"), new Data.Provider());
	}

	/**
	 * The player's Pixelmon money, or 0 with no Pixelmon.
	 */
	protected static int getWallet(EntityPlayerMP player) {
		// Reads the global Data.pokeElement, so it must be set before any wallet call; with
		// neither Pixelmon it returns 0.
		if (Data.pokeElement == Data.PixelmonElement.reforged)
			return Pixelmon.storageManager.getParty(player).getMoney();
		if (Data.pokeElement == Data.PixelmonElement.generations)
			return PixelmonStorage.pokeBallManager.getPlayerStorage(player).getCurrency();
		return 0;
	}

	/**
	 * Does nothing when no Pixelmon is loaded, so money cannot be set then.
	 */
	protected static void setMoney(EntityPlayerMP player, int money) {
		if (Data.pokeElement == Data.PixelmonElement.reforged)
			Pixelmon.storageManager.getParty(player).setMoney(money);
		else if (Data.pokeElement == Data.PixelmonElement.generations)
			PixelmonStorage.pokeBallManager.getPlayerStorage(player).setCurrency(money);
	}

	protected static Data.PixelmonElement pixelmonCase() {
		// Reforged is checked first, so it is chosen when both are loaded.
		if (Loader.isModLoaded(Pixelmon.MODID))
			return Data.PixelmonElement.reforged;
		if (Loader.isModLoaded(PixelmonStorage.MODID))
			return Data.PixelmonElement.generations;
		return Data.PixelmonElement.none;
	}

	/**
	 * Writes the default settings on the world's first start only.
	 */
	protected static void startServer(WorldServer world) {
		// Once the first flag is set the saved values are left alone; a test restarts a world
		// under reforged and finds pre_pokemon still 0.
		if (Data.Server.World.getFirst(world))
			return;
		// Without Pixelmon the three Pokémon-related chances start at 0; with either Pixelmon they
		// start at 10 like the others.
		int pokemon = Data.pokeElement == Data.PixelmonElement.none ? 0 : 10;
		Data.Server.World.setPrePokemon(world, pokemon);
		Data.Server.World.setPreMob(world, 10);
		Data.Server.World.setPreRocket(world, 10);
		Data.Server.World.setPreChest(world, 10);
		Data.Server.World.setPreLegend(world, pokemon);
		Data.Server.World.setPreBeast(world, pokemon);
		Data.Server.World.setPreMonschest(world, 10);
		Data.Server.World.setCanHack(world, true);
		Data.Server.World.setPreBackCase(world, 10);
		Data.Server.World.setPreBattery(world, 10);
		Data.Server.World.setPreCircuits(world, 10);
		Data.Server.World.setPreFrontCase(world, 10);
		Data.Server.World.setPreMonitor(world, 10);
		// Set only after every default has been written.
		Data.Server.World.setFirst(world, true);
	}

	/**
	 * The five parts, shapeless, make one computer.
	 */
	protected static void crafting() {
		// No recipe group is given; being shapeless, the five parts may lie anywhere in the grid,
		// and four of them give nothing.
		GameRegistry.addShapelessRecipe(new ResourceLocation(Main.MODID, "computer"), null, new ItemStack(Objects.Items.computer, 1),
				Ingredient.func_193367_a(Objects.Items.battery), Ingredient.func_193367_a(Objects.Items.back_case),
				Ingredient.func_193367_a(Objects.Items.circuits), Ingredient.func_193367_a(Objects.Items.front_case),
				Ingredient.func_193367_a(Objects.Items.monitor));
	}

	/**
	 * Each constructor acts at once, and the created object is not needed afterwards.
	 */
	protected static class reforged {
		protected static class pc {
			protected pc(EntityPlayerMP player) {
				Pixelmon.OpenScreen.open(player, Pixelmon.EnumGuiScreen.PC);
			}
		}

		protected static class trading {
			protected trading(EntityPlayerMP player, BlockPos pos) {
				// The block position is passed as separate x, y and z values.
				Pixelmon.OpenScreen.open(player, Pixelmon.EnumGuiScreen.Trading, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		}

		protected static class heal {
			protected heal(EntityPlayerMP player) {
				Pixelmon.storageManager.getParty(player).heal();
			}
		}
	}

	protected static class generations {
		protected static class pc {
			protected pc(EntityPlayerMP player) {
				PixelmonStorage.pokeBallManager.getPlayerStorage(player).openScreen(PixelmonStorage.EnumGui.PC);
			}
		}

		protected static class trading {
			protected trading(EntityPlayerMP player, BlockPos pos) {
				PixelmonStorage.pokeBallManager.getPlayerStorage(player).openScreen(PixelmonStorage.EnumGui.Trading, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		}

		protected static class heal {
			protected heal(EntityPlayerMP player) {
				PixelmonStorage.pokeBallManager.getPlayerStorage(player).healAllPokemon();
			}
		}
	}
}
