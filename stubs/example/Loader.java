// Part of the example start, outside the mod: loads a mod as FML does. It names no client class,
// so that it also runs as the server, which has none.
package example;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Loader {
	/**
	 * Loads the mod as FML does on the side: fills its instance field, puts a new proxy of the side
	 * into its proxy field, then calls its post-init handler.
	 */
	public static void loadMod(Class<?> modClass, Side side) throws Exception {
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, mod);
			}
			if (field.isAnnotationPresent(SidedProxy.class)) {
				SidedProxy names = field.getAnnotation(SidedProxy.class);
				field.set(null, Class.forName(side == Side.CLIENT ? names.clientSide() : names.serverSide()).newInstance());
			}
		}
		// Only the post-init handler is called; FML also sends pre-init and init events.
		for (Method method : modClass.getDeclaredMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPostInitializationEvent.class) {
				method.invoke(mod, new FMLPostInitializationEvent(side));
			}
		}
	}
}
