/*
 * Robolectric tests of the banner code. They check which view loadBanner puts into the ad
 * container, how InitAds keeps a single ad view in its holder and switches the holder's
 * visibility, and how a click on that ad view clears the holder and writes a blocking period into
 * the preferences. Each test first starts BrowserActivity through TestApp, so the ad calls run
 * against a live activity.
 */
package vcam.dk.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.DeutschNachrichtenZeitungen.TestApp;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void facebookBannerFallsBackToAdMobInTheBrowserScreen() {
        TestApp.pastFirstRun();
        TestApp.start();
        // The ad preferences are written after a first start, so they are read by the second
        // start, which is the one checked.
        TestApp.prefs().edit().putString("LinkInfoReklameBrowserActivity", "true").putString("FacebookAds", "true").commit();
        BrowserActivity activity = TestApp.start();
        FrameLayout banner = activity.findViewById(R.id.ad_view_container);
        // Even with FacebookAds set to true, the container must hold exactly one child, and that
        // child must be the Google Mobile Ads AdView.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void bannerIsAdMobUnlessFacebookIsChosenAndClearedWhenAdsAreOff() {
        BrowserActivity activity = TestApp.start();
        FrameLayout banner = activity.findViewById(R.id.ad_view_container);
        AdsAdaptiveBanners.loadBanner(true, activity, activity, banner, false, "unit");
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // The extra plain View shows that turning ads off removes every child of the container,
        // not only the AdView.
        banner.addView(new View(activity));
        AdsAdaptiveBanners.loadBanner(false, activity, activity, banner, false, "unit");
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void initAdsShowsOneBannerAndAClickBlocksAdsForAWhile() {
        BrowserActivity activity = TestApp.start();
        SharedPreferences prefs = TestApp.prefs();
        LinearLayout holder = new LinearLayout(activity);
        AdsHelper.InitAds(true, false, holder, "unit", prefs, activity);
        // The repeated call checks that InitAds adds no second ad view to a holder that already
        // has one.
        AdsHelper.InitAds(true, false, holder, "unit", prefs, activity);
        assertEquals(1, holder.getChildCount());
        assertEquals(View.VISIBLE, holder.getVisibility());

        // Turning ads off hides the holder but keeps its child.
        AdsHelper.InitAds(false, false, holder, "unit", prefs, activity);
        assertEquals(View.GONE, holder.getVisibility());
        assertEquals(1, holder.getChildCount());

        // With a dismiss time of "2", the click must remove the ad view, set BlockActivate and put
        // TimeLastClick at least 2 * 60 * 1000 = 120000 ms after the moment before the click.
        prefs.edit().putString("LinkInfoReklameDismissTime", "2").commit();
        long before = System.currentTimeMillis();
        AdsHelper.mAdView.performClick();
        assertEquals(0, holder.getChildCount());
        assertTrue(prefs.getBoolean("BlockActivate", false));
        assertTrue(prefs.getLong("TimeLastClick", 0) >= before + 2 * 60 * 1000);
    }
}
