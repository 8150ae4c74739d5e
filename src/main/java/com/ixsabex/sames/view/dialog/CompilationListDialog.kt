/*
 * Shows a bottom sheet whose list comes from ReadModel through LiveData. initViews creates the
 * adapter, initEvents wires the buttons and the row listener, and initDataObserver starts the load
 * and fills the list or the empty layout. A tapped row is stored in compilationInfo, and the three
 * buttons share CompilationListClickListener, which tells them apart by an offset.
 */
package com.ixsabex.sames.view.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.databinding.DialogCompilationListBinding
import com.ixsabex.sames.function.read.adapter.CompilationListDialogAdapter
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.view.listener.ItemClickListener
import com.star.common.base.BaseDialog
import com.star.common.viewmodel.ModelProvider

/**
 * Bottom sheet listing the user's compilations from ReadModel. Tapping a row selects it; the
 * confirm button passes the selected compilation to itemClickListener and closes the sheet.
 */
class CompilationListDialog : BaseDialog<DialogCompilationListBinding>() {
    var readModel: ReadModel? = null
    /**
     * Null until initViews assigns it. Code that runs earlier finds no adapter.
     */
    var adapter: CompilationListDialogAdapter? = null
    var itemClickListener: ItemClickListener? = null
    /**
     * Holds the row tapped last. It stays null until the first tap, and a later tap replaces it.
     */
    var compilationInfo: ArticleCompilationInfo? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_compilation_list
    }

    override fun initDataObserver() {
        readModel = ModelProvider.getModel(this, ReadModel::class.java)
        readModel?.apply {
            // Starts the load before observing. Results arrive asynchronously through
            // myCompilationListResult.
            myCompilationList()
            myCompilationListResult?.observe(this@CompilationListDialog) {
                // A null list and an empty list are handled the same way. The adapter is not
                // cleared, so it keeps any earlier rows behind the empty layout.
                if (it != null && it.isNotEmpty()) {
                    // INVISIBLE hides the empty layout but keeps its space in the layout.
                    mBinding.layoutEmpty.visibility = View.INVISIBLE
                    adapter?.setList(it)
                } else {
                    // The network check picks the message. When offline, a retry button is shown.
                    // When online with no data, retry is hidden because reloading would not help.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                        mBinding.tvEmpty.text =
                            ResourceUtil.getStringById(R.string.string_empty_not_net)
                        mBinding.tvRetry.visibility = View.VISIBLE
                    } else {
                        mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                        mBinding.tvEmpty.text =
                            ResourceUtil.getStringById(R.string.string_empty_not_compilation_data)
                        mBinding.tvRetry.visibility = View.GONE
                    }
                    mBinding.layoutEmpty.visibility = View.VISIBLE
                }
            }
        }
    }


    override fun initEvents() {
        // The offsets 0, 1 and 2 tell the shared listener whether confirm, create or retry was
        // tapped.
        mBinding.tvOk.setOnClickListener(CompilationListClickListener(this, defaultValue))
        mBinding.tvCreate.setOnClickListener(CompilationListClickListener(this, defaultValue + 1))
        mBinding.tvRetry.setOnClickListener(CompilationListClickListener(this, defaultValue + 2))

        // If the adapter is still null here, no row listener is attached and taps select nothing.
        adapter?.apply {
            listener = ItemClickListener { item ->
                compilationInfo = item as ArticleCompilationInfo
                // Redraws every row so the adapter can reflect the new selection.
                notifyDataSetChanged()
            }
        }
    }

    override fun initViews() {
        context?.apply {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            // Despite its name, manager is the list adapter. The same instance is stored and
            // attached so that initEvents and the observer reach it.
            val manager = CompilationListDialogAdapter()
            adapter = manager
            mBinding.recyclerView.adapter = manager
        }
    }

    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog?.window?.attributes
        // Anchors the sheet to the bottom at full screen width and content height.
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        params?.windowAnimations = R.style.DialogSlideBottomAnimation
    }

    companion object {
        /**
         * Base for the button offsets passed to CompilationListClickListener.
         */
        const val defaultValue = 0
    }
}
