/*
 * Uses reflection to read a type argument that a class fixes on its direct superclass, falling
 * back to Object.class.
 */
package com.norritia.cn.framwork.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型工具
 */
public class GenericsUtils {

    /**
     * 取得类的父类声明的第 index 个泛型参数的类型，取不到时返回 Object.class
     */
    public static Class getSuperClassGenricType(Class clazz, int index) {
        Type genType = clazz.getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        // Example: for Foo extends Base<String, List<Integer>>, index 0 gives String.class, while
        // index 1 gives Object.class because List<Integer> is a parameterized type, not a Class.
        if (index < 0 || index >= params.length || !(params[index] instanceof Class)) {
            return Object.class;
        }
        return (Class) params[index];
    }
}
