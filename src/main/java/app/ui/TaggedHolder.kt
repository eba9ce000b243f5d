/*
 * Implements many unrelated listener, callback and factory interfaces in one class, where each
 * method casts target to the type it needs and delegates to it. The constructors set kind and
 * target together, so a method called on a holder whose target has another type fails on the cast.
 * kind picks branches only in apply, onMenuItemSelected and onPrepareMenu. Groups of methods share
 * one target type: the view-model and drawing methods use a SharedDelegate, the connection methods
 * an ApiClientState under its lock, and the paging methods a PagingDiffer. setBreadcrumbSink is
 * the one method that assigns target after construction.
 */
package app.ui

import actionbar.ToolbarBar
import actions.TaggedAction
import analytics.EventReceiver
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import arrays.ArrayFunction
import binderproxy.BaseBinderProxy
import bitmaps.BitmapUtils
import breadcrumbs.BreadcrumbSource
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import combine.CombineSource
import connection.ApiClientState
import connection.ConnectionFailureListener
import connection.ConnectionListener
import crashreport.BreadcrumbSink
import crashreport.CrashController
import crashreport.CrashTask
import crashreport.LogWriteTask
import crashreport.ReportCore
import crashreport.TaskAwait
import delegates.SharedDelegate
import drawing.DrawTransform
import executor.TaskExecutor
import extras.CreationData
import extras.EmptyCreationData
import factory.InstanceFactory
import flags.TaggedPayload
import gamesclient.GamesClient
import gamesclient.GamesServiceProxy
import geometry.Offsets
import geometry.Sizes
import gmsclient.ParcelableRequest
import gmsclient.ServiceClient
import java.util.BitSet
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import job.Job
import job.JobListener
import kotlin.jvm.internal.G_2
import loading.AssetFetcherFactory
import loading.AssetLoader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.ModelLoader
import mapping.Mapper
import memory.CacheKey
import memory.CacheValue
import memory.MenuModeCallback
import memory.StrongBitmapCache
import memory.WeakBitmapCache
import menubuilder.MenuCallback
import menubuilder.MenuModel
import menus.ItemClickHandler
import menus.ItemClickListener
import menus.MenuItemListener
import menus.OverflowPresenter
import org.json.JSONException
import org.json.JSONObject
import packing.SizePacking
import paging.PageLoadState
import paging.PageLoadType
import paging.PagingDiffer
import paging.PagingOwner
import parcelutil.ParcelCompat
import pool.InstancePool
import reactive.Action
import reactive.Func
import results.ActivityResultData
import results.ResultCallback
import schedulers.PoolScheduler
import schedulers.PoolWorker
import schedulers.WorkerPool
import settings.SettingsProvider
import sheets.EdgeToEdgeCallback
import sheets.SheetDialog
import slots.SlotHolder
import sorting.EntryComparator
import status.ConnectionStatus
import tasks.PendingTask
import tasks.TaskResultSource
import tasks.ValueHolder
import viewsupport.InsetsCompat
import viewsupport.InsetsListener
import viewsupport.MenuItemProvider

