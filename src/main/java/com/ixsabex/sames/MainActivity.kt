package com.ixsabex.sames

import android.os.Bundle
import android.view.View
import com.ixsabex.sames.function.main.ResetClickListener
import androidx.viewpager2.widget.ViewPager2
import com.ixsabex.sames.databinding.ActivityMainBinding
import com.ixsabex.sames.function.chat.im.IMManager
import com.ixsabex.sames.function.main.ConnectImCallback
import com.ixsabex.sames.function.home.model.SameCityModel
import com.ixsabex.sames.function.me.model.MeModel
import com.ixsabex.sames.function.main.adapter.MainContactAdapter
import com.ixsabex.sames.utils.location.LocationUtils
import com.ixsabex.sames.view.MainBottomBar
import com.star.common.base.BaseA
import com.star.common.utils.StatusBarUtil
import com.star.common.utils.permission.PermissionUtil
import com.star.common.db.entities.User
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider
import com.tencent.bugly.crashreport.CrashReport
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.model.Conversation
import io.rong.sight.SightExtensionModule

class MainActivity : BaseA<ActivityMainBinding>() {
    private lateinit var model: MeModel
    private var contactAdapter: MainContactAdapter? = null
    private var imListener: ResetClickListener? = null
    /**
     * Unread counts are observed only for private and system conversations.
     */
    private val conversationTypes = arrayOf<Conversation.ConversationType>(
        Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM
    )

    override fun getContentViewId(): Int {
        return R.layout.activity_main
    }

    override fun isFullActivity(): Boolean =
        true

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, MeModel::class.java)
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().loginService.userDetail(),
            MeModel.UserDetailCallback((model))
        )
        // The own detail keeps the stored VIP level and expiry in step with the server.
        model.userDetail?.observe(this) { detail ->
            detail?.let { UserUtils.update(User().apply { vipLevel = it.vipLevel ?: 0; expireDate = it.expireDate }, null) }
        }
        // A user id of 0 means no logged-in user, so crash reports are tagged only for a real id.
        if (UserInfoCache.getInstance().userInfo.getUserId() != 0L) {
            CrashReport.putUserData(
                CCApplication.instance, "userId",
                UserInfoCache.getInstance().userInfo.getUserId().toString()
            )
        }
        // connectionState being null counts as not connected, so a connect is attempted.
        if (IMManager.getInstance().connectionState.value != true) {
            IMManager.getInstance().connectIm(
                UserInfoCache.getInstance().userInfo.getImToken(),
                false, false, ConnectImCallback()
            )
        }
        // Location is requested only when permission is already held. Nothing asks for it here.
        if ((PermissionUtil.hasLocationPermission())) {
            LocationUtils.requestLocation(this, SameCityModel.InitLocationListener())
        }
    }

    override fun initEvents() {
        mBinding.bottomBar.setTabSelectedListener(object : MainBottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                mBinding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabUnselected(position: Int) {
            }
        })

        // The listener is stored so onDestroy can remove the same instance it registered.
        imListener = ResetClickListener((this), 15)
        IMManager.getInstance()
        UnReadMessageManager.getInstance().addObserver(conversationTypes, imListener)
    }


    override fun initViews() {
        StatusBarUtil.setDarkMode(this)

        IMManager.getInstance()

        RongExtensionManager.getInstance().registerExtensionModule(SightExtensionModule())
        IMManager.configureImageEngine()

        contactAdapter = MainContactAdapter(this)
        mBinding.viewPager.setAdapter(contactAdapter)
        // The limit equals the fragment count, so every page stays alive and is not recreated.
        mBinding.viewPager.setOffscreenPageLimit(
            if (contactAdapter != null) contactAdapter!!.fragments.size else 5
        )
        // Swiping is off, so pages change only through setCurrentItem.
        mBinding.viewPager.setUserInputEnabled(false)
        mBinding.viewPager.setCurrentItem(DEFAULT_TAB, false)
        // This keeps the bottom bar's selected tab in step with the current page.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.bottomBar.selectTab(position)
            }
        })

        // The bar built its tabs in its constructor, so one can be selected now.
        mBinding.bottomBar.selectTab(mBinding.viewPager.getCurrentItem())

        mBinding.bottomBar.binding.hiddenView.setVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // imListener is null if initEvents never ran, and then there is nothing to remove.
        imListener?.let {
            IMManager.getInstance()
            UnReadMessageManager.getInstance().removeObserver(it)
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }
}
