/*
 * Stand-in for the Audience Network ad SDK's test-device registration (obfuscated as e.a). There
 * is no ad service here, so registering a device does nothing.
 */
package com.facebook.ads;

public final class e {

    private e() {
    }

    public static void a(String deviceId) {
    }
}
