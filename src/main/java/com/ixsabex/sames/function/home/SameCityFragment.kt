/*
 * Shows a paged list of nearby users, gated on location permission and partly on VIP status.
 * refreshLocationState runs on every resume. It either shows a location empty state with both
 * gestures disabled, or asks LocationUtils for a location, enables the gestures and starts a
 * refresh. SameCityRefreshListener turns refresh and load more into requestData, which picks a
 * same-city endpoint from the filter constants and hands the result to
 * SameCityModel.SameCityDataResponse. The model's sameCityLiveData, a map from page number to
 * list, drives the view: page 1 replaces the list and later pages append. A bus event and the
 * scroll position control the non-VIP overlay.
 */
package com.ixsabex.sames.function.home

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.ApiEndpointClient
import com.ixsabex.sames.R
import com.ixsabex.sames.data.DataConstant
import com.ixsabex.sames.databinding.FragmentSameCityBinding
import com.ixsabex.sames.function.home.adapter.SameCityAdapter
import com.ixsabex.sames.function.home.model.SameCityModel
import com.ixsabex.sames.utils.ActivityUtil
import com.ixsabex.sames.utils.ResourceUtil
import com.ixsabex.sames.utils.NetworkUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.location.LocationUtils
import com.ixsabex.sames.utils.permissions.YYRxPermissions
import com.star.common.base.BaseF
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.permission.PermissionUtil
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

class SameCityFragment : BaseF<FragmentSameCityBinding>(), SimpleEventBus.OnEventListener {

    /**
     * Obtained in initDataObserver; while it is null, requestData sends nothing and
     * refreshLocationState skips the location request.
     */
    private var model: SameCityModel? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: SameCityAdapter? = null
    private lateinit var eventListener: SimpleEventBus.Listener
    /**
     * Holds the last page that came back with data, and load more asks for the page after it. It
     * is reset to 1 on refresh and moved only when a later page arrives non-empty. So an empty
     * page 4 leaves it at 3, and the next load more asks for page 4 again.
     */
    private var currentPage = 1

    override fun onEvent(
        dispatcher: Any,
        eventData: SimpleEventBus.EventData
    ) {
        // A paid-VIP event hides both the overlay and the get-VIP button at once.
        if (eventData.eventName == "event_pay_vip") {
            mBinding.ivNotVipBg.visibility = View.GONE
            mBinding.tvGetVip.visibility = View.GONE
        }
    }

