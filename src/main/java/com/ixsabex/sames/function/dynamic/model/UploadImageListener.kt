/*
 * Pairs the URLs from DynamicModel.uploadImage's multi-upload with the media items by position,
 * overwrites each item's fileUrl in place and posts that same list to uploadResult.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.utils.oss.OssUploadManager

class UploadImageListener(model: DynamicModel, mediaList: MutableList<DynamicMediaInfo>?) : OssUploadManager.IMultiUploadStatusListener {
    private val model: DynamicModel = model
    private val mediaList: MutableList<DynamicMediaInfo>? = mediaList

    override fun onUploadsFinished(urls: ArrayList<String>) {
        if (urls.isNullOrEmpty() || mediaList.isNullOrEmpty()){
            model.uploadResult?.value = null
            return
        }
        // Items whose fileUrl was null were never uploaded, so three items with one missing path
        // give two URLs and post null.
        if (mediaList.size != urls.size){
            model.uploadResult?.value = null
            return
        }
        //将上传成功的url更新到数据源
        for (index in 0 until mediaList.size){
            mediaList[index].fileUrl = urls[index]
        }
        model.uploadResult?.value = mediaList
    }

    override fun onUploadsIncomplete() {
        model.uploadResult?.value = null
    }
}
