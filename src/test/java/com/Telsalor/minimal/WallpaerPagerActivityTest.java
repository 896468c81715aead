/*
 * Starts WallpaerPagerActivity directly with a three-URL list and an optional pos extra. The tests
 * check the page count and the start page, the fallback to page 0 when pos is missing, and the
 * banner sizing shared with the grid tests. They also check that the back text finishes the
 * activity and that the other text opens the store.
 */
package com.Telsalor.minimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    private WallpaerPagerActivity start(Integer pos) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("https://a.example/1.jpg",
                        "https://a.example/2.jpg", "https://a.example/3.jpg")));
        // Leaving pos out, rather than sending a default, tests the activity's own fallback.
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        return AppLauncher.open(intent);
    }

    @Test
    public void showsOnePagePerWallpaperFromPos() throws Exception {
        ViewPager viewPager = start(2).findViewById(R.id.viewPager);
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(2, viewPager.getCurrentItem());
        // ViewPager keeps by default only the pages beside the current one: at page 2 of 0..2 it
        // holds pages 1 and 2, so two children.
        assertEquals(2, viewPager.getChildCount());
    }

    @Test
    public void startsOnTheFirstPageWithoutPos() throws Exception {
        ViewPager viewPager = start(null).findViewById(R.id.viewPager);
        assertEquals(0, viewPager.getCurrentItem());
    }

    @Test
    public void bannerIsSizedFromItsContainerAndItsSpaceKept() throws Exception {
        WallpaerPagerActivity pager = start(0);
        SecongPageTest.assertBanner(pager, pager.findViewById(R.id.spaceAdFullWallpaper));
    }

    @Test
    public void backClosesThePager() throws Exception {
        WallpaerPagerActivity pager = start(0);
        pager.findViewById(R.id.linerImageBack).performClick();
        // isFinishing shows the back text called finish on the activity.
        assertTrue(pager.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStore() throws Exception {
        WallpaerPagerActivity pager = start(0);
        pager.findViewById(R.id.textButton2).performClick();
        SecongPageTest.assertStoreIntent(pager);
    }
}
