/*
 * An adapter for the drawer's draggable news-paper list. The constructor loads the ordered names
 * stored under "mNewPositions" (default Init.NewsList), splits them on the "|$|SEPARATOR|$|"
 * marker into the adapter and the static mNewPositions array, then runs a one-time migration into
 * the "Favrit_Papers_User" format. getView styles each row from preferences. The inner listeners
 * open a paper's link on click, start a drag on long click unless the list is locked, save the new
 * order after a move and remove dismissed rows. mContext and mActivity are static and shared by
 * all instances and listeners, so the latest constructor call decides which context they use.
 */
package vcam.dk.listview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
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

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.helper.All;
import vcam.dk.helper.DialogCustom;
import vcam.dk.helper.Init;
import vcam.dk.helper.MyNewsList;
import vcam.dk.helper.SettingsList;
import vcam.dk.listview.list.GetList;
import vcam.news.paper.GetLinks;

public class MyListAdapter extends ArrayAdapter<String> implements UndoAdapter {

	private static Context mContext;
	public static Activity mActivity;
	/**
	 * Names in display order; onItemMoved overwrites it by index, so its length must be at least
	 * the adapter's count.
	 */
	public static String[] mNewPositions ;


	private static FirebaseAnalytics mFirebaseAnalytics;

	public MyListAdapter(final Context context, Activity activity) {

		mContext = context;
		mActivity = activity;


		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

		// The regex is the escaped separator; for example "A|$|SEPARATOR|$|B|$|SEPARATOR|$|"
		// becomes ["A","B"], because split drops trailing empty strings.
		mNewPositions = prefs.getString("mNewPositions", Init.NewsList).split("\\|\\$\\|SEPARATOR\\|\\$\\|");

		for (int i = 0; i < mNewPositions.length; i++) {
			add(mNewPositions[i]);
		}


		// The migration is attempted on every construction, but its guard makes it act only once.
		SaveLinkToNewList(prefs,mContext);
	}

	@Override
	public long getItemId(final int position) {
		// Ids come from the name's hash, so with stable ids two rows with equal names share an id.
		return getItem(position).hashCode();
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View rowView = convertView;

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

		if (rowView == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			rowView = inflater.inflate(R.layout.list_row_dynamiclistview, parent, false);
		}
		// When ListLock is on, the static image is shown and the grip is hidden, so rows cannot be
		// dragged by the grip.
		if (prefs.getBoolean("ListLock", false)) {
			ImageView ImageViewDrag = rowView.findViewById(R.id.ImageViewDrag);
			ImageViewDrag.setVisibility(View.VISIBLE);
			GripView list_row_draganddrop_touchview = rowView.findViewById(R.id.list_row_draganddrop_touchview);
			list_row_draganddrop_touchview.setVisibility(View.GONE);
		} else {
			ImageView ImageViewDrag = rowView.findViewById(R.id.ImageViewDrag);
			ImageViewDrag.setVisibility(View.GONE);
			GripView list_row_draganddrop_touchview = rowView.findViewById(R.id.list_row_draganddrop_touchview);
			list_row_draganddrop_touchview.setVisibility(View.VISIBLE);
		}

		TextView ItemText = rowView.findViewById(R.id.list_row_draganddrop_textview);
		// The size is stored as a string in sp and parsed each time, default "25"; a non-numeric
		// value throws NumberFormatException.
		ItemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(prefs.getString("ListViewLayoutText", "25")));
		// A value matching none of the four names leaves whatever typeface the recycled row
		// already had.
		if (prefs.getString("ListViewLayoutTextTypeface", "BOLD").equals("NORMAL")) {
			ItemText.setTypeface(null, Typeface.NORMAL);
		} else if (prefs.getString("ListViewLayoutTextTypeface", "BOLD").equals("BOLD")) {
			ItemText.setTypeface(null, Typeface.BOLD);
		} else if (prefs.getString("ListViewLayoutTextTypeface", "BOLD").equals("BOLD_ITALIC")) {
			ItemText.setTypeface(null, Typeface.BOLD_ITALIC);
		} else if (prefs.getString("ListViewLayoutTextTypeface", "BOLD").equals("ITALIC")) {
			ItemText.setTypeface(null, Typeface.ITALIC);
		}
		ItemText.setTextColor(prefs.getInt("ListViewLayoutTextColor", Color.BLACK));
		ItemText.setText(getItem(position));

