/*
 * Collects a feedback text and up to four picked photos and sends them through FeedBackModel in
 * two stages. A submit click checks the input, shows a loading dialog and either submits the text
 * at once or first uploads the images. The uploadResult observer then submits with the uploaded
 * media, and the submitResult observer closes the dialog and finishes the screen on success.
 * Photos arrive through onActivityResult and are appended to the filImg picker, which is also
 * where the click handler and the upload observer read the current selection.
 */
package com.ixsabex.sames.function.me

import android.content.Intent
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.databinding.ActivityFeedBackBinding
import com.ixsabex.sames.function.me.model.FeedBackModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.LimitInputTextWatcher
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.viewmodel.ModelProvider

class FeedbackActivity : BaseA<ActivityFeedBackBinding>(), View.OnClickListener {

    /**
     * Assigned in initDataObserver; every later use goes through ?. so any call made before that
     * assignment is skipped.
     */
    private var feedBackModel: FeedBackModel? = null;

    override fun getContentViewId(): Int {
        return R.layout.activity_feed_back;
    }

    override fun initDataObserver() {
        feedBackModel = ModelProvider.getModel(this, FeedBackModel::class.java);
        // On the success path the loading dialog stays visible, because submitFeedback leads on to
        // the submitResult observer, which dismisses it.
        feedBackModel?.uploadResult?.observe(this, { images: List<DynamicMediaInfo>? ->
            if (images != null) {
                var selectImages: List<DynamicMediaInfo> = mBinding.filImg.getSelectFilePath()
                var content: String = mBinding.etContent.getText()?.trim().toString();
                // 所有图片都上传成功才提交
                if (images.size == selectImages.size) {
                    feedBackModel?.submitFeedback(content, images)
                } else {
                    DialogUtils.getInstance().dismissLoading();
                    ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0);
                }
            } else {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0)
            }
        })
        feedBackModel?.submitResult?.observe(this, { success ->
            DialogUtils.getInstance().dismissLoading()
            // Finishing only on success keeps the text and images on screen so the user can try
            // again after a failure.
            if (success!!) {
                ToastUtils.showResourceToast(R.string.string_feed_back_success, 0)
                finish()
            } else {
                ToastUtils.showResourceToast(R.string.string_feed_back_failed, 0)
            }
        })
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_submit)

        mBinding.filImg.setPushBtnClick(FunctionClickListener(this, 0))

        // Passes the counter view tvNum and 1000 to the watcher, which runs on every edit of
        // etContent.
        mBinding.etContent.addTextChangedListener(
            LimitInputTextWatcher(mBinding.etContent, mBinding.tvNum, 1000)
        )
    }

    override fun initViews() {
        statusHeight(mBinding.lineView)

        // Caps the picker at four media items.
        mBinding.filImg.setMaxCount(4);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityUtil.handleActivityResultDefault(
            this, requestCode, resultCode, data,
            object : ActivityUtil.PhotoCallBack {
                override fun onPhotoPicked(info: PhotoMediaInfo?) {
                    // A null single pick is ignored.
                    info ?: return
                    var mediaInfo = DynamicMediaInfo(
                        info.fileUrl?.absolutePath,
                        info.imgHeight,
                        info.imgWidth
                    )
                    mBinding.filImg.addMedia(mediaInfo)
                }

                // Video picks are ignored; only photos go into the picker.
                override fun onVideosPicked(videos: ArrayList<VideoMediaInfo>?) {}
                override fun onPhotosPicked(infos: ArrayList<PhotoMediaInfo>?) {
                    // Each picked photo becomes a DynamicMediaInfo holding its file's absolute
                    // path, height and width, added in pick order.
                    for (info in infos as ArrayList<PhotoMediaInfo>) {
                        var mediaInfo = DynamicMediaInfo(
                            info.fileUrl?.absolutePath,
                            info.imgHeight,
                            info.imgWidth
                        )
                        mBinding.filImg.addMedia(mediaInfo)
                    }
                }
            })
    }

    override fun isFullActivity(): Boolean {
        return true
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.tv_submit -> {
                if (DoubleClickUtil.isDoubleClick()) return
                KeyBoardUtils.hideInputForce(this)
                var content = mBinding.etContent.getText()?.trim().toString()
                var selectImages: List<DynamicMediaInfo>? = mBinding.filImg.getSelectFilePath()

                //判空校验
                if (content.isEmpty() && (selectImages == null || selectImages.isEmpty())) {
                    return
                }
                // Shown before either branch, so both the direct submit and the upload path end in
                // an observer that dismisses it.
                DialogUtils.getInstance().showLoading(supportFragmentManager)

                if (selectImages == null || selectImages.isEmpty()) {
                    // 没有图片，直接提交
                    feedBackModel?.submitFeedback(content, ArrayList())
                } else {
                    // 有图片，先上传
                    feedBackModel?.uploadImage(selectImages)
                }


            }
        }
    }
}
