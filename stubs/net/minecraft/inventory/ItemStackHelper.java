// Stand-in for Minecraft 1.12.2's ItemStackHelper: writes the stacks that are not empty, with their slot, under "Items".
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
	public static NBTTagCompound func_191282_a(NBTTagCompound compound, NonNullList<ItemStack> items) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).func_190926_b()) {
				NBTTagCompound item = items.get(i).func_77955_b(new NBTTagCompound());
				item.func_74768_a("Slot", i);
				list.func_74742_a(item);
			}
		compound.func_74782_a("Items", list);
		return compound;
	}
}
