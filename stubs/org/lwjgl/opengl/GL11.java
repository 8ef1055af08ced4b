// Stand-in for LWJGL 2's OpenGL 1.1 binding: there is no GL window here, so each call is recorded
// (its name, then its arguments) so that a run or a test can show what was drawn.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GL11 {
	public static final int GL_QUADS = 7;

	public static final int GL_COMPILE = 4864;

	public static final int GL_LIGHT_MODEL_TWO_SIDE = 2898;

	public static final int GL_FALSE = 0;

	public static final int GL_TRUE = 1;

	public static final List<List<Object>> calls = new ArrayList<List<Object>>();

	private static int lists;

	private static void record(Object... call) {
		calls.add(Arrays.asList(call));
	}

	/**
	 * Names count up from 1 and are never reused; real GL may return any unused range.
	 */
	public static int glGenLists(int range) {
		record("glGenLists", range);
		lists += range;
		return lists - range + 1;
	}

	public static void glNewList(int list, int mode) {
		record("glNewList", list, mode);
	}

	public static void glEndList() {
		record("glEndList");
	}

	public static void glCallList(int list) {
		record("glCallList", list);
	}

	public static void glBegin(int mode) {
		record("glBegin", mode);
	}

	public static void glEnd() {
		record("glEnd");
	}

	public static void glVertex3f(float x, float y, float z) {
		record("glVertex3f", x, y, z);
	}

	public static void glPushMatrix() {
		record("glPushMatrix");
	}

	public static void glPopMatrix() {
		record("glPopMatrix");
	}

	public static void glTranslatef(float x, float y, float z) {
		record("glTranslatef", x, y, z);
	}

	public static void glRotatef(float angle, float x, float y, float z) {
		record("glRotatef", angle, x, y, z);
	}

	public static void glColor3f(float red, float green, float blue) {
		record("glColor3f", red, green, blue);
	}

	public static void glLightModeli(int pname, int param) {
		record("glLightModeli", pname, param);
	}
}
