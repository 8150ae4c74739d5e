/*
 * Applies a choice from ArticlePopWindow to MyCenterArticleFragment: shows its title on the filter
 * label, stores the status, then rebuilds the list.
 */
package com.ixsabex.sames.function.read

import com.ixsabex.sames.view.popupwindow.ArticlePopWindow

class ArticleItemSelectedListener(private val fragment: MyCenterArticleFragment) : ArticlePopWindow.ItemClickListener {
    override fun onItemSelected(auditStatus: Int, title: String) {
        fragment.mBinding.tvFilter.setText(title)
        fragment.auditStatusFilter = auditStatus
        fragment.setData()
    }
}
