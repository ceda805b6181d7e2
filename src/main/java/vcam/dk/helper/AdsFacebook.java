/*
 * Wraps the Audience Network SDK: a one-time initialization that logs its result, and a 50-dp-high
 * banner loader that fills a container and falls back to AdMob on error. The class acts as its own
 * init listener, so initialize creates an instance only to receive that callback.
 */
package vcam.dk.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class AdsFacebook implements AudienceNetworkAds.InitListener {


    /**
     * Setup is skipped when the SDK reports itself initialized, so repeated calls do nothing; the
     * debugger is turned on before initialization starts.
     */
    public static void initialize(Context context,Boolean Debug) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            if (Debug) {
                AdSettings.turnOnSDKDebugger(context);
            }
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(new AdsFacebook())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }


    /**
     * The same placement and banner size are used in both branches; debug mode only registers a
     * test device before the view is built.
     */
    public static void loadBanner(Context mContext, Activity mActivity, String PlacementID, FrameLayout adContainerView, Boolean Debug,String Admob_AD_UNIT_ID) {
        AdView adView;
        if (Debug) {

            adView = new AdView(mContext,  PlacementID, AdSize.BANNER_HEIGHT_50);
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        } else {
            adView = new AdView(mContext,  PlacementID, AdSize.BANNER_HEIGHT_50);
        }

        // The container is cleared so this banner becomes its only child.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("FacebookAds_onError", "Error: " + adError.getErrorMessage());
                // The AdMob helper clears the same container, so the failed Facebook view is
                // replaced by an AdMob banner.
                AdsAdmob.loadBanner(mContext,mActivity,Admob_AD_UNIT_ID,adContainerView,Debug);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Request an ad
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);
    }


}
