/*
 * Shows ArticleDataResponse entries in a RecyclerView, one row for each element of the public
 * items list, and binds each row through ItemMyRecentlyReadLayoutBinding. Callers fill items
 * directly. The adapter makes no notify calls of its own, so whoever changes the list must notify
 * the RecyclerView afterwards. Each row shows a cover, an avatar, a nickname, a title and a read
 * count. It also has a collect mark that sends a request through UserService.articleCollect, and a
 * row tap that opens the article detail screen.
 */
package com.ixsabex.sames.function.read.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.databinding.ItemMyRecentlyReadLayoutBinding
import com.ixsabex.sames.function.me.service.UserService
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.UIUtil
import com.star.common.image.frescolib.FrescoUtils
import org.slf4j.LoggerFactory

class MyRecentlyReadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val logger = LoggerFactory.getLogger(MyRecentlyReadAdapter::class.java)

    /**
     * Backing list for getItemCount and onBindViewHolder. Code outside the adapter changes it, and
     * a change only appears after a notify call on the adapter.
     */
    val items = arrayListOf<ArticleDataResponse>()

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     * getItemViewType is not overridden, so every row gets a MyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyRecentlyReadLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The empty else branch leaves any holder that is not a MyViewHolder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is MyViewHolder -> {
                val item = items[position]
                holder.binding.apply {
                    // Rounds the cover corners by 6dp converted to pixels, and passes the same
                    // default article drawable for both image-resource arguments.
                    FrescoUtils.loadRoundView(
                        icon,
                        item.article?.articleCover,
                        DensityUtils.dpToPx(6.0f),
                        R.drawable.icon_article_default_img,
                        R.drawable.icon_article_default_img)
                    FrescoUtils.loadCircleView(avatar, item.article?.headUrl)
                    nickName.text = item.article?.nickName
                    title.text = item.article?.articleTitle
                    // A missing statistics block shows as a count of 0 after UIUtil.formatCount.
                    lookNum.text = UIUtil.formatCount(item.statistics?.articleReadCount ?: 0L)

                    // A missing status counts as not collected, so collect is hidden.
                    val collectStatus = item.status?.collectStatus ?: false
                    collect.visibility = if(collectStatus){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                    // The mark shows only for collected articles, so a tap uncollects.
                    collect.setOnClickListener {
                        // Sends the inverse of collectStatus as captured at bind time.
                        // BindOperateCallBack ignores the outcome, so neither items nor the row
                        // change after the request.
                        UserService.articleCollect(BindOperateCallBack(), item.article?.articleId, !collectStatus)
                    }

                    // The listener is set again on every bind so a recycled row opens the article
                    // it now shows.
                    holder.itemView.setOnClickListener {
                        //打开文章详情页
                        ActivityUtil.startReadDetailActivity(it.context, item.article?.articleId)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly. Because
     * the class is inner, each holder also keeps a reference to the adapter.
     */
    inner class MyViewHolder(val binding: ItemMyRecentlyReadLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
