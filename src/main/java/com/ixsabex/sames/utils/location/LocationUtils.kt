/*
 * Fetches one location fix and its address for a single stored listener. requestLocation checks
 * permissions, picks a provider, and either dispatches the last known fix or waits for one update.
 * dispatchLocation reports the coordinates at once, then geocodes them on a new thread and posts
 * the address to the main looper. State lives in the object, so a later call replaces the listener
 * that earlier results reach.
 */
package com.ixsabex.sames.utils.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.ixsabex.sames.CCApplication
import java.io.IOException
import java.util.Locale

object LocationUtils {

    var listener: LocationListener? = null
    var locationManager: LocationManager? = null
    var provider: String? = null

    fun requestLocation(context: Context?, listener: LocationListener?) {
        if (context == null) return
        // Both fine and coarse permissions must be granted; otherwise it returns without calling
        // the listener.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return
        this.listener = listener
        locationManager = CCApplication.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val providers = locationManager!!.getProviders(true)
        // The network provider is preferred over gps; with neither enabled, nothing is reported.
        if (providers.contains("network")) {
            provider = "network"
        } else if (providers.contains("gps")) {
            provider = "gps"
        } else return

        var location = locationManager!!.getLastKnownLocation(provider!!)
        if (location != null) {
            dispatchLocation(location)
        } else {
            // Asks for updates every 100 ms with no minimum distance; mLocationListener removes
            // itself after the first fix.
            locationManager!!.requestLocationUpdates(provider!!, 100L, 0f, mLocationListener)
        }
    }

    fun dispatchLocation(location: Location?) {
        if (location == null) return
        val latitude = location.latitude
        val longitude = location.longitude

        listener?.onLocationUpdated(longitude, latitude)

        val geocoder = Geocoder(CCApplication.instance, Locale.getDefault())
        // resolve the address off the main thread
        Thread {
            try {
                val address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
                if (address != null) {
                    // Handed back on the main thread: the listeners update the screen.
                    Handler(Looper.getMainLooper()).post {
                        // A null country or locality is passed as an empty string. If geocoding
                        // throws IOException or finds nothing, this callback never runs.
                        listener?.onAddressResolved(address.countryName ?: "", address.locality ?: "")
                    }
                }
            } catch (e: IOException) {
            }
        }.start()
    }

    val mLocationListener = object : android.location.LocationListener {
        override fun onLocationChanged(location: Location) {
            dispatchLocation(location)
            locationManager?.removeUpdates(this)
        }

        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }
}
