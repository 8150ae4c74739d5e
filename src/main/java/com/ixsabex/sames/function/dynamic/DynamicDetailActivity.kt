/*
 * Shows one post's detail screen: the author header, a picture pager with a synced thumbnail
 * strip, title, location, topic, counts and a two-level comment tree. initViews reads the post id
 * and wires the adapters, then initDataObserver asks DynamicModel for the detail and the first
 * comment page and binds whatever its observables deliver. Clicks open profiles, topic or
 * conversation screens, comment popups, or fetch more replies, and popup results come back through
 * the same observers. FirstReplyListener and SecondReplyListener write replyPosition, which the
 * reply observer reads to find the parent row, and SimpleEventBus events keep comment and like
 * counts current.
 */
package com.ixsabex.sames.function.dynamic

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.CommUrlBean
import com.ixsabex.sames.data.bean.CommentUserInfo
import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.data.response.CommentListResponse
import com.ixsabex.sames.data.response.DynamicDataResponse
import com.ixsabex.sames.databinding.ActivityDynamicDetailBinding
import com.ixsabex.sames.function.discuss.adapter.CommendAdapter
import com.ixsabex.sames.function.discuss.provider.FirstNode
import com.ixsabex.sames.function.discuss.provider.FooterNode
import com.ixsabex.sames.function.discuss.provider.SecondNode
import com.ixsabex.sames.function.dynamic.adapter.DynamicPicsPageAdapter
import com.ixsabex.sames.function.dynamic.adapter.ProfilePreviewAdapter
import com.ixsabex.sames.function.dynamic.model.DynamicModel
import com.ixsabex.sames.function.dynamic.processer.ViewStateProcesser
import com.ixsabex.sames.function.dynamic.util.CommentInputPopuUtil
import com.ixsabex.sames.function.dynamic.view.CommentInputLayout
import com.ixsabex.sames.function.me.service.UserService
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.MarginUtil
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.TimeUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.UIUtil
import com.ixsabex.sames.view.listener.OperateCallBack
import com.chad.library.adapter.base.entity.node.BaseNode
import com.star.common.base.BaseA
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * Header controls registered in initEvents arrive at onClick, and bus events arrive at onEvent.
 */
class DynamicDetailActivity : BaseA<ActivityDynamicDetailBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {
    /**
     * Created in initDataObserver. Every use goes through ?., so a null model makes requests and
     * popups do nothing.
     */
    var model: DynamicModel? = null
    /**
     * Post id from the launching intent's "id" extra. A value of 0 means none was supplied, and
     * the screen finishes.
     */
    var dynamicId: Long = 0
    /**
     * Author and post from the latest detail response. Click handlers and onEvent read and mutate
     * these cached objects, so both stay null until the first response arrives.
     */
    var userInfo: UserDetailInfo? = null
    var dynamicInfo: DynamicDetailInfo? = null
    /**
     * Built in initViews. The detail observer refills picsAdapter and previewAdapter from the same
     * URL list, so index i means the same picture in both.
     */
    var previewAdapter: ProfilePreviewAdapter? = null
    var picsAdapter: DynamicPicsPageAdapter? = null
    var commentAdapter: CommendAdapter? = null

    /**
     * Kept so onDestroy removes the exact instance that initViews added to
     * SimpleEventBus.listeners.
     */
    var eventListener: SimpleEventBus.Listener? = null

