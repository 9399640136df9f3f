// Stand-in for Minecraft 1.12.2's server player: game mode, op, stats, the lines it is told, the screens it opens.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayerMP extends EntityPlayer implements ICommandSender {
	public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
	public final List<String> told = new ArrayList<>();
	private final boolean creative, op;
	private final StatisticsManager stats = new StatisticsManager();

	public EntityPlayerMP(WorldServer world, String name, boolean creative, boolean op) {
		super(world, name);
		this.creative = creative;
		this.op = op;
	}

	public boolean func_184812_l_() {
		return creative;
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.func_70301_a(0);
	}

	public void func_71029_a(StatBase stat) {
		stats.func_150871_b(this, stat, 1);
	}

	public StatisticsManager func_147099_x() {
		return stats;
	}

	@Override
	public Entity func_174793_f() {
		return this;
	}

	@Override
	public void func_145747_a(ITextComponent text) {
		// Keeps only plain text; Minecraft sends a chat packet.
		told.add(text.func_150260_c());
	}

	// An op has level 4.
	@Override
	public boolean func_70003_b(int level, String command) {
		// Here an op passes every level and anyone else only level 0; Minecraft compares the op's
		// configured level and refuses non-ops all but a few commands.
		return op || level == 0;
	}

	public void func_71007_a(IInventory chest) {
		// Opens without first closing an open container, which Minecraft's does.
		show(new ContainerChest(field_71071_by, chest, this), new GuiChest(field_71071_by, chest));
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		Object container = handler.getServerGuiElement(id, this, world, x, y, z);
		if (container instanceof Container)
			show((Container) container, (GuiContainer) handler.getClientGuiElement(id, this, world, x, y, z));
	}

	// The client, if it plays this player, shows the screen with the server's slots.
	private void show(Container container, GuiContainer screen) {
		field_71070_bA = container;
		Minecraft client = Minecraft.func_71410_x();
		if (client.field_71439_g != this)
			return;
		for (int i = 0; i < container.field_75151_b.size(); i++)
			screen.field_147002_h.field_75151_b.get(i).func_75215_d(container.field_75151_b.get(i).func_75211_c());
		client.func_147108_a(screen);
	}
}
