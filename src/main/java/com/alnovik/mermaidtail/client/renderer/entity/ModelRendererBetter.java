/*
 * Renders one model part and its children with OpenGL, reading the parent class's private compiled
 * flag, display-list id and compile method through reflection. It wraps all drawing in an offset
 * translation that is undone at the end. With no rotation, it draws with a plain translation, or
 * none at all when the position is zero; otherwise it pushes the matrix, translates, rotates, and
 * pops. The display list is skipped when field_78807_k is set, and each child in field_78805_m is
 * rendered inside the current transform, so children inherit this part's position and rotation.
 */
package com.alnovik.mermaidtail.client.renderer.entity;

import com.alnovik.mermaidtail.MermaidTail;

import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

public class ModelRendererBetter extends ModelRenderer {

	public ModelRendererBetter(ModelBase modelBase, int textureOffsetX, int textureOffsetY) {
		super(modelBase, textureOffsetX, textureOffsetY);
	}

	/**
	 * Render the model. Args: scale
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_78785_a(float scale) {
		// These reflective lookups run on every call, even when field_78806_j is false and nothing
		// is drawn.
		boolean compiled = (Boolean) ReflectionHelper.getPrivateValue(ModelRenderer.class, this, MermaidTail.F_COMPILED);
		Method compileDisplayList = ReflectionHelper.findMethod(ModelRenderer.class, this, MermaidTail.F_COMPILE_DISPLAY_LIST, float.class);
		int displayList = (Integer) ReflectionHelper.getPrivateValue(ModelRenderer.class, this, MermaidTail.F_DISPLAY_LIST);
		if (field_78806_j) {
			if (!compiled) {
				try {
					// The first call only compiles and returns, so this part and its children draw
					// nothing on that frame.
					compileDisplayList.invoke(this, scale);
					return;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}

			// There is no push here, so the reverse translation at the end is what restores the
			// matrix.
			GL11.glTranslatef(field_82906_o, field_82908_p, field_82907_q);

			if (field_78795_f == 0.0F && field_78796_g == 0.0F && field_78808_h == 0.0F) {
				if (field_78800_c == 0.0F && field_78797_d == 0.0F && field_78798_e == 0.0F) {
					if (!field_78807_k) {
						GL11.glCallList(displayList);
					}

					if (field_78805_m != null) {
						for (int i = 0; i < field_78805_m.size(); ++i) {
							((ModelRenderer) field_78805_m.get(i)).func_78785_a(scale);
						}
					}
				} else {
					// Position is multiplied by scale, but the offset above is not.
					GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);

					if (!field_78807_k) {
						GL11.glCallList(displayList);
					}

					if (field_78805_m != null) {
						for (int i = 0; i < field_78805_m.size(); ++i) {
							((ModelRenderer) field_78805_m.get(i)).func_78785_a(scale);
						}
					}

					// Undoing the translation avoids the cost of a push/pop when there is no
					// rotation.
					GL11.glTranslatef(-field_78800_c * scale, -field_78797_d * scale, -field_78798_e * scale);
				}
			} else {
				GL11.glPushMatrix();
				GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);

				if (field_78808_h != 0.0F) {
					// Rotations are applied in Z, Y, X order, and radians are converted to
					// degrees, e.g. π/2 becomes 90.
					GL11.glRotatef(field_78808_h * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
				}

				if (field_78796_g != 0.0F) {
					GL11.glRotatef(field_78796_g * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
				}

				if (field_78795_f != 0.0F) {
					GL11.glRotatef(field_78795_f * (180F / (float) Math.PI), 1.0F, 0.0F, 0.0F);
				}

				if (!field_78807_k) {
					GL11.glCallList(displayList);
				}

				if (field_78805_m != null) {
					for (int i = 0; i < field_78805_m.size(); ++i) {
						((ModelRenderer) field_78805_m.get(i)).func_78785_a(scale);
					}
				}

				// The pop restores the matrix from before the push, so position and rotation need
				// no manual undoing.
				GL11.glPopMatrix();
			}

			GL11.glTranslatef(-field_82906_o, -field_82908_p, -field_82907_q);
		}
	}
}
