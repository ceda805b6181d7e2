/*
 * A first start with empty preferences must show exactly one row in BrowserActivity's drawer list,
 * the first-run placeholder text.
 */
package vcam.dk.DeutschNachrichtenZeitungen;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallShowsTheChoosePapersRow() {
        // No pastFirstRun call is made here, so the first-run state decides what the list shows.
        BrowserActivity activity = TestApp.start();
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(Collections.singletonList(activity.getString(R.string.Txt_FirstRunNoNewsPaperText)), TestApp.rows(list));
    }
}
