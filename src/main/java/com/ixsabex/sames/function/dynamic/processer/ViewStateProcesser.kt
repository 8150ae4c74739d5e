/*
 * Binds a DynamicDetailInfo, plus an optional UserDetailInfo, into two item layouts: a feed card
 * with avatar, nickname, gender/age and relative time, and a user-profile card with a day/month
 * date and comment and like counts that can be hidden. Both binders call bindLikeState for the
 * like count and icon. Both also keep the dynamic's circleId string in the root view's tag, so a
 * recycled view can tell whether it last showed the same dynamic. The object holds no state of its
 * own; everything it reads back is stored on the views.
 */
package com.ixsabex.sames.function.dynamic.processer

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.databinding.ItemDynamicDataLayoutBinding
import com.ixsabex.sames.databinding.ItemUserDynamicLayoutBinding
import com.ixsabex.sames.utils.TimeUtil
import com.ixsabex.sames.utils.UIUtil
import com.star.common.image.frescolib.FrescoUtils

object ViewStateProcesser {
    fun bindDetail(
        info: DynamicDetailInfo?,
        userInfo: UserDetailInfo?,
        binding: ItemDynamicDataLayoutBinding?
    ) {
        // When info is null, no view is touched and every view keeps what it showed before.
        info?.run {
            if (title.isNullOrEmpty()) {
                binding?.tvItemTitle?.visibility = View.GONE
            } else {
                binding?.tvItemTitle?.visibility = View.VISIBLE
                binding?.tvItemTitle?.setContent(title)
            }
            // A parsed value of 0L is taken as a failed parse, and the raw createTime text is
            // shown instead of a relative time.
            val time = TimeUtil.parseDateTime(createTime)
            val now = TimeUtil.now()
            if (time == 0L) {
                binding?.tvItemTime?.text = createTime
            } else {
                binding?.tvItemTime?.text = TimeUtil.formatTimeAgo(time, now)
            }
            // takeIf passes topic on only when its name is non-empty. apply then returns that
            // non-null topic, so the elvis branch runs only when takeIf gave null, and that branch
            // hides the topic view.
            topic.takeIf {
                !topic?.topicName.isNullOrEmpty()
            }?.apply {
                binding?.tvItemTopic?.text = info.topic?.topicName
                binding?.tvItemTopic?.visibility = View.VISIBLE
            } ?: apply {
                binding?.tvItemTopic?.visibility = View.GONE
            }
            // When userInfo is null, the avatar, nickname and gender/age views are left as they
            // were.
            userInfo?.apply {
                FrescoUtils.loadCircleView(binding?.avatarView, headUrl)
                binding?.tvItemNickname?.text = nickname
                binding?.tvItemSexAge?.let { UIUtil.bindGenderAge(sex, age, it) }
            }
            // A null commentCount is formatted as 0.
            binding?.tvItemDiscussNum?.setText(UIUtil.formatCount(commentCount ?: 0L))
            bindLikeState(this, binding?.tvItemLikeNum, binding?.likeView)
            binding?.root?.apply {
                // Media is only rebound when the view shows a different dynamic
                if (tag !is String || tag != circleId?.toString()) {
                    // This write is always replaced by the nullable write after the check, so a
                    // null circleId ends with a null tag, and every later bind of that dynamic
                    // enters this branch again.
                    tag = circleId.toString()
                    // Only type 1 touches the media view; for any other type, ivItemImgContent
                    // keeps its previous content and visibility.
                    if (type == 1) {
                        circleFileList?.let {
                            // For example, a list of 3 files is handed to setMediaData and shown,
                            // while an empty or null list hides the media view.
                            if (it.size > 0) {
                                binding?.ivItemImgContent?.setMediaData(it)
                                binding?.ivItemImgContent?.visibility = View.VISIBLE
                            } else {
                                binding?.ivItemImgContent?.visibility = View.GONE
                            }
                        } ?: apply {
                            binding?.ivItemImgContent?.visibility = View.GONE
                        }
                    }
                }
                tag = circleId?.toString()
            }
        }
    }

