/*
 * Stand-in for the SecureKeys library's SecureEnvironment. The library decodes the values of
 * ProcessedMap; this stand-in decodes nothing and holds none of them. A key reads as the value that
 * the Java system property "securekeys.<key>" gives it, else as its own name, so a run can point
 * the server addresses ("apicount", "applist", ...) at a server on this machine.
 */
package com.u.securekeys;

public final class SecureEnvironment {

    private SecureEnvironment() {
    }

    public static String getString(String key) {
        return System.getProperty("securekeys." + key, key);
    }

    /** The library's short name for getString. */
    public static String a(String key) {
        return getString(key);
    }
}
