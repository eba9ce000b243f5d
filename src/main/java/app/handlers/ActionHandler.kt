/*
 * Serves many unrelated callback roles from one class: the integer type fixed at construction and
 * the object stored in target together decide which methods make sense for an instance. Each
 * method casts target to the type it needs, so a call that does not match what was stored fails at
 * the cast. The analytics methods follow one path: return early on opt-out, build a JSON payload,
 * wrap it with createMessage and record it, silently dropping JSON errors. The map methods treat
 * target as a multimap whose values are either a single object or a set.
 */
package app.handlers

import analytics.AnalyticsClient
import analytics.IdentityUpdate
import android.app.Service
import android.os.Message
import android.view.View
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.credentials.exceptions.GetCredentialException
import bridge.ConnectorListener
import cache.CacheKey
import cache.SnapshotCache
import com.google.android.material.appbar.AppBarLayout
import config.ConfigHolder
import consumers.Consumer
import containers.SizedBuffer
import coroutines.ResumableContinuation
import counters.CounterHolder
import credentials.CallbackResult
import credentials.ContextHolder
import credentials.CredentialCallback
import crypto.EngineFactory
import crypto.ProviderSource
import decoder.HeaderParser
import events.EventsBridge
import insets.InsetsListener
import insets.WindowInsetsSnapshot
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong
import listeners.EventListener
import measurement.AppLogger
import measurement.MeasurementRuntime
import measurement.RequestSender
import measurement.TransferListener
import observers.Observer
import org.json.JSONException
import org.json.JSONObject
import params.RequestParams
import remote.ParcelUtils
import remote.RemoteApi
import remote.RemoteClient
import remote.RemoteServiceProxy
import remote.ResultBinder
import results.CoroutineResultKt
import service.RemoteService
import service.ServiceClient
import settings.Listener
import settings.SettingsCallback
import settings.Snapshot
import settings.ToggleHolder
import sinks.Sink
import storage.ContextStore
import tasks.CompletionSource
import tracking.Tracker

