// Stand-in for Forge (FML) 1.7.10: hands a renderer for an entity class to the game.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

public class RenderingRegistry {
	public static void registerEntityRenderingHandler(Class<?> entityClass, Render renderer) {
		RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
	}
}
