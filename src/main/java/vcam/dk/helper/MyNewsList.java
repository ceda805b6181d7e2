/*
 * Rebuilds the newspaper list on the main screen and opens a chosen link. Update merges the names
 * from GetListName with names taken from user-entered custom links and stores them under
 * "mNewPositions" as one string joined by "|$|SEPARATOR|$|". It can sort that list once, then sets
 * up the DynamicListView with a swipe-undo adapter, an optional entry animation, and drag, click
 * and long-click listeners. OpenBrowserLink can log the link to analytics, opens it in an external
 * app or in BrowserActivity, and counts opens so that a full-screen ad appears once a set number
 * is reached. Both methods share state through SharedPreferences and the static
 * MyListAdapter.mNewPositions array.
 */
package vcam.dk.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.SwingLeftInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.SwingRightInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.TouchViewDraggableManager;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.SimpleSwipeUndoAdapter;

import java.text.Collator;
import java.util.Arrays;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.listview.MyListAdapter;
import vcam.news.paper.GetListName;

public class MyNewsList {

    public static void Update(Context mContext, Activity mActivity, SharedPreferences preferences) {
        String NewsPaper = GetListName.NewsNames(preferences);

        String CustomLink = preferences.getString("CustomLink", "");
        if (!CustomLink.equals("")){
            // The separator's pipes and dollar signs are regex metacharacters, so they are escaped
            // to split on the literal text.
            String[] mSplitList = CustomLink.split("\\|\\$\\|SEPARATOR\\|\\$\\|");
            for (String s : mSplitList) {
                String Url=s;
                String UrlName="";
                if (Url.contains("|$|NAME_START|$|")){
                    try {
                        UrlName = Url.substring(Url.indexOf("|$|NAME_START|$|") + 16);
                        // If the end marker is missing, indexOf returns -1 and substring throws.
                        // UrlName then keeps the whole tail after the start marker.
                        UrlName = UrlName.substring(0, UrlName.indexOf("|$|NAME_END|$|")).trim();
                    } catch (IndexOutOfBoundsException mE) {
                        // keep whatever part of the name was extracted so far
                    }
                }else {
                    if (s.contains("w.")) {
                        try {
                            UrlName = s.substring(s.indexOf("w.") + 2);
                            UrlName = UrlName.substring(0, UrlName.indexOf("/")).trim();
                        } catch (IndexOutOfBoundsException mE) {
                            // keep whatever part of the name was extracted so far
                        }
                    } else {
                        try {
                            UrlName = s.substring(s.indexOf("//") + 2);
                            UrlName = UrlName.substring(0, UrlName.indexOf("/")).trim();
                        } catch (IndexOutOfBoundsException mE) {
                            // keep whatever part of the name was extracted so far
                        }
                    }
                }
                // Each entry is stored with a space before its separator. Putting a separator in
                // front of the whole list lets the first entry match too, and it keeps partial
                // names such as "de" from matching "example.de". Only names not already present
                // are appended.
                if (!("|$|SEPARATOR|$|" + NewsPaper).contains("|$|SEPARATOR|$|" + UrlName + " |$|SEPARATOR|$|")) {
                    NewsPaper = NewsPaper + UrlName + " |$|SEPARATOR|$|";
                }
            }
        }

        // The first-run placeholder is removed only when other entries exist besides it.
        if (!NewsPaper.equals(mContext.getString(R.string.Txt_FirstRunNoNewsPaperText)+"|$|SEPARATOR|$|")){
            NewsPaper = NewsPaper.replace(mContext.getString(R.string.Txt_FirstRunNoNewsPaperText)+"|$|SEPARATOR|$|", "");
        }
        // If nothing is left, the placeholder is put back so the stored list is never empty.
        if (NewsPaper.equals("")){
            NewsPaper = mContext.getString(R.string.Txt_FirstRunNoNewsPaperText)+"|$|SEPARATOR|$|";
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("mNewPositions", NewsPaper);
        editor.putBoolean("SettingListWasOpen",false);
        editor.commit();

        // The array is read back from preferences, with Init.NewsList as the fallback. split drops
        // the empty string after the final separator, so no blank row appears.
        MyListAdapter.mNewPositions = preferences.getString("mNewPositions", Init.NewsList).split("\\|\\$\\|SEPARATOR\\|\\$\\|");

        // SortABC is a one-shot flag. The list is sorted with a locale-aware Collator and written
        // back, and the flag is cleared so later updates keep the user's drag order.
        if (preferences.getBoolean("SortABC",false)){
            Arrays.sort(MyListAdapter.mNewPositions, Collator.getInstance());

            StringBuilder mBuilder = new StringBuilder();
            for (int i = 0; i < MyListAdapter.mNewPositions.length; i++) {
                mBuilder.append(MyListAdapter.mNewPositions[i]).append("|$|SEPARATOR|$|");
            }

            editor.putString("mNewPositions",mBuilder.toString());
            editor.putBoolean("SortABC",false);
            editor.commit();
        }

        DynamicListView mListView = mActivity.findViewById(R.id.listview);
        mListView.setBackgroundColor(Color.TRANSPARENT);
        mListView.setCacheColorHint(Color.TRANSPARENT);


        MyListAdapter adapter = new MyListAdapter(mContext, mActivity);
        // The inner callback classes need an enclosing MyListAdapter instance, so a fresh one is
        // built. The argument they receive is the adapter actually displayed.
        SimpleSwipeUndoAdapter swipeUndoAdapter = new SimpleSwipeUndoAdapter(adapter, mContext, new MyListAdapter(mContext, mActivity).new MyOnDismissCallback(adapter));


        // ALPHA is the default value. Every recognised setting replaces it below, and any other
        // value shows the swipe-undo adapter with no animation.
        AnimationAdapter animAdapter = new AlphaInAnimationAdapter(swipeUndoAdapter);

        // Each branch attaches the animator to the list before setting it as the adapter, and each
        // starts the first animation after a 300 ms delay.
        if (preferences.getString("ListViewLayoutTextAnimation","ALPHA").equals("ALPHA")){
            animAdapter = new AlphaInAnimationAdapter(swipeUndoAdapter);
            animAdapter.setAbsListView(mListView);
            animAdapter.getViewAnimator().setInitialDelayMillis(300);
            mListView.setAdapter(animAdapter);
        }else if (preferences.getString("ListViewLayoutTextAnimation","ALPHA").equals("SCALE")){
            animAdapter = new ScaleInAnimationAdapter(swipeUndoAdapter);
            animAdapter.setAbsListView(mListView);
            animAdapter.getViewAnimator().setInitialDelayMillis(300);
            mListView.setAdapter(animAdapter);
        }else if (preferences.getString("ListViewLayoutTextAnimation","ALPHA").equals("BOTTOM")){
            animAdapter = new SwingBottomInAnimationAdapter(swipeUndoAdapter);
            animAdapter.setAbsListView(mListView);
            animAdapter.getViewAnimator().setInitialDelayMillis(300);
            mListView.setAdapter(animAdapter);
        }else if (preferences.getString("ListViewLayoutTextAnimation","ALPHA").equals("LEFT")){
            animAdapter = new SwingLeftInAnimationAdapter(swipeUndoAdapter);
            animAdapter.setAbsListView(mListView);
            animAdapter.getViewAnimator().setInitialDelayMillis(300);
            mListView.setAdapter(animAdapter);
        }else if (preferences.getString("ListViewLayoutTextAnimation","ALPHA").equals("RIGHT")){
            animAdapter = new SwingRightInAnimationAdapter(swipeUndoAdapter);
            animAdapter.setAbsListView(mListView);
            animAdapter.getViewAnimator().setInitialDelayMillis(300);
            mListView.setAdapter(animAdapter);
        }else {
            mListView.setAdapter(swipeUndoAdapter);
        }

        // The divider goes from transparent to the text colour to transparent, so each 2-pixel
        // line fades out at both ends.
        int[] colors = {0, preferences.getInt("ListViewLayoutTextColor", Color.BLACK), 0};
        mListView.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors));
        mListView.setDividerHeight(2);
        mListView.enableDragAndDrop();
        // Rows can be dragged only from the view with this id, not by touching anywhere on the
        // row.
        mListView.setDraggableManager(new TouchViewDraggableManager(R.id.list_row_draganddrop_touchview));
        mListView.setOnItemMovedListener(new MyListAdapter(mContext, mActivity).new MyOnItemMovedListener(adapter));
        mListView.setOnItemLongClickListener(new MyListAdapter.MyOnItemLongClickListener(mListView));
        mListView.setOnItemClickListener(new MyListAdapter(mContext, mActivity).new MyOnItemClickListener(mListView));

