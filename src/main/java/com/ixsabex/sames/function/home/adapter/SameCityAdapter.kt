/*
 * Binds a same-city user row: avatar, name, slogan, gender and age, a like button, and a
 * ViewPager2 of up to five pictures with a dot indicator. Pictures come from the user's posts of
 * type 1, with the avatar URL as fallback when there are none, and are handed to a new
 * PicsPageAdapter on each bind. Page changes move the indicator through a callback kept in the
 * pager's view tag, so the next bind of the same view can remove it.
 */
package com.ixsabex.sames.function.home.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.view.SimpleDraweeView
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.SameCiryResponse
import com.ixsabex.sames.function.home.view.PhotoIndicatorView
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.common.image.frescolib.FrescoUtils

class SameCityAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_same_city_layout){

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun convert(holder: BaseViewHolder, obj: Any) {
        // Every item must be a SameCiryResponse; any other type throws ClassCastException.
        val data = obj as SameCiryResponse
        val avatar = holder.getView<SimpleDraweeView>(R.id.iv_item_icon)
        val tvLike = holder.getView<AppCompatTextView>(R.id.tv_item_like)
        val vpPics = holder.getView<ViewPager2>(R.id.vp_item_pics)
        val pvIndicator = holder.getView<PhotoIndicatorView>(R.id.pv_item_indicator)
        val tvGender = holder.getView<AppCompatTextView>(R.id.tv_item_gender)

        data.user?.let {
            FrescoUtils.loadCircleView(avatar, it.headUrl)
            holder.setText(R.id.tv_item_name, it.nickname).setText(R.id.tv_item_des, it.slogan)
            UIUtil.bindGenderAge(it.sex,it.age, tvGender)
            UIUtil.bindLikeButton(it.favoriteStatus,tvLike)
            tvLike.setOnClickListener(SameCityLikeClickListener(it, tvLike))
        }

        val piclist = ArrayList<String>()
        piclist.clear()
        // Collect at most five pictures from the picture posts
        data.circleList?.let {
            // readyBreak ends both the inner and outer loops once five URLs are collected; for
            // posts with 3 and 4 pictures, all 3 of the first and 2 of the second are taken.
            var readyBreak = false
            for (item in it) {
                item.run {
                    if(type == 1){
                        item.circleFileList?.let {
                            for(file in it){
                                file.fileUrl?.let {
                                    piclist.add(it)
                                    if(piclist.size == 5){
                                        readyBreak = true
                                    }
                                }
                                if(readyBreak) break
                            }
                        }
                    }
                }
                if(readyBreak) break
            }
        }
        // With no picture posts the avatar alone is shown; without a headUrl the list stays empty
        // and the pager and indicator are hidden.
        if(piclist.isEmpty()){
            data.user?.headUrl?.let {
                piclist.add(it)
            }
        }

        val params = pvIndicator.layoutParams
        // Each dot takes 20 dp, plus a 5 dp gap between dots, so three pictures give 60 + 10 = 70
        // dp.
        val width = DensityUtils.dpToPx(20f) * piclist.size + DensityUtils.dpToPx(5f)*(piclist.size-1)
        params.width = width
        pvIndicator.layoutParams = params

        var visibility = View.GONE

        if(piclist.isNotEmpty()){
            visibility = View.VISIBLE
            val adapter = PicsPageAdapter().also {
                vpPics.adapter = it
            }
            if(piclist.size > DEFAULT_FLAG){
                adapter.photoUrls.clear()
                adapter.photoUrls.addAll(piclist)
            }
            adapter.notifyDataSetChanged()
            pvIndicator.setCount(piclist.size)
            (vpPics.getTag(R.id.vp_item_pics) as? ViewPager2.OnPageChangeCallback)?.let {
                vpPics.unregisterOnPageChangeCallback(it)
            }
            vpPics.registerOnPageChangeCallback((object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    if(pvIndicator.visibility == View.VISIBLE){
                        val pos = pvIndicator.currentIndex
                        // The indicator animates only when the page actually changes and lies
                        // within its point count.
                        if(position != pos && position >=0 && position < pvIndicator.pointCount){
                            pvIndicator.previousIndex = pos
                            pvIndicator.currentIndex = position
                            pvIndicator.selectAnimator.start()
                        }
                    }
                }
            }).also { vpPics.setTag(R.id.vp_item_pics, it) })
            // A limit equal to the picture count keeps every page alive, and the pager returns to
            // the first page on each bind.
            vpPics.offscreenPageLimit = piclist.size
            vpPics.currentItem = DEFAULT_FLAG
        }
        vpPics.visibility = visibility
        pvIndicator.visibility = visibility
        avatar.setOnClickListener (SameCityAvatarClickListener(data))
    }
}
