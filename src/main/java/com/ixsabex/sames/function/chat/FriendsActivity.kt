package com.ixsabex.sames.function.chat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityFriendsListBinding
import com.ixsabex.sames.function.chat.adapter.FriendsAdapter
import com.ixsabex.sames.function.chat.model.FriendListCallback
import com.ixsabex.sames.function.chat.model.FriendsModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseA
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * Lists friends 20 per request. Page 1 replaces the list and later pages append to it.
 */
class FriendsActivity:BaseA<ActivityFriendsListBinding>(), SimpleEventBus.OnEventListener {

    /**
     * Holds the last page that returned items; a refresh resets it to 1.
     */
    private  var currentPage = 1

    private var  friendsAdapter:FriendsAdapter?=null
    private var friendsModel:FriendsModel? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_friends_list
    }

    override fun initDataObserver() {
        friendsModel = ModelProvider.getModel(this, FriendsModel::class.java)
        // The request is sent before observing. LiveData still delivers its latest value to an
        // observer added afterwards.
        loadFriends(true)


        friendsModel?.friendsLiveData?.observe(this) { result->
            if(mBinding.refreshLayout.isRefreshing){
                mBinding.refreshLayout.finishRefresh()
            }
            if(mBinding.refreshLayout.isLoading){
                mBinding.refreshLayout.finishLoadMore()
            }
            // Results are keyed by page number. A null or empty map changes nothing on screen.
            if(!result.isNullOrEmpty()){
                val keys = result.keys
                for(key in keys){

                    if(key == 1){
                        var isShow = false
                        result[1].let {
                            if(it != null && it.size > 0){
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                friendsAdapter?.setList(it)
                                isShow = true
                            }else{
                                // On an empty first page, the retry button appears only when there
                                // is no network. With a network, the list is simply empty.
                                if(!NetworkUtil.isNetworkAvailable()){
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.emptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                                    mBinding.retry.visibility = View.VISIBLE
                                }else{
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.emptyText.text = ResourceUtil.getStringById(R.string.string_empty_not_data)
                                    mBinding.retry.visibility = View.GONE
                                }
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                            }
                            mBinding.refreshLayout.setEnableLoadMore(isShow)
                        }
                    }else{
                        result[key].let {
                            if(it != null && it.size > 0){
                                // An empty later page leaves currentPage unchanged, so the next
                                // load-more asks for the same page again. For example, if page 3
                                // is empty, currentPage stays 2 and the next request is page 3.
                                currentPage = key
                                friendsAdapter?.addData(it)
                            }else{
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.back.setOnClickListener(mOnClickListener)
        mBinding.refreshLayout.setOnRefreshListener(FriendsRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(FriendsRefreshListener(this))
        mBinding.retry.setOnClickListener(mOnClickListener)

    }

    override fun initViews() {
        statusHeight(mBinding.line)

        // Registered here and removed in onDestroy, so events stop once the activity is destroyed.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        mBinding.titleBar.setColorSchemeResources(R.color.color_222222)
        friendsAdapter = FriendsAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = friendsAdapter
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    private val mOnClickListener = View.OnClickListener { v ->
        when(v) {
            mBinding.back ->{
                finish()
            }
            mBinding.retry->{
                loadFriends(true)
            }
        }
    }

    private fun loadFriends(isRefresh:Boolean){
        var page:Int
        if(isRefresh){
            page = 1
            currentPage = page
        }else{
            // the page only advances once its data has arrived
            page = currentPage + 1
        }
        friendsModel?.let {
            // Friends are requested for the user stored in UserInfoCache.
            val uid = UserInfoCache.getInstance().userInfo.userId
            val client = ApiEndpointClient.getInstance()
            client.doJsonRequest(client.loginService.friendList(
                page,
                20,uid),FriendListCallback(it,page))
        }
    }


    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {

        when (event.eventName) {
            "event_black_user_status" -> {
                // The event data must be a JSONObject; any other type throws ClassCastException.
                val content = event.data as JSONObject
                content.optLong("key_uid")
                content.optBoolean("key_is_pull_black")
            }

            "event_friend_user_status" -> {
                val content = event.data as JSONObject
                val userId = content.optLong("key_uid")
                val isFriendUser = content.optBoolean("key_is_friend")
                if (isFriendUser) {
                    // Skipped once the activity is finishing or destroyed, so the binding is not
                    // touched after teardown.
                    if (!isFinishing && !isDestroyed) {
                        mBinding.refreshLayout.autoRefresh()
                    }
                } else {
                    // Matching is by userId, and only the first match is removed. A missing
                    // "key_uid" reads as 0.
                    val remove = friendsAdapter?.data?.filter { user ->
                        userId == user.userId
                    }
                    if(remove != null && remove.isNotEmpty()){
                        friendsAdapter?.remove(remove[0]);
                    }

                }
            }

        }
    }

    private lateinit var listener: SimpleEventBus.Listener

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.removeListener(listener)
    }
}