        MyListAdapter.CheckSwipeDismisStatus(mListView,preferences);

        mListView.deferNotifyDataSetChanged();
    }

    public static void OpenBrowserLink(final Context mContext, final Activity mActivity, final String Link){
        final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        // The analytics switch is stored as the string "true", not as a boolean. The event is
        // logged even when Link is null, with the link used as both its link and name.
        if (mPrefs.getString("LinkInfoAnalytics","false").equals("true")) {
            Bundle bundle = new Bundle();
            bundle.putString("Link", Link);
            bundle.putString("Name", Link);
            mFirebaseAnalytics.logEvent("OpenBrowserLink", bundle);
        }

        if (Link!=null){

            // "ExternBrowser" hands the URL to whatever app handles ACTION_VIEW. Otherwise the
            // static BrowserActivity loads it, after setting its first-open flag, and shows or
            // hides the URL bar according to ShowUrlBar.
            if (mPrefs.getString("WebSelect","").equals("ExternBrowser")){
                final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(Link));
                mContext.startActivity(intent);
            }else {
                BrowserActivity.LinkOpenFromListFirstTime=true;
                BrowserActivity.searchTheWeb(Link);
                if (mPrefs.getBoolean("ShowUrlBar",true)) {
                    BrowserActivity.showActionBar();
                }else {
                    BrowserActivity.hideActionBar();
                }
            }
        }

        SharedPreferences.Editor mEdit = mPrefs.edit();
        // The open counter goes up on every call, including calls with a null link.
        mEdit.putInt("VisBigReklameCount",mPrefs.getInt("VisBigReklameCount",0)+1);
        mEdit.commit();

        if (mPrefs.getString("LinkInfoReklameBig","false").equals("true")) {
            // The threshold is stored as a string with a default of "4", and parseInt throws on
            // non-numeric text. With 4, the fourth call raises the counter to 4, and since 4 <= 4
            // the counter resets to 0 and the big ad loads, which happens on every fourth open.
            if (Integer.parseInt(mPrefs.getString("LinkInfoReklameBigBreakeCount","4"))<=mPrefs.getInt("VisBigReklameCount",0)) {
                SharedPreferences.Editor mEditClear = mPrefs.edit();
                mEditClear.putInt("VisBigReklameCount", 0);
                mEditClear.commit();
                AdsAdaptiveBanners.InitBigAds(mContext,mActivity,mPrefs.getString("LinkInfoadUnitIdBig","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
            }
        }

    }

}
