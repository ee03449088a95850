/*
 * Stand-in for the Google Mobile Ads SDK's ad request and its builder. The request carries
 * nothing, since no ad service answers it.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    /** The SDK's error code for a request that no ad filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
