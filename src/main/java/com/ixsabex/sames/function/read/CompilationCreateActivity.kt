/*
 * Lets the user create a compilation from a title and a cover image. The cover is either a photo
 * picked from the gallery or one of nine preset cover URLs. Clicks and the gallery result set
 * coverFile, coverUrl and selectedIndex, and updateSelectionViews redraws the selection marks from
 * selectedIndex. On create, a picked photo is uploaded through ReadModel first, and the
 * uploadImageResult observer passes the returned value to createCompilation; a preset URL goes
 * straight to createCompilation. compilationCreateResult closes the loading dialog and finishes
 * the activity on success.
 */
package com.ixsabex.sames.function.read

import android.content.Intent
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.data.bean.PhotoMediaInfo
import com.ixsabex.sames.data.bean.VideoMediaInfo
import com.ixsabex.sames.databinding.ActivityCompilationCreateBinding
import com.ixsabex.sames.function.read.model.ReadModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.DensityUtils
import com.ixsabex.sames.utils.ToastUtils
import com.ixsabex.sames.view.LimitInputTextWatcher
import com.ixsabex.sames.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider
import java.io.File
import java.util.ArrayList

/**
 *  创建合集
 */
class CompilationCreateActivity : BaseA<ActivityCompilationCreateBinding>(),View.OnClickListener{

    /**
     * Null until initDataObserver assigns it. Every use goes through a null-checked call, so a
     * model call made before then silently does nothing.
     */
    private var readModel : ReadModel? = null

    /**
     * The last gallery photo picked. It stays set after a preset is tapped, so the create step
     * also checks selectedIndex before using it.
     */
    private var coverFile: File? = null

    /**
     * The chosen preset cover URL. Picking a photo resets it to null, so an older preset is not
     * sent alongside the new photo.
     */
    private var coverUrl: String? = null

    // -1: nothing selected, 0: picked photo, 1..9: preset cover
    private var selectedIndex: Int = -1


    override fun getContentViewId(): Int =
        R.layout.activity_compilation_create

    override fun initDataObserver() {
        readModel = ModelProvider.getModel(this,ReadModel::class.java)

        // Second step of the photo path, run after uploadImage. A null or empty result ends the
        // flow here: the loading dialog is closed and a failure toast is shown.
        readModel?.uploadImageResult?.observe(this){
            if(it.isNullOrEmpty()){
                DialogUtils.getInstance().dismissLoading()
                ToastUtils.showResourceToast(R.string.string_upload_img_failed, 0)
                return@observe
            }

            // The title is read again at this point, so any edit made while the upload was running
            // is what gets sent.
            val title = mBinding.etTitle.text?.trim().toString()
            readModel?.createCompilation(it, title)
        }
        // Final step for both the photo path and the preset path. The loading dialog is dismissed
        // on either outcome. Only true counts as success, so a null result is treated as a
        // failure.
        readModel?.compilationCreateResult?.observe(this){
            DialogUtils.getInstance().dismissLoading()
            if(it == true){
                ToastUtils.showResourceToast(R.string.string_create_success, 0)
                finish()
            }else{
                ToastUtils.showResourceToast(R.string.string_create_failed, 0)
            }
        }

    }

    override fun initEvents() {
        // Routes back, upload, the nine preset tiles and create through the single onClick below.
        addClick(this, R.id.iv_black, R.id.iv_upload,
            R.id.iv_img1, R.id.iv_img2, R.id.iv_img3, R.id.iv_img4,
            R.id.iv_img5, R.id.iv_img6, R.id.iv_img7, R.id.iv_img8, R.id.iv_img9,
            R.id.tv_create)
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // Runs while selectedIndex is still -1, so every selection mark starts hidden.
        updateSelectionViews()

        // Attaches a LimitInputTextWatcher built from the title field, the tvCount view and the
        // value 15.
        mBinding.etTitle.addTextChangedListener(LimitInputTextWatcher(mBinding.etTitle, mBinding.tvCount, 15))
    }

    override fun isFullActivity(): Boolean  = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Receives the gallery result started by openGallery. Both photo callbacks make the photo
        // the cover: they preview it with 10dp rounding, clear coverUrl, set selectedIndex to 0
        // and redraw the marks.
        ActivityUtil.handleActivityResult(this,requestCode, resultCode, data, object : ActivityUtil.PhotoCallBack {
            override fun onPhotoPicked(photoMediaInfo: PhotoMediaInfo?) {
                coverFile = photoMediaInfo?.fileUrl
                FrescoUtils.loadRoundFileView(mBinding.ivCover, coverFile?.absolutePath,DensityUtils.dpToPx(10f))
                coverUrl = null
                selectedIndex = 0
                updateSelectionViews()
            }

            override fun onPhotosPicked(photoList: ArrayList<PhotoMediaInfo>?) {
                photoList?.apply {
                    if(size > 0){
                        // Only the first photo of a multi-pick is used. A null or empty list
                        // leaves the current selection as it was.
                        val item = this[0]
                        coverFile = item.fileUrl
                        FrescoUtils.loadRoundFileView(mBinding.ivCover, coverFile?.absolutePath,DensityUtils.dpToPx(10f))
                        coverUrl = null
                        selectedIndex = 0
                        updateSelectionViews()
                    }
                }
            }

            // Video picks are ignored and change nothing.
            override fun onVideosPicked(photoList: ArrayList<VideoMediaInfo>?) {

            }
        },false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            R.id.iv_upload -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Opens the gallery; the picked photo comes back through onActivityResult.
                ActivityUtil.openGallery(this, 1, false)
            }

