/*
 * Collects a report against a target: a remark, a violation type and up to four images, then
 * submits it through ReportModel. initViews reads type and target id from the intent, and
 * initDataObserver depends on those values to decide whether to load and show the user's profile.
 * On submit, the selected images are uploaded first. The uploadResult observer compares the
 * returned URLs with the selection and only then calls submitReport. submitResult closes the
 * loading dialog and finishes the screen on success.
 */
package com.ixsabex.sames.function.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.databinding.ActivityReportBinding
import com.ixsabex.sames.function.me.model.MeModel
import com.ixsabex.sames.function.me.model.ReportModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.UIUtil
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.ixsabex.sames.view.LimitInputTextWatcher
import com.ixsabex.sames.view.dialog.DialogUtils
import com.ixsabex.sames.view.dialog.ReportTypeDialog
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.viewmodel.ModelProvider

class ReportActivity : BaseA<ActivityReportBinding>(), View.OnClickListener {

    companion object {
        const val REQUEST_CODE = 0
    }

    var reportModel: ReportModel? = null

    var meModel: MeModel? = null

    /**
     * 1 marks a user report; only then is targetId parsed and the profile loaded.
     */
    var type = 1

    var targetId = ""

    /**
     * Nothing in this class assigns it, and submitting is refused while it is empty.
     */
    var violationType = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_report
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initDataObserver() {
        reportModel = ModelProvider.getModel(this, ReportModel::class.java)
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        // Example: type 1 with id "0" or "abc" skips the profile load, so the avatar, name and
        // gender views are never filled.
        if ((type == 1) &&
            ActivityUtil.isNumeric(targetId) && targetId.toLong() != 0L
        ) {
            meModel?.loadUserDetail(targetId.toLong())
        }
        // A null detail changes nothing; a value makes the three profile views visible and fills
        // them.
        meModel?.userDetail?.observe(this) {
            if (it != null) {
                mBinding.ivAvatar.visibility = View.VISIBLE
                mBinding.tvName.visibility = View.VISIBLE
                mBinding.tvItemGender.visibility = View.VISIBLE
                FrescoUtils.loadCircleView(mBinding.ivAvatar, it.headUrl)
                mBinding.tvName.text = it.nickname
                UIUtil.bindGenderAge(it.sex, it.age, mBinding.tvItemGender)
            }
        }
        reportModel?.uploadResult?.observe(this) {
            if (it != null) {
                val list = mBinding.pushBtn.selectFilePath
                val remark = mBinding.edInput.text.toString().trim()
                // Example: three selected images but only two URLs back counts as a failed upload,
                // so nothing is submitted and the loading dialog closes.
                if (it.size == list.size) {
                    reportModel?.submitReport(type, it, targetId, remark, violationType)
                } else {
                    DialogUtils.getInstance().dismissLoading()
                    ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0)
                }
            } else {
                // A null upload result is handled the same way as a partial one.
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0)
            }
        }
        reportModel?.submitResult?.observe(this) {
            DialogUtils.getInstance().dismissLoading()
            // On success the screen closes; on failure it stays open with the entered data kept.
            if (it) {
                ToastUtils.showResourceToast(R.string.string_report_success, 0)
                finish()
            } else {
                ToastUtils.showResourceToast(R.string.string_report_failed, 0)
            }
        }
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_type, R.id.tv_submit)
        mBinding.pushBtn.setPushBtnClick(FunctionClickListener(this, 2))
        // Watches the remark with a limit of 200, reported through tvLimit.
        mBinding.edInput.addTextChangedListener(
            LimitInputTextWatcher(mBinding.edInput, mBinding.tvLimit, 200)
        )
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        mBinding.pushBtn.setMaxCount(4)

        val intent = intent
        if (intent != null) {
            // Missing extras fall back to type 1 and an empty id.
            type = intent.getIntExtra("type", 1)
            targetId = intent.getStringExtra("id") ?: ""
        }
        if (type == 1 && ActivityUtil.isNumeric(targetId)) {
            targetId.toLong()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked photos are appended to the push button as DynamicMediaInfo entries; picked videos
        // are ignored.
        ActivityUtil.handleActivityResultDefault(this, requestCode, resultCode, data,
            object : ActivityUtil.PhotoCallBack {
                override fun onVideosPicked(datas: ArrayList<VideoMediaInfo>?) {

                }

                override fun onPhotoPicked(item: PhotoMediaInfo?) {
                    if (item == null) return
                    // A photo without a fileUrl is added with a null path.
                    mBinding.pushBtn.addMedia(DynamicMediaInfo(item.fileUrl?.absolutePath,
                        item.imgHeight, item.imgWidth))
                }

                override fun onPhotosPicked(datas: java.util.ArrayList<PhotoMediaInfo>?) {
                    if (datas == null) return
                    for (item in datas) {
                        mBinding.pushBtn.addMedia(DynamicMediaInfo(item.fileUrl?.absolutePath,
                            item.imgHeight, item.imgWidth))
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
            R.id.tv_type -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val bundle = Bundle()
                val dialog = ReportTypeDialog()
                dialog.arguments = bundle
                // Item clicks in the dialog go to AccountDialogClickListener with argument 2.
                dialog.itemClickListener = AccountDialogClickListener(this, 2)
                dialog.show(supportFragmentManager)
            }
            R.id.tv_submit -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Hides the keyboard before any toast or loading dialog appears.
                KeyBoardUtils.hideInputForce(this)
                val remark = mBinding.edInput.text.toString().trim()
                val list = mBinding.pushBtn.selectFilePath
                // The checks run in order, empty remark first and then a missing violation type;
                // either one stops before loading is shown.
                if (remark.isEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_report_hint, 0)
                } else if (violationType.isNullOrEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_violation_type_hint, 0)
                } else {
                    DialogUtils.getInstance().showLoading(supportFragmentManager)
                    // With no images the report goes straight to submitReport, and the
                    // submitResult observer closes the loading dialog.
                    if (list.isNullOrEmpty()) {
                        reportModel?.submitReport(
                            type, ArrayList(),
                            targetId, remark, violationType
                        )
                    } else {
                        reportModel?.let {
                            val uploadList = arrayListOf<String>()
                            // Items with a null fileUrl are dropped, so the uploaded count can
                            // fall below the selected count and fail the check in the uploadResult
                            // observer.
                            list.mapNotNull { it.fileUrl }.forEach { item -> uploadList.add(item) }
                            // When every item lacks a fileUrl, no upload starts.
                            if (uploadList.size > 0) {
                                val manager = OssUploadManager()
                                manager.uploadImages(uploadList, ReportModel.UploadImageCallback(it, list))
                            }
                        }
                    }
                }
            }
        }
    }
}
