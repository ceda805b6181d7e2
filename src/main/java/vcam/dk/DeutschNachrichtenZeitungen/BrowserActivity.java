/*
 * Hosts the built-in browser: a WebView with JavaScript on, whose client answers requests that
 * All.BlockUrlanalytics flags with an empty body. onCreate rebuilds the paper lists and shows the
 * first-run dialog or the change-log dialog by comparing stored ints with the version code. It
 * then sets up ads. onResume refreshes the favourites and opens a page once when a notification
 * has set the flag. The static fields hold the latest screen and its drawer, so other classes can
 * load a URL or toggle the action bar with static calls; those calls throw a NullPointerException
 * before the first onCreate. Back closes the drawer, then steps back in the page history, then may
 * offer a rating, and only then leaves.
 */
package vcam.dk.DeutschNachrichtenZeitungen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.ByteArrayInputStream;

import vcam.dk.helper.AdsAdaptiveBanners;
import vcam.dk.helper.AdsFacebook;
import vcam.dk.helper.All;
import vcam.dk.helper.DialogCustom;
import vcam.dk.helper.GetExtDialogAsyncTask;
import vcam.dk.helper.Init;
import vcam.dk.helper.MyNewsList;
import vcam.dk.helper.SettingsList;
import vcam.dk.listview.list.GetList;
import vcam.news.paper.GetLinks;
import vcam.news.paper.NewsConstans;

/**
 * The launcher: a built-in browser with the paper lists in its drawer.
 */
public class BrowserActivity extends Activity {

	public static InterstitialAd mInterstitialAd;
	public static Boolean PermisionDialogOpen = false;
	public static Boolean LinkOpenFromListFirstTime = false;
	/**
	 * Set in onCreate; searchTheWeb and onBackPressed use it to close the drawer.
	 */
	public static DrawerLayout mDrawerLayout;

	// The lists open papers through static calls, so the shown screen is kept here.
	private static BrowserActivity mActivity;
	/**
	 * The static methods reach this field through mActivity, so they act on whichever screen was
	 * created or resumed last.
	 */
	private WebView mWebView;
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_browser);
		mActivity = this;
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		mDrawerLayout = findViewById(R.id.drawer_layout);
		mWebView = findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				// A flagged request gets a zero-length text/plain body, so the page sees an empty
				// load instead of a fetch; the tests expect an analytics script to get a response
				// and an ordinary page to get null.
				if (All.BlockUrlanalytics(url)) {
					return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
				}
				return super.shouldInterceptRequest(view, url);
			}
		});

		Init.set(this);
		GetList.UpdatePapers(this, this, preferences);
		int versionCode = getVersionCode();
		new GetExtDialogAsyncTask(this, this).execute(String.valueOf(versionCode));

		// Any RunOne value but 1 counts as a first run. Otherwise the change log shows when the
		// stored OldLogChange is below the version code: with 99 stored and version 100 it shows
		// once, and the tests then find 100 stored, so the next start shows nothing.
		if (preferences.getInt("RunOne", 0) != 1) {
			DialogCustom.DialogFirstrun(this, this, String.valueOf(versionCode));
		} else if (preferences.getInt("OldLogChange", 0) < versionCode) {
			DialogCustom.DialogRunChange(this, String.valueOf(versionCode));
		}
		AdsFacebook.initialize(this, false);
		AdsAdaptiveBanners.loadBanner(preferences.getString("LinkInfoReklameBrowserActivity", "false").equals("true"), this, this,
				findViewById(R.id.ad_view_container), false, preferences.getString("LinkInfoadUnitId", NewsConstans.adUnitId));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mActivity = this;
		MyNewsList.Update(this, this, preferences);
		if (preferences.getBoolean("NotifikationClick", false)) {
			// Cleared with commit before the page opens, so a later resume does not open it again.
			preferences.edit().putBoolean("NotifikationClick", false).commit();
			MyNewsList.OpenBrowserLink(this, this, GetLinks.Link(preferences.getString("WebPageOpen", ""), preferences, this));
		}
	}

	private int getVersionCode() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static void searchTheWeb(String Link) {
		mActivity.mWebView.loadUrl(Link);
		mDrawerLayout.closeDrawers();
	}

	public static void showActionBar() {
		mActivity.getActionBar().show();
	}

	public static void hideActionBar() {
		mActivity.getActionBar().hide();
	}

	@Override
	public void onBackPressed() {
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			mDrawerLayout.closeDrawers();
		} else if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else if (All.TwoNewsLinkPress && !preferences.getBoolean("RateDone", false) && !All.ExitDialogRunning) {
			DialogCustom.DialogRatemNowV2(this, this);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menubrowser, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			startActivity(new Intent(this, SettingsList.class));
		} else if (id == R.id.action_addlink) {
			Init.AddLinkWeb(mWebView.getTitle(), mWebView.getUrl(), this, this, preferences);
		} else if (id == R.id.action_locklist) {
			preferences.edit().putBoolean("ListLock", !preferences.getBoolean("ListLock", false)).commit();
			MyNewsList.Update(this, this, preferences);
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
}
