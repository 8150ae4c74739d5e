/*
 * Holds the six views of the article publish screen as final fields, which the constructor fills
 * once from arguments that subclasses pass in.
 */
package com.ixsabex.sames.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views of activity_article_publish that callers reach, in the order the Impl passes them.
 */
public abstract class ActivityArticlePublishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final SimpleDraweeView coverView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCompilationName;

  /**
   * This is an AppCompatTextView, unlike titleInput, so it shows text rather than being typed
   * into.
   */
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView tvContentHint;

  /**
   * Several parameters share a type, so passing two of them in the wrong order still compiles and
   * binds the wrong view.
   */
  public ActivityArticlePublishBinding(Object _bindingComponent, View _root,
      AppCompatEditText titleInput, SimpleDraweeView coverView, View line,
      AppCompatTextView tvCompilationName, AppCompatTextView contentText,
      AppCompatTextView tvContentHint) {
    // 0 is ViewDataBinding's count of observed local fields, so this binding tracks no observable
    // variables.
    super(_bindingComponent, _root, 0);
    this.titleInput = titleInput;
    this.coverView = coverView;
    this.line = line;
    this.tvCompilationName = tvCompilationName;
    this.contentText = contentText;
    this.tvContentHint = tvContentHint;
  }
}
