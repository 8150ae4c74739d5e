/*
 * Identifiers for four XML resources, held as public static ints in a class that cannot be
 * instantiated.
 */
package com.ixsabex.sames;

public final class R$xml {

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int file_paths = 2132082690;

    public static int network_security_config = 2132082691;

    private R$xml() {
    }
}
