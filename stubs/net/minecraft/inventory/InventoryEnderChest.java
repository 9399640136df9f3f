// Stand-in for Minecraft 1.12.2's InventoryEnderChest: 27 slots, loaded from a list of slot-numbered stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Reads Slot as an int; Minecraft reads a byte.
 */
public class InventoryEnderChest extends InventoryBasic {
	public InventoryEnderChest() {
		super(27);
	}

	public void func_70486_a(NBTTagList list) {
		for (int i = 0; i < func_70302_i_(); i++)
			func_70299_a(i, ItemStack.field_190927_a);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound compound = list.func_150305_b(i);
			int slot = compound.func_74762_e("Slot");
			if (slot >= 0 && slot < func_70302_i_())
				func_70299_a(slot, new ItemStack(compound));
		}
	}
}
