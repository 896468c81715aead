/*
 * Binds the pager screen's layout. inflate builds it detached, and the constructor finds the two
 * header texts, the ViewPager, the banner slot, the space kept for it and the bottom frame once.
 * getRoot returns the FrameLayout to put on screen. The banner slot has the same id,
 * adContainerView, as in the grid screen's layout.
 */
package com.Telsalor.minimal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.minimal.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for res/layout/activity_wallpaer_pager.xml, in the form Gradle would generate. */
public final class ActivityWallpaerPagerBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView textMore2;
    @NonNull
    public final TextView textButton2;
    @NonNull
    public final TextView linerImageBack;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final Space spaceAdFullWallpaper;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final BannerAdView adContainerView;

    /**
     * Each lookup is scoped to this root, so the adContainerView id shared with the grid layout
     * resolves to this screen's banner.
     */
    private ActivityWallpaerPagerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        textMore2 = rootView.findViewById(R.id.textMore2);
        textButton2 = rootView.findViewById(R.id.textButton2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
        viewPager = rootView.findViewById(R.id.viewPager);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        frame2 = rootView.findViewById(R.id.frame2);
        adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_wallpaer_pager, null, false);
        // Requires the layout's root element to be a FrameLayout.
        return new ActivityWallpaerPagerBinding((FrameLayout) root);
    }
}
