// Stand-in for Minecraft 1.7.10: the world the client shows.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
}
