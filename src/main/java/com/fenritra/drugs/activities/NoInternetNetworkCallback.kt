package com.fenritra.drugs.activities

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class NoInternetNetworkCallback(private val activity: DatabaseInfoActivity) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        /*
        * Show the next screen after a 1 second delay on the main thread, because this callback
        * is called from a non-main thread where the UI can't be updated
        * */
        Handler(Looper.getMainLooper()).postDelayed({ NoInternetNetworkCallback.openDownloadingScreen(activity) }, 1000)
    }

    override fun onLost(network: Network) {
        // Losing the network leaves the current screen as it is.
        activity.TAG
    }

    companion object {
        @JvmStatic
        fun openDownloadingScreen(activity: DatabaseInfoActivity) {
            // Finishing first replaces the waiting screen with the downloading screen instead of
            // stacking the two.
            activity.finish()
            DatabaseInfoActivity.startIntent(activity, "database_downloading", true)
        }
    }
}
