/*
 * Lets the user edit their profile: it fills the form from the cached user, keeps a completion
 * percentage in step with the fields, and saves the profile through EditModel. Save runs
 * submitInfo. If a new photo was picked, submitInfo uploads it first. The imageUrlLiveData
 * observer then stores the returned URL, clears photoFile and calls submitInfo again, which now
 * sends updateUserInfo. The updateResultLiveData observer dismisses the loading dialog and closes
 * the screen on success. The activity registers a listener with SimpleEventBus in initViews and
 * removes it in onDestroy, and voice and tag events from other screens refresh the form.
 */
package com.ixsabex.sames.function.edit

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityModifyInfoBinding
import com.ixsabex.sames.function.edit.model.EditModel
import com.ixsabex.sames.function.edit.utils.ChargeDialogUtils
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.AudioPlayerUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.dialog.DialogUtils
import com.ixsabex.sames.view.wheel.view.TimePickerView
import com.star.common.base.BaseA
import com.star.common.db.entities.User
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * 修改信息
 */
class ModifyInfoActivity : BaseA<ActivityModifyInfoBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    /**
     * Null until initDataObserver assigns it, and every use goes through a safe call, so upload
     * and save requests before then do nothing.
     */
    var editModel: EditModel? = null
    var user: User? = null
    /**
     * A picked avatar that has not been uploaded yet; while it is non-null, submitInfo takes the
     * upload branch instead of saving.
     */
    var photoFile: File? = null
    /**
     * URL returned by the upload; submitInfo prefers it over the cached user's headUrl.
     */
    var uploadedAvatarUrl: String? = null
    /**
     * Sum of fixed weights whose maximum is 100 (10+20+20+10+5+10+5+20), so it is already a
     * percentage.
     */
    var completionPercent = 0.0
    var timePicker: TimePickerView? = null
    var birthday: String? = null
    /**
     * Assigned in initViews and read in onDestroy; reading it before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: SimpleEventBus.Listener

    companion object {
        /***
         * 初始标识
         */
        const val INITIAL_FLAG = 0
    }

    override fun getContentViewId() = R.layout.activity_modify_info

    /**
     * Keeps the Save text colour and the enabled state in step, so a disabled button also looks
     * greyed out.
     */
    fun setSaveButtonEnabled(enabled: Boolean) {
        if (enabled) {
            mBinding.tvSave.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
        } else {
            mBinding.tvSave.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
        }
        mBinding.tvSave.isEnabled = enabled
    }

    override fun initDataObserver() {
        editModel = ModelProvider.getModel(this, EditModel::class.java)
        // Clearing photoFile before calling submitInfo is what stops a second upload: the second
        // pass sees no file and sends the profile update.
        editModel?.imageUrlLiveData?.observe(this) { it ->
            if (!it.isNullOrEmpty()) {
                uploadedAvatarUrl = it
                photoFile = null
                submitInfo()
            } else {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showFormattedToast(ResourceUtil.getStringById(R.string.string_save_failed), 0)
            }
        }

        // On success the screen closes; on failure it stays open so the user can press Save again.
        editModel?.updateResultLiveData?.observe(this) { success ->
            DialogUtils.getInstance().dismissLoading()
            if (success!!) {
                ToastUtils.showFormattedToast(ResourceUtil.getStringById(R.string.string_save_success), 0)
                finish()
            } else {
                ToastUtils.showFormattedToast(ResourceUtil.getStringById(R.string.string_save_failed), 0)
            }
        }
    }

    override fun initEvents() {

        addClick(this, R.id.iv_black, R.id.tv_save, R.id.iv_photo,
            R.id.modify_voice_next, R.id.tv_voice, R.id.rl_birth,
            R.id.rl_height, R.id.rl_weight, R.id.rl_tag)

        mBinding.etSlogan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change, including clearing the field, enables Save and recomputes
                // completion.
                if (s.isNotEmpty() || before > 0) {
                    setSaveButtonEnabled(true)
                    refreshCompletion()
                }
            }
        })

        mBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            // Same rule as the slogan watcher: both typing and deleting enable Save and recompute
            // completion.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty() || before > 0) {
                    setSaveButtonEnabled(true)
                    refreshCompletion()
                }
            }
        })
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        user = UserInfoCache.getInstance().getUserInfo()
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // With no cached user the form stays empty, no completion is computed and Save stays
        // disabled.
        user?.let { userInfo ->
            FrescoUtils.loadRoundView(
                mBinding.ivAvatar,
                userInfo.headUrl,
                DensityUtils.dpToPx(8f),
                R.drawable.shape_transparent,
                R.drawable.icon_avatar_default
            )
            mBinding.etNickname.setText(userInfo.nickname)
            if (!userInfo.slogan.isNullOrEmpty()){
                mBinding.etSlogan.setText(userInfo.slogan)
            }

            if (!userInfo.voice.isNullOrEmpty()) {
                // Duration is shown with a trailing quote mark, e.g. a voiceDuration of 15 reads
                // 15'.
                mBinding.audioPlayerView.binding.tvVoiceTime.text = "${userInfo.voiceDuration}'"
                mBinding.audioPlayerView.binding.tvVoiceTime.visibility = View.VISIBLE
                mBinding.audioPlayerView.binding.tvVoiceHint.visibility = View.GONE
                mBinding.audioPlayerView.setDurations(userInfo.voiceDuration)
                mBinding.audioPlayerView.setAudioPath(userInfo.voice)
                mBinding.modifyVoiceNext.visibility = View.VISIBLE
                mBinding.tvVoice.visibility = View.VISIBLE
            } else {
                mBinding.audioPlayerView.binding.tvVoiceHint.visibility = View.VISIBLE
                mBinding.audioPlayerView.binding.tvVoiceTime.visibility = View.GONE
                mBinding.modifyVoiceNext.visibility = View.GONE
                mBinding.tvVoice.visibility = View.GONE
                // Only when there is no voice does tapping the player itself open the voice
                // screen; otherwise the separate next arrow and label do that.
                mBinding.audioPlayerView.setOnClickListener {
                    if (DoubleClickUtil.isDoubleClick()) return@setOnClickListener
                    ActivityUtil.startMyVoiceActivity(this)
                }
            }

            birthday = userInfo.birthday
            mBinding.tvBirth.text = birthday
            // Zero counts as not set, and the label keeps its layout text; otherwise the number is
            // followed by the unit string, e.g. 60 plus the weight unit.
            if (userInfo.weight != 0) {
                mBinding.tvWeight.text = "${userInfo.weight}${ResourceUtil.getStringById(R.string.string_body_des)}"
            }
            if (userInfo.height != 0) {
                mBinding.tvHeight.text = "${userInfo.height}${ResourceUtil.getStringById(R.string.string_high_des)}"
            }

            refreshCompletion()
        }

        // The setText calls above can fire the text watchers if they are already attached, and
        // those enable Save; this call after them makes the screen start with Save disabled.
        setSaveButtonEnabled(false)
    }

    /**
     * Reads values from the views, not from user, so unsaved edits are sent, while sex, tag and
     * voice come from the cached user unchanged.
     */
    fun submitInfo() {
        val slogan = mBinding.etSlogan.text.toString()
        val nickname = mBinding.etNickname.text?.trim().toString()
        val birth = mBinding.tvBirth.text.toString()
        val highText = mBinding.tvHeight.text.toString()
        // Stripping the unit suffix recovers the number, e.g. "175" followed by the height unit
        // becomes "175".
        val high = highText.replace(ResourceUtil.getStringById(R.string.string_high_des), "")
        val body = mBinding.tvWeight.text.toString()
        val bodyText = body.replace(ResourceUtil.getStringById(R.string.string_body_des), "")

        if (nickname.isEmpty()) {
            ToastUtils.showResourceToast(R.string.string_registration_name_failed, 0)
            return
        }

        // A label with no number, such as one never set because the value was 0, becomes 0.
        val highNumber = if (ActivityUtil.isNumeric(high)) high.toInt() else 0
        val bodyNumber = if (ActivityUtil.isNumeric(bodyText)) bodyText.toInt() else 0

        if (photoFile != null) {
            // Shown on both branches and dismissed by the updateResultLiveData observer, or by
            // the imageUrlLiveData observer when the upload fails.
            DialogUtils.getInstance().showLoading(supportFragmentManager)
            // The result comes back through imageUrlLiveData, which then continues the save.
            photoFile?.let { file ->
                editModel?.uploadImage(file)
            }
        } else {
            DialogUtils.getInstance().showLoading(supportFragmentManager)
            user?.let { currentUser ->
                editModel?.updateUserInfo(
                    headUrl = uploadedAvatarUrl.takeIf { !it.isNullOrEmpty() } ?: currentUser.headUrl,
                    nickName = nickname,
                    sex = currentUser.sex,
                    birthDay = birth,
                    slogan = slogan,
                    tag = currentUser.tag,
                    voice = currentUser.voice,
                    voiceDuration = currentUser.voiceDuration,
                    height = highNumber,
                    weight = bodyNumber,
                    isTagUpdate = false
                )
            }
        }
    }

    /**
     * Text fields are read from the views, but avatar, voice and tag are read from user, so a
     * picked photo that is not uploaded yet adds nothing. Example: avatar URL, nickname and
     * birthday only give 10+10+5 = 25%.
     */
    fun refreshCompletion() {
        completionPercent = 0.0

        if (!user?.headUrl.isNullOrEmpty()) {
            completionPercent += 10
        }

        if (mBinding.etSlogan.text.toString().isNotEmpty()) {
            completionPercent += 20
        }

        if (!user?.voice.isNullOrEmpty()) {
            completionPercent += 20
        }

        if (mBinding.etNickname.text.toString().isNotEmpty()) {
            completionPercent += 10
        }

        if (mBinding.tvBirth.text.toString().isNotEmpty()) {
            completionPercent += 5
        }

        if (mBinding.tvHeight.text.toString().isNotEmpty()) {
            completionPercent += 10
        }

        if (mBinding.tvWeight.text.toString().isNotEmpty()) {
            completionPercent += 5
        }

        if (!user?.tag.isNullOrEmpty()) {
            completionPercent += 20
        }

        // Every weight is a whole number, so toInt drops nothing.
        mBinding.pbCompletion.progress = completionPercent.toInt()
        mBinding.tvCompleted.text = "${ResourceUtil.getStringById(R.string.string_edit_completed)}${completionPercent.toInt()}%"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityUtil.handleActivityResult(
            this, requestCode, resultCode, data,
            object : ActivityUtil.PhotoCallBack {
                override fun onVideosPicked(videoList: ArrayList<VideoMediaInfo>?) {}

                // Only the first picked photo is used.
                override fun onPhotosPicked(photoList: ArrayList<PhotoMediaInfo>?) {
                    setSaveButtonEnabled(true)
                    // An empty or null list still enables Save but leaves any earlier photoFile in
                    // place.
                    if (!photoList.isNullOrEmpty()) {
                        photoFile = photoList[0].fileUrl
                        FrescoUtils.loadRoundFileView(
                            mBinding.ivAvatar, photoFile?.absolutePath,
                            DensityUtils.dpToPx(8f)
                        )
                    }
                }

                override fun onPhotoPicked(photoInfo: PhotoMediaInfo?) {
                    setSaveButtonEnabled(true)
                    // A null photoInfo clears photoFile, so Save then takes the direct update
                    // branch.
                    photoFile = photoInfo?.fileUrl
                    FrescoUtils.loadRoundFileView(
                        mBinding.ivAvatar, photoFile?.absolutePath,
                        DensityUtils.dpToPx(8f)
                    )
                }
            },
            true
        )
    }

    /**
     * The voice and tag screens post these names. Any other event name is ignored.
     */
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventName) {
            "event_modify_my_voice" -> {
                // Re-reading the cache lets a later submitInfo send the new voice and duration
                // instead of the values loaded at start.
                user = UserInfoCache.getInstance().getUserInfo()
                if (!user?.voice.isNullOrEmpty()) {
                    mBinding.audioPlayerView.binding.tvVoiceTime.text = "${user?.voiceDuration}\'"
                    mBinding.audioPlayerView.binding.tvVoiceTime.visibility = View.VISIBLE
                    mBinding.audioPlayerView.binding.tvVoiceHint.visibility = View.GONE
                    mBinding.audioPlayerView.setDurations(user?.voiceDuration ?: 0)
                    mBinding.audioPlayerView.setAudioPath(user?.voice)
                    mBinding.modifyVoiceNext.visibility = View.VISIBLE
                    mBinding.tvVoice.visibility = View.VISIBLE
                } else {
                    mBinding.audioPlayerView.binding.tvVoiceHint.visibility = View.VISIBLE
                    mBinding.audioPlayerView.binding.tvVoiceTime.visibility = View.GONE
                    mBinding.modifyVoiceNext.visibility = View.GONE
                    mBinding.tvVoice.visibility = View.GONE
                }
                refreshCompletion()
            }
            "event_modify_my_tag" -> {
                // Only recomputes the percentage; the view fields are left as they are.
                refreshCompletion()
            }
        }
    }

    override fun isFullActivity() = true

    /**
     * Each branch first checks DoubleClickUtil, so a rapid repeat tap is dropped before it can
     * open a screen or dialog twice.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.tv_save -> {
                if (DoubleClickUtil.isDoubleClick()) return
                submitInfo()
            }

            R.id.iv_photo -> {
                if (DoubleClickUtil.isDoubleClick()) return
                ActivityUtil.openGallery(this, 1, true)
            }

            R.id.modify_voice_next, R.id.tv_voice -> {
                if (DoubleClickUtil.isDoubleClick()) return
                ActivityUtil.startMyVoiceActivity(this)
            }

            R.id.rl_birth -> {
                if (DoubleClickUtil.isDoubleClick()) return

                // The picker is built once and reused. show receives the birthday loaded from the
                // user as the starting selection.
                if (timePicker == null) {
                    timePicker = TimePickerView(this)
                    val calendar = Calendar.getInstance()
                    timePicker?.apply {
                        // selectable years: from 100 to 18 years ago
                        wheelTime.startYear = calendar.get(Calendar.YEAR) - 100
                        // If the current year is Y, years Y-100 through Y-18 can be chosen, so the
                        // wheel cannot give an age under 18.
                        wheelTime.endYear = calendar.get(Calendar.YEAR) - 18
                        // Non-cyclic wheels stop at the ends of the range instead of wrapping from
                        // the last year back to the first.
                        wheelTime.wvYear.setCyclic(false)
                        wheelTime.wvMonth.setCyclic(false)
                        wheelTime.wvDay.setCyclic(false)
                        contentContainer.findViewById<View>(R.id.outmost_container).setOnTouchListener(onCancelableTouchListener)
                        // The selection goes to ModifyInfoPickerListener, which holds a reference
                        // to this activity.
                        setOnTimeSelectListener(ModifyInfoPickerListener(this@ModifyInfoActivity))
                    }
                }
                timePicker?.show(birthday)
            }

            R.id.rl_height, R.id.rl_weight -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The dialog type is 0 for height and 1 for weight; the same shared dialog serves
                // both rows.
                val type = if (v?.id == R.id.rl_height) 0 else 1
                // Double-checked creation of the shared ChargeDialogUtils instance under a lock on
                // its class.
                if (ChargeDialogUtils.instance == null) {
                    synchronized(ChargeDialogUtils::class.java) {
                        if (ChargeDialogUtils.instance == null) {
                            ChargeDialogUtils.instance = ChargeDialogUtils()
                        }
                    }
                }
                ChargeDialogUtils.instance!!.showDialog(this, type)
                if (ChargeDialogUtils.instance == null) {
                    synchronized(ChargeDialogUtils::class.java) {
                        if (ChargeDialogUtils.instance == null) {
                            ChargeDialogUtils.instance = ChargeDialogUtils()
                        }
                    }
                }
                // The listener is set after showDialog and replaced on every open, so the result
                // goes to this activity.
                ChargeDialogUtils.instance!!.listener = ModifyInfoPickerListener(this)
            }

            R.id.rl_tag -> {
                if (DoubleClickUtil.isDoubleClick()) return
                startActivity(Intent(this, TagActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped only when the global player is playing this view's own audio path,
        // so audio started elsewhere keeps playing.
        mBinding.audioPlayerView.let {
            if (it.getAudioPath()?.equals(AudioPlayerUtil.currentPath) == true
                && (AudioPlayerUtil.player?.isPlaying() ?: false)
            ) {
                AudioPlayerUtil.stopAudio()
                it.onPlayStart()
            }
        }
        // Unregistering stops the bus from delivering voice and tag events to a destroyed activity
        // and its views.
        SimpleEventBus.removeListener(listener)
    }
}
