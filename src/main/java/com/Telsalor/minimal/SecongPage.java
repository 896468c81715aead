/*
 * Shows a three-column grid of 114 wallpaper image URLs with a bottom banner ad, a rating prompt,
 * a store link and a link to InfoPage. onCreate builds the views and the list, then waits until
 * the ad container has been laid out so that getAdSize can read its real width; loadBannerAd
 * configures that same container view, and its reference is kept for onDestroy. Interstitial state
 * lives in static fields of MainActivity that other screens share. showInterstitial counts calls,
 * shows the cached ad on every second call, and then has reloadInterstitialAds build a fresh
 * loader whose listener stores the next ad for the following show. onDestroy destroys the banner
 * and nulls the shared loader.
 */
package com.Telsalor.minimal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.minimal.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * View binding for the inflated layout; every view used below, including the ad container and
     * the spacer, is reached through it, so it must be assigned before any of them is touched.
     */
    private ActivitySecongPageBinding mBinding;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }
    /**
     * Wallpaper URLs, appended once in onCreate and handed to the grid adapter after the last add.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();

    /**
     * Banner reference kept so it can be destroyed; it stays null until the first global layout
     * callback runs loadBannerAd, which is why onDestroy and onAdLoaded check it for null.
     */
    private BannerAdView mediation_banner_yandex = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // With the window drawing behind the system bars, content can end up under them, so the
        // insets listener below has to compensate.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Status-bar height becomes top padding on textMore1 and navigation-bar height becomes
        // bottom padding on frame1; returning the insets unconsumed lets child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0, insets.top, 0,0);
            mBinding.frame1.setPadding(0, 0, 0,insets.bottom);
            return windowInsets;
        });

        // getWidth is 0 until the container has been measured, so banner loading waits for the
        // first global layout pass; the listener removes itself first so that later layout passes
        // do not load a second banner.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener(){
                    @Override
                    public void onGlobalLayout() {

                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        mediation_banner_yandex= loadBannerAd(getAdSize());

                    }
                }
        );
        // Reserves the banner's height now, before it loads; no layout has run yet, so getAdSize
        // falls back to the full screen width, and the spacer gets that sticky size's height
        // converted to pixels.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();

        // Configures the rating prompt: installDays 0 and launchTimes 3 are the thresholds checked
        // below, and remindInterval 1 is the wait after the later button; monitor() records this
        // launch, so it has to run before showRateDialogIfMeetsConditions.
        AppRate.with(this)

                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // Only logs which button was pressed; no other action is taken here.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Shows the dialog only when the thresholds set above are met; otherwise nothing happens
        // on this launch.
        AppRate.showRateDialogIfMeetsConditions(this);


        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                // setPackage limits the ACTION_VIEW intent so only the app with this package name
                // may handle it.
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to InfoPage; this activity stays on the back stack beneath it.
                Intent intent=new Intent(SecongPage.this,InfoPage.class);
                startActivity(intent);
            }
        });

        // Appends the URLs in ascending number, 1 to 114.
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist1.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist2.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist3.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist4.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist5.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist6.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist7.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist8.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist9.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist10.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist11.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist12.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist13.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist14.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist15.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist16.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist17.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist18.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist19.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist20.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist21.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist22.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist23.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist24.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist25.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist26.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist27.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist28.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist29.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist30.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist31.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist32.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist33.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist34.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist35.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist36.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist37.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist38.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist39.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist40.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist41.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist42.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist43.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist44.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist45.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist46.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist47.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist48.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist49.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist50.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist51.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist52.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist53.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist54.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist55.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist56.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist57.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist58.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist59.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist60.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist61.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist62.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist63.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist64.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist65.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist66.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist67.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist68.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist69.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist70.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist71.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist72.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist73.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist74.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist75.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist76.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist77.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist78.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist79.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist80.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist81.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist82.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist83.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist84.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist85.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist86.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist87.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist88.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist89.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist90.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist91.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist92.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist93.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist94.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist95.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist96.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist97.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist98.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist99.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist100.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist101.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist102.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist103.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist104.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist105.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist106.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist107.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist108.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist109.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist110.jpg");

        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist111.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist112.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist113.jpg");
        imgArrylist.add("https://www.wallpapers.example/minimalist/minimalist114.jpg");


        // Three columns per row, so the 114 entries fill 38 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter receives this activity and the filled list.
        RecyclerViewAdapter adapter=new RecyclerViewAdapter(this,imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        // The banner and the shared interstitial loader hold this activity, so both are released.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // After this, loadInterstitialAd sends no request until reloadInterstitialAds creates a
        // new loader; MainActivity.mInterstitialAd is left as it is.
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }
    /**
     * Shows an interstitial on every second call, counting across screens through the static
     * MainActivity.clickCounterAd. Example: the counter goes from 3 to 4, and 4 % 2 == 0, so the
     * cached ad is shown if one exists and a new one is requested; on the next call it goes from 4
     * to 5 and nothing happens. The reload runs even when no ad was cached, so a load that failed
     * earlier gets another try.
     */
    public void showInterstitial() {
        // Increment the click counter for ads
        MainActivity.clickCounterAd+=1;

        //Check if the click counter is a multiple of 2 (every 2 clicks)
        if (MainActivity.clickCounterAd % 2 == 0) {
            //To Show Interstitial Ads
            if (MainActivity.mInterstitialAd != null) {
                // The shown ad object stays in the static field; it is replaced when a later load
                // succeeds.
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }

            reloadInterstitialAds();
        }

    }

    /**
     * Each call builds a new loader bound to this activity and replaces the shared
     * MainActivity.mInterstitialAdLoader, which onDestroy clears. A destroyed activity starts no
     * load and leaves the shared loader and ad as they were.
     */
    public void reloadInterstitialAds() {
        // Skips the load once the activity is destroyed, because otherwise a loader would be
        // created with a finished activity as its context and would be reassigned after onDestroy
        // had nulled it.
        if (!SecongPage.this.isDestroyed()){

            // Initialize Interstitial Ad Loader
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            // The listener is set before loadInterstitialAd starts the request so that the result
            // arrives here. A success overwrites the shared ad for whichever screen shows next; a
            // failure only logs and keeps any earlier ad.
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The ad was loaded successfully. Now you can show loaded ad.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });

            // The null check inside loadInterstitialAd passes here because the loader was just
            // assigned.
            loadInterstitialAd();
        }
        else {

            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");

        }
    }

    //Separate method to load the interstitial ad
    public void loadInterstitialAd() {
        // Covers calls made after onDestroy has cleared the shared loader; in that case no request
        // is made.
        if (MainActivity.mInterstitialAdLoader != null) {
            // The ad unit id comes from string resources, and a new configuration is built on
            // every call.
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();

            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    //******* mediation Yandex banner *********************
    private BannerAdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.

        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Container width in pixels, which is 0 before the first layout pass; onCreate calls this
        // early for the spacer and again from the global layout callback, once the real width is
        // known.
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0){
            adWidthPixels = displayMetrics.widthPixels;
        }


        // Converts pixels to dp; density is a float, so the division is not integer, e.g. 1080 px
        // / 2.75 = 392.7, which rounds to 393 dp for the sticky size.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {

        // Reuses the BannerAdView declared in the layout rather than creating one; size, unit id
        // and listener are all set before loadAd starts the request.
        BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

                // Release the banner if the ad arrives after the activity is gone.
                if (SecongPage.this.isDestroyed()){

                    // onDestroy releases the banner too. If the field is still null here, the
                    // release is skipped.
                    if (mediation_banner_yandex != null){
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            // Failures, clicks, app switches and impressions have no handling, and nothing is
            // retried.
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
        // The caller stores this in mediation_banner_yandex, which onDestroy and onAdLoaded read.
        return bannerAdView;
    }
}
