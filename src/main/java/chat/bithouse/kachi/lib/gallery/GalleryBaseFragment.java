/*
 * Base for a paged gallery list. After `onViewCreated` has found the list and loading views, the
 * scroll listener calls the subclass's `loadPage` with `page + 1` when the footer position is
 * reached and `loading` is false. This class only reads `page` and `loading`, so subclasses keep
 * them current. `hideLoadingView` hides the loading view once a page has arrived.
 */
package chat.bithouse.kachi.lib.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chat.bithouse.kachi.lib.gallery.adapter.HeaderEasyAdapter;

public abstract class GalleryBaseFragment<T> extends Fragment {
    public HeaderEasyAdapter adapter;
    /**
     * Read only here; while true, reaching the footer requests nothing.
     */
    public boolean loading;
    public View loadingView;
    public int page;
    public RecyclerView recyclerView;
    public final EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public final void onLoadMore(int position) {
            // Load the next page once the footer is reached and no load is running.
            if ((GalleryBaseFragment.this.adapter.isFooterPosition(position)) && !GalleryBaseFragment.this.loading) {
                // With page 2 this calls loadPage(3); page is not advanced here.
                GalleryBaseFragment.this.loadPage(GalleryBaseFragment.this.page + 1);
            }
        }
    };

    public abstract void loadPage(int page);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.gallery_base_layout, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Both fields stay null until this runs, so code that overrides this method should call
        // super.
        this.recyclerView = (RecyclerView) view.findViewById(R.id.my_recyclerView);
        this.loadingView = view.findViewById(R.id.gallery_loading_view);
    }

    public final void hideLoadingView() {
        View view = this.loadingView;
        // The view is left alone before onViewCreated or while the activity is missing or
        // finishing.
        if (view != null && getActivity() != null && !getActivity().isFinishing() && view.getVisibility() == View.VISIBLE) {
            this.loadingView.setVisibility(View.GONE);
        }
    }
}
