/*
 * A preference screen for list-layout settings, built from the layoutlistview XML resource.
 * Tapping the "ABCList" entry opens a confirmation dialog whose OK button stores SortABC = true in
 * the default shared preferences. While the screen is resumed it listens for preference changes. A
 * change to the gravity or colour key sets the Reset flag, and onPause then relaunches the app's
 * launch activity and ends the process so the new layout is built from fresh state.
 */
package vcam.dk.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.Html;

import vcam.dk.DeutschNachrichtenZeitungen.R;

public class SettingsListViewLayout extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static Context mContext;
	SharedPreferences preferences;
	Boolean Reset = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The theme is set before super.onCreate so the views created afterwards use it.
		if(FinalVariables.API >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			setTheme(android.R.style.Theme_Holo);
		}else{
			setTheme(android.R.style.Theme);
		}
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.layoutlistview);
		// The static mContext holds this activity and is the context the sort dialog is built
		// with.
		mContext = this;

		// Reset starts false on each creation, so only changes made while this screen is open can
		// trigger a restart.
		Reset = false;

		// A transparent background and cache hint let the window background show through,
		// including while the list scrolls.
		getListView().setBackgroundColor(Color.TRANSPARENT);
		getListView().setCacheColorHint(Color.TRANSPARENT);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// The ABCList key must exist in the layoutlistview XML, or findPreference returns null
		// here.
		Preference ShowAlert = findPreference("ABCList");
		ShowAlert.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference arg0) {

				DialogSorterList();

				// Returning true marks the click as handled.
				return true;
			}
		});
	}

	// Asks the user before sorting the list alphabetically.
	private void DialogSorterList() {

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		// Back and outside touches do not close the dialog, so the user must pick OK or Cancel.
		builder.setCancelable(false);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setTitle(getString(R.string.app_SorterListe_Title));
		builder.setMessage(Html.fromHtml(getString(R.string.app_SorterListe))).setPositiveButton(getString(R.string.app_SorterListe_Button_OK), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Only OK writes SortABC, always as true; Cancel leaves the stored value as it
				// was.
				SharedPreferences.Editor EditorTmp = preferences.edit();
				EditorTmp.putBoolean("SortABC", true);
				EditorTmp.commit();

				dialog.cancel();
			}
		}).setNegativeButton(getString(R.string.app_SorterListe_Button_Cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog Alert = builder.create();
		Alert.show();
	}

	protected void onResume() {
		super.onResume();
		// The listener is registered here and removed in onPause, so changes are seen only while
		// the screen is in front; the two calls must stay paired.
		preferences.registerOnSharedPreferenceChangeListener(this);
	}

	protected void onPause() {
		super.onPause();
		preferences.unregisterOnSharedPreferenceChangeListener(this);

		// The restart clears the back stack into a new task, finishes this screen and ends the
		// process with System.exit.
		if (Reset) {
			Context context = getBaseContext();
			Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			finish();
			startActivity(i);
			System.exit(0);
		}
	}

	/**
	 * Keys are matched ignoring case; only ListViewLayoutGravity and ListViewLayoutColor change
	 * state here, by setting Reset, which onPause acts on.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		// When the user selects a setting list then we force the reboot of the app.
		if (key.equalsIgnoreCase("ListViewLayoutGravity")) {
			Reset = true;
			sharedPreferences.getBoolean("ListViewLayoutGravity", true);

		}
		if (key.equalsIgnoreCase("ListViewFullScreen")) {
			sharedPreferences.getBoolean("ListViewFullScreen", false);
		}
		if (key.equalsIgnoreCase("ListViewLayoutColor")) {
			Reset = true;
		}
		if (key.equalsIgnoreCase("ListViewLayoutTextAnimation")) {

		}
		if (key.equalsIgnoreCase("ListViewLayoutTextTypeface")) {

		}
		if (key.equalsIgnoreCase("ListViewLayoutText")) {

		}
		if (key.equalsIgnoreCase("ListViewLayoutTextColor")) {

		}
	}
}
