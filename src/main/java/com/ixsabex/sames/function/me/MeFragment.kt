/*
 * Shows the signed-in user's profile screen: the avatar, nickname, VIP state, counters, greeting
 * voice, a profile-completion percentage and a two-tab pager. initViews first fills the header
 * from the locally cached user and builds the tabbed pager. initDataObserver creates the view
 * models, requests pay products and re-renders the header whenever user detail is emitted.
 * onResume asks for that detail again, so the header is drawn from cache first and then refreshed
 * from the model. Header clicks all go through one listener class told apart by an integer code,
 * and onPause stops voice playback only when the shared player is playing this screen's clip.
 */
package com.ixsabex.sames.function.me

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentMeBinding
import com.ixsabex.sames.function.dynamic.TabPageClickListener
import com.ixsabex.sames.function.me.adapter.MePagerAdapter
import com.ixsabex.sames.function.me.model.MeModel
import com.ixsabex.sames.pay.model.PayModel
import com.ixsabex.sames.utils.AudioPlayerUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.UIUtil
import com.star.common.base.BaseF
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import common.R as CommonR
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MeFragment : BaseF<FragmentMeBinding>() {

    /**
     * Both models are null until initDataObserver runs, and every use goes through ?. so an unset
     * model just skips the call, including the reload in onResume.
     */
    private var meModel:MeModel? = null
    private var payModel: PayModel? = null
    //用户信息缓存
    private var user:User? = null
    //计算完整度
    private var completionPercent = 25.0
    /**
     * Assigned only inside initViews, and only when a cached user exists; its order is the page
     * order of the pager.
     */
    private lateinit var fragmentList: Array<Fragment>
    /**
     * Holds the dynamic tab page built in initViews, so other classes can reach that page through
     * this public field.
     */
    var userDynamicFragment: UserDynamicFragment? = null

    /**
     * Wires the view models; each emission of minProductPrice rewrites the VIP price hint, and
     * each user-detail emission rebuilds the whole header.
     */
    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this,MeModel::class.java)
        payModel = ModelProvider.getModel(this,PayModel::class.java)
        // Requests the product list; the lowest price comes back through the minProductPrice
        // observer below.
        payModel?.loadProducts()
        payModel?.minProductPrice?.observe(this) {
            mBinding.tvVipPrice.text = ResourceUtil.getFormattedString(R.string.string_me_vip_one_hint,it)
        }

        meModel?.userDetail?.observe(this) {
            // Null emissions are ignored; the score is reset to its 25 base before each render so
            // repeated emissions do not stack on the previous total.
            it?.let { resp ->
                completionPercent = 25.0
                FrescoUtils.loadRoundView(
                    mBinding.dynamicAvatar,
                    resp.headUrl, DensityUtils.dpToPx(8F),
                    R.drawable.icon_avatar_default, R.drawable.icon_avatar_default
                )
                mBinding.tvNickName.text = resp.nickname

                mBinding.ivVip.isVisible = resp.isVip
                // An empty or null slogan falls back to the no-signature string; only this
                // observer sets the slogan text, initViews leaves it unset.
                mBinding.tvTagSign.text = if (resp.slogan.isNullOrEmpty()) ResourceUtil.getStringById(
                    R.string.string_no_Sign
                ) else resp.slogan
                // VIP users see the renewal label, others the open-now label.
                mBinding.tvOpenVip.text = if (resp.isVip) ResourceUtil.getStringById(R.string.string_renewal) else ResourceUtil.getStringById(
                    R.string.string_open_now
                )
                mBinding.fansCount.text = UIUtil.formatCount(resp.fansCount)
                mBinding.favoritesCount.text = UIUtil.formatCount(resp.favoriteCount)
                mBinding.declaredCount.text = UIUtil.formatCount(resp.lookCount)
                //语音打招呼
                if (resp.voice.isNullOrEmpty()) {
                    // With no recorded voice the view shows the time hint and play icon, and only
                    // in this branch gets the click listener with code 0.
                    mBinding.greetingVoice.binding.ivVoiceContainer.isVisible = false
                    mBinding.greetingVoice.binding.tvVoiceDuration.isVisible = false
                    mBinding.greetingVoice.binding.tvVoiceTime.isVisible = true
                    mBinding.greetingVoice.binding.ivPlay.isVisible = true
                    mBinding.greetingVoice.setOnClickListener(MeFragmentClickListener(this@MeFragment, 0))
                } else {
                    mBinding.greetingVoice.binding.ivVoiceContainer.isVisible = true
                    mBinding.greetingVoice.binding.tvVoiceDuration.isVisible = true
                    mBinding.greetingVoice.binding.tvVoiceTime.isVisible = false
                    mBinding.greetingVoice.binding.ivPlay.isVisible = false
                    // The duration is set before the audio path, and the path is what onPause
                    // later compares against the player's current path.
                    mBinding.greetingVoice.setDurations(resp.voiceDuration)
                    mBinding.greetingVoice.setAudioPath(resp.voice)//语音
                }

                // Completion score: base 25, plus 20 each for tag, slogan and voice, plus 5 for a
                // non-zero weight and 10 for a non-zero height, for a maximum of 100; for example,
                // tag and height alone give 25+20+10 = 55.
                if (!resp.tag.isNullOrEmpty()) {
                    completionPercent += 20
                }
                if (!resp.slogan.isNullOrEmpty()) {
                    completionPercent += 20
                }
                if (!resp.voice.isNullOrEmpty()) {
                    completionPercent += 20
                }
                if (resp.weight != 0) {
                    completionPercent += 5
                }
                if (resp.height != 0) {
                    completionPercent += 10
                }
                // toInt drops the fraction, but every step here adds a whole number, so nothing is
                // lost.
                mBinding.tvInfoCompletion.text = "${completionPercent.toInt()}%"
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_me
    }

    override fun initEvents() {
        // The offset listener gets the fragment so it can react to the collapsing app bar.
        mBinding.appBar.addOnOffsetChangedListener(MeAppBarOffsetListener(this))
        // Each header control shares one listener class, told apart by the integer code 1 to 8;
        // changing a code changes which action runs.
        mBinding.ivSetting.setOnClickListener(MeFragmentClickListener(this, 1))
        mBinding.llMyVip.setOnClickListener(MeFragmentClickListener(this, 2))
        mBinding.tvInfoCompletion.setOnClickListener(MeFragmentClickListener(this, 3))
        mBinding.llFans.setOnClickListener(MeFragmentClickListener(this, 4))
        mBinding.llFavorites.setOnClickListener(MeFragmentClickListener(this, 5))
        mBinding.llDeclared.setOnClickListener(MeFragmentClickListener(this, 6))
        mBinding.editVoice.setOnClickListener(MeFragmentClickListener(this, 7))
        mBinding.ivMeVip.setOnClickListener(MeFragmentClickListener(this, 8))
    }

    /**
     * Renders the header from UserInfoCache without waiting for the network, then builds the tabs;
     * with no cached user, neither the header nor the pager is set up.
     */
    override fun initViews() {
        statusHeight(mBinding.line)
        user = UserInfoCache.getInstance().userInfo
        user?.let {
            // Same scoring as the observer; both copies must change together or the percentage
            // will jump when fresh detail arrives.
            completionPercent = 25.0
            FrescoUtils.loadRoundView(
                mBinding.dynamicAvatar,
                it.headUrl, DensityUtils.dpToPx(8F),
                R.drawable.icon_avatar_default, R.drawable.icon_avatar_default
            )
            mBinding.tvNickName.text = it.nickname
            mBinding.ivVip.isVisible = it.isVip
            mBinding.tvOpenVip.text = if (it.isVip) {
                ResourceUtil.getStringById(R.string.string_renewal)
            } else {
                ResourceUtil.getStringById(R.string.string_open_now)
            }
            if (!it.tag.isNullOrEmpty()) {
                completionPercent += 20
            }
            if (!it.slogan.isNullOrEmpty()) {
                completionPercent += 20
            }
            if (!it.voice.isNullOrEmpty()) {
                completionPercent += 20
            }
            if (it.weight != 0) {
                completionPercent += 5
            }
            if (it.height != 0) {
                completionPercent += 10
            }
            mBinding.tvInfoCompletion.text = "${completionPercent.toInt()}%"
        }
        //用户动态
        user?.let {
            // The user id reaches the dynamic page as an argument under the key user_uid.
            val uid = it.userId
            val mBundle = Bundle().apply {
                putLong("user_uid", uid)
            }
            userDynamicFragment = UserDynamicFragment().apply {
                arguments = mBundle
            }
            val tagBundle = Bundle().apply {
            }
            // Index 0 is the tag page and index 1 the dynamic page; this order must match titles
            // below.
            fragmentList = arrayOf(
                TagFragment().apply { arguments = tagBundle },
                userDynamicFragment!!
            )

            val titles = arrayOf(
                ResourceUtil.getStringById(R.string.string_tag),
                ResourceUtil.getStringById(R.string.string_tab_dynamic),
            )
            // The child fragment manager ties the pages' lifecycle to this fragment.
            val pagerAdapter = MePagerAdapter(fragmentList, childFragmentManager)
            mBinding.vpUserMine.adapter = pagerAdapter
            val commonNavigator = CommonNavigator(context)
            commonNavigator.scrollPivotX = 0.5F
            commonNavigator.isSmoothScroll = true
            commonNavigator.leftPadding = 10
            commonNavigator.rightPadding = 10
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout)
                    // Each tab title gets its own click listener carrying the tab index and this
                    // fragment.
                    commonPagerTitleView.setOnClickListener(
                        TabPageClickListener(
                            index,
                            3,
                            this@MeFragment
                        )
                    )

                    val lineView = commonPagerTitleView.findViewById<View>(R.id.tag_page_line)
                    val pageTitle = commonPagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)
                    pageTitle.text = titles[index]
                    commonPagerTitleView.setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        }

                        // The selected tab gets dark text, the medium font and a visible
                        // underline.
                        override fun onSelected(index: Int, totalCount: Int) {
                            pageTitle.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
                            pageTitle.typeface =
                                ResourcesCompat.getFont(
                                    CCApplication.instance,
                                    CommonR.font.sf_ui_text_medium
                                )
                            lineView.isVisible = true
                        }

                        // INVISIBLE rather than GONE keeps the underline's space, so the title
                        // does not shift when it is deselected.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            pageTitle.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                            pageTitle.typeface =
                                ResourcesCompat.getFont(
                                    CCApplication.instance,
                                    CommonR.font.sf_ui_text_regular
                                )
                            lineView.visibility = View.INVISIBLE
                        }
                    })
                    return commonPagerTitleView
                }

                // No indicator is drawn; the underline comes from each title's own layout.
                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }
            }
            // Bind the tabs to the ViewPager
            mBinding.magicIndicatorCoreInfoTab.navigator = commonNavigator
            // Binding makes page swipes update the tabs and drive the selection callbacks above.
            ViewPagerHelper.bind(mBinding.magicIndicatorCoreInfoTab, mBinding.vpUserMine)
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
            mBinding.vpUserMine.offscreenPageLimit = 2
            // The screen opens on the dynamic tab, index 1.
            mBinding.vpUserMine.currentItem = 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped only when this view has a path, that path is the shared player's
        // current one, and the player is playing; a null player counts as not playing.
        val greetingVoice = mBinding.greetingVoice
        val needPause =
            (greetingVoice.getAudioPath() != null && greetingVoice.getAudioPath() == AudioPlayerUtil.currentPath) && (AudioPlayerUtil.player?.isPlaying ?: false)
        if (needPause) {
            AudioPlayerUtil.stopAudio()
            // After stopping, onPlayStart is called on the greeting view.
            greetingVoice.onPlayStart()
        }
    }

    /**
     * Every resume requests fresh user detail, which reaches the header through the userDetail
     * observer.
     */
    override fun onResume() {
        super.onResume()
        //重新拉取用户信息
        meModel?.loadUserDetail(UserInfoCache.getInstance().userInfo.userId)
    }
}
