/*
 * Creates instances reflectively through a public constructor selected by parameter types, which
 * the first form derives from the arguments' runtime classes.
 */
package jp.syretix.common.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * <pre>
 * クラスユーティリティクラスです。
 * </pre>
 * 
 */
public final class ClassUtil
{
	private ClassUtil() {}
	
	public static Object newInstance(Class clazz, Object[] arguments)
		throws	NoSuchMethodException,
		 		SecurityException,
				InvocationTargetException,
				IllegalArgumentException,
				IllegalAccessException,
				InstantiationException
	{
		Class[] clazzes = new Class[arguments.length];
		for(int i = 0; i < clazzes.length; i++) {
			// Exact runtime classes are used, so a constructor taking a supertype or primitive,
			// e.g. int for an Integer, is not found; a null argument throws NullPointerException.
			clazzes[i] = arguments[i].getClass();
		}
		
		return newInstance(clazz, clazzes, arguments);
	}
	
	public static Object newInstance(Class clazz, Class[] clazzes, Object[] arguments)
		throws	NoSuchMethodException,
		 		SecurityException,
				InvocationTargetException,
				IllegalArgumentException,
				IllegalAccessException,
				InstantiationException
	{
		Constructor constructor = clazz.getConstructor(clazzes);
		return constructor.newInstance(arguments);
	}
}
