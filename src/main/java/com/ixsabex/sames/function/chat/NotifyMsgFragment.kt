/*
 * Shows notification messages from ChatModel in a refreshable list, with an empty state whose
 * image and hint depend on network availability. initDataObserver gets the model, schedules its
 * first notification load, and observes notifyMessages. Each emission ends any running refresh or
 * load-more and replaces the adapter's list. initEvents wires pull-to-refresh to
 * NotifyMsgRefreshListener and prepends qualifying live messages from IMManager's newMessage
 * stream. adapter is null until initViews runs, and the adapter?.let guards skip any update made
 * before then.
 */
package com.ixsabex.sames.function.chat

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentNotifyMsgBinding
import com.ixsabex.sames.function.chat.adapter.NotifyMsgAdapter
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.chat.im.bean.MsgBaseExtra
import com.ixsabex.sames.function.chat.model.ChatModel
import com.ixsabex.sames.utils.GsonConverter
import com.ixsabex.sames.utils.MainThreadExecutor
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import io.rong.message.InformationNotificationMessage
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class NotifyMsgFragment : BaseF<FragmentNotifyMsgBinding>() {

    val logger: Logger = LoggerFactory.getLogger(NotifyMsgFragment::class.java)

    var chatModel: ChatModel? = null

    var adapter: NotifyMsgAdapter? = null

    companion object {
        const val initialPage = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_notify_msg
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {
        chatModel = ModelProvider.getModel(this, ChatModel::class.java)
        // Posted to the main handler, so initNotifyMsg runs on the main thread 2000 ms after this
        // call.
        MainThreadExecutor.mainHandler.postDelayed({
            chatModel?.initNotifyMsg()
        }, 2000L)

        chatModel?.notifyMessages?.observe(this) {
            // Both indicators are stopped on every emission, data or empty, so a refresh that
            // returns nothing still ends.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            // A non-empty list replaces the adapter's messages entirely, so items inserted earlier
            // by the live observer are dropped on the next emission.
            if (!it.isNullOrEmpty() && it.isNotEmpty()) {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.emptyLayout.visibility = View.GONE
                adapter?.let { notifyAdapter ->
                    if (it.size > 0) {
                        notifyAdapter.messages.clear()
                        notifyAdapter.messages.addAll(it)
                    }
                    notifyAdapter.notifyDataSetChanged()
                }
            }else {
                // An empty result with no network shows the retry text, whose click (set in
                // initEvents) calls autoRefresh. With a network the retry text is hidden.
                if (!NetworkUtil.isNetworkAvailable()) {
                    mBinding.ivEmptyImg.setImageResource(R.drawable.ic_empty_layout_net_error)
                    mBinding.tvEmptyHint.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                    mBinding.tvEmptyRefresh.visibility = View.VISIBLE
                }else {
                    mBinding.ivEmptyImg.setImageResource(R.drawable.ic_empty_layout_date_error)
                    mBinding.tvEmptyHint.text = ResourceUtil.getStringById(R.string.string_empty_not_data)
                    mBinding.tvEmptyRefresh.visibility = View.GONE
                }
                mBinding.recyclerView.visibility = View.GONE
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun initEvents() {
        // Load-more is disabled, so the load-more listener registered below is not triggered by
        // the layout's gestures unless this setting is changed.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener(NotifyMsgRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(NotifyMsgRefreshListener(this))
        mBinding.tvEmptyRefresh.setOnClickListener {
            mBinding.refreshLayout.autoRefresh()
        }
        // Only an InformationNotificationMessage whose extra JSON has type 1, 2 or 3 is inserted.
        // It goes at position 0, so the newest is first, and the list replaces an empty state.
        // Other types are only logged.
        IMManager.getInstance().newMessage.observe(this) {  message ->
            val content = message.content
            if (content is InformationNotificationMessage) {
                try {
                    // Malformed JSON throws, and a null extra makes Gson return null so reading
                    // type throws. Both cases land in the catch and are only logged.
                    val fromJson = GsonConverter.gson.fromJson(content.extra, MsgBaseExtra::class.java)
                    when(fromJson.type) {
                        1, 2, 3 -> {
                            adapter?.let {
                                it.messages.add(0, message)
                                it.notifyDataSetChanged()
                                mBinding.recyclerView.visibility = View.VISIBLE
                                mBinding.emptyLayout.visibility = View.GONE
                            }
                        }
                    }
                    // Logged for every parsed type, whether or not it was inserted.
                    logger.debug("${fromJson.type}")
                }catch (e: Exception){
                    logger.debug(e.message)
                }
            }
        }
    }

    override fun initViews() {
        mBinding.titleBar.setColorSchemeResources(R.color.color_222222)
        adapter = NotifyMsgAdapter()
        // Without a context the adapter still exists and collects messages, but no RecyclerView
        // shows them.
        context?.let {
            mBinding.recyclerView.layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.adapter = adapter
        }
    }

    /**
     * This override and the two below only call super and add no behavior.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
