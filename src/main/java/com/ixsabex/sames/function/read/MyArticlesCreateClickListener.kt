/*
 * Turns clicks in the article-creation fragment into navigation or a reload, based on the action
 * fixed at construction. Every branch is guarded by DoubleClickUtil.
 */
package com.ixsabex.sames.function.read

import android.content.Intent
import android.view.View
import com.ixsabex.sames.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * Action 0 always opens article publishing, 1 depends on isCompilationTab, and any other value
 * reloads the article center.
 */
class MyArticlesCreateClickListener (
    val fragment: MyArticlesCreateFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            0 -> {
                if(!DoubleClickUtil.isDoubleClick()) {
                    // A null context, as when the fragment is detached, makes the click do
                    // nothing.
                    fragment.context?.let {
                        ActivityUtil.startArticlePublishActivity(it)
                    }
                }
            }
            //发布文章或创建合集
            1 -> {
                if(!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        // isCompilationTab is read at click time, so the same listener follows tab
                        // changes.
                        if(fragment.isCompilationTab) {
                            it.startActivity(Intent(it, CompilationCreateActivity::class.java))
                        } else {
                            ActivityUtil.startArticlePublishActivity(it)
                        }
                    }
                }
            }
            //刷新
            else -> {
                if(!DoubleClickUtil.isDoubleClick()) {
                    // A null readModel skips the reload.
                    fragment.readModel?.loadMyArticleCenter()
                }
            }
        }
    }
}
