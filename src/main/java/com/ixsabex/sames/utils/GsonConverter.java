/*
 * Shares one default-configured Gson instance; Gson instances are thread-safe, so callers can
 * reuse it.
 */
package com.ixsabex.sames.utils;

import com.google.gson.Gson;

public abstract class GsonConverter {
    public final static Gson gson = new Gson();
}
