// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 slots, slot 0 held; a stack joins one of its item, else the first empty slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
	public InventoryPlayer() {
		super(36);
	}

	public boolean func_70441_a(ItemStack stack) {
		int empty = -1;
		for (int i = 0; i < func_70302_i_(); i++) {
			ItemStack held = func_70301_a(i);
			if (held.func_190926_b()) {
				if (empty < 0)
					empty = i;
			} else if (held.func_77973_b() == stack.func_77973_b() && held.func_190916_E() + stack.func_190916_E() <= 64) {
				held.func_190920_e(held.func_190916_E() + stack.func_190916_E());
				return true;
			}
		}
		if (empty >= 0)
			func_70299_a(empty, stack);
		return empty >= 0;
	}
}
