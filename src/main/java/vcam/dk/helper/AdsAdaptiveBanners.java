/*
 * Chooses a banner network from shared preferences and forwards to the Facebook or AdMob helper,
 * or empties the container when ads are off; interstitial loading goes straight to the AdMob
 * helper.
 */
package vcam.dk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

public class AdsAdaptiveBanners {

    public static void loadBanner(Boolean ShowAds, Context mContext, Activity mActivity,FrameLayout adContainerView,Boolean Debug,String AD_UNIT_ID) {
        //-------- Ads enabled: load a Facebook or AdMob banner, otherwise clear the container -----------//
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The flag is stored as a string, so only the exact text "true" selects Facebook; a
        // missing key reads as "false" and falls through to AdMob.
        String FacebookAds = preferences.getString("FacebookAds", "false");
        String FacebookAdsPlacementID = preferences.getString("FacebookAdsPlacementID", "YOUR_FACEBOOK_PLACEMENT_ID");
        if (ShowAds) {
            if(FacebookAds.equals("true")){
                // The AdMob unit ID is also passed so the Facebook helper can switch to an AdMob
                // banner if its own load fails.
                AdsFacebook.loadBanner(mContext,mActivity,FacebookAdsPlacementID,adContainerView,Debug,AD_UNIT_ID);
            }else{
                AdsAdmob.loadBanner(mContext,mActivity,AD_UNIT_ID,adContainerView,Debug);
            }
        }else{
            adContainerView.removeAllViews();
        }
    }

    public static void InitBigAds(Context mContext,Activity mActivity,String mAdUnitId ) {
        AdsAdmob.LoadFullScreenAds(mContext,mActivity,mAdUnitId );
    }

}
