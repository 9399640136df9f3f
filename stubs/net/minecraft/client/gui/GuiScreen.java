// Stand-in for Minecraft 1.12.2's GuiScreen.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuiScreen {
	protected final List<GuiButton> field_146292_n = new ArrayList<>();
	protected final FontRenderer field_146289_q = new FontRenderer();

	public void func_73866_w_() {
	}

	/**
	 * Draws nothing; Minecraft's draws the buttons and labels.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	public void func_146281_b() {
	}
}
