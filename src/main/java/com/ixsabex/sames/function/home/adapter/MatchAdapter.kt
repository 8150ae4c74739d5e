/*
 * Binds one full-screen match card per FriendFindResponse: a rounded avatar sized to the screen,
 * name, gender and age, online and VIP marks, an optional voice player, the slogan, a tag cloud
 * parsed from JSON, and a list of the user's dynamics. Cards reuse views, so every bind resets
 * scroll, tags and listeners before filling them. The dynamics list stays empty until the card's
 * scroll view first moves downward. At that point the scroll listener set by this bind feeds the
 * list through a UserDynamicAdapter created for that bind.
 */
package com.ixsabex.sames.function.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.reflect.TypeToken
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.TagInfoBean
import com.ixsabex.sames.data.response.FriendFindResponse
import com.ixsabex.sames.function.dynamic.adapter.UserDynamicAdapter
import com.ixsabex.sames.function.home.view.card.adapter.BaseAdapter
import com.ixsabex.sames.function.home.view.card.adapter.CommonViewHolder
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.GsonConverter
import com.ixsabex.sames.utils.MarginUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.UIUtil
import com.ixsabex.sames.view.AudioPlayerView
import com.ixsabex.sames.view.TagFlowLayout
import com.star.common.image.frescolib.FrescoUtils
import org.slf4j.LoggerFactory

class MatchAdapter(ctx: Context) : BaseAdapter<FriendFindResponse>(ctx, R.layout.item_match_layout) {

    private val logger = LoggerFactory.getLogger(MatchAdapter::class.java)

    /**
     * Points to the UserDynamicAdapter of the latest bind that had dynamics; a bind without
     * dynamics leaves the old value in place.
     */
    var dynamicAdapter: UserDynamicAdapter? = null
    /**
     * Shared by all cards and reset on every bind, so after a bind only the first card scrolled
     * down loads its dynamics, into its own list.
     */
    private var circleLoaded = false