            R.id.iv_img1 -> {
                // Preset taps skip the double-click guard and leave coverFile as it is. Because
                // selectedIndex is no longer 0 afterwards, an earlier photo stops being used until
                // a photo is picked again.
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdbd"
                selectedIndex = 1
                updateSelectionViews()
            }

            R.id.iv_img2 -> {
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdbc"
                selectedIndex = 2
                updateSelectionViews()
            }

            R.id.iv_img3 -> {
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdbb"
                selectedIndex = 3
                updateSelectionViews()
            }

            R.id.iv_img4 -> {
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdb9"
                selectedIndex = 4
                updateSelectionViews()
            }

            R.id.iv_img5 -> {
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdb6"
                selectedIndex = 5
                updateSelectionViews()
            }

            R.id.iv_img6 -> {
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdbe"
                selectedIndex = 6
                updateSelectionViews()
            }

            R.id.iv_img7 -> {
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdb7"
                selectedIndex = 7
                updateSelectionViews()
            }

            R.id.iv_img8 -> {
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdb8"
                selectedIndex = 8
                updateSelectionViews()
            }

            R.id.iv_img9 -> {
                coverUrl = "https://covers.example/circle/658a352be4b0ec1a8676cdba"
                selectedIndex = 9
                updateSelectionViews()
            }

            R.id.tv_create -> {
                if (DoubleClickUtil.isDoubleClick()) return

                val title = mBinding.etTitle.text?.trim().toString()

                // The title is trimmed first, so a title of only spaces counts as empty and is
                // rejected.
                if (title.isEmpty()) {
                    ToastUtils.showResourceToast(R.string.string_please_enter_title, 0)
                    return
                }

                // Passes when either a photo file exists or a non-empty preset URL is set.
                // Example: pick a photo, then tap preset 3. Now coverFile and coverUrl are both
                // set and selectedIndex is 3, so the check passes and the else branch below sends
                // the preset URL.
                if (coverFile == null && (coverUrl == null || coverUrl!!.isEmpty())) {
                    ToastUtils.showResourceToast(R.string.string_please_upload_cover, 0)
                    return
                }
                val file = coverFile
                // a picked photo is only used while it is the current selection
                if (file != null && selectedIndex == 0) {
                    DialogUtils.getInstance().showLoading(supportFragmentManager)
                    readModel?.uploadImage(file)
                } else {
                    // If coverUrl is null here, nothing happens: no loading dialog is shown and no
                    // request is made.
                    coverUrl?.let{
                        DialogUtils.getInstance().showLoading(supportFragmentManager)
                        readModel?.createCompilation(it,title)
                    }
                }
            }
        }
    }

    /**
     * 更新选中状态显示
     */
    private fun updateSelectionViews() {
        // Index 0 shows only ivSelect over the picked cover. Each preset n has a background view
        // and a mark view, and both appear only when selectedIndex equals n. So at most one
        // selection shows at a time, and -1 hides them all.
        mBinding.ivSelect.visibility = if(selectedIndex == 0){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelectBg1.visibility = if(selectedIndex == 1){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelect1.visibility = if(selectedIndex == 1){
            View.VISIBLE
        }else{
            View.GONE
        }
        mBinding.ivSelectBg2.visibility = if(selectedIndex == 2){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelect2.visibility = if(selectedIndex == 2){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelectBg3.visibility = if(selectedIndex == 3){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelect3.visibility = if(selectedIndex == 3){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelectBg4.visibility = if(selectedIndex == 4){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelect4.visibility = if(selectedIndex == 4){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelectBg5.visibility = if(selectedIndex == 5){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelect5.visibility = if(selectedIndex == 5){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelectBg6.visibility = if(selectedIndex == 6){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelect6.visibility = if(selectedIndex == 6){
            View.VISIBLE
        }else{
            View.GONE
        }
        mBinding.ivSelectBg7.visibility = if(selectedIndex == 7){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelect7.visibility = if(selectedIndex == 7){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelectBg8.visibility = if(selectedIndex == 8){
            View.VISIBLE
        }else{
            View.GONE
        }

        mBinding.ivSelect8.visibility = if(selectedIndex == 8){
            View.VISIBLE
        }else{
            View.GONE
        }
        mBinding.ivSelectBg9.visibility = if(selectedIndex == 9){
            View.VISIBLE
        }else{
            View.GONE
        }

        // The last preset pair; a new preset tile would need its own pair of checks like this one.
        mBinding.ivSelect9.visibility = if(selectedIndex == 9){
            View.VISIBLE
        }else{
            View.GONE
        }

    }
}
