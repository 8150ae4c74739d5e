/*
 * Lets a user compose a post from trimmed text, an optional topic and gallery images, then publish
 * it through DynamicModel. Publishing has two stages. onClick calls publishDynamic directly when
 * no files are selected, and otherwise calls uploadImage first. The uploadResult observer then
 * publishes with the returned list only when its size matches the selected file count. The loading
 * dialog opened in onClick is dismissed by whichever observer ends the flow, and topicId is shared
 * state set from the intent or the topic dialog and read at publish time.
 */
package com.ixsabex.sames.function.dynamic

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.DynamicMediaInfo
import com.ixsabex.sames.data.bean.DynamicTopicInfo
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.databinding.ActivityPublishDynamicsBinding
import com.ixsabex.sames.function.dynamic.model.DynamicModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.LimitInputTextWatcher
import com.ixsabex.sames.view.dialog.DialogUtils
import com.ixsabex.sames.view.dialog.TopicListDialog
import com.ixsabex.sames.view.listener.ItemClickListener
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils
import com.star.common.viewmodel.ModelProvider
import java.util.ArrayList

class PublishDynamicsActivity : BaseA<ActivityPublishDynamicsBinding>(), View.OnClickListener {
    companion object {
        const val defaultCode = 0
    }

    /**
     * Assigned in initDataObserver; every use goes through ?., so a call made before that
     * assignment does nothing.
     */
    private var dynamicModel: DynamicModel? = null


    /**
     * Topic sent with the post; it stays 0 when no topic is chosen, and a topic whose id is null
     * also maps to 0.
     */
    private var topicId = 0L


    override fun getContentViewId(): Int {
        return R.layout.activity_publish_dynamics
    }

    override fun initDataObserver() {
        dynamicModel = ModelProvider.getModel(this, DynamicModel::class.java)
        // A null result, or a list whose size differs from selectFilePath (for example 2 results
        // for 3 selected files), counts as failure: the loading dialog is closed and an
        // upload-failed toast shown instead of publishing a partial set.
        dynamicModel?.uploadResult?.observe(this){
            if(it!=null){
                val listFrom = mBinding.pushLayout.selectFilePath

                // Content is read again here rather than captured in onClick, so the text sent is
                // whatever the field holds when the upload finishes.
                val content = mBinding.etContent.text?.trim().toString()

                if(it.size == listFrom.size){
                    dynamicModel?.publishDynamic(content,topicId,it)
                }else{
                    DialogUtils.getInstance().dismissLoading()
                    ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0)
                }
            }else{
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0)
            }

        }

        // Last step of both publish paths: it always closes the loading dialog, and it finishes
        // the screen only on success, so after a failure the text and images remain for another
        // try.
        dynamicModel?.publishResult?.observe(this){
            DialogUtils.getInstance().dismissLoading()
            if(it){
                ToastUtils.showResourceToast(R.string.string_publish_success, 0)
                finish()
            }else{

                ToastUtils.showResourceToast(R.string.string_publish_failed, 0)
            }
        }

    }

    override fun initEvents() {
        addClick(this,R.id.iv_black,R.id.tv_publish,R.id.tv_select_topic)

        mBinding.etContent.addTextChangedListener(LimitInputTextWatcher(mBinding.etContent,mBinding.tvContentNumber))

        // Requests up to 9 images, the same limit given to setMaxCount in initViews; the picked
        // files arrive in onActivityResult.
        mBinding.pushLayout.setPushBtnClick{
            ActivityUtil.openGallery(this@PublishDynamicsActivity,9,false)
        }
    }

    override fun initViews() {
        val titleBarView = mBinding.line
        statusHeight(titleBarView)

        // Optional preselected topic; if the "data" extra is absent the cast yields null and
        // topicId stays 0.
        val topicInfo = intent?.getSerializableExtra("data") as DynamicTopicInfo?
        if(topicInfo!=null){
            topicInfo.topicId?.let {
                topicId = it.toLong()
            }
            mBinding.tvSelectTopic.text  = "#${topicInfo.topicName}"
        }

        mBinding.pushLayout.setMaxCount(9)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both photo callbacks turn each picked file into a DynamicMediaInfo (path, height,
        // width), create mediaList on first use, append to it and refresh the layout; picked
        // videos are ignored.
        ActivityUtil.handleActivityResultDefault(this,requestCode,resultCode,data,object : ActivityUtil.PhotoCallBack{
            override fun onPhotoPicked(photoInfo: PhotoMediaInfo?) {

                val photoData = DynamicMediaInfo(photoInfo?.fileUrl?.absolutePath,photoInfo?.imgHeight,photoInfo?.imgWidth)
                val pushLayout = mBinding.pushLayout
                if (pushLayout.mediaList == null) {
                    pushLayout.mediaList = ArrayList()
                }
                pushLayout.mediaList?.add(photoData)
                pushLayout.setMediaData(pushLayout.mediaList)
            }

            override fun onPhotosPicked(photos: ArrayList<PhotoMediaInfo>?) {
                // A null list is treated as empty, and the layout is refreshed after each appended
                // photo.
                for (photo in photos.orEmpty()) {
                    val photoData = DynamicMediaInfo(photo.fileUrl?.absolutePath,photo.imgHeight,photo.imgWidth)
                    val pushLayout = mBinding.pushLayout
                    if (pushLayout.mediaList == null) {
                        pushLayout.mediaList = ArrayList()
                    }
                    pushLayout.mediaList?.add(photoData)
                    pushLayout.setMediaData(pushLayout.mediaList)
                }
            }

            override fun onVideosPicked(videos: ArrayList<VideoMediaInfo>?) {

            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }
            R.id.tv_publish -> {
                // Without this guard each rapid tap would run the steps below again and start
                // another upload or publish.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                KeyBoardUtils.hideInputForce(this)

                val content = mBinding.etContent.text?.trim().toString()
                val listFrom = mBinding.pushLayout.selectFilePath
                // A post needs text or at least one selected file; the hint is shown only when
                // both are missing. Because content is trimmed, whitespace-only text counts as
                // empty.
                if(content.isEmpty()){
                    if(listFrom==null||listFrom.isEmpty()){
                        ToastUtils.showResourceToast(R.string.string_dynamics_publish_hint, 0)
                        return
                    }
                }

                // Shown before either branch; it is dismissed by the publishResult observer, or by
                // the uploadResult observer when the upload fails.
                DialogUtils.getInstance().showLoading(supportFragmentManager)
                if(listFrom==null||listFrom.isEmpty()){
                    dynamicModel?.publishDynamic(content,topicId, arrayListOf())
                }else{
                    dynamicModel?.uploadImage(listFrom)
                }

            }

            R.id.tv_select_topic -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }

                val bundle = Bundle()
                val dialog = TopicListDialog()
                dialog.arguments = bundle
                // A topic chosen here replaces any topic taken from the intent, and a null topicId
                // becomes 0.
                dialog.itemClickListener = ItemClickListener {
                    val topic = it as DynamicTopicInfo
                    topicId = topic.topicId ?: 0L
                    mBinding.tvSelectTopic.text = "#${topic.topicName}"
                }
                dialog.show(supportFragmentManager)
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

}
