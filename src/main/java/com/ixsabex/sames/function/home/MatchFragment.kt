/*
 * Shows a deck of match cards that the user swipes, backed by MatchModel live data. Results keyed
 * true replace the deck and results keyed false append to it, while empty results fall through to
 * the empty view. initViews wires the adapter, the touch callback, the ItemTouchHelper and the
 * CardLayoutManager into one RecyclerView. Its swipe listener keeps every swiped card for the
 * rewind and sends a favorite on a right swipe through FriendFindOperateCallback, which removes
 * the card again on error. IM notifications addressed to the current user raise a match overlay,
 * and bus events keep the dynamic list's like and comment counts in step.
 */
package com.ixsabex.sames.function.home

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.data.response.FriendFindResponse
import com.ixsabex.sames.databinding.FragmentMatchBinding
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.chat.im.bean.MatchMsgExtra
import com.ixsabex.sames.function.chat.view.record.player.VoyaAudioPlayer
import com.ixsabex.sames.function.home.adapter.MatchAdapter
import com.ixsabex.sames.function.home.model.MatchModel
import com.ixsabex.sames.function.home.view.card.CardItemAnimator
import com.ixsabex.sames.function.home.view.card.CardItemTouchCallback
import com.ixsabex.sames.function.home.view.card.CardLayoutManager
import com.ixsabex.sames.function.home.view.card.OnSwipeListener
import com.ixsabex.sames.function.home.view.card.adapter.CommonViewHolder
import com.ixsabex.sames.function.me.service.UserService
import com.ixsabex.sames.utils.AudioPlayerUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.GsonConverter
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.view.AudioPlayerView
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseF
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import io.rong.message.InformationNotificationMessage
import org.json.JSONObject
import org.slf4j.LoggerFactory
import kotlin.math.abs

class MatchFragment : BaseF<FragmentMatchBinding>(), SimpleEventBus.OnEventListener {
    private val logger = LoggerFactory.getLogger(MatchFragment::class.java)
    var matchModel: MatchModel? = null
    /**
     * Shared with FriendFindOperateCallback, which removes cards from it when a favorite request
     * fails.
     */
    var matchAdapter: MatchAdapter? = null
    var cardTouchCallback: CardItemTouchCallback<FriendFindResponse>? = null
    var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Kept so that onDestroyView can unregister the same listener instance from SimpleEventBus.
     */
    var eventListener: SimpleEventBus.Listener? = null
    /** Swiped cards, the latest first, for the VIP rewind. */
    val items: MutableList<FriendFindResponse> = ArrayList()

    override fun getContentViewId(): Int {
        return R.layout.fragment_match
    }

