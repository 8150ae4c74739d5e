/*
 * Lists the current user's compilations as cards, each with a cover rounded on its top corners,
 * the name, the article count and an audit label. The caller fills compilations with
 * ArticleCompilationInfo entries. Each bind copies one entry into its row, and a tap starts
 * CompilationDetailActivity with that compilation's id.
 */
package com.ixsabex.sames.function.read.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.function.read.CompilationDetailActivity
import com.ixsabex.sames.databinding.ItemMyConterCompilationLayoutBinding
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.image.frescolib.FrescoUtils
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MyCenterCompilationAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val logger: Logger = LoggerFactory.getLogger(MyCenterCompilationAdapter::class.java)

    /**
     * Each entry must be a non-null ArticleCompilationInfo, because onBindViewHolder casts it and
     * throws on anything else.
     */
    val compilations = ArrayList<Any?>()

    class MyViewHolder(val binding: ItemMyConterCompilationLayoutBinding):
        RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0
        }
    }

    override fun getItemCount(): Int = compilations.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        val info = compilations[position] as ArticleCompilationInfo
        viewHolder.binding.also {
            FrescoUtils.loadRoundViewTop(it.icon,
                info.compilationCover,DensityUtils.dpToPx(8f))
            it.title.text = info.compilationName
            it.num.text = info.articleCount.toString()

            // Same mapping as the article list: 0 shows under review, 2 shows rejected, and any
            // other value hides the label. Hiding it also clears a recycled row's old label.
            if(info.auditStatus == 0){
                it.tvReview.visibility = View.VISIBLE
                it.tvReview.text = ResourceUtil.getStringById(R.string.string_under_review)
            } else if(info.auditStatus == 2) {
                it.tvReview.visibility = View.VISIBLE
                it.tvReview.text = ResourceUtil.getStringById(R.string.string_review_rejected)
            }else{
                it.tvReview.visibility = View.GONE
            }
            // The id is sent under the key "id", and a null compilationId is sent as 0. The lambda
            // captures this row's info, so a recycled row opens the compilation it now shows.
            viewHolder.itemView.setOnClickListener(View.OnClickListener { view ->
                view.context.startActivity(Intent(view.context, CompilationDetailActivity::class.java).putExtra("id", info.compilationId ?: 0))
            })
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemMyConterCompilationLayoutBinding>(
            inflater, R.layout.item_my_conter_compilation_layout, parent, false
        )
        return MyViewHolder(binding)

    }

}
