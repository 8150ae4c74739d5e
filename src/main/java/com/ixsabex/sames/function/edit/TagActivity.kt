/*
 * Lets the user pick profile tags across category pages and save them to the profile. initViews
 * restores the previously saved tags from the cached user as chips, and initDataObserver requests
 * the tag catalogue, marks the already selected entries and builds one MyTagFragment page per
 * category with a title strip bound to the pager. Checking or unchecking a tag, from a page or
 * from a chip's icon, arrives through the shared SimpleEventBus in onEvent. onEvent keeps
 * selectedTags, the chips, the counter and DataConstant.pendingTotal in step. Saving sends the tag
 * list with the other cached profile fields and closes the screen on success.
 */
package com.ixsabex.sames.function.edit

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.reflect.TypeToken
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.data.DataConstant
import com.ixsabex.sames.data.bean.LabelTemplateBean
import com.ixsabex.sames.data.bean.TagBean
import com.ixsabex.sames.data.bean.TagInfoBean
import com.ixsabex.sames.databinding.ActivityTagBinding
import com.ixsabex.sames.function.dynamic.TabPageClickListener
import com.ixsabex.sames.function.edit.model.EditModel
import com.ixsabex.sames.function.me.model.MeModel
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.GsonConverter
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import java.lang.reflect.Type
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TagActivity : BaseA<ActivityTagBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    private var meModel: MeModel? = null
    private var editModel : EditModel ? = null
    private var eventListener: SimpleEventBus.Listener? = null
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val tagTitles: ArrayList<String> = ArrayList()
    /**
     * The current selection in display order, and the source for the chips, the counter and the
     * save payload.
     */
    private val selectedTags : ArrayList<TagInfoBean> = ArrayList()
    /**
     * Set by any tag toggle; until then the save button does nothing.
     */
    private var tagChanged = false
    /**
     * A scratch list rebuilt on each save so that only the id and name are serialised.
     */
    private val selectedTagBeans : ArrayList<TagBean> = ArrayList()
    private var pagerAdapter : TagPagerAdapter ? = null
    override fun getContentViewId(): Int =
        R.layout.activity_tag


    override fun initViews() {
        statusHeight(mBinding.line)
        // Registered here and removed in onDestroy, so events reach onEvent only while the
        // activity lives.
        eventListener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(eventListener!!)
        // A null or empty cached tag string skips restoring, which leaves the hint shown and the
        // counter at 0/50.
        val tag = UserInfoCache.getInstance().cacheUser.tag
        if (!tag.isNullOrEmpty()) {
            // A TypeToken is needed because Gson cannot read the generic list element type from a
            // plain class.
            val type: Type = object : TypeToken<List<TagInfoBean?>?>() {}.type
            val tags: List<TagInfoBean> = GsonConverter.gson.fromJson(tag, type)
            selectedTags.clear()
            selectedTags.addAll(tags)
            for (tagBean in selectedTags) {
                addTagView(tagBean)
            }
            mBinding.editTagHint.visibility = View.GONE
        }
        mBinding.tvTagCount.text = "${selectedTags.size}/50"
    }

    /**
     * Adds one chip to tagContainer. The chip's view tag holds the tag id as a string, which
     * onEvent compares to find the chip to remove.
     */
    fun addTagView(tagBean: TagInfoBean) {
        val tagItem = View.inflate(this, R.layout.item_tag_layout, null)
        val tagIcon = tagItem.findViewById<AppCompatImageView>(R.id.tag_info_icon)
        // Tapping the icon unchecks the bean and dispatches it on the bus, so removal goes through
        // the same onEvent path as unchecking on a page.
        tagIcon.setOnClickListener{
            tagBean.checked = false
            SimpleEventBus.dispatchEvent(tagIcon, "event_checked_tag", tagBean)
        }
        val tagTitle = tagItem.findViewById<AppCompatTextView>(R.id.tag_info_title)
        tagTitle.text = tagBean.tag
        tagItem.tag = tagBean.tagId.toString()
        mBinding.tagContainer.addView(tagItem)
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_save)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // A second tap within the double-click window is ignored instead of finishing
                // again.
                if (DoubleClickUtil.isDoubleClick()){
                    return
                }else {
                    finish()
                }

            }

            // If no tag has been toggled since the screen opened, a tap on save has no effect and
            // no request is made.
            R.id.tv_save -> if (tagChanged) {
                if (!DoubleClickUtil.isDoubleClick()) {
                    DialogUtils.getInstance().showLoading(supportFragmentManager)
                    // Only tagId and tag go into the payload; the checked flag of TagInfoBean is
                    // dropped.
                    selectedTagBeans.clear()
                    for (tagInfoBean in selectedTags) {
                        val tagBean = TagBean(tagInfoBean.tagId, tagInfoBean.tag)
                        selectedTagBeans.add(tagBean)
                    }
                    // An empty selection is sent as an empty string rather than as JSON "[]", for
                    // example after every tag has been removed.
                    var tagStr = ""
                    if (selectedTagBeans.size > 0) {
                        tagStr = GsonConverter.gson.toJson(selectedTagBeans)
                    }
                    editModel?.let { model ->
                        val userInfo = UserInfoCache.getInstance().userInfo
                        // Every other field is resent from the cached user info, so the update
                        // changes only the tags. The result arrives in updateResultLiveData.
                        model.updateUserInfo(
                            userInfo.headUrl,
                            userInfo.nickname,
                            userInfo.sex,
                            userInfo.birthday,
                            userInfo.slogan,
                            tagStr,
                            userInfo.voice,
                            userInfo.voiceDuration,
                            userInfo.height,
                            userInfo.weight,
                            true
                        )
                    }
                }
            }
        }
    }

    override fun initDataObserver() {
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        editModel = ModelProvider.getModel(this, EditModel::class.java)
        meModel?.apply {
            val client = ApiEndpointClient.getInstance()
            // The tag list arrives asynchronously through tagList, which builds the pages
            // below.
            client.doJsonRequest(client.loginService.tagList(), MeModel.TagListCallback(this))
        }
        // Runs when the catalogue arrives; a null list builds no pages.
        meModel?.tagList?.observe(this,  { list ->
            val tagList = list as ArrayList<LabelTemplateBean>?
            if (tagList != null) {
                // Cross-matches each category child with the selection by tagId. The child is
                // marked checked so its page shows it as selected, and the selected entry takes
                // the catalogue's name; for example, a saved tag with id 7 and an old name ends up
                // with the name of child 7.
                for (tagBean in tagList) {
                    for (childBean in tagBean.child) {
                        for (selectBean in selectedTags) {
                            if (childBean.tagId == selectBean.tagId) {
                                selectBean.tag = childBean.tag
                                childBean.checked = true
                            }
                        }
                    }
                }
                // Seeds the shared pending count with the size of the restored selection.
                DataConstant.pendingTotal = selectedTags.size
                // One page per top-level category. Its children are copied into an ArrayList and
                // passed as the parcelable "data" argument, so each MyTagFragment gets its own
                // list.
                for (tagBean in tagList) {
                    tagTitles.add(tagBean.tag)
                    val childBeans = tagBean.child
                    val data = ArrayList(childBeans)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("data", data)
                    val myTagFragment = MyTagFragment().apply {
                        arguments=bundle
                    }
                    fragments.add(myTagFragment)

                }
                // Pages and titles share index order, because both lists are filled in the same
                // loop.
                pagerAdapter = TagPagerAdapter(fragments, supportFragmentManager)
                mBinding.viewPager.adapter = pagerAdapter
                //init indicator
                val commonNavigator = CommonNavigator(this)
                // A pivot of 0.5 keeps the selected title scrolled toward the centre of the strip.
                commonNavigator.scrollPivotX = 0.5f
                commonNavigator.isSmoothScroll = true
                commonNavigator.leftPadding = 10
                commonNavigator.rightPadding = 10
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tagTitles.size
                    }

                    override fun getTitleView(context: Context, i: Int): CommonPagerTitleView {
                        val pagerTitleView = CommonPagerTitleView(this@TagActivity)
                        DensityUtils.dpToPxInContext(this@TagActivity, 24)
                        pagerTitleView.setContentView(R.layout.simple_tag_title_layout)
                        // Taps on a title are handled by TabPageClickListener, which receives the
                        // page index i.
                        pagerTitleView.setOnClickListener(
                            TabPageClickListener(i, 2, this@TagActivity)
                        )
                        val line = pagerTitleView.findViewById<View>(R.id.tag_page_line)
                        val tagTitleView = pagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)
                        tagTitleView.text = tagTitles[i]
                        // 对 CommonPagerTitleView 设置状态改变的的监听并在其中设置 ContentView 的样式
                        pagerTitleView.setOnPagerTitleChangeListener(object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                            // A selected title shows dark text and a visible underline. A
                            // deselected one uses grey text and hides the line, but the line keeps
                            // its space.
                            override fun onSelected(index: Int, totalCount: Int) {
                                tagTitleView.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
                                tagTitleView.typeface =
                                    ResourcesCompat.getFont(
                                        this@TagActivity,
                                        common.R.font.sf_ui_text_medium
                                    )
                                line.visibility = View.VISIBLE
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                tagTitleView.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                                tagTitleView.typeface =
                                    ResourcesCompat.getFont(
                                        this@TagActivity,
                                        common.R.font.sf_ui_text_medium
                                    )
                                line.visibility = View.INVISIBLE
                            }
                        })
                        return pagerTitleView
                    }

                    // No separate indicator is drawn; the underline inside each title view marks
                    // the current page.
                    override fun getIndicator(context: Context): IPagerIndicator? {
                        return null
                    }
                }
                mBinding.magicIndicator.setNavigator(commonNavigator)
                ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
                // Keeping as many pages off screen as there are categories stops the pager from
                // destroying pages where the user has checked tags. With no categories it falls
                // back to 3.
                mBinding.viewPager.offscreenPageLimit = if (tagTitles.size > 0) tagTitles.size else 3
                mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        })

        // Dismisses the loading dialog shown on save. On success it shows a toast and closes; on
        // failure it shows a toast and keeps the screen open so the user can retry.
        editModel?.updateResultLiveData?.observe(this, { success ->
            DialogUtils.getInstance().dismissLoading()
            if (success) {
                ToastUtils.showFormattedToast(ResourceUtil.getStringById(R.string.string_save_success),Toast.LENGTH_SHORT)
                finish()
            } else {
                ToastUtils.showFormattedToast(ResourceUtil.getStringById(R.string.string_save_failed),Toast.LENGTH_SHORT)
            }
        })
    }

    /**
     * Serves the prebuilt fragments by position. A null manager throws at construction, and only
     * the visible page is moved to the resumed state.
     */
    class TagPagerAdapter(fragmentList: ArrayList<Fragment>, manager: FragmentManager?) : FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragments = fragmentList

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Unregisters the bus listener so the destroyed activity no longer receives tag events.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventListener?.let {
            SimpleEventBus.removeListener(it)
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    /**
     * Handles only event_checked_tag; other event names are ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventName) {
            "event_checked_tag" -> {
                // Any toggle enables saving and highlights the save text, even when it restores
                // the original selection.
                tagChanged = true
                mBinding.tvSave.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
                val tagInfoBean = data.data as TagInfoBean
                // A checked tag is appended, counted and given a chip. The scroll view is then
                // scrolled to the bottom after layout, via post, so the new chip is visible.
                if (tagInfoBean.checked) {
                    selectedTags.add(tagInfoBean)
                    DataConstant.pendingTotal = selectedTags.size
                    mBinding.tvTagCount.text = "${DataConstant.pendingTotal}/50"
                    addTagView(tagInfoBean)
                    mBinding.scrollView.post { mBinding.scrollView.fullScroll(View.FOCUS_DOWN) }
                } else {
                    val tagId = tagInfoBean.tagId
                    // Finds the last selected entry with the same tagId and removes only that one;
                    // if none matches, the list is unchanged.
                    var checkedPos = -1
                    for (i in selectedTags.indices) {
                        if (tagId == selectedTags[i].tagId) {
                            checkedPos = i
                        }
                    }
                    if (checkedPos != -1) {
                        selectedTags.removeAt(checkedPos)
                    }
                    DataConstant.pendingTotal = selectedTags.size
                    mBinding.tvTagCount.text = "${DataConstant.pendingTotal}/50"
                    // Chips are matched by comparing their view tag with the id as a string, the
                    // form written in addTagView.
                    for (i in 0 until mBinding.tagContainer.childCount) {
                        val tagItem = mBinding.tagContainer.getChildAt(i)
                        if (tagItem != null && TextUtils.equals(tagItem.tag.toString(), tagInfoBean.tagId.toString())) {
                            mBinding.tagContainer.removeView(tagItem)
                        }
                    }
                }
                // The hint shows only when nothing is selected.
                mBinding.editTagHint.visibility = if (selectedTags.size > 0) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        const val initialValue = 0
    }
}
