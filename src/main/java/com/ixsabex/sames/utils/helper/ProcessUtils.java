/*
 * Holds one mutable static process name, null until assigned.
 */
package com.ixsabex.sames.utils.helper;

public abstract class ProcessUtils {
    public static String processName;
}
