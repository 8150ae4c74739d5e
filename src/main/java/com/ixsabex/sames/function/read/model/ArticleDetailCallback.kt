/*
 * Turns the article detail reply into a value on model.articleDetailResult. A reply that
 * HttpRequestUtil.isSuccess accepts gives its ArticleDataResponse; anything else gives null.
 * Observers therefore see the same null for a failed request and a rejected reply.
 */
package com.ixsabex.sames.function.read.model

import com.ixsabex.sames.data.response.ArticleDataResponse
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.intercepter.DataResponse

/**
 * 文章详情回调
 */
class ArticleDetailCallback(private val model: ReadModel): DataResponse() {
   override fun onFailed(code: Int, content: String?) {
      model.articleDetailResult?.value = null
   }

   override fun onSuccess(result: Any?) {
      val response = result as? HttpResponse<*>
      val success = HttpRequestUtil.isSuccess(response)
      if(success){
         model.articleDetailResult?.value = response?.data as ArticleDataResponse?
      }else{
         model.articleDetailResult?.value = null
      }
   }
}
