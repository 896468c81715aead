// Stand-in for the ad SDK, which no registry here serves: no network, no ads shown.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A banner of the given width and the standard banner height of 50 dp. */
public class BannerAdSize {
    private static final int HEIGHT_DP = 50;
    private final int width;

    private BannerAdSize(int width) {
        this.width = width;
    }

    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width);
    }

    public int getWidth() {
        return width;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }
}
