/*
 * Backs the draggable list of the user's chosen papers, where each row is one stored string from
 * which GetList.Find pulls the <Name>, <Nr> and <Link> parts, loaded from the "Papers_User"
 * preference as entries joined by "|$|SEPARATOR|$|". getView styles each row from display
 * preferences and sets a star from whether the entry's Nr appears in "Favrit_Papers_User"; tapping
 * the star toggles it in that preference. The nested listeners cover the rest: a long click starts
 * a drag, the moved listener writes the new order back to "Papers_User", a swipe dismiss removes
 * rows, and a click opens the entry's link. Context, activity and preferences sit in static fields
 * set by the constructor, so the static long-click listener needs an adapter to have been built
 * first.
 */
package vcam.dk.listview.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.OnItemMovedListener;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.UndoAdapter;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.helper.All;
import vcam.dk.helper.DialogCustom;

public class NewListAdapter extends ArrayAdapter<String> implements
        UndoAdapter {
    /**
     * Static, so each new adapter overwrites it for every listener and row, including the static
     * MyOnItemLongClickListener.
     */
    private static Context mContext;
    /**
     * Filled by the constructor's split and later overwritten slot by slot in the new order by
     * MyOnItemMovedListener.
     */
    public static String[] mAvisList;
    public static SharedPreferences preferences;
    private static FirebaseAnalytics mFirebaseAnalytics;
    public static Activity mActivity;
    /**
     * Shared state set while binding each row in getView and then read by that row's star code and
     * by the star click handler, so it reflects the most recently bound row.
     */
    public static Boolean DarkMode = false;

    /**
     * Constructer for adapteret
     */
    public NewListAdapter(final Context context, final Activity activity) {
        mContext = context;
        mActivity = activity;

        preferences = PreferenceManager
                .getDefaultSharedPreferences(mContext);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        // String.split drops trailing empty strings, so "A|$|SEPARATOR|$|B|$|SEPARATOR|$|" gives
        // [A, B]; an empty stored value gives one empty-string entry.
        mAvisList = preferences.getString("Papers_User", "")
                .split("\\|\\$\\|SEPARATOR\\|\\$\\|");

        for (int i = 0; i < mAvisList.length; i++) {
            add(mAvisList[i]);
        }
        // Called only after every stored entry has been added, so it runs on the complete data.
        ListUtils.setDynamicHeight(NewListSetup.NewlistView_Full);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(final int position) {
        /**
         * This method should return a stable ID for the object that is
         * currently in position. In our example, our object is a String which
         * is immutable. One way of getting a stable ID is using the hashCode()
         * method. Note that this method is heavily discouraged though: there is
         * no guarantee that the hash codes for the items in the dataset will be
         * unique, and thus there is no guarantee that the items will have
         * distinct stable IDs. In practice, this is a memory optimization that
         * will suffice.
         */
        return getItem(position).hashCode();
    }

    @Override
    public View getView(final int position, final View convertView,
                        final ViewGroup parent) {
        /**
         * Returns the view that should be used to display the item in the
         * position passed as a parameter from the dataset.
         */
        View view = convertView;
        // Only a row that is not being recycled is inflated; a recycled row keeps whatever
        // visibility, typeface, colour and icon its last binding left, unless a branch below
        // overwrites them.
        if (view == null) {
            /**
             * Inflate a new view from XML
             */
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(
                    R.layout.list_row_dynamiclistview_full_list, parent, false);
        }

        /**
         * Show the lock icon or the drag grip depending on ListLock
         */
        if (preferences.getBoolean("ListLock", false)) {
            view.findViewById(R.id.ImageViewDrag)
                    .setVisibility(View.VISIBLE);
            view.findViewById(R.id.list_row_draganddrop_touchview)
                    .setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ImageViewDrag)
                    .setVisibility(View.GONE);
            view.findViewById(R.id.list_row_draganddrop_touchview)
                    .setVisibility(View.VISIBLE);
        }

        final TextView Textview = view
                .findViewById(R.id.list_row_draganddrop_textview);
        // The default "25" gives 25sp. A stored value that is not an integer throws
        // NumberFormatException.
        Textview.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                Integer.parseInt(preferences.getString("ListViewLayoutText", "25")));
        // Only the four listed names change the typeface; any other stored value leaves the
        // recycled row's typeface as it was.
        if (preferences.getString("ListViewLayoutTextTypeface", "BOLD").equals(
                "NORMAL"))
            Textview.setTypeface(null, Typeface.NORMAL);
        else if (preferences.getString("ListViewLayoutTextTypeface", "BOLD")
                .equals("BOLD"))
            Textview.setTypeface(null, Typeface.BOLD);
        else if (preferences.getString("ListViewLayoutTextTypeface", "BOLD")
                .equals("BOLD_ITALIC"))
            Textview.setTypeface(null, Typeface.BOLD_ITALIC);
        else if (preferences.getString("ListViewLayoutTextTypeface", "BOLD")
                .equals("ITALIC"))
            Textview.setTypeface(null, Typeface.ITALIC);

        // DarkModeList: 0 = follow the system, 1 = dark, 2 = light
        int darkModeList =
                mContext.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("DarkModeList", 0);
        // In follow-system mode an undefined night flag matches neither case, so DarkMode and the
        // text colour keep their previous values; codes other than 0, 1 and 2 behave the same way.
        if (darkModeList == 0) {
            int nightModeFlags = mContext.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    DarkMode = true;
                    Textview.setTextColor(Color.LTGRAY);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    DarkMode = false;
                    Textview.setTextColor(Color.BLACK);
                    break;
            }
        } else if (darkModeList == 1) {
            DarkMode = true;
            Textview.setTextColor(Color.LTGRAY);
        } else if (darkModeList == 2) {
            DarkMode = false;
            Textview.setTextColor(Color.BLACK);
        }

        // Only the <Name> part of the stored entry is shown; the <Nr> and <Link> parts are used by
        // the star and the click handler.
        Textview.setText(GetList.Find(getItem(position), "<Name>", "</Name>"));

        view.findViewById(R.id.list_row_draganddrop_touchview)
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false leaves the touch unconsumed, so it still reaches the
                        // list's drag handling after the shared scroll view has had scrolling
                        // turned off.
                        NewListSetup_Favrit.Master_ScrollView.setScrolling(false);
                        return false;
                    }
                });
        view.findViewById(R.id.options_customlist)
                .setVisibility(View.GONE);

        final ImageView imageViewFavrit = view.findViewById(R.id.ImageViewFavrit);

        String[] AvisList;
        AvisList = preferences.getString("Favrit_Papers_User", "").split(
                "\\|\\$\\|SEPARATOR\\|\\$\\|");

        // Favourites are matched by the entry's number wrapped back in its tags, e.g.
        // "<Nr>7</Nr>", not by the whole stored string.
        String IDFind = "<Nr>" + (GetList.Find(getItem(position), "<Nr>", "</Nr>")) + "</Nr>";

        // Every non-matching favourite sets the outline icon, and a match sets the full icon and
        // stops, so the result is full only if some favourite contains the number.
        for (int i = 0; i < AvisList.length; i++) {
            if (AvisList[i].contains(IDFind)) {
                if (DarkMode)
                    imageViewFavrit.setImageResource(R.drawable.ic_star_full_light);
                else
                    imageViewFavrit.setImageResource(R.drawable.ic_star_full);
                break;
            } else if (DarkMode)
                imageViewFavrit.setImageResource(R.drawable.ic_star_outline_light);
            else
                imageViewFavrit.setImageResource(R.drawable.ic_star_outline);
        }

        // Captured in a final local so the click handler, which runs later, can reach this row's
        // views.
        final View rowView = view;
        imageViewFavrit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String NewsName = getItem(position);
                final ImageView imageViewFavrit = rowView.findViewById(R.id.ImageViewFavrit);
                // The current favourite state is read back from the icon: comparing constant
                // states tells whether either full-star drawable is showing.
                if (imageViewFavrit.getDrawable().getConstantState() == (mContext.getResources().getDrawable(R.drawable.ic_star_full)).getConstantState() ||
                        imageViewFavrit.getDrawable().getConstantState() == (mContext.getResources().getDrawable(R.drawable.ic_star_full_light)).getConstantState()) {
                    if (DarkMode) {
                        imageViewFavrit.setImageResource(R.drawable.ic_star_outline_light);
                    } else {
                        imageViewFavrit.setImageResource(R.drawable.ic_star_outline);
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    // Removal needs the exact stored entry followed by one separator, and replace
                    // drops every such occurrence.
                    editor.putString("Favrit_Papers_User", preferences.getString("Favrit_Papers_User", "").replace(NewsName + "|$|SEPARATOR|$|", ""));
                    // commit writes synchronously, so the favourites list rebuilt on the next line
                    // reads the new value.
                    editor.commit();
                    NewListSetup_Favrit.Update_Listview_Favrit(mContext, mActivity);
                } else {
                    if (DarkMode) {
                        imageViewFavrit.setImageResource(R.drawable.ic_star_full_light);
                    } else {
                        imageViewFavrit.setImageResource(R.drawable.ic_star_full);
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    // Appends the entry with a trailing separator, the same joined format that the
                    // split above reads back.
                    editor.putString("Favrit_Papers_User", preferences.getString("Favrit_Papers_User", "") + NewsName + "|$|SEPARATOR|$|");
                    editor.commit();
                    NewListSetup_Favrit.Update_Listview_Favrit(mContext, mActivity);
                    int height = calculateHeight(NewListSetup.NewlistView_Full);
                    // Scrolls down by one measured row height; with a 120-pixel row and a current
                    // scrollY of 300, the target is 420.
                    NewListSetup_Favrit.Master_ScrollView.smoothScrollTo(0, NewListSetup_Favrit.Master_ScrollView.getScrollY() + height);
                }
            }
        });
        return view;
    }

    @Override
    public View getUndoView(final int position, final View convertView,
                            final ViewGroup parent) {
        /**
         * Here we inflate and return the undo view shown when an swipe is
         * undone.
         */
        View view = convertView;
        if (view == null) {
            final LayoutInflater layoutInflater = LayoutInflater
                    .from(mContext);
            view = layoutInflater.inflate(R.layout.undo_row, parent, false);
        }
        return view;

    }

    @Override
    public View getUndoClickView(final View view) {

        /** Here we return the actual button that reverts the swipe */
        return view.findViewById(R.id.undo_row_undobutton);
    }

    public static void CheckSwipeDismisStatus(final DynamicListView NewlistView) {
    }

    public class MyOnDismissCallback implements OnDismissCallback {
        private final ArrayAdapter<String> mAdapter;

        private Toast mToast;

        public MyOnDismissCallback(final ArrayAdapter<String> adapter) {
            mAdapter = adapter;
        }

        @Override
        public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) {
            for (final int position : reverseSortedPositions) {
                // Positions arrive largest first, so removing one never shifts the index of a
                // later one; for [5, 2], 5 goes before 2. Only the adapter changes here, and
                // nothing writes preferences.
                mAdapter.remove(position);
            }
        }
    }

    public class MyOnItemMovedListener implements OnItemMovedListener {
        private final ArrayAdapter<String> mAdapter;

        public MyOnItemMovedListener(final ArrayAdapter<String> adapter) {
            mAdapter = adapter;
        }

        @SuppressLint("ApplySharedPref")
        @Override
        public void onItemMoved(final int originalPosition, final int newPosition) {
            final SharedPreferences.Editor editor = preferences.edit();

            final StringBuilder builder = new StringBuilder();
            // The old and new positions are not used; the whole order is rebuilt from the adapter,
            // which the drag has already reordered. Indexing mAvisList assumes the adapter holds
            // no more items than it did when the constructor sized that array.
            for (int i = 0; i < mAdapter.getCount(); i++) {
                mAvisList[i] = mAdapter.getItem(i).toString();
                // Items A, B become "A|$|SEPARATOR|$|B|$|SEPARATOR|$|", which the constructor's
                // split turns back into [A, B].
                builder.append(mAdapter.getItem(i).toString())
                        .append("|$|SEPARATOR|$|");
            }

            editor.putString("Papers_User", builder.toString());
            editor.commit();
            // Reverses the LOCKED_OPEN mode set when the drag started, so the drawer can close
            // again once the list is rebuilt.
            BrowserActivity.mDrawerLayout
                    .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            NewListSetup.Update_Listview_Full(mContext,
                    mActivity);
        }
    }

    public static class MyOnItemLongClickListener implements
            AdapterView.OnItemLongClickListener {
        private final DynamicListView mListView;

        private Toast mToast;

        public MyOnItemLongClickListener(final DynamicListView listView) {
            mListView = listView;
        }

        @Override
        public boolean onItemLongClick(final AdapterView<?> arg0, final View arg1, final int position, final long arg3) {
            NewListSetup_Favrit.Master_ScrollView.setScrolling(false);
            if (mListView != null && !preferences.getBoolean("ListLock", false)) {
                BrowserActivity.mDrawerLayout
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                // Long-click positions count header views and startDragging takes adapter
                // positions, so with one header a press at position 3 drags item 2.
                mListView.startDragging(position - mListView.getHeaderViewsCount());
            } else if (preferences.getBoolean("ListLock", false)) {
                // Cancelling the previous toast keeps repeated long presses on a locked list from
                // queuing several messages.
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(mContext, mContext.getString(R.string.Txt_Menu_LockList_Toast), Toast.LENGTH_SHORT);
                mToast.show();
            }
            // The long click is always consumed, even when neither branch runs because the list
            // view is null.
            return true;
        }
    }

    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {
        private final DynamicListView mListView;
        private ArrayAdapter<String> mAdapter = null;

        public MyOnItemClickListener(final DynamicListView listView) {
            mListView = listView;
        }

        @SuppressLint("ApplySharedPref")
        @Override
        public void onItemClick(final AdapterView<?> arg0, final View arg1, final int position, final long arg3) {
            SharedPreferences.Editor editor = preferences.edit();

            final String Itemname = (String) mListView
                    .getItemAtPosition(position);

            // The preference is a string, so analytics are logged only when it is exactly "true",
            // which is also the default.
            if (preferences.getString("LinkInfoAnalytics", "true").equals(
                    "true")) {
                Bundle bundle = new Bundle();
                bundle.putString("NyhedsAvis", Itemname);
                mFirebaseAnalytics.logEvent("MyListAdapter", bundle);
            }

            String NewsName = getItem(position);
            editor.putString("WebPageOpen", GetList.Find(NewsName, "<Name>", "</Name>"));
            // Committed before the link opens, so whatever reads "WebPageOpen" sees this entry's
            // name.
            editor.commit();
            NewsName = GetList.Find(NewsName, "<Link>", "</Link>");

            if (preferences.getBoolean("AskToSelectBrowser", false)) {
                DialogCustom.SelectBrowser(mContext, mActivity, NewsName);
                // The flag is cleared after the dialog is shown, so the browser choice is asked
                // only once; this path skips the press counters below.
                editor.putBoolean("AskToSelectBrowser", false);
                editor.commit();
            } else {
                try {
                    // Any exception from opening is caught and ignored, so the counters below
                    // still update.
                    NewListSetup.OpenBrowserLink(mContext, mActivity, NewsName);
                } catch (Exception e) {

                }
                All.NewsLinkPress = true;
                All.PressNewsLink++;
                // TwoNewsLinkPress becomes true from the second opened link on, e.g. when
                // PressNewsLink reaches 2.
                if (All.PressNewsLink > 1)
                    All.TwoNewsLinkPress = true;
            }
        }
    }

    private int calculateHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Binds row 0 through the adapter's own getView, so the list needs at least one item; the
        // result is one row's height, not the list's total.
        View view = listAdapter.getView(0, null, listView);

        // UNSPECIFIED in both directions lets the row report its natural size, unconstrained by
        // the list's current width or height.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);

        int rowHeight = view.getMeasuredHeight();

        return rowHeight;
    }
}
