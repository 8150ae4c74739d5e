/*
 * Backs the adapter with a plain list, one element per row; every accessor first replaces a null
 * list with an empty ArrayList, so null data shows as zero rows instead of throwing.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class EasyRecyclerAdapter<T> extends BaseEasyRecyclerAdapter<T> {

  public List items;
  public EasyRecyclerAdapter(Context context) {
    super(context);
    items = new ArrayList();
  }

  public EasyRecyclerAdapter(FragmentActivity context, ArrayList data, Object extra) {
    super(context, extra);
    // The given list is kept by reference, so later changes to it appear only after a notify call.
    items = data;
    notifyDataSetChanged();
  }

  @Override
  public final int getRealItemCount() {
    if(items==null){
      items = new ArrayList();
    }
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    if(items==null){
      items = new ArrayList();
    }
    return items.get(position);
  }


  @Override
  public int getItemCount() {
    if(items==null){
      items = new ArrayList();
    }
    return items.size();
  }

}
