/*
 * Shows the tags passed in the fragment arguments as toggleable chips in a flow layout and keeps
 * their look in step through SimpleEventBus. initViews registers a bus listener, then inflates one
 * item per TagInfoBean and tags each item view with its tagId as a string. A click flips the
 * bean's checked flag and publishes the bean as event_checked_tag. onEvent then copies the flag
 * onto matching beans and restyles the matching chips. onDestroyView removes the listener again.
 */
package com.ixsabex.sames.function.edit

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.TagInfoBean
import com.ixsabex.sames.databinding.FragmentMyTagBinding
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.star.common.base.BaseF

class MyTagFragment : BaseF<FragmentMyTagBinding>(),SimpleEventBus.OnEventListener {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private var eventListener : SimpleEventBus.Listener ?= null
    /**
     * Backing list for the chips; it is filled in initViews and updated in place by onEvent.
     */
    private var tagBeans : ArrayList<TagInfoBean> ?= null

    override fun onEvent(
        dispatcher: Any,
        data: SimpleEventBus.EventData
    ) {
        val eventName = data.eventName
        val publishData = data.data
    // The dispatcher is not checked, so this event from any sender on the bus updates the chips,
    // not only events sent by this fragment.
    if (eventName == "event_checked_tag") {
        val tagInfoBean = publishData as TagInfoBean
        // Every bean with the same tagId takes the published checked value, so beans with
        // duplicate ids stay in step.
        tagBeans?.filter { it.tagId == tagInfoBean.tagId }?.forEach { it.checked = tagInfoBean.checked }
        val childCount = mBinding.tagFlowLayout.childCount
        for (i in 0 until childCount) {
            val childAt = mBinding.tagFlowLayout.getChildAt(i)
            // Matching is by string: a bean with tagId 7 matches a child whose tag is the string
            // 7, as set in initViews.
            if (childAt is AppCompatTextView && TextUtils.equals(
                    childAt.tag.toString(),
                    tagInfoBean.tagId.toString()
                )
            ) {
                if (tagInfoBean.checked) {
                    // Checked and unchecked differ only in background; both branches apply the
                    // same text color.
                    childAt.setBackgroundResource(R.drawable.shape_dcfff0_r4)
                    childAt.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                } else {
                    childAt.setBackgroundResource(R.drawable.shape_f5f5f5_r4)
                    childAt.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                }
            }
        }
    }
    }
    override fun getContentViewId(): Int {
        return R.layout.fragment_my_tag
    }

    override fun initViews() {
        // The listener is registered before any chip exists; onDestroyView removes this same
        // instance.
        eventListener = SimpleEventBus.Listener(this)
        eventListener?.let { SimpleEventBus.listeners.add(it) }
        //标签
        tagBeans = arguments?.getParcelableArrayList("data") ?: ArrayList()
        // tagBeans is never null here, because a missing data argument yields an empty list and
        // the loop then adds no chips.
        tagBeans?.let {
            for (item in it) {
                // The item is inflated without a parent, so its layout params are settled when
                // addView puts it into the flow layout.
                val itemView = View.inflate(requireContext(), R.layout.item_tag_list_layout, null)
                itemView.findViewById<View>(R.id.tag_info_ly).apply {
                    val tvTag = this as AppCompatTextView
                    // A click flips item.checked; onEvent restyles from the checked value the
                    // published bean carries.
                    setOnClickListener {
                        // The bean is changed before dispatch, so the published item already
                        // carries the new state.
                        item.checked = !item.checked
                        SimpleEventBus
                            .dispatchEvent(this@MyTagFragment, "event_checked_tag", item)
                    }
                    if (item.checked) {
                        tvTag.setBackgroundResource(R.drawable.shape_dcfff0_r4)
                        tvTag.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                    } else {
                        tvTag.setBackgroundResource(R.drawable.shape_f5f5f5_r4)
                        tvTag.setTextColor(ResourceUtil.getColorById(R.color.color_999999))
                    }
                    tvTag.text = item.tag
                }
                // The tag goes on the item root, and onEvent compares it with the published tagId.
                itemView.tag = item.tagId.toString()
                mBinding.tagFlowLayout.addView(itemView)
            }
        }
    }

    override fun initEvents() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal pairs with the add in initViews, so the bus stops calling onEvent once this view
        // is destroyed.
        eventListener?.let { SimpleEventBus.removeListener(it) }
    }

    override fun initDataObserver() {

    }
}
