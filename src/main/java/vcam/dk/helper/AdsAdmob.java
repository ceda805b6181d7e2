/*
 * Builds AdMob ads: an anchored adaptive banner sized to its container, and interstitials kept in
 * static fields on BrowserActivity. The banner path replaces the container's contents, computes
 * the width in dp and then requests an ad. The interstitial path starts an asynchronous load whose
 * callback stores the ad, then attaches a content callback to, and shows, whatever ad the shared
 * field holds at that moment.
 */
package vcam.dk.helper;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;

public class AdsAdmob {

    public static void loadBanner(Context mContext, Activity mActivity, String AD_UNIT_ID, FrameLayout adContainerView, Boolean Debug) {
        AdView adView = new AdView(mContext);
        if(Debug){
            adView.setAdUnitId(AD_UNIT_ID);
        }else{
            adView.setAdUnitId(AD_UNIT_ID);
        }
        // Clearing first leaves the new banner as the container's only child, so repeated calls
        // never stack banners.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size is set after the view is attached, and is read from the container's current
        // width.
        adView.setAdSize(getAdSize(mContext,mActivity,adContainerView));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


    /**
     * Works in physical pixels, then divides by density because the adaptive size call expects dp.
     */
    private static AdSize getAdSize(Context mContext, Activity mActivity, FrameLayout adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // A container with zero width has not been laid out yet, so the full display width is
            // used instead.
            adWidthPixels = outMetrics.widthPixels;
        }

        // For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Pass the width in dp to the adaptive banner size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext,adWidth);

    }

    public static void LoadFullScreenAds(Context mContext, Activity mActivity, String mAdUnitId ) {
        AdRequest adRequest = new AdRequest.Builder().build();
        Boolean Debug = false;
        if(Debug){
            mAdUnitId = "ca-app-pub-3940256099942544/1033173712";
        }
        // The callbacks run after this method continues, so the checks below see the ad stored by
        // an earlier completed load, not this request.
        InterstitialAd.load(mContext,mAdUnitId , adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Storing the ad in the static field is what lets a later call to this method show
                // it.
                BrowserActivity.mInterstitialAd = interstitialAd;
                BrowserActivity.PermisionDialogOpen = true;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        if (BrowserActivity.mInterstitialAd != null) {
            BrowserActivity.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                }
                @Override
                public void onAdShowedFullScreenContent() {
                    // A shown ad is used up, so it is not shown again.
                    BrowserActivity.mInterstitialAd = null;
                }
            });
        }
        // Showing here also triggers onAdShowedFullScreenContent, which empties the field so the
        // next call needs a fresh load.
        if (BrowserActivity.mInterstitialAd != null) {
            BrowserActivity.mInterstitialAd.show(mActivity);
        }
    }

}
