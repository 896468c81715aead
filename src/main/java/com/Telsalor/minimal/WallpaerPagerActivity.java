/*
 * Shows a swipeable pager over a list of image URLs received through the intent, opened at a given
 * position, with a bottom banner ad, a store link and a back control. onCreate sets up
 * edge-to-edge padding, reserves the banner's height in a spacer and waits until the ad container
 * has a measured width before loading the banner. It then reads the "pos" and "list" extras into
 * the pager adapter. The loaded banner is kept in a field so that onDestroy can release it.
 */
package com.Telsalor.minimal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.minimal.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {

    /**
     * Replaced in onCreate by the "list" extra; getStringArrayListExtra returns null when that
     * extra is absent, and the value is passed to the adapter as it is.
     */
    ArrayList<String> allImageList=new ArrayList<>();
    private ActivityWallpaerPagerBinding mBinding;
    /**
     * Start page index from the "pos" extra, or 0 when it is missing.
     */
    int pos;
    /**
     * Null until the first global layout callback loads the banner.
     */
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Content draws under the system bars, so their top and bottom sizes become padding on
        // textMore2 and frame2.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0, insets.top, 0,0);
            mBinding.frame2.setPadding(0, 0, 0,insets.bottom);
            return windowInsets;
        });

        // Waits for the first layout pass so getAdSize sees a real container width; the listener
        // removes itself so the banner loads only once.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout() {

                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        mediation_banner_yandex= loadBannerAd(getAdSize());

                    }
                }
        );

        // No layout has run yet, so this height is computed from the full screen width.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();

        pos=getIntent().getIntExtra("pos",0);
        allImageList=getIntent().getStringArrayListExtra("list");


        PagerAdapter adapter=new PagerAdapter(WallpaerPagerActivity.this,allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // Set after setAdapter, because the pager needs the adapter's page count before it can
        // move to pos.
        mBinding.viewPager.setCurrentItem(pos);

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same effect as the system back action.
                onBackPressed();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The banner and its listener hold this activity, so the banner is released.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }


    //******* mediation Yandex banner *********************
    private BannerAdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.

        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0){
            adWidthPixels = displayMetrics.widthPixels;
        }


        // Float division by density, then rounding, e.g. 720 px at density 2.0 gives 360 dp.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {

        // Configures and loads the layout's own banner view and returns it, so onDestroy can
        // release it through the field.
        BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

                // Release the banner if the ad arrives after the activity is gone.
                if (WallpaerPagerActivity.this.isDestroyed()){

                    // onDestroy releases the banner too. If the field is still null here, the
                    // release is skipped.
                    if (mediation_banner_yandex != null){
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }


        });

        // Start loading the ad in the background.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }
}
