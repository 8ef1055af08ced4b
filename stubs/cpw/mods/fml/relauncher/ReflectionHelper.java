// Stand-in for Forge (FML) 1.7.10: reaches private members, trying each given name in turn.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectionHelper {
	public static Object getPrivateValue(Class<?> classToAccess, Object instance, String... fieldNames) {
		for (String name : fieldNames) {
			try {
				Field field = classToAccess.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(instance);
			} catch (NoSuchFieldException e) {
				// try the next name
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		// Both lookups end in a plain RuntimeException in this stub, whereas FML throws its own
		// ReflectionHelper exception types.
		throw new RuntimeException("No field " + Arrays.toString(fieldNames) + " in " + classToAccess.getName());
	}

	public static Method findMethod(Class<?> clazz, Object instance, String[] methodNames, Class<?>... methodTypes) {
		for (String name : methodNames) {
			try {
				Method method = clazz.getDeclaredMethod(name, methodTypes);
				method.setAccessible(true);
				return method;
			} catch (NoSuchMethodException e) {
				// try the next name
			}
		}
		throw new RuntimeException("No method " + Arrays.toString(methodNames) + " in " + clazz.getName());
	}
}
