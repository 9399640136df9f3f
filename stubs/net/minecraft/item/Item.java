// Stand-in for Minecraft 1.12.2's Item.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public Item func_77655_b(String name) {
		return this;
	}
}
