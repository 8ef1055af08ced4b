// Stand-in for Minecraft 1.7.10's game timer.
package net.minecraft.util;

public class Timer {
	/** How far the game is between the last tick and the next, 0..1. */
	public float field_74281_c;
}
