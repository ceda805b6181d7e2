/*
 * Shows or hides an AdMob banner in a LinearLayout holder, keeping the view in the static mAdView.
 * A per-holder preference flag records whether the last call saw a rotated display, and a change
 * clears the holder so a fresh banner is built. Opening the banner writes a block deadline and
 * flag to preferences and empties the holder; with ads off, the holder is emptied or hidden
 * depending on a preference.
 */
package vcam.dk.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdsHelper extends AdListener {

    public static AdView mAdView;
    public static int screen;

    public static void InitAds(final Boolean VisAds, Boolean ScreenRotate, final LinearLayout AdHolderlayout, String mAdUnitId, final SharedPreferences preferences, Context mContext) {
        final SharedPreferences.Editor editor = preferences.edit();
        // The holder's string form is the preference key for its rotation flag.
        String HolderViewID = "" + AdHolderlayout;

        //------- Pick the banner size by display rotation; the choice is then overridden with a smart banner
        AdSize Ad_Size = AdSize.SMART_BANNER;
        // This local variable shadows the static screen field, which is left unchanged here.
        int screen = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
        if (screen == Surface.ROTATION_0) {
            // Entering portrait after a rotated state clears the holder, which forces the branch
            // below to build a new banner; the else branch handles the reverse change.
            if (preferences.getBoolean(HolderViewID, false)) {
                AdHolderlayout.removeAllViews();
                editor.putBoolean(HolderViewID, false);
                editor.commit();
            }
            Ad_Size = AdSize.BANNER;
        } else {
            if (!preferences.getBoolean(HolderViewID, false)) {
                AdHolderlayout.removeAllViews();
                editor.putBoolean(HolderViewID, true);
                editor.commit();
            }
            Ad_Size = AdSize.SMART_BANNER;
        }

        Ad_Size = AdSize.SMART_BANNER;

        //-------- set Layout Visiblity -----------//
        if (VisAds) {
            // --------- Ad already loaded and no screen rotation: only make the holder visible ------- //
            if (AdHolderlayout.getChildCount() != 0 && !ScreenRotate) {
                AdHolderlayout.setVisibility(View.VISIBLE);
            } else {
                mAdView = new AdView(mContext);
                mAdView.setAdUnitId(mAdUnitId);
                mAdView.setAdSize(Ad_Size);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                AdHolderlayout.addView(mAdView, params);
                // The view is first added with layout params, then the holder is cleared and the
                // view re-added without them, leaving it the only child.
                AdHolderlayout.removeAllViews();
                AdHolderlayout.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        //------------  On ad click, store the time until which ads stay blocked ------------ //
                        long AdsClickLaps = Integer.parseInt(preferences.getString("LinkInfoReklameDismissTime", "60")) * 60 * 1000;
                        long BlockedUntil = System.currentTimeMillis() + AdsClickLaps;
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putLong("TimeLastClick", BlockedUntil);
                        editor.commit();
                        AdHolderlayout.removeAllViews();
                        editor.putBoolean("BlockActivate", true);
                        editor.commit();
                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }

                });
                mAdView.loadAd(adRequest);
                AdHolderlayout.setVisibility(View.VISIBLE);
            }
        } else {
            // With ads off, the banner is discarded only when this preference is exactly "true";
            // otherwise it stays in place but hidden.
            if(preferences.getString("LinkInfoReloadeAd","false").equals("true")){
                AdHolderlayout.removeAllViews();
            } else {
                AdHolderlayout.setVisibility(View.GONE);
            }
        }
    }
}
