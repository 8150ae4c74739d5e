package com.ixsabex.sames.function.home.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.UserDetailInfo
import com.ixsabex.sames.databinding.UiHomeSwipWidgetBinding
import com.ixsabex.sames.utils.DensityUtils
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache

/**
 * "Likes me" strip of the match screen: the avatars of those who liked the user take turns every
 * 2 s (clear for VIP users, blurred for others), beside their count, while slideView keeps
 * sliding out as a swipe hint.
 */
class HomeSwipeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val mBinding: UiHomeSwipWidgetBinding =
        UiHomeSwipWidgetBinding.bind(LayoutInflater.from(context).inflate(R.layout.ui_home_swip_widget, this, false))
    var avatarSize = 0
    val avatarList: MutableList<UserDetailInfo> = ArrayList()
    var currentIndex = 0
    var isSwitching = false
    var animator: ValueAnimator? = null
    var slideDistance = DensityUtils.dpToPx(12f).toFloat()
    val switchHandler = Handler(Looper.getMainLooper())
    val switchRunnable = Runnable {
        if (isSwitching && avatarList.isNotEmpty()) {
            currentIndex = (currentIndex + 1) % avatarList.size
            val url = avatarList[currentIndex].headUrl
            if (UserInfoCache.getInstance().userInfo.isVip) {
                FrescoUtils.loadCircleView(mBinding.ivAvatar, url)
            } else {
                FrescoUtils.loadBlurView(mBinding.ivBlurAvatar, url, 18, R.drawable.icon_avatar_default)
            }
            updateAvatars()
            postSwitch()
        }
    }
    private val numView = AppCompatTextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(mBinding.root)
        addView(numView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /** Sizes both avatar views and shows the clear one to VIP users, the blurred one to others. */
    fun updateAvatars() {
        val isVip = UserInfoCache.getInstance().userInfo.isVip
        for (view in arrayOf(mBinding.ivAvatar, mBinding.ivBlurAvatar)) {
            if (avatarSize > 0) {
                view.layoutParams = view.layoutParams.apply { width = avatarSize; height = avatarSize }
            }
        }
        mBinding.ivAvatar.visibility = if (isVip) VISIBLE else GONE
        mBinding.ivBlurAvatar.visibility = if (isVip) GONE else VISIBLE
    }

    private fun postSwitch() {
        switchHandler.removeCallbacks(switchRunnable)
        switchHandler.postDelayed(switchRunnable, 2000L)
    }

    fun setNum(num: Int) {
        numView.text = num.toString()
    }

    /** Starts the endless slide of slideView unless it already runs. */
    fun start() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(HomeSwipeUpdateListener(this@HomeSwipeWidget))
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isSwitching = false
        switchHandler.removeCallbacks(switchRunnable)
    }
}
