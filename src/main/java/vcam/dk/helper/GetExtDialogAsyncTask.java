/*
 * Checks a remote configuration page for this app version, saves the values it finds in
 * SharedPreferences, and can show an info or update dialog from them. onPreExecute raises the
 * static flag All.ExitDialogRunning. doInBackground decides whether a fetch is due, and if so
 * calls GetInfoToDialog, which downloads the page with readInputStreamToString, pulls each value
 * out with Find, commits them and posts a UI-thread update that shows or hides two views and calls
 * GetList.UpdatePapers. onPostExecute then reads the fields GetInfoToDialog filled to decide
 * whether to call DialogMessage, and lowers the flag again; onCancelled also lowers it.
 */
package vcam.dk.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.listview.list.GetList;

/**
 * The single String parameter is the app version, and the String result is always null, so all
 * output travels through the fields and SharedPreferences. The suppressed warnings cover
 * deprecated APIs used here, such as AsyncTask, android.preference.PreferenceManager and
 * Html.fromHtml(String).
 */
@SuppressWarnings("deprecation")
public class GetExtDialogAsyncTask extends AsyncTask<String, Void, String> {
    
    /**
     * Used for preferences, the dialog and startActivity; the "slut" path in DialogMessage casts
     * it to Activity, so callers should pass an Activity there.
     */
    private Context mContext;
    /**
     * Used only to find views in the UI-thread runnable, so its current layout must contain
     * R.id.Rcontact and R.id.LinearLayout_ListView_FullList.
     */
    private Activity mActivity;

    /**
     * When true, doInBackground fetches on every run, ignoring the time and version checks.
     */
    private Boolean Debug = false;
    SharedPreferences preferences;
    /**
     * Created once in the constructor and shared: doInBackground writes the version through it,
     * and the UI runnable writes KeepListGone through it.
     */
    SharedPreferences.Editor editor;
    /**
     * Holds the last downloaded body, or null when the download failed.
     */
    private String response = "";

    /**
     * Base address of the configuration page; doInBackground appends the version and ".php", so
     * version "1.2.3" asks for the base followed by "1.2.3.php".
     */
    private String LinkTXTDialog = "";

