/*
 * Provides a RecyclerView adapter that hands view creation and binding to ItemViewHolder objects
 * supplied by subclasses. onCreateViewHolder asks createItemViewHolder for a holder, inflates its
 * getLayoutId layout into the parent without attaching it, copies the shared extra, calls initView
 * and wraps the result in a RecyclerViewHolder. Binding goes through bindItem, which reads the
 * item with getItem, stores it on the holder, calls bindData and then attaches the click
 * listeners. Subclasses supply getItem, getItemCount and createItemViewHolder.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseEasyRecyclerAdapter<T> extends RecyclerView.Adapter<BaseEasyRecyclerAdapter.RecyclerViewHolder> {

  public OnItemClickListener onItemClickListener;

  public OnItemLongClickListener onItemLongClickListener;


  public abstract Object getItem(int position);


  /**
   * Both counts default to 0 here; HeaderEasyAdapter overrides the header count and
   * EasyRecyclerAdapter the real item count.
   */
  public int getHeaderCount() {
    return 0;
  }

  public int getRealItemCount() {
    return 0;
  }

  public abstract ItemViewHolder createItemViewHolder(int viewType);

  public LayoutInflater layoutInflater;
  public Object extra;

  public BaseEasyRecyclerAdapter(Context context) {
    layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * extra is handed to every holder created, as its own extra.
   */
  public BaseEasyRecyclerAdapter(FragmentActivity activity, Object extra) {
    layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.extra = extra;
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    bindItem(holder, position, null);
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position, List<Object> payloads) {
    // Only the first payload is used; a null or empty list binds with null, the same as a full
    // bind.
    Object payload = null;
    if (payloads != null && payloads.size() > 0) {
      payload = payloads.get(0);
    }
    bindItem(holder, position, payload);
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemViewHolder viewHolder = createItemViewHolder(viewType);
    viewHolder.view = layoutInflater.inflate(viewHolder.getLayoutId(), parent, false);
    viewHolder.extra = extra;
    viewHolder.initView();
    return new RecyclerViewHolder(viewHolder);
  }

  /**
   * position is the raw adapter position, so PositionInfo and the click callbacks include any
   * header offset, and getItem must translate it: with 2 headers, position 3 reads item 1.
   */
  public final void bindItem(final RecyclerViewHolder viewHolder, int position, Object payload) {
    Object realItem = getItem(position);
    ItemViewHolder itemViewHolder = viewHolder.itemHolder;
    getHeaderCount();
    getHeaderCount();
    getRealItemCount();
    PositionInfo positionInfo = new PositionInfo(position);
    getRealItemCount();
    itemViewHolder.item = realItem;
    // An exception from bindData is caught and logged, and the click listeners below are still
    // attached.
    try {
      itemViewHolder.bindData(realItem, positionInfo, payload);
    } catch (Exception e) {
      Log.e("BaseEasyRecyclerAdapter", "bindData failed at position " + position, e);
    }
    // A listener is attached only if set at bind time, and setting it to null later never removes
    // one already attached to a view.
    if (onItemClickListener != null) {
      itemViewHolder.view.setTag(position);
      // The callback reports the position and item captured at bind time, not the holder's current
      // adapter position.
      itemViewHolder.view.setOnClickListener(new InnerOnItemClickListener(position, realItem) {

        @Override
        public void onClick(View v) {
          onItemClickListener.onItemClick(position, item);
        }
      });
    }
    if (onItemLongClickListener != null) {
      itemViewHolder.view.setTag(position);
      itemViewHolder.view.setOnLongClickListener(new InnerOnLongClickListener(position, realItem) {

        @Override
        public boolean onLongClick(View v) {
          onItemLongClickListener.onItemLongClick(item);
          // Returning true consumes the long press, so the view's click listener does not also
          // fire for it.
          return true;
        }
      });
    }
  }


  /**
   * Final and empty, so subclasses cannot release anything when a holder is recycled.
   */
  @Override
  public final void onViewRecycled(RecyclerViewHolder holder) {
  }

  public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public final ItemViewHolder itemHolder;

    public RecyclerViewHolder(ItemViewHolder viewHolderAdapter) {
      // The wrapped holder's view becomes itemView, so it must be set before construction;
      // RecyclerView.ViewHolder rejects a null view.
      super(viewHolderAdapter.view);
      itemHolder = viewHolderAdapter;
    }
  }

  public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
    this.onItemLongClickListener = onItemLongClickListener;
  }

  public static abstract class InnerOnItemClickListener<T> implements View.OnClickListener {
    public final int position;
    public final Object item;

    public InnerOnItemClickListener(int position, Object item) {
      this.position = position;
      this.item = item;
    }
  }

  public static abstract class InnerOnLongClickListener<T> implements View.OnLongClickListener {
    public final Object item;

    public InnerOnLongClickListener(int position, Object item) {
      this.item = item;
    }
  }

  public interface OnItemClickListener<W> {
    void onItemClick(int position, W realItem);
  }

  public interface OnItemLongClickListener<W> {
    void onItemLongClick(Object realItem);
  }
}
