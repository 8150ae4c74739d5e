package app.dynamic.callbacks

import android.view.View
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.function.dynamic.adapter.TopicDialogDataAdapter

/**
 * "Join" on a row of the topic picker: hands the row's topic to the adapter's item listener.
 */
class TopicJoinClickListener(
    val adapter: TopicDialogDataAdapter,
    val topic: DynamicTopicInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.itemClickListener?.onItemClick(topic)
    }
}
