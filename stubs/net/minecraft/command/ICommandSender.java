// Stand-in for Minecraft 1.12.2's ICommandSender.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
	Entity func_174793_f();

	void func_145747_a(ITextComponent text);

	boolean func_70003_b(int level, String command);
}
