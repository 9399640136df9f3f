// Stand-in for Minecraft 1.12.2's Entity, with Forge's capabilities: a new entity gets AttachCapabilitiesEvent.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World world) {
		field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		// Providers stay in a map, possibly empty; Forge wraps them in a dispatcher, or keeps null
		// when none are attached.
		capabilities = event.getCapabilities();
	}

	public MinecraftServer func_184102_h() {
		return FMLCommonHandler.instance().getMinecraftServerInstance();
	}

	public double func_70092_e(double x, double y, double z) {
		return (x - field_70165_t) * (x - field_70165_t) + (y - field_70163_u) * (y - field_70163_u) + (z - field_70161_v) * (z - field_70161_v);
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			T found = provider.getCapability(capability, facing);
			if (found != null)
				return found;
		}
		return null;
	}
}