    fun bindUserDynamic(
        info: DynamicDetailInfo,
        mBinding: ItemUserDynamicLayoutBinding
    ) {
        // On a failed parse (0L), the raw text goes into the day view and tvItemTimeMonth is not
        // updated. Otherwise the day and month are split, for example "07" and "/11".
        val time = TimeUtil.parseDateTime(info.createTime)
        if (time == 0L) {
            mBinding.tvItemTimeDay.text = info.createTime
        } else {
            mBinding.tvItemTimeDay.text = TimeUtil.formatDateInShanghai("dd", time)
            mBinding.tvItemTimeMonth.text =
                "/${TimeUtil.formatDateInShanghai("MM", time)}"
        }

        if (info.title.isNullOrEmpty()) {
            mBinding.tvItemTitle.visibility = View.GONE
        } else {
            mBinding.tvItemTitle.visibility = View.VISIBLE
            mBinding.tvItemTitle.setContent(info.title)
        }

        info.topic.takeIf {
            !info.topic?.topicName.isNullOrEmpty()
        }?.apply {
            mBinding.tvItemTopic.text = info.topic?.topicName
            mBinding.tvItemTopic.visibility = View.VISIBLE
        } ?: apply {
            mBinding.tvItemTopic.visibility = View.GONE
        }

        val commentCount = info.commentCount
        // A value of -1 hides both the count and its icon, while null still shows the count as 0.
        val isCommentHidden = commentCount != null && commentCount == -1L
        val ivItemDiscuss = mBinding.ivItemDiscuss
        val tvItemDiscussNum = mBinding.tvItemDiscussNum
        if (isCommentHidden) {
            tvItemDiscussNum.visibility = View.GONE
            ivItemDiscuss.visibility = View.GONE
        } else {
            tvItemDiscussNum.visibility = View.VISIBLE
            ivItemDiscuss.visibility = View.VISIBLE
            tvItemDiscussNum.text =
                UIUtil.formatCount(commentCount ?: 0L)
        }

        val likeCount = info.likeCount
        // bindLikeState runs only in the visible branch, so hidden like views keep their previous
        // text and drawable.
        val isLikeHidden = likeCount != null && likeCount == -1L
        val tvLikeNum = mBinding.tvItemLikeNum
        val ivLikeIcon = mBinding.ivItemLike
        if (isLikeHidden) {
            tvLikeNum.visibility = View.GONE
            ivLikeIcon.visibility = View.GONE
        } else {

            tvLikeNum.visibility = View.VISIBLE
            ivLikeIcon.visibility = View.VISIBLE

            bindLikeState(
                info,
                tvLikeNum,
                ivLikeIcon,
            )
        }

        mBinding.rootView.apply {
            // Here both tag writes use a safe call, so a null circleId leaves the tag null and the
            // media check runs on every bind.
            if (tag !is String || tag != info.circleId?.toString()) {
                tag = info.circleId?.toString()
                if (info.type == 1) {
                    info.circleFileList?.let {
                        if (it.size > 0) {
                            mBinding.ivItemImgContent.setMediaData(
                                it
                            )
                            mBinding.ivItemImgContent.visibility = View.VISIBLE
                        } else {
                            mBinding.ivItemImgContent.visibility = View.GONE
                        }
                    } ?: apply {
                        mBinding.ivItemImgContent.visibility = View.GONE
                    }

                }

            }
            tag = info.circleId?.toString()
        }
    }

    /**
     * Writes the like count, showing 0 when info or likeCount is null. It chooses the liked
     * drawable only when likeStatus is exactly true, so a null info or null status shows the
     * unliked one. A null view or imageView is skipped.
     */
    fun bindLikeState(
        info: DynamicDetailInfo?,
        view: AppCompatTextView?,
        imageView: AppCompatImageView?
    ) {
        view?.let {
            it.setText(
                UIUtil.formatCount(
                    info?.likeCount ?: 0L
                )
            )
        }
        if (info?.likeStatus == true) {
            imageView?.setImageResource(R.drawable.icon_dynamic_liked)
        } else {
            imageView?.setImageResource(R.drawable.icon_dynamic_like)
        }
    }
}
