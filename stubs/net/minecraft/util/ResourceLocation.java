// Stand-in for Minecraft 1.7.10: names a resource, found at assets/<domain>/<path>.
package net.minecraft.util;

public class ResourceLocation {
	private final String resourceDomain;

	private final String resourcePath;

	/**
	 * Keeps the domain as given; the game uses "minecraft" for a null or empty domain.
	 */
	public ResourceLocation(String domain, String path) {
		resourceDomain = domain;
		resourcePath = path;
	}

	public String func_110624_b() {
		return resourceDomain;
	}

	public String func_110623_a() {
		return resourcePath;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return resourceDomain + ":" + resourcePath;
	}
}
