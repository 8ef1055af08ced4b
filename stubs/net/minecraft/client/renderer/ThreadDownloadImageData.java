// Stand-in for Minecraft 1.7.10's downloaded skin texture: read from a local file instead of the
// skin server, and converted as the game's skin processing does to int-backed ARGB 64x32. A
// missing file leaves no image.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ThreadDownloadImageData {
	private boolean field_110559_g;

	private BufferedImage field_110560_d;

	public ThreadDownloadImageData(File file) {
		if (!file.isFile()) {
			return;
		}
		try {
			BufferedImage read = ImageIO.read(file);
			BufferedImage skin = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
			int width = Math.min(64, read.getWidth());
			int height = Math.min(32, read.getHeight());
			skin.setRGB(0, 0, width, height, read.getRGB(0, 0, width, height, null, 0, width), 0, width);
			field_110560_d = skin;
			field_110559_g = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
