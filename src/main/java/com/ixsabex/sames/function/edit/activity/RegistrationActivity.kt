/*
 * Collects a new user's avatar, name, gender, birthday and location, and submits them as one
 * registration request. onClick updates the fields held on this activity. RegistrationCallbacks
 * writes the chosen birthday and starts location lookup once permission is granted, and
 * RegistrationLocationListener fills in city and district. Picked images come back through
 * onActivityResult, are copied into the gallery image directory and either cropped first or
 * uploaded directly through EditModel, whose imageUrlLiveData then replaces avatarUrl. A submit
 * needs viewModel, which initDataObserver assigns; while it is null, nothing is sent.
 */
package com.ixsabex.sames.function.edit.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import chat.bithouse.kachi.lib.gallery.data.LocalMediaData
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils

import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.data.request.LoginRegisterRequest
import com.ixsabex.sames.databinding.ActivityRegistrationBinding
import com.ixsabex.sames.function.edit.model.EditModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.location.LocationUtils
import com.ixsabex.sames.view.wheel.view.TimePickerView
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.FileUtils
import com.star.common.utils.permission.PermissionUtil
import com.star.common.viewmodel.ModelProvider

import java.io.File
import java.net.URI
import java.util.Calendar

class RegistrationActivity : BaseA<ActivityRegistrationBinding>(), View.OnClickListener {
    /**
     * Assigned in initDataObserver; the upload calls and the register request are skipped while
     * this is null.
     */
    var viewModel: EditModel? = null

    var birthday: String? = null
    var birthdayPicker: TimePickerView? = null

    /**
     * Sent as the avatar until an upload result arrives through imageUrlLiveData and overwrites
     * it.
     */
    var avatarUrl = "https://assets.example/circle/default-avatar"

