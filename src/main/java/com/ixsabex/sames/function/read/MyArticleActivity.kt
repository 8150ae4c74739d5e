/*
 * Shows two pages in a swipeable pager, a reading list and a creation list, under a row of text
 * tabs that keep in step with the pager. initViews builds the fragments and their titles in the
 * same order, so tab i, title i and page i all refer to the same entry. Once the navigator is
 * bound to the pager, selecting a page restyles its title, and tapping a title is routed through
 * TabPageClickListener. The back button closes the activity.
 */
package com.ixsabex.sames.function.read

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ixsabex.sames.CCApplication
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityMyArticlesBinding
import com.ixsabex.sames.function.dynamic.TabPageClickListener
import com.ixsabex.sames.function.me.adapter.MePagerAdapter
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MyArticleActivity : BaseA<ActivityMyArticlesBinding>(), View.OnClickListener {
    companion object {
        const val defaultTab = 0
    }

    /**
     * Filled in initViews, so it must not be read before that runs. Its order must match msgTitle.
     */
    lateinit var fragmentList: Array<Fragment>

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_my_articles
    }

    /**
     * The model is requested for this activity, but the returned instance is not kept here.
     */
    override fun initDataObserver() {
        ModelProvider.getModel(this, ReadModel::class.java)
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    override fun initViews() {
        // The status-bar height is applied to the top line view, since isFullActivity returns true
        // and the content draws edge to edge.
        statusHeight(mBinding.line)
        fragmentList = arrayOf(
            MyReadingFragment().apply { arguments = Bundle() },
            MyArticlesCreateFragment().apply { arguments = Bundle() }
        )
        // The pager adapter is set before the navigator is built, so both sides see the same two
        // pages when they are bound.
        mBinding.vpPage.adapter = MePagerAdapter(fragmentList, supportFragmentManager)
        // The titles are in the same order as fragmentList: index 0 is the reading page and index
        // 1 is the creation page.
        val msgTitle = arrayOf(
            ResourceUtil.getStringById(R.string.string_tab_read),
            ResourceUtil.getStringById(R.string.string_article_create)
        )
        mBinding.miTitle.navigator = CommonNavigator(this).apply {
            // A pivot of 0.5 scrolls the tab row so that the selected title stays in the middle.
            scrollPivotX = 0.5f
            isSmoothScroll = true
            leftPadding = 10
            rightPadding = 10
            adapter = object : CommonNavigatorAdapter() {
                // The tab count comes from the titles, which gives 2 here and must equal the
                // number of fragments.
                override fun getCount() = msgTitle.size

                // With no indicator, the selected tab shows only through its text colour and font.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(context: Context, i: Int): CommonPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    commonPagerTitleView.setContentView(R.layout.simple_title_layout)
                    // The listener gets the tab index, the number 4 and this activity as it
                    // stands.
                    commonPagerTitleView.setOnClickListener(
                        TabPageClickListener(
                            i,
                            4,
                            this@MyArticleActivity
                        )
                    )
                    val titleView =
                        commonPagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)
                    titleView.text = msgTitle[i]
                    commonPagerTitleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            // onLeave and onEnter do nothing, so the style switches all at once on
                            // select and deselect rather than fading during a swipe.
                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                            }

                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                            }

                            // Selected tab: dark text, medium font
                            override fun onSelected(index: Int, totalCount: Int) {
                                titleView.setTextColor(
                                    ResourceUtil.getColorById(R.color.color_222222)
                                )
                                titleView.typeface =
                                    ResourcesCompat.getFont(
                                        CCApplication.instance,
                                        common.R.font.sf_ui_text_medium
                                    )
                            }

                            // Unselected tab: grey text, regular font
                            override fun onDeselected(index: Int, totalCount: Int) {
                                titleView.setTextColor(
                                    ResourceUtil.getColorById(R.color.color_999999)
                                )
                                titleView.typeface =
                                    ResourcesCompat.getFont(
                                        CCApplication.instance,
                                        common.R.font.sf_ui_text_regular
                                    )
                            }
                        }
                    return commonPagerTitleView
                }
            }
        }
        // Binding passes pager scroll and selection events to the navigator, which triggers
        // onSelected and onDeselected on the titles.
        ViewPagerHelper.bind(mBinding.miTitle, mBinding.vpPage)
        // With two pages, a limit of 2 keeps the other page alive when either one is shown, so
        // neither fragment is torn down when switching.
        mBinding.vpPage.offscreenPageLimit = 2
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // A click that DoubleClickUtil reports as a double click is ignored, so finish()
                // runs only for the clicks it lets through.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
        }
    }
}
