/*
 * Runs one of two static load-more checks on a BaseLoadMoreModule with a stored layout manager.
 * Which check runs depends only on the constructor used. The two constructors take the same types
 * in swapped order and set mode 0 or 1.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements Runnable {

    // Selects which load-more check runs; set by the constructor used
    public final int mode;
    public final RecyclerView.LayoutManager layoutManager;
    public final BaseLoadMoreModule loadMoreModule;

    public LoadMoreRunnable(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule loadMoreModule) {
        mode = 1;
        this.layoutManager = layoutManager;
        this.loadMoreModule = loadMoreModule;
    }

    @Override
    public final void run() {
        // Mode 0, from the module-first constructor, calls b. Mode 1, from the
        // layout-manager-first constructor, falls to the default branch and calls d.
        switch (mode) {
            case 0:
                BaseLoadMoreModule.b(layoutManager, loadMoreModule);
                return;
            default:
                BaseLoadMoreModule.d(layoutManager, loadMoreModule);
                return;
        }
    }

    public LoadMoreRunnable(BaseLoadMoreModule loadMoreModule, RecyclerView.LayoutManager layoutManager) {
        mode = 0;
        this.loadMoreModule = loadMoreModule;
        this.layoutManager = layoutManager;
    }
}
