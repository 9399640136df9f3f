// Stand-in for Minecraft 1.12.2's CraftingManager: the recipes by name, and what a grid makes.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class CraftingManager {
	public static final Map<ResourceLocation, ShapelessRecipes> field_193380_a = new HashMap<>();

	public static ItemStack func_82787_a(InventoryCrafting inventory, World world) {
		for (ShapelessRecipes recipe : field_193380_a.values())
			if (recipe.func_77569_a(inventory, world))
				return recipe.func_77572_b(inventory);
		return ItemStack.field_190927_a;
	}
}
