/*
 * Shows topics in a two-column grid with pull-to-refresh and load-more turned off. Topics are
 * requested when the observers are set up, on pull-to-refresh through TopicFragmentListener, and
 * from the error layout's retry button. Every result comes through topicListResult, which ends any
 * running refresh and shows either the list or an error layout. The adapter is created in
 * initViews, and the item click listener in initEvents is attached only if the adapter already
 * exists by then.
 */
package com.ixsabex.sames.function.dynamic

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.FragmentTopicListBinding
import com.ixsabex.sames.function.dynamic.adapter.TopicDataAdapter
import com.ixsabex.sames.function.dynamic.model.TopicModel
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class TopicFragment : BaseF<FragmentTopicListBinding>() {

    var viewModel: TopicModel?= null
    private var adapter: TopicDataAdapter?=null

    override fun getContentViewId(): Int {
        return R.layout.fragment_topic_list
    }

    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this,TopicModel::class.java)

        viewModel?.loadTopics()

        viewModel?.topicListResult?.observe(this){
            // Both indicators are stopped on every result, empty or not, so an empty answer does
            // not leave the spinner running.
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()

            // A null or empty list shows the error layout; network state picks its content: with
            // no network, the net-error image, text and a retry button, otherwise the no-data
            // message with retry hidden.
            if (it!=null && it.size>0){
                mBinding.errorLayout.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                adapter?.setList(it)

            }else{
                if (!NetworkUtil.isNetworkAvailable()){
                    mBinding.ivError.setImageResource(R.drawable.ic_empty_layout_net_error)
                    mBinding.errorText.text = ResourceUtil.getStringById(R.string.string_empty_not_net)
                    mBinding.errorRefresh.visibility = View.VISIBLE
                }else{
                    mBinding.ivError.setImageResource(R.drawable.ic_empty_layout_date_error)
                    mBinding.errorText.text = ResourceUtil.getStringById(R.string.string_empty_not_data)
                    mBinding.errorRefresh.visibility = View.GONE

                }
                mBinding.errorLayout.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            }
        }
    }


    override fun initEvents() {
        // With load-more off, only the refresh listener is set, and TopicFragmentListener serves
        // refresh and item clicks.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener(TopicFragmentListener(this))
        mBinding.errorRefresh.setOnClickListener { viewModel?.loadTopics() }
        adapter?.setOnItemClickListener(TopicFragmentListener(this))
    }

    override fun initViews() {
       context?.let {
           mBinding.refreshHeader.setColorSchemeResources(R.color.color_222222)
           mBinding.recyclerView.layoutManager = GridLayoutManager(it,2)
           adapter = TopicDataAdapter()
           mBinding.recyclerView.adapter = adapter
       }

    }

    companion object{
        const val START_PAGE = 0
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
