// Stand-in for Minecraft 1.12.2's RenderBiped: a biped model and its shadow.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;

public abstract class RenderBiped<T extends EntityLiving> extends Render<T> {
	protected final ModelBiped model;

	public RenderBiped(RenderManager manager, ModelBiped model, float shadowSize) {
		super(manager);
		this.model = model;
	}
}
