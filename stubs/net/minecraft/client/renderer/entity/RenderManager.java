// Stand-in for Minecraft 1.7.10: the renderers by entity class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager();

	public Map<Class<?>, Render> field_78729_o = new HashMap<Class<?>, Render>();

	/** The renderer registered for the entity's class or, failing that, its nearest superclass. */
	public Render func_78713_a(Entity entity) {
		for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
			Render render = field_78729_o.get(type);
			if (render != null) {
				return render;
			}
		}
		return null;
	}
}
