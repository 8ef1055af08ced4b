// Stand-in for Minecraft 1.7.10's texture manager: textures by location, and the one bound last.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, Object> mapTextureObjects = new HashMap<ResourceLocation, Object>();

	/** Stand-in only: the location bound last, so that a run can show what was drawn. */
	public ResourceLocation bound;

	/** Binds the texture; one neither registered nor on the classpath gets a warning. */
	public void func_110577_a(ResourceLocation location) {
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		if (!mapTextureObjects.containsKey(location) && TextureManager.class.getResource(path) == null) {
			System.err.println("WARNING: missing texture " + location + " (no " + path + " on the classpath)");
		}
		bound = location;
	}

	public Object func_110581_b(ResourceLocation location) {
		return mapTextureObjects.get(location);
	}

	public void func_110579_a(ResourceLocation location, Object texture) {
		mapTextureObjects.put(location, texture);
	}
}
