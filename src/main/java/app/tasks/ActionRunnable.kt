/*
 * Packs a deferred call into one Runnable. The constructor stores a target, an integer kind and an
 * argument, and run() uses kind to pick a branch that casts the two values to the types that
 * branch expects and acts on them. Most branches do one of three things: hand the pair to a static
 * helper, notify a list of listeners or observers, or move a result or cancellation from one
 * future or completion source to another. The three fields are fixed at construction, so the same
 * instance can be run again with the same inputs. Any kind without its own branch, including a
 * negative one, falls through to the typeface callback.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.LongSparseArray
import android.widget.ToggleButton

import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker

import abt.ExperimentInfo
import billing.BillingConnection
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.B
import com.google.android.material.datepicker.x_2
import com.google.firebase.abt.AbtException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.onesignal.core.activities.PermissionsActivity
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import com.tools.library.view.BindingAdapters
import com.tools.library.view.ExpandableTextView
import async.CompletionSource
import common.ListenableResult
import components.DeferredProvider
import components.LazySet
import events.ExperimentEvent
import executors.CompleterFuture
import executors.ThreadConfig
import futures.CancellationMarker
import futures.SettableResult
import handlers.AsyncHandlers
import holders.ValueHolder
import inject.DeferredHandler
import inject.InstanceProvider
import integration.ExperimentReporter
import model.WorkId
import model.WorkLauncher
import observers.StateObserver
import perfconfig.DeviceCacheStore
import scheduling.WorkStopper
import sparse.ArrayOwner
import sparse.SparseArrayHelper
import startup.ContextTask
import tracking.TrackingDefaults
import trackers.StateTracker
import transport.MetricTransport
import transport.PendingMetric
import typeface.TypefaceCallback
import workers.ForegroundUpdater
import workers.SerialExecutor

import java.util.Date
import java.util.Random
import java.util.concurrent.Callable

import kotlin.jvm.functions.Function1

import metrics.ApplicationProcessState
import metrics.TraceMetric
import metrics.TraceMetricBuilder

/** Runs one of several deferred actions, chosen by [kind], with up to two captured values. */
class ActionRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : Runnable {
    /**
     * A value of the wrong type for the chosen kind fails with ClassCastException at its cast.
     * Kinds 9 and 25 do the same work but read the runnable and the serial executor from opposite
     * fields, so the order of the constructor arguments matters.
     */
    override fun run() {
      when (kind) {
        0 -> {
          val workManagerImpl = target as WorkProcessor
          val workSpecId = argument as WorkId
  
          // Listeners are walked while the processor's lock is held, so code that takes the same
          // lock cannot change the list mid-iteration. Every listener is told the work did not
          // succeed (false).
          synchronized(workManagerImpl.lock) {
            for (listener in workManagerImpl.listeners) {
              listener.onExecuted(workSpecId, false)
            }
          }
        }
        1 -> {
          val worker = target as WorkerWrapper
          val cancelFuture = argument as SettableResult
          // Only a cancellation recorded in the worker's result future is copied across; any other
          // state leaves cancelFuture untouched. cancel(true) also asks for a running computation
          // to be interrupted.
          if (worker.resultFuture.value is CancellationMarker) {
            cancelFuture.cancel(true)
          }
        }
        2 -> {
          val dispatcher = target as WorkStopper
          val token = argument as IdHolder
          (dispatcher.launcher as WorkLauncher).stopWork(token, 3)
        }
        3 -> {
          PermissionsActivity.a(target as IntArray, argument as PermissionsActivity)
        }
        4 -> {
          val outputs = target as List<StateObserver>
          val input = argument as StateTracker
          // Each observer receives currentState as read on its own iteration, in list order.
          for (output in outputs) {
            output.onStateChanged(input.currentState)
          }
        }
        5 -> {
          val event = argument as ExperimentEvent
          val abtIntegration = target as ExperimentReporter
  
          try {
            event.toString()
            com.bumptech.glide.d_2.y()
            val abtTransactionDispatcher = abtIntegration.dispatcher
            // The experiment record is built from the event's fields, with the start time turned
            // from epoch milliseconds into a Date.
            val abtExperimentInfo = ExperimentInfo(
              event.getExperimentId(),
              event.getVariantId(),
              event.getTriggerEventName(),
              Date(event.getStartTimeMillis()),
              event.getTriggerTimeoutMillis(),
              event.getTimeToLiveMillis()
            )
  
            abtTransactionDispatcher.checkAvailability()
            val attributesMap = abtExperimentInfo.toStringMap()
            // The full attribute map, still holding the trigger event, is validated here. An
            // AbtException thrown anywhere in this try is caught below, and any steps after the
            // throw are skipped.
            ExperimentInfo.validate(attributesMap)
            val attributes = ArrayList<ExperimentInfo>()
            val gaaAttributesMap = abtExperimentInfo.toStringMap()
            // The trigger event entry is dropped from the map that is turned back into the
            // ExperimentInfo passed to addExperiments.
            gaaAttributesMap.remove("triggerEvent")
            attributes.add(ExperimentInfo.fromMap(gaaAttributesMap))
            abtTransactionDispatcher.addExperiments(attributes)
          } catch (abtException: AbtException) {
            abtException.message
          }
        }
        6 -> {
          val this_ = target as ForegroundUpdater
          val foregroundInfoFuture = argument as SettableResult
          // Cancellation of the outer future wins. Otherwise the worker's foreground-info future
          // is handed to setFuture on foregroundInfoFuture.
          if (this_.future.value is CancellationMarker) {
            foregroundInfoFuture.cancel(true)
          } else {
            foregroundInfoFuture.setFuture(this_.worker.getForegroundInfoAsync())
          }
        }
        7 -> {
          val this_ = target as ConstraintTrackingWorker
          val future = argument as ListenableResult
          // The flag test and the set happen in one synchronized block, so they cannot interleave
          // with other code that locks the same object.
          synchronized(this_.b) {
            if (this_.d) {
              val resultFuture = this_.e
              TrackingDefaults.LEVEL
              resultFuture.set(androidx.work.q_2())
            } else {
              this_.e.setFuture(future)
            }
          }
        }
        8 -> {
          val jobService = target as JobInfoSchedulerService
          val params = argument as JobParameters
          JobInfoSchedulerService.a
          // wantsReschedule is false, so the scheduler is told the job is finished and should not
          // be retried for these parameters.
          jobService.jobFinished(params, false)
        }
        9 -> {
          val runnable = target as Runnable
          val wakeLock = argument as SerialExecutor
          // The finally block makes the serial executor move on to its next task even when
          // runnable throws; the exception still propagates out of run().
          try {
            runnable.run()
          } finally {
            wakeLock.scheduleNext()
          }
        }
        10 -> {
          val this_ = target as DeviceCacheStore
          val context = argument as Context?
          if (this_.sharedPreferences == null && context != null) {
            // Preferences are opened at most once per store, and only when a context was supplied.
            // A null context leaves the field unset for a later call.
            this_.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
          }
        }
        11 -> {
          val this_ = target as x_2
          val userInput = argument as String
          val layout = this_.a
          val context = layout.context
          val errorTitle = context.getString(2131952709)
          // Spaces in the user's text are replaced with non-breaking spaces (U+00A0), so the
          // quoted input and the date each stay on one line when the error text wraps.
          val rangeText = String.format(context.getString(2131952711), userInput.replace(' ', '\u00a0'))
          val invalidRange = context.getString(2131952710)
          val date = Date(B.d().timeInMillis)
          val formattedDate = this_.d.format(date).replace(' ', '\u00a0')
  
          // The error set on the layout has three lines: the title, the rejected input, and the
          // second message filled in with the formatted date.
          layout.error = errorTitle + "\n" + rangeText + "\n" + String.format(invalidRange, formattedDate)
          this_.w.error
          this_.v.a()
        }
        12 -> {
          val taskCompletionSource = argument as CompletionSource
          FirebaseMessaging.k
          val firebaseMessagingHandler = target as FirebaseMessaging
          try {
            // Either the value returned by a() or an Exception it throws completes the source, so
            // anything waiting on it gets an outcome in both cases.
            taskCompletionSource.setResult(firebaseMessagingHandler.a())
          } catch (e: Exception) {
            taskCompletionSource.setException(e)
          }
        }
        13 -> {
          val taskCompletionSource = argument as CompletionSource
          val firebaseMessagingHandler = target as com.google.firebase.messaging.m_2
          try {
            // Same hand-off as kind 12, with a different target type.
            taskCompletionSource.setResult(firebaseMessagingHandler.a())
          } catch (e: Exception) {
            taskCompletionSource.setException(e)
          }
        }
        14 -> {
          AtcActivityFragment.runUpdateAdapter(target as AtcActivityFragment, argument as List<*>)
        }
        15 -> {
          Dispatcher.b(target as Runnable, argument as Dispatcher)
        }
        16 -> {
          BillingWrapper.c(target as BillingConnection, argument as BillingWrapper)
        }
        17 -> {
          val callback = target as Function1<PurchasesError, Unit>
          val error = argument as PurchasesError
          BillingWrapper.f(callback, error)
        }
        18 -> {
          BindingAdapters.updateReadMoreVisibility(
            target as ExpandableTextView?,
            argument as ToggleButton?
          )
        }
        19 -> {
          val this_ = target as DeferredProvider
          val provider = argument as InstanceProvider
          // provide() may run once: the delegate must still be the EMPTY sentinel, otherwise
          // IllegalStateException is thrown.
          if (this_.delegate !== DeferredProvider.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
          }
          var handler: DeferredHandler?
          synchronized(this_) {
            // Reading and clearing the handler and setting the delegate happen together under the
            // instance lock, so other code that locks this provider never sees one change without
            // the other.
            handler = this_.handler
            this_.handler = null
            this_.delegate = provider
          }
          // The handler is invoked after the lock is released, with the same provider that is now
          // stored as the delegate.
          handler!!.handle(provider)
        }
        20 -> {
          val this_ = target as LazySet
          val provider = argument as InstanceProvider
          synchronized(this_) {
            // A null values set means results are not being collected yet, so the provider is
            // queued unresolved. Otherwise it is resolved at once with get() and its instance is
            // added.
            if (this_.values == null) {
              this_.pendingProviders.add(provider)
            } else {
              this_.values.add(provider.get())
            }
          }
        }
        21 -> {
          SparseArrayHelper.bindArray(target as ArrayOwner, argument as LongSparseArray<*>?)
        }
        22 -> {
          val initializationPolicy = target as ThreadConfig
          // The priority, and the StrictMode thread policy when there is one, are applied to the
          // current thread before the wrapped runnable runs, so it executes under them. A null
          // policy leaves the thread's existing policy in place.
          Process.setThreadPriority(initializationPolicy.priority)
          val threadPolicy = initializationPolicy.threadPolicy
          if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy)
          }
          (argument as Runnable).run()
        }
        23 -> {
          val callable = target as Callable<*>
          val future = (argument as ValueHolder).value as CompleterFuture
          try {
            // The callable's return value completes the future. An Exception from call() completes
            // it exceptionally instead of escaping run().
            future.complete(callable.call())
          } catch (e: Exception) {
            future.completeExceptionally(e)
          }
        }
        24 -> {
          AppStartTrace.Q
          val this_ = target as AppStartTrace
          val eventB = argument as TraceMetricBuilder
          // The built trace is always logged with the fixed FOREGROUND_BACKGROUND process state.
          this_.b.log(
            eventB.build() as TraceMetric,
            ApplicationProcessState.FOREGROUND_BACKGROUND
          )
        }
        25 -> {
          val runnable = argument as Runnable
          val wakelock = target as SerialExecutor
          try {
            // As in kind 9, the finally block advances the serial executor whether or not runnable
            // throws.
            runnable.run()
          } finally {
            wakelock.scheduleNext()
          }
        }
        26 -> {
          val this_ = target as MetricTransport
          val pair = argument as PendingMetric
          // The pending pair is unpacked so its builder is enqueued with the process state
          // recorded alongside it.
          this_.enqueue(pair.builder, pair.processState)
        }
        27 -> {
          // The handler is bound to the main looper, so ContextTask runs on the main thread.
          val handler = AsyncHandlers.createAsync(Looper.getMainLooper())
          // Math.max(1000, 1) is 1000, so randomDelay is 0 to 999 and the task runs 5000 to 5999
          // ms later. For example, a draw of 250 gives 5250 ms.
          val randomDelay = Random().nextInt(Math.max(1000, 1))
          handler.postDelayed(
            ContextTask(
              argument as Context,
              1
            ), (randomDelay + 5000).toLong()
          )
        }
        else -> {
          (target as TypefaceCallback).onTypefaceRetrieved(argument as Typeface)
        }
      }
    }
  }
