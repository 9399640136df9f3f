// Stand-in for Minecraft 1.12.2's MapStorage: saved data by key, read from and written to <key>.dat in a folder.
package net.minecraft.world.storage;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import host.Launcher;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Takes a folder, not a save handler, and has no unique id counter, unlike Minecraft's.
 */
public class MapStorage {
	private final File folder;
	private final Map<String, WorldSavedData> loaded = new HashMap<>();

	public MapStorage(File folder) {
		this.folder = folder;
	}

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String key) {
		File file = new File(folder, key + ".dat");
		if (!loaded.containsKey(key) && file.exists())
			try {
				Constructor<? extends WorldSavedData> constructor = type.getDeclaredConstructor(String.class);
				constructor.setAccessible(true);
				WorldSavedData data = constructor.newInstance(key);
				data.func_76184_a(Launcher.read(file).func_74775_l("data"));
				loaded.put(key, data);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		return loaded.get(key);
	}

	public void func_75745_a(String key, WorldSavedData data) {
		loaded.put(key, data);
	}

	public void func_75744_a() {
		for (Map.Entry<String, WorldSavedData> entry : loaded.entrySet())
			if (entry.getValue().func_76188_b()) {
				NBTTagCompound file = new NBTTagCompound();
				file.func_74782_a("data", entry.getValue().func_189551_b(new NBTTagCompound()));
				Launcher.write(new File(folder, entry.getKey() + ".dat"), file);
				entry.getValue().func_76186_a(false);
			}
	}
}
