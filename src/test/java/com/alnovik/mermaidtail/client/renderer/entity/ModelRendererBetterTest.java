/*
 * Checks ModelRendererBetter through the recorded GL11 calls: the first render compiles a display
 * list and later renders call it, two visibility flags decide what is drawn of the part and its
 * children, and rotations follow a fixed order and unit.
 */
package com.alnovik.mermaidtail.client.renderer.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnovik.mermaidtail.client.model.ModelMermaid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class ModelRendererBetterTest {
	private static final ModelMermaid MODEL = new ModelMermaid();

	/** The part, drawn once already so that its list is compiled. */
	private static ModelRendererBetter compiled() {
		ModelRendererBetter part = new ModelRendererBetter(MODEL, 0, 0);
		part.func_78789_a(0, 0, 0, 1, 1, 1);
		// The scale 0.0625 is 1/16, so a rotation point of 16 becomes a translation of 1.0.
		part.func_78785_a(0.0625F);
		return part;
	}

	/** The calls named so, in order. */
	private static List<List<Object>> calls(String name) {
		List<List<Object>> found = new ArrayList<List<Object>>();
		for (List<Object> call : GL11.calls) {
			if (call.get(0).equals(name)) {
				found.add(call);
			}
		}
		return found;
	}

	@Test
	public void firstDrawOnlyCompilesTheNextCallsTheList() {
		ModelRendererBetter part = new ModelRendererBetter(MODEL, 0, 0);
		part.func_78789_a(0, 0, 0, 1, 1, 1);
		part.func_78792_a(compiled());
		GL11.calls.clear();
		part.func_78785_a(0.0625F);
		assertEquals(1, calls("glNewList").size());
		// The compiling draw calls no list at all, not even the already compiled child's.
		assertTrue(calls("glCallList").isEmpty());
		int list = (Integer) calls("glNewList").get(0).get(1);
		GL11.calls.clear();
		part.func_78785_a(0.0625F);
		assertEquals(list, calls("glCallList").get(0).get(1));
		// The second draw calls the part's own list first, then the child's.
		assertEquals(2, calls("glCallList").size());
	}

	@Test
	public void hiddenPartDrawsOnlyItsChildrenUnshownPartNothing() {
		ModelRendererBetter part = compiled();
		ModelRendererBetter child = compiled();
		part.func_78792_a(child);
		// With field_78807_k set, only the child's list is called; with field_78806_j false,
		// nothing is drawn, children included.
		part.field_78807_k = true;
		GL11.calls.clear();
		part.func_78785_a(0.0625F);
		assertEquals(1, calls("glCallList").size());
		part.field_78806_j = false;
		GL11.calls.clear();
		part.func_78785_a(0.0625F);
		assertTrue(GL11.calls.isEmpty());
	}

	@Test
	public void rotatesZThenYThenXInDegreesAroundTheRotationPoint() {
		ModelRendererBetter part = compiled();
		part.func_78793_a(16, 0, 0);
		part.field_78795_f = (float) Math.PI / 2;
		part.field_78796_g = (float) Math.PI;
		part.field_78808_h = (float) Math.PI / 4;
		GL11.calls.clear();
		part.func_78785_a(0.0625F);
		assertEquals(Arrays.<Object>asList("glTranslatef", 1.0F, 0.0F, 0.0F), calls("glTranslatef").get(1));
		List<List<Object>> rotations = calls("glRotatef");
		// Angles are turned from radians into degrees and applied z first, then y, then x: π/4
		// gives 45, π gives 180 and π/2 gives 90.
		assertEquals(Arrays.<Object>asList("glRotatef", 45.0F, 0.0F, 0.0F, 1.0F), rotations.get(0));
		assertEquals(Arrays.<Object>asList("glRotatef", 180.0F, 0.0F, 1.0F, 0.0F), rotations.get(1));
		assertEquals(Arrays.<Object>asList("glRotatef", 90.0F, 1.0F, 0.0F, 0.0F), rotations.get(2));
	}
}
