/*
 * Holds the profile-editing and registration results as LiveData, and starts the server calls and
 * uploads that fill them. onCreate must run first: until then every LiveData field is null, and
 * the safe-call writes in the callbacks do nothing. Server callbacks check the response code and
 * write the outcome to a LiveData. On success they save the user through UserUtils, then refresh
 * UserInfoCache, then notify others through SimpleEventBus or the IM manager. The nested response
 * and listener classes take the model they report to as a constructor argument.
 */
package com.ixsabex.sames.function.edit.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.data.response.LoginRegisterResponse
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.db.entities.User
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.BaseViewModel
import io.rong.imlib.RongIMClient
import org.slf4j.LoggerFactory
import java.io.File

class EditModel :BaseViewModel(){
    val logger = LoggerFactory.getLogger(EditModel::class.java)

    /**
     * 注册数据状态
     */
    var registerLiveData: MutableLiveData<LoginRegisterResponse>? = null

    /**
     * 文件上传后 url 结果
     */
    var fileUrlLiveData : MutableLiveData<String>? = null

    /**
     * 图片上传状态
     */
    var imageUrlLiveData: MutableLiveData<String>? = null

    /**
     * 编辑状态
     */
    var updateResultLiveData : MutableLiveData<Boolean>? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Creates the LiveData holders; results delivered before this runs are lost, because the
     * fields are still null.
     */
    override fun onCreate() {
        imageUrlLiveData = MutableLiveData()
        registerLiveData = MutableLiveData()
        MutableLiveData<Any>()
        fileUrlLiveData = MutableLiveData()
        updateResultLiveData = MutableLiveData()
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(headUrl: String, nickName: String, sex: Int, birthDay: String, slogan: String, tag: String, voice: String,
                       voiceDuration: Int, height: Int, weight: Int, isTagUpdate: Boolean){
        // The outcome is published through updateResultLiveData: false on a request failure or a
        // non-OK code, true otherwise.
        ApiEndpointClient.getInstance().modifyUserInfo(headUrl, nickName, sex, birthDay, slogan, tag, voice, voiceDuration, height, weight, object : DataResponse(){
            override fun onFailed(errorCode: Int, message: String) {
                updateResultLiveData?.value = false
            }

            override fun onSuccess(data: Any?) {
                val response = data as HttpResponse<*>?
                if (HttpRequestUtil.isCodeOk(response)){
                    // The cached user is changed in place. voice and voiceDuration go to the
                    // server but are not copied into the cache.
                    val cacheUser = UserInfoCache.getInstance().userInfo

                    // Only the edited fields are overwritten, so any other values already in the
                    // cached user are kept.
                    cacheUser.headUrl = headUrl
                    cacheUser.nickname = nickName
                    cacheUser.sex = sex
                    cacheUser.birthday = birthDay
                    cacheUser.slogan = slogan
                    cacheUser.tag = tag
                    cacheUser.height = height
                    cacheUser.weight = weight

                    // The user is saved to the database first, and UserInfoCache is refreshed only
                    // after that save reports a result; a save error is just logged and the cache
                    // refresh is skipped.
                    UserUtils.update(cacheUser, object : ResultCallBack<LongArray>() {
                        override fun error(throwable: Throwable) {
                            logger.error("register error$throwable")
                        }

                        override fun result(longs: LongArray) {
                            UserInfoCache.getInstance()
                                .update(cacheUser, object : ResultCallBack<LongArray>() {
                                    override fun result(longs: LongArray) {
                                        logger.error("register onSuccess" + response?.data as LoginRegisterResponse?)
                                        // A tag edit is announced over the event bus. Any other
                                        // edit instead asks the IM manager to reload the profile
                                        // for the IM client's current user id.
                                        if (isTagUpdate){
                                            SimpleEventBus.dispatchEvent(this, "event_modify_my_tag", null)
                                        } else {
                                            val manager = IMManager.getInstance()
                                            IMManager.getInstance()
                                            manager.refreshSelfUserInfo(RongIMClient.getInstance().currentUserId)
                                        }
                                    }
                                })
                        }
                    })

                    // This is set as soon as the save starts, so observers can see true before the
                    // database and cache writes finish.
                    updateResultLiveData?.value = true
                } else {
                    updateResultLiveData?.value = false
                }
            }
        })
    }

    /**
     * 自定义 response
     * 时刻监听注册接口的执行情况
     */
    class RegisterResponse(private val model: EditModel) : DataResponse() {
        override fun onFailed(errorCode: Int, message: String) {
            model.registerLiveData?.value = null
        }

        /**
         * On an OK code the payload is posted first, and then a User built from it is saved. When
         * the payload carries no user, a blank User is created so the token is still stored.
         */
        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<*>?
            if (HttpRequestUtil.isCodeOk(httpResponse)) {
                model.registerLiveData?.value = httpResponse?.data as LoginRegisterResponse?
                val loginRegisterResponse = httpResponse?.data as LoginRegisterResponse?
                var user: User? = loginRegisterResponse?.user
                if (user == null) user = User()
                user.token = loginRegisterResponse?.token
                user.isCurrentUser = 1

                UserUtils.update(user, object : ResultCallBack<LongArray>() {
                    override fun error(throwable: Throwable) {
                        model.logger.error("register error$throwable")
                        // The loading dialog is dismissed on both the save-error and save-success
                        // paths.
                        DialogUtils.getInstance().dismissLoading()
                    }

                    override fun result(longs: LongArray) {
                        DialogUtils.getInstance().dismissLoading()
                        model.logger.error("register onSuccess" + httpResponse?.data as LoginRegisterResponse?)
                    }
                })
            } else {
                // A non-OK code is reported the same way as a failed request: registerLiveData
                // becomes null.
                model.registerLiveData?.value = null
            }
        }
    }

