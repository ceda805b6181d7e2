/*
 * Builds the preference screen in code: two entries that open other screens through their intents,
 * then a category with one check box per key. Each check box stores a boolean under its key name
 * and defaults to false. Back returns to the browser instead of the previous screen.
 */
package vcam.dk.helper;

import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.listview.CustomLink;
import vcam.news.paper.NewsConstans;

/**
 * Choosing the papers: one check box per key of NewsConstans.GetCheckBoxName(), the keys that
 * GetListName.NewsNames reads, and the screens for own links and the list layout.
 */
public class SettingsList extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the window already uses it.
		setTheme(android.R.style.Theme_Holo);
		super.onCreate(savedInstanceState);
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		setPreferenceScreen(screen);

		Preference customLink = new Preference(this);
		customLink.setTitle(R.string.Settings_CustomLink);
		customLink.setIntent(new Intent(this, CustomLink.class));
		screen.addPreference(customLink);
		Preference layout = new Preference(this);
		layout.setTitle(R.string.Settings_ListViewLayout);
		layout.setIntent(new Intent(this, SettingsListViewLayout.class));
		screen.addPreference(layout);

		PreferenceCategory papers = new PreferenceCategory(this);
		papers.setTitle(R.string.Settings_Papers);
		screen.addPreference(papers);
		for (String key : NewsConstans.GetCheckBoxName().split(";")) {
			// A key listed twice in the ';'-separated string gets only one check box.
			if (papers.findPreference(key) == null) {
				CheckBoxPreference checkBox = new CheckBoxPreference(this);
				checkBox.setKey(key);
				checkBox.setTitle(key);
				checkBox.setDefaultValue(false);
				papers.addPreference(checkBox);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// CLEAR_TOP with SINGLE_TOP reuses a running BrowserActivity and drops the screens above
		// it, so its onResume runs again.
		startActivity(new Intent(this, BrowserActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		finish();
	}
}
