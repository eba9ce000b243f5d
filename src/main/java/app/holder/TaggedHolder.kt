/*
 * Wraps one value, chosen by the integer kind, so that one class can serve many unrelated callback
 * interfaces by casting that value to whatever each method needs. The secondary constructors and
 * fromStatus set the kind and the stored value together, so each method works only on a holder
 * built with the matching value type, and on any other it fails with a ClassCastException. A list
 * holder acts as a max-heap through addToHeap and popMax. A state-flow holder is read by getState
 * and updated by setState, and a header holder prints its pairs through toString. Most other
 * methods forward a single call to the stored object: a logger, request sender, session, module,
 * node or key source.
 */
package app.holder

import remote.BaseProxy
import remote.ParcelHelper
import remote.RemoteClient
import remote.RemoteRequest
import remote.RemoteServiceProxy
import remote.ResultCallback

import app.task.LogSource

import http.HeadersBuilder

import modes.ModeListener
import modes.TriggerMode

import session.SessionHandle

import util.LogSink
import util.Threads

import module.ComponentModule
import module.ModuleProvider

import store.CorruptionHandler
import store.Data
import store.Final
import store.ReadError
import store.State
import store.Uninitialized

import lists.ListUtils

import control.ModeController

import tint.ContentColor
import tint.TintConfig
import tint.TintLocals
import tint.TintedNode

import pager.ViewPagerHolder

import runtime.MutableValueState
import runtime.Policies
import runtime.Snapshots
import runtime.ValueState

import measurement.AnalyticsService
import measurement.EventLogger
import measurement.LogChannel
import measurement.LogLevelSwitch
import measurement.MeasurementContext
import measurement.RequestSender
import measurement.StatusCode
import measurement.StatusCodes
import measurement.TransferListener

import crypto.EngineSource
import crypto.ProviderSource

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.TextView

import androidx.datastore.core.CorruptionException
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase

import app.handlers.StatusCallback

import graphics.Color
import graphics.Observer

import java.io.IOException
import java.security.NoSuchAlgorithmException

import javax.crypto.NoSuchPaddingException

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1

import flow.FlowKt
import flow.MutableStateFlowImpl

import calls.Consumer

import common.BaseClient
import common.Checks

import accessibility.ViewCommand

import enums.IntEnums

import nodes.NodeLocals

import inject.Memoized

import factory.CombinedProvider

import providers.Provider

import graph.ComponentGraph

import fonts.FixedState
import fonts.InitCallback

import support.FontLoader
import support.Symbol

import symbols.FlowSymbols

import text.TextViewHelper

import tasks.TaskSource

import config.ConfigSource

