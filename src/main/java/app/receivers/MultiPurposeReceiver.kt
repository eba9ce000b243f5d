/*
 * Receives Android broadcasts and routes each one by the kind fixed at construction, while payload
 * holds the object that branch works on. Kind 0 turns an intent's event bundle into JSON for a
 * tracker, and kind 1 logs install progress and hands it to registered listeners. Kind 2 maps
 * power, battery and storage broadcasts onto a Boolean constraint state, kind 3 handles
 * measurement trigger notifications, and kind 4 waits for connectivity before calling into
 * FirebaseMessaging and unregistering itself. Every other kind calls the payload's onBroadcast.
 * For kind 4, registerConnectivityReceiver must run first, and it needs a ConnectivitySyncTask
 * payload.
 */
package app.receivers

import app.task.BroadcastCallback
import app.task.DispatchRunnable

import sync.ConnectivitySyncTask

import measurement.AppMeasurement
import measurement.Flags

import constraints.BatteryLevelTracker
import constraints.ChargingStateTracker
import constraints.ReceiverConstraintTracker
import constraints.StorageLevelTracker

import install.InstallProgress
import install.InstallProgressListener

import updates.ListenerRegistry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log

import androidx.work.Logger

import com.google.android.gms.internal.measurement.c4_2
import com.google.firebase.messaging.FirebaseMessaging

import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

/**
 * payload is mutable because the connectivity branch clears it once its work is done, and its
 * runtime type must match the cast in the branch for this kind.
 */
class MultiPurposeReceiver(val kind: Int, var payload: Any?) : BroadcastReceiver() {

    /**
     * The no-argument form gives kind 4 with no payload, so onReceive does nothing until a
     * ConnectivitySyncTask is assigned.
     */
    constructor() : this(4, null)

    constructor(measurement: AppMeasurement) : this(3, measurement)

