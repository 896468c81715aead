// Stand-in for the ad SDK, which no registry here serves: no network, no ads shown.
package com.yandex.mobile.ads.common;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
