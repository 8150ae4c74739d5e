/*
 * Collects a topic name, a description and one picked image, uploads the image, then asks the
 * server to create the topic with the uploaded URL. Submit checks the inputs, shows a loading
 * dialog and starts an upload whose listener reports back through the shared TopicModel. The
 * uploadedUrl observer then sends the create request, and the createTopicResult observer closes
 * the dialog and either finishes or reports failure. imageFile is the state shared by the picker
 * callbacks, the clear button and submit, and submit refuses to go on while it is null.
 */
package com.ixsabex.sames.function.dynamic

import android.content.Intent
import android.view.View
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.data.request.TopicCreateRequest
import com.ixsabex.sames.databinding.ActivityTopicCreateBinding
import com.ixsabex.sames.function.dynamic.model.CreateTopicCallback
import com.ixsabex.sames.function.dynamic.model.TopicModel
import com.ixsabex.sames.function.dynamic.model.TopicUploadListener
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.ixsabex.sames.view.LimitInputTextWatcher
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.io.File

class TopicCreateActivity : BaseA<ActivityTopicCreateBinding>(),View.OnClickListener{

    /**
     * Set in initDataObserver; every later use goes through a safe call, so nothing runs on the
     * model until that happens.
     */
    private var viewModel:TopicModel ?= null

    private var imageFile:File?=null

    override fun getContentViewId(): Int {
        return R.layout.activity_topic_create
    }

    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this,TopicModel::class.java)

        // A null or empty URL is taken as a failed upload, so the dialog opened on submit is
        // dismissed here, since no create request will follow.
        viewModel?.uploadedUrl?.observe(this){
            if (!it.isNullOrEmpty()){
                // Name and description are read again from the fields when the upload finishes, so
                // these are the values sent, not the ones checked on submit.
                val topicName = mBinding.etName.text.toString()
                val topicIntro = mBinding.etDesc.text.toString()

                // the image is uploaded, now create the topic with its url
                viewModel?.let { model ->
                    val client = ApiEndpointClient.getInstance()
                    val request = TopicCreateRequest(topicName, topicIntro, it, "")
                    client.doJsonRequest(client.apiService.createTopic(request), CreateTopicCallback(model))
                }

            }else{
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0)

            }
        }

        // Both outcomes dismiss the loading dialog, but only success finishes the activity, so
        // after a failure the form stays filled for another try.
        viewModel?.createTopicResult?.observe(this){
            if (it){
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_create_success, 0)
                finish()

            }else{
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_create_failed, 0)

            }
        }
    }

    override fun initEvents() {
        addClick(this,R.id.iv_black,R.id.iv_img,R.id.iv_up_clear,R.id.tv_submit)
        mBinding.etDesc.addTextChangedListener(LimitInputTextWatcher(mBinding.etDesc, mBinding.tvDesc,100))
    }

    override fun initViews() {
        statusHeight(mBinding.line)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Single-photo and multi-photo results update the screen the same way: the picked file
        // becomes imageFile, the upload hint hides, the clear button shows and a preview loads
        // with 8dp rounded corners.
        ActivityUtil.handleActivityResult(this, requestCode, resultCode, data, object : ActivityUtil.PhotoCallBack {
            override fun onPhotoPicked(bean: PhotoMediaInfo?) {
                imageFile = bean?.fileUrl
                mBinding.ivUpHint.visibility = View.GONE
                mBinding.ivUpClear.visibility = View.VISIBLE
                FrescoUtils.loadRoundFileView(mBinding.ivImg,imageFile?.absolutePath,DensityUtils.dpToPx(8F))
            }

            // Video results are ignored here.
            override fun onVideosPicked(videoInfoList: java.util.ArrayList<VideoMediaInfo>?) {

            }

            // Only the first photo in the list is kept; a null or empty list leaves the previous
            // image and preview unchanged.
            override fun onPhotosPicked(photoInfoList: java.util.ArrayList<PhotoMediaInfo>?) {
                if (!photoInfoList.isNullOrEmpty()){
                    imageFile = photoInfoList[0].fileUrl
                    mBinding.ivUpHint.visibility = View.GONE
                    mBinding.ivUpClear.visibility = View.VISIBLE
                    FrescoUtils.loadRoundFileView(mBinding.ivImg,imageFile?.absolutePath,DensityUtils.dpToPx(8F))
                }
            }
        }, true)
    }

    /**
     * Each button first checks DoubleClickUtil and returns on a rapid repeat tap, which on submit
     * keeps a second upload from starting.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_black->{
                if (DoubleClickUtil.isDoubleClick()) return
               finish()
            }

            R.id.iv_img->{
                if (DoubleClickUtil.isDoubleClick()) return
                ActivityUtil.openGallery(this,1,true)

            }
            R.id.iv_up_clear->{
                if (DoubleClickUtil.isDoubleClick()) return
                // With imageFile cleared, submit stops at the image check until a new photo is
                // picked; the placeholder drawable replaces the preview.
                imageFile = null
                mBinding.ivUpHint.visibility = View.VISIBLE
                mBinding.ivUpClear.visibility = View.GONE
                mBinding.ivImg.setImageResource(R.drawable.shape_f5f5f5_r8)

            }
            R.id.tv_submit->{
                if (DoubleClickUtil.isDoubleClick()) return
               // Trimming before the checks makes whitespace-only input count as empty; the checks
               // run name, then description, then image, and the first one that fails shows its
               // toast and stops.
               val topicName =  mBinding.etName.text?.trim()?.toString()
               val topicDesc =  mBinding.etDesc.text?.trim()?.toString()

                if (topicName.isNullOrEmpty()){
                    ToastUtils.showResourceToast(R.string.string_import_topic_name_hint, 0)
                    return
                }

                if (topicDesc.isNullOrEmpty()){
                    ToastUtils.showResourceToast(R.string.string_topic_description_hint, 0)
                    return
                }

                if (imageFile!=null){
                    // The dialog shown here is closed only by the two observers set up in
                    // initDataObserver.
                    DialogUtils.getInstance().showLoading(supportFragmentManager)
                    viewModel?.let { OssUploadManager().uploadCircleFile(imageFile!!, TopicUploadListener(it)) }

                }else{
                    ToastUtils.showResourceToast(R.string.string_topic_background_hint, 0)

                }
            }
        }
    }

    override fun isFullActivity(): Boolean =true
}
