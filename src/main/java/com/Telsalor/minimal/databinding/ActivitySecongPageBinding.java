/*
 * Looks up the views of the grid screen's layout once and hands them out as fields. The activity
 * builds the layout through inflate, then reaches the header texts, the grid, the banner slot, the
 * space kept for it and the bottom frame by name. getRoot gives the view to put on screen.
 */
package com.Telsalor.minimal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.minimal.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for res/layout/activity_secong_page.xml, in the form Gradle would generate. */
public final class ActivitySecongPageBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView textMore1;
    @NonNull
    public final TextView textGoMarketSecondPage;
    @NonNull
    public final TextView PrivacyClick;
    @NonNull
    public final RecyclerView rcvMain;
    @NonNull
    public final Space SpaceAdsSecondPage;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final BannerAdView adContainerView;

    /**
     * Lookups run inside this root only, so an id that also appears in another layout cannot pick
     * up a view from it.
     */
    private ActivitySecongPageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        textMore1 = rootView.findViewById(R.id.textMore1);
        textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        rcvMain = rootView.findViewById(R.id.rcvMain);
        SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        frame1 = rootView.findViewById(R.id.frame1);
        adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must put getRoot() on screen
        // itself.
        View root = inflater.inflate(R.layout.activity_secong_page, null, false);
        // The cast holds only while the layout's root element is a FrameLayout.
        return new ActivitySecongPageBinding((FrameLayout) root);
    }
}