    /**
     * Kinds 0, 1 and 2 assert a non-null intent with !!, so a null intent throws there, while kind
     * 3 checks for it and logs a warning instead.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val params = JSONObject()
                // Each bundle entry is copied into the JSON params, and a value JSONObject rejects
                // is dropped while the rest are kept. A missing bundle leaves the params empty.
                val bundle = intent!!.getBundleExtra("event_args")
                if (bundle != null) {
                    for (key in bundle.keySet()) {
                        try {
                            params.put(key, bundle[key])
                        } catch (ignored: JSONException) {
                        }
                    }
                }
                // The event name gets a leading dollar sign, and with no event_name extra the
                // string concatenation produces the dollar sign followed by null.
                val event = "\$" + intent.getStringExtra("event_name")
                (payload as EventTracker).track(event, params)
            }
            1 -> {
                val registry = payload as ListenerRegistry
                registry.javaClass

                // Broadcasts for any other package are logged and ignored, and a missing
                // package.name extra also fails this comparison.
                if (context!!.getPackageName() != intent!!.getStringExtra("package.name")) {
                    registry.logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                    return
                }

                registry.logger.log("List of extras in received intent:")
                // The extras are asserted non-null here, and since the package check passed, they
                // contain at least package.name.
                val iterator = intent.extras!!.keySet().iterator()
                while (iterator.hasNext()) {
                    val args = arrayOfNulls<Any>(2)
                    val key = iterator.next()
                    args[0] = key
                    val logger = registry.logger
                    args[1] = intent.extras!![key]
                    logger.log("Key: %s; value: %s", *args)
                }
                val logger = registry.logger
                logger.log("List of extras in received intent needed by fromUpdateIntent:")
                logger.log(
                    "Key: %s; value: %s", "install.status",
                    intent.getIntExtra("install.status", 0)
                )
                logger.log(
                    "Key: %s; value: %s", "error.code",
                    intent.getIntExtra("error.code", 0)
                )
                // Missing extras default to 0 or 0L. For example, an intent with only package.name
                // yields status 0, 0 of 0 bytes downloaded and error code 0.
                val update =
                    InstallProgress((intent.getIntExtra("install.status", 0)), (intent.getLongExtra(
                        "bytes.downloaded",
                        0L
                    )),
                        (intent.getLongExtra("total.bytes.to.download", 0L)),
                        (intent.getIntExtra(
                            "error.code",
                            0
                        )),
                        (intent.getStringExtra("package.name")))
                registry.logger.log(
                    "ListenerRegistryBroadcastReceiver.onReceive: %s",
                    update
                )
                // The loop runs over a copy of the listeners, so a listener that changes the
                // registry's set inside onStateUpdate does not break the iteration. The registry
                // lock is held through every callback.
                synchronized(registry) {
                    for (listener in HashSet(registry.listeners)) {
                        (listener as InstallProgressListener).onStateUpdate(update)
                    }
                }
            }

            2 -> {
                // The tracker's own trackerKind picks the broadcast family: 0 for power and
                // charging, 1 for battery level, and anything else for storage. Actions outside
                // that family leave the state unchanged.
                val tracker = payload as ReceiverConstraintTracker<Boolean>
                when (tracker.trackerKind) {
                    0 -> {
                        val action = intent!!.action
                        if (action != null) {
                            val logger = Logger.get()
                            val logId = ChargingStateTracker.LOG_ID
                            logger.javaClass
                            when (action) {
                                // Power disconnected and discharging both set false, while
                                // charging and power connected both set true.
                                Intent.ACTION_POWER_DISCONNECTED -> {
                                    tracker.setState(java.lang.Boolean.FALSE)
                                }

                                BatteryManager.ACTION_DISCHARGING -> {
                                    tracker.setState(java.lang.Boolean.FALSE)
                                }

                                BatteryManager.ACTION_CHARGING -> {
                                    tracker.setState(java.lang.Boolean.TRUE)
                                }

                                Intent.ACTION_POWER_CONNECTED -> {
                                    tracker.setState(java.lang.Boolean.TRUE)
                                }
                            }
                        }
                    }

                    1 -> {
                        if (intent!!.action != null) {
                            val logger = Logger.get()
                            val logId = BatteryLevelTracker.LOG_ID
                            intent.action
                            logger.javaClass
                            when (intent.action) {
                                Intent.ACTION_BATTERY_OKAY -> {
                                    tracker.setState(java.lang.Boolean.TRUE)
                                }

                                Intent.ACTION_BATTERY_LOW -> {
                                    tracker.setState(java.lang.Boolean.FALSE)
                                }
                            }
                        }
                    }

                    else -> {
                        if (intent!!.action != null) {
                            val logger = Logger.get()
                            val logId = StorageLevelTracker.LOG_ID
                            intent.action
                            logger.javaClass
                            when (intent.action) {
                                Intent.ACTION_DEVICE_STORAGE_LOW -> {
                                    tracker.setState(java.lang.Boolean.FALSE)
                                }

                                Intent.ACTION_DEVICE_STORAGE_OK -> {
                                    tracker.setState(java.lang.Boolean.TRUE)
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                val measurement = payload as AppMeasurement
                // Both a null intent and a null action are logged as warnings and otherwise
                // ignored.
                if (intent == null) {
                    val logger = measurement.logger
                    AppMeasurement.ensureInitialized(logger)
                    logger.warning.log(
                        "App receiver called with null intent"
                    )
                    return
                }
                val action = intent.action
                if (action == null) {
                    val logger = measurement.logger
                    AppMeasurement.ensureInitialized(logger)
                    logger.warning.log(
                        "App receiver called with null action"
                    )
                    return
                }
                // Only the triggers-available action has an effect, and only when the triggers
                // flag is enabled. Then a DispatchRunnable of kind 25 that targets the measurement
                // object is enqueued on its scheduler rather than run here. Any other action is
                // logged as unknown.
                when (action) {
                    "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                        c4_2.a()
                        if (measurement.config.isEnabled(null, Flags.TRIGGERS_FLAG)) {
                            val logger = measurement.logger
                            AppMeasurement.ensureInitialized(logger)
                            logger.verbose.log("App receiver notified triggers are available")
                            val scheduler = measurement.scheduler
                            AppMeasurement.ensureInitialized(scheduler)
                            val task = DispatchRunnable(25)
                            task.target = measurement
                            scheduler.enqueue(task)
                        }
                        return
                    }
                    else -> {
                        val logger = measurement.logger
                        AppMeasurement.ensureInitialized(logger)
                        logger.warning.log(
                            "App receiver called with unknown action"
                        )
                        return
                    }
                }
            }

            4 -> {
                // Kind 4 acts only when a task is present and reports that it is connected. A
                // broadcast while disconnected leaves the receiver registered until the next
                // change.
                val task = payload as ConnectivitySyncTask?
                if (task != null && task.isConnected()) {
                    Log.isLoggable("FirebaseMessaging", 3)
                    val syncTask = payload as ConnectivitySyncTask
                    (syncTask.messaging as FirebaseMessaging).javaClass
                    // After FirebaseMessaging.b is called with the task and 0L, the receiver
                    // unregisters itself and clears payload, so any later delivery finds null and
                    // does nothing.
                    FirebaseMessaging.b(syncTask, 0L)
                    ((payload as ConnectivitySyncTask).messaging as FirebaseMessaging).b.unregisterReceiver(this)
                    payload = null
                }
            }

            else -> (payload as BroadcastCallback).onBroadcast()
        }
    }

    /**
     * Registers this receiver for connectivity-change broadcasts. payload must already be a
     * ConnectivitySyncTask whose messaging is a FirebaseMessaging, or the casts throw.
     */
    fun registerConnectivityReceiver() {
        Log.isLoggable("FirebaseMessaging", 3)
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        ((payload as ConnectivitySyncTask).messaging as FirebaseMessaging).b.registerReceiver(this, filter)
    }
}