    /**
     * Compared against "on", "slut" and "opdater"; stays empty when no fetch happens or the
     * download fails, and then onPostExecute shows nothing. When a page is read but the tag is
     * missing, Find sets it to "off".
     */
    String LinkInfoOnOff = "";
    String LinkInfoTitle = "";
    String LinkInfoMsg = "";
    String LinkInfoButtonOK = "OK";
    String LinkInfoButtonEXIT = "Exit";
    String LinkInfoMarketLink = "";
    /**
     * Must hold integer text, because onPostExecute parses it when LinkInfoOnOff is "on"; it is
     * compared with the number stored by the dialog's positive button.
     */
    String LinkInfoNr = "0";
    /**
     * These initial values stay in effect only when no fetch happens or the download fails; a
     * successful download replaces each with the tag's text or with Find's own fallback argument,
     * and those fallbacks are not always the same as these initial values.
     */
    String LinkInfoadUnitId = "ca-app-pub-0000000000000000/0000000001";
    String LinkInfoadUnitId_Start = "ca-app-pub-0000000000000000/0000000002";
    String LinkInfoadUnitId_Search = "ca-app-pub-0000000000000000/0000000003";
    String LinkInfoReklameDragNDropListActivity = "true";
    String LinkInfoReklameBrowserActivity = "false";
    String LinkInfoAdBlockBrowserActivity = "false";
    String LinkInfoReklameBrowserActivityProcess = "false";
    String LinkInfoReloadeAd = "false";
    String LinkInfoReklameDismissTime = "60";
    String LinkInfoReklameBig = "false";
    String LinkInfoadUnitIdBig = "ca-app-pub-0000000000000000/0000000004";
    String FacebookAds = "false";
    String FacebookAdsPlacementID = "";
    String LinkInfoReklameBigBreakeCount = "4";
    String LinkInfoAnalytics = "true";
    /**
     * A run of <Avis> entries, each with Nr, Name and Link; it is saved under the key "Papers"
     * when a page is downloaded.
     */
    String Papers = "<Avis><Nr>001</Nr><Name>Hamburger Morgenpost</Name><Link>https://www.mopo.de/</Link></Avis><Avis><Nr>005</Nr><Name>Express</Name><Link>https://www.express.de/</Link></Avis><Avis><Nr>010</Nr><Name>Frankfurter Allgemeine</Name><Link>https://www.faz.net/</Link></Avis><Avis><Nr>015</Nr><Name>Bild.de</Name><Link>https://m.bild.de/</Link></Avis><Avis><Nr>020</Nr><Name>Sueddeutsche.de</Name><Link>https://www.sueddeutsche.de/</Link></Avis><Avis><Nr>025</Nr><Name>Die Welt</Name><Link>https://www.welt.de/</Link></Avis><Avis><Nr>030</Nr><Name>Spiegel.de</Name><Link>https://www.spiegel.de/</Link></Avis><Avis><Nr>035</Nr><Name>Focus</Name><Link>https://www.focus.de</Link></Avis><Avis><Nr>040</Nr><Name>Stern.de</Name><Link>https://www.stern.de/</Link></Avis><Avis><Nr>045</Nr><Name>Berliner Kurier</Name><Link>https://www.berliner-kurier.de/</Link></Avis><Avis><Nr>050</Nr><Name>Zeit.de</Name><Link>https://www.zeit.de/</Link></Avis><Avis><Nr>055</Nr><Name>Handelsblatt</Name><Link>https://www.handelsblatt.com/</Link></Avis><Avis><Nr>060</Nr><Name>Berliner Morgenpost</Name><Link>https://www.morgenpost.de/</Link></Avis><Avis><Nr>065</Nr><Name>Tagesspiegel.de</Name><Link>https://www.tagesspiegel.de/</Link></Avis><Avis><Nr>070</Nr><Name>Chip</Name><Link>https://www.chip.de</Link></Avis><Avis><Nr>075</Nr><Name>Berliner Zeitung</Name><Link>https://www.berliner-zeitung.de/</Link></Avis><Avis><Nr>080</Nr><Name>Kicker</Name><Link>https://www.kicker.de</Link></Avis><Avis><Nr>085</Nr><Name>Promiflash</Name><Link>https://www.promiflash.de/</Link></Avis><Avis><Nr>090</Nr><Name>Hannoversche Allgemeine</Name><Link>https://www.haz.de</Link></Avis><Avis><Nr>095</Nr><Name>Hamburger Abendblatt</Name><Link>https://www.abendblatt.de/</Link></Avis><Avis><Nr>100</Nr><Name>Taz.de</Name><Link>https://taz.de/</Link></Avis><Avis><Nr>105</Nr><Name>Computer Bild</Name><Link>https://www.computerbild.de</Link></Avis><Avis><Nr>110</Nr><Name>All-in</Name><Link>https://www.all-in.de/</Link></Avis><Avis><Nr>115</Nr><Name>Frankfurter Rundschau</Name><Link>https://www.fr.de/</Link></Avis><Avis><Nr>120</Nr><Name>Financial Times</Name><Link>https://www.ft.com/</Link></Avis><Avis><Nr>125</Nr><Name>Neues Deutschland</Name><Link>https://www.neues-deutschland.de</Link></Avis><Avis><Nr>130</Nr><Name>Aachener Nachrichten</Name><Link>https://www.aachener-nachrichten.de/</Link></Avis><Avis><Nr>135</Nr><Name>Aachener Zeitung</Name><Link>https://www.aachener-zeitung.de/</Link></Avis><Avis><Nr>140</Nr><Name>Abendzeitung Muenchen</Name><Link>https://www.abendzeitung-muenchen.de/</Link></Avis><Avis><Nr>145</Nr><Name>Augsburger Allgemeine</Name><Link>https://m.augsburger-allgemeine.de/</Link></Avis><Avis><Nr>150</Nr><Name>Badische Zeitung</Name><Link>https://www.badische-zeitung.de</Link></Avis><Avis><Nr>155</Nr><Name>Badisches Tagblatt</Name><Link>https://www.badisches-tagblatt.de</Link></Avis><Avis><Nr>160</Nr><Name>Borkener Zeitung</Name><Link>https://www.borkenerzeitung.de/</Link></Avis><Avis><Nr>165</Nr><Name>DerWesten.de</Name><Link>https://www.derwesten.de/</Link></Avis><Avis><Nr>170</Nr><Name>DeutscheWelle</Name><Link>https://m.dw.com/de</Link></Avis><Avis><Nr>175</Nr><Name>Frankenpost</Name><Link>https://www.frankenpost.de</Link></Avis><Avis><Nr>180</Nr><Name>Frankfurter Neue Presse</Name><Link>https://www.fnp.de/</Link></Avis><Avis><Nr>185</Nr><Name>Freie Presse</Name><Link>https://www.freiepresse.de/</Link></Avis><Avis><Nr>190</Nr><Name>General-Anzeiger</Name><Link>https://www.general-anzeiger-bonn.de</Link></Avis><Avis><Nr>195</Nr><Name>Golem</Name><Link>https://www.golem.de/</Link></Avis><Avis><Nr>200</Nr><Name>Google News</Name><Link>https://news.google.de/news</Link></Avis><Avis><Nr>205</Nr><Name>Heute</Name><Link>https://www.zdf.de/nachrichten/</Link></Avis><Avis><Nr>210</Nr><Name>HNA</Name><Link>https://www.hna.de/</Link></Avis><Avis><Nr>215</Nr><Name>Neue Rheinische Zeitung</Name><Link>https://www.nrz.de/</Link></Avis><Avis><Nr>220</Nr><Name>Kölner Stadt-Anzeiger</Name><Link>https://www.ksta.de/</Link></Avis><Avis><Nr>225</Nr><Name>Kreiszeitung</Name><Link>https://www.kreiszeitung.de/</Link></Avis><Avis><Nr>230</Nr><Name>Leinetal24.de</Name><Link>https://www.leinetal24.de/</Link></Avis><Avis><Nr>235</Nr><Name>Main-Post</Name><Link>https://www.mainpost.de</Link></Avis><Avis><Nr>240</Nr><Name>Mindener Tageblatt</Name><Link>https://www.mt.de</Link></Avis><Avis><Nr>245</Nr><Name>Mittelbayerische</Name><Link>https://www.mittelbayerische.de/</Link></Avis><Avis><Nr>250</Nr><Name>Mitteldeutsche</Name><Link>https://mobil.mz-web.de</Link></Avis><Avis><Nr>255</Nr><Name>OVB</Name><Link>https://www.ovb-online.de/</Link></Avis><Avis><Nr>260</Nr><Name>Rundschau-online.de</Name><Link>https://mobil.rundschau-online.de/</Link></Avis><Avis><Nr>265</Nr><Name>Stuttgarter Nachrichten</Name><Link>https://www.stuttgarter-nachrichten.de/</Link></Avis><Avis><Nr>270</Nr><Name>Stuttgarter Zeitung</Name><Link>https://www.stuttgarter-zeitung.de</Link></Avis><Avis><Nr>275</Nr><Name>Tz-online.de</Name><Link>https://www.tz.de/</Link></Avis><Avis><Nr>280</Nr><Name>Westdeutsche Zeitung</Name><Link>https://www.wz.de</Link></Avis><Avis><Nr>285</Nr><Name>N24</Name><Link>https://www.welt.de/</Link></Avis><Avis><Nr>290</Nr><Name>n-tv</Name><Link>https://www.n-tv.de</Link></Avis><Avis><Nr>295</Nr><Name>Passauer Neue Presse</Name><Link>https://www.pnp.de</Link></Avis><Avis><Nr>300</Nr><Name>RTL</Name><Link>https://www.rtl.de/</Link></Avis><Avis><Nr>305</Nr><Name>Wirtschaftswoche</Name><Link>https://www.wiwo.de/</Link></Avis><Avis><Nr>310</Nr><Name>SportBild</Name><Link>https://m.sportbild.bild.de/</Link></Avis><Avis><Nr>315</Nr><Name>90elf</Name><Link>http://www.90elf.de</Link></Avis><Avis><Nr>320</Nr><Name>Revier Sport</Name><Link>https://www.reviersport.de/</Link></Avis><Avis><Nr>325</Nr><Name>Sport1</Name><Link>https://www.sport1.de</Link></Avis><Avis><Nr>330</Nr><Name>Spox</Name><Link>https://www.spox.com</Link></Avis><Avis><Nr>335</Nr><Name>Autobild</Name><Link>https://www.autobild.de/</Link></Avis><Avis><Nr>340</Nr><Name>4players</Name><Link>https://www.4players.de</Link></Avis><Avis><Nr>345</Nr><Name>Heise</Name><Link>https://www.heise.de/</Link></Avis><Avis><Nr>350</Nr><Name>Volksstimme.de</Name><Link>https://m.volksstimme.de/</Link></Avis><Avis><Nr>355</Nr><Name>Rp-online.de</Name><Link>https://www.rp-online.de/</Link></Avis><Avis><Nr>360</Nr><Name>Nwzonline.de</Name><Link>https://mobil.nwzonline.de/</Link></Avis><Avis><Nr>365</Nr><Name>Ruhr Nachrichten</Name><Link>https://www.ruhrnachrichten.de/</Link></Avis><Avis><Nr>370</Nr><Name>Bz-berlin.de</Name><Link>https://www.bz-berlin.de/</Link></Avis><Avis><Nr>375</Nr><Name>Lvz-online.de</Name><Link>https://m.lvz.de/</Link></Avis><Avis><Nr>380</Nr><Name>Lz-online.de</Name><Link>https://www.lz.de/</Link></Avis><Avis><Nr>385</Nr><Name>Mv-online.de</Name><Link>https://www.mv-online.de/</Link></Avis><Avis><Nr>390</Nr><Name>Cn-online.de</Name><Link>https://www.cn-online.de/</Link></Avis><Avis><Nr>395</Nr><Name>Lr-online.de</Name><Link>https://www.lr-online.de/</Link></Avis><Avis><Nr>400</Nr><Name>Schwarzwaelder-bote.de</Name><Link>https://www.schwarzwaelder-bote.de/</Link></Avis><Avis><Nr>405</Nr><Name>Menshealth</Name><Link>https://www.menshealth.de/</Link></Avis><Avis><Nr>410</Nr><Name>InFranken.de</Name><Link>https://www.infranken.de/</Link></Avis><Avis><Nr>415</Nr><Name>Otz.de</Name><Link>https://www.otz.de/</Link></Avis><Avis><Nr>420</Nr><Name>Rhein-zeitung.de</Name><Link>https://www.rhein-zeitung.de/</Link></Avis>";
    String Tutela = "false";
    String Cellrebel = "false";
    /**
     * Flags here are plain "true"/"false" strings compared with equals, so any other spelling
     * counts as off; ShowAvisListe also knows "false_Force".
     */
    String NewListView = "true";
    String ShowPhoneNumber = "false";
    String ShowAvisListe = "false";