// kind selects which of the roles below an instance serves; target holds the object it works on
class TaggedHolder(@JvmField var kind: Int) : Mapper,
    StrongBitmapCache,
    InsetsListener,
    BreadcrumbSource, EventReceiver, MenuItemListener, ItemClickListener, ResultCallback,
    ConnectionFailureListener, Func, MenuCallback, ConnectionListener,
    InstanceFactory, LoaderFactory, AssetFetcherFactory {
    /**
     * Null after the one-argument Int constructor; logEvent and transactWrite accept null here,
     * while the other methods fail on their cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores payload as it is; the caller must pair kind with a payload of the type the intended
     * methods cast to.
     */
    constructor(kind: Int, payload: Any?) : this(kind) {
        target = payload
    }

    /**
     * Copies holder.value into a new HashMap wrapped as unmodifiable, so later changes to the
     * holder's map do not show here; holder.value must be a HashMap or the cast throws.
     */
    constructor(holder: ValueHolder) : this(4) {
        target = Collections.unmodifiableMap(HashMap(holder.value as HashMap<Any?, Any?>))
    }

    /**
     * Uses EmptyCreationData.INSTANCE when no creation data is given.
     */
    constructor(l0: l0_2, i0: i0_2) : this(l0, i0, EmptyCreationData.INSTANCE)

    /**
     * The SharedDelegate built here is the target that translate, setPreviewSize,
     * translateAroundPoint and the view-model lookups cast to.
     */
    constructor(l0: l0_2, i0: i0_2, c: CreationData) : this(2) {
        target = SharedDelegate(l0, i0, c)
    }

    /**
     * @param owner
     */
    constructor(owner: m0_2) : this(
        owner.viewModelStore,
        (owner as androidx.lifecycle.i_2).defaultViewModelProviderFactory,
        (owner as androidx.lifecycle.i_2).defaultViewModelCreationExtras
    )

    /**
     * Keeps the payload's own BitSet, not a copy, so changes through either object are shared;
     * copy() gives an independent set.
     */
    constructor(instructions: TaggedPayload) : this(0) {
        target = instructions.payload as BitSet
    }

    fun translate(f: Float, f2: Float) {
        (target as SharedDelegate).transform().translate(f, f2)
    }

    override fun onIndexChanged(i: Int) {}

    /**
     * kind 1 sorts the given list in place with the EntryComparator in target and returns that
     * same list; any other kind wraps the argument in a one-element array and passes it to the
     * combiner of the CombineSource in target.
     */
    override fun apply(o1: Any?): Any? {
        when (kind) {
            1 -> {
                val list = o1 as MutableList<Any?>
                Collections.sort(list, target as EntryComparator)
                return list
            }
            0 -> return ((target as CombineSource).combiner as ArrayFunction<Any>).apply(arrayOf(o1 as Any?))
            else -> return ((target as CombineSource).combiner as ArrayFunction<Any>).apply(arrayOf(o1 as Any?))
        }
    }

    override fun get(key: CacheKey): CacheValue? {
        return null
    }

    /**
     * For kind 24 the menu providers get the item first and the first one returning true ends the
     * search; otherwise the click listener decides, and with no B or no listener the item is
     * unhandled (false). Every other kind returns false.
     */
    override fun onMenuItemSelected(
        k1: MenuModel,
        item: MenuItem
    ): Boolean {
        when (kind) {
            24 -> { // ActionMenuView
                val listener: ItemClickHandler? = (target as ActionMenuView).B
                if (listener != null) {
                    val toolbar = (listener as ValueHolder).value as Toolbar
                    var providerHandled = false
                    for (provider in toolbar.e0.menuProviders) {
                        if ((provider as MenuItemProvider).onMenuItemSelected(item)) {
                            providerHandled = true
                            break
                        }
                    }
                    if (providerHandled) {
                        return true
                    }
                    val clickListener: ItemClickListener? = toolbar.g0
                    return if (clickListener != null)
                        ((clickListener as TaggedHolder).target as ToolbarBar)
                            .callbackWrapper.wrapped.onMenuItemSelected(0, item)
                    else false
                }
                return false
            }

            else -> { // Toolbar
                val menuCallback: MenuModeCallback? = (target as Toolbar).m0
                return false
            }
        }
    }

    /**
     * Picks a worker round-robin: with 3 workers and counter 7, index 7 % 3 = 1 is used and
     * counter becomes 8. An empty pool falls back to SHUTDOWN_WORKER instead of dividing by zero.
     */
    override fun call(o1: Any?): Any? {
        val parameter: Action = o1 as Action
        val localEsp = (target as PoolScheduler).pool.get() as WorkerPool
        val n = localEsp.size
        val executorService: PoolWorker = if (n == 0)
            PoolScheduler.SHUTDOWN_WORKER
        else {
            val n2: Int = ((localEsp.counter++) % n).toInt()
            localEsp.workers[n2]
        }

        return executorService.schedule(parameter, -1L, TimeUnit.NANOSECONDS)
    }

    /**
     * Executors come from slots one to four in that order, the two listeners from slots five and
     * six and the pool from slot seven, matching the Job constructor's parameter order.
     */
    override fun buildResult(): Any? {
        val slots = target as SlotHolder
        val firstExecutor = slots.first as TaskExecutor
        val firstListener = slots.fifth as JobListener
        val secondListener = slots.sixth as JobListener
        val secondExecutor = slots.second as TaskExecutor
        val thirdExecutor = slots.third as TaskExecutor
        val fourthExecutor = slots.fourth as TaskExecutor
        val instancePool = slots.seventh as InstancePool

        return Job(
            firstExecutor,
            secondExecutor,
            thirdExecutor,
            fourthExecutor,
            firstListener,
            secondListener,
            instancePool
        )
    }

    /**
     * Storing the sink enables logEvent, which does nothing while target is null.
     */
    override fun setBreadcrumbSink(sink: BreadcrumbSink) {
        target = sink
        Log.isLoggable(TAG, Log.DEBUG)
    }

    override fun logEvent(bundle: Bundle, s: String) {
        val sink = target as BreadcrumbSink?
        if (sink != null) {
            try {
                // For example, event "purchase" with value=3 gives
                // $A$:{"name":"purchase","parameters":{"value":3}}.
                val firebaseEventsString = FIREBASE_ANALYTICS_PREFIX + sendBundleAsJson(bundle, s)
                val core: ReportCore = sink.core
                // The breadcrumb time is measured from the report core's start time.
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val writeTask = LogWriteTask(controller, elapsed, firebaseEventsString)
                // Runs on the controller's worker, so logEvent returns before the breadcrumb is
                // written.
                controller.worker.execute(writeTask)
            } catch (e: JSONException) {
                Log.w(TAG, "Unable to serialize Firebase Analytics event to breadcrumb.")
            }
        }
    }

    /**
     * Sends the request in target to the games service in one transact call with code 1 and a null
     * reply parcel, then completes the task with null.
     */
    override fun transactWrite(o: Any?, o1: Any?) {
        val fragment: ServiceClient = o as GamesClient
        val taskCompletionSource = o1 as TaskResultSource
        val iGamesService: BaseBinderProxy = fragment.getService() as GamesServiceProxy
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken(iGamesService.descriptor)
        val marker = ParcelCompat.marker
        val request = target as ParcelableRequest?
        if (request == null) {
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            request.writeToParcel(obtain, 0)
        }

        try {
            iGamesService.remote.transact(
                1,
                obtain,
                null,
                1
            )
        } finally {
            // Recycling in finally returns the parcel even when transact throws; in that case
            // setResult is not reached and the task is not completed here.
            obtain.recycle()
        }
        taskCompletionSource.setResult(null as Any?)
    }

    /**
     * Defers to getOrCreateViewModel, so the same key rules and failures apply.
     */
    fun getViewModel(modelClass: Class<*>): g0_2 {
        return getOrCreateViewModel(G_2.a(modelClass))
    }

    /**
     * Storing and dispatching both happen under state.lock, the same lock resetResult and
     * onConnectionSuspended take.
     */
    override fun setResult(result: ConnectionStatus) {
        val state = target as ApiClientState
        val lock = state.lock
        lock.lock()
        try {
            state.connectionResult = result
            ApiClientState.dispatchResult(state)
        } finally {
            lock.unlock()
        }
    }

    /**
     * kind 24 forwards to q of the ActionMenuView when it is set; every other kind treats target
     * as a Toolbar.
     */
    override fun onPrepareMenu(k1: MenuModel) {
        when (kind) {
            24 -> { // ActionMenuView
                val callback: MenuCallback? = (target as ActionMenuView).q
                when (callback != null) {
                    true -> {
                        callback.onPrepareMenu(k1)
                    }

                    else -> Unit
                }
            }

            else -> { // Toolbar
                val toolbar = target as Toolbar
                val presenter: OverflowPresenter? = toolbar.a.f
                // Providers prepare only when there is no presenter or its overflow menu is not
                // showing; m0 is called in both cases when set.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    for (provider in toolbar.e0.menuProviders as CopyOnWriteArrayList<MenuItemProvider>) {
                        provider.onPrepareMenu(k1)
                    }
                }

                val menuCallback: MenuModeCallback? = toolbar.m0
                if (menuCallback != null) {
                    menuCallback.onPrepareMenu(k1)
                }
            }
        }
    }

    /**
     * Passes this holder, which also implements AssetFetcherFactory, as the loader's third
     * argument; target must be the AssetManager.
     */
    override fun build(registry: LoaderRegistry): ModelLoader {
        return AssetLoader(target as AssetManager, 0, this)
    }

    fun getOrCreateViewModel(modelClass: kotlin.jvm.internal.h_2): g0_2 {
        val jClass: Class<*> = modelClass.a
        var canonicalName: String? = null
        // Anonymous and local classes leave canonicalName null, which makes requireNotNull throw
        // IllegalArgumentException.
        if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
            val fqNames = kotlin.jvm.internal.h_2.e
            // A primitive component found in fqNames gives that name plus "Array"; any other
            // array, such as String[], becomes kotlin.Array.
            if (jClass.isArray) {
                val componentType = jClass.componentType
                if (componentType.isPrimitive) {
                    val primitiveName = fqNames[componentType.name] as String?
                    if (primitiveName != null) {
                        canonicalName = primitiveName + "Array"
                    }
                }
                if (canonicalName == null) {
                    canonicalName = "kotlin.Array"
                }
            } else {
                // A class with no fqNames entry keeps its Java canonical name.
                canonicalName = fqNames[jClass.name] as String?
                if (canonicalName == null) {
                    canonicalName = jClass.canonicalName
                }
            }
        }
        requireNotNull(canonicalName) { "Local and anonymous classes can not be ViewModels" }
        // The key is the prefix plus the name, such as
        // androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo, so one class always maps to
        // the same key.
        return (target as SharedDelegate).getViewModel(
            modelClass, GET_OR_CREATE_PROVIDER_NAME + canonicalName
        )
    }

    /**
     * The byte count is measured here and stored with the entry in the weak cache.
     */
    override fun putBitmap(key: CacheKey, bitmap: Bitmap, map: MutableMap<Any?, Any?>?) {
        val bitmapSizeInBytes = BitmapUtils.byteCount(bitmap)
        (target as WeakBitmapCache).put(key, bitmap, map, bitmapSizeInBytes)
    }

    /**
     * Alternates: a call on an unsuspended state marks it suspended and tells state.callbacks, and
     * the next call clears the mark and goes through dispatchSuspended instead, all under
     * state.lock.
     */
    override fun onConnectionSuspended(i: Int) {
        val state = target as ApiClientState
        val lock = state.lock
        lock.lock()
        try {
            if (state.suspended) {
                state.suspended = false
                ApiClientState.dispatchSuspended(state, i)
            } else {
                state.suspended = true
                state.callbacks.onConnectionSuspended(i)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Reports the outcome, then finishes the proxy activity whatever the codes are.
     */
    override fun onActivityResult(o1: Any?) {
        val result = o1 as ActivityResultData
        val proxyActivity: ProxyBillingActivityV2 = target as ProxyBillingActivityV2

        // Send the response code back to the ResultReceiver before finishing.
        val data = result.data
        val responseCode =
            com.google.android.gms.internal.play_billing.o_2.c(data, "ProxyBillingActivityV2").a
        // Skipped when d is null; the extras sent are null when the result carries no data.
        val resultReceiver = proxyActivity.d
        if (resultReceiver != null) {
            resultReceiver.send(
                responseCode,
                if (data == null) null else data.extras
            )
        }

        // Log when the dialog did not end with RESULT_OK and a zero response code.
        val resultCode = result.resultCode
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o_2.f(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode "
                        + resultCode
                        + " and billing's "
                        + "responseCode: "
                        + responseCode
            )
        }

        proxyActivity.finish()
    }

    /**
     * Ignores bundle and stores SUCCESS under the same lock setResult uses, then dispatches it.
     */
    override fun resetResult(bundle: Bundle) {
        val state = target as ApiClientState
        val lock = state.lock
        lock.lock()
        try {
            state.connectionResult = ConnectionStatus.SUCCESS
            ApiClientState.dispatchResult(state)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Removing the earlier callback first keeps one dialog from holding two in behavior.X, and the
     * contains check keeps the new one from being listed twice. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(
        view: View,
        d0: InsetsCompat
    ): InsetsCompat {
        val dialog = target as SheetDialog
        val previous = dialog.edgeToEdgeCallback
        if (previous != null) {
            dialog.behavior.X.remove(previous)
        }
        val callback = EdgeToEdgeCallback(dialog.container, d0)
        dialog.edgeToEdgeCallback = callback
        callback.setWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val current = dialog.edgeToEdgeCallback
        val list = behavior.X
        if (!list.contains(current)) {
            list.add(current)
        }

        return d0
    }

    fun setPreviewSize(
        f: Float,
        f2: Float,
        f3: Float,
        f4: Float
    ) {
        // Width shrinks by f + f3 and height by f2 + f4: a 100 x 80 size with f=10, f3=20, f2=5,
        // f4=5 becomes 70 x 70.
        val delegate = target as SharedDelegate
        val shape: DrawTransform = delegate.transform()
        val desiredSize = SizePacking.pack(
            Sizes.width(delegate.getSize()) - (f3 + f),
            Sizes.height(delegate.getSize()) - (f4 + f2)
        )
        // A negative side throws IllegalArgumentException before setSize, so size and transform
        // stay unchanged.
        require(Sizes.width(desiredSize) >= 0.0f && Sizes.height(desiredSize) >= 0.0f) {
            "Width and height must be greater than or equal to zero"
        }

        delegate.setSize(desiredSize)

        // Moves the origin by (f, f2) after the size is set.
        shape.translate(f, f2)
    }

    /**
     * Cloning lets the returned payload change without affecting this holder; tag 28 matches
     * buildHelper.
     */
    fun copy(): TaggedPayload {
        return TaggedPayload(28, (target as BitSet).clone() as BitSet)
    }

    fun notifyRangeChanged(i: Int, i1: Int) {
        val callback = (target as PagingDiffer).updateCallback
        // A count of zero or less sends nothing to the adapter.
        if (i1 > 0) {
            (callback.target as PagingOwner).adapter.notifyItemRangeChanged(i, i1, null)
        }
    }

    fun notifyRangeInserted(i: Int, i1: Int) {
        val callback = (target as PagingDiffer).updateCallback
        // A count of zero or less sends nothing to the adapter.
        if (i1 > 0) {
            (callback.target as PagingOwner).adapter.notifyItemRangeInserted(i, i1)
        }
    }

    override fun createAssetFetcher(manager: AssetManager, s: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k(manager, s, 1)
    }

    fun refresh(loadType: PageLoadType) {
        val loadState = PageLoadState.INCOMPLETE
        val loadStates = (target as PagingDiffer).loadStates
        // Sends loadStates an action that carries loadType, tag 28 and loadStates itself.
        loadStates.dispatch(TaggedAction(loadType, 28, loadStates))
    }

    fun recordUncaughtException(
        settings: SettingsProvider,
        thread: Thread,
        e: Throwable
    ) {
        val controller = target as CrashController
        // Locking the controller makes concurrent crashes record one after another.
        synchronized(controller) {
            Objects.toString(e)
            thread.name
            Log.isLoggable(TAG, Log.DEBUG)
            val currentTimeMillis = System.currentTimeMillis()
            val task: PendingTask =
                controller.worker.submit(CrashTask(controller, currentTimeMillis, e, thread, settings))
            try {
                // Blocks until the CrashTask finishes; any exception from waiting is dropped, so
                // this method does not throw from it.
                TaskAwait.await(task)
            } catch (e1: Exception) {
            }
        }
    }

    fun translateAroundPoint(
        f: Float,
        f2: Float,
        longPress: Long
    ) {
        // The scale sits between a translation by the point and its inverse, an order that must
        // stay as written; the Long packs both coordinates read by Offsets.x and Offsets.y.
        val shape: DrawTransform = (target as SharedDelegate).transform()
        shape.translate(Offsets.x(longPress), Offsets.y(longPress))

        shape.scale(f, f2)

        shape.translate(-Offsets.x(longPress), -Offsets.y(longPress))
    }

    companion object {
        const val TAG = "FirebaseCrashlytics"
        /**
         * Marks breadcrumb text built from analytics events in logEvent.
         */
        const val FIREBASE_ANALYTICS_PREFIX = "\$A\$:"

        @JvmStatic
        fun buildHelper(): TaggedPayload {
            return TaggedPayload(28, BitSet())
        }

        /**
         * Prefix of every key getOrCreateViewModel builds.
         */
        const val GET_OR_CREATE_PROVIDER_NAME = "androidx.lifecycle.ViewModelProvider.DefaultKey:"

        @JvmStatic
        @Throws(JSONException::class)
        fun sendBundleAsJson(bundle: Bundle, s: String): String {
            val root = JSONObject()
            val parameters = JSONObject()

            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }

            root.put("name", s)
            root.put("parameters", parameters)

            return root.toString()
        }
    }
}
