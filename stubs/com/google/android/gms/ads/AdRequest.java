// Stand-in for the ad service's AdRequest, which no registry serves: a request with no settings.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
