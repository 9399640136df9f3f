// Stand-in for Minecraft 1.12.2's GuiChest.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiContainer {
	public GuiChest(IInventory upperInventory, IInventory lowerInventory) {
		super(new ContainerChest(upperInventory, lowerInventory, Minecraft.func_71410_x().field_71439_g));
	}
}
