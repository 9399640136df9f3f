// Stand-in for Minecraft 1.12.2's FontRenderer: text is printed, not drawn.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int color) {
		System.out.println("[drawn] " + text);
		return text.length();
	}
}
