/*
 * Test helper that drags a row of a laid-out DynamicListView. It sends a DOWN at the row's middle,
 * starts the drag in code, sends ten MOVE events to the target's middle and then an UP. The main
 * looper is drained after each move and for two seconds after release. from and to index visible
 * children, so both rows must be on screen.
 */
package vcam.dk.DeutschNachrichtenZeitungen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

import java.util.concurrent.TimeUnit;

/** Test helper: drags a row of a laid-out DynamicListView onto another with touch events. */
public final class DragHelper {

    private DragHelper() {
    }

    public static void drag(ListView list, int from, int to) {
        DynamicListView dynamicListView = (DynamicListView) list;
        View row = list.getChildAt(from);
        View target = list.getChildAt(to);
        float x = 5;
        float y = row.getTop() + row.getHeight() / 2f;
        // Two pixels past the middle in the drag direction, so the target is passed, not just
        // reached.
        float targetY = target.getTop() + target.getHeight() / 2f + (to > from ? 2 : -2);
        long time = SystemClock.uptimeMillis();
        dynamicListView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        dynamicListView.startDragging(from);
        for (int step = 1; step <= 10; step++) {
            // Example: from y 20 to 62, step 5 sends 41.
            float stepY = y + (targetY - y) * step / 10;
            dynamicListView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16, MotionEvent.ACTION_MOVE, x, stepY, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        dynamicListView.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, targetY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }
}
