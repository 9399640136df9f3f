// The stand-in host: loads the mod as FML does, starts the server over a world folder, logs players in,
// runs typed commands and saves at the end. Its main is the README's example; the tests call start too.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.pixelmongenerations.core.PixelmonStorage;
import com.pixelmonmod.pixelmon.Pixelmon;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Launcher {
	/** Every class in the classpath's folders, as FML's scan finds them. */
	public static final List<Class<?>> classes = new ArrayList<>();

	/** Loads the mod, fires its start events and starts the server; pixelmon is reforged, generations or none. */
	public static MinecraftServer start(File folder, String pixelmon) throws Exception {
		MinecraftForge.EVENT_BUS = new EventBus();
		Loader.mods.clear();
		if (pixelmon.equals("reforged"))
			Loader.mods.add(Pixelmon.MODID);
		else if (pixelmon.equals("generations"))
			Loader.mods.add(PixelmonStorage.MODID);
		if (classes.isEmpty())
			scan();
		// Only the first class with @Mod, in scan order, is loaded; FML loads each one.
		Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst().get();
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields())
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.setAccessible(true);
				field.set(null, mod);
			}
		fire(mod, new FMLPreInitializationEvent());
		// Subscribers are registered after pre-initialization and on either side here; FML
		// registers them when the mod is built, before pre-initialization, for the sides named.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		fire(mod, new FMLInitializationEvent());
		MinecraftServer server = new MinecraftServer(folder);
		FMLCommonHandler.instance().server = server;
		fire(mod, new FMLServerStartingEvent(server));
		fire(mod, new FMLServerStartedEvent());
		return server;
	}

	/** A new player in the overworld, with the capabilities saved for that name; the client plays it. */
	@SuppressWarnings("unchecked")
	public static EntityPlayerMP login(MinecraftServer server, String name, boolean creative, boolean op) {
		EntityPlayerMP player = new EntityPlayerMP(server.func_71218_a(0), name, creative, op);
		File saved = playerFile(server, name);
		// Only capabilities are read, from an uncompressed tag; Minecraft's player file is gzipped
		// NBT holding the whole player, with capabilities under ForgeCaps.
		if (saved.exists()) {
			NBTTagCompound capabilities = read(saved);
			player.capabilities.forEach((key, capability) -> {
				if (capabilities.func_74764_b(key.toString()))
					((INBTSerializable<NBTBase>) capability).deserializeNBT(capabilities.func_74781_a(key.toString()));
			});
		}
		// No logged-in event is posted here, unlike FML's PlayerLoggedInEvent.
		server.func_71218_a(0).field_73010_i.add(player);
		Minecraft.func_71410_x().field_71462_r = null;
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	/** Saves the world's data and each player's capabilities. */
	public static void stop(MinecraftServer server) {
		server.func_71218_a(0).getPerWorldStorage().func_75744_a();
		for (EntityPlayer player : server.func_71218_a(0).field_73010_i) {
			NBTTagCompound capabilities = new NBTTagCompound();
			player.capabilities.forEach((key, capability) -> {
				if (capability instanceof INBTSerializable)
					capabilities.func_74782_a(key.toString(), ((INBTSerializable<?>) capability).serializeNBT());
			});
			write(playerFile(server, player.func_70005_c_()), capabilities);
		}
		// No stopping or stopped event reaches the mod here, unlike FML.
		FMLCommonHandler.instance().server = null;
	}

	public static NBTTagCompound read(File file) {
		try {
			return ByteBufUtils.readTag(Unpooled.wrappedBuffer(Files.readAllBytes(file.toPath())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void write(File file, NBTTagCompound tag) {
		ByteBuf buf = Unpooled.buffer();
		ByteBufUtils.writeTag(buf, tag);
		try {
			Files.createDirectories(file.getParentFile().toPath());
			Files.write(file.toPath(), ByteBufUtil.getBytes(buf));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static File playerFile(MinecraftServer server, String name) {
		// Named by player name here; Minecraft names the file by the player's UUID.
		return new File(server.folder, "playerdata/" + name + ".dat");
	}

	private static void scan() throws Exception {
		ClassLoader loader = Launcher.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("")))
			if (url.getProtocol().equals("file")) {
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(file).toString().replace(File.separatorChar, '.');
						classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
					}
				}
			}
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.setAccessible(true);
				try {
					method.invoke(mod, event);
				} catch (InvocationTargetException e) {
					throw (Exception) e.getCause();
				}
			}
	}

	/** Arguments: [name] [--survival] [--pixelmon reforged|generations]; each line of standard input is a command the player types. */
	public static void main(String[] args) throws Exception {
		String name = "Player", pixelmon = "none";
		boolean creative = true;
		for (int i = 0; i < args.length; i++)
			if (args[i].equals("--survival"))
				creative = false;
			else if (args[i].equals("--pixelmon"))
				pixelmon = args[++i];
			else
				name = args[i];
		MinecraftServer server = start(new File("world"), pixelmon);
		EntityPlayerMP player = login(server, name, creative, true);
		Minecraft client = Minecraft.func_71410_x();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty())
				continue;
			GuiScreen before = client.field_71462_r;
			server.func_71187_D().func_71556_a(player, line.trim());
			player.told.forEach(told -> System.out.println("[told] " + told));
			player.told.clear();
			if (client.field_71462_r != before)
				System.out.println("[screen] " + client.field_71462_r.getClass().getSimpleName());
		}
		stop(server);
	}
}
