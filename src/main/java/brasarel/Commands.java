/*
 * Adds one server command, registered while the server starts, that lets a player open this mod's
 * GUI number 2 at their own position. The command needs permission level 2. A player who passes
 * the creative check gets the GUI opened and a statistic recorded. A player who fails it gets a
 * red chat message instead.
 */
package brasarel;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatList;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Commands {
	public static void register(FMLServerStartingEvent e) {
		e.registerServerCommand(new OpenConfigChestCommand());
	}
	
	public static class OpenConfigChestCommand extends CommandBase {

		@Override
		public String func_71517_b() {
			return "openchestconfig";
		}

		@Override
		public int func_82362_a() {
			return 2;
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "";
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
			// Senders that are not players, such as the console, fall through, and the command
			// does nothing for them.
			if (sender.func_174793_f() instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP)sender.func_174793_f();
				if (player.func_184812_l_()) {
					player.openGui(Main.instance, 2, server.func_130014_f_(), (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
					player.func_71029_a(StatList.field_188090_X);
				} else
					player.func_145747_a(new TextComponentString(TextFormatting.RED + 
							"You must be in Creative mode to use this command!"));
			}
		}
	}
}
