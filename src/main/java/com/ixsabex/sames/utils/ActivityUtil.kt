/*
 * Gathers app-wide helpers for screen navigation, session teardown and media picking. Most
 * navigation methods build an Intent to one screen, add extras under fixed keys and start it from
 * the given context. Media picking is a round trip: openGallery or startCropActivity launch a
 * picker under a request code. The caller's onActivityResult must then forward the result to
 * handleActivityResult, which copies and compresses images into the gallery cache and reports them
 * through PhotoCallBack. logOut tears the session down in a fixed order (cache, IM, local
 * database) and only then, if asked, restarts at LoginActivity.
 */
package com.ixsabex.sames.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.logout.LogoutPromptRunnable
import chat.bithouse.kachi.lib.gallery.MediaPrepareActivity
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.MainActivity
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.dynamic.DynamicDetailActivity
import com.ixsabex.sames.function.dynamic.MediaPreviewActivity
import com.ixsabex.sames.function.dynamic.PublishDynamicsActivity
import com.ixsabex.sames.function.dynamic.TopicActivity
import com.ixsabex.sames.function.login.LoginActivity
import com.ixsabex.sames.function.me.LikeMeActivity
import com.ixsabex.sames.function.me.MyVoiceActivity
import com.ixsabex.sames.function.me.ReportActivity
import com.ixsabex.sames.function.profile.ProfileActivity
import com.ixsabex.sames.function.read.ArticlePublishActivity
import com.ixsabex.sames.function.read.ReadDetailActivity
import com.ixsabex.sames.pay.dailog.VipDialog
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.star.common.AppEnvLite
import com.star.common.base.BaseA
import com.star.common.utils.FileUtils
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.db.utils.UserDaoUtils
import com.yalantis.ucrop.UCrop
import common.R
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import java.io.File
import java.net.URI
import java.util.regex.Pattern
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object ActivityUtil {
    @JvmField
    val LOG: Logger = LoggerFactory.getLogger(ActivityUtil::class.java)
    /**
     * Passed as the second argument to saveCameraImage.
     */
    @JvmField
    val EMPTY = ""

    /**
     * Null counts as invalid, and an Activity is invalid once it is finishing or destroyed; any
     * other Context, such as the application context, is treated as valid.
     */
    fun isContextInvalid(context: Context?): Boolean {
        return if (context == null) {
            true
        } else if (context is Activity) {
            val activity = context
            activity.isFinishing || activity.isDestroyed
        } else {
            false
        }
    }

    /**
     * Same check as isContextInvalid for a typed Activity, with null also counting as invalid.
     */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * True only for a non-empty string of ASCII digits: "0042" passes, while "", "-3" and "1.5"
     * fail, because matches() requires the pattern to cover the whole input and empty input is
     * rejected before the pattern is tried.
     */
    fun isNumeric(str: String?): Boolean {
        if (str == null || str.isEmpty()) {
            return false
        }
        val pattern: Pattern = Pattern.compile("[0-9]*")
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    /**
     * Calls the server logout and tears down the local session only once the request reaches
     * DataResponse.onSuccess; needFinish decides whether the user is then sent to LoginActivity
     * and the calling screen closed.
     */
    @JvmStatic
    fun logOut(baseActivity: BaseA<*>, needFinish: Boolean) {
        val api = ApiEndpointClient.getInstance()
        val observable = api.loginService.logout()
        val dataResponse = object : DataResponse() {
            override fun onSuccess(o: Any?) {
                // Unlike the account-cancel response, no isCodeOk check gates the teardown here;
                // reaching onSuccess is enough.
                o as HttpResponse<*>
                // Read before clearUserInfo so that the database deletion below receives the user
                // as it was cached.
                val userInfo = UserInfoCache.getInstance().userInfo
                UserInfoCache.getInstance().clearUserInfo()
                IMManager.getInstance().connectionState.value = false
                RongIM.getInstance().logout()
                // Navigation waits for the deletion callback, so the login screen opens only after
                // the database delete has reported back.
                UserDaoUtils.delete(userInfo, object : ResultCallBack<Any?>() {
                    override fun result(o: Any?) {
                        val integer = o as Int?
                        if (needFinish) {
                            startLoginActivity(baseActivity)
                            baseActivity.finish()
                        }
                    }
                })
            }
        }
        api.doJsonRequest(observable, dataResponse)
    }

    /**
     * The session has ended on the server: log out the top screen and tell the user to sign in
     * again.
     */
    fun showLoginDialog() {
        LogoutPromptRunnable().run()
    }

    /**
     * Dispatches by request code, and resultCode is consulted only for 188. The image codes copy
     * the picked or captured image into the gallery image cache, compress it and read its size,
     * while the video codes turn durations into seconds. With needEdit set, 105 and 106 hand the
     * copy to startCropActivity instead of reporting it, and the cropped file returns later under
     * UCrop.REQUEST_CROP. Any exception is caught, so one failing item ends handling before the
     * callback is reached.
     */
    fun handleActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        photoCallBack: PhotoCallBack,
        needEdit: Boolean
    ) {
        try {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    // A crop result without an Intent reports nothing.
                    if (data !is Intent) return

                    // UCrop returns the cropped file as a file URI under this extra, and
                    // converting it through java.net.URI yields the local File.
                    var file = File(URI(data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri").toString()))
                    val path = GalleryUtils.prepareImagePath(file.absolutePath)
                    val point = Point()
                    // getImageSize fills point with the image dimensions, which are passed to
                    // PhotoMediaInfo as y and then x.
                    BitmapUtil.getImageSize(path, point)
                    photoCallBack.onPhotoPicked(PhotoMediaInfo(file, path, point.y.toDouble(),point.x.toDouble()))
                }

                // single image from the system photo picker
                105 -> {
                    val contentUri = data?.data
                    val filePath = FileUtils.getRealImgPathFromURI(activity,contentUri)
                    // The isPng result picks the copy's extension and is also passed to
                    // compressImage, so a PNG source becomes <millis>.png and anything else
                    // becomes <millis>.jpg.
                    val isGif = GalleryUtils.isPng(File(filePath))
                    val sflx = if (isGif) ".png" else ".jpg"
                    // Named by the current time in milliseconds, so each pick gets a fresh cache
                    // file.
                    val pictureFileName = File(GalleryUtils.getImageCacheDir(), System.currentTimeMillis().toString() + sflx)
                    GalleryUtils.compressImage(filePath,pictureFileName,isGif)
                    val mDestinationPath = GalleryUtils.prepareImagePath(pictureFileName.absolutePath)
                    if(needEdit){
                        // The compressed copy, not the original, is what gets cropped;
                        // onPhotoPicked is deferred to the REQUEST_CROP branch.
                        startCropActivity(activity, pictureFileName)
                    }else{
                        val point = Point()
                        BitmapUtil.getImageSize(mDestinationPath, point)
                        photoCallBack.onPhotoPicked(PhotoMediaInfo(pictureFileName, mDestinationPath, point.y.toDouble(),point.x.toDouble()))
                    }
                }

                // camera capture
                106 -> {
                    val imageFile = File(GalleryUtils.getImageCacheDir(), System.currentTimeMillis().toString() + ".jpg")
                    // Writes the captured camera image into the new cache file before it is
                    // prepared, cropped or measured.
                    GalleryUtils.saveCameraImage(imageFile, EMPTY)
                    val destinationPath = GalleryUtils.prepareImagePath(imageFile.absolutePath)
                    if(needEdit){
                        startCropActivity(activity, imageFile)
                    }else{
                        val point = Point()
                        BitmapUtil.getImageSize(destinationPath, point)
                        photoCallBack.onPhotoPicked(PhotoMediaInfo(imageFile, destinationPath, point.y.toDouble(),point.x.toDouble()))
                    }
                }

                // several images from the system photo picker
                107 -> {
                    val mediaInfoList = ArrayList<PhotoMediaInfo>()
                    // Missing data or clipData counts as zero items, and then no callback fires at
                    // all.
                    val itemCount = data?.clipData?.itemCount ?: 0
                    if (itemCount > 0) {
                        for (i in 0 until itemCount) {
                            val uri = data?.clipData?.getItemAt(i)?.uri
                            if(uri != null){
                                val filePath = FileUtils.getRealImgPathFromURI(activity,uri)
                                val isGif = GalleryUtils.isPng(File(filePath))
                                val sflx = if (isGif) ".png" else ".jpg"
                                // The loop index suffix keeps names distinct when several copies
                                // are made within the same millisecond, e.g. <millis>_0.jpg and
                                // <millis>_1.png.
                                val pictureFileName = File(GalleryUtils.getImageCacheDir(), System.currentTimeMillis().toString() + "_" + i + sflx)
                                GalleryUtils.compressImage(filePath,pictureFileName,isGif)
                                val mDestinationPath = GalleryUtils.prepareImagePath(pictureFileName.absolutePath)
                                val point = Point()
                                BitmapUtil.getImageSize(mDestinationPath, point)
                                mediaInfoList.add(PhotoMediaInfo(pictureFileName, mDestinationPath, point.y.toDouble(),point.x.toDouble()))
                            }
                        }
                        // Called whenever itemCount was positive, even if every item was skipped
                        // and the list is empty.
                        photoCallBack.onPhotosPicked(mediaInfoList)
                    }
                }

                // videos from the system picker
                109 -> {
                    val mediaInfoList = ArrayList<VideoMediaInfo>()
                    val itemCount = data?.clipData?.itemCount ?: 0
                    if (itemCount > 0) {
                        for (i in 0 until itemCount) {
                            val uri = data?.clipData?.getItemAt(i)?.uri
                            if(uri != null){
                                // filePath here holds the value returned by getVideoDuration, and
                                // only items for which it is all digits are kept.
                                val filePath = FileUtils.getVideoDuration(activity,uri)
                                if(isNumeric(filePath)){
                                    val duration = filePath!!.toInt()
                                    // Milliseconds become whole seconds by truncation: 65432 gives
                                    // 65.432 and then 65. Videos from the system picker carry only
                                    // their content Uri, with no File.
                                    mediaInfoList.add(VideoMediaInfo(null, uri,(duration / 1000.0).toLong()))
                                }
                            }
                        }
                        photoCallBack.onVideosPicked(mediaInfoList)
                    }
                }

                // videos from the in-app gallery
                108 -> {
                    if (data is Intent) {
                        // The in-app gallery returns its selection as LocalMediaData under
                        // "param1"; a missing or empty list reports nothing.
                        val arrayList = data.getParcelableArrayListExtra<LocalMediaData>("param1")
                        if (arrayList != null && arrayList.size > 0) {
                            val mediaInfoList = ArrayList<VideoMediaInfo>()
                            for (localMediaData in arrayList) {
                                val mediaFile = File(localMediaData.path)
                                // Here the File is set and the Uri left null, the reverse of the
                                // system-picker branch; duration is truncated to seconds the same
                                // way.
                                mediaInfoList.add(VideoMediaInfo(mediaFile, null, (localMediaData.duration / 1000.0).toLong()))
                            }
                            photoCallBack.onVideosPicked(mediaInfoList)
                        }
                    }
                }

                // images from the in-app gallery
                188 -> {
                    // Only this branch requires RESULT_OK, so a cancelled gallery returns without
                    // a callback.
                    if (resultCode == Activity.RESULT_OK) {
                        if (data !is Intent) return

                        val arrayList = data.getParcelableArrayListExtra<LocalMediaData>("param1")

                        if(arrayList != null && arrayList.size > 0){
                            val mediaInfoList = ArrayList<PhotoMediaInfo>()
                            for (localMediaData in arrayList) {
                                val filePath = localMediaData.path
                                val isGif = GalleryUtils.isPng(File(filePath))
                                val sflx = if (isGif) ".png" else ".jpg"
                                // mediaInfoList.size acts as the running index, since the list
                                // grows by one per item, keeping names made within the same
                                // millisecond apart.
                                val pictureFileName = File(GalleryUtils.getImageCacheDir(), System.currentTimeMillis().toString() + "_" + mediaInfoList.size + sflx)
                                GalleryUtils.compressImage(filePath,pictureFileName,isGif)
                                val mDestinationPath = pictureFileName.absolutePath
                                val finalPath = GalleryUtils.prepareImagePath(mDestinationPath)
                                val point = Point()
                                // The size is read from the compressed copy's raw path, while
                                // PhotoMediaInfo receives the prepared path.
                                BitmapUtil.getImageSize(mDestinationPath, point)
                                mediaInfoList.add(PhotoMediaInfo(pictureFileName, finalPath, point.y.toDouble(),point.x.toDouble()))
                            }
                            photoCallBack.onPhotosPicked(mediaInfoList)
                        }
                    }
                }
            }
        }catch (e: Exception) {
            // Only crop failures are logged; for other request codes the exception is dropped.
            if(requestCode == UCrop.REQUEST_CROP){
                try {
                    LOG.warn("failed to upload image", e)
                }catch (e: Exception){

                }
            }
        }
    }

    /**
     * For callers that never crop: needEdit is false, so 105 and 106 report straight to
     * onPhotoPicked.
     */
    fun handleActivityResultDefault(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        photoCallBack: PhotoCallBack
    ){
        handleActivityResult(activity, requestCode, resultCode, data, photoCallBack, false)
    }

    /**
     * Opens MainActivity with a slide-in from the right while the current screen fades out; the
     * current screen itself is not finished.
     */
    fun startMainActivity(context: Activity) {
        context.startActivity(Intent(context, MainActivity::class.java))
        context.overridePendingTransition(R.anim.anim_right_in, com.ixsabex.sames.R.anim.fade_out_main)
    }


    fun startArticlePublishActivity(context: Context) {
        context.startActivity(Intent(context, ArticlePublishActivity::class.java))
    }

    /**
     * 私聊入口
     */
    fun startConversation2(context: Context, receiverUserId: Long?, targetId: String?, titile: String?) {
        // A null receiverUserId is stored as 0 under "user_uid", and the title extra is added only
        // when it is non-empty; RongIM opens the private conversation identified by targetId.
        val extras = Bundle()
        extras.putLong("user_uid", receiverUserId ?: 0)
        if (!TextUtils.isEmpty(titile)) {
            extras.putString("title", titile)
        }
        RongIM.getInstance().startConversation(
            context,
            Conversation.ConversationType.PRIVATE,
            targetId,
            extras
        )
    }

    fun startDynamicDetailActivity(context: Context,id: Long?) {
        context.startActivity(Intent(context, DynamicDetailActivity::class.java).apply {
            putExtra("id",id)
        })
    }

    /**
     * On API 33 and later the system photo picker is used: a pictureSize above 1 allows up to that
     * many picks under request 107, otherwise a single pick goes under 105. needEdit is not sent
     * on this path, so the caller must pass it to handleActivityResult. Older versions open the
     * in-app gallery under 188, with the crop flag and picture count set on its builder bean.
     */
    fun openGallery(activity: Activity, pictureSize: Int, needEdit: Boolean){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"

                if (pictureSize > 1) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, pictureSize)
                    activity.startActivityForResult(intent, 107)
                } else {
                    activity.startActivityForResult(intent, 105)
                }
            } catch (e: Exception) {
                // If the picker intent cannot be started, nothing opens and the caller receives no
                // result.
                LOG.error("startGalleryActivity error", e)
            }
        } else {
            val builder = MediaPrepareActivity.Builder()
            val builderBean = builder.builderBean
            builderBean.mode = 1
            builderBean.needCrop = needEdit
            builderBean.needPictureSize = pictureSize
            builder.openGallery(activity, 188)
        }
    }

    /**
     * Opens LikeMeActivity for the signed-in user, taking the id from the cached user info at call
     * time.
     */
    fun startLikeMeActivity(context: Context){
        context.startActivity(Intent(context, LikeMeActivity::class.java).apply {
            putExtra("user_uid",UserInfoCache.getInstance().getUserInfo().userId)
        })
    }

    /**
     * 启动登录
     */
    @JvmStatic
    fun startLoginActivity(activity: FragmentActivity) {
        val mainActivityIntent = Intent(activity, LoginActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the existing task, so LoginActivity becomes
        // its only screen and back cannot return to signed-in pages.
        mainActivityIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(mainActivityIntent)
    }

    /**
     * The list and start index go under "data" and "index", and a null list is passed on as is.
     */
    fun startMediaPreviewActivity(context: Context,currentIndex: Int,dataList: ArrayList<out Parcelable>?){
        context.startActivity(Intent(context, MediaPreviewActivity::class.java).apply {
            putParcelableArrayListExtra("data",dataList)
            putExtra("index",currentIndex)
        })
    }

    /**
     * 启动Profile
     */
    fun startProfileActivity(context: Context, receiverId: Long?) {
        // receiverId goes under "user_uid", the same key startConversation2 and
        // startLikeMeActivity use for a user id.
        val mainActivityIntent = Intent(context, ProfileActivity::class.java)
        mainActivityIntent.putExtra("user_uid", receiverId)
        context.startActivity(mainActivityIntent)
    }

    fun startPublishDynamicsActivity(context: Context,info: DynamicTopicInfo?) {
        context.startActivity(Intent(context, PublishDynamicsActivity::class.java).apply {
            putExtra("data",info)
        })
    }

    fun startReadDetailActivity(context: Context,id: Int?) {
        context.startActivity(Intent(context, ReadDetailActivity::class.java).apply {
            putExtra("id",id)
        })
    }

    /**
     * Always sends type 1 together with the reported id as a String.
     */
    fun startReportActivity(id: String,context: Context) {
        val mainActivityIntent = Intent(context, ReportActivity::class.java)
        mainActivityIntent.putExtra("type",1)
        mainActivityIntent.putExtra("id", id)
        context.startActivity(mainActivityIntent)
    }

    /**
     * Opens this app's system details page, located by package name; if starting it throws, the
     * general settings screen opens instead.
     */
    @JvmStatic
    fun openAppSettings(context: Context) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", AppEnvLite.getPackageName(), null)
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    fun startTopicActivity(context: Context,info: DynamicTopicInfo?) {
        context.startActivity(
            Intent(context, TopicActivity::class.java).apply {
                putExtra("data",info)
            })
    }

    /**
     * A null activity makes this a no-op. The output path is derived from the source by
     * getCropOutputPath, and the crop is fixed to a 1:1 square and scaled down to at most 600 by
     * 600. Its result arrives in handleActivityResult under UCrop.REQUEST_CROP.
     */
    fun startCropActivity(mActivity: Activity? = null, src: File) {
        if(mActivity != null){
            val dstUri = Uri.fromFile(File(GalleryUtils.getCropOutputPath(src)))
            val srcUri = Uri.fromFile(src)
            val uCrop = UCrop.of(srcUri,dstUri)

            val options = UCrop.Options()
            options.setToolbarColor(ResourceUtil.getColorById(com.ixsabex.sames.R.color.color_3cffa0))
            options.setActiveControlsWidgetColor(ResourceUtil.getColorById(com.ixsabex.sames.R.color.color_3cffa0))
            options.setToolbarWidgetColor(ResourceUtil.getColorById(com.ixsabex.sames.R.color.white))
            options.withMaxResultSize(600,600)
            uCrop.withOptions(options)

            uCrop.withAspectRatio(1f,1f)
            uCrop.start(mActivity)
        }
    }


    /**
     * Shows VipDialog through the given FragmentManager with an empty arguments Bundle.
     */
    fun showVipDialog(fragmentManager: FragmentManager) {
        VipDialog().apply {
            arguments = Bundle()
        }.show(fragmentManager)
    }

    fun startMyVoiceActivity(context: Context){
        context.startActivity(Intent(context, MyVoiceActivity::class.java).apply {
            putExtra("URL", "")
        })
    }

    /**
     * Receives handleActivityResult's output: onPhotoPicked for single images (105, 106 and crop),
     * onPhotosPicked for 107 and 188, and onVideosPicked for 108 and 109. The lists passed are
     * never null but may be empty.
     */
    interface PhotoCallBack {
        fun onPhotoPicked(mediaInfo: PhotoMediaInfo?)
        fun onPhotosPicked(mediaInoList: ArrayList<PhotoMediaInfo>?)
        fun onVideosPicked(mediaInoList: ArrayList<VideoMediaInfo>?)
    }
}
