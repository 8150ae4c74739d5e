/*
 * Lists the articles of one compilation and covers locked ones with a lock overlay, unless the
 * current user owns the compilation. The caller fills articles and sets ownerId. Each bind first
 * compares the cached user id with ownerId, then reads the article's lock flag. Tapping a row
 * opens the read detail screen for that article.
 */
package com.ixsabex.sames.function.read.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.databinding.ItemCompilationArticleLayoutBinding
import com.star.common.utils.userhelper.UserInfoCache
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class CompilationArticleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val logger: Logger = LoggerFactory.getLogger(CompilationArticleAdapter::class.java)

    val articles = ArrayList<Any?>()

    /**
     * Id of the compilation's owner. It must be set before rows bind, because with the default 0
     * every user whose id is not 0 is treated as a non-owner.
     */
    var ownerId = 0L

    class MyViewHolder(val binding: ItemCompilationArticleLayoutBinding):
        RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0
        }
    }

    override fun getItemCount(): Int  = articles.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val articleHolder = holder as MyViewHolder
        val dataResponse = articles[position] as ArticleDataResponse
        articleHolder.binding.apply {
            tvTitle.text = dataResponse.article?.articleTitle
            tvContent.text = dataResponse.article?.content
            // Read on every bind, so a change of the cached user shows on the next bind without
            // resetting ownerId.
            val myUserId = UserInfoCache.getInstance().userInfo.userId
            if(myUserId == ownerId){
                //用户是系列的主人，文章被锁定也能看到
                vLock.visibility = View.GONE
                tvLock.visibility = View.GONE
            }else{
                // A null article or a null lock counts as unlocked. For example, lock = true with
                // myUserId 5 and ownerId 7 shows both vLock and tvLock, and every branch sets both
                // views so recycled rows are reset.
                if(dataResponse.article?.lock == true){
                    //用户不是系列的主人，扫描文章是否被锁定
                    //显示锁定
                    vLock.visibility = View.VISIBLE
                    tvLock.visibility = View.VISIBLE
                }else{
                    //用户不是系列的主人，且文章未被锁定
                    vLock.visibility = View.GONE
                    tvLock.visibility = View.GONE
                }
            }
        }
        articleHolder.itemView.setOnClickListener{
            ActivityUtil.startReadDetailActivity(it.context, dataResponse.article?.articleId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemCompilationArticleLayoutBinding>(
            inflater, R.layout.item_compilation_article_layout, parent, false
        )
        return MyViewHolder(binding)

    }

}
