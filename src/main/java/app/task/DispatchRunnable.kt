/*
 * Runs one of many unrelated tasks chosen by opcode, and each branch casts target to the type it
 * expects, so a target of the wrong type fails only when run is called. Any opcode outside 0 to 28
 * falls into the default branch, which reads invalidated database tables and notifies observers.
 * Most branches act once. Opcode 1 reposts this same runnable on every animation frame until
 * scrolling ends, and opcode 0 first removes its own pending copies. readInvalidatedTableIds
 * serves the default branch inside the transaction that branch opens, and dispatchPendingValue
 * serves opcode 28.
 */
package app.task

import C0.C_2
import android.database.sqlite.SQLiteException
import android.graphics.Point
import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import java.util.logging.Level
import org.json.JSONException
import org.json.JSONObject

/**
 * One runnable shared by many tasks; [opcode] picks the task and [target] is the object it works on.
 */
class DispatchRunnable(
    @JvmField val opcode: Int,
    @JvmField var target: Any?
) : Runnable {

    /**
     * Leaves target null. Every branch casts target, so it must be assigned through the public
     * field before run is called.
     */
    constructor(opcode: Int) : this(opcode, null)

    /**
     * Fixes opcode 22 and stores the scheduler as target; flag is not used.
     */
    constructor(scheduler: Q4.O_2, flag: Boolean) : this(22, scheduler)

    /**
     * Fixes opcode 24 with service as target; origin is not used.
     */
    constructor(service: Q4.q1_2, origin: D3.o_2) : this(24, service)

    // Hands the pending value over under the lock, then dispatches it outside of it.
    private fun dispatchPendingValue() {
        val liveData = target as androidx.lifecycle.D_2
        // Reads f and resets it to k in one block under lock a, so no other code holding that lock
        // sees f between the read and the reset.
        val pendingValue = synchronized(liveData.a) {
            val value = liveData.f
            liveData.f = androidx.lifecycle.D_2.k
            value
        }
        // j receives the value read above and runs after the lock is released.
        liveData.j(pendingValue)
    }

    /**
     * Collects the first column of every row flagged invalidated = 1 as int ids and passes the set
     * through Ka.Y_2.a. It is called only from the default branch of run, between db.F() and
     * db.M().
     */
    fun readInvalidatedTableIds(): La.j_2<Int> {
        val tracker = target as androidx.room.r_2
        val ids = La.j_2<Int>()
        val cursor = tracker.a.query(O2.l("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
        // use closes the cursor even when moveToNext or getInt throws.
        cursor.use {
            while (it.moveToNext()) {
                ids.add(it.getInt(0))
            }
        }
        val result: La.j_2<Int> = Ka.Y_2.a(ids)
        // Statement h is touched only for a non-empty result. If h is null, checkNotNull throws
        // IllegalStateException, which the default branch catches, replacing the ids with
        // Ka.K_2.a.
        if (!result.a.isEmpty()) {
            checkNotNull((target as androidx.room.r_2).h)
            val statement = requireNotNull((target as androidx.room.r_2).h)
            statement.r()
        }
        return result
    }

    override fun run() {
        when (opcode) {
            0 -> {
                // Re-sends the last motion event as a hover or move event.
                val view = target as C_2
                // Removing pending posts of this runnable first keeps a copy from staying queued
                // behind this run.
                view.removeCallbacks(this)
                val event = view.H0_3
                if (event != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. For a mouse, nothing is re-sent
                    // after hover exit (10) or up (1); for other tools, nothing is re-sent after
                    // up.
                    val isMouse = event.getToolType(0) == 3
                    val actionMasked = event.actionMasked
                    if (if (isMouse) actionMasked != 10 && actionMasked != 1 else actionMasked != 1) {
                        // Hover move (7) and hover enter (9) are re-sent as hover move 7, and
                        // everything else as move 2; for example, a last action of 5 becomes 2.
                        val action = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        val owner = target as C_2
                        owner.C(event, action, owner.I0, false)
                    }
                }
            }
            1 -> {
                // One step of auto-scrolling a list.
                val helper = target as C1.h_2
                // J acts as the running flag; once it is cleared below, this branch does nothing
                // and stops reposting.
                if (helper.J) {
                    val needsReset = helper.C
                    val scroller = helper.a
                    // C requests a restart: the start and step times become now, g returns to -1
                    // so no stop deadline applies, and h becomes 0.5.
                    if (needsReset) {
                        helper.C = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = now
                        scroller.g = -1L
                        scroller.f = now
                        scroller.h = 0.5f
                    }
                    // Stops when a stop time g is set and more than i ms have passed since it, or
                    // when helper.e() is false; with g = 1000 and i = 500, any run after 1500
                    // stops.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !helper.e()) {
                        helper.J = false
                    } else {
                        val needsCancel = helper.D
                        val targetView = helper.d
                        // D sends one ACTION_CANCEL (3) event to the target view and is cleared,
                        // so the event goes out once per request.
                        if (needsCancel) {
                            helper.D = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            targetView.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        // f holds the last step time; zero means start never set it, and no delta
                        // can be computed from it.
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(currentTime)
                        val elapsed = currentTime - scroller.f
                        scroller.f = currentTime
                        // The factor 4v - 4v² peaks at 1 when v = 0.5, and v of 0 or 1 gives 0.
                        // With 16 ms elapsed, v = 0.5 and d = 2, the list scrolls by 16 × 1 × 2 =
                        // 32.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
                        helper.L.scrollListBy(delta)
                        w1.X_2.a
                        // Reposting on the next animation frame keeps scrolling going until the
                        // stop check above clears J.
                        targetView.postOnAnimation(this)
                    }
                }
            }
            2 -> {
                val endIcon = (target as TextInputLayout).d.q
                // Simulates a tap on the end icon; jumpDrawablesToCurrentState then skips the
                // drawable state animation the click would start.
                endIcon.performClick()
                endIcon.jumpDrawablesToCurrentState()
            }
            3 -> {
                val tracker = target as C7.p_2
                val paused = tracker.d
                val api = tracker.f
                // d is cleared at once, so one pause yields at most one session report even if
                // this runs again.
                if (paused && tracker.e) {
                    tracker.d = false
                    try {
                        // The length is measured in milliseconds since the shared start time
                        // C7.p_2.q. It is reported only if it lies in [m, n) and api.d is true.
                        val sessionLength = (System.currentTimeMillis() - C7.p_2.q).toDouble()
                        val config = tracker.i
                        if (sessionLength >= config.m && sessionLength < config.n && api.d) {
                            // Seconds, rounded to one decimal place.
                            val seconds = Math.round(sessionLength / 1000.0 * 10.0) / 10.0
                            val properties = JSONObject()
                            properties.put("\$ae_session_length", seconds)
                            // For 12345 ms the rounded value is 12.3 seconds; it is added to the
                            // running total while the session count grows by 1.0.
                            api.f.l("\$ae_total_app_sessions", 1.0)
                            api.f.l("\$ae_total_app_session_length", seconds)
                            api.l("\$ae_session", properties, true)
                        }
                    } catch (e: JSONException) {
                        // A JSON failure skips only the report; the c() check below still runs.
                        e.printStackTrace()
                    }
                    if (api.c.c) {
                        api.c()
                    }
                }
            }
            4 -> {
                // Adds the message view to the window unless one is already shown.
                val display = target as E6.f_2
                val windowHolder = display.s.i
                val current = windowHolder.a
                val isShowing = if (current == null) false else current.e().isShown
                val binding = display.f
                // Nothing is added when holder a already has a shown view, but the animation step
                // at the end still runs.
                if (!isShowing) {
                    val activity = display.i
                    // A finishing or destroyed activity gets no window, and the holder stays
                    // unchanged.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val config = binding.a()
                        // Width g, height h and flags e come from the config, and -3 is
                        // PixelFormat.TRANSLUCENT.
                        val params = WindowManager.LayoutParams(config.g, config.h, 1003, config.e, -3)
                        val insets = G6.i_2.a(activity)
                        // 0x30 is Gravity.TOP; when those bits are set, the window is moved down
                        // by insets.top.
                        if ((config.f and 0x30) == 48) {
                            params.y = insets.top
                        }
                        params.dimAmount = 0.3f
                        params.gravity = config.f
                        params.windowAnimations = 0
                        val windowManager = activity.getSystemService("window") as WindowManager
                        windowManager.addView(binding.e(), params)
                        G6.i_2.a(activity)
                        G6.e_2.a()
                        G6.e_2.a()
                        if (binding is H6.a_2) {
                            val dismissCallback = m7.d_2(9, binding)
                            val touchListener: G6.r_2
                            // A width of -1 (MATCH_PARENT) gets the plain G6.r_2 listener. Other
                            // widths get G6.h_2, which also receives the params, window manager
                            // and binding.
                            if (config.g == -1) {
                                val view = binding.b()
                                touchListener = G6.r_2(view, dismissCallback)
                            } else {
                                val view = binding.b()
                                touchListener = G6.h_2(view, dismissCallback, params, windowManager, binding)
                            }
                            binding.b().setOnTouchListener(touchListener)
                        }
                        // Recording the binding lets later runs see its view as shown and skip a
                        // second addView.
                        windowHolder.a = binding
                    }
                }
                if (binding.a().j) {
                    val manager = display.s
                    val view = binding.e()
                    view.alpha = 0.0f
                    view.measure(-2, -2)
                    // The view starts transparent and one measured height above its place: a view
                    // 120 high moves to y = -120 over 1 ms, and the G6.c_2 listener takes over
                    // from there.
                    val offset = view.measuredHeight * -1
                    val start = Point(0, offset)
                    val animator = view.animate().translationX(start.x.toFloat()).translationY(start.y.toFloat())
                        .setDuration(1L)
                    val application = manager.s
                    animator.setListener(G6.c_2(view, 0, application))
                }
            }
            5 -> (target as J1.e_2).m(0)
            6 -> {
                val stream = target as K9.i_2
                try {
                    R9.b_2.c()
                    val state = stream.a_4
                    if (!state.isClosed()) {
                        // C grows by 2 before a() only while the state is open. Any Throwable from
                        // these steps goes to stream.m instead of escaping run.
                        state.C += 2L
                        state.a()
                    }
                } catch (e: Throwable) {
                    stream.m(e)
                }
            }
            7 -> (target as J9.I_2).a.j()
            8 -> (target as J9.O_2).a.l()
            9 -> {
                val subchannel = (target as J9.E_2).b as J9.o0_2
                val pendingTransport = subchannel.q
                // Both fields are cleared before d is called, so the subchannel no longer refers
                // to the transport while it shuts down.
                subchannel.p = null
                subchannel.q = null
                pendingTransport.d(I9.l0_2.l.h("InternalSubchannel closed transport due to address change"))
            }
            10 -> ((target as k4.h_2).a_4 as J9.K0_2).h()
            11 -> {
                val channel = target as J9.K0_2
                // Only a channel with w set enters idle; otherwise nothing happens.
                if (channel.w != null) {
                    channel.k(true)
                    val objects = arrayOfNulls<Any>(2)
                    val delayedTransport = channel.D
                    delayedTransport.g(null)
                    channel.M.d(2, "Entering IDLE state")
                    channel.r.d(I9.l.IDLE)
                    objects[0] = channel.B
                    objects[1] = delayedTransport
                    val inUseState = channel.W
                    // Leaves idle mode again if anything is still in use.
                    for (item in objects) {
                        // If B or the delayed transport is still in W's in-use set, h() is called
                        // and run returns.
                        if ((inUseState.b as Set<*>).contains(item)) {
                            channel.h()
                            return
                        }
                    }
                }
            }
            12 -> {
                val channel = (target as J9.D0).b
                channel.m.d()
                if (channel.v) {
                    channel.u.k()
                }
            }
            13 -> (target as J9.H0_2).d.h()
            14 -> {
                val subchannel = (target as J9.J0_2).f
                val status = J9.K0_2.d0
                // The shutdown task carries the shared status J9.K0_2.d0 and runs through executor
                // j.
                val shutdownTask = J9.E_2(subchannel, 15, status)
                subchannel.j.execute(shutdownTask)
            }
            15 -> (target as J9.a1_2).d.f()
            16 -> {
                val stream = target as J9.A0_2
                if (!stream.U) {
                    stream.P.l()
                }
            }
            17 -> {
                val entry = target as J9.y1_2
                val stream = entry.d.d as J9.A0_2
                val substream = entry.b
                J9.A0_2.Z
                stream.j(substream)
            }
            18 -> (target as J9.F1).k()
            19 -> {
                // Writes buffered data to the socket, then closes the connection.
                val sink = target as K9.c_2
                try {
                    val delegate = sink.v
                    if (delegate != null) {
                        val buffer = sink.b
                        val size = buffer.b
                        // Writes only when a delegate exists and the buffer holds more than zero
                        // bytes. A write failure is reported to e.n, and closing still goes ahead.
                        if (size > 0L) {
                            delegate.write(buffer, size)
                        }
                    }
                } catch (e: IOException) {
                    sink.e.n(e)
                }
                val transport = sink.e
                try {
                    sink.v?.close()
                } catch (e: IOException) {
                    transport.n(e)
                }
                // Each close has its own try, so a failure closing v still lets w be closed; every
                // failure is passed to n.
                try {
                    sink.w?.close()
                } catch (e: IOException) {
                    transport.n(e)
                }
            }
            20 -> {
                val task = target as A.i1_2
                val current = task.b
                // Doubles the limit, so 4096 becomes 8192. If doubling overflows to a negative
                // number, max keeps the current value.
                val max = Math.max(2L * current, current)
                val limit = task.c as J9.f_2
                // The compare-and-set succeeds only if no other thread changed the limit since b
                // was read, and only then is the increase logged.
                if (limit.b.compareAndSet(current, max)) {
                    J9.f_2.c.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any?>(limit.a_4, max))
                }
            }
            21 -> {
                val transport = target as K9.m_2
                // t goes to executor o before lock k is taken. Under the lock, C is set to
                // Int.MAX_VALUE before s() runs.
                transport.o.execute(transport.t)
                synchronized(transport.k) {
                    transport.C = Int.MAX_VALUE
                    transport.s()
                }
            }
            22 -> ((target as Q4.O_2).d as Q4.q1_2).F()
            23 -> {
                val task = target as Q4.g1_2
                val listener = task.d
                (listener.d as Q4.f1_2).y()
                val tracker = listener.d as Q4.f1_2
                tracker.o().D.b("Application going to the background")
                tracker.w().P.a(true)
                tracker.y()
                tracker.f = true
                val service = tracker.b as Q4.h0_2
                if (!service.q.O()) {
                    val resetFirst = service.q.L(null, Q4.w_2.N0)
                    val elapsed = task.b
                    val sessionHelper = tracker.q
                    // L(null, N0) decides the order: when it is true, sessionHelper.b runs before
                    // c.a(), otherwise after it. Both are skipped when service.q.O() is true.
                    if (resetFirst) {
                        sessionHelper.b(false, false, elapsed)
                        (sessionHelper.c as Q4.h1_2).a()
                    } else {
                        (sessionHelper.c as Q4.h1_2).a()
                        sessionHelper.b(false, false, elapsed)
                    }
                }
                val log = tracker.o()
                val timestamp = task.a
                log.C.a(timestamp, "Application backgrounded at: timestamp_millis")
                val config = service.q
                val flag = Q4.w_2.g1
                // The extra request is made only when flag g1 is enabled in both configs and the
                // client either is not O() or reports C0() of at least 242600.
                if (config.L(null, flag)) {
                    val helper = tracker.z()
                    helper.y()
                    helper.C()
                    val owner = helper.b as Q4.h0_2
                    if (owner.q.L(null, flag)) {
                        val serviceClient = j2.a_2.f(owner)
                        if (!serviceClient.O() || serviceClient.x().C0() >= 242600) {
                            val client = j2.a_2.f(owner)
                            val request = client.R(true)
                            client.H(Q4.V0_2(client, request, 2))
                        }
                    }
                }
            }
            24 -> {
                // Creates and initialises the upload components, then drops stale trigger uris.
                val service = target as Q4.q1_2
                // Each component is built with the service, has D() called, and only then is
                // stored on it.
                service.n().y()
                val uploadState = Q4.W_2()
                uploadState.a = service.B
                service.A = uploadState
                val store = Q4.i_2(service)
                store.D()
                service.d = store
                val config = service.R()
                val configSource = service.a
                n4.C_2.i(configSource)
                config.f = configSource
                val loader = Q4.a1_2(service)
                loader.D()
                service.v = loader
                val uploader = Q4.y1_2(service)
                uploader.D()
                service.i = uploader
                val network = Q4.N_2(service, 1)
                network.D()
                service.s = network
                val scheduler = Q4.k1_2(service)
                scheduler.D()
                service.f = scheduler
                service.e = Q4.O_2(service)
                // A mismatch between M and N is only logged; setup continues and C is still set to
                // true.
                if (service.M != service.N) {
                    val log = service.o()
                    val initialized = service.M
                    val expected = service.N
                    log.q.c("Not all upload components initialized", initialized, expected)
                }
                service.C = true
                service.n().y()
                val database = service.d
                Q4.q1_2.q(database)
                database.I0()
                val triggerStore = service.d
                Q4.q1_2.q(triggerStore)
                triggerStore.y()
                triggerStore.C()
                // Rows are deleted only when j0() holds and h0 is non-zero. With a limit of 1000
                // and now = 5000, a row stamped 3500 differs by 1500 and is deleted, while one
                // stamped 4200 is kept.
                if (triggerStore.j0()) {
                    val maxAge = Q4.w_2.h0
                    if ((maxAge.a(null) as Long) != 0L) {
                        val db = triggerStore.F()
                        val deleted = db.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), maxAge.a(null).toString())
                        )
                        if (deleted > 0) {
                            val log = triggerStore.o()
                            log.J.a(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // Only a zero value is replaced by the current time, so a time already stored is
                // kept.
                if (service.v.v.a() == 0L) {
                    val firstOpenTime = service.v.v
                    firstOpenTime.b(System.currentTimeMillis())
                }
                service.F()
            }
            25 -> {
                val service = target as Q4.h0_2
                val store = service.B
                Q4.h0_2.c(store)
                store.y()
                // When E0() returns 1, a Q4.g0_2 created with 3 and holding K runs on a new
                // thread; any other value only logs that the app is not eligible.
                if (store.E0() == 1L) {
                    val helper = service.K
                    Q4.h0_2.e(helper)
                    val registerTask = Q4.g0_2(3)
                    registerTask.b = helper
                    Thread(registerTask).start()
                } else {
                    val log = service.v
                    Q4.h0_2.f(log)
                    log.w.b("registerTrigger called but app not eligible")
                }
            }
            26 -> {
                // Releases a wake lock that is still held when its timeout fires.
                val wakeLock = target as U4.a_2
                val lock = wakeLock.a
                synchronized(lock) {
                    // Under lock a, d() runs only while b() is true. If b() is still true
                    // afterwards, c is set to 1 and e() is called.
                    if (wakeLock.b()) {
                        wakeLock.j.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **"
                        wakeLock.d()
                        if (wakeLock.b()) {
                            wakeLock.c = 1
                            wakeLock.e()
                        }
                    }
                }
            }
            // e is read and u() is called inside the lock on d, and only when e is non-null.
            27 -> synchronized((target as V4.m_2).d) {
                val callback = (target as V4.m_2).e as V4.b_2?
                callback?.u()
            }
            28 -> dispatchPendingValue()
            else -> {
                // Reads the invalidated tables and notifies the registered observers.
                val tracker = target as androidx.room.r_2
                // The close lock covers the whole check and read and is released in finally,
                // including on the early return below.
                val lock = tracker.a.`getCloseLock$room_runtime_release`()
                lock.lock()
                val invalidated: Set<Int> = try {
                    // Proceeds only if c() is true, f flips atomically from true to false, and
                    // a.inTransaction() is false; the flip lets a single run handle each pending
                    // refresh.
                    if (tracker.c() && tracker.f.compareAndSet(true, false) && !tracker.a.inTransaction()) {
                        val db = (tracker.a.openHelper as s2.h_2).a()
                        db.F()
                        try {
                            val ids = readInvalidatedTableIds()
                            // D() runs only after a successful read, while M() runs in finally
                            // whether or not reading threw.
                            db.D()
                            ids
                        } finally {
                            db.M()
                        }
                    } else {
                        // Returning here skips notification, and the finally still unlocks.
                        return
                    }
                } catch (e: IllegalStateException) {
                    // Either exception replaces the ids with Ka.K_2.a instead of escaping run.
                    Ka.K_2.a
                } catch (e: SQLiteException) {
                    Ka.K_2.a
                } finally {
                    lock.unlock()
                }
                if (!invalidated.isEmpty()) {
                    val owner = target as androidx.room.r_2
                    // Every observer in k receives the same id set while k's lock is held.
                    synchronized(owner.k) {
                        val iterator = owner.k.iterator() as r.b_2
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as androidx.room.p_2).a(invalidated)
                        }
                    }
                }
            }
        }
    }
}
