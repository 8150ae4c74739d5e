/*
 * Shows the settings screen: it displays the cache size and two switches, sends row clicks to
 * other screens, clears caches and asks for confirmation before logging out. initViews fills the
 * views from stored values. initEvents wires the same rows to onClick and each switch to a
 * SettingSwitchListener tagged with a companion constant. Cache clearing splits its work between a
 * shared scheduled executor and the calling thread, and the confirmation listener is posted back
 * to the UI thread once the background part ends.
 */
package com.ixsabex.sames.function.me

import android.content.Intent
import android.view.View
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivitySettingBinding
import com.ixsabex.sames.utils.DataCleanManager
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.thread.BackgroundExecutors
import com.ixsabex.sames.utils.thread.BackgroundPoolExecutors
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.FileUtils
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SettingActivity : BaseA<ActivitySettingBinding>(), View.OnClickListener {

    override fun getContentViewId(): Int {
        return R.layout.activity_setting
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initDataObserver() {
    }

    override fun initEvents() {
        // Every id passed here is handled by a branch in onClick below, so a new row needs both an
        // id here and a branch there.
        addClick(this, R.id.iv_black, R.id.cl_permission_settings, R.id.cl_black_list,
            R.id.cl_clear_cache, R.id.cl_about_us, R.id.cl_logout)

        // The constant tells the shared listener class which switch fired: 0 for message push, 1
        // for personalized recommendations.
        mBinding.switchMsgPush.setOnCheckedChangeListener(SettingSwitchListener(SETTING_SWITCH_DATA_ONE))
        mBinding.switchPersonalizedRecommend.setOnCheckedChangeListener(SettingSwitchListener(SETTING_SWITCH_DATA_TWO))
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // A failure to measure the cache is only logged, and the size text keeps whatever the
        // layout gave it.
        try {
            mBinding.tvCacheSize.text = DataCleanManager.getTotalCacheSize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The stored flags are read inverted, so a stored false shows the switch as on.
        mBinding.switchMsgPush.isChecked = !DataStoreRepository.decodeBoolean("msg_push")
        mBinding.switchPersonalizedRecommend.isChecked =
            !DataStoreRepository.decodeBoolean("personalized_recommendations")
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        // Each branch first drops a tap that DoubleClickUtil reports as too quick after the last
        // one, so a fast repeat cannot open a screen twice or rerun a clear.
        when {
            viewId == R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }

            viewId == R.id.cl_permission_settings -> {
                if (DoubleClickUtil.isDoubleClick()) return
                startActivity(Intent(this, PermissionSettingsActivity::class.java))
            }

            viewId == R.id.cl_black_list -> {
                if (DoubleClickUtil.isDoubleClick()) return
                startActivity(Intent(this, BlackListActivity::class.java))
            }

            viewId == R.id.cl_about_us -> {
                if (DoubleClickUtil.isDoubleClick()) return
                startActivity(Intent(this, AboutActivity::class.java))
            }

            viewId == R.id.cl_clear_cache -> {
                if (DoubleClickUtil.isDoubleClick()) return
                val listener =  ClearCacheConfirmListener(this@SettingActivity)
                // Lazily create the shared background scheduler
                if (BackgroundPoolExecutors.scheduledExecutor == null) {
                    synchronized(BackgroundExecutors::class.java) {
                        // Checked again inside the lock so that two threads which both saw null
                        // create only one executor, and later clicks reuse it.
                        if (BackgroundPoolExecutors.scheduledExecutor == null) {
                            BackgroundPoolExecutors.scheduledExecutor =
                                BackgroundExecutors.BackgroundScheduledThreadPoolExecutor()
                        }
                    }
                }
                val executor: ScheduledThreadPoolExecutor = BackgroundPoolExecutors.scheduledExecutor!!
                // A zero delay runs the clear as soon as a pool thread is free, and the listener
                // runs on the UI thread only after clearAllCache returns.
                executor.schedule(Runnable {
                    DataCleanManager.clearAllCache(this@SettingActivity)
                    runOnUiThread(listener)
                }, 0L, TimeUnit.MILLISECONDS)
                // These two calls run on the calling thread right after scheduling, so they do not
                // wait for the background clear and may finish before or after it.
                FrescoUtils.clearDiskCaches()
                FileUtils.delete(GalleryUtils.getGalleryCachePath())
            }

            viewId == R.id.cl_logout -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // The confirm action comes only from the right button's listener, and the left
                // button is given an empty action.
                BaseConfirmDialog.Builder().with(this).setTitle(
                    ResourceUtil.getStringById(R.string.string_logout)
                )
                    .setContentText(
                        ResourceUtil.getStringById(R.string.string_logout_hint))
                    .setRightBtnText(ResourceUtil.getStringById(R.string.string_confirm),
                        ClearCacheConfirmListener(this@SettingActivity))
                    .setLeftBtnText(ResourceUtil.getStringById(R.string.string_cancel)) { }
                    .show()
            }
        }
    }

    companion object {
        const val SETTING_SWITCH_DATA_ONE = 0

        const val SETTING_SWITCH_DATA_TWO = 1
    }

}
