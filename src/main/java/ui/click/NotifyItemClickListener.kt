package ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.data.bean.DynamicDetailInfo
import com.ixsabex.sames.function.chat.adapter.NotifyMsgAdapter
import com.ixsabex.sames.utils.ActivityUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.common.utils.DoubleClickUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Shared click listener: type 0 marks a notify message read and opens its dynamic,
 * type 1 forwards to a binder adapter item, any other type to a provider adapter item.
 */
class NotifyItemClickListener(
    val item: Any?,
    val type: Int,
    val owner: Any?,
    val extra: Any?
) : View.OnClickListener {


    /**
     * The casts assume the constructor arguments match the type; a mismatch throws
     * ClassCastException before the double-click check runs.
     */
    override fun onClick(v: View) {
        when(type){
            0->{
                val message = item as Message
                val myViewHolder = owner as NotifyMsgAdapter.MyViewHolder
                val detailInfo = extra as DynamicDetailInfo
                if (!DoubleClickUtil.isDoubleClick()) {
                    val context = v.context
                    if (context != null) {
                        // Only an unread message is marked and stored. The unread dot is hidden
                        // straight away, without waiting for the callback.
                        if(!message.receivedStatus.isRead){
                            message.receivedStatus.setRead()
                            RongIMClient.getInstance().setMessageReceivedStatus(message.messageId,message.receivedStatus,object : RongIMClient.ResultCallback<Boolean>() {
                                // Nothing to do once the read state has been stored.
                                override fun onSuccess(result: Boolean?) {}

                                // An error is ignored, so the local read flag stays set and the
                                // dot stays hidden.
                                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
                            })
                            myViewHolder.binding.unread.visibility = View.GONE
                        }
                        // The dynamic opens whether or not the message was already read.
                        ActivityUtil.startDynamicDetailActivity(context, detailInfo.circleId)
                    }
                }
            }
            // The binder and provider branches skip the double-click guard and hand the click, with
            // the row's data, to the binder or provider.
            1->{
                val vh = item as BaseViewHolder
                val adapter = owner as BaseBinderAdapter
                val binder = extra as BaseItemBinder<Any, BaseViewHolder>
                if (vh.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                val position = vh.bindingAdapterPosition - adapter.headerLayoutCount
                binder.onClick(vh, v, adapter.data[position], position)
            }
            else->{
                val vh = item as BaseViewHolder
                val adapter = owner as BaseProviderMultiAdapter<Any>
                val provider = extra as BaseItemProvider<Any>
                if (vh.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                val position = vh.bindingAdapterPosition - adapter.headerLayoutCount
                provider.onClick(vh, v, adapter.data[position], position)
            }
        }
    }
}
