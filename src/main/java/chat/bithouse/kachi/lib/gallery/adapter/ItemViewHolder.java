package chat.bithouse.kachi.lib.gallery.adapter;

/**
 * A row of a {@link BaseEasyRecyclerAdapter}: its layout, and how an item is shown in it. extra is
 * the object the adapter hands to every row.
 */
public abstract class ItemViewHolder<T> extends ViewHolder {
    public Object extra;
    public T item;

    public abstract int getLayoutId();

    public abstract void bindData(T item, PositionInfo positionInfo, Object payload);
}
