// Stand-in for the maker's Tiny library (com.welrefen.Tiny), which no registry serves.
package com.welrefen.Tiny.util;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.ConstructorUtils;
import org.apache.commons.lang3.reflect.MethodUtils;

/** Reflection through commons-lang3; a reflection failure comes out as an IllegalStateException. */
public class BeanUtil {

	private interface Reflection {
		Object invoke() throws ReflectiveOperationException;
	}

	private static Object reflect(Reflection reflection) {
		try {
			return reflection.invoke();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Object invokeNewInstance(Class clz) {
		return reflect(() -> ConstructorUtils.invokeConstructor(clz));
	}

	public static Object invokeNewInstance(Class clz, Class[] parameterTypes, Object[] args) {
		return reflect(() -> ConstructorUtils.invokeConstructor(clz, args, parameterTypes));
	}

	public static Object invokeGetter(String property, Object bean) {
		return reflect(() -> MethodUtils.invokeMethod(bean, "get" + StringUtils.capitalize(property)));
	}

	public static Object invokeSetter(String property, Object bean, Object value) {
		return reflect(() -> MethodUtils.invokeMethod(bean, "set" + StringUtils.capitalize(property), value));
	}
}
