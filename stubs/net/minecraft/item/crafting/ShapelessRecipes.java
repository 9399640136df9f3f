// Stand-in for Minecraft 1.12.2's ShapelessRecipes: the grid's stacks, in any place, each match one ingredient.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Takes no group name; Minecraft's constructor takes a group string before the output.
 */
public class ShapelessRecipes {
	private final ItemStack output;
	private final List<Ingredient> ingredients;

	public ShapelessRecipes(ItemStack output, List<Ingredient> ingredients) {
		this.output = output;
		this.ingredients = ingredients;
	}

	public boolean func_77569_a(InventoryCrafting inventory, World world) {
		List<Ingredient> left = new ArrayList<>(ingredients);
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (!stack.func_190926_b() && !left.remove(left.stream().filter(ingredient -> ingredient.apply(stack)).findFirst().orElse(null)))
				return false;
		}
		return left.isEmpty();
	}

	public ItemStack func_77572_b(InventoryCrafting inventory) {
		return new ItemStack(output.func_77973_b(), output.func_190916_E());
	}
}
