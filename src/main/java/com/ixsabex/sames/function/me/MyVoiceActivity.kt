/*
 * Records a voice clip and saves it to the user's profile. The record view calls onRecordSave,
 * which keeps the duration, shows a loading dialog and uploads the file. EditModel's
 * fileUrlLiveData then reports the uploaded URL, and updateVoiceInfo sends a profile update with
 * that URL. updateResultLiveData dismisses the loading dialog, shows a toast and closes the screen
 * on success. voiceDuration carries the length from onRecordSave to the URL observer, so the
 * upload must start only after it is set.
 */
package com.ixsabex.sames.function.me

import android.view.View
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityMyVoiceBinding
import com.ixsabex.sames.function.chat.view.record.IMoodRecordContract.OnRecordSaveListener
import com.ixsabex.sames.function.edit.model.EditModel
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import java.io.File

class MyVoiceActivity : BaseA<ActivityMyVoiceBinding>() ,View.OnClickListener,
    OnRecordSaveListener {
    override fun getContentViewId(): Int =
        R.layout.activity_my_voice

    /**
     * Null until initDataObserver runs; before that, onRecordSave returns without uploading.
     */
    private var editModel:EditModel? = null
    /**
     * The recording's length in seconds, sent with the file URL in the profile update; reset to 0
     * when the upload yields no URL.
     */
    @JvmField
    var voiceDuration = 0

    override fun initViews() {
        statusHeight(mBinding.line)
        val intent = intent
        if (intent != null) {
            intent.getStringExtra("URL")
        }
        mBinding.mvVoiceRecord.setOnRecordSaveListener(this)
    }

    override fun initDataObserver() {
        editModel = ModelProvider.getModel(this,EditModel::class.java)
        editModel?.fileUrlLiveData?.observe(this){ fileUrl ->
            if (!fileUrl.isNullOrEmpty()) {
                updateVoiceInfo(fileUrl,voiceDuration)
            }else {
                voiceDuration = 0
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showFormattedToast(ResourceUtil.getStringById(R.string.string_save_failed), 0)
            }
        }
        editModel?.updateResultLiveData?.observe(this){ result ->
            DialogUtils.getInstance().dismissLoading()
            if (result) {
                ToastUtils.showFormattedToast(ResourceUtil.getStringById(R.string.string_save_success), 0)
                finish()
            }else{
                ToastUtils.showFormattedToast(ResourceUtil.getStringById(R.string.string_save_failed), 0)
            }
        }
    }

    private fun updateVoiceInfo(fileUrl:String,duration:Int) {
        // Without a model no update is sent.
        if (editModel != null) {
            val userInfo = UserInfoCache.getInstance().userInfo
            val client = ApiEndpointClient.getInstance()
            val voiceCallback =
                EditModel.UpdateMyVoiceResponse(
                    userInfo, fileUrl, duration,
                    editModel!!
                )
            // Resends the cached values of every other profile field along with the new voice URL
            // and duration.
            client.modifyUserInfo(
                userInfo.headUrl,
                userInfo.nickname, userInfo.sex, userInfo.birthday, userInfo.slogan
                , userInfo.tag, fileUrl, duration, userInfo.height, userInfo.weight,
                voiceCallback
            )
        }
    }

    /**
     * Keeping a finished recording uploads it; the URL then goes into the profile.
     */
    override fun onRecordSave(path: String, duration: Int) {
        val model = editModel ?: return
        // Stored before the upload starts because the URL observer reads it once the upload
        // completes.
        voiceDuration = duration
        DialogUtils.getInstance().showLoading(supportFragmentManager)
        OssUploadManager().uploadCircleFile(File(path), EditModel.UploadFileListener(model))
    }

    override fun initEvents() {
        addClick(this,R.id.iv_black,R.id.tv_record)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_black-> {
                // Rapid repeated taps are ignored so the screen is not finished twice.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }
            R.id.tv_record-> {
                    if (DoubleClickUtil.isDoubleClick()) {
                        return
                    }
                    // Tapping record swaps the button for the record view.
                    mBinding.tvRecord.visibility = View.GONE
                    mBinding.mvVoiceRecord.visibility = View.VISIBLE
                    mBinding.mvVoiceRecord.context
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the record view when the activity is destroyed.
        mBinding.mvVoiceRecord.release()
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
