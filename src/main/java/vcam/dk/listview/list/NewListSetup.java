/*
 * Builds the full newspaper list and opens links chosen from the lists. Init_Listview_Full wraps a
 * new NewListAdapter in a swipe-to-dismiss undo adapter and then a fade-in animation adapter, and
 * attaches drag-and-drop and the click listeners; Update_Listview_Full simply repeats it.
 * OpenBrowserLink opens a link in an external app or the in-app browser and counts each call to
 * decide when to call AdsAdaptiveBanners.InitBigAds.
 */
package vcam.dk.listview.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.TouchViewDraggableManager;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.SimpleSwipeUndoAdapter;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.helper.AdsAdaptiveBanners;

public class NewListSetup {

    public static DynamicListView NewlistView_Full;

    public static void Init_Listview_Full(Context mContext, Activity mActivity) {
        NewlistView_Full = mActivity.findViewById(R.id.New_listview_Full);
        NewlistView_Full.setBackgroundColor(Color.TRANSPARENT);
        NewlistView_Full.setCacheColorHint(Color.TRANSPARENT);

        final NewListAdapter ListAdapter = new NewListAdapter(mContext, mActivity);
        // The dismiss, moved and click listeners are created on separate NewListAdapter instances,
        // but each receives ListAdapter, so they act on the adapter the list displays.
        SimpleSwipeUndoAdapter simpleSwipeUndoAdapter = new SimpleSwipeUndoAdapter(ListAdapter, mContext,
                new NewListAdapter(mContext, mActivity).new MyOnDismissCallback(ListAdapter));
        AnimationAdapter animAdapter = new AlphaInAnimationAdapter(simpleSwipeUndoAdapter);
        animAdapter.setAbsListView(NewlistView_Full);
        // The first rows fade in after a 300 ms delay.
        animAdapter.getViewAnimator().setInitialDelayMillis(300);
        NewlistView_Full.setAdapter(animAdapter);
        NewlistView_Full.enableDragAndDrop();
        // A drag starts only from the row's grip view with this id.
        NewlistView_Full.setDraggableManager(new TouchViewDraggableManager(R.id.list_row_draganddrop_touchview));
        NewlistView_Full.setOnItemMovedListener(new NewListAdapter(mContext, mActivity).new MyOnItemMovedListener(ListAdapter));
        NewlistView_Full.setOnItemLongClickListener(new NewListAdapter.MyOnItemLongClickListener(NewlistView_Full));
        NewlistView_Full.setOnItemClickListener(new NewListAdapter(mContext, mActivity).new MyOnItemClickListener(NewlistView_Full));
        NewListAdapter.CheckSwipeDismisStatus(NewlistView_Full);
        NewlistView_Full.deferNotifyDataSetChanged();


    }


    public static void Update_Listview_Full(Context mContext, Activity mActivity) {
        // Rebuilding from scratch reloads the rows and replaces every adapter and listener on the
        // list.
        Init_Listview_Full(mContext, mActivity);
    }

    public static void OpenBrowserLink(Context mContext, Activity mActivity, String Link) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A null link opens nothing but still counts towards the threshold below.
        if (Link != null) {
            if (preferences.getString("WebSelect", "").equals("ExternBrowser")) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(Link)));
            } else {
                BrowserActivity.LinkOpenFromListFirstTime = true;
                BrowserActivity.searchTheWeb(Link);
                if (preferences.getBoolean("ShowUrlBar", true)) {
                    BrowserActivity.showActionBar();
                } else {
                    BrowserActivity.hideActionBar();
                }
            }
        }
        SharedPreferences.Editor editor = preferences.edit();
        // Every call raises the counter. Once LinkInfoReklameBig is "true" and the counter reaches
        // the threshold, a string preference with default "4", the counter is reset and InitBigAds
        // runs. With a threshold of 4, the fourth call triggers it and counting restarts from 0.
        editor.putInt("VisBigReklameCount", preferences.getInt("VisBigReklameCount", 0) + 1);
        editor.commit();
        if (preferences.getString("LinkInfoReklameBig", "false").equals("true") && Integer.parseInt(preferences.getString("LinkInfoReklameBigBreakeCount", "4"))
                <= preferences.getInt("VisBigReklameCount", 0)) {
            editor.putInt("VisBigReklameCount", 0);
            editor.commit();
            AdsAdaptiveBanners.InitBigAds(mContext, mActivity, preferences.getString("LinkInfoadUnitIdBig", "ca-app-pub-0000000000000000/0000000000"));

        }
    }
}
