/*
 * Shows a full-screen pager of media items passed in the launching intent, with a horizontal
 * thumbnail strip that mirrors the selection. Paging rebinds the page being left and the page
 * entered in VideoPreviewVPAdapter, then scrolls the strip by a fixed step per page. Tapping a
 * thumbnail moves the pager instead. The shared profileSyncing flag is set by whichever side
 * starts a change, so the other side's handler skips its own sync, and a MediaPreviewResetTask is
 * posted to run after the current view work. currentIndex holds the page bound as playing, and
 * lastPosition holds the page the strip was last moved for.
 */
package com.ixsabex.sames.function.dynamic

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.CommUrlBean
import com.ixsabex.sames.databinding.ActivityMediaPreviewBinding
import com.ixsabex.sames.function.dynamic.adapter.ProfilePreviewAdapter
import com.ixsabex.sames.function.dynamic.adapter.VideoPreviewVPAdapter
import com.ixsabex.sames.function.dynamic.view.DepthPageTransformer
import com.ixsabex.sames.utils.DensityUtils
import com.star.common.base.BaseA

class MediaPreviewActivity : BaseA<ActivityMediaPreviewBinding>() {
    private lateinit var mListVideo: ArrayList<CommUrlBean>
    private var currentIndex = DEFAULT_INDEX
    private var firstLoad = true
    /**
     * Public, so code outside this class can read or change it. While it is true, neither the
     * pager callback nor the thumbnail listener drives the other control.
     */
    var profileSyncing = false
    /**
     * Page the thumbnail strip last scrolled to; this is separate from the adapter's own
     * lastPosition.
     */
    private var lastPosition = 0
    private lateinit var mAdapter: VideoPreviewVPAdapter
    private var profileAdapter: ProfilePreviewAdapter? = null
    override fun getContentViewId(): Int {
        return R.layout.activity_media_preview
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // A missing "data" extra gives an empty list, and a missing "index" extra starts at page
        // 0.
        mListVideo = intent.getParcelableArrayListExtra<CommUrlBean>("data") ?: ArrayList()
        currentIndex = intent.getIntExtra("index", 0)
        mAdapter = VideoPreviewVPAdapter(
            ImmersionBar.getStatusBarHeight(this), currentIndex, mListVideo
        )
        //初始化ViewPager
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager2.adapter = mAdapter
        mBinding.viewPager2.setPageTransformer(DepthPageTransformer())
        // Jumps to the requested page without animation, before the page callback is registered.
        mBinding.viewPager2.setCurrentItem(currentIndex, false)
        mBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        //初始化RecyclerView
        val manager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        mBinding.recyclerView.layoutManager = manager
        profileAdapter = ProfilePreviewAdapter().also {
            mBinding.recyclerView.adapter = it
        }
        profileAdapter?.let { adapter ->
            if (mListVideo.size > 0) {
                adapter.items.clear()
                adapter.items.addAll(mListVideo)
            }
            adapter.notifyDataSetChanged()
        }
        profileAdapter?.selectPosition(currentIndex)
        profileAdapter?.setOnUpdateSelectListener(object : ProfilePreviewAdapter.OnUpdateSelectListener {
            override fun onSelect(index: Int) {
                // Any exception thrown while updating the selection or the pager is caught and
                // ignored.
                try {
                    profileAdapter?.selectPosition(index)
                    if (!profileSyncing) {
                        profileSyncing = true
                        // The flag is set before moving the pager, so the resulting onPageSelected
                        // does not scroll the strip the user just tapped.
                        mBinding.viewPager2.setCurrentItem(index)
                        mBinding.viewPager2.post(MediaPreviewResetTask(this@MediaPreviewActivity,0))
                    }
                    logger.debug("updateSelect{}", index)
                } catch (e: Exception) {
                    //DO NOTHING
                }
            }
        })
    }

    //VP滚动监听
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // On the first selection when the screen opened at page 0, nothing was playing before,
            // so no items are rebound.
            if (firstLoad && currentIndex == 0) {
                firstLoad = false
            } else {
                mAdapter.let {
                    // The old page and then the new one are rebound. The bounds checks avoid
                    // notifying positions outside beans.
                    it.lastPosition = currentIndex
                    val playPosition = it.lastPosition
                    if (playPosition >= 0 && playPosition < it.beans.size) {
                        it.notifyItemChanged(playPosition)
                    }
                    it.playPosition = position
                    val curPlayPosition = it.playPosition
                    if (curPlayPosition >= 0 && curPlayPosition < it.beans.size) {
                        it.notifyItemChanged(curPlayPosition)
                    }
                    // pages next to the current one
                    val nextPosition = it.playPosition + 1
                    if (nextPosition < -1) {
                        it.cacheVideo(nextPosition)
                    }
                    val secondNextPosition = it.playPosition + 2
                    if (secondNextPosition < -1) {
                        it.cacheVideo(secondNextPosition)
                    }
                    val current = it.playPosition
                    if (current - 1 < -1) {
                        it.cacheVideo(current - 1)
                    }
                    val secondPreviousPosition = it.playPosition - 2
                    if (secondPreviousPosition < -1) {
                        it.cacheVideo(secondPreviousPosition)
                    }
                }
                // currentIndex only advances in this branch, so it serves as the old page on the
                // next selection.
                currentIndex = position
            }
            firstLoad = false
            if (!profileSyncing) {
                profileSyncing = true
                profileAdapter?.selectPosition(position)
                // Each page step scrolls the strip by a signed 35dp. Moving from page 2 to page 5
                // scrolls 3 × 35dp right, and moving from 5 back to 2 scrolls the same amount
                // left. Because lastPosition starts at 0, the first offset counts from page 0.
                val offset = (position - lastPosition) * DensityUtils.dpToPx(35f)
                mBinding.recyclerView.smoothScrollBy(offset, 0)
                mBinding.recyclerView.post(MediaPreviewResetTask( this@MediaPreviewActivity,1))
            }
            // This is updated even when the strip sync is skipped, so the next offset counts from
            // this page.
            lastPosition = position
        }
    }

    override fun initDataObserver() {

    }

    override fun initEvents() {
        mBinding.ivBlack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback so the pager no longer calls into the destroyed activity.
        mBinding.viewPager2?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
