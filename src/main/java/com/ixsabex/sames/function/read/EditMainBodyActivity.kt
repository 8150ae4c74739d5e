/*
 * Edits text received in the "content" extra and returns it to the caller. Save sends the
 * untrimmed text back under "data" with RESULT_OK, while the back button finishes without setting
 * a result. The TextWatcher passes each change to updateSaveState, so Save is enabled and
 * highlighted only while the trimmed text is non-empty.
 */
package com.ixsabex.sames.function.read

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityEditMainBodyBinding
import com.ixsabex.sames.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.KeyBoardUtils

class EditMainBodyActivity : BaseA<ActivityEditMainBodyBinding>(), View.OnClickListener {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_edit_main_body
    }

    override fun initViews() {
        statusHeight(mBinding.lineView)

        val content = intent?.getStringExtra("content")
        // Save starts disabled so that updateSaveState(true) sees it off and applies the active
        // color; if it started enabled, the color step would be skipped.
        mBinding.tvSave.isEnabled = false
        updateSaveState(!TextUtils.isEmpty(content))

        // setText fires onTextChanged, which checks the trimmed text again. Whitespace-only
        // content therefore ends up with Save disabled, even though the untrimmed check above
        // enabled it.
        if (content != null) {
            mBinding.etContent.setText(content)
        }

        mBinding.etContent.postDelayed({ KeyBoardUtils.openKeybord(
            mBinding.etContent, this) }, 500)
    }

    override fun initDataObserver() {

    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_save)
        mBinding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                s.run {
                    // Trimming makes text made only of whitespace count as empty.
                    val enabled = !TextUtils.isEmpty(this.trim().toString())
                    updateSaveState(enabled)
                }
            }

            override fun afterTextChanged(s: Editable) { }
        })
    }

    /**
     * Enabling recolors only when Save is currently disabled, while disabling always sets the grey
     * color and the disabled state.
     */
    private fun updateSaveState(enabled: Boolean) {
        if (enabled) {
            if (!mBinding.tvSave.isEnabled) {
                mBinding.tvSave.setTextColor(ResourceUtil.getColorById(R.color.color_3cffa0))
                mBinding.tvSave.isEnabled = true
            }
        } else {
            mBinding.tvSave.setTextColor(ResourceUtil.getColorById(R.color.color_666666))
            mBinding.tvSave.isEnabled = false
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return

                finish()
            }

            R.id.tv_save -> {
                // A click that DoubleClickUtil flags as a repeat is ignored, so the result is set
                // and the screen finished only once.
                if (DoubleClickUtil.isDoubleClick()) return

                KeyBoardUtils.closeKeybord(mBinding.etContent, this)
                val result = mBinding.etContent.text.toString()
                val intent = Intent()
                intent.putExtra("data", result)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
