// Stand-in for Minecraft 1.12.2's command manager: finds a typed command by name, checks the sender's level, runs it.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandHandler {
	private final MinecraftServer server;
	private final Map<String, ICommand> commands = new HashMap<>();

	public CommandHandler(MinecraftServer server) {
		this.server = server;
	}

	public ICommand func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
		return command;
	}

	public Map<String, ICommand> func_71555_a() {
		return commands;
	}

	public int func_71556_a(ICommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		ICommand command = commands.get(words[0]);
		String refusal = command == null ? "Unknown command. Try /help for a list of commands"
				: command.func_184882_a(server, sender) ? null : "You do not have permission to use this command";
		if (refusal == null)
			try {
				command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
				return 1;
			} catch (CommandException e) {
				// A CommandException's own message is lost here; Minecraft shows it, and uses this
				// text for other exceptions, which here are not caught.
				refusal = "An unknown error occurred while attempting to perform this command";
			}
		sender.func_145747_a(new TextComponentString(TextFormatting.RED + refusal));
		return 0;
	}
}
