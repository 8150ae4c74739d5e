/*
 * Handles the answer to a reply in the same way as the comment callback. On success it shows the
 * comment-success toast, broadcasts the dynamic's count plus one on SimpleEventBus and posts the
 * returned reply to dynamicReplyResult; failure or an unsuccessful response posts null.
 */
package com.ixsabex.sames.function.dynamic.model

import com.ixsabex.sames.R
import com.ixsabex.sames.data.response.CommentListResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.intercepter.DataResponse
import org.json.JSONObject

class DynamicReplyCallback(
    dynamicId: Long,
    num: Long?,
    model: DynamicModel
) : DataResponse() {
    private val dynamicId = dynamicId
    /**
     * Count before the reply; a null count is announced as 1, so a reply raises the announced
     * count just as a top-level comment does.
     */
    private val commentNum = num
    private val model = model


    override fun onFailed(code: Int, message: String?) {
        model.dynamicReplyResult?.value =  null
    }

    override fun onSuccess(result: Any?) {
        val comment = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(comment)){
            ToastUtils.showResourceToast(R.string.string_comment_success, 0)
            //评论更新动态评论数量
            val obj = JSONObject()
            //动态ID
            obj.put("key_dynamic_id", dynamicId)
            //评论数量
            obj.put("key_comment_num", (commentNum ?: 0L) + 1L)
            // Sent before dynamicReplyResult changes.
            SimpleEventBus.dispatchEvent(
                this,
                "event_comment_dynamic",
                obj
            )
            model.dynamicReplyResult?.value =  comment?.data as CommentListResponse?
        }else {
            model.dynamicReplyResult?.value =  null
        }
    }
}
