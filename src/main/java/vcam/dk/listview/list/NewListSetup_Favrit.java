/*
 * Builds the Favrit list the same way as the full list, with NewListAdapter_Favrit wrapped in a
 * swipe-to-dismiss undo adapter and a fade-in animation adapter, dragging by the grip view, and
 * click, long-click and moved listeners. The two static views are assigned first because the
 * adapter constructor and its listeners read them.
 */
package vcam.dk.listview.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.TouchViewDraggableManager;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.SimpleSwipeUndoAdapter;

import vcam.dk.DeutschNachrichtenZeitungen.R;

public class NewListSetup_Favrit {

    public static DynamicListView NewlistView_Favrit;
    public static MyCustomScrollView Master_ScrollView;

    public static void Init_Listview_Favrit(Context mContext, Activity mActivity) {
        NewlistView_Favrit = mActivity.findViewById(R.id.New_listview_Favrit);
        Master_ScrollView = mActivity.findViewById(R.id.Master_ScrollView);
        NewlistView_Favrit.setBackgroundColor(Color.TRANSPARENT);
        NewlistView_Favrit.setCacheColorHint(Color.TRANSPARENT);

        // Each extra adapter instance created for a listener runs the constructor again, which
        // reloads the static preferences, resets the list's visibility and recomputes its height.
        final NewListAdapter_Favrit ListAdapter = new NewListAdapter_Favrit(mContext, mActivity);
        SimpleSwipeUndoAdapter simpleSwipeUndoAdapter = new SimpleSwipeUndoAdapter(ListAdapter, mContext,
                new NewListAdapter_Favrit(mContext, mActivity).new MyOnDismissCallback(ListAdapter));
        AnimationAdapter animAdapter = new AlphaInAnimationAdapter(simpleSwipeUndoAdapter);
        animAdapter.setAbsListView(NewlistView_Favrit);
        animAdapter.getViewAnimator().setInitialDelayMillis(300);
        NewlistView_Favrit.setAdapter(animAdapter);
        NewlistView_Favrit.enableDragAndDrop();
        NewlistView_Favrit.setDraggableManager(new TouchViewDraggableManager(R.id.list_row_draganddrop_touchview));
        NewlistView_Favrit.setOnItemMovedListener(new NewListAdapter_Favrit(mContext, mActivity).new MyOnItemMovedListener(ListAdapter));
        NewlistView_Favrit.setOnItemLongClickListener(new NewListAdapter_Favrit.MyOnItemLongClickListener(NewlistView_Favrit));
        NewlistView_Favrit.setOnItemClickListener(new NewListAdapter_Favrit(mContext, mActivity).new MyOnItemClickListener(NewlistView_Favrit));
        NewListAdapter_Favrit.CheckSwipeDismisStatus(NewlistView_Favrit);
        NewlistView_Favrit.deferNotifyDataSetChanged();
    }


    public static void Update_Listview_Favrit(Context mContext, Activity mActivity) {
        // Called after a reorder or a deletion; reinitialising reloads the rows from the stored
        // string and replaces all adapters and listeners.
        Init_Listview_Favrit(mContext, mActivity);
    }
}
