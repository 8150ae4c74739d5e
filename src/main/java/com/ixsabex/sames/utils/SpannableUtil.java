/*
 * Declares only a logger named "SpannableUtil".
 */
package com.ixsabex.sames.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SpannableUtil {
    public static final Logger logger = LoggerFactory.getLogger("SpannableUtil");
}
