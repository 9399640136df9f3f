// Stand-in for Minecraft 1.12.2's InventoryBasic: a fixed number of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
	private final NonNullList<ItemStack> items;

	public InventoryBasic(int size) {
		items = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// An index out of range throws here; Minecraft's gives the empty stack.
		return items.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items.set(index, stack);
	}
}
