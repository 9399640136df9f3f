// Stand-in for Minecraft 1.12.2's WorldSavedData: saved when marked dirty.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Drops its name; Minecraft keeps it as mapName.
 */
public abstract class WorldSavedData {
	private boolean dirty;

	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	public void func_76185_a() {
		dirty = true;
	}

	public void func_76186_a(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean func_76188_b() {
		return dirty;
	}
}