    /**
     * The listener wraps this activity, so removing it here stops the bus from calling onEvent
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventListener?.let { listener ->
            SimpleEventBus.removeListener(listener)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_dynamic_detail
    }

    override fun isFullActivity(): Boolean = true

    override fun initDataObserver() {
        // The detail request is issued before the observer below is attached, and its result is
        // consumed only through dynamicDetail.
        model = ModelProvider.getModel(this, DynamicModel::class.java)
        model?.let {
            it.getDynamicDetail(dynamicId)
        }

        // A null response is ignored. Otherwise the author block and the post block are each bound
        // only when present, and the views of an absent block keep their previous state.
        model?.let { m ->
            m.dynamicDetail?.observe(this) { dynamicDetailResponse: DynamicDataResponse? ->
                dynamicDetailResponse?.let { response ->
                    userInfo = response.user
                    userInfo?.let { user: UserDetailInfo ->
                        FrescoUtils.loadCircleView(mBinding.b, user.headUrl)
                        mBinding.q.text = user.nickname
                        val sex: Int? = user.sex
                        val age: Int? = user.age
                        val resultTextView: AppCompatTextView = mBinding.n
                        UIUtil.bindGenderAge(sex, age, resultTextView)

                        // The author's id is compared with the cached current user's id. On one's
                        // own post mBinding.o is hidden. For anyone else it is shown and bound to
                        // favoriteStatus, which onClick's tv_like branch later sets to true on
                        // success.
                        val currentUserId = UserInfoCache.getInstance().userInfo.userId
                        val userId = user.userId
                        if (userId == currentUserId) {
                            mBinding.o.visibility = View.GONE
                        } else {
                            mBinding.o.visibility = View.VISIBLE
                            UIUtil.bindLikeButton(user.favoriteStatus, mBinding.o)
                        }
                    }

                    dynamicInfo = response.circle
                    dynamicInfo?.let { circle ->
                        val timestamp = TimeUtil.parseDateTime(circle.createTime)
                        val formattedTime = if (timestamp == 0L) {
                            circle.createTime
                        } else {
                            TimeUtil.formatTimeAgo(timestamp, TimeUtil.now())
                        }
                        mBinding.j.text = formattedTime


                        // Only media entries with a non-null fileUrl are kept, in order. For
                        // example, three files with one missing URL yield two pictures, so pics
                        // indexes can differ from circleFileList indexes.
                        val pics = ArrayList<String>()
                        circle.circleFileList?.forEach { media ->
                            media.fileUrl?.let { url ->
                                pics.add(url)
                            }
                        }
                        // With at least one URL, both adapters are refilled and mBinding.t and
                        // mBinding.f are shown. With none, both views are hidden and the adapters
                        // keep their old contents.
                        val visible = if (pics.isNotEmpty()) {
                            picsAdapter?.let {
                                if (pics.size > 0) {
                                    it.pics.apply {
                                        clear()
                                        addAll(pics)
                                    }
                                }
                                it.notifyDataSetChanged()
                            }
                            // Keeps every page alive: 4 pictures give a limit of 4. This branch
                            // only runs for a non-empty list, so the limit is at least 1. Each
                            // bind returns to DEFAULT_INDEX.
                            mBinding.t.offscreenPageLimit = pics.size
                            mBinding.t.currentItem = DEFAULT_INDEX

                            // The thumbnail list wraps the same URLs in the same order. The
                            // page-change and thumbnail-select callbacks in initEvents rely on
                            // this when they mirror positions.
                            val items = ArrayList<CommUrlBean>()
                            pics.forEach { url ->
                                items.add(CommUrlBean(url))
                            }
                            previewAdapter?.let {
                                if (items.size > 0) {
                                    it.items.apply {
                                        clear()
                                        addAll(items)
                                    }
                                }
                                it.notifyDataSetChanged()
                            }
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        mBinding.t.visibility = visible
                        mBinding.f.visibility = visible


                        // 标题
                        if (!circle.title.isNullOrEmpty()) {
                            // Text is set only for a non-empty title. An empty title leaves the
                            // old text in place, but the view is hidden just below.
                            mBinding.i.text = circle.title
                        }
                        // 当标题不为空就显示，否则不显示
                        mBinding.i.visibility =
                            if (!circle.title.isNullOrEmpty()) View.VISIBLE else View.GONE

                        // 地址归属地，优先 city，其次 address
                        val visibility: Boolean
                        // Both branches format through string_ip_territory. When city and address
                        // are both null or empty, mBinding.h is hidden.
                        if (!circle.city.isNullOrEmpty()) {
                            mBinding.h.text = ResourceUtil.getFormattedString(
                                R.string.string_ip_territory, circle.city
                            )
                            visibility = true
                        } else if (!circle.address.isNullOrEmpty()) {
                            mBinding.h.text = ResourceUtil.getFormattedString(
                                R.string.string_ip_territory, circle.address
                            )
                            visibility = true
                        } else {
                            visibility = false
                        }

                        mBinding.h.visibility = if (visibility) View.VISIBLE else View.GONE


                        // 绑定话题
                        if (circle.topic != null) {
                            // The same topic object is what onClick passes to startTopicActivity
                            // for tv_topic.
                            mBinding.r.text = circle.topic?.topicName
                            mBinding.r.visibility = View.VISIBLE
                        } else {
                            mBinding.r.visibility = View.GONE
                        }
                        // The top offset depends on the two views just decided. It is 15dp when
                        // both mBinding.r and mBinding.h are gone and 55dp when either is visible,
                        // converted to pixels and truncated to Int.
                        val margin: Int =
                            if (mBinding.r.visibility == View.GONE && mBinding.h.visibility == View.GONE) {
                                DensityUtils.dpToPx(15f).toInt()
                            } else {
                                DensityUtils.dpToPx(55f).toInt()
                            }

                        // This is recomputed on every bind, so a later response without topic or
                        // location moves mBinding.s back to the 15dp value.
                        MarginUtil.setMargins(
                            mBinding.s,
                            0,
                            margin,
                            0,
                            0
                        )

                        // 评论数
                        mBinding.k.text =
                            ResourceUtil.getFormattedString(
                                R.string.string_discuss_num,
                                UIUtil.formatCount(
                                    circle.commentCount ?: 0L
                                )
                            )
                        // 是否喜欢
                        ViewStateProcesser.bindLikeState(circle, mBinding.p, mBinding.d)
                    }
                }
            }
        }

        // 评论列表，首次加载第一页
        model?.let { m ->
            m.commentList(
                1,
                20,
                dynamicId
            )
        }

        // 评论列表
        model?.let { m ->
            m.commentList?.observe(this) { commendListResponse: HashMap<Int, ArrayList<CommentListResponse>?>? ->
                if (commendListResponse == null || commendListResponse.isEmpty()) {
                    // A null or empty map only completes the pending load-more and leaves the list
                    // as it is.
                    commentAdapter?.loadMoreModule?.loadMoreComplete()
                    return@observe
                }
                // Keys are page numbers. Page 1 replaces the whole list and any other page
                // appends. A map holding several pages is handled one page at a time, in the map's
                // iteration order.
                for (page in commendListResponse.keys) {
                    if (page == 1) {
                        val data = commendListResponse[1]
                        if (data != null && data.size > 0) {
                            // A non-empty first page hides the empty-state view mBinding.a and
                            // replaces the adapter list via setList.
                            mBinding.a.visibility = View.GONE
                            commentAdapter?.setList(FirstNode.fromResponses(data) as MutableList<BaseNode>)
                        } else {
                            // An empty first page picks its empty state by connectivity at that
                            // moment. When the network is up, it shows the no-comments image and
                            // text with mBinding.m hidden. When it is down, it shows the
                            // network-error image and text with mBinding.m shown. mBinding.a is
                            // shown either way.
                            if (NetworkUtil.isNetworkAvailable()) {
                                mBinding.c.setImageResource(R.drawable.ic_empty_layout_not_msg)
                                mBinding.l.text =
                                    ResourceUtil.getStringById(R.string.string_empty_not_discuss)
                                mBinding.m.visibility = View.GONE
                            } else {
                                mBinding.c.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.l.text =
                                    ResourceUtil.getStringById(R.string.string_empty_not_net)
                                mBinding.m.visibility = View.VISIBLE
                            }
                            mBinding.a.visibility = View.VISIBLE
                        }
                    } else {
                        val data = commendListResponse[page]
                        if (data != null && data.size > 0) {
                            // A non-empty later page completes the load-more and appends its nodes
                            // after the existing ones.
                            commentAdapter?.loadMoreModule?.loadMoreComplete()
                            commentAdapter?.addData(
                                FirstNode.fromResponses(data) as MutableList<BaseNode>
                            )
                        } else {
                            // An empty later page completes the load-more and then marks it ended
                            // with true, meaning there is nothing more to load.
                            commentAdapter?.loadMoreModule?.loadMoreComplete()
                            commentAdapter?.loadMoreModule?.loadMoreEnd(true)
                        }
                    }
                }
            }
        }

        // 展开更多回复
        model?.let { m ->
            m.commentReplyList?.observe(this) { page ->
                commentAdapter?.let { NodeExpandHandler.addReplies(it, page) }
            }
        }

        // 一级评论
        model?.let { m ->
            m.dynamicCommentResult?.observe(this) { commendListResponse: CommentListResponse? ->
                if (commendListResponse == null) {
                    return@observe
                }
                if (commendListResponse != null) {
                    // noneDiscuss must be read before addData inserts the new node, because
                    // afterwards the list is never empty. An empty list gives true here and has
                    // size 1 after insertion.
                    val noneDiscuss = commentAdapter?.data?.size == 0
                    val commentId = commendListResponse.commentId
                    val content  = commendListResponse.content
                    val createTime  = commendListResponse.createTime
                    val user: User = UserInfoCache.getInstance().userInfo
                    // Id, content and time come from the response. The author fields are filled
                    // from the cached current user, and replyBase starts at 0.
                    val firstReplyNode = FirstNode().apply {
                        this.commentId = commentId
                        this.content = content
                        this.userId = user.userId
                        this.nickname = user.nickname
                        this.avatarUrl = user.headUrl
                        this.sex = user.sex
                        this.age = user.age
                        replyBase = 0
                        this.createTime = createTime
                    }
                    // The new comment goes to position 0, and the list scrolls to the top so it is
                    // visible.
                    commentAdapter?.addData(0, firstReplyNode)
                    mBinding.g.scrollToPosition(0)
                    // Only for the first comment on a post with no comments: the empty-state view
                    // is hidden and load-more is ended with true.
                    if (noneDiscuss) {
                        mBinding.a.visibility = View.GONE
                        commentAdapter?.loadMoreModule?.loadMoreEnd(true)
                    }
                }
            }
        }


        // 二级评论
        model?.let { m ->
            m.dynamicReplyResult?.observe(this) { secondResponse: CommentListResponse? ->
                if (secondResponse == null) {
                    // As in the top-level observer, a null result does nothing.
                    return@observe
                }
                secondResponse?.let {
                    // The reply's id, content and time come from the response, and its author
                    // comes from the cached current user. The parent row is taken from
                    // replyPosition, which the reply listener wrote when its popup finished.
                    val user: User = UserInfoCache.getInstance().userInfo
                    val secondReplyNode = SecondNode()
                    secondReplyNode.commentId = secondResponse.commentId
                    secondReplyNode.userId = user.userId
                    secondReplyNode.nickname = user.nickname
                    secondReplyNode.avatarUrl = user.headUrl

                    secondReplyNode.content = secondResponse.content
                    secondResponse.toUser?.let { replyUser: CommentUserInfo ->
                        secondReplyNode.replyToUserId = replyUser.userId
                        secondReplyNode.replyToNickname = replyUser.nickname
                    }
                    secondReplyNode.createTime = secondResponse.createTime
                    // If the row at replyPosition has a null childNode list, nothing is inserted.
                    // With no children, the reply becomes the only child. Otherwise its index
                    // depends on the last child, as handled below.
                    commentAdapter?.let { adapter ->
                        adapter.data?.get(replyPosition)?.childNode?.let { childNode ->
                            if (childNode.size == 0) {
                                // 尚无二级评论，直接添加
                                adapter.nodeAddData(adapter.data?.get(replyPosition) as FirstNode, secondReplyNode) // 添加二级评论
                                (adapter.data?.get(replyPosition) as FirstNode).apply {
                                    // replyCount is incremented on the node itself, and setData at
                                    // replyPosition rebinds the row so the new count is drawn.
                                    replyCount = replyCount + 1 // 回复数+1
                                }.let { firstNodeWithNoChild ->
                                    commentAdapter?.setData(
                                        replyPosition,
                                        firstNodeWithNoChild
                                    )
                                }
                            } else {
                                // 已有二级评论，插在末尾或加载更多之前
                                val childData = childNode[childNode.size - 1]
                                // The last child is a reply, so the new one is appended at
                                // childNode.size, the end of the list.
                                if (childData is SecondNode) {
                                    adapter.nodeAddData(
                                        adapter.data?.get(replyPosition) as FirstNode,
                                        childNode.size,
                                        secondReplyNode
                                    )
                                } else if (childData is FooterNode) {
                                    // The last child is a FooterNode, so the new reply is inserted
                                    // at size - 1 and the footer stays last. For example, children
                                    // [reply, reply, footer] put the new reply at index 2.
                                    adapter.nodeAddData(
                                        adapter.data?.get(replyPosition) as FirstNode,
                                        childNode.size - 1,
                                        secondReplyNode
                                    )
                                }
                                (adapter.data?.get(replyPosition) as FirstNode).apply {
                                    // Same count update and row rebind as the childless branch.
                                    replyCount = replyCount + 1 // 回复数+1
                                }.let { firstNodeWithChild ->
                                    commentAdapter?.setData(
                                        replyPosition,
                                        firstNodeWithChild
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        // These six ids are routed to onClick, where each branch is guarded by DoubleClickUtil.
        addClick(this, R.id.iv_black, R.id.iv_avatar, R.id.tv_like, R.id.tv_topic, R.id.iv_like, R.id.tv_post_comment)
        // 图片ViewPage页码切换
        mBinding.t.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // While pageSelectLocked is held, this callback does not move the strip. When it is
            // free, the lock is taken first, then the thumbnail is selected, the strip is
            // scrolled, and a DynamicDetailResetTask with 0 is posted to mBinding.f.
            override fun onPageSelected(position: Int) {
                if (!pageSelectLocked) {
                    pageSelectLocked = true
                    previewAdapter?.selectPosition(position)
                    // The strip scrolls 35dp per page moved, measured from currentPage. Going from
                    // page 1 to page 3 gives dpToPx(35) × 2 as a positive distance, and going back
                    // gives the same negative amount.
                    val distanceBetweenItems =
                        (DensityUtils.dpToPx(35f) * (position - currentPage)).toInt()
                    mBinding.f.smoothScrollBy(distanceBetweenItems, 0)
                    mBinding.f.post(
                        DynamicDetailResetTask(
                            this@DynamicDetailActivity,
                            0
                        )
                    )
                }
                // currentPage is updated even while locked, so the next distance is always
                // measured from the page last reported.
                currentPage = position
            }
        })
        // A thumbnail selection always highlights that thumbnail. Only when unlocked does it move
        // the pager and take the lock, so an onPageSelected call arriving while the lock is held
        // only records currentPage.
        previewAdapter?.setOnUpdateSelectListener(object : ProfilePreviewAdapter.OnUpdateSelectListener {
            override fun onSelect(position: Int) {
                try {
                    previewAdapter?.selectPosition(position)
                    if (!pageSelectLocked) {
                        pageSelectLocked = true
                        mBinding.t.setCurrentItem(position)
                        mBinding.t.post(DynamicDetailResetTask(this@DynamicDetailActivity, 1))
                    }
                    logger.debug("updateSelect{}", position)
                } catch (e: Exception) {
                }
            }
        })
        // Only views with these ids reach the child click listener below. There, the first_ ids
        // and tv_gender treat the item as a FirstNode, the second_ ids as a SecondNode, and the
        // more_ ids look up their parent FirstNode.
        commentAdapter?.addChildClickViewIds(
                R.id.first_ly_comment_content,
                R.id.first_imgAvatar,
                R.id.first_tvCommentNickname,
                R.id.tv_gender,
                R.id.first_tvReply,
                R.id.second_imgAvatar,
                R.id.second_tvCommentNickname,
                R.id.second_tvCommentNickname2,
                R.id.second_ly_comment_content,
                R.id.second_tvReply,
                R.id.more_layoutOpen,
                R.id.more_layoutClose
            )
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val node = commentAdapter?.getItem(position)
            when (view.id) {
                // 跳到个人资料
                R.id.first_ly_comment_content, R.id.first_imgAvatar -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    ActivityUtil.startProfileActivity(this, (node as FirstNode).userId!!)
                }

                R.id.first_tvCommentNickname -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    ActivityUtil.startProfileActivity(this, (node as FirstNode).userId!!)
                }

                // 跳到个人资料
                R.id.tv_gender -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    ActivityUtil.startProfileActivity(this, (node as FirstNode).userId!!)
                }

                // 回复
                R.id.first_tvReply -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    // The popup opens only when model exists. FirstReplyListener captures this
                    // comment and its position, so the result observer can insert the reply under
                    // this row.
                    node?.let {
                        it as FirstNode
                        model?.let { m ->
                            CommentInputPopuUtil.show(
                                this,
                                FirstReplyListener(this, it, position),
                                ""
                            )
                        }
                    }
                }

                // 跳到个人资料
                R.id.second_imgAvatar -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    node?.let {
                        it as SecondNode
                        ActivityUtil.startProfileActivity(this, it.userId!!)
                    }
                }

                // 跳到个人资料
                R.id.second_tvCommentNickname -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    node?.let {
                        it as SecondNode
                        ActivityUtil.startProfileActivity(this, it.userId!!)
                    }
                }

                // 跳到个人资料
                R.id.second_tvCommentNickname2 -> {
                    if (DoubleClickUtil.isDoubleClick()) return@setOnItemChildClickListener
                    node?.let {
                        it as SecondNode
                        ActivityUtil.startProfileActivity(this, it.replyToUserId!!)
                    }

                }

                // 跳到个人资料
                R.id.second_ly_comment_content -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    node?.let {
                        it as SecondNode
                        // When the viewer wrote this post, the target depends on who wrote and who
                        // received the reply. A reply whose author is the parent comment's author,
                        // or is the viewer, opens the reply author. A reply addressed to the post
                        // author opens that addressee. Otherwise nothing opens.
                        if (userInfo?.userId?.equals(UserInfoCache.getInstance().userInfo.userId) == true) {
                            val firstNode = commentAdapter?.getItem(
                                commentAdapter?.findParentNode(node)!!
                            ) as? FirstNode
                            val isSecondInfo = firstNode?.userId?.equals(it.userId) == true
                            val isCurrentUserInfo =
                                it.userId?.equals(UserInfoCache.getInstance().userInfo.userId) == true
                            val secondToInfo = it.replyToUserId?.equals(userInfo?.userId) == true
                            if (isSecondInfo && !isCurrentUserInfo) {
                                ActivityUtil.startProfileActivity(this, it.userId!!)
                            } else if (isSecondInfo && isCurrentUserInfo) {
                                ActivityUtil.startProfileActivity(this, it.userId!!)
                            } else if (isCurrentUserInfo) {
                                ActivityUtil.startProfileActivity(this, it.userId!!)
                            } else if (secondToInfo) {
                                ActivityUtil.startProfileActivity(this, it.replyToUserId!!)
                            }
                        } else {
                            // Viewers other than the post author always open the reply author's
                            // profile.
                            ActivityUtil.startProfileActivity(this, it.userId!!)
                        }
                    }

                }

                // 回复
                R.id.second_tvReply -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    node?.let {
                        // The parent FirstNode is resolved now, so the reply keeps both the parent
                        // comment id and the target comment id; the reply goes under the parent's
                        // row.
                        it as SecondNode
                        val parentPosition = commentAdapter?.findParentNode(node)!!
                        CommentInputPopuUtil.show(
                            this,
                            SecondReplyListener(
                                this,
                                it,
                                commentAdapter?.getItem(parentPosition) as FirstNode,
                                parentPosition
                            ), ""
                        )
                    }
                }

                // 加载更多
                R.id.more_layoutOpen -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    // position here is the control's own row, and findParentNode maps it to the
                    // FirstNode whose replies are being expanded.
                    val firstNode = commentAdapter?.getItem(
                        commentAdapter!!.findParentNode(node!!)
                    ) as FirstNode
                    val pageSize = 5 // 每页加载的数据条数
                    // The next page is derived from the current child count with pageSize 5. One
                    // child gives (1 + 3) / 5 + 1 = 1, six give (6 + 3) / 5 + 1 = 2, and eleven
                    // give (11 + 3) / 5 + 1 = 3.
                    val pageNum = (firstNode.childNode!!.size + pageSize - 2) / pageSize + 1
                    model?.let {
                        val commentId = firstNode.commentId

                        // This request goes straight to ApiEndpointClient rather than through a
                        // DynamicModel method. CommentReplyListCallback receives the model, the
                        // page number, the control's position and the child count taken before the
                        // request.
                        ApiEndpointClient.getInstance().doJsonRequest(
                            ApiEndpointClient.getInstance().loginService.commentReplyList(
                                pageNum,
                                pageSize,
                                commentId
                            ), CommentReplyListCallback(
                                it,
                                pageNum, position, firstNode.childNode!!.size
                            )
                        )
                    }
                }

                // 收起
                R.id.more_layoutClose -> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    val firstNode = commentAdapter?.getItem(
                        commentAdapter!!.findParentNode(
                            node!!
                        )
                    ) as FirstNode
                    // The close control is replaced by a fresh FooterNode at the same position
                    // before initFooterNode reads it back from there.
                    commentAdapter?.setData(
                        position,
                        FooterNode()
                    )
                    NodeExpandHandler.initFooterNode(
                        commentAdapter!!, firstNode,
                        commentAdapter!!.getItem(position) as FooterNode?
                    )
                }
            }
        }
    }

    override fun initViews() {
        statusHeight(mBinding.e)
        // Reads the post id used by every model request. A missing or zero extra calls finish().
        dynamicId = intent?.getLongExtra("id", 0) ?: 0
        if (dynamicId == 0L) {
            finish()
        }
        // The listener is added directly to SimpleEventBus.listeners and kept in eventListener so
        // onDestroy can remove it.
        eventListener = SimpleEventBus.Listener(this).apply {
            SimpleEventBus.listeners.add(this)
        }

        picsAdapter = DynamicPicsPageAdapter()
        mBinding.t.adapter = picsAdapter

        // mBinding.f gets a horizontal LinearLayoutManager, matching the horizontal smoothScrollBy
        // in onPageSelected. mBinding.g uses a default vertical one for the comment tree.
        mBinding.f.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        previewAdapter = ProfilePreviewAdapter()
        mBinding.f.adapter = previewAdapter

        val layoutManager = LinearLayoutManager(this)
        commentAdapter = CommendAdapter()
        mBinding.g.layoutManager = layoutManager
        mBinding.g.adapter = commentAdapter
    }

    // 防止图片页与预览列表互相触发选中
    var pageSelectLocked = false
    /**
     * Index of the last page reported to onPageSelected, used as the base for the strip's scroll
     * distance.
     */
    var currentPage: Int = 0
    /**
     * Adapter position of the parent FirstNode for the reply being sent. FirstReplyListener and
     * SecondReplyListener write it, and the dynamicReplyResult observer reads it. It holds only
     * the most recent popup's row, and is 0 before any reply.
     */
    var replyPosition = 0

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }

            // Opens the post author's profile, but only once the detail response has supplied
            // userInfo with a userId.
            R.id.iv_avatar -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                userInfo?.userId?.let { userId ->
                    ActivityUtil.startProfileActivity(this, userId.toLong())
                }
            }

            R.id.tv_topic -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                dynamicInfo?.topic?.let { topic ->
                    ActivityUtil.startTopicActivity(this, topic)
                }
            }

            // If favoriteStatus is true and imId is present, this opens startConversation2. If
            // favoriteStatus is true with no imId, nothing happens. Otherwise
            // UserService.favoriteUser is called.
            R.id.tv_like -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                userInfo?.let { user ->
                    if (user.favoriteStatus == true) {
                        user.imId?.let { imId ->
                            ActivityUtil.startConversation2(
                                this,
                                user.userId,
                                imId,
                                user.nickname
                            )
                        }
                    } else {
                        UserService.favoriteUser(
                            user.userId, 3,
                            object : OperateCallBack {
                                // On success the cached userInfo is set to true and mBinding.o is
                                // rebound, so the next tap takes the conversation branch.
                                override fun onSuccess() {
                                    user.favoriteStatus = true
                                    UIUtil.bindLikeButton(user.favoriteStatus, mBinding.o)
                                }

                                override fun onStateChanged(state: Boolean?
                                ) {}

                                override fun onErrorCode(code: Int, msg: String?) {
                                    // Error code -100001 also shows the VIP dialog. Any non-null
                                    // message is shown as a toast, whatever its code.
                                    if (-100001 == code) {
                                        ActivityUtil.showVipDialog(supportFragmentManager)
                                    }
                                    if (msg != null) {
                                        ToastUtils.showFormattedToast(msg, Toast.LENGTH_SHORT)
                                    }
                                }

                                override fun onFail() {}
                                override fun onVerified(isVerified: Boolean?) {}
                            }
                        )
                    }
                }
            }

            R.id.iv_like -> {
                if (DoubleClickUtil.isDoubleClick()){return}
                // Sends 2 when the post is liked and 1 otherwise, with the post id as a string,
                // the author id from userInfo and the current likeCount. Nothing is sent before
                // userInfo has a userId. The callbacks are empty, so in this class the like views
                // change only through the detail bind and onEvent.
                val isLike = dynamicInfo?.likeStatus
                userInfo?.userId?.let { userId ->
                    UserService.likeOperating(dynamicInfo?.circleId.toString(),
                        userId.toLong(), if (isLike==true) 2 else 1, dynamicInfo?.likeCount,
                        object : OperateCallBack {
                            override fun onSuccess() {}
                            override fun onStateChanged(state: Boolean?) {}
                            override fun onErrorCode(code: Int, msg: String?) {}
                            override fun onFail() {}
                            override fun onVerified(isVerified: Boolean?) {}
                    })
                }
            }
            R.id.tv_post_comment -> {
                if (DoubleClickUtil.isDoubleClick()){return}
                // TextUtils.isEmpty drops only null or zero-length text, so whitespace-only text
                // is still sent along with the current commentCount.
                CommentInputPopuUtil.show(
                    this,
                    CommentInputLayout.OnEditCompleteListener { _text->
                        if (!TextUtils.isEmpty(_text)) {
                            model?.let { m ->
                                m.dynamicComment(dynamicId, _text, dynamicInfo?.commentCount)
                            }
                        }
                },"")
            }
        }
    }


    companion object {
        /**
         * The picture index the pager returns to on every detail bind.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both events carry a JSONObject, and optLong and optBoolean return 0 and false for missing
     * keys. Changes apply only when the event's id equals the shown post's circleId, so events for
     * other posts leave the screen alone.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        if (data.eventName == "event_comment_dynamic") {
            (data.data as JSONObject).apply {
                val circleId = optLong(
                    "key_dynamic_id"
                )
                val commentCount = optLong(
                    "key_comment_num"
                )
                dynamicInfo?.let {
                    if (it.circleId==circleId) {
                        // The cached post is updated too, so the next comment or reply sends the
                        // new count.
                        it.commentCount = commentCount
                        mBinding.k.text = ResourceUtil.getFormattedString(R.string.string_discuss_num, commentCount)
                    }
                }
            }
        } else if (data.eventName == "event_like_oper_dynamic_status") {
            (data.data as JSONObject).apply {
                val circleId = optLong(
                    "key_business_id")
                val likeCount = optLong(
                    "key_like_num"
                )
                val isLike = optBoolean("key_is_like")
                dynamicInfo?.let {
                    if (it.circleId==circleId) {
                        it.likeStatus = isLike
                        // likeCount is overwritten only when the post already had one. A null
                        // count stays null while likeStatus still changes.
                        if (it.likeCount!=null) it.likeCount = likeCount
                        ViewStateProcesser.bindLikeState(it,mBinding.p, mBinding.d)
                    }
                }
            }
        }
    }
}
