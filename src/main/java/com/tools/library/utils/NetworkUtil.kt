/*
 * Reports whether the active network declares internet capability; a missing connectivity service,
 * no active network or unknown capabilities each give false.
 */
package com.tools.library.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device is online.
 */
class NetworkUtil {
    companion object {
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that
            // access was validated.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
