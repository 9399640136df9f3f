// Stand-in for Minecraft 1.12.2's EntityPlayer: name, inventory, ender chest, open container.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	/**
	 * Null until a screen opens; Minecraft starts it at the player's own inventory container.
	 */
	public Container field_71070_bA;
	private final InventoryEnderChest enderChest = new InventoryEnderChest();
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	public InventoryEnderChest func_71005_bN() {
		return enderChest;
	}
}
