/*
 * Drives the grid screen under Robolectric from the app's launcher entry, starting each activity
 * the app asks for as Android would. The tests check the grid, the banner sizing, the inset
 * padding, the rate dialog, taps into the pager, the interstitial timing, and the links to the
 * privacy page and the store. Static ad fields and the rate singleton are reset before each test
 * because they outlive activities. assertBanner and assertStoreIntent are shared with the pager's
 * tests.
 */
package com.Telsalor.minimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetAppState() throws Exception {
        // Static state outlives an activity, and Robolectric keeps it from one test to the next.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // AppRate keeps its instance in a private static field named singleton; nulling it by
        // reflection makes the next use build a new one, so no earlier test's instance carries
        // over.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Starts the activity that the last one asked for, as Android would. */
    static <T extends Activity> T follow(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent; if nothing was started, open fails with a
        // NullPointerException on the missing component.
        return AppLauncher.open(shadowOf(from).getNextStartedActivity());
    }

    static SecongPage startApp() throws Exception {
        // MainActivity only forwards, so the activity it starts is the grid.
        return follow(AppLauncher.open(AppLauncher.launcherIntent()));
    }

    static void assertBanner(Activity activity, View space) {
        BannerAdView banner = activity.findViewById(R.id.adContainerView);
        assertEquals(activity.getString(R.string.Banner_Ad_Unit_ID), banner.getAdUnitId());
        float density = activity.getResources().getDisplayMetrics().density;
        // The ad size is given in dp: a banner laid out 1080 px wide at density 2.625 must carry
        // width round(1080 / 2.625) = 411.
        assertEquals(Math.round(banner.getWidth() / density), banner.getAdSize().getWidth());
        // The kept space must be exactly as tall as the banner in pixels, which is 50 dp, so 100
        // px at density 2.
        assertEquals(banner.getAdSize().getHeightInPixels(activity), space.getHeight());
    }

    static void assertStoreIntent(Activity activity) {
        // Consumes the next started intent, so call this right after the click, before anything
        // else reads started activities.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"), store.getData());
        // Setting the package limits the view intent to the store app instead of any handler of
        // the link.
        assertEquals("com.android.vending", store.getPackage());
    }

    private SecongPage page;

    private View cell(int position) {
        // Only holders that are laid out are found; a position off screen gives null, and this
        // line then throws.
        return page.<RecyclerView>findViewById(R.id.rcvMain)
                .findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void launcherOpensTheGridOfAllWallpapersInThreeColumns() throws Exception {
        page = startApp();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // getItemCount is the list's size, so the grid must hold 114 URLs.
        assertEquals(114, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Proves cells were actually laid out, not just counted.
        assertTrue(grid.getChildCount() > 0);
    }

    @Test
    public void bannerIsSizedFromItsContainerAndItsSpaceKept() throws Exception {
        page = startApp();
        assertBanner(page, page.findViewById(R.id.SpaceAdsSecondPage));
    }

    @Test
    public void headerAndBottomFrameTakeTheSystemBarInsets() throws Exception {
        page = startApp();
        // The insets go to the layout's root, the first child of the content frame, so they can
        // reach the header and the bottom frame.
        View root = page.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        // A top inset of 24 must become the header text's top padding, and a bottom inset of 48
        // the bottom frame's bottom padding.
        assertEquals(24, page.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, page.findViewById(R.id.frame1).getPaddingBottom());
    }

    @Test
    public void rateDialogShowsOnTheThirdCreationAndReportsItsButton() {
        // Each setup runs create, start and resume; the first two creations must show no dialog.
        for (int creation = 1; creation <= 2; creation++) {
            Robolectric.buildActivity(SecongPage.class).setup();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        Robolectric.buildActivity(SecongPage.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idle lets any work posted by the click run before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(AlertDialog.BUTTON_NEUTRAL),
                ShadowLog.getLogsForTag(SecongPage.class.getName()).get(0).msg);
    }

    @Test
    public void tapOpensThePagerOnTheTappedWallpaper() throws Exception {
        page = startApp();
        // With three columns, position 4 is the middle of the second row, inside the first
        // screenful, so its holder exists.
        cell(4).performClick();
        WallpaerPagerActivity pager = follow(page);
        assertEquals(4, pager.getIntent().getIntExtra("pos", -1));
        assertEquals(page.imgArrylist, pager.getIntent().getStringArrayListExtra("list"));
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(4, viewPager.getCurrentItem());
        // The pager gets the grid's own list, so its page count equals the grid's 114.
        assertEquals(114, viewPager.getAdapter().getCount());
    }

    @Test
    public void everySecondTapShowsAndReloadsTheInterstitial() throws Exception {
        page = startApp();
        // Tap one leaves the ad null, tap two stores one, and tap three keeps that same object.
        // The loader reports a new ad on every loadAd, so this pins loading to the second tap of
        // the run.
        cell(0).performClick();
        assertNull(MainActivity.mInterstitialAd);
        cell(1).performClick();
        assertNotNull(MainActivity.mInterstitialAd);
        InterstitialAd stored = MainActivity.mInterstitialAd;
        cell(2).performClick();
        assertSame(stored, MainActivity.mInterstitialAd);
    }

    @Test
    public void destroyedPageLoadsNoInterstitial() {
        // Runs the page through destroy, then hands it a known loader; reloading on a destroyed
        // page must neither swap the loader nor store an ad.
        SecongPage destroyed = Robolectric.buildActivity(SecongPage.class).setup().destroy().get();
        InterstitialAdLoader loader = new InterstitialAdLoader(destroyed);
        MainActivity.mInterstitialAdLoader = loader;
        destroyed.reloadInterstitialAds();
        assertSame(loader, MainActivity.mInterstitialAdLoader);
        assertNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void privacyOpensInfoPageWithItsText() throws Exception {
        page = startApp();
        page.findViewById(R.id.PrivacyClick).performClick();
        InfoPage info = follow(page);
        TextView text = info.findViewById(R.id.textPrivacy);
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
        // Opening the privacy page must not finish the grid, which stays under it in the back
        // stack.
        assertFalse(page.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStore() throws Exception {
        page = startApp();
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertStoreIntent(page);
    }
}
