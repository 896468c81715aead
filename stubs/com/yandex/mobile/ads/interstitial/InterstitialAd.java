// Stand-in for the ad SDK, which no registry here serves: no network, no ads shown.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    public void show(Activity activity) {
    }
}
