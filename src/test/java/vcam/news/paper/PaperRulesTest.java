/*
 * Checks two lookups on the app's default shared preferences: how GetListName.NewsNames builds the
 * ordered list of papers from "mNewPositions" and the per-paper flags, and how GetLinks.Link turns
 * a list name into an address. Each test writes the keys it needs with commit and then asserts
 * exact strings, so later steps in a test see the earlier writes.
 */
package vcam.news.paper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaperRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void newsNamesAppendsChosenPapersOnceAndDropsUnchosenOnes() {
        // Every entry, including the last, ends in the separator; "Mine " carries a trailing
        // space.
        prefs.edit().putString("mNewPositions", "Spiegel.de|$|SEPARATOR|$|Express|$|SEPARATOR|$|Tech Data|$|SEPARATOR|$|Mine |$|SEPARATOR|$|")
                .putBoolean("Spiegel", true).putBoolean("Express", false).putBoolean("Focus", true).putBoolean("Bild", true).commit();
        // Express (false) and Tech Data (no flag) are dropped, "Mine " stays, Spiegel is not
        // repeated, and Bild.de then Focus are appended.
        assertEquals("Spiegel.de|$|SEPARATOR|$|Mine |$|SEPARATOR|$|Bild.de|$|SEPARATOR|$|Focus|$|SEPARATOR|$|", GetListName.NewsNames(prefs));
    }

    @Test
    public void linkPicksPhoneOrTabletAddressAndStoredOverrides() {
        assertEquals("https://m.bild.de/", GetLinks.Link("Bild.de", prefs, context));
        // Without a stored device kind the mobile address comes back; "Tablet" switches to the
        // full site.
        prefs.edit().putString("Phone_Tablet", "Tablet").commit();
        assertEquals("https://www.bild.de/", GetLinks.Link("Bild.de", prefs, context));
        // Force_Tablet set to "Phone" wins over Phone_Tablet.
        prefs.edit().putString("Force_Tablet", "Phone").commit();
        assertEquals("https://m.bild.de/", GetLinks.Link("Bild.de", prefs, context));
        // A stored address for the paper wins over both device keys.
        prefs.edit().putString("NewsPaper_HTTP_Bild", "https://www.bild.de/news/").commit();
        assertEquals("https://www.bild.de/news/", GetLinks.Link("Bild.de", prefs, context));
        // A name that is no paper comes back unchanged.
        assertEquals("Webbrowser", GetLinks.Link("Webbrowser", prefs, context));
    }

    @Test
    public void linkOfAnOwnEntryIsItsStoredAddress() {
        // A marked name-and-link entry, then a bare address entry.
        prefs.edit().putString("CustomLink", "|$|NAME_START|$|Mine|$|NAME_END|$||$|LINK_START|$|https://mine.example/|$|LINK_END|$||$|SEPARATOR|$|"
                + "https://www.other.example/page/|$|SEPARATOR|$|").commit();
        assertEquals("https://mine.example/", GetLinks.Link("Mine ", prefs, context));
        assertEquals("https://www.other.example/page/", GetLinks.Link("other.example ", prefs, context));
        assertEquals("Unknown", GetLinks.Link("Unknown", prefs, context));
    }
}
