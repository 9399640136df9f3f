package brasarel;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * The mod's character. Main.preInit registers it.
 */
public class Characters {
	protected static void registerCharacters() {
		EntityRegistry.registerModEntity(new ResourceLocation(Main.MODID, "character"), Character.class, "character", 0, Main.instance, 64, 3, true);
	}

	/**
	 * A plain living entity with no behaviour of its own.
	 */
	public static class Character extends EntityLiving {
		public Character(World world) {
			super(world);
		}
	}
}