class TaggedHolder(
    val kind: Int,
    var data: Any?
) : ViewCommand, Consumer, LogSink, CorruptionHandler, Observer, AnalyticsService,
    TransferListener, ProviderSource {

    /**
     * Picks a default container for the kind: a state flow starting at Uninitialized, an empty int
     * list used as the heap, a sparse array with initial capacity 10, or a hash set for every
     * other kind.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            13 -> FlowKt.mutableStateFlow(Uninitialized)
            21 -> ArrayList<Int>()
            27 -> SparseArray<Any>(10)
            else -> HashSet<Any>()
        }
    )

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Stores the builder's alternating names and values as a new array, which toString later reads
     * two at a time.
     */
    constructor(headers: HeadersBuilder) : this(16, headers.namesAndValues.toTypedArray())

    constructor(view: TextView) : this(28, TextViewHelper(view))

    constructor(workDatabase: WorkDatabase) : this(20, workDatabase)

    constructor(produceNewData: Function1<CorruptionException, Any?>) : this(15, produceNewData)

    /**
     * The null check runs only after the primary constructor has stored config, so a null argument
     * fails construction here instead of at first use.
     */
    constructor(config: ConfigSource?) : this(18, config) { Checks.checkNotNull(config) }

    companion object {
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun fromStatus(s: String?): TaggedHolder {
            // Only a string of exactly one character is mapped through StatusCodes; null, empty or
            // longer input such as "ab" becomes UNINITIALIZED.
            val status: StatusCode =
                if (!TextUtils.isEmpty(s) && s!!.length <= 1) StatusCodes.fromChar(s[0]) else StatusCode.UNINITIALIZED
            return TaggedHolder(22, status)
        }
    }

    // Keeps the list as a max-heap; a key already at the head or tail is not added again.
    fun addToHeap(key: Int) {
        @Suppress("UNCHECKED_CAST")
        val list = data as MutableList<Int>
        if (list.isEmpty() || (key != list[0] && key != list[list.size - 1])) {
            // Sift-up starts at the new last slot; parents larger-or-equal stop it, smaller
            // parents are shifted down into the hole, and the key is written once where the hole
            // ends.
            var i = list.size
            list.add(key)
            while (i > 0) {
                // (i + 1) ushr 1, minus 1, is the parent index: i = 4 gives 5 ushr 1 = 2, minus 1
                // = 1, and i = 2 gives 0.
                val j = (i + 1 ushr 1) - 1
                val currentKey = list[j]
                // Only a strictly larger key climbs, so a key equal to its parent stays below it.
                if (key > currentKey) {
                    list[i] = currentKey
                    i = j
                } else {
                    break
                }
            }
            list[i] = key
        }
    }

    // Removes every copy of the largest key from the heap and returns it.
    fun popMax(): Int {
        @Suppress("UNCHECKED_CAST")
        val list = data as MutableList<Int>
        // An empty heap goes to Snapshots.fail before list[0] is read.
        if (list.size <= 0) {
            Snapshots.fail("Set is empty")
        }
        val max = list[0]
        // Removal repeats while the new root still equals max, so duplicate copies that addToHeap
        // let in are all dropped in one call.
        while (list.isNotEmpty() && list[0] == max) {
            // The last element replaces the root and the tail is removed; with a single element
            // the root is copied onto itself and then removed, leaving the list empty.
            list[0] = ListUtils.last(list)
            list.removeAt(list.size - 1)
            val size = list.size
            val half = list.size ushr 1
            var index = 0
            // Only indexes below half have a left child: for size 5, half is 2, so indexes 0 and 1
            // are sifted, with children 1,2 and 3,4.
            while (index < half) {
                val value = list[index]
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = list[left]
                // The right child is used only when it exists and is strictly larger than the
                // left; otherwise the left child alone decides whether to swap.
                if (right < size) {
                    val rightValue = list[right]
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            list[index] = rightValue
                            list[right] = value
                            index = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= value) {
                    break
                }
                list[index] = leftValue
                list[left] = value
                index = left
            }
        }
        return max
    }

    override fun moveToPreviousPage(view: View): Boolean {
        // The target is one below the pager's current item and can be -1 on the first page; true
        // is returned whether or not any page change was requested.
        val previousItem = (view as ViewPager2).currentItem - 1
        val adapter = (data as ViewPagerHolder).viewPager
        if ((adapter as ViewPager2).M) {
            adapter.b(previousItem)
        }
        return true
    }

    fun dismissView(view: View) {
        // Visibility changes only for a view that has a parent, but the callback receives status 0
        // in both cases.
        if (view.parent != null) view.visibility = 8
        (data as StatusCallback).onStatus(0)
    }

    override fun reportFailure(tag: String?, status: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?) {
        (data as RequestSender).onRequestComplete(tag, status, error, response, headers)
    }

    override fun logUnexpectedEvent(category: String?, parameters: String?, bundle: Bundle?) {
        // Any non-empty category throws; only a null or empty category is logged, as event "_err"
        // with origin "auto" and the current wall-clock time.
        val empty = TextUtils.isEmpty(category)
        val logger = data as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Recovery is left entirely to the function given to the Function1 constructor, and its result
     * is returned unchanged.
     */
    override fun handleCorruption(exception: CorruptionException): Any? {
        @Suppress("UNCHECKED_CAST")
        return (data as Function1<CorruptionException, Any?>).invoke(exception)
    }

    override fun release() {
        // A session that still has a target first tells its listener to switch to
        // TriggerMode.AUTO. The listener reference is cleared only afterwards, so the controller
        // is notified while it is still attached.
        val handle = data as SessionHandle
        val session = handle.session
        if (session.target != null) {
            val listener: ModeListener? = session.modeListener
            if (listener != null) {
                val mode = TriggerMode.AUTO
                (listener as ModeController).onModeChanged(mode)
            }
        }
        val current = handle.session
        // The main-thread assertion runs after the mode callback, so the mode change is issued
        // before the thread is checked.
        Threads.assertMainThread()
        current.removeCallback(handle.callback)
        current.target = null
        current.modeListener = null
    }

    fun logEvent(level: Int, message: String, args: List<Any?>, isInternal: Boolean, isService: Boolean) {
        // The level passes through IntEnums.ordinal and LogLevelSwitch.map to a case number. For
        // cases 2 and 3, isInternal takes precedence over isService when choosing among the
        // internal, plain and service channels.
        val levelCase = LogLevelSwitch.map[IntEnums.ordinal(level)]
        val source: LogSource = data as MeasurementContext
        val logger: LogChannel = when (levelCase) {
            1 -> source.logs().errorChannel
            2 -> if (isInternal) source.logs().internalWarningChannel else if (!isService) source.logs().warningChannel else source.logs().serviceWarningChannel
            3 -> if (isInternal) source.logs().internalInfoChannel else if (!isService) source.logs().infoChannel else source.logs().serviceInfoChannel
            4 -> source.logs().debugChannel
            else -> source.logs().verboseChannel
        }
        // One to three arguments use the matching overload, and the one-argument overload takes
        // the argument before the message. With zero or more than three arguments only the message
        // is logged.
        when (args.size) { 1 -> logger.logWithOne(args[0], message); 2 -> logger.logWithTwo(message, args[0], args[1]); 3 -> logger.logWithThree(message, args[0], args[1], args[2]); else -> logger.log(message) }
    }

    override fun transactCallback(client: Any?, source: Any?) {
        val baseClient: BaseClient = client as RemoteClient
        val taskSource = source as TaskSource
        val request = data as RemoteRequest
        // The callback wraps taskSource and is written as a binder before the request name, so the
        // receiving side must read them in that order; the call uses transaction code 2.
        val callback = ResultCallback(taskSource)
        val proxy: BaseProxy = baseClient.getService() as RemoteServiceProxy
        val parcel = proxy.obtainData()
        val marker = ParcelHelper.initMarker
        parcel.writeStrongBinder(callback)
        parcel.writeString(request.name)
        proxy.transact(parcel, 2)
    }

    // 16L means no color is set: the configured tint is tried, then the content color.
    override fun getTimeout(): Long {
        val node = data as TintedNode
        // For example, a producer value of 16L with a config color of 16L falls through to the
        // content color, which is returned as-is even if it is also 16L.
        var color = node.colorProducer.getTimeout()
        if (color == 16L) {
            val config = NodeLocals.currentValueOf(node, TintLocals.config) as TintConfig?
            if (config != null) {
                color = config.color
                if (color != 16L) {
                    return color
                }
            }
            color = (NodeLocals.currentValueOf(node, ContentColor.local) as Color).value
        }
        return color
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun generateKey(): Any? {
        return (data as EngineSource).newInstance(null)
    }

    fun createComponents(): ComponentGraph {
        // A null module throws a message naming ComponentModule before any provider is built.
        val module = data as ComponentModule?
        if (module == null) {
            throw IllegalStateException(ComponentModule::class.java.canonicalName + " must be set")
        }
        val graph = ComponentGraph()
        // The primary and secondary providers are memoized, the direct one (index 1) is not. All
        // four combined variants share those same three instances and differ only in their final
        // index, 0 to 3.
        graph.primary = Memoized.of(ModuleProvider(module, 0))
        val secondary = Memoized.of(ModuleProvider(module, 2))
        graph.secondary = secondary
        val direct = ModuleProvider(module, 1)
        graph.direct = direct
        graph.variantTwo = Memoized.of(CombinedProvider(graph.primary as Provider, secondary, direct, 2))
        graph.variantThree = Memoized.of(
            CombinedProvider(graph.primary as Provider, graph.secondary as Provider, graph.direct as ModuleProvider, 3)
        )
        graph.variantZero = Memoized.of(
            CombinedProvider(graph.primary as Provider, graph.secondary as Provider, graph.direct as ModuleProvider, 0)
        )
        graph.variantOne = Memoized.of(
            CombinedProvider(graph.primary as Provider, graph.secondary as Provider, graph.direct as ModuleProvider, 1)
        )
        return graph
    }

    fun getState(): State {
        // Reads the flow's current value without suspending; this throws if the holder was not
        // built with a state flow holding a State.
        return (data as MutableStateFlowImpl<*>).value as State
    }

    fun getRequestResult(): ValueState {
        val loader = FontLoader.get()
        // Load state 1 returns a fixed true state at once. Any other state returns a mutable state
        // starting at false and registers an InitCallback that receives both that state and this
        // holder.
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        val state: MutableValueState = Snapshots.mutableStateOf(false, Policies.standard)
        loader.registerCallback(InitCallback(state, this))
        return state
    }

    fun setState(newState: State) {
        var flow: MutableStateFlowImpl<Any?>
        var value: Any?
        var updated: Any?
        do {
            @Suppress("UNCHECKED_CAST")
            flow = data as MutableStateFlowImpl<Any?>
            value = flow.value
            updated = value as State?
            if (updated !is ReadError && updated != Uninitialized) {
                if (updated !is Data) {
                    if (updated !is Final) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (newState.version > updated.version) {
                    updated = newState
                }
            } else {
                updated = newState
            }
            // The flow stores nulls as its own symbol.
            val nullSymbol: Symbol = FlowSymbols.NULL
            // Both the expected and the new value are converted to the flow's stored form so that
            // the comparison matches what the flow actually holds.
            if (value == null) {
                value = nullSymbol
            }
            if (updated == null) {
                updated = nullSymbol
            }
        } while (!flow.compareAndSet(value, updated))
    }

    // Prints the stored pairs one per line as "name: value".
    override fun toString(): String {
        when (kind) {
            16 -> {
                val builder = StringBuilder()
                val namesAndValues = data as Array<String?>
                // An odd-length array drops its final lone name: ["a","1","b","2","c"] prints "a:
                // 1\nb: 2\n".
                val count = namesAndValues.size / 2
                for (pair in 0 until count) {
                    val nameIndex = pair * 2
                    var value: String? = null
                    builder.append(if (nameIndex >= 0 && nameIndex < namesAndValues.size) namesAndValues[nameIndex] else null)
                    builder.append(": ")
                    val valueIndex = nameIndex + 1
                    if (valueIndex >= 0 && valueIndex < namesAndValues.size) {
                        value = namesAndValues[valueIndex]
                    }
                    builder.append(value)
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
