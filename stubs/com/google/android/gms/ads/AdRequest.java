// Stand-in for AdMob's AdRequest and its Builder; nothing loads ads, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** AdMob's failure code for "no ad to serve". */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static final class Builder {
        /** Test devices matter only to a real ad server. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
