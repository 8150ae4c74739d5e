/*
 * Lists RongIM notification messages in a RecyclerView. Callers fill messages and notify the
 * adapter themselves. For an InformationNotificationMessage, each bind parses its JSON extra with
 * Gson into a NotifyMsgExtra. It then fills the unread mark, the content and time line, the
 * sender's avatar, name and gender, and a thumbnail of the attached resource. Avatar taps go to
 * UserDetailClickListener, and row taps go to NotifyItemClickListener with the message and this
 * holder.
 */
package com.ixsabex.sames.function.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.databinding.ItemNotifyListLayoutBinding
import com.ixsabex.sames.function.chat.im.bean.NotifyMsgExtra
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.GsonConverter
import com.ixsabex.sames.utils.TimeUtil
import com.ixsabex.sames.utils.UIUtil
import com.star.common.image.frescolib.FrescoUtils
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import org.slf4j.LoggerFactory
import ui.click.NotifyItemClickListener
import ui.click.UserDetailClickListener

class NotifyMsgAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    val logger=LoggerFactory.getLogger(NotifyMsgAdapter::class.java)

    /**
     * Entries must be Message objects, since onBindViewHolder casts each one.
     */
    val messages=ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater= LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding=ItemNotifyListLayoutBinding.inflate(inflater,
            parent,false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).apply {
            val message=messages[position] as Message
            // Other content types, or a null extra, skip all the binding below.
            if (message.content is InformationNotificationMessage &&
                message.content.extra!=null){
                try {
                    val extra=  message.content.extra
                    val extraBean=GsonConverter.gson.fromJson(extra, NotifyMsgExtra::class.java)
                    val sender=extraBean.from
                    val sendTime=TimeUtil.parseDateTime(extraBean.sendDate)
                    // When parseDateTime yields 0, the raw sendDate text is shown; otherwise the
                    // parsed value is passed through formatShortTime.
                    val sendTimeFmt=if (sendTime==0L){
                        extraBean.sendDate
                    }else{
                        TimeUtil.formatShortTime(sendTime)
                    }
                    // The unread dot is visible only while the received status is not marked read.
                    val unReadStatus=!message.receivedStatus.isRead
                    val unreadTag=binding.unread
                    val avatar=binding.avatar
                    unreadTag.visibility=if (unReadStatus) View.VISIBLE else View.GONE
                    // The line is the content, two spaces, then the time; a null content is
                    // printed as the text null by string concatenation.
                    binding.time.text=extraBean.content+"  "+sendTimeFmt
                    // With no sender, the avatar, name, gender and avatar click are cleared.
                    if (sender!=null){
                        FrescoUtils.loadCircleView(avatar,sender.headUrl)
                        binding.name.text=sender.nickname
                        binding.gender.visibility=View.VISIBLE
                        UIUtil.bindGenderAge(sender.sex, sender.age, binding.gender)
                        avatar.setOnClickListener(   UserDetailClickListener(
                            2
                            ,sender
                        )
                        )
                    }else{
                        avatar.setImageDrawable(null)
                        binding.name.text=""
                        binding.gender.visibility=View.GONE
                        avatar.setOnClickListener(null)
                    }
                    // This return leaves onBindViewHolder itself, because apply is inline. The
                    // image is then hidden and the item click cleared.
                    val dynamicInfo=extraBean.resource
                    if (dynamicInfo==null){
                        binding.image.visibility=View.GONE
                        itemView.setOnClickListener(null)
                        return
                    }
                    val image=binding.image
                    // The elvis binds tighter than >, so this reads (size ?: 0) > 0. A null or
                    // empty list hides the image.
                    if (dynamicInfo.circleFileList!=null&&dynamicInfo.circleFileList?.size?:0>0){
                        dynamicInfo.circleFileList?.let {
                            // Only the first file is shown, as a rounded image with 6dp corners.
                            FrescoUtils.loadRoundView(image,it[0].fileUrl,
                                DensityUtils.dpToPx(6f)
                            )
                        }
                        image.visibility=View.VISIBLE
                    }else{
                        image.visibility=View.GONE
                    }
                    // Only rows with a resource get an item click; the listener receives the
                    // message, 0, this holder and the resource.
                    val itemClickListener=NotifyItemClickListener(
                        message, 0,
                        this, dynamicInfo
                    )
                    itemView.setOnClickListener(itemClickListener)
                } catch (e: Exception) {
                    // An unreadable notification extra leaves the item unbound
                }
            }

        }
    }

    /**
     * Being inner, the holder keeps a reference to its adapter.
     */
    inner class MyViewHolder(val binding: ItemNotifyListLayoutBinding): RecyclerView.ViewHolder(binding.root)

}
