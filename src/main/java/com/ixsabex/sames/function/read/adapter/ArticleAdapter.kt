/*
 * Shows articles in a RecyclerView, one card per ArticleDataResponse, with a cover, the author's
 * avatar and nickname, an optional compilation name, the title, the content and a read count.
 * Callers fill the public articles list and notify the adapter. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder copies one entry into it. Tapping a row opens the read
 * detail screen for that entry's article id.
 */
package com.ixsabex.sames.function.read.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.databinding.ItemArticleDataLayoutBinding
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.UIUtil
import com.star.common.image.frescolib.FrescoUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ArticleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val logger: Logger = LoggerFactory.getLogger(ArticleAdapter::class.java)

    /**
     * Owned and filled by the caller. Every entry must be a non-null ArticleDataResponse, because
     * onBindViewHolder casts it and throws on anything else.
     */
    val articles = ArrayList<Any?>()

    class MyViewHolder(val binding: ItemArticleDataLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object{
            const val viewType = 0
        }
    }

    override fun getItemCount(): Int = articles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        val articleHolder = holder as MyViewHolder
        val articleDataResponse = articles[position] as ArticleDataResponse
        val info = articleDataResponse.article
        // The default image is shown when the URL is null or empty. The rounded image uses an 8dp
        // corner, with the same default image as both placeholder and failure image.
        if(!TextUtils.isEmpty(info?.articleCover)){
            FrescoUtils.loadRoundView(articleHolder.binding.ivIcon,
                articleDataResponse.article?.articleCover,
                DensityUtils.dpToPx(8f),R.drawable.icon_article_default_img,R.drawable.icon_article_default_img)
        }else{
            articleHolder.binding.ivIcon.setImageResource(R.drawable.icon_article_default_img)
        }
        FrescoUtils.loadCircleView(articleHolder.binding.ivAvatar,
            articleDataResponse.article?.headUrl)
        articleHolder.binding.apply {
            tvContent.text = articleDataResponse.article?.content
            tvNickName.text = articleDataResponse.article?.nickName
            if(!TextUtils.isEmpty(articleDataResponse.article?.compilationName)){
                tvName.visibility = View.VISIBLE
                tvName.text = articleDataResponse.article?.compilationName
            }else{
                // INVISIBLE rather than GONE keeps the name's space in the row. The else branch
                // also stops a recycled row from keeping an earlier article's name.
                tvName.visibility = View.INVISIBLE
            }

            tvTitle.text = articleDataResponse.article?.articleTitle
            // A missing statistics object or read count is shown as the formatted value of 0.
            tvLookNum.text = UIUtil.formatCount(articleDataResponse.statistics?.articleReadCount ?: 0L)
        }

        // Set again on every bind because rows are recycled. The lambda captures this position's
        // response, so a tap opens the article just bound.
        articleHolder.itemView.setOnClickListener{
            ActivityUtil.startReadDetailActivity(it.context, articleDataResponse.article?.articleId)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemArticleDataLayoutBinding>(inflater, R.layout.item_article_data_layout, parent, false)
        return MyViewHolder(binding)
    }

}