    override fun getContentViewId(): Int = R.layout.fragment_same_city

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, SameCityModel::class.java)
        model?.sameCityLiveData?.observe(this) {
            // Both indicators are closed first, for any result including an empty map, so a
            // finished request never leaves a spinner running.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (!it.isNullOrEmpty()) {
                val keys = it.keys
                for (key in keys) {
                    // Page 1 is a full reload and its data replaces the list. An empty page 1
                    // switches to the empty layout: it shows the network-error image and the
                    // settings button when offline, or the no-data image otherwise.
                    if (key == 1) {
                        if (!it[1].isNullOrEmpty() && it[1]!!.isNotEmpty()) {
                            mBinding.layoutEmpty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            adapter?.setList(it[1])
                        } else {
                            if (!NetworkUtil.isNetworkAvailable()) {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.text =
                                    ResourceUtil.getStringById(R.string.string_empty_not_net)
                                mBinding.tvSetting.visibility = View.VISIBLE
                            } else {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.text =
                                    ResourceUtil.getStringById(R.string.string_empty_not_data)
                                mBinding.tvSetting.visibility = View.GONE
                            }
                            mBinding.layoutEmpty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                    } else {
                        // Later pages append to the adapter and advance currentPage; an empty
                        // later page changes nothing on screen.
                        if (!it[key].isNullOrEmpty() && it[key]!!.isNotEmpty()) {
                            currentPage = key
                            adapter?.addData(it[key]!!)
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(
            SameCityRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(
            SameCityRefreshListener(this)
        )
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.run {
                    val currentFirstVisiblePosition = findFirstVisibleItemPosition()
                    val view = findViewByPosition(currentFirstVisiblePosition)
                    view?.run {
                        // Estimates the scrolled distance as if every row had this row's height.
                        // Example: first visible position 2, row height 300 and top -50 give 2 *
                        // 300 + 50 = 650.
                        val scrollOffset =
                            currentFirstVisiblePosition * height - top.toDouble()
                        // At the very top of the list (position 0 with top 0) the offset is 0, and
                        // the overlay is hidden for every user.
                        val atTop = 0 == scrollOffset.toInt()
                        if (atTop) {
                            mBinding.ivNotVipBg.alpha = 0f
                            mBinding.ivNotVipBg.visibility = View.GONE
                        } else {
                            if (!UserInfoCache.getInstance().userInfo.isVip) {
                                val recyclerViewHeight = mBinding.recyclerView.getHeight()
                                // The non-VIP overlay fades in with scroll. With the 650 offset, a
                                // 1300-pixel list gives 0.5, and 10 loaded items give an alpha of
                                // 0.05. VIP users keep the overlay as it was.
                                val percentage = scrollOffset / recyclerViewHeight
                                mBinding.ivNotVipBg.alpha =
                                    (percentage / (adapter?.data?.size ?: 1)).toFloat()
                                mBinding.ivNotVipBg.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
        mBinding.tvSetting.setOnClickListener {
            if (!DoubleClickUtil.isDoubleClick()) {
                // 检查定位权限
                if (!PermissionUtil.hasLocationPermission()) {
                    // Asks for fine and coarse location together. A grant reruns
                    // refreshLocationState, and a refusal opens the app's system settings.
                    YYRxPermissions(this)
                        .requestEachCombined(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .subscribe { permission ->
                            if (permission.granted) {
                                refreshLocationState()
                            } else {
                                context?.run { ActivityUtil.openAppSettings(this) }
                            }
                        }
                } else {
                    // When permission is already granted, the button only starts a refresh, which
                    // reaches requestData(true) through SameCityRefreshListener.
                    mBinding.refreshLayout.autoRefresh()
                }
            }
        }
        mBinding.tvGetVip.setOnClickListener(
            SameCityVipClickListener(
                this
            )
        )
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        // The listener is added here and removed in onDestroyView, so events reach only a live
        // view. onDestroyView relies on initViews having run, because eventListener is lateinit.
        eventListener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(eventListener)
        mBinding.titleBar.setColorSchemeResources(R.color.color_222222)
        // Without a context no layout manager or adapter is made, so both the scroll overlay and
        // the result display do nothing.
        context?.let {
            layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = layoutManager
            adapter = SameCityAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SimpleEventBus.removeListener(eventListener)
    }

    override fun onResume() {
        super.onResume()
        // Permission is rechecked on each resume, so returning from system settings with location
        // granted restores the list and reloads page 1.
        refreshLocationState()
    }

    fun refreshLocationState() {
        if (PermissionUtil.hasLocationPermission()) {
            context?.apply {
                if (model != null && PermissionUtil.hasLocationPermission()) {
                    LocationUtils.requestLocation(
                        this,
                        SameCityModel.InitLocationListener()
                    )
                }
            }
            mBinding.refreshLayout.setEnableLoadMore(true)
            mBinding.refreshLayout.setEnableRefresh(true)
            // autoRefresh fires the refresh listener, which loads page 1; the get-VIP button is
            // then shown only to non-VIP users.
            mBinding.refreshLayout.autoRefresh()
            if (UserInfoCache.getInstance().userInfo.isVip) {
                mBinding.tvGetVip.visibility = View.GONE
            } else {
                mBinding.tvGetVip.visibility = View.VISIBLE
            }
        } else {
            // Without permission, the list is hidden behind the location empty state and tvSetting
            // becomes the way to ask again.
            mBinding.recyclerView.visibility = View.GONE
            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_location)
            mBinding.tvEmpty.text = ResourceUtil.getStringById(R.string.string_empty_not_location)
            mBinding.tvSetting.text = ResourceUtil.getStringById(R.string.string_setting)
            mBinding.tvSetting.visibility = View.VISIBLE
            mBinding.layoutEmpty.visibility = View.VISIBLE
            mBinding.refreshLayout.setEnableLoadMore(false)
            mBinding.refreshLayout.setEnableRefresh(false)
        }
    }

    fun requestData(
        isRefresh: Boolean
    ) {
        // Refresh resets the page counter before asking for page 1. Load more leaves currentPage
        // untouched until its data arrives.
        val page = if (isRefresh) {
            currentPage = 1
            1
        } else {
            currentPage + 1
        }
        model?.run {
            val client = ApiEndpointClient.getInstance()
            val sexFilter = DataConstant.sameCitySex
            val vipFilter = DataConstant.sameCityVip
            val callback = SameCityModel.SameCityDataResponse(this, page)
            val pageSize = if (UserInfoCache.getInstance().userInfo.isVip) 10 else 5
            // Coordinates and city are read from DataStoreRepository at request time, and the
            // coordinates are sent as strings. A location stored after this point is used only by
            // the next request.
            val longitude = DataStoreRepository.decodeDouble("app_longitude")
            val latitude = DataStoreRepository.decodeDouble("app_latitude")
            val city = DataStoreRepository.decodeString("app_city")
            // The sex filter is unset at 0 and the VIP filter at -1
            client.doJsonRequest(
                if (sexFilter != 0 && vipFilter != -1) {
                    client.apiService.sameCity(
                        page, pageSize, city,
                        longitude.toString(), latitude.toString(), sexFilter, vipFilter
                    )
                } else if (sexFilter != 0) {
                    client.apiService.sameCitySex(
                        page, pageSize, city,
                        longitude.toString(), latitude.toString(), sexFilter
                    )
                } else if (vipFilter != -1) {
                    client.apiService.sameCityVip(
                        page, pageSize, city,
                        longitude.toString(), latitude.toString(), vipFilter
                    )
                } else {
                    client.apiService.sameCity(
                        page, pageSize, city,
                        longitude.toString(), latitude.toString()
                    )
                },
                callback
            )
        }
    }
}
