/*
 * Base activity that inflates the data-binding layout given by getContentViewId and sets its root
 * as the content view. If isFullActivity is true, it makes the window transparent behind the
 * status bar, then runs initViews, initDataObserver and initEvents in that order. The base context
 * is localised by LanguageUtil and then wrapped by ViewPump. isActive follows the resume and pause
 * cycle, and the soft keyboard is forced closed on every finish. Helpers attach click listeners by
 * id, colour or pad around the status bar, and open an app's system settings page.
 */
package com.star.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.star.common.utils.KeyBoardUtils
import com.star.common.utils.LanguageUtil
import com.star.common.utils.StatusBarUtil
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class BaseA<T : ViewDataBinding> : FragmentActivity(), BaseViewInit {
    /**
     * Set in onCreate before any init hook runs; reading it earlier throws.
     */
    lateinit var mBinding: T

    val logger: Logger = LoggerFactory.getLogger(this::class.java.simpleName)

    var isActive = false

    /**
     * Inflates with no parent and no attachment, because onCreate hands the root to
     * setContentView.
     */
    override fun <T : ViewDataBinding> bindView(): T {
        return DataBindingUtil.inflate(LayoutInflater.from(this), getContentViewId(), null, false)
    }

    /**
     * 添加一组的视图点击监听事件
     *
     * @param listener
     * @param ids
     */
    fun addClick(listener: View.OnClickListener, vararg ids: Int) {
        for (viewId in ids) {
            // Ids that are not in the current layout are skipped without an error.
            if (findViewById<View>(viewId) != null) {
                findViewById<View>(viewId)?.setOnClickListener(listener)
            }
        }
    }

    open fun statusBarColor(@ColorInt color: Int) {
        StatusBarUtil.setColor(this, color, 0)
    }

    override fun finish() {
        KeyBoardUtils.hideInputForce(this)
        super.finish()
    }

    open fun hideSoftKeyboard() {
        KeyBoardUtils.hideInputForce(this)
    }

    /**
     * 全屏沉浸式状态栏
     */
    private fun fullActivity() {
        StatusBarUtil.setTransparentForWindow(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the init hooks, which may read
        // mBinding.
        mBinding = bindView<T>()
        setContentView(mBinding.root)
        //设置沉浸式状态栏
        if (isFullActivity()) {
            fullActivity()
        }
        initViews()
        initDataObserver()
        initEvents()
    }

    open fun statusHeight(view: View, isDarkMode: Boolean = true) {
        StatusBarUtil.setPaddingTop(this, view)
        if (isDarkMode) {
            StatusBarUtil.setDarkMode(this)
        }
    }

    abstract fun isFullActivity(): Boolean
    /**
     * The language context is built first, so ViewPump wraps the localised context rather than the
     * raw one.
     */
    override fun attachBaseContext(newBase: Context) {
        //修改字体
        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(
                LanguageUtil.getLanguageContext(
                    newBase
                )
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // isActive is true only between onResume and onPause.
        isActive = false
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    fun openSettingActivity(activity: Activity) {
        // A package-scheme URI that targets the details settings screen for the package of the
        // given activity, which may differ from this one.
        val data = Uri.fromParts("package", activity.packageName, null)
        val intent = Intent().apply {
            this.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            this.data = data
        }
        activity.startActivity(intent)
    }
}
