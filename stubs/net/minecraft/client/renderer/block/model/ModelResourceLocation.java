// Stand-in for Minecraft 1.12.2's ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public ModelResourceLocation(ResourceLocation location, String variant) {
		// Drops the variant, which Minecraft keeps.
		super(location.func_110624_b(), location.func_110623_a());
	}
}