class ActionHandler : Consumer, CredentialCallback, Tracker, SettingsCallback, Listener,
    Sink, Observer, TransferListener, ProviderSource, InsetsListener {

    // Selects which of the behaviours below this instance provides.
    @JvmField
    val type: Int

    /**
     * The state or dependency each role works on; it stays null when the (Int, Char) constructor
     * is used.
     */
    @JvmField
    var target: Any? = null

    /**
     * Type 12 gets a counter for increment and type 25 a multimap for put and the remove methods;
     * every other type gets an empty deque that recycle uses as a parser pool.
     */
    constructor(marker: Byte, type: Int) {
        this.type = type
        when (type) {
            12 -> target = AtomicLong()
            25 -> target = MutableScatterMap<Any?, Any?>()
            else -> target = ArrayDeque<Any?>(0)
        }
    }

    /**
     * Fixes type 11 and a buffer of the requested capacity.
     */
    constructor(capacity: Int) {
        type = 11
        target = SizedBuffer(capacity)
    }

    /**
     * Leaves target null, so any method that reads target fails for such an instance.
     */
    constructor(type: Int, marker: Char) {
        this.type = type
    }

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * Type 3 keeps the request parameters as target; writeBinder later writes them into the
     * outgoing parcel.
     */
    constructor(api: RemoteApi?, params: RequestParams?) {
        type = 3
        target = params
    }

    /**
     * For type 7, target is another handler whose own target holds the context, and each call
     * wraps that context in a new ContextStore. Every other type returns the holder's context
     * directly.
     */
    override fun getValue(): Any? {
        return when (type) {
            7 -> {
                val context = ((target as ActionHandler).target as ContextHolder).context
                ContextStore(context)
            }

            else -> (target as ContextHolder).context
        }
    }

    override fun onError(error: Any?) {
        val e = error as GetCredentialException
        val continuation = target as ResumableContinuation
        // An inactive continuation is left alone, so an error arriving after completion or
        // cancellation is dropped rather than resumed a second time.
        if (continuation.isActive()) {
            continuation.resumeWith(CoroutineResultKt.failure(e))
        }
    }

    /**
     * The atomic add keeps concurrent increments from losing updates.
     */
    override fun increment() {
        (target as AtomicLong).getAndAdd(1L)
    }

    override val count: Long
        get() {
            // Reads from a counter holder, not from the AtomicLong that increment updates.
            val counterHolder = target as CounterHolder
            return counterHolder.count
        }

    override fun onRequestFailed(
        requestID: String?,
        requestType: Int,
        exception: IOException?,
        requestBody: ByteArray?,
        responseHeaders: Map<*, *>?
    ) {
        // All arguments are passed through unchanged.
        val sender = target as RequestSender
        sender.handleResponse(requestID, requestType, exception, requestBody, responseHeaders)
    }

    override fun attachListener(listener: EventListener?) {
        com.bumptech.glide.d_2.y()
        val firebaseAnalytics = target as EventsBridge
        val connector = firebaseAnalytics.connector
        // The listener is wrapped and registered under a fixed name, and the returned handle is
        // stored in the bridge, overwriting any handle from an earlier call.
        val connectorListener = ConnectorListener(16, false)
        connectorListener.delegate = listener
        firebaseAnalytics.handle = connector.register("fiam", connectorListener)
    }

    // Returns the engine from the first preferred provider that can create it.
    @Throws(GeneralSecurityException::class)
    override fun findSecurityProvider(): Any? {
        // Array order is preference order: the first installed provider whose factory call
        // succeeds wins.
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")

        val providers = ArrayList<Provider>()
        for (i in names.indices) {
            // Providers that are not installed return null and are skipped.
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }

        var firstException: Exception? = null
        for (provider in providers) {
            try {
                return (target as EngineFactory).create(provider)
            } catch (e: Exception) {
                // Only the first failure is kept as the cause. Example: if the second and third
                // names are installed and the second throws, the third's engine is returned; if
                // both throw, the second's exception becomes the cause.
                if (firstException == null) {
                    firstException = e
                }
            }
        }
        // If none of the names is installed, the list is empty and the cause is null.
        throw GeneralSecurityException("No good Provider found.", firstException)
    }

    override fun writeBinder(parcelBinder: Any?, iInterface: Any?) {
        val binder = parcelBinder as RemoteClient
        val interface_ = iInterface as CompletionSource
        val parcelBinder_ = ResultBinder(interface_, 1)
        val parcelBinder2 = binder.getService() as RemoteServiceProxy
        val _instance = target as RequestParams
        val obtain = parcelBinder2.obtainData()
        // Parcels are read sequentially, so the binder must precede the parameters to match the
        // order the receiving side reads them in.
        obtain.writeStrongBinder(parcelBinder_)
        ParcelUtils.writeParcelable(obtain, _instance)
        parcelBinder2.transact(obtain, 1)
    }

    // Adds a value to the set kept for the key; a single value is stored as is.
    fun put(key: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val data = target as MutableScatterMap<Any?, Any?>
        // Example: put(k, a) stores a; put(k, b) turns it into the set {a, b}; put(k, c) adds c to
        // that set. A key holding a single value is only converted to a set once a second value
        // arrives.
        data.compute(key) { _, oldValue ->
            if (oldValue != null) {
                if (oldValue is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (oldValue as MutableScatterSet<Any?>).add(value)
                    oldValue
                } else if (oldValue !== value) {
                    val set = MutableScatterSet<Any?>()
                    set.add(oldValue)
                    set.add(value)
                    set
                } else {
                    oldValue
                }
            } else {
                value
            }
        }
    }

    val lastModified: Snapshot?
        get() {
            val holder = target as ConfigHolder
            val cache = holder.cache as SnapshotCache
            // The holder is prepared and read while the cache is locked, so another thread using
            // the same lock cannot change the cache between the two steps.
            val cached = synchronized(cache) {
                holder.prepare(true)
                cache.get((holder.key as CacheKey).value)
            }
            // A cache miss returns null rather than an empty snapshot.
            return if (cached != null) Snapshot(cached) else null
        }

    fun add(name: String?, amount: Double) {
        val client = target as AnalyticsClient
        // Opted-out clients are checked again before recording, so nothing is sent while the
        // client is opted out.
        if (client.hasOptedOut()) {
            return
        }
        val map = HashMap<String?, Double>()
        // Example: add("credits", 5.0) sends {"$add": {"credits": 5.0}} together with the identity
        // fields.
        map[name] = amount
        if (!client.hasOptedOut()) {
            val json = JSONObject(map)
            try {
                AnalyticsClient.recordPeopleMessage(client, createMessage(json, "\$add"))
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Synchronized because the pool deque is shared and ArrayDeque is not thread-safe.
     */
    @Synchronized
    fun recycle(parser: HeaderParser) {
        // Cleared first so a pooled parser keeps no reference to the previous input.
        parser.data = null
        parser.header = null
        @Suppress("UNCHECKED_CAST")
        (target as ArrayDeque<HeaderParser>).offer(parser)
    }

    fun removeValue(key: Any?, value: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val data = target as MutableScatterMap<Any?, Any?>
        // An absent key returns false.
        val existing = data[key] ?: return false

        if (existing is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = existing as MutableScatterSet<Any?>
            val removed = set.remove(value)

            // A set that has become empty is removed together with its key, so a lookup never
            // finds an empty set.
            if (removed && set.isEmpty()) {
                data.remove(key)
            }

            return removed
        }

        // Single-value case
        if (existing == value) {
            data.remove(key)
            return true
        }

        return false
    }

    fun removeValueForAll(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val data = target as MutableScatterMap<Any?, Any?>
        // Each value is removed from every set. An entry is dropped when its set becomes empty or
        // its single value is the same instance. A set left with one element stays a set and is
        // not collapsed back to a single value.
        data.removeIf { _, existing ->
            if (existing is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val set = existing as MutableScatterSet<Any?>
                set.remove(value)
                set.isEmpty()
            } else {
                existing === value
            }
        }
    }

    override fun onResult(result: Any?) {
        val response = result as CallbackResult
        val continuation = target as ResumableContinuation
        // The same active check as onError prevents resuming a finished continuation.
        if (continuation.isActive()) {
            continuation.resumeWith(response)
        }
    }

    fun set(value: Any?, name: String?) {
        val client = target as AnalyticsClient
        if (client.hasOptedOut()) {
            return
        }
        try {
            val properties = JSONObject().put(name, value)
            if (!client.hasOptedOut()) {
                // The device info is copied first and the property is written on top, so a
                // property whose name matches a device-info key replaces that key's value.
                val message = JSONObject(client.deviceInfo)
                val keys = properties.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    message.put(key, properties.get(key))
                }
                AnalyticsClient.recordPeopleMessage(client, createMessage(message, "\$set"))
            }
        } catch (e: JSONException) {
        }
    }

    override fun onApplyInsets(view: View?, insets: WindowInsetsSnapshot?): WindowInsetsSnapshot? {
        val appBarLayout = target as AppBarLayout
        // Insets are kept only when the bar fits system windows; otherwise null is stored.
        val newInsets = if (appBarLayout.fitsSystemWindows) insets else null
        // State is updated and layout requested only when the stored value actually changes, so a
        // repeated identical dispatch does no work.
        if (!Objects.equals(appBarLayout.q, newInsets)) {
            appBarLayout.q = newInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.P != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        // The original insets are returned unchanged for further dispatch.
        return insets
    }

    // Wraps a people update with the identity fields sent along with it.
    @Throws(JSONException::class)
    fun createMessage(obj: Any?, propertyName: String?): JSONObject {
        val returnProps = JSONObject()
        val client = target as AnalyticsClient
        var identity = client.persistentIdentity
        // Each identity read loads it lazily under its own lock, so a field is never read before
        // load has run.
        val distinctId = synchronized(identity) {
            if (!identity.loaded) {
                identity.load()
            }
            identity.distinctId
        }
        identity = client.persistentIdentity
        val deviceId = synchronized(identity) {
            if (!identity.loaded) {
                identity.load()
            }
            identity.deviceId
        }

        // The envelope carries the update under its operation name, then the token, the current
        // epoch time in milliseconds, and whether a distinct id had already been persisted.
        returnProps.put(propertyName, obj)
        returnProps.put("\$token", client.token)
        returnProps.put("\$time", System.currentTimeMillis())
        identity = client.persistentIdentity
        val hadPersistedDistinctId = synchronized(identity) {
            if (!identity.loaded) {
                identity.load()
            }
            identity.hadPersistedDistinctId
        }
        returnProps.put("\$had_persisted_distinct_id", hadPersistedDistinctId)

        // The device id and distinct id are included only when non-null. The distinct id is
        // written both as distinct id and as user id.
        if (deviceId != null) {
            returnProps.put("\$device_id", deviceId)
        }
        if (distinctId != null) {
            returnProps.put("\$distinct_id", distinctId)
            returnProps.put("\$user_id", distinctId)
        }

        returnProps.put("\$mp_metadata", client.sessionMetadata.getMetadata(false))

        return returnProps
    }

    fun trackCharge(amount: Double, properties: JSONObject?) {
        val client = target as AnalyticsClient
        if (client.hasOptedOut()) {
            return
        }
        val date = Date()
        // Formatting uses the US locale and UTC, so the digits and hour do not depend on device
        // settings. The pattern has no zone suffix.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val transaction = JSONObject()
            transaction.put("\$amount", amount)
            transaction.put("\$time", format.format(date))
            // Caller properties are copied after amount and time, so a property with either of
            // those names overrides the computed value.
            if (properties != null) {
                val keys = properties.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    transaction.put(key, properties.get(key))
                }
            }
            if (!client.hasOptedOut()) {
                val message = JSONObject()
                // The transaction is sent under the append operation, adding it to a transactions
                // list instead of replacing it.
                message.put("\$transactions", transaction)
                AnalyticsClient.recordPeopleMessage(client, createMessage(message, "\$append"))
            }
        } catch (e: JSONException) {
        }
    }

    fun setEnabled(value: Boolean) {
        val toggleHolder = target as ToggleHolder
        // The value is written under the key the holder carries.
        toggleHolder.settingsStore.putBoolean(toggleHolder.key, value)
    }

    fun getContainer(): RemoteService {
        val parcelException = target as ServiceClient

        return parcelException.getService() as RemoteService
    }

    val service: AppLogger
        get() {
            // Gets the measurement runtime for the service, checks its logger, and returns that
            // logger.
            val measurement = MeasurementRuntime.getInstance(target as Service, null, null)
            val v = measurement.logger
            MeasurementRuntime.checkInitialized(v)
            return v
        }

    companion object {
        @JvmStatic
        fun identify(handler: ActionHandler, distinctId: String?) {
            // The distinct id is saved under the identity's lock before the update message is
            // queued.
            synchronized((handler.target as AnalyticsClient).persistentIdentity) {
                val identity = (handler.target as AnalyticsClient).persistentIdentity
                synchronized(identity) {
                    if (!identity.loaded) {
                        identity.load()
                    }
                    identity.distinctId = distinctId
                    identity.save()
                }
            }
            val client = handler.target as AnalyticsClient
            val update = IdentityUpdate(distinctId, client.token)
            val messages = client.messages
            // The message uses what code 4 with the new id and token as payload and is handed to
            // the worker for asynchronous processing.
            val message = Message.obtain()
            message.what = 4
            message.obj = update
            messages.worker.send(message)
        }
    }
}