		return rowView;
	}

	public static void CheckSwipeDismisStatus(final DynamicListView NewlistView, SharedPreferences prefs) {
	}

	@Override
	public boolean hasStableIds() {
		// Stable ids let the list match rows across data changes during drag and undo animations.
		return true;
	}

	@Override
	public View getUndoView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// The undo row is inflated only when no recycled view is offered.
			view = LayoutInflater.from(mContext).inflate(R.layout.undo_row, parent, false);
		}
		return view;
	}

	@Override
	public View getUndoClickView(final View view) {
		return view.findViewById(R.id.undo_row_undobutton);
	}

	/**
	 * Runs only while Favrit_Papers_User is empty and NewListView is "force". For each name in
	 * mNewPositions it keeps an old Papers_User entry whose Name equals the name and whose Link
	 * equals the current link; otherwise it builds a new entry. For example, an unmatched second
	 * paper X gives "<Avis><Nr>U1</Nr><Name>X</Name><Link>…</Link></Avis>|$|SEPARATOR|$|". Found
	 * counts every paper, matched or not.
	 */
	public static void SaveLinkToNewList(SharedPreferences prefs, Context context){
		SharedPreferences.Editor EditorTmp = prefs.edit();

		// Converts the old list to the new list format, in which users can add their own links.
		String tmp = "";
		if (prefs.getString("Favrit_Papers_User", "").equals("") &&
				prefs.getString("NewListView", "true").equals("force")) {
			String[] Papers_OldUser = prefs.getString("Papers_User", "").split("\\|\\$\\|SEPARATOR\\|\\$\\|");
			String[] PaperArray = prefs.getString("mNewPositions", "").split("\\|\\$\\|SEPARATOR\\|\\$\\|");
			int Found = 0;
			Boolean NewPaper;

			for (String Paper : PaperArray) {

				NewPaper = true;

				for(int i = 0; i < Papers_OldUser.length; i++) {
					// contains is only a quick substring filter; the exact name and link check
					// below decides the match.
					if (Papers_OldUser[i].contains(Paper)) {

						String NewsName = GetList.Find(Papers_OldUser[i], "<Name>", "</Name>");
						String NewsLink = GetList.Find(Papers_OldUser[i], "<Link>", "</Link>");
						String CurrentLink = GetLinks.Link(Paper, prefs, context);

						// Keep the old entry when its name and link are still current.
						if (NewsName.equals(Paper) && NewsLink.equals(CurrentLink)) {
							NewPaper = false;
							tmp = tmp + "<Avis>" + Papers_OldUser[i] + "</Avis>" + "|$|SEPARATOR|$|";
							break;
						}
					}
				}
				// This is a new news paper. We have not found it in new list before.
				if (NewPaper) {
					tmp = tmp + "<Avis>" +"<Nr>U" + Found + "</Nr><Name>" + Paper + "</Name><Link>" + GetLinks.Link(Paper, prefs, context) + "</Link></Avis>" + "|$|SEPARATOR|$|";
				}
				Found++;
			}
			// Once a non-empty string is stored, the guard above stops the migration from running
			// again.
			EditorTmp.putString("Favrit_Papers_User", tmp);
			EditorTmp.commit();
		}
	}

	/**
	 * Listview click item.
	 */
	public class MyOnItemClickListener implements AdapterView.OnItemClickListener {

		private final DynamicListView mListView;
		private ArrayAdapter<String> mAdapter = null;

		public MyOnItemClickListener(final DynamicListView listView) {
			mListView = listView;
		}

		@Override
		public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
			final SharedPreferences.Editor EditorTmp = prefs.edit();

			String NewsPaper = (String)mListView.getItemAtPosition(position);

			// Log the link click to Firebase Analytics.
			if (prefs.getString("LinkInfoAnalytics", "true").equals("true")) {
				Bundle params = new Bundle();
				params.putString("NyhedsAvis", NewsPaper);
				mFirebaseAnalytics.logEvent("MyListAdapter", params);
			}

			// The clicked name is saved as WebPageOpen before any of the branches below.
			EditorTmp.putString("WebPageOpen", NewsPaper);
			EditorTmp.commit();

			// No news paper chosen yet: open the settings list.
			if(NewsPaper.compareTo(mContext.getString(R.string.Txt_FirstRunNoNewsPaperText))==0){
				Intent i = new Intent(mContext,SettingsList.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				mContext.startActivity(i);
			}else if(prefs.getBoolean("AskToSelectBrowser", false)) {
				// Let the user choose a browser for the link.
				DialogCustom.SelectBrowser(mContext, mActivity, GetLinks.Link(NewsPaper, prefs, mContext));

				// Ask only once.
				EditorTmp.putBoolean("AskToSelectBrowser", false);
				EditorTmp.commit();

			}else{

				// Any exception while opening is ignored, and the press counters below are still
				// updated.
				try {
					MyNewsList.OpenBrowserLink(mContext, mActivity,GetLinks.Link(NewsPaper, prefs, mContext));
				}catch (Exception e){

				}

				// Count the news link presses.
				All.NewsLinkPress = true;
				All.PressNewsLink ++;
				// PressNewsLink goes 1 on the first press and 2 on the second, so TwoNewsLinkPress
				// is set from the second press on.
				if(1 < All.PressNewsLink){
					All.TwoNewsLinkPress = true;
				}
			}
		}
	}

	public class MyOnDismissCallback implements OnDismissCallback {

		private final ArrayAdapter<String> mAdapter;
		private Toast mToast;

		public MyOnDismissCallback(final ArrayAdapter<String> adapter) {
			mAdapter = adapter;
		}

		@Override
		public void onDismiss(final ViewGroup listView, final int[] reverseSortedPositions) {
			// Positions arrive highest first, so each removal leaves the lower indexes still
			// valid.
			for (int position : reverseSortedPositions) {
				mAdapter.remove(position);
			}
		}
	}


	public class MyOnItemMovedListener implements OnItemMovedListener {

		private final ArrayAdapter<String> mAdapter;

		public MyOnItemMovedListener(final ArrayAdapter<String> adapter) {
			mAdapter = adapter;
		}

		@Override
		public void onItemMoved(final int originalPosition, final int newPosition) {

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
			SharedPreferences.Editor EditorTmp = prefs.edit();

			StringBuilder builder = new StringBuilder();

			// The whole order is rebuilt after each move, with a separator after every name,
			// including the last.
			for (int i = 0; i < mAdapter.getCount(); ++i) {
				mNewPositions[i] = mAdapter.getItem(i).toString();
				builder.append(mAdapter.getItem(i).toString());
				builder.append("|$|SEPARATOR|$|");
			}
			EditorTmp.putString("mNewPositions", builder.toString());
			EditorTmp.commit();
			// Releases the drawer, which the long click locked open for the drag.
			BrowserActivity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		}
	}


	/**
	* Listview long click
	*/
	public static class MyOnItemLongClickListener implements AdapterView.OnItemLongClickListener {
		private final DynamicListView mListView;
		private Toast mToast;

		public MyOnItemLongClickListener(final DynamicListView listView) {
			mListView = listView;
		}

		@Override
		public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
			// Dragging starts only when the list is not locked; a locked list shows a toast
			// instead.
			if (mListView != null && prefs.getBoolean("ListLock", false) == false) {

				// Keep the drawer open while dragging.
				BrowserActivity.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);

				// List positions include header views, while the drag index is relative to the
				// adapter.
				mListView.startDragging(position - mListView.getHeaderViewsCount());
			}else if(prefs.getBoolean("ListLock", false)){
				// The previous toast is cancelled so repeated long clicks do not queue toasts.
				if(mToast != null){
					mToast.cancel();
				}
				mToast = Toast.makeText(mContext, mContext.getString(R.string.Txt_Menu_LockList_Toast), Toast.LENGTH_SHORT);
				mToast.show();
			}
				// Always consuming the long click stops a normal click from following it.
				return true;
		}
	}
}
