/*
 * Collects a title, a body, an optional compilation and an optional cover image, then publishes an
 * article through ReadModel. The body is edited in EditMainBodyActivity and comes back in
 * onActivityResult under request 114. The cover comes from the gallery via ActivityUtil, and the
 * compilation is picked in a CompilationListDialog. With a cover, publishing takes two steps: the
 * file is uploaded first, and the upload result observed in initDataObserver triggers
 * publishArticle. Without a cover, publishArticle is called directly. Both paths end in the
 * articlePublishResult observer, which closes the loading dialog and finishes the screen on
 * success.
 */
package com.ixsabex.sames.function.read

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.ArticleCompilationInfo
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.databinding.ActivityArticlePublishBinding
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.function.read.model.UploadImageCallback
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.utils.oss.OssUploadManager
import com.ixsabex.sames.view.dialog.CompilationListDialog
import com.ixsabex.sames.view.dialog.DialogUtils
import com.ixsabex.sames.view.listener.ItemClickListener
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.io.File

class ArticlePublishActivity : BaseA<ActivityArticlePublishBinding>(), View.OnClickListener {

    private var viewModel: ReadModel? = null

    /**
     * Last picked cover file; while it is null, publishing skips the upload step.
     */
    private var coverImage: File? = null

    /**
     * Id of the chosen compilation; 0 when none has been chosen or the chosen item has no id.
     */
    private var compilationId = 0

    /**
     * Body exactly as returned by the editor; it is rendered with Html.fromHtml for display and
     * sent unchanged.
     */
    private var content: String? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_article_publish
    }

    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this, ReadModel::class.java)
        viewModel?.uploadImageResult?.observe(this, Observer { circleImages ->
            if (circleImages.isNullOrEmpty()) {
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0)
            } else {
                // The title is read again here, so text typed while the upload ran is what gets
                // published.
                val title = mBinding.titleInput.text?.trim().toString()
                viewModel?.publishArticle(compilationId, circleImages, title, content ?: "")
            }
        })
        viewModel?.articlePublishResult?.observe(this, Observer {
            // The loading dialog is dismissed on both outcomes; on failure the screen stays open
            // so the user can try again.
            DialogUtils.getInstance().dismissLoading()
            if (it == true) {
                ToastUtils.showResourceToast(R.string.string_publish_success, 0)
                finish()
            } else {
                ToastUtils.showResourceToast(R.string.string_publish_failed, 0)
            }
        })
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_content, R.id.cl_compilation, R.id.iv_upload, R.id.tv_create)
    }

    override fun initViews() {
        statusHeight(mBinding.line)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the body editor is handled here; any other result, including a
        // cancelled editor, goes to ActivityUtil's handler.
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            data?.run {
                // The returned body replaces the stored one even when it is empty, so clearing it
                // in the editor clears it here too.
                content = getStringExtra("data")
                // The body is stored before this check, so a later publish still uses it even when
                // the views are not updated.
                if (ActivityUtil.isActivityInvalid(this@ArticlePublishActivity)) {
                    return
                }
                if (!TextUtils.isEmpty(content)) {
                    mBinding.contentText.text = Html.fromHtml(content)
                }
                mBinding.tvContentHint.visibility = if (TextUtils.isEmpty(content)) View.VISIBLE else View.GONE
            }
        } else {
            ActivityUtil.handleActivityResult(this, requestCode, resultCode, data, object : ActivityUtil.PhotoCallBack {
                // Video picks are ignored; only photos can become the cover.
                override fun onVideosPicked(list: java.util.ArrayList<VideoMediaInfo>?) {
                }

                override fun onPhotoPicked(info: PhotoMediaInfo?) {
                    coverImage = info?.fileUrl
                    FrescoUtils.loadRoundFileView(mBinding.coverView, coverImage?.absolutePath, DensityUtils.dpToPx(10f))
                }

                override fun onPhotosPicked(list: java.util.ArrayList<PhotoMediaInfo>?) {
                    list?.run {
                        // When several photos come back, the first becomes the cover; an empty or
                        // null list keeps the previous cover.
                        if (size > 0) {
                            coverImage = get(0).fileUrl
                            FrescoUtils.loadRoundFileView(mBinding.coverView, coverImage?.absolutePath, DensityUtils.dpToPx(10f))
                        }
                    }
                }
            }, false)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // Each branch ignores the tap when DoubleClickUtil reports a double click.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }

            R.id.iv_upload -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                ActivityUtil.openGallery(this, 1, false)
            }

            R.id.tv_content -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val intent = Intent(this, EditMainBodyActivity::class.java)
                // The current body is passed in so the editor starts from it; the edited body
                // comes back under request 114.
                intent.putExtra("content", content)
                startActivityForResult(intent, 114)
            }

            R.id.cl_compilation -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val dialog = CompilationListDialog()
                dialog.arguments = Bundle()
                dialog.itemClickListener = ItemClickListener { item ->
                    val compilation = item as ArticleCompilationInfo
                    // A compilation with a null id is stored as 0, the same value as no choice.
                    compilationId = compilation.compilationId ?: 0
                    mBinding.tvCompilationName.text = compilation.compilationName
                }
                dialog.show(supportFragmentManager)
            }

            R.id.tv_create -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val title = mBinding.titleInput.text?.trim().toString()
                // Checks run in the order title, body present, body length, and the first failure
                // shows its toast and stops; the title is trimmed, so a title of only spaces is
                // rejected.
                if (title.isNullOrEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_please_enter_title, 0)
                    return
                }
                if (content.isNullOrEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_please_enter_main_body, 0)
                    return
                }
                // Parsed as (content?.length ?: 0) < 200 and counted on the raw body string,
                // markup included; a 150-character body is rejected, while one of 200 passes.
                if (content?.length ?: 0 < 200) {
                    ToastUtils.showResourceToast(R.string.string_main_body_hint, 0)
                    return
                }
                // With a cover, the loading dialog is shown here, and publishing continues in the
                // uploadImageResult observer.
                if (coverImage != null) {
                    DialogUtils.getInstance().showLoading(supportFragmentManager)
                    coverImage?.let {
                        viewModel?.let { model ->
                            val uploader = OssUploadManager()
                            uploader.uploadCircleFile(it, UploadImageCallback(model))
                        }
                    }
                } else {
                    // Without a cover, no loading dialog is shown and an empty string is sent as
                    // the cover.
                    content?.let {
                        viewModel?.publishArticle(compilationId, "", title, it)
                    }
                }
            }

            else -> {}
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
