/*
 * Holds the single launcher icon identifier in a class that cannot be instantiated.
 */
package com.ixsabex.sames;

public final class R$mipmap {

    public static int ic_launcher = 2131755008;

    private R$mipmap() {
    }
}
