// Stand-in for Minecraft 1.12.2's dedicated server: the overworld in a folder, the commands, the console.
package net.minecraft.server;

import java.io.File;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Runs scheduled tasks at once on the calling thread; Minecraft queues tasks from other threads
 * for its thread.
 */
public class MinecraftServer implements ICommandSender {
	public final File folder;
	private final WorldServer overworld;
	private final CommandHandler commands = new CommandHandler(this);

	public MinecraftServer(File folder) {
		this.folder = folder;
		overworld = new WorldServer(folder);
	}

	public WorldServer func_71218_a(int dimension) {
		return dimension == 0 ? overworld : null;
	}

	public World func_130014_f_() {
		return overworld;
	}

	public CommandHandler func_71187_D() {
		return commands;
	}

	public void func_152344_a(Runnable task) {
		task.run();
	}

	@Override
	public Entity func_174793_f() {
		return null;
	}

	@Override
	public void func_145747_a(ITextComponent text) {
		System.out.println(text.func_150260_c());
	}

	@Override
	public boolean func_70003_b(int level, String command) {
		return true;
	}
}
