/*
 * Entry point that wires the mod into Forge's loading stages. Pre-init sets up networking, the GUI
 * handler, characters and a tile entity. Init subscribes Process to the event bus, registers the
 * IStatus capability and adds crafting recipes. Registry events add blocks, items and models. The
 * server hooks register commands and then run Process.startServer on dimension 0.
 */
package brasarel;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid=Main.MODID, name=Main.NAME, version=Main.VERSION)
public class Main {
	protected static final String MODID = "brasarel";
	protected static final String NAME = "Brasarel";
	protected static final String VERSION = "6.14.9";
	
	/**
	 * Injected by Forge. It is used as the mod object when the GUI handler is registered and when
	 * the command opens a GUI.
	 */
	@Mod.Instance(MODID)
	protected static Main instance;
	
	@Mod.EventHandler
	protected void preInit(FMLPreInitializationEvent e){
		Network.register();
		NetworkRegistry.INSTANCE.registerGuiHandler(Main.instance, new Display.UI.Screen());
		Characters.registerCharacters();
		GameRegistry.registerTileEntity(Objects.PokeFixed.TileEntityPokeFixed.class, new ResourceLocation(Main.MODID, "poke_fixed_tile"));
	}

	@Mod.EventHandler
	protected void init(FMLInitializationEvent e){
		MinecraftForge.EVENT_BUS.register(new Process());
		// Must happen before any Data.Provider is constructed, because Provider reads Status_CAP's
		// default instance while it is being built.
		CapabilityManager.INSTANCE.register(
				Data.Server.IStatus.class,
				new Data.Server.Player.Storage(),
				Data.Server.Player.class
				);
		
		Process.crafting();
	}
	
	@Mod.EventBusSubscriber
	protected static class RegistrationHandler {
		@SubscribeEvent
		protected static void registerBlocks(RegistryEvent.Register<Block> event){
			Objects.registerBlock(event.getRegistry());
		}

		@SubscribeEvent
		protected static void registerItems(RegistryEvent.Register<Item> event){
			Objects.registerItem(event.getRegistry());
		}

		@SubscribeEvent
		protected static void registerModels(ModelRegistryEvent event) {
			Display.Renders.Object();
			Display.Renders.Character();
		}
	}
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		Commands.register(event);
	}
	@Mod.EventHandler
	public void onServerStarted(FMLServerStartedEvent event) {
		// Set before startServer runs, so code reached from there can read Data.pokeElement.
		Data.pokeElement = Process.pixelmonCase();
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		if (server != null) {
			WorldServer world = server.func_71218_a(0);//Overworld.
			// Both null checks skip startup quietly when no server or overworld is available.
			if (world != null) Process.startServer(world);
		}
	}
}
