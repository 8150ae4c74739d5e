/*
 * Wraps the list rows with header views before them and footer views after them: positions below h
 * are headers, the next n are list items and the last f are footers. Headers and footers get view
 * types offset from Integer.MIN_VALUE by their stored index, and onCreateViewHolder maps such a
 * type back to the stored view instead of inflating a layout. For example, with 2 headers, 3 items
 * and 1 footer, getItemCount is 6 and position 3 shows items[1].
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderEasyAdapter<T> extends EasyRecyclerAdapter<T> {

  public final ArrayList<ViewState> headerViews = new ArrayList<>();
  public final ArrayList<ViewState> footerViews = new ArrayList<>();
  public final boolean fullSpanEnabled = true;

  public HeaderEasyAdapter(Context context) {
    super(context);
  }

  public HeaderEasyAdapter(FragmentActivity context, ArrayList data, Object extra) {
    super(context, data, extra);
  }

  /**
   * A view already present by equals is ignored; otherwise its index is the list size before
   * adding, which getItemViewType turns into its type.
   */
  public final void addHeaderView(View v) {
    ArrayList<ViewState> datas = headerViews;
    int header = -1;
    for (int i = 0; i < datas.size(); i++) {
      ViewState data = datas.get(i);
      if (data.view.equals(v)) {
        header = i;
        break;
      }
    }
    if (header < 0) {
      ViewState state = new ViewState();
      state.view = v;
      state.index = headerViews.size();
      headerViews.add(state);
      notifyDataSetChanged();
    }
  }

  public final void addFooterView(View v) {
    ArrayList<ViewState> datas = footerViews;
    int header = -1;
    for (int i = 0; i < datas.size(); i++) {
      ViewState data = datas.get(i);
      if (data.view.equals(v)) {
        header = i;
        break;
      }
    }
    if (header < 0) {
      ViewState state = new ViewState();
      state.view = v;
      state.index = footerViews.size();
      footerViews.add(state);
      notifyDataSetChanged();
    }
  }


  @Override
  public final int getHeaderCount() {
    return getHeaderViewCount();
  }

  /**
   * Header and footer positions have no item and return null; item positions drop the header
   * offset before reading the list.
   */
  @Override
  public final Object getItem(int position) {
    // super.getItemCount is EasyRecyclerAdapter's list size, not the total with headers and
    // footers.
    int count = super.getItemCount();
    int headers = getHeaderViewCount();
    if (position < headers) {
      return null;
    } else if (position >= headers && position < (headers + count)) {
      return super.getItem(position - headers);
    } else {
      return null;
    }
  }

  public final int getHeaderViewCount() {
    return headerViews.size();
  }

  @Override
  public final int getItemCount() {
    return getHeaderViewCount() + footerViews.size() + super.getItemCount();
  }


  @Override
  public final int getItemViewType(int position) {
    int realItemCount = super.getItemCount();
    int headerViewCount = getHeaderViewCount();
    if (position < headerViewCount) {
      // Header types count up from Integer.MIN_VALUE, so header index 1 gets Integer.MIN_VALUE +
      // 1.
      return Integer.MIN_VALUE + headerViews.get(position).index;
    } else if (position >= headerViewCount && position < headerViewCount + realItemCount) {
      return getRealItemViewType(position - headerViewCount);
    } else {
      // With 2 headers and 3 items, position 5 is footer index 0 and gets type -2147482648; a
      // header index of 1000 or more would land in this range.
      return -2147482648 + footerViews.get(position - headerViewCount - realItemCount).index;
    }
  }

  /**
   * Defaults to RecyclerView.Adapter's type 0; overrides must stay below neither range under
   * Integer.MIN_VALUE + 2000, which onCreateViewHolder reads as headers and footers.
   */
  public int getRealItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override
  public final RecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    getHeaderViewCount();
    // The stub has no layout, skips initView and gets no extra, since its view is the stored
    // header or footer view.
    ItemViewHolder headerHolder = new ItemViewHolder() {
      @Override
      public void initView() {

      }

      @Override
      public int getLayoutId() {
        return 0;
      }

      @Override
      public void bindData(Object item, PositionInfo positionInfo, Object payload) {

      }
    };
    // header view types start at Integer.MIN_VALUE, footer view types 1000 above that
    if (viewType < Integer.MIN_VALUE + 1000) {
      List<ViewState> datas = this.headerViews;
      View view = null;
      // There is no break, so if two states share an index the last wins; if none matches, view
      // stays null and the RecyclerViewHolder constructor rejects it.
      for (ViewState data : datas) {
        if (data.index == (viewType - Integer.MIN_VALUE)) {
          view = data.view;
        }
      }

      headerHolder.view = view;
      return new RecyclerViewHolder(headerHolder);
    } else if (viewType >= -2147482648 && viewType < -2147481648) {
      List<ViewState> datas = this.footerViews;
      View view = null;
      for (ViewState data : datas) {
        if (data.index == (viewType - (-2147482648))) {
          view = data.view;
        }
      }

      headerHolder.view = view;
      return new RecyclerViewHolder(headerHolder);
    } else {
      return super.onCreateViewHolder(parent, viewType);
    }
  }

  public final boolean isFooterPosition(int adapterPosition) {
    int footerViewCount = footerViews.size();
    // getItemCount here is the full total, so with 6 positions and 1 footer only position 5 counts
    // as a footer.
    int realItemCount = getItemCount();
    return footerViewCount > 0 && adapterPosition > realItemCount - 1 - footerViewCount;
  }

  @Override
  public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
    int headerViewCount = getHeaderViewCount();
    int realItemCount = super.getItemCount();
    if (position >= headerViewCount && position < (headerViewCount + realItemCount)) {
      bindItem(holder, position, null);
    } else {
      ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
      if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams && fullSpanEnabled) {
        ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
      }
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerViewHolder holder, int position, List<Object> payloads) {
    int headerViewCount = getHeaderViewCount();
    int realItemCount = super.getItemCount();
    // Header and footer positions do nothing on this path, so their full span comes from
    // onViewAttachedToWindow.
    if (position >= headerViewCount && position < (headerViewCount + realItemCount)) {
      super.onBindViewHolder(holder, position, payloads);
    }
  }

  @Override
  public final void onViewAttachedToWindow(RecyclerViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
    if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
      int position = holder.getLayoutPosition();
      int headerViewCount = getHeaderViewCount();
      boolean isHeader = headerViewCount > 0 && position < headerViewCount;
      if ((isHeader || isFooterPosition(position)) && fullSpanEnabled) {
        ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
      }
    }

  }

  @Override
  public final void onViewDetachedFromWindow(RecyclerViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
  }

  public static class ViewState {
    public View view;
    /**
     * Offset of this view's type from the start of its range, fixed when the view is added.
     */
    public int index;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    protected ViewHolder() {
      super(null);
    }
  }
}
