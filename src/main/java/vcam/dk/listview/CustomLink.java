/*
 * A list screen for the user's own links, filled by Init.UpdateList, with a menu Add action that
 * calls Init.AddLink. The activity finishes itself whenever it is paused. Back does not close it
 * directly: once it has been resumed, back opens SettingsList instead, and the pause that follows
 * ends this screen.
 */
package vcam.dk.listview;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.helper.Init;
import vcam.dk.helper.SettingsList;

public class CustomLink extends ListActivity {

	private static Context mContext;
	private static ListActivity activity;

	SharedPreferences preferences;
	Boolean SettingsRunning = false;

	public void onCreate(Bundle savedInstanceState) {

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			setTheme(android.R.style.Theme_Holo);
		}else{
			setTheme(android.R.style.Theme);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customlink);
		mContext = this;
		activity = this;

		getListView().setBackgroundColor(Color.TRANSPARENT);
		getListView().setCacheColorHint(Color.TRANSPARENT);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Initialize the link list
		Init.UpdateList(mContext,activity,preferences);
	}

	protected void onResume() {
		super.onResume();
		// Set on the first resume; onBackPressed only opens SettingsList after this.
		SettingsRunning = true;
	}

	protected void onPause() {
		super.onPause();
		// Finishing on every pause means leaving the screen, even to another app, discards it.
		finish();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back never closes this screen by itself.
		if(SettingsRunning){
			Intent SettingsList = new Intent(mContext,SettingsList.class);
			startActivity(SettingsList);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menucustomlink, menu);

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.Add:
				Init.AddLink(mContext,activity,preferences);
				break;
		}
		// True is returned for every item, including ids not handled above.
		return true;
	}
}
