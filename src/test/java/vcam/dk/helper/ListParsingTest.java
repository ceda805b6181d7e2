/*
 * Checks how the CustomLink preference string turns into rows in two places: the BrowserActivity
 * drawer, rebuilt by MyNewsList.Update, and the CustomLink screen. Both tests share one OWN_LINKS
 * value, so the expected lists show how each screen treats the same entries.
 */
package vcam.dk.helper;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import vcam.dk.DeutschNachrichtenZeitungen.BrowserActivity;
import vcam.dk.DeutschNachrichtenZeitungen.R;
import vcam.dk.DeutschNachrichtenZeitungen.TestApp;
import vcam.dk.listview.CustomLink;

@RunWith(RobolectricTestRunner.class)
public class ListParsingTest {

    /**
     * Entries are split at the SEPARATOR marker. The first has a padded name and a link, the next
     * two are links only, and the last opens a name with no NAME_END and has no link.
     */
    private static final String OWN_LINKS = "|$|NAME_START|$| Meine |$|NAME_END|$||$|LINK_START|$|https://meine.example/|$|LINK_END|$||$|SEPARATOR|$|"
            + "https://www.welt-info.de/heute|$|SEPARATOR|$|"
            + "https://blog.example/post|$|SEPARATOR|$|"
            + "|$|NAME_START|$|Kaputt|$|SEPARATOR|$|";

    @Test
    public void drawerNamesOwnLinksByNameOrHostAndDropsThePlaceholder() {
        TestApp.pastFirstRun();
        BrowserActivity activity = TestApp.start();
        ListView drawer = activity.findViewById(R.id.listview);
        String placeholder = activity.getString(R.string.Txt_FirstRunNoNewsPaperText);
        assertEquals(Collections.singletonList(placeholder), TestApp.rows(drawer));

        SharedPreferences prefs = TestApp.prefs();
        prefs.edit().putString("CustomLink", OWN_LINKS).commit();
        MyNewsList.Update(activity, activity, prefs);
        assertEquals(Arrays.asList("Meine ", "welt-info.de ", "blog.example ", "Kaputt "), TestApp.rows(drawer));

        // Clearing both CustomLink and mNewPositions must bring back the single placeholder row.
        prefs.edit().putString("CustomLink", "").putString("mNewPositions", "").commit();
        MyNewsList.Update(activity, activity, prefs);
        assertEquals(Collections.singletonList(placeholder), TestApp.rows(drawer));
    }

    @Test
    public void ownLinksScreenListsNamesAndBareLinksAndSkipsBrokenEntries() {
        TestApp.prefs().edit().putString("CustomLink", OWN_LINKS).commit();
        CustomLink screen = Robolectric.setupActivity(CustomLink.class);
        // The screen starts with the add row and shows names trimmed with no trailing space. Bare
        // links appear in full, and the entry with no NAME_END is left out.
        assertEquals(Arrays.asList(screen.getString(R.string.CustomLink_AddLinkText), "Meine", "https://www.welt-info.de/heute",
                "https://blog.example/post"), TestApp.rows(screen.getListView()));
    }
}
