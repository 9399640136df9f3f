// Stand-in for Minecraft 1.12.2's client: the player it plays and the screen it shows. A shown screen is
// set up and drawn once; closing it calls its onGuiClosed.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayerMP field_71439_g;
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public void func_152344_a(Runnable task) {
		task.run();
	}

	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) {
			screen.func_73866_w_();
			screen.func_73863_a(0, 0, 0F);
		}
	}
}
