/*
 * Shows a bottom-anchored dialog that lists topics. TopicModel loads topics when observers are set
 * up, topicListResult fills the adapter, and tapping a row forwards that topic to
 * itemClickListener and closes the dialog. An empty or null result shows an empty layout whose
 * image, text and retry button depend on network availability, and retry calls loadTopics again.
 */
package com.ixsabex.sames.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.databinding.DialogTopicListBinding
import com.ixsabex.sames.function.dynamic.adapter.TopicDialogDataAdapter
import com.ixsabex.sames.function.dynamic.model.TopicModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.view.listener.ItemClickListener
import com.star.common.base.BaseDialog
import com.star.common.viewmodel.ModelProvider

class TopicListDialog : BaseDialog<DialogTopicListBinding>() {

    var topicModel: TopicModel? = null
    var adapter: TopicDialogDataAdapter? = null

    var itemClickListener: ItemClickListener? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_topic_list
    }

    override fun initViews() {
        // The adapter exists only if the context was non-null here; initEvents attaches the row
        // listener through a safe call, so without an adapter the rows get no listener.
        context?.let {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(it)
            adapter = TopicDialogDataAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun initDataObserver() {
        topicModel = ModelProvider.getModel(this, TopicModel::class.java)
        topicModel?.loadTopics()

        topicModel?.topicListResult?.observe(this) { infoList : MutableList<DynamicTopicInfo>? ->
            if (infoList != null && infoList.size > 0) {
                // At least one topic hides the empty layout; a null or empty list falls through to
                // the empty states.
                mBinding.emptyLayout.visibility = View.GONE
                adapter?.setList(infoList)
            } else {
                // Retry is shown only when there is no network; with a network but no data the
                // button is hidden, since retrying is not offered there.
                if (!NetworkUtil.isNetworkAvailable()) {
                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                    mBinding.emptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                    mBinding.retryButton.visibility = View.VISIBLE
                } else {
                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                    mBinding.emptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_data)
                    mBinding.retryButton.visibility = View.GONE
                }

                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun initEvents() {
        mBinding.closeButton.setOnClickListener { dismiss() }

        mBinding.retryButton.setOnClickListener {
            topicModel?.loadTopics()
        }

        // This replaces any row listener on the adapter, so the tapped item goes to the outer
        // listener and the dialog then dismisses.
        adapter?.itemClickListener = ItemClickListener { item ->
            itemClickListener?.onItemClick(item)
            dismiss()
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()

        // Tapping outside closes the dialog, the 0.3 dim lightly shades the screen behind, and the
        // transparent background with zero decor padding lets the content reach the window edges.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        val layoutParams = dialog?.window?.attributes
        // The window is anchored to the bottom at full width, and its height follows the content.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
    }
}
