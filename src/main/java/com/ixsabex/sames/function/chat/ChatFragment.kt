/*
 * Chat screen that pairs a two-tab TabLayout with a ViewPager2 fed by ChatContactAdapter, and
 * opens FriendsActivity from the image view. initViews builds the pager, adds tabs with custom
 * title views, and wires two listeners so that picking a tab moves the pager and swiping the pager
 * selects the matching tab. The selected title is colored color_222222 and unselected titles
 * color_999999. selectedTab holds the last shown page and is the one shown first.
 */
package com.ixsabex.sames.function.chat

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentChatBinding
import com.ixsabex.sames.function.chat.adapter.ChatContactAdapter
import com.ixsabex.sames.function.chat.model.ChatModel
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class ChatFragment:BaseF<FragmentChatBinding>() {
    private var contactAdapter: ChatContactAdapter?=null


    companion object{
        const val defaultValue=0
    }
    override fun getContentViewId(): Int {
        return R.layout.fragment_chat
    }

    override fun initDataObserver() {
        ModelProvider.getModel(this, ChatModel::class.java)
    }

    override fun initEvents() {
        val binding=mBinding
        //点击事件
        binding?.imageView?.setOnClickListener {
            startActivity(Intent(requireContext(), FriendsActivity::class.java))
        }
    }

    /**
     * Starts at 1, so the second tab (string_dialogue) opens first; onPageSelected keeps it in
     * step with the pager.
     */
    private var selectedTab:Int=1
    override fun initViews() {
        val binding=mBinding
        //状态栏压缩
        statusHeight(binding.dividerView)

        activity?.let {
            contactAdapter=ChatContactAdapter(activity=it)
            binding?.viewPager?.adapter=contactAdapter
            //设置页面预加载限制
            binding?.viewPager?.offscreenPageLimit=contactAdapter?.fragments?.size ?: 2
            //创建Tab动态数据源
            val tabString= listOf(requireContext().getString(R.string.string_notify),requireContext().getString(R.string.string_dialogue))
            //根据数据数量添加tab
            binding?.tabLayout?.addTab(binding.tabLayout.newTab().setText(tabString[0]))
            binding?.tabLayout?.addTab(binding.tabLayout.newTab().setText(tabString[1]))

            //加载Tab自定义UI
            for (i in 0 until (binding?.tabLayout?.tabCount ?: 0)){
                // Each tab gets a custom layout whose tv_tabTitle copies the tab text, because the
                // custom view replaces the default label; the selection listener colors this
                // TextView.
                val tab=binding?.tabLayout?.getTabAt(i)
                tab?.let {
                    val view=
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_home_tab, binding?.tabLayout, false)
                    view.findViewById<TextView>(R.id.tv_tabTitle).text=tab.text
                    tab.customView=view
                }
            }

            //Tab选中状态监听
            binding?.tabLayout?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tabs without a custom view are ignored, but the loop above gives every tab
                    // one.
                    tab ?: return
                    tab.customView ?: return
                    // The pager then fires onPageSelected, which selects this tab again; TabLayout
                    // treats that as a reselect, and onTabReselected does nothing, so the two
                    // listeners do not loop.
                    binding?.viewPager?.currentItem=tab.position
                    tab.customView?.findViewById<TextView>(R.id.tv_tabTitle)
                        ?.setTextColor(ResourceUtil.getColorById(R.color.color_222222))

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab ?: return
                    tab.customView ?: return
                    tab.customView?.findViewById<TextView>(R.id.tv_tabTitle)
                        ?.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

            })

            binding?.viewPager?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedTab=position
                    // A swipe records the page and selects its tab, and the tab listener then
                    // recolors the titles.
                    binding?.tabLayout?.getTabAt(position)?.select()
                }
            })

            //设置初始item
            binding?.tabLayout?.getTabAt(selectedTab)?.select()
            // The first added tab is already selected. If selectedTab were 0, select() would only
            // be a reselect and leave the title uncolored, so the color is set here directly.
            binding?.tabLayout?.getTabAt(selectedTab)?.customView?.findViewById<TextView>(R.id.tv_tabTitle)
                ?.setTextColor(ResourceUtil.getColorById(R.color.color_222222))
            // This moves the pager even when select() above was a reselect and did not reach
            // onTabSelected.
            binding?.viewPager?.currentItem=selectedTab
        }
    }


    /**
     * 生命周期可根据需求进行重写
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()


    }
}
