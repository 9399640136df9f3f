// Stand-in for Minecraft 1.12.2's TextFormatting: red, as its chat code.
package net.minecraft.util.text;

public enum TextFormatting {
	RED;

	@Override
	public String toString() {
		return "\u00a7c";
	}
}
