package jp.syretix.common.lang.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Java Reflection API関連のUtilクラスです。
 */
public final class ReflectUtil{

	/**
	 * Shared empty arrays stand in for null argument lists, so null means no parameters.
	 */
	private static final Class[] NOPARAMTYPE = new Class[0];
	private static final Object[] NOPARAM = new Object[0];


	private ReflectUtil(){
		
	}


	/**
	 * 指定された名称のフィールドを取得します。
	 * <br>
	 * 指定された名称のフィールドが存在しない場合は、{@code null}を返します。
	 * 
	 * @param cls クラス
	 * @param name フィールド名
	 * 
	 * @return フィールドオブジェクト
	 */
	public static Field getField(Class cls, String name){
		try {
			// Only public fields are found, including inherited ones.
			Field field = cls.getField(name);
			return field;
		} catch (SecurityException e) {
		} catch (NoSuchFieldException e) {
		}
		return null;
	}

	/**
	 * 指定された引数の型の組み合わせのメソッドを取得します。
	 * <br>
	 * 指定された引数の型の組み合わせのメソッドが存在しない場合は、{@code null}を返します。
	 * 
	 * @param cls クラス
	 * @param name メソッド名
	 * @param argsClass 引数の型
	 * 
	 * @return メソッドオブジェクト
	 */
	public static Method getMethod(Class cls, String name, Class[] argsClass){
		try {
			Method method = cls.getMethod(name, (argsClass == null)? NOPARAMTYPE:argsClass);
			return method;
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		}
		return null;
	}


	/**
	 * 指定されたメソッドを実行します。
	 * <br>
	 * 指定されたメソッドを実行結果を返します。
	 * <br>
	 * 例外が発生し、メソッドが実行できなかった場合は、{@code null}を返します。
	 * 
	 * @param method メソッドオブジェクト
	 * @param obj インスタンス
	 * @param args 引数
	 * 
	 * @return 実行結果
	 */
	public static Object invokeMethod(Method method, Object obj, Object[] args){
		try {
			// A null result can mean a void method, a null return, or a swallowed failure.
			// Exceptions thrown by the method itself are discarded too.
			return method.invoke(obj, (args == null)? NOPARAM:args);
		} catch (InvocationTargetException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		}
		return null;
	}


	/**
	 * 指定された引数の型の組み合わせのコンストラクタを取得します。
	 * <br>
	 * 指定された引数の型の組み合わせのコンストラクタが存在しない場合は、{@code null}を返します。
	 * 
	 * @param cls クラス
	 * @param argsClass 引数の型
	 * 
	 * @return コンストラクタオブジェクト
	 */
	public static Constructor getConstructor(Class cls, Class[] argsClass){
		try {
			Constructor constructor = cls.getConstructor((argsClass == null)? NOPARAMTYPE:argsClass);
			return constructor;
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		}
		return null;
	}


	/**
	 * 指定されたコンストラクタを実行します。
	 * <br>
	 * 指定されたコンストラクタを実行しインスタンスを生成して返します。
	 * <br>
	 * 例外が発生し、コンストラクタが実行できなかった場合は、{@code null}を返します。
	 * 
	 * @param constructor コンストラクタオブジェクト
	 * @param args 引数
	 * 
	 * @return インスタンス
	 */
	public static Object invokeConstructor(Constructor constructor, Object[] args){
		try {
			// Abstract classes fail with InstantiationException and yield null. Exceptions thrown
			// inside the constructor are likewise discarded.
			return constructor.newInstance((args == null)? NOPARAM:args);
		} catch (InvocationTargetException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InstantiationException e) {
		}
		return null;
	}

}
