/*
 * Finds a declared no-argument currentProcessName method, private ones included, on the class or
 * its nearest superclass. It walks up to Object and throws RuntimeException if none declares it.
 */
package com.ixsabex.sames.utils;

import java.lang.reflect.Method;

public abstract class ReflectUtils {

    public static Method findProcessNameMethod(Class<?> cls) {
        Class current = cls;
        while (current != Object.class) {
            try {
                return current.getDeclaredMethod("currentProcessName", new Class[0]);
            } catch (Exception e) {
                current = current.getSuperclass();
            }
        }
        throw new RuntimeException(
                "getDeclaredMethod exception, object = " + cls + ", methodName = currentProcessName");
    }

}
