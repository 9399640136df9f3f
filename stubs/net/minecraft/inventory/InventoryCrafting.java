// Stand-in for Minecraft 1.12.2's InventoryCrafting: the crafting grid.
package net.minecraft.inventory;

public class InventoryCrafting extends InventoryBasic {
	public InventoryCrafting(Container container, int width, int height) {
		super(width * height);
	}
}
