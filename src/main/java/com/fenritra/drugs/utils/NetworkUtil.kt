/*
 * Answers connectivity questions from the capabilities of the active network. A missing
 * connectivity service or missing capabilities count as not connected.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {

    private fun getCapabilities(context: Context): NetworkCapabilities? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return null
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val capabilities = getCapabilities(context) ?: return false
        // Only cellular, Wi-Fi and Ethernet count, so a network offering only other transports,
        // such as Bluetooth, gives false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    @JvmStatic
    fun isConnectedToCellular(context: Context): Boolean =
        getCapabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
