// Stand-in for Minecraft 1.12.2's WorldServer.
package net.minecraft.world;

import java.io.File;

public class WorldServer extends World {
	public WorldServer(File folder) {
		super(folder);
	}
}
