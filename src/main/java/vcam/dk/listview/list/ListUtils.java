package vcam.dk.listview.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListUtils {

    /**
     * Gives the list the height of all its rows and dividers, so it shows whole inside the scroll
     * view. The rows are measured once the caller is done, so an adapter set right after this call
     * is the one measured; a list without an adapter is left as it is.
     */
    public static void setDynamicHeight(final ListView listView) {
        listView.post(new Runnable() {
            @Override
            public void run() {
                ListAdapter adapter = listView.getAdapter();
                if (adapter == null) {
                    return;
                }
                int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
                int height = 0;
                for (int i = 0; i < adapter.getCount(); i++) {
                    View row = adapter.getView(i, null, listView);
                    row.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    height += row.getMeasuredHeight();
                }
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
                listView.setLayoutParams(params);
            }
        });
    }
}
