// Stand-in for Minecraft 1.12.2's SoundEvents: the break sound.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187635_cQ = new SoundEvent(new ResourceLocation("entity.item.break"));
}