    override fun convert(holder: CommonViewHolder, data: FriendFindResponse?) {
        val scrollView = holder.getView<NestedScrollView>(R.id.sv_ly)
        // Both resets run before the null check, so even a card bound to null starts at the top
        // with the loaded flag cleared.
        circleLoaded = false
        scrollView.scrollTo(0, 0)
        if (data == null) return
        val avatar = holder.getView<SimpleDraweeView>(R.id.item_match_avatar)
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_item_match_name)
        val tvGender = holder.getView<AppCompatTextView>(R.id.tv_item_match_gender)
        val tvOnline = holder.getView<AppCompatTextView>(R.id.tv_item_match_online)
        val ivVip = holder.getView<AppCompatImageView>(R.id.iv_item_match_vip)
        val player = holder.getView<AudioPlayerView>(R.id.av_audio_player)
        val tvSlogan = holder.getView<AppCompatTextView>(R.id.tv_item_match_slogan)
        val ivTagList = holder.getView<AppCompatImageView>(R.id.iv_item_match_tag)
        val tvTagTitle = holder.getView<AppCompatTextView>(R.id.tv_tag_title)
        val flTagInfo = holder.getView<TagFlowLayout>(R.id.fl_item_match_tag)
        data.user?.let { user ->
            val params = avatar.layoutParams
            // The avatar fills the screen minus 118 dp; for example, if dpToPx(118f) returns 354
            // on a 2000 px tall screen, the avatar is 1646 px high.
            params.height = DensityUtils.getScreenHeight(context) - DensityUtils.dpToPx(118f)
            avatar.layoutParams = params
            FrescoUtils.loadRoundView(
                avatar,
                user.headUrl,
                DensityUtils.dpToPx(18f),
                R.drawable.shape_transparent,
                R.drawable.icon_img_big_default
            )
            tvName.text = user.nickname ?: ""
            UIUtil.bindGenderAge(user.sex, user.age, tvGender)
            // Only userState 1 shows the online label, and only a vipLevel above zero shows the
            // VIP icon.
            tvOnline.visibility = if (user.userState == 1) View.VISIBLE else View.GONE
            ivVip.visibility = if (user.vipLevel > 0) View.VISIBLE else View.GONE
            // Rebind the voice player only when the item shows another user
            if (holder.itemView.tag !is String || holder.itemView.tag != user.userId?.toString()
            ) {
                holder.itemView.tag = user.userId?.toString()
                player.visibility = View.GONE
                if (!user.voice.isNullOrEmpty()) {
                    // The name's bottom margin is 10 dp above a voice player and 20 dp without
                    // one.
                    MarginUtil.setMargins(tvName, DensityUtils.dpToPx(15f), 0, DensityUtils.dpToPx(15f), DensityUtils.dpToPx(10f))
                    player.visibility = View.VISIBLE
                    player.setDurations(user.voiceDuration)
                    player.setAudioPath(user.voice)
                } else {
                    MarginUtil.setMargins(tvName, DensityUtils.dpToPx(15f), 0, DensityUtils.dpToPx(15f), DensityUtils.dpToPx(20f))
                    player.visibility = View.GONE
                }
            }
            holder.itemView.tag = user.userId?.toString()
            tvSlogan.text = if (user.slogan.isNullOrEmpty()) ResourceUtil.getStringById(R.string.string_not_slogan_hint) else user.slogan
            // The flow layout is reused across binds, so old tag views are removed before new ones
            // are added.
            flTagInfo.removeAllViews()
            var hasTag = false
            if (!TextUtils.isEmpty(user.tag)) {
                val typeToken = object : TypeToken<List<TagInfoBean>>() {}.type
                // user.tag holds a JSON array of TagInfoBean; Gson throws JsonSyntaxException on
                // malformed text, which is not caught here.
                val list = GsonConverter.gson.fromJson<List<TagInfoBean>>(user.tag as String?, typeToken)
                for(tagInfo in list){
                    @SuppressLint("InflateParams") val tag = View.inflate(context,R.layout.item_tag_list_layout,null)
                    val tagInfoView = tag.findViewById<AppCompatTextView>(R.id.tag_info_ly)
                    tagInfoView.setBackgroundResource(R.drawable.shape_e5fff1_r8)
                    tagInfoView.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                    tagInfoView.text = tagInfo.tag
                    flTagInfo.addView(tag)
                }
                // An empty JSON array hides the tag icon, title and flow layout just as a missing
                // tag string does.
                hasTag = list.size > 0
            }
            ivTagList.visibility = if (hasTag) View.VISIBLE else View.GONE
            tvTagTitle.visibility = if (hasTag) View.VISIBLE else View.GONE
            flTagInfo.visibility = if (hasTag) View.VISIBLE else View.GONE
        }
        val rvDynamic = holder.getView<RecyclerView>(R.id.rv_item_match_dynamic)
        val ivDynamic = holder.getView<AppCompatImageView>(R.id.iv_item_match_dynamic)
        val tvDynamic = holder.getView<AppCompatTextView>(R.id.tv_item_match_dynamic)
        // A null circleList counts as zero, so the dynamics section is hidden.
        val hasDynamics = data.circleList?.size?:0 > 0
        if (hasDynamics) {
            // With vertical scrolling turned off, the inner list lays out all its rows inside the
            // NestedScrollView, so only the outer view scrolls.
            rvDynamic.layoutManager = object : LinearLayoutManager(context){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            val cardAdapter = UserDynamicAdapter().also {
                rvDynamic.adapter = it
            }
            dynamicAdapter = cardAdapter
            dynamicAdapter?.selectedId = data.user?.userId
            // Load the dynamics the first time the user scrolls down
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY > oldScrollY) {
                    if (!circleLoaded) {
                        circleLoaded = true
                        cardAdapter.setItems(data.circleList)
                    }
                }
            })
        } else {
            // Clearing the listener and adapter keeps a recycled card from loading or showing the
            // dynamics of a user bound earlier.
            scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            rvDynamic.adapter = null
        }
        ivDynamic.visibility = if (hasDynamics) View.VISIBLE else View.GONE
        tvDynamic.visibility = if (hasDynamics) View.VISIBLE else View.GONE
    }

}
