/*
 * Holds the same-city list LiveData and the callbacks that feed it. SameCityDataResponse turns a
 * request result into a one-entry map from page to list, null on failure, via postSameCityList.
 * InitLocationListener saves location and city to DataStoreRepository. onCreate must run before
 * results arrive, since the LiveData starts null and posts are skipped until then.
 */
package com.ixsabex.sames.function.home.model

import androidx.lifecycle.MutableLiveData
import com.ixsabex.sames.data.response.HttpResponse
import com.ixsabex.sames.utils.HttpRequestUtil
import com.ixsabex.sames.utils.SimpleEventBus
import com.ixsabex.sames.utils.intercepter.DataResponse
import com.ixsabex.sames.utils.location.LocationListener
import com.star.common.utils.DataStoreRepository
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.HashMap

class SameCityModel : BaseViewModel() {
    private val logger = LoggerFactory.getLogger(SameCityModel::class.java)
    /**
     * The element type is unchecked, so observers must know what each page holds.
     */
    var sameCityLiveData: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null
    override fun onCreate() {
        sameCityLiveData = MutableLiveData()
    }

    companion object {
        /**
         * 推荐个人信息
         */
        @JvmStatic
        fun postSameCityList(model: SameCityModel, page: Int, objects: ArrayList<*>?) {
            val hashMap = HashMap<Int, ArrayList<*>?>()
            hashMap[page] = objects
            model.sameCityLiveData?.value = hashMap
        }
    }

    /**
     * 同城
     */
    class InitLocationListener : LocationListener {
        override fun onLocationUpdated(longitude: Double, latitude: Double) {
            // Coordinates are stored on every update, overwriting the previous pair.
            DataStoreRepository.encodeData("app_longitude", longitude)
            DataStoreRepository.encodeData("app_latitude", latitude)
        }

        override fun onAddressResolved(address: String?, city: String?) {
            // A null city stores nothing and fires no event; the event goes out only after the
            // city is saved, so listeners read the new value.
            city?.let {
                DataStoreRepository.encodeData("app_city", it)
                SimpleEventBus.dispatchEvent(this, "event_home_city", null)
            }
        }
    }

    class SameCityDataResponse(private val model: SameCityModel, private val page: Int) :
        DataResponse() {
        override fun onFailed(code: Int, message: String) {
            postSameCityList(model, page, null)
        }

        /**
         * Non-success responses post null, just as failed calls do.
         */
        override fun onSuccess(response: Any?) {
            val success = HttpRequestUtil.isSuccess(response as HttpResponse<*>?)
            if (success) {
                postSameCityList(
                    model,
                    page,
                    (response?.data ?: null) as ArrayList<*>?
                )
            } else {
                postSameCityList(model, page, null)
            }
        }
    }
}