    /**
     * Preferences and the editor are obtained here, before execute, so the background thread can
     * read and write them without touching the activity.
     */
    public GetExtDialogAsyncTask(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        LinkTXTDialog = "https://config.example/appconfig/news/de/DE";
    }

    @Override
    protected void onPreExecute() {
        // Raised before the background work starts; it is lowered in onPostExecute or, if the task
        // is cancelled, in onCancelled, so it is true for the whole time the check is in progress.
        All.ExitDialogRunning = true;
    }

    @Override
    protected String doInBackground(String... versionCode) {

        // Callers must pass at least one argument; an empty array throws
        // ArrayIndexOutOfBoundsException.
        String AppVersion = versionCode[0];
        // Keeps only the digits, so "1.2.3" becomes 123 and "2.10" becomes 210. Text without
        // digits makes parseInt("") throw, as does a digit string too large for an int.
        int aktuelVersion = Integer.parseInt(AppVersion.replaceAll("[\\D]", ""));
        String LinkTXTSite =LinkTXTDialog + AppVersion + ".php";

        // A fetch is due in any of these cases: Debug is on, the time stored under LastCheck has
        // passed (its default 0 makes the first run fetch), the stored version is older than this
        // one, or the last saved LinkInfo is "on", "slut" or "opdater". The last case means a
        // pending message is fetched again on every run, whatever the time.
        if ((Debug) || (System.currentTimeMillis() > preferences.getLong("LastCheck", 0)) || (preferences.getInt("OldApp_version", 0) < aktuelVersion) || ((preferences.getString("LinkInfo", "")).equals("on")) || ((preferences.getString("LinkInfo", "")).equals("slut")) || ((preferences.getString("LinkInfo", "")).equals("opdater"))) {
            // The version is saved before the download, so the version trigger fires once per
            // upgrade even if the download then fails.
            editor.putInt("OldApp_version", aktuelVersion);
            editor.commit();
            // The return value is unused; what matters are the fields it sets, which onPostExecute
            // reads on the UI thread after this method returns.
            GetInfoToDialog(mContext, LinkTXTSite);
        }
        // Always null; onPostExecute ignores its argument and reads fields instead.
        return null;
    }

