/*
 * Base holder of one view; getContext reads that view's context, so it fails until view is
 * assigned.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.content.Context;
import android.view.View;

/**
 * ViewHolder基类
 * <p>
 */
public abstract class ViewHolder {
  public View view;

  public final Context getContext() {
    return view.getContext();
  }

  /**
   * 在此方法中对所有的View对象进行初始化操作
   */
  public abstract void initView();
}
