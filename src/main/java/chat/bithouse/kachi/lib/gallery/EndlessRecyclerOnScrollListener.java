package chat.bithouse.kachi.lib.gallery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * On each downward scroll, reports the last visible adapter position, so the list can load more
 * when it reaches its end.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore(int position);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // GridLayoutManager is a LinearLayoutManager.
        if (dy > 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            onLoadMore(((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition());
        }
    }
}
