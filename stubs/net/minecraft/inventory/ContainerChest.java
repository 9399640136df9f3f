// Stand-in for Minecraft 1.12.2's ContainerChest: the chest's slots, then the player's.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container {
	private final IInventory chest;

	public ContainerChest(IInventory playerInventory, IInventory chest, EntityPlayer player) {
		this.chest = chest;
		for (int i = 0; i < chest.func_70302_i_(); i++)
			func_75146_a(new Slot(chest, i));
		// Index order here; Minecraft adds slots 9 to 35, then the hotbar 0 to 8.
		for (int i = 0; i < playerInventory.func_70302_i_(); i++)
			func_75146_a(new Slot(playerInventory, i));
	}

	public IInventory func_85151_d() {
		return chest;
	}
}
