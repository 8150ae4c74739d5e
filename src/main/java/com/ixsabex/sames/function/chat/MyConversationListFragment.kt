/*
 * Extends the IMKit conversation list with the app's own conversation row provider and an
 * empty-state view that depends on network availability. The provider is registered in onCreate,
 * before the base fragment builds its view. The empty view is built once in onViewCreated and
 * handed to the base mAdapter. With no network, the empty view offers a retry that starts the base
 * mRefreshLayout's refresh. Otherwise it shows a no-messages hint with the retry hidden.
 */
package com.ixsabex.sames.function.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ixsabex.sames.R
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.utils.DoubleClickUtil
import com.ixsabex.sames.function.chat.im.provider.CustomConversationProvider
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListFragment

class MyConversationListFragment : ConversationListFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Private conversations use the app's row (pin mark, no read receipts).
        RongConfigCenter.conversationListConfig().addProvider(CustomConversationProvider())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base fragment's view setup is complete before its
        // adapter and refresh layout are used.
        setNoDataView()
    }

    private fun setNoDataView() {
        // Without a context no empty view is built and nothing is thrown.
        context?.let {
            // Inflated without a parent; it is attached only when mAdapter.setEmptyView receives
            // it.
            val view = LayoutInflater.from(it).inflate(R.layout.layout_data_empty, null, false)
            // 依次查找必需的子 View，缺失时按资源名报错
            var id = R.id.iv_empty_img
            val ivEmptyImg = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (ivEmptyImg != null) {
                id = R.id.tv_empty_hint
                val tvEmptyHint = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (tvEmptyHint != null) {
                    id = R.id.tv_empty_refresh
                    val tvEmptyRefresh = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (tvEmptyRefresh != null) {
                        // The cast requires layout_data_empty's root to be a ConstraintLayout,
                        // otherwise a ClassCastException is thrown here.
                        val root = view as ConstraintLayout
                        // Network state is read only once, when the view is created, so the empty
                        // view does not change if connectivity changes later.
                        if (!NetworkUtil.isNetworkAvailable()) {
                            ivEmptyImg.setImageResource(R.drawable.ic_empty_layout_net_error)
                            tvEmptyHint.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                            tvEmptyRefresh.visibility = View.VISIBLE
                            tvEmptyRefresh.setOnClickListener {
                                if (!DoubleClickUtil.isDoubleClick()) {
                                    mRefreshLayout.autoRefresh()
                                }
                            }
                        } else {
                            ivEmptyImg.setImageResource(R.drawable.ic_empty_layout_not_msg)
                            tvEmptyHint.text = ResourceUtil.getStringById(R.string.string_empty_not_msg_data)
                            tvEmptyRefresh.visibility = View.GONE
                        }
                        mAdapter.setEmptyView(root)
                        // Returning here is the only way to skip the throw below.
                        return
                    }
                }
            }
            // Reached only when a lookup returned null. id still holds that child's ID, so a
            // missing tv_empty_hint, for example, is reported by its own resource name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
