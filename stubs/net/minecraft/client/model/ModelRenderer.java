// Stand-in for Minecraft 1.7.10: a model part made of boxes, compiled into a GL display list on
// its first draw and drawn from it, with its children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
	public float field_78800_c;

	public float field_78797_d;

	public float field_78798_e;

	public float field_78795_f;

	public float field_78796_g;

	public float field_78808_h;

	public float field_82906_o;

	public float field_82908_p;

	public float field_82907_q;

	public boolean field_78809_i;

	public boolean field_78806_j = true;

	public boolean field_78807_k;

	public List field_78805_m;

	private boolean field_78812_q;

	private int field_78811_r;

	/** Each box as its two opposite corners {x0, y0, z0, x1, y1, z1}. */
	private final List<float[]> boxes = new ArrayList<float[]>();

	/**
	 * Ignores all its arguments; the game's constructor adds the part to the model's box list and
	 * keeps the texture offset.
	 */
	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		func_78790_a(x, y, z, width, height, depth, 0.0F);
		return this;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) {
		boxes.add(new float[] { x - inflate, y - inflate, z - inflate, x + width + inflate, y + height + inflate, z + depth + inflate });
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		if (field_78805_m == null) {
			field_78805_m = new ArrayList();
		}
		field_78805_m.add(child);
	}

	public void func_78785_a(float scale) {
		if (field_78807_k || !field_78806_j) {
			return;
		}
		if (!field_78812_q) {
			func_78794_c(scale);
		}
		GL11.glPushMatrix();
		GL11.glTranslatef(field_82906_o + field_78800_c * scale, field_82908_p + field_78797_d * scale, field_82907_q + field_78798_e * scale);
		GL11.glRotatef(field_78808_h * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(field_78796_g * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(field_78795_f * (180F / (float) Math.PI), 1.0F, 0.0F, 0.0F);
		GL11.glCallList(field_78811_r);
		if (field_78805_m != null) {
			for (Object child : field_78805_m) {
				((ModelRenderer) child).func_78785_a(scale);
			}
		}
		GL11.glPopMatrix();
	}

	/** Records the boxes' faces, four corners a face, into a new display list. */
	private void func_78794_c(float scale) {
		field_78811_r = GL11.glGenLists(1);
		GL11.glNewList(field_78811_r, GL11.GL_COMPILE);
		GL11.glBegin(GL11.GL_QUADS);
		for (float[] box : boxes) {
			for (int axis = 0; axis < 3; axis++) {
				for (int side = 0; side < 2; side++) {
					for (int corner = 0; corner < 4; corner++) {
						float[] vertex = new float[3];
						vertex[axis] = box[side * 3 + axis];
						vertex[(axis + 1) % 3] = box[(corner / 2) * 3 + (axis + 1) % 3];
						vertex[(axis + 2) % 3] = box[(corner == 1 || corner == 2 ? 3 : 0) + (axis + 2) % 3];
						// Only positions are sent, with no texture coordinates or normals, unlike
						// the game, which draws each face as a textured quad.
						GL11.glVertex3f(vertex[0] * scale, vertex[1] * scale, vertex[2] * scale);
					}
				}
			}
		}
		GL11.glEnd();
		GL11.glEndList();
		field_78812_q = true;
	}
}
