/*
 * Shows the user's own list of newspapers, kept as one preference string under Favrit_Papers_User,
 * as a list that can be reordered by dragging. Each entry is a tagged text whose parts are read
 * with GetList.Find. The constructor splits the stored string into rows and sets the list's
 * visibility and height. getView fills each row and wires its options menu. The inner listener
 * classes open a link on tap, start a drag on long press and, after a drop, write the new order
 * back and rebuild the list through NewListSetup_Favrit. Context, activity, preferences and
 * DarkMode are static, so each new instance replaces them for every listener, including the static
 * long-click listener.
 */
package vcam.dk.listview.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.GripView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.OnItemMovedListener;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.undo.UndoAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.helper.All;
import vcam.dk.helper.DialogCustom;

// That class will be responseble for all actions, I would do fore the listview
public class NewListAdapter_Favrit extends ArrayAdapter<String> implements UndoAdapter {

    private static Context mContext;
    public static Activity mActivity;
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Holds the rows as split from the preference; onItemMoved overwrites it index by index in the
     * new order, up to the adapter's count.
     */
    public static String[] mAvisList;
    public static SharedPreferences preferences;
    /**
     * Set by getView from the dark mode setting and read later in the same call to pick the
     * options icon; the value carries over from one row to the next.
     */
    public static Boolean DarkMode = false;

    public NewListAdapter_Favrit(final Context context, final Activity activity) {
        super();
        mContext = context;
        mActivity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        //Check if the user have some favrit newspaper user wants
        mAvisList = preferences.getString("Favrit_Papers_User", "").split("\\|\\$\\|SEPARATOR\\|\\$\\|");
        // The stored string has each entry followed by |$|SEPARATOR|$|, and the split above
        // escapes | and $ because split takes a regex. For example
        // "A|$|SEPARATOR|$|B|$|SEPARATOR|$|" gives ["A", "B"], since split drops the trailing
        // empty string, while an empty preference gives [""], which is still added as one row.
        for (int i = 0; i < mAvisList.length; i++) {
            add(mAvisList[i]);
        }
        DynamicListView NewlistView_Favrit = mActivity.findViewById(R.id.New_listview_Favrit);
        // Only the first piece is checked: an empty preference splits to [""] and hides the list,
        // while any stored entry shows it.
        if (!mAvisList[0].equals("")) {
            NewlistView_Favrit.setVisibility(View.VISIBLE);
        } else {
            NewlistView_Favrit.setVisibility(View.GONE);
        }
        // Reads the static view assigned by NewListSetup_Favrit.Init_Listview_Favrit, so that
        // method must set NewlistView_Favrit before it constructs this adapter.
        ListUtils.setDynamicHeight(NewListSetup_Favrit.NewlistView_Favrit);
    }

    /**
     * Opens the tapped entry. Its name is saved as WebPageOpen, and then its link is either
     * offered to the browser chooser or opened directly.
     */
    public class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        private final DynamicListView mListView;
        private ArrayAdapter<String> mAdapter = null;

