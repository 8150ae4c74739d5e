/*
 * Lists the current user's own articles with title, content and an audit label. The caller fills
 * articles. Each bind casts the entry to ArticleDataResponse, sets the label from auditStatus and
 * sets a click that opens the read detail screen.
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
import com.ixsabex.sames.databinding.ItemMyConterArticleLayoutBinding
import com.ixsabex.sames.utils.ResourceUtil
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MyCenterArticleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val logger: Logger = LoggerFactory.getLogger(MyCenterArticleAdapter::class.java)

    val articles = ArrayList<Any?>()

    class MyViewHolder(val binding: ItemMyConterArticleLayoutBinding):
        RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0
        }
    }

    override fun getItemCount(): Int = articles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val articleHolder = holder as MyViewHolder
        val dataResponse = articles[position] as ArticleDataResponse
        articleHolder.binding.apply {
            title.text = dataResponse.article?.articleTitle
            content.text = dataResponse.article?.content
            // auditStatus 0 shows the under-review text and 2 shows the rejected text. Any other
            // value, including null or a missing article, hides the label, so 1, for example,
            // shows nothing.
            if(dataResponse.article?.auditStatus == 0){
                tvReview.visibility = View.VISIBLE
                tvReview.text = ResourceUtil.getStringById(R.string.string_under_review)
            } else if(dataResponse.article?.auditStatus == 2) {
                tvReview.visibility = View.VISIBLE
                tvReview.text = ResourceUtil.getStringById(R.string.string_review_rejected)
            }else{
                // Setting GONE stops a recycled row from keeping an earlier article's label.
                tvReview.visibility = View.GONE
            }
            // Replaced on each bind. It captures this position's response, so a recycled row opens
            // the article it now shows.
            articleHolder.itemView.setOnClickListener{
                ActivityUtil.startReadDetailActivity(it.context, dataResponse.article?.articleId)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemMyConterArticleLayoutBinding>(
            inflater, R.layout.item_my_conter_article_layout, parent, false
        )
        return MyViewHolder(binding)
    }

}