    /**
     * 更新声音文件
     */
    class UpdateMyVoiceResponse(private val user: User, private val voice: String,
                                private val voiceDuration: Int, private val model: EditModel) : DataResponse() {
        override fun onFailed(errorCode: Int, message: String) {
            model.updateResultLiveData?.value = false
        }

        /**
         * The new voice and duration are applied to the given user only after the server accepts
         * them. The user is then saved to the database and UserInfoCache is refreshed, and
         * event_modify_my_voice fires once both writes succeed.
         */
        override fun onSuccess(response: Any?) {
            val httpResponse = response as HttpResponse<*>?
            if (HttpRequestUtil.isCodeOk(httpResponse)) {
                user.voice = voice
                user.voiceDuration = voiceDuration

                UserUtils.update(user, object : ResultCallBack<LongArray>() {
                    override fun error(throwable: Throwable) {
                        model.logger.error("register error$throwable")
                    }

                    override fun result(longs: LongArray) {
                        UserInfoCache.getInstance().update(user, object : ResultCallBack<LongArray>() {
                            override fun result(longs: LongArray) {
                                model.logger.error("register onSuccess" + httpResponse?.data as LoginRegisterResponse?)
                                SimpleEventBus.dispatchEvent(this, "event_modify_my_voice", null)
                            }
                        })

                    }
                })

                // As in updateUserInfo, true is posted when the save starts, not when it
                // completes.
                model.updateResultLiveData?.value = true
            } else {
                model.updateResultLiveData?.value = false
            }
        }
    }

    /* 文件上传监听，将上传结果保存在 fileUrlLiveData 中 */
    class UploadFileListener(private val model: EditModel) : OssUploadManager.UploadListener {
        /**
         * The start, log and event callbacks are ignored; only success and failure change state.
         */
        override fun onStart() {

        }

        override fun onLog(str: String?) {

        }

        /**
         * The object key is stored, not the url, so observers of fileUrlLiveData receive the key.
         */
        override fun onSuccess(objectKey: String?, url: String?) {
            model.fileUrlLiveData?.value = objectKey
        }

        override fun onFail() {
            // Null marks a failed upload, so observers can tell it apart from a key.
            model.fileUrlLiveData?.value = null
        }

        override fun onEvent(key: String?, info: String?, value: String) {

        }
    }

    /**
     * Each call uses a fresh OssUploadManager and reports to imageUrlLiveData the same way
     * UploadFileListener reports to fileUrlLiveData: the object key on success, null on failure.
     */
    fun uploadImage(file: File){
        OssUploadManager().uploadCircleFile(file, object : OssUploadManager.UploadListener{
            override fun onStart() {

            }

            override fun onSuccess(objectKey: String?, url: String?) {
                imageUrlLiveData?.value = objectKey
            }

            override fun onFail() {
                imageUrlLiveData?.value = null
            }

            override fun onEvent(key: String?, info: String?, value: String) {

            }

            override fun onLog(str: String?) {

            }
        })
    }
}
