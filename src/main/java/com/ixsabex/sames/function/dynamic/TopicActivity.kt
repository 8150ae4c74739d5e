/*
 * Shows a topic's header (background image, rounded avatar, name, participant count and
 * description) above two DynamicDataFragment tabs, titled popular and newest, for that topic. The
 * topic arrives as the Serializable "data" extra. When that extra is missing, the activity calls
 * finish, and the ?. calls and the let block keep the rest of initViews from dereferencing a null
 * topic. A CommonNavigator adapter builds the tab titles, and ViewPagerHelper binds it to the
 * ViewPager, so swiping and tapping a title stay in step. The participate button hands the same
 * topic to the publish screen launcher.
 */
package com.ixsabex.sames.function.dynamic

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.databinding.ActivityTopicBinding
import com.ixsabex.sames.function.me.adapter.MePagerAdapter
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import common.R.font
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TopicActivity : BaseA<ActivityTopicBinding>(), View.OnClickListener {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Null only when the "data" extra was missing; the participate click reads it again.
     */
    private var topicInfo: DynamicTopicInfo?=null

    /**
     * Assigned only inside the let block when a topic exists; it holds the two tab fragments in
     * page order.
     */
    private lateinit var fragmentList: Array<Fragment>

    override fun getContentViewId(): Int {
        return R.layout.activity_topic
    }

    override fun initDataObserver() = Unit

    override fun initEvents() {
        addClick(this,R.id.iv_black,R.id.tv_participate)
    }

    override fun initViews() {
        val titleBarView = mBinding.line
        statusHeight(titleBarView)

        topicInfo = intent?.getSerializableExtra("data") as DynamicTopicInfo?
        if(topicInfo==null){
            finish()
        }
        // The same topicPic fills both the full background and the avatar, which is rounded by
        // 12dp converted to pixels.
        FrescoUtils.loadView(mBinding.topTopicBgImg,topicInfo?.topicPic)
        FrescoUtils.loadRoundView(mBinding.ivAvatar,topicInfo?.topicPic,DensityUtils.dpToPx(12f))

        mBinding.tvTopicName.text = "#${topicInfo?.topicName}"
        // The label is followed by a space and circleCount, so a missing count shows the label
        // followed by 0.
        mBinding.tvParticipate.text = "${ResourceUtil.getStringById(R.string.string_participate)} ${(topicInfo?.circleCount?:0)}"
        mBinding.tvTopicDes.text = ResourceUtil.getFormattedString(R.string.string_topic_des,topicInfo?.topicIntroduction?:"")

        topicInfo?.let {
            // The first argument, 0 or 1, pairs each fragment with the title at the same position
            // in titles below.
            fragmentList = arrayOf(
                DynamicDataFragment.newInstance(0,it.topicId),
                DynamicDataFragment.newInstance(1,it.topicId))

            val titles = arrayOf(
                ResourceUtil.getStringById(R.string.string_popular),
                ResourceUtil.getStringById(R.string.string_newest))


            val myAdapter = MePagerAdapter(fragmentList,supportFragmentManager)
            mBinding.dynamicViewPager.adapter = myAdapter

            val commonNavigator = CommonNavigator(this)
            // The scroll pivot is set to the middle of the strip, and 10px of padding is added on
            // each side.
            commonNavigator.scrollPivotX = 0.5f
            commonNavigator.isSmoothScroll  = true
            commonNavigator.leftPadding = 10
            commonNavigator.rightPadding = 10

            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                // Taken from titles, so titles must stay the same length as fragmentList (2 here)
                // for each tab to get a page.
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = CommonPagerTitleView(context)
                    view.setContentView(R.layout.simple_pager_title_layout)
                    // Tapping a title switches the page; the change listener below then restyles
                    // the titles.
                    view.setOnClickListener {
                        mBinding.dynamicViewPager.currentItem = index
                    }
                    val tagTitleLine = view.findViewById<View>(R.id.tag_page_line)
                    val tagPageTitle = view.findViewById<AppCompatTextView>(R.id.tag_page_title)

                    tagPageTitle.text = titles[index]

                    view.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selected titles get the dark color, the medium font and a visible
                        // underline. Deselected titles get the lighter color, the regular font and
                        // an INVISIBLE underline, which keeps its space so the title does not
                        // shift.
                        override fun onSelected(index: Int, totalCount: Int) {
                            tagPageTitle.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
                            tagPageTitle.typeface = ResourcesCompat.getFont(
                                CCApplication.instance,
                                font.sf_ui_text_medium
                            )
                            tagTitleLine.visibility = View.VISIBLE
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tagPageTitle.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                            tagPageTitle.typeface = ResourcesCompat.getFont(
                                CCApplication.instance,
                                font.sf_ui_text_regular
                            )
                            tagTitleLine.visibility = View.INVISIBLE
                        }

                        // Only discrete selection is styled; nothing changes while a swipe is in
                        // progress.
                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                        }

                        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                        }
                    }


                    return view
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // Returning null draws no shared indicator; each title's own tag_page_line
                    // acts as the underline.
                    return null
                }
            }

            mBinding.dynamicIndicator.navigator = commonNavigator

            ViewPagerHelper.bind(mBinding.dynamicIndicator, mBinding.dynamicViewPager)
            // With two pages, a limit of 2 keeps both fragments alive when switching tabs, so
            // neither is recreated.
            mBinding.dynamicViewPager.offscreenPageLimit = 2
        }



    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }
            R.id.tv_participate -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // Passes this screen's topic to the publish screen launcher; the topic is null
                // here only if the activity was already finishing.
                ActivityUtil.startPublishDynamicsActivity(this,topicInfo)
            }

        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

}
