// Stand-in for Forge (FML) 1.7.10: the post-init lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