        public MyOnItemClickListener(final DynamicListView listView) {
            mListView = listView;
        }

        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            SharedPreferences.Editor editor = preferences.edit();
            String NyhedsAvis = (String) mListView.getItemAtPosition(position);
            // Analytics logging runs unless the preference holds something other than "true", and
            // "true" is the default.
            if (preferences.getString("LinkInfoAnalytics", "true").equals("true")) {
                Bundle bundleAnalytics = new Bundle();
                bundleAnalytics.putString("NyhedsAvis", NyhedsAvis);
                mFirebaseAnalytics.logEvent("MyListAdapter", bundleAnalytics);
            }
            String Avis = getItem(position);
            String Name_Of_Press = GetList.Find(Avis, "<Name>", "</Name>");
            editor.putString("WebPageOpen", Name_Of_Press);
            editor.commit();
            String Link = GetList.Find(Avis, "<Link>", "</Link>");
            // The browser chooser appears only once, because the flag is cleared right after the
            // dialog; this branch opens nothing itself and does not count the press.
            if (preferences.getBoolean("AskToSelectBrowser", false)) {
                DialogCustom.SelectBrowser(mContext, mActivity, Link);
                editor.putBoolean("AskToSelectBrowser", false);
                editor.commit();
            } else {
                try {
                    NewListSetup.OpenBrowserLink(mContext, mActivity, Link);
                } catch (Exception e) {
                }
                // Link presses are counted in shared state; from the second press on, for example
                // PressNewsLink going from 1 to 2, TwoNewsLinkPress becomes true.
                All.NewsLinkPress = true;
                All.PressNewsLink = All.PressNewsLink + 1;
                if (1 < All.PressNewsLink) {
                    All.TwoNewsLinkPress = true;
                }
            }
        }
    }

    /**
     * Called by SimpleSwipeUndoAdapter when it finalises a swipe dismissal; it removes the rows
     * from the adapter it was given.
     */
    public class MyOnDismissCallback implements OnDismissCallback {

        private final ArrayAdapter<String> mAdapter;
        private Toast mToast;

        public MyOnDismissCallback(final ArrayAdapter<String> adapter) {
            mAdapter = adapter;
        }

        @Override
        public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) {
            // Positions arrive sorted from high to low, so a removal never shifts the index of the
            // rows still to remove; for example [5, 2] removes row 5 first and then row 2.
            for (int position : reverseSortedPositions) {
                mAdapter.remove(position);
            }
        }
    }

    /**
     * Runs after a drag-and-drop move has been dropped.
     */
    public class MyOnItemMovedListener implements OnItemMovedListener {

        private final ArrayAdapter<String> mAdapter;

        public MyOnItemMovedListener(final ArrayAdapter<String> adapter) {
            mAdapter = adapter;
        }

        @Override
        public void onItemMoved(final int originalPosition, final int newPosition) {
            SharedPreferences.Editor editor = preferences.edit();
            StringBuilder sb = new StringBuilder();
            // Rebuilds the whole stored string from the adapter's current order, with each entry
            // followed by the separator, so that the constructor's split gives back the same
            // order.
            for (int i = 0; i < mAdapter.getCount(); ++i) {
                mAvisList[i] = mAdapter.getItem(i).toString();
                sb.append(mAdapter.getItem(i).toString()).append("|$|SEPARATOR|$|");
            }
            editor.putString("Favrit_Papers_User", sb.toString());
            editor.commit();
            // Unlock the drawer again
            BrowserActivity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            // Rebuilds the adapter, its wrappers and the listeners from the string just stored.
            NewListSetup_Favrit.Update_Listview_Favrit(mContext, mActivity);
        }

    }

    /**
     * Rows are identified by the hash of their entry text, so identical entries share an id;
     * together with hasStableIds, this lets the drag-and-drop list follow a row while it moves.
     */
    @Override
    public long getItemId(final int position) {
        return getItem(position).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public static void CheckSwipeDismisStatus(DynamicListView NewlistView_Favrit) {
    }

    /**
     * Static, so it is created without an adapter instance; it reads the static context and
     * preferences, which a constructed adapter must have set first.
     */
    public static class MyOnItemLongClickListener implements AdapterView.OnItemLongClickListener {

        private final DynamicListView mListView;
        private Toast mToast;

        public MyOnItemLongClickListener(final DynamicListView listView) {
            mListView = listView;
        }

        @Override
        public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            // Runs on every long press, whether the list is locked or not, like the grip touch
            // handler in getView.
            NewListSetup_Favrit.Master_ScrollView.setScrolling(false);
            if (mListView != null && !preferences.getBoolean("ListLock", false)) {
                // Keep the drawer locked open while dragging
                BrowserActivity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                // startDragging takes a position that excludes header rows, while the click
                // position includes them; with one header, a press at position 3 drags item 2.
                mListView.startDragging(position - mListView.getHeaderViewsCount());

            } else if (preferences.getBoolean("ListLock", false)) {
                // Cancelling the previous toast keeps repeated long presses from queuing several
                // messages.
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = Toast.makeText(mContext, mContext.getString(R.string.Txt_Menu_LockList_Toast), Toast.LENGTH_SHORT);
                mToast.show();
            }

            // Returning true consumes the long press, so no item click follows it.
            return true;
        }
    }

    /**
     * Reuses convertView when it is given and otherwise inflates the row layout. Every setting
     * below is applied again on each call, because a recycled row keeps whatever the previous row
     * set.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_row_dynamiclistview_full_list, parent, false);
        }
        ImageView options_CustomList = convertView.findViewById(R.id.options_customlist);
        options_CustomList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(mContext, options_CustomList);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menucustom_list, popup.getMenu());
                // Force the popup menu to show its icons
                try {
                    // Reaches the popup's internal helper through reflection; if any step fails,
                    // the exception is only printed and the menu still shows, without icons.
                    Field field = popup.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName("com.android.internal.view.menu.MenuPopupHelper");
                    Method setForceIcons = classPopupHelper.getDeclaredMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.setAccessible(true);
                    setForceIcons.invoke(menuPopupHelper, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // position is the one captured when getView bound this row, so each action
                        // reads that row's entry.
                        int id = item.getItemId();
                        //noinspection SimplifiableIfStatement
                        if (id == R.id.action_editlink) {
                            String data = getItem(position);
                            String Name = GetList.Find(data, "<Name>", "</Name>");
                            String Link = GetList.Find(data, "<Link>", "</Link>");
                            GetList.AddCustomLink(mContext, mActivity, preferences, Name, Link, true, data);
                            return true;
                        } else if (id == R.id.action_deletelink) {
                            String data = getItem(position);
                            SharedPreferences.Editor editor = preferences.edit();
                            // Deletes by removing the entry plus its separator from the stored
                            // string. String.replace removes every occurrence, so duplicate
                            // entries all go. Both lists are then rebuilt.
                            editor.putString("Favrit_Papers_User", preferences.getString("Favrit_Papers_User", "").replace(data + "|$|SEPARATOR|$|", ""));
                            editor.commit();
                            NewListSetup_Favrit.Update_Listview_Favrit(mContext, mActivity);
                            NewListSetup.Update_Listview_Full(mContext, mActivity);//Update NewListAdapter to.
                            return true;
                        } else if (id == R.id.action_brokenlink) {
                            String data = getItem(position);
                            String Nr = GetList.Find(data, "<Nr>", "</Nr>");
                            String Name = GetList.Find(data, "<Name>", "</Name>");
                            String Link = GetList.Find(data, "<Link>", "</Link>");
                            // Prepares a plain-text mail holding the entry's Nr, Name and Link and
                            // lets the user pick the sending app through a chooser.
                            Intent i = new Intent(Intent.ACTION_SEND);
                            i.putExtra(Intent.EXTRA_EMAIL, new String[]{mContext.getString(R.string.dev_email), ""});
                            i.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) + " - " + mContext.getString(R.string.Menucustomlist_LinkBroken) + " link");
                            i.putExtra(Intent.EXTRA_TEXT, "\n" + mContext.getString(R.string.Menucustomlist_LinkBroken) + " link\n" +
                                    "Nr: " + Nr + "\n" +
                                    "Name: " + Name + "\n" +
                                    "Link: " + Link + "\n\n");
                            i.setType("text/plain");
                            mContext.startActivity(Intent.createChooser(i, mContext.getString(R.string.Settings_Email_Inte)));
                            return true;
                        }
                        return onMenuItemClick(item);
                    }
                });
                popup.show();
            }
        });

        // When ListLock is set, the lock image takes the place of the grip, so no drag handle can
        // be touched; otherwise the grip shows and the lock image is hidden.
        if (preferences.getBoolean("ListLock", false)) {
            ImageView lockImage = convertView.findViewById(R.id.ImageViewDrag);
            lockImage.setVisibility(View.VISIBLE);
            GripView Imageviewdraghandle = convertView.findViewById(R.id.list_row_draganddrop_touchview);
            Imageviewdraghandle.setVisibility(View.GONE);
        } else {
            ImageView lockImage = convertView.findViewById(R.id.ImageViewDrag);
            lockImage.setVisibility(View.GONE);
            GripView Imageviewdraghandle = convertView.findViewById(R.id.list_row_draganddrop_touchview);
            Imageviewdraghandle.setVisibility(View.VISIBLE);
        }
        TextView listViewTextView = convertView.findViewById(R.id.list_row_draganddrop_textview);
        // The text size in sp comes from a string preference with default "25"; a value that is
        // not an integer makes Integer.parseInt throw.
        listViewTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(preferences.getString("ListViewLayoutText", "25")));
        // Only NORMAL, BOLD, BOLD_ITALIC and ITALIC are matched; any other stored value leaves the
        // typeface the recycled view already had.
        if (preferences.getString("ListViewLayoutTextTypeface", "BOLD").equals("NORMAL")) {
            listViewTextView.setTypeface(null, Typeface.NORMAL);
        } else if (preferences.getString("ListViewLayoutTextTypeface", "BOLD").equals("BOLD")) {
            listViewTextView.setTypeface(null, Typeface.BOLD);
        } else if (preferences.getString("ListViewLayoutTextTypeface", "BOLD").equals("BOLD_ITALIC")) {
            listViewTextView.setTypeface(null, Typeface.BOLD_ITALIC);
        } else if (preferences.getString("ListViewLayoutTextTypeface", "BOLD").equals("ITALIC")) {
            listViewTextView.setTypeface(null, Typeface.ITALIC);
        }
        //Text color follows the dark mode setting
        SharedPreferences DarkModeCheck = mContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // DarkModeList values: 2 light, 1 dark, 0 follow the system. Other
        // values, or an undefined night mode, leave the colour and DarkMode as they were.
        switch (DarkModeCheck.getInt("DarkModeList", 0)) {
            case 2:
                //Light
                DarkMode = false;
                listViewTextView.setTextColor(Color.BLACK);
                break;
            case 1:
                //Dark
                DarkMode = true;
                listViewTextView.setTextColor(Color.LTGRAY);
                break;
            case 0:
                switch (mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        //Dark
                        DarkMode = true;
                        listViewTextView.setTextColor(Color.LTGRAY);
                        break;
                    case Configuration.UI_MODE_NIGHT_NO:
                        //Light
                        DarkMode = false;
                        listViewTextView.setTextColor(Color.BLACK);
                        break;
                }
                break;
        }

        // The row shows only the <Name> part of the entry.
        listViewTextView.setText(GetList.Find(getItem(position), "<Name>", "</Name>"));

        GripView Imageviewdraghandle = convertView.findViewById(R.id.list_row_draganddrop_touchview);
        Imageviewdraghandle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the draggable manager still
                // receives it and can start the drag.
                NewListSetup_Favrit.Master_ScrollView.setScrolling(false);
                return false;
            }
        });

        // Uses DarkMode as just set above, or the value left by an earlier row when no case
        // matched; the light icon goes with the dark setting.
        if (DarkMode) {
            options_CustomList.setImageResource(R.drawable.ic_more_light);
        } else {
            options_CustomList.setImageResource(R.drawable.ic_more);
        }
        // This image is hidden here; its click handler removes the entry exactly as the delete
        // menu action does.
        ImageView favritImage = convertView.findViewById(R.id.ImageViewFavrit);
        favritImage.setVisibility(View.GONE);
        favritImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = getItem(position);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Favrit_Papers_User", preferences.getString("Favrit_Papers_User", "").replace(data + "|$|SEPARATOR|$|", ""));
                editor.commit();
                NewListSetup_Favrit.Update_Listview_Favrit(mContext, mActivity);
                NewListSetup.Update_Listview_Full(mContext, mActivity);
            }
        });
        return convertView;
    }

    @Override
    public View getUndoView(final int position, final View convertView, final ViewGroup parent) {
        // The undo row that SimpleSwipeUndoAdapter shows in place of a swiped row; it is reused
        // when a convertView is given.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.undo_row, parent, false);
        }
        return view;
    }

    @Override
    public View getUndoClickView(final View view) {
        // The adapter attaches its undo action to this button, which it finds inside the view
        // returned by getUndoView.
        return view.findViewById(R.id.undo_row_undobutton);
    }

}