    /**
     * 1 is set by the boy icon and 2 by the girl icon; updateGenderImages treats every value other
     * than 1 as the girl state.
     */
    var gender = 1
    /**
     * Stays null unless the location listener resolves an address before submit, in which case the
     * request carries nulls.
     */
    var city: String? = null
    var district: String? = null

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_registration
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this, EditModel::class.java)
        // Null emissions are ignored, so a failed upload keeps the previous avatarUrl.
        viewModel?.imageUrlLiveData?.observe(this) {
            it?.let {
                avatarUrl = it
            }
        }
        // A non-null response opens the main screen and closes this one; a null response leaves
        // the form open and shows a failure toast.
        viewModel?.registerLiveData?.observe(this) {
            if (it != null) {
                ActivityUtil.startMainActivity(this)
                finish()
            } else {
                ToastUtils.showResourceToast(R.string.string_registration_failed, 1)
            }
        }
    }

    override fun initEvents() {
        addClick(
            this,
            R.id.iv_black,
            R.id.iv_camera,
            R.id.iv_gender_boy,
            R.id.iv_gender_girl,
            R.id.tv_birthday,
            R.id.iv_birthday_next,
            R.id.v_go_in
        )
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // default birthday: today, 18 years ago
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH) + 1
        val day = now.get(Calendar.DAY_OF_MONTH)
        // Builds a "yyyy-MM-dd" string; month and day are zero-padded by hand, so a month of 3
        // becomes "03" and a day of 12 stays "12".
        val yearStr = year - 18
        val monthStr = if (month < 10) {
            "0$month"
        } else {
            "$month"
        }
        val dayStr = if (day < 10) {
            "0$day"
        } else {
            "$day"
        }
        birthday = "$yearStr-$monthStr-$dayStr"
        mBinding.tvBirthday.text = birthday

        updateGenderImages()

        // With permission already held, location starts at once; otherwise a dialog asks first,
        // and only its right button goes on to request permission.
        if (PermissionUtil.hasLocationPermission()) {
            LocationUtils.requestLocation(this, RegistrationLocationListener(this@RegistrationActivity))
        } else {
            BaseConfirmDialog.Builder()
                .with(this)
                .setTitle(ResourceUtil.getStringById(R.string.string_request_permission))
                .setContentText(ResourceUtil.getStringById(R.string.string_registration_permission))
                .setRightBtnText(
                    ResourceUtil.getStringById(R.string.string_agree),
                    RegistrationCallbacks(this@RegistrationActivity)
                )
                .setLeftBtnText(
                    ResourceUtil.getStringById(R.string.string_cancel)
                ) {

                }
                .show()

        }
    }

    /**
     * Swaps which icon shows the selected drawable, so it must be called after every change to
     * gender.
     */
    fun updateGenderImages() {
        if (gender == 1) {
            mBinding.ivGenderBoy.setImageResource(R.drawable.icon_registration_boy_s)
            mBinding.ivGenderGirl.setImageResource(R.drawable.icon_registration_girl)
        } else {
            mBinding.ivGenderBoy.setImageResource(R.drawable.icon_registration_boy)
            mBinding.ivGenderGirl.setImageResource(R.drawable.icon_registration_girl_s)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // Each branch drops clicks that DoubleClickUtil reports as repeats, so a quick
                // second tap does nothing.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }

            R.id.iv_camera -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.openGallery(this, 1, true)
            }

            R.id.iv_gender_boy -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                gender = 1
                updateGenderImages()
            }

            R.id.iv_gender_girl -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                gender = 2
                updateGenderImages()
            }

            R.id.tv_birthday, R.id.iv_birthday_next -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                // The picker is built and configured once, then reused on later taps.
                if (null == birthdayPicker) {
                    birthdayPicker = TimePickerView(this)
                    val calendar = Calendar.getInstance()
                    birthdayPicker?.let {
                        val wheelTime = it.wheelTime
                        // Limits selectable years to between 100 and 18 years ago, inclusive, so
                        // the picker offers 83 years.
                        wheelTime.startYear = calendar.get(Calendar.YEAR) - 100
                        wheelTime.endYear = calendar.get(Calendar.YEAR) - 18
                    }
                    birthdayPicker?.let {
                        val wheelTime = it.wheelTime
                        wheelTime.wvYear.setCyclic(false)
                        wheelTime.wvMonth.setCyclic(false)
                        wheelTime.wvDay.setCyclic(false)
                    }
                    // Touching the outer container goes to the picker's cancel listener, so a tap
                    // outside the wheels can dismiss it.
                    birthdayPicker?.let {
                        it.contentContainer.findViewById<View>(R.id.outmost_container)
                            .setOnTouchListener(it.onCancelableTouchListener)
                    }
                    birthdayPicker?.setOnTimeSelectListener(RegistrationCallbacks(this))
                }
                // Opens with the current birthday string preselected, which at first is the
                // default from initViews.
                birthdayPicker?.show(birthday)
            }

            R.id.v_go_in -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val name = mBinding.etName.text.toString()
                // Only an empty name is rejected; a name made only of spaces passes.
                if (name.isEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_registration_name_failed, 0)
                    return
                }
                // Sends the current field values straight through ApiEndpointClient, with a
                // response handler built from the model.
                viewModel?.let {
                    val request = LoginRegisterRequest(
                        avatarUrl,
                        name,
                        gender,
                        birthday,
                        city,
                        district
                    )
                    val client = ApiEndpointClient.getInstance()
                    client.doJsonRequest(
                        client.loginService.register(request),
                        EditModel.RegisterResponse(it)
                    )
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any exception in the branches below is logged, so the avatar and avatarUrl simply stay
        // unchanged.
        try {
            // cropped image
            if (requestCode == 69) {
                if (null != data) {
                    // Reads the output URI that the uCrop library puts in the result, uploads that
                    // file and shows it as a circle.
                    val uri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                    val file = File(URI(uri.toString()))
                    viewModel?.uploadImage(file)
                    FrescoUtils.loadCircleView(mBinding.ivAvatar, GalleryUtils.toFileUri(file.absolutePath))
                }
                return
            } else if (requestCode == 106) {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                val cameraFile =
                    File(GalleryUtils.getImageDir(), "${System.currentTimeMillis()}.jpg")
                GalleryUtils.copyFile(cameraFile, ActivityUtil.EMPTY)
                cameraFile.absolutePath
                ActivityUtil.startCropActivity(this, cameraFile)
                return
            } else if (requestCode == 105) {
                val imgPath = FileUtils.getRealImgPathFromURI(
                    this, data?.data
                )
                //选择jpg还是png
                var suffix = ".jpg"
                // Keeps PNG images as ".png" and passes the same flag to copyImage; everything
                // else is saved as ".jpg".
                val isPng: Boolean = GalleryUtils.isPng(File(imgPath))
                if (isPng) {
                    suffix = ".png"
                }
                val cameraFile =
                    File(GalleryUtils.getImageDir(), System.currentTimeMillis().toString() + suffix)
                GalleryUtils.copyImage(imgPath, cameraFile, isPng)
                cameraFile.absolutePath
                ActivityUtil.startCropActivity(this, cameraFile)
            }

            // Only filled for request code 188 with RESULT_OK and a non-null "param1" list; for
            // other codes the block below is skipped.
            var localImageList: ArrayList<LocalMediaData>? = null
            if (resultCode == Activity.RESULT_OK && requestCode == 188 && data != null) {
                val pickedList =
                    data.getParcelableArrayListExtra<LocalMediaData>("param1")
                if (pickedList != null) {
                    localImageList = pickedList
                }
            }
            // Uses only the first picked item and uploads it without cropping, after copying it
            // the same way as the branch above.
            if (localImageList != null && localImageList.size > 0) {
                val imgPath = localImageList[0].path
                //选择jpg还是png
                var suffix = ".jpg"
                val isPng: Boolean = GalleryUtils.isPng(File(imgPath))
                if (isPng) {
                    suffix = ".png"
                }
                val cameraFile =
                    File(GalleryUtils.getImageDir(), System.currentTimeMillis().toString() + suffix)
                GalleryUtils.copyImage(imgPath, cameraFile, isPng)
                val cameraPath = cameraFile.absolutePath

                viewModel?.uploadImage(cameraFile)
                FrescoUtils.loadCircleView(mBinding.ivAvatar, GalleryUtils.toFileUri(cameraPath))
            }
        } catch (e: Exception) {
            logger.warn("failed to upload image", e)
        }
    }
}
