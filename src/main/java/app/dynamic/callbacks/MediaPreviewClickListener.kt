package app.dynamic.callbacks

import android.view.View
import com.ixsabex.sames.data.bean.CommUrlBean
import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.view.ImageLayout
import com.star.common.utils.DoubleClickUtil

/**
 * A tap on a dynamic's picture opens the media preview at that picture; row gives the context.
 */
class MediaPreviewClickListener(val row: View) : ImageLayout.OnImgItemClick {
    override fun onItemClick(position: Int, list: ArrayList<DynamicMediaInfo>) {
        if (DoubleClickUtil.isDoubleClick()) {
            return
        }
        ActivityUtil.startMediaPreviewActivity(row.context, position, ArrayList(list.map { CommUrlBean(it.fileUrl) }))
    }
}
