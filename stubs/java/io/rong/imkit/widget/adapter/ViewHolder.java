// Stand-in for RongCloud's IM SDK (not served), its kit: a list row and its views by id.
package io.rong.imkit.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getConvertView() {
        return itemView;
    }

    /** Shows or hides (GONE) the row's view with this id, if it has one. */
    public void setVisible(int viewId, boolean visible) {
        View v = itemView.findViewById(viewId);
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