    @Override
    protected void onCancelled() {
        // onPostExecute does not run after a cancel, so the flag must be cleared here as well.
        All.ExitDialogRunning = false;
    }

    @Override
    protected void onPostExecute(String result) {
        // Shows the dialog in three cases. For "on", the remote number must be greater than the
        // stored one: remote "3" with stored "2" shows it, and after the positive button stores
        // "3", later runs with "3" do not. For "slut" or "opdater" (matched with contains), a
        // non-empty market link is needed. Because || and && short-circuit, the two parseInt calls
        // run only when LinkInfoOnOff equals "on".
        if ((LinkInfoOnOff.equals("on") && Integer.parseInt(LinkInfoNr) > Integer.parseInt(preferences.getString("LinkInfoNr", "0"))) || (LinkInfoOnOff.contains("slut") && !LinkInfoMarketLink.equals("")) || (LinkInfoOnOff.contains("opdater") && !LinkInfoMarketLink.equals(""))) {
            DialogMessage(mContext, LinkInfoTitle, LinkInfoMsg, LinkInfoButtonOK, LinkInfoButtonEXIT, LinkInfoMarketLink);
        }
        // The dialog does not block, so the flag drops while the dialog may still be on screen.
        All.ExitDialogRunning = false;
    }

    /**
     * Runs on the background thread from doInBackground. It returns LinkInfoOnOff, which is empty
     * when the download failed and the field still holds its initial value.
     */
    public String GetInfoToDialog(final Context context, String theUrl) {
        // Null means the page could not be read; then nothing is parsed or saved, but the UI
        // update below still runs with the current field values.
        response = readInputStreamToString(theUrl);
        if (response != null) {
            // Each lookup searches the whole body independently, so tag order in the page does not
            // matter. Only the first occurrence of each tag counts.
            LinkInfoOnOff = Find(response, "<LinkInfoOnOff>", "<end>", "off");
            LinkInfoTitle = Find(response, "<LinkInfoTitle>", "<end>", "");
            LinkInfoMsg = Find(response, "<LinkInfoMsg>", "<end>", "");
            LinkInfoButtonOK = Find(response, "<LinkInfoButtonOK>", "<end>", "OK");
            LinkInfoButtonEXIT = Find(response, "<LinkInfoButtonEXIT>", "<end>", "OK");
            LinkInfoMarketLink = Find(response, "<LinkInfoMarketLink>", "<end>", "");
            LinkInfoNr = Find(response, "<LinkInfoNr>", "<end>", "0");
            LinkInfoadUnitId = Find(response, "<LinkInfoadUnitId>", "<end>", "ca-app-pub-0000000000000000/0000000001");
            LinkInfoReklameDragNDropListActivity = Find(response, "<LinkInfoReklameDragNDropListActivity>", "<end>", "");
            LinkInfoReklameBrowserActivity = Find(response, "<LinkInfoReklameBrowserActivity>", "<end>", "");
            LinkInfoReklameBrowserActivityProcess = Find(response, "<LinkInfoReklameBrowserActivityProcess>", "<end>", "");
            LinkInfoAdBlockBrowserActivity = Find(response, "<LinkInfoAdBlockBrowserActivity>", "<end>", "");
            LinkInfoReloadeAd = Find(response, "<LinkInfoReloadeAd>", "<end>", "");
            LinkInfoReklameDismissTime = Find(response, "<LinkInfoReklameDismissTime>", "<end>", "60");
            LinkInfoReklameBig = Find(response, "<LinkInfoReklameBig>", "<end>", "true");
            LinkInfoadUnitIdBig = Find(response, "<LinkInfoadUnitIdBig>", "<end>", "ca-app-pub-0000000000000000/0000000004");
            LinkInfoReklameBigBreakeCount = Find(response, "<LinkInfoReklameBigBreakeCount>", "<end>", "4");
            LinkInfoAnalytics = Find(response, "<LinkInfoAnalytics>", "<end>", "true");
            FacebookAds = Find(response, "<FacebookAds>", "<end>", "false");
            FacebookAdsPlacementID = Find(response, "<FacebookAdsPlacementID>", "<end>", "false");
            Tutela = Find(response, "<Tutela>","<end>", "false");
            Cellrebel = Find(response, "<Cellrebel>","<end>", "false");
            // If the page has no <Papers> tag, a built-in list in the same <Avis> format is used.
            Papers = Find(response, "<Papers>", "<end>", "<Avis><Nr>001</Nr><Name>Hamburger Morgenpost</Name><Link>https://www.mopo.de/</Link></Avis><Avis><Nr>005</Nr><Name>Express</Name><Link>https://www.express.de/</Link></Avis><Avis><Nr>010</Nr><Name>Frankfurter Allgemeine</Name><Link>https://www.faz.net/</Link></Avis><Avis><Nr>015</Nr><Name>Bild.de</Name><Link>https://m.bild.de/</Link></Avis><Avis><Nr>020</Nr><Name>Sueddeutsche.de</Name><Link>https://www.sueddeutsche.de/</Link></Avis><Avis><Nr>025</Nr><Name>Die Welt</Name><Link>https://www.welt.de/</Link></Avis><Avis><Nr>030</Nr><Name>Spiegel.de</Name><Link>https://www.spiegel.de/</Link></Avis><Avis><Nr>035</Nr><Name>Focus</Name><Link>https://www.focus.de</Link></Avis><Avis><Nr>040</Nr><Name>Stern.de</Name><Link>https://www.stern.de/</Link></Avis><Avis><Nr>045</Nr><Name>Berliner Kurier</Name><Link>https://www.berliner-kurier.de/</Link></Avis><Avis><Nr>050</Nr><Name>Zeit.de</Name><Link>https://www.zeit.de/</Link></Avis><Avis><Nr>055</Nr><Name>Handelsblatt</Name><Link>https://www.handelsblatt.com/</Link></Avis><Avis><Nr>060</Nr><Name>Berliner Morgenpost</Name><Link>https://www.morgenpost.de/</Link></Avis><Avis><Nr>065</Nr><Name>Tagesspiegel.de</Name><Link>https://www.tagesspiegel.de/</Link></Avis><Avis><Nr>070</Nr><Name>Chip</Name><Link>https://www.chip.de</Link></Avis><Avis><Nr>075</Nr><Name>Berliner Zeitung</Name><Link>https://www.berliner-zeitung.de/</Link></Avis><Avis><Nr>080</Nr><Name>Kicker</Name><Link>https://www.kicker.de</Link></Avis><Avis><Nr>085</Nr><Name>Promiflash</Name><Link>https://www.promiflash.de/</Link></Avis><Avis><Nr>090</Nr><Name>Hannoversche Allgemeine</Name><Link>https://www.haz.de</Link></Avis><Avis><Nr>095</Nr><Name>Hamburger Abendblatt</Name><Link>https://www.abendblatt.de/</Link></Avis><Avis><Nr>100</Nr><Name>Taz.de</Name><Link>https://taz.de/</Link></Avis><Avis><Nr>105</Nr><Name>Computer Bild</Name><Link>https://www.computerbild.de</Link></Avis><Avis><Nr>110</Nr><Name>All-in</Name><Link>https://www.all-in.de/</Link></Avis><Avis><Nr>115</Nr><Name>Frankfurter Rundschau</Name><Link>https://www.fr.de/</Link></Avis><Avis><Nr>120</Nr><Name>Financial Times</Name><Link>https://www.ft.com/</Link></Avis><Avis><Nr>125</Nr><Name>Neues Deutschland</Name><Link>https://www.neues-deutschland.de</Link></Avis><Avis><Nr>130</Nr><Name>Aachener Nachrichten</Name><Link>https://www.aachener-nachrichten.de/</Link></Avis><Avis><Nr>135</Nr><Name>Aachener Zeitung</Name><Link>https://www.aachener-zeitung.de/</Link></Avis><Avis><Nr>140</Nr><Name>Abendzeitung Muenchen</Name><Link>https://www.abendzeitung-muenchen.de/</Link></Avis><Avis><Nr>145</Nr><Name>Augsburger Allgemeine</Name><Link>https://m.augsburger-allgemeine.de/</Link></Avis><Avis><Nr>150</Nr><Name>Badische Zeitung</Name><Link>https://www.badische-zeitung.de</Link></Avis><Avis><Nr>155</Nr><Name>Badisches Tagblatt</Name><Link>https://www.badisches-tagblatt.de</Link></Avis><Avis><Nr>160</Nr><Name>Borkener Zeitung</Name><Link>https://www.borkenerzeitung.de/</Link></Avis><Avis><Nr>165</Nr><Name>DerWesten.de</Name><Link>https://www.derwesten.de/</Link></Avis><Avis><Nr>170</Nr><Name>DeutscheWelle</Name><Link>https://m.dw.com/de</Link></Avis><Avis><Nr>175</Nr><Name>Frankenpost</Name><Link>https://www.frankenpost.de</Link></Avis><Avis><Nr>180</Nr><Name>Frankfurter Neue Presse</Name><Link>https://www.fnp.de/</Link></Avis><Avis><Nr>185</Nr><Name>Freie Presse</Name><Link>https://www.freiepresse.de/</Link></Avis><Avis><Nr>190</Nr><Name>General-Anzeiger</Name><Link>https://www.general-anzeiger-bonn.de</Link></Avis><Avis><Nr>195</Nr><Name>Golem</Name><Link>https://www.golem.de/</Link></Avis><Avis><Nr>200</Nr><Name>Google News</Name><Link>https://news.google.de/news</Link></Avis><Avis><Nr>205</Nr><Name>Heute</Name><Link>https://www.zdf.de/nachrichten/</Link></Avis><Avis><Nr>210</Nr><Name>HNA</Name><Link>https://www.hna.de/</Link></Avis><Avis><Nr>215</Nr><Name>Neue Rheinische Zeitung</Name><Link>https://www.nrz.de/</Link></Avis><Avis><Nr>220</Nr><Name>Kölner Stadt-Anzeiger</Name><Link>https://www.ksta.de/</Link></Avis><Avis><Nr>225</Nr><Name>Kreiszeitung</Name><Link>https://www.kreiszeitung.de/</Link></Avis><Avis><Nr>230</Nr><Name>Leinetal24.de</Name><Link>https://www.leinetal24.de/</Link></Avis><Avis><Nr>235</Nr><Name>Main-Post</Name><Link>https://www.mainpost.de</Link></Avis><Avis><Nr>240</Nr><Name>Mindener Tageblatt</Name><Link>https://www.mt.de</Link></Avis><Avis><Nr>245</Nr><Name>Mittelbayerische</Name><Link>https://www.mittelbayerische.de/</Link></Avis><Avis><Nr>250</Nr><Name>Mitteldeutsche</Name><Link>https://mobil.mz-web.de</Link></Avis><Avis><Nr>255</Nr><Name>OVB</Name><Link>https://www.ovb-online.de/</Link></Avis><Avis><Nr>260</Nr><Name>Rundschau-online.de</Name><Link>https://mobil.rundschau-online.de/</Link></Avis><Avis><Nr>265</Nr><Name>Stuttgarter Nachrichten</Name><Link>https://www.stuttgarter-nachrichten.de/</Link></Avis><Avis><Nr>270</Nr><Name>Stuttgarter Zeitung</Name><Link>https://www.stuttgarter-zeitung.de</Link></Avis><Avis><Nr>275</Nr><Name>Tz-online.de</Name><Link>https://www.tz.de/</Link></Avis><Avis><Nr>280</Nr><Name>Westdeutsche Zeitung</Name><Link>https://www.wz.de</Link></Avis><Avis><Nr>285</Nr><Name>N24</Name><Link>https://www.welt.de/</Link></Avis><Avis><Nr>290</Nr><Name>n-tv</Name><Link>https://www.n-tv.de</Link></Avis><Avis><Nr>295</Nr><Name>Passauer Neue Presse</Name><Link>https://www.pnp.de</Link></Avis><Avis><Nr>300</Nr><Name>RTL</Name><Link>https://www.rtl.de/</Link></Avis><Avis><Nr>305</Nr><Name>Wirtschaftswoche</Name><Link>https://www.wiwo.de/</Link></Avis><Avis><Nr>310</Nr><Name>SportBild</Name><Link>https://m.sportbild.bild.de/</Link></Avis><Avis><Nr>315</Nr><Name>90elf</Name><Link>http://www.90elf.de</Link></Avis><Avis><Nr>320</Nr><Name>Revier Sport</Name><Link>https://www.reviersport.de/</Link></Avis><Avis><Nr>325</Nr><Name>Sport1</Name><Link>https://www.sport1.de</Link></Avis><Avis><Nr>330</Nr><Name>Spox</Name><Link>https://www.spox.com</Link></Avis><Avis><Nr>335</Nr><Name>Autobild</Name><Link>https://www.autobild.de/</Link></Avis><Avis><Nr>340</Nr><Name>4players</Name><Link>https://www.4players.de</Link></Avis><Avis><Nr>345</Nr><Name>Heise</Name><Link>https://www.heise.de/</Link></Avis><Avis><Nr>350</Nr><Name>Volksstimme.de</Name><Link>https://m.volksstimme.de/</Link></Avis><Avis><Nr>355</Nr><Name>Rp-online.de</Name><Link>https://www.rp-online.de/</Link></Avis><Avis><Nr>360</Nr><Name>Nwzonline.de</Name><Link>https://mobil.nwzonline.de/</Link></Avis><Avis><Nr>365</Nr><Name>Ruhr Nachrichten</Name><Link>https://www.ruhrnachrichten.de/</Link></Avis><Avis><Nr>370</Nr><Name>Bz-berlin.de</Name><Link>https://www.bz-berlin.de/</Link></Avis><Avis><Nr>375</Nr><Name>Lvz-online.de</Name><Link>https://m.lvz.de/</Link></Avis><Avis><Nr>380</Nr><Name>Lz-online.de</Name><Link>https://www.lz.de/</Link></Avis><Avis><Nr>385</Nr><Name>Mv-online.de</Name><Link>https://www.mv-online.de/</Link></Avis><Avis><Nr>390</Nr><Name>Cn-online.de</Name><Link>https://www.cn-online.de/</Link></Avis><Avis><Nr>395</Nr><Name>Lr-online.de</Name><Link>https://www.lr-online.de/</Link></Avis><Avis><Nr>400</Nr><Name>Schwarzwaelder-bote.de</Name><Link>https://www.schwarzwaelder-bote.de/</Link></Avis><Avis><Nr>405</Nr><Name>Menshealth</Name><Link>https://www.menshealth.de/</Link></Avis><Avis><Nr>410</Nr><Name>InFranken.de</Name><Link>https://www.infranken.de/</Link></Avis><Avis><Nr>415</Nr><Name>Otz.de</Name><Link>https://www.otz.de/</Link></Avis><Avis><Nr>420</Nr><Name>Rhein-zeitung.de</Name><Link>https://www.rhein-zeitung.de/</Link></Avis>");
            NewListView = Find(response, "<NewListView>", "<end>", "true");
            LinkInfoadUnitId_Start = Find(response, "<LinkInfoadUnitId_Start>", "<end>", "ca-app-pub-0000000000000000/0000000002");
            LinkInfoadUnitId_Search = Find(response, "<LinkInfoadUnitId_Search>", "<end>", "ca-app-pub-0000000000000000/0000000003");
            ShowPhoneNumber = Find(response, "<ShowPhoneNumber>", "<end>", "false");
            ShowAvisListe = Find(response, "<ShowAvisListe>", "<end>", "false");
        // This local editor shadows the field. All puts below are written together by the single
        // commit at the end of the block.
        SharedPreferences.Editor editor = preferences.edit();
        // Saved under "LinkInfo", the key doInBackground checks on the next run to decide whether
        // a pending message forces a fetch. LinkInfoNr is not saved here; only the dialog's
        // positive button saves it.
        editor.putString("LinkInfo", LinkInfoOnOff);
        editor.putString("LinkInfoTitle", LinkInfoTitle);
        editor.putString("LinkInfoMsg", LinkInfoMsg);
        editor.putString("LinkInfoMarketLink", LinkInfoMarketLink);
        editor.putString("LinkInfoadUnitId", LinkInfoadUnitId);
        editor.putString("LinkInfoReklameDragNDropListActivity", LinkInfoReklameDragNDropListActivity);
        editor.putString("LinkInfoReklameBrowserActivity", LinkInfoReklameBrowserActivity);
        editor.putString("LinkInfoReklameBrowserActivityProcess", LinkInfoReklameBrowserActivityProcess);
        editor.putString("LinkInfoAdBlockBrowserActivity", LinkInfoAdBlockBrowserActivity);
        editor.putString("LinkInfoReloadeAd", LinkInfoReloadeAd);
        editor.putString("LinkInfoReklameDismissTime", LinkInfoReklameDismissTime);
        editor.putString("LinkInfoReklameBig", LinkInfoReklameBig);
        editor.putString("LinkInfoadUnitIdBig", LinkInfoadUnitIdBig);
        editor.putString("LinkInfoReklameBigBreakeCount", LinkInfoReklameBigBreakeCount);
        editor.putString("LinkInfoAnalytics", LinkInfoAnalytics);
        editor.putString("Papers", Papers);
        editor.putString("FacebookAds", FacebookAds);
        editor.putString("FacebookAdsPlacementID", FacebookAdsPlacementID);
        editor.putString("Tutela", Tutela);
        editor.putString("Cellrebel", Cellrebel);
        editor.putString("NewListView", NewListView);
        editor.putString("LinkInfoadUnitId_Start", LinkInfoadUnitId_Start);
        editor.putString("LinkInfoadUnitId_Search", LinkInfoadUnitId_Search);
        editor.putString("ShowPhoneNumber", ShowPhoneNumber);
        editor.putString("ShowAvisListe", ShowAvisListe);
        // next check no earlier than one hour from now
        editor.putLong("LastCheck", System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS);
        // commit writes synchronously, so the values are stored before the runnable below calls
        // GetList.UpdatePapers.
        editor.commit();
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());  // views may only be changed on the UI thread
        // Posted whether or not the download succeeded; on failure ShowPhoneNumber and
        // ShowAvisListe keep their initial "false".
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The contact area is shown only for the exact text "true" and hidden otherwise.
                RelativeLayout Rcontact = mActivity.findViewById(R.id.Rcontact);
                if(ShowPhoneNumber.equals("true")){
                    Rcontact.setVisibility(View.VISIBLE);
                }else{
                    Rcontact.setVisibility(View.GONE);
                }
                LinearLayout mTextviewLinearLayout_Full = mActivity.findViewById(R.id.LinearLayout_ListView_FullList);
                // "true" always shows the list. Otherwise the list is hidden only when
                // AskToSelectBrowser is true (its default) or KeepListGone was already set; if
                // neither holds, the visibility is left as it is.
                if(ShowAvisListe.equals("true")){
                    mTextviewLinearLayout_Full.setVisibility(View.VISIBLE);
                }else {
                    if(preferences.getBoolean("AskToSelectBrowser", true) || preferences.getBoolean("KeepListGone", false)){
                        mTextviewLinearLayout_Full.setVisibility(View.GONE);
                        // Setting KeepListGone keeps the list hidden on later runs even after
                        // AskToSelectBrowser becomes false, until ShowAvisListe is "true" again.
                        editor.putBoolean("KeepListGone", true);
                        editor.commit();
                    }
                }
                // "false_Force" is not "true", so the branch above has already run; this hides the
                // list even when neither preference asked for that.
                if(ShowAvisListe.equals("false_Force")){
                    mTextviewLinearLayout_Full.setVisibility(View.GONE);
                }
                // Runs after the commit above, so the refreshed paper list can be read from
                // preferences.
                GetList.UpdatePapers(context, mActivity, preferences);
            }
        });
        return LinkInfoOnOff;
    }

    // Returns the trimmed text between Start and Slut, or error if it can't be found
    public static String Find(String FullText, String Start, String Slut, String error) {
        // Takes the first Start and the first Slut after it. Example: Find("<A> x <end><B>y<end>",
        // "<A>", "<end>", "d") gives "x". All tags share the terminator "<end>", so a value can
        // never contain "<end>". If Slut never follows Start, indexOf returns -1, substring
        // throws, the exception is caught and error is returned.
        if (FullText.contains(Start)) {
            try {
                int StartTekst = FullText.indexOf(Start) + Start.length();
                FullText = FullText.substring(StartTekst);
                FullText = FullText.substring(0, FullText.indexOf(Slut));
                return FullText.trim();
            }catch (Exception e){
            }
        }
        return error;
    }

    /**
     * Builds a dialog that cannot be dismissed with the back button or an outside touch, so only
     * the two buttons close it.
     */
    private void DialogMessage(final Context context, final String Title, final String Msg, final String ButtonOK, final String ButtonEXIT, final String MarkLink) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setIcon(android.R.drawable.ic_menu_info_details);
        alertDialogBuilder.setCancelable(false);
        // The exact title "NoTitle" shows the dialog without a title.
        if (!Title.equals("NoTitle")) {
            alertDialogBuilder.setTitle(Title);
        }

        // A message containing "<html>" is rendered as a full page in a WebView; any other message
        // goes through Html.fromHtml, which handles only simple inline tags.
        if (Msg.contains("<html>")) {
            WebView myWebView = new WebView(context);
            myWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // With this base URL, relative links and images in the message resolve to the app's
            // assets folder.
            myWebView.loadDataWithBaseURL("file:///android_asset/",Msg, "text/html", "utf-8", null);

            ScrollView verticalScrollView = new ScrollView(context);
            verticalScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            verticalScrollView.setFillViewport(true);
            verticalScrollView.setVerticalScrollBarEnabled(true);

            LinearLayout wrapper = new LinearLayout(context);
            wrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            wrapper.setOrientation(LinearLayout.VERTICAL);
            // Light grey background in #AARRGGBB form, with alpha ff fully opaque.
            wrapper.setBackgroundColor(Color.parseColor("#fff3f3f3"));

            wrapper.addView(myWebView);
            verticalScrollView.addView(wrapper);
            alertDialogBuilder.setView(verticalScrollView);

        } else {
                alertDialogBuilder.setMessage(Html.fromHtml(Msg));
        }

        // The positive button stores LinkInfoNr, so an "on" message with this number is not
        // offered again. It opens the link only when one is given, and in the "slut" state it then
        // finishes the activity.
        alertDialogBuilder.setPositiveButton(ButtonOK, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("LinkInfoNr", LinkInfoNr);
                editor.commit();
                if (!MarkLink.equals("")) {
                    Uri uri = Uri.parse(MarkLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-activity context;
                    // FLAG_ACTIVITY_NO_HISTORY keeps the launched screen out of the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the link, a toast is shown and the code goes on,
                        // so the "slut" finish below still happens.
                        Toast.makeText(context, "Error Launch Google Play", Toast.LENGTH_LONG).show();
                    }
                    if (LinkInfoOnOff.equals("slut")) {
                        ((Activity) context).finish();
                    }
                }
                dialog.cancel();
            }
        })
                .setNegativeButton(ButtonEXIT, new DialogInterface.OnClickListener() {
                    // The negative button does not store LinkInfoNr, and the saved LinkInfo keeps
                    // forcing a fetch, so an "on" message comes back on the next run. In the
                    // "slut" state it closes the activity.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if (LinkInfoOnOff.equals("slut")) {
                            ((Activity) context).finish();
                        }
                    }
                });
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show(); // showing alert dialog
    }

    public boolean isIntNumber(String num) {
        try {
            Float.parseFloat(num);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Downloads the whole body as one string, or returns null if anything fails, including HTTP
     * error statuses, for which getInputStream throws.
     */
    private String readInputStreamToString(String theUrl) {
        HttpURLConnection con = null;
        InputStream is = null;
        String response = null;
        StringBuffer sb = new StringBuffer();

        try {
            con = (HttpURLConnection) (new URL(theUrl).openConnection());
            // Waits at most 15000 ms, that is 15 seconds, for each read.
            con.setReadTimeout(15000);
            con.connect();

            is = new BufferedInputStream(con.getInputStream());
            // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String inputLine = "";
            // readLine drops line breaks, so "a\nb" is read as "ab"; Find works on this joined
            // text, so a tag and its <end> may sit on different lines.
            while ((inputLine = br.readLine()) != null) {
                sb.append(inputLine);
            }
            // Assigned only after the full read, so a failure part way through returns null rather
            // than partial text.
            response = sb.toString();
        } catch (Exception e) {
        } finally {
            // The stream is closed on every path; a failure while closing is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return response;
    }
}
