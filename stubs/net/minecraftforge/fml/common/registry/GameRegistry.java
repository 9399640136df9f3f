// Stand-in for Forge's GameRegistry: tile entities by name, and shapeless recipes into CraftingManager.
package net.minecraftforge.fml.common.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
	public static final Map<ResourceLocation, Class<? extends TileEntity>> tileEntities = new HashMap<>();

	public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) {
		tileEntities.put(key, type);
	}

	public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) {
		// The group argument is ignored here, while Forge passes it to the recipe.
		CraftingManager.field_193380_a.put(name, new ShapelessRecipes(output, Arrays.asList(params)));
	}
}
