// Stand-in for Forge's FMLServerStartingEvent: the time to add the server's commands.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public ICommand registerServerCommand(ICommand command) {
		return server.func_71187_D().func_71560_a(command);
	}
}
