/*
 * Shows the cached user's tags as a row of tag views, or an empty layout when there are none.
 * initViews registers the fragment on SimpleEventBus and builds the first list. An event named
 * event_modify_my_tag rebuilds it, and onDestroyView removes the listener so later events no
 * longer reach this fragment's views.
 */
package com.ixsabex.sames.function.me

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.reflect.TypeToken
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.TagInfoBean
import com.ixsabex.sames.databinding.FragmentTagBinding
import com.ixsabex.sames.utils.GsonConverter
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.utils.userhelper.UserInfoCache

class TagFragment : BaseF<FragmentTagBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Holds the parsed tags and is rebuilt from scratch on every refreshTags call.
     */
    val tags = ArrayList<TagInfoBean>()
    override fun getContentViewId(): Int {
        return R.layout.fragment_tag
    }

    override fun initDataObserver() {
    }

    override fun initEvents() {
        // The empty layout's button hands this fragment and the constant 3 to
        // FunctionClickListener.
        mBinding.tvEmptyRefresh.setOnClickListener(FunctionClickListener(this, FRAGMENT_DATA_THREE))
    }

    override fun initViews() {
        val eventListener = SimpleEventBus.Listener(this)
        listener = eventListener
        SimpleEventBus.listeners.add(eventListener)
        refreshTags()
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        if (data.eventName == "event_modify_my_tag") {
            refreshTags()
        }
    }

    fun refreshTags() {
        // Old views and data are dropped first, so repeated refreshes never stack duplicate tags.
        mBinding.flTag.removeAllViews()
        tags.clear()
        val tag = UserInfoCache.getInstance().cacheUser.tag
        if (!tag.isNullOrEmpty()) {
            // The cached tag field holds a JSON array of tag objects, and the anonymous TypeToken
            // keeps the list's element type for Gson.
            val type = object : TypeToken<List<TagInfoBean>>() {}.type
            val data = GsonConverter.gson.fromJson<List<TagInfoBean>>(tag, type)
            if (data.isNotEmpty()) {
                tags.addAll(data)
                tags.forEach {
                    // tags is filled even when context is null, so the visibility below follows
                    // the parsed list and not the number of views added.
                    context?.let { sectionContext ->
                        val sectionTagView =
                            View.inflate(sectionContext, R.layout.item_me_tag_list_layout, null)
                        val infoLy = sectionTagView.findViewById<AppCompatTextView>(R.id.tag_info_ly)
                        infoLy.setBackgroundResource(R.drawable.shape_f5f5f5_r6)
                        infoLy.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
                        infoLy.text = it.tag
                        mBinding.flTag.addView(sectionTagView)
                    }
                }
            }
        }
        // Exactly one of the tag row and the empty layout is shown.
        mBinding.flTag.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.clEmpty.visibility = if (tags.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Kept so that onDestroyView removes the same instance that initViews added.
     */
    var listener: SimpleEventBus.Listener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        listener?.let { listener ->
            SimpleEventBus.removeListener(listener)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val FRAGMENT_DATA_NOT_ONE = 0

        const val FRAGMENT_DATA_THREE = 3

    }

}
