/*
 * Persists reported coordinates and the resolved city through DataStoreRepository, and hands city
 * and district back to the registration form.
 */
package com.ixsabex.sames.function.edit.activity

import com.ixsabex.sames.utils.location.LocationListener
import com.star.common.utils.DataStoreRepository

class RegistrationLocationListener(
    val activity: RegistrationActivity
) : LocationListener {
    override fun onLocationUpdated(longitude: Double, latitude: Double) {
        DataStoreRepository.encodeData("app_longitude", longitude)
        DataStoreRepository.encodeData("app_latitude", latitude)
    }

    /**
     * Both fields are copied even when null, but only a non-null city is stored.
     */
    override fun onAddressResolved(district: String?, city: String?) {
        activity.city = city
        activity.district = district

        if (city != null) {
            DataStoreRepository.encodeData("app_city", city)
        }
    }
}
