// Stand-in for Forge (FML) 1.7.10: the post-init lifecycle event, on the side the game runs as.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLPostInitializationEvent {
	private final Side side;

	public FMLPostInitializationEvent(Side side) {
		this.side = side;
	}

	public Side getSide() {
		return side;
	}
}
