// Stand-in for the ad service's request: built with new AdRequest.Builder().build(), it carries
// nothing and goes nowhere.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
