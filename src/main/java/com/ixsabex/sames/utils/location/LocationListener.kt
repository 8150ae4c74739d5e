/*
 * Callbacks for a coordinate fix, then the country and city resolved from it.
 */
package com.ixsabex.sames.utils.location

interface LocationListener {
    fun onLocationUpdated(longitude: Double, latitude: Double)
    fun onAddressResolved(country: String?, city: String?)
}
