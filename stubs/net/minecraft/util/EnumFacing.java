// Stand-in for Minecraft 1.12.2's EnumFacing: only passed as null here.
package net.minecraft.util;

public enum EnumFacing {
}
