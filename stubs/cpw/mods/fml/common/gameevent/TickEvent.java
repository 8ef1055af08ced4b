// Stand-in for Forge (FML) 1.7.10: the tick events posted on FML's bus.
package cpw.mods.fml.common.gameevent;

public class TickEvent {
	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	public static enum Phase {
		START, END
	}

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(phase);
		}
	}
}
