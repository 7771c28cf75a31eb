/*
 * Lets FunctionMenuClickListener remember where the function list was left. Together with the save
 * in FunctionItemClickListener, the position is kept whether the user picks an item or only
 * scrolls.
 */
package velvazo.helloworld;

import android.widget.AbsListView;
import android.widget.ListView;

// Listener saving the function list's position when scrolling stops
final class FunctionListScrollListener implements AbsListView.OnScrollListener {

    FunctionListScrollListener(FunctionMenuClickListener menuListener, ListView listView)
    {
        this.parent = menuListener;
        this.listView = listView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // Only the idle state saves; the touch-scroll and fling states are skipped while the
        // position is still changing.
        if (scrollState == SCROLL_STATE_IDLE) {
            parent.saveScrollPosition(listView);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // No action in response
    }

    final FunctionMenuClickListener parent;
    private final ListView listView;
}