    override fun initDataObserver() {
        matchModel = ModelProvider.getModel(this, MatchModel::class.java)
        // The result maps a Boolean to a page of cards. Each result dismisses the loading dialog
        // shown by loadMatches, whether it carries data or not.
        matchModel?.friendFindLiveData?.observe(this){result->
            DialogUtils.getInstance().dismissLoading()
            result?.let {
                for (key in result.keys) {
                    if (key) {
                        // An empty true page only calls updateEmptyView, and that shows the empty
                        // layout only if the adapter already holds nothing. For example, {true:
                        // []} on an empty deck shows the empty state, while a non-empty deck is
                        // left as it was.
                        if (result[true] == null || result[true]!!.size <= 0) {
                            updateEmptyView()
                            continue
                        }
                        mBinding.emptyLayout.visibility = View.GONE
                        mBinding.btnRefresh.visibility = View.VISIBLE
                        // Clearing before adding makes a true page replace the deck instead of
                        // appending to it.
                        matchAdapter?.dataList?.clear()
                        matchAdapter?.addItems(result[true])
                    } else {
                        if (result[false] == null || result[false]!!.size <= 0) {
                            updateEmptyView()
                            continue
                        }
                        matchAdapter?.addItems(result[false])
                    }
                }
            }
        }
        // Only key 1 of the like-me map is used, and its list fills the avatar widget shown in the
        // header.
        matchModel?.likeMeLiveData?.observe(this){
            it?.let {
                for (key in it.keys) {
                    if (key == 1) {
                        if (it[1] == null || it[1]!!.size <= 0) continue
                        val widget = mBinding.ivLikeAvatar
                        widget.avatarSize = DensityUtils.dpToPx(31f)
                        val avatarList = widget.avatarList
                        avatarList.clear()
                        avatarList.addAll(it[1]!!)
                        // Rounds the blur view's corners at 24 dp, which with the 31 dp avatar
                        // size set above makes it appear circular.
                        val roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dpToPx(24f).toFloat())
                        val widgetBinding = widget.mBinding
                        val blurView = widgetBinding.ivBlurAvatar
                        blurView.hierarchy.setRoundingParams(roundingParams)
                        // VIP users see the current avatar loaded as a clear circle; everyone else
                        // sees the same URL through loadBlurView. In both cases the URL is indexed
                        // by the widget's currentIndex into the list that was just refilled.
                        if (UserInfoCache.getInstance().getUserInfo().isVip) {
                            FrescoUtils.loadCircleView(widgetBinding.ivAvatar, avatarList[widget.currentIndex].headUrl)
                        } else {
                            FrescoUtils.loadBlurView(
                                blurView,
                                avatarList[widget.currentIndex].headUrl,
                                18,
                                R.drawable.icon_avatar_default
                            )
                        }
                        widget.updateAvatars()
                        // restart the periodic avatar switching
                        val switchHandler = widget.switchHandler
                        val switchRunnable = widget.switchRunnable
                        // Removing the pending runnable before posting stops repeated like-me
                        // updates from stacking runnables, so the switch still happens once every
                        // 2000 ms.
                        switchHandler.removeCallbacks(switchRunnable)
                        switchHandler.postDelayed(switchRunnable, 2000L)
                        widget.isSwitching = true
                    }
                }
            }
        }
        matchModel?.likeMeCountLiveData?.observe(this){
            // A count of 0 hides the widget; any other count is shown and makes it visible.
            mBinding.ivLikeAvatar.setNum(it!!)
            mBinding.ivLikeAvatar.visibility = if (it == 0) View.GONE else View.VISIBLE
        }
        // The first load is forced, so the deck starts from a fresh page behind the loading
        // dialog.
        loadMatches(true)
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // The wrapper is added to the bus's global list here and is removed again in
        // onDestroyView.
        eventListener = SimpleEventBus.Listener(this).also { SimpleEventBus.listeners.add(it) }
        // Without a context the adapter stays null. The touch callback and helper are then never
        // built, and the list gets no layout manager or adapter.
        context?.let {
            matchAdapter = MatchAdapter(it)
        }
        matchAdapter?.let {
            cardTouchCallback = CardItemTouchCallback(it, mBinding.matchListRl)
        }
        if (cardTouchCallback != null) {
            itemTouchHelper = ItemTouchHelper(cardTouchCallback as CardItemTouchCallback<*>)
        }
        if (itemTouchHelper != null) {
            itemTouchHelper!!.attachToRecyclerView(mBinding.matchListRl)
            mBinding.matchListRl.itemAnimator = CardItemAnimator()
            mBinding.matchListRl.layoutManager =
                CardLayoutManager(mBinding.matchListRl, itemTouchHelper!!)
            mBinding.matchListRl.adapter = matchAdapter
        }
        if (cardTouchCallback != null) {
            cardTouchCallback!!.listener = object : OnSwipeListener<FriendFindResponse> {
                override fun onSwiping(
                    viewHolder: RecyclerView.ViewHolder?,
                    ratio: Float,
                    direction: Int
                ) {
                    // If the card being dragged holds the audio player that is playing right now,
                    // playback stops and the view's onPlayStart is called. Other cards' audio
                    // keeps playing.
                    val viewById =
                        (viewHolder as CommonViewHolder).getView<View>(R.id.av_audio_player)
                    var isTarget: Boolean = (viewById as AudioPlayerView).getAudioPath() != null &&
                        viewById.getAudioPath() == AudioPlayerUtil.currentPath
                    val voyaAudioPlayer: VoyaAudioPlayer? = AudioPlayerUtil.player
                    isTarget =isTarget &&  (if (voyaAudioPlayer != null) voyaAudioPlayer.isPlaying() else false)
                    if (isTarget) {
                        AudioPlayerUtil.stopAudio()
                        viewById.onPlayStart()
                    }
                    // Direction 4 fades in the primary hint and direction 5 the secondary one, by
                    // the absolute drag ratio. For example, a ratio of -0.6 in direction 4 gives
                    // the primary hint an alpha of 0.6 and hides the other. Any other direction
                    // hides both hints.
                    when (direction) {
                        4 -> {
                            mBinding.primarySwipeHint.alpha = abs(ratio)
                            mBinding.secondarySwipeHint.alpha = 0f
                        }

                        5 -> {
                            mBinding.primarySwipeHint.alpha = 0f
                            mBinding.secondarySwipeHint.alpha = abs(ratio)
                        }

                        else -> {
                            mBinding.primarySwipeHint.alpha = 0f
                            mBinding.secondarySwipeHint.alpha = 0f
                        }
                    }
                }

                // A right swipe likes the card's user; either way the card is kept for the rewind.
                override fun onSwiped(t: FriendFindResponse?, index: Int, viewHolder: CommonViewHolder?, direction: Int) {
                    if (t == null) return
                    // Inserting at index 0 keeps the newest swipe first, so a rewind takes it back
                    // first.
                    items.add(0, t)
                    // Only direction 2 sends a favorite, with SCENE_MATCH as the scene. Other
                    // directions just record the card.
                    if (direction == 2) {
                        UserService.favoriteUser(t.user?.userId, SCENE_MATCH, FriendFindOperateCallback(this@MatchFragment, t))
                    }
                }

                override fun getFragment(): MatchFragment = this@MatchFragment
            }
        }
    }

    override fun initEvents() {
        mBinding.btnAction.setOnClickListener(MatchClickListener(this, 0))
        mBinding.btnRefresh.setOnClickListener(MatchClickListener(this, 1))
        mBinding.ivLikeAvatar.setOnClickListener(MatchClickListener(this, 2))
        // Only InformationNotificationMessage content is handled. Its extra JSON is parsed into
        // MatchMsgExtra, and the overlay shows only when the message is addressed to the current
        // user and names a sender.
        IMManager.getInstance().newMessage.observe(this){
            val content = it.content
            if (content is InformationNotificationMessage) {
                try {
                    val extra = content.extra
                    val matchMsgExtra = GsonConverter.gson.fromJson(extra, MatchMsgExtra::class.java)
                    val senderId = UserInfoCache.getInstance().getUserInfo().userId
                    val from = matchMsgExtra.from
                    if (matchMsgExtra.to!= null&&senderId == matchMsgExtra.to && from != null) {
                        // Type 4 shows the like-me overlay (showMatchStatus type 1), and type 5
                        // shows the mutual overlay (type 0). Other types only get logged.
                        if (matchMsgExtra.type!= null&&matchMsgExtra.type == 4) {
                            showMatchStatus(1, from)
                        } else if (matchMsgExtra.type != null&&matchMsgExtra.type == 5) {
                            showMatchStatus(0, from)
                        }
                    }
                    logger.debug(matchMsgExtra.type.toString())
                } catch (e: Exception) {
                    // A parse failure is logged at debug level and the message is dropped.
                    logger.debug(e.message)
                }
            }
        }
    }

    /**
     * Only forced loads show the loading dialog; the friendFindLiveData observer dismisses it when
     * a result arrives.
     */
    fun loadMatches(forceRefresh: Boolean) {
        if (forceRefresh) {
            DialogUtils.getInstance().showLoading(childFragmentManager)
        }
        matchModel?.friendFind(forceRefresh)
    }

    override fun onEvent(dispatcher: Any, simpleEvent: SimpleEventBus.EventData) {
        // A comment event finds dynamic items whose circleId matches and sets their comment count.
        // Each match then refreshes just that row, by its index in the same list.
        if ("event_comment_dynamic" == simpleEvent.eventName) {
            val data = simpleEvent.data as JSONObject
            val dynamicId = data.optLong("key_dynamic_id")
            val commentNum = data.optLong("key_comment_num")
            matchAdapter?.dynamicAdapter?.items?.let { list ->
                for (item in list) {
                    if (item.circleId != null && dynamicId == item.circleId) {
                        item.commentCount = commentNum
                        val itemPosition = matchAdapter?.dynamicAdapter?.items?.indexOf(item)
                        if (itemPosition != null && itemPosition != -1) {
                            matchAdapter?.dynamicAdapter?.notifyItemChanged(itemPosition)
                        }
                    }
                }
            }
        } else if ("event_like_oper_dynamic_status" == simpleEvent.eventName) {
            // A like event sets the like count and like status on each matching item. Each match
            // then refreshes the whole dynamic list instead of one row.
            val data = simpleEvent.data as JSONObject
            val dynamicId = data.optLong("key_business_id")
            val likeNum = data.optLong("key_like_num")
            val isLike = data.optBoolean("key_is_like")
            matchAdapter?.dynamicAdapter?.items?.let { list ->
                for (item in list) {
                    if (item.circleId != null && dynamicId == item.circleId) {
                        item.likeCount = likeNum
                        item.likeStatus = isLike
                        matchAdapter?.dynamicAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The listeners are removed before end() and cancel(), so ending the animator fires none
        // of their callbacks. Clearing the field leaves nothing for the widget to reuse until
        // start() runs in onResume.
        val widget = mBinding.ivLikeAvatar
        val animator = widget.animator
        if (animator != null) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            animator.end()
            animator.cancel()
        }
        widget.animator = null
    }

    override fun onResume() {
        super.onResume()
        // The like-me data is reloaded on every resume, which refreshes the avatars and count
        // while the screen is hidden and shown again.
        matchModel?.let { MatchModel.likeMe(it) }
        mBinding.ivLikeAvatar.start()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops bus events from reaching a fragment whose view binding is gone.
        eventListener?.let {
            SimpleEventBus.removeListener(it)
        }
    }

    private fun updateEmptyView() {
        // Nothing changes while the deck still holds cards.
        val isEmpty = matchAdapter?.dataList.isNullOrEmpty()
        if (isEmpty) {
            // Offline, the empty state shows the network-error art and text and keeps the refresh
            // button. Online, it shows the no-match art and hides the button, since a refresh
            // would find nothing new.
            if (!NetworkUtil.isNetworkAvailable()) {
                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                mBinding.tvEmpty.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                mBinding.btnRefresh.visibility = View.VISIBLE
            } else {
                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                mBinding.tvEmpty.text = ResourceUtil.getStringById(R.string.string_empty_not_match_data)
                mBinding.btnRefresh.visibility = View.GONE
            }
            mBinding.emptyLayout.visibility = View.VISIBLE
        }
    }

    private fun showMatchStatus(type: Int, userInfo: UserDetailInfo) {
        val result = mBinding.matchStatusView
        val headUrl = userInfo.headUrl
        // Type 1 uses the like-me background and any other type uses the mutual background.
        if (type == 1) {
            result.binding.ivBg.setImageResource(R.drawable.icon_match_like_me)
        } else {
            result.binding.ivBg.setImageResource(R.drawable.icon_match_like_mutual)
        }
        // Both head views load the sender's URL, plain on the left and circular on the right. With
        // an empty URL both keep whatever they showed before.
        if (!TextUtils.isEmpty(headUrl)) {
            FrescoUtils.loadView(result.binding.headLeftView, headUrl)
            FrescoUtils.loadCircleView(result.binding.headRightView, headUrl)
        }
        // The overlay's click handling goes through MatchStatusCallback, which gets this fragment
        // and the sender's details.
        result.setMatchStatusClickListener(MatchStatusCallback(this, userInfo))
        mBinding.matchStatusView.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the card area's layout size while the overlay shows; the
        // overlay's buttons show it again.
        mBinding.matchContentLayout.visibility = View.INVISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Scene value that onSwiped passes to UserService.favoriteUser.
         */
        const val SCENE_MATCH = 1
    }
}
