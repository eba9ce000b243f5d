/*
 * Works like ActionRunnable but captures a third value: run() picks a branch by kind, casts
 * target, argument and extra to that branch's types, and acts on them. Several branches pass all
 * three values straight to a static helper. Others finish a unit of work and notify listeners,
 * start a font load on a supplied executor, hand a callable's task result to a completion source,
 * wrap one metric in a new PerfMetric builder and enqueue it, or log a personalization assignment
 * once per change. Any kind without its own branch, meaning anything above 18 or below 0, runs the
 * personalization branch.
 */
package app.tasks

import callables.TaskCallable

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.A0_2
import androidx.fragment.app.B0_2
import androidx.fragment.app.G0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.v0_2

import analytics.AnalyticsConnector
import async.CompletionSource
import async.PendingTask
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.internal.play_billing.B
import com.google.firebase.perf.session.SessionManager
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.views.adapters.BindingAdapters
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import com.tools.library.view.ExpandableTextView
import billing.BillingResult
import common.WorkSpecIds
import config.ConfigContainer
import emoji.FontLoaderTask
import fonts.FontConfig
import fonts.FontLoadCallback
import fonts.FontMetadataLoader
import futures.SettableResult
import inject.InstanceProvider
import integration.CompletionForwarder
import loading.LoaderCallback
import perfsession.PerfSessionInfo
import personalization.Personalization
import transport.MetricTransport

import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function1

import metrics.ApplicationProcessState
import metrics.GaugeMetric
import metrics.NetworkMetric
import metrics.PerfMetric
import metrics.TraceMetric

/** Runs one of several deferred actions, chosen by [kind], with up to three captured values. */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?
) : Runnable {
    /**
     * Most branches cast all three values before acting, so a value of the wrong type throws
     * ClassCastException before that branch has any effect. The metric branches cast extra only
     * after building the metric.
     */
    override fun run() {
      when (kind) {
        0 -> {
          val taskExecutorService = target as WorkProcessor
          val workFuture = argument as SettableResult
          val work = extra as WorkerWrapper
          // isSuccess starts as true and stays true when get() is interrupted or reports an
          // ExecutionException, so in those cases listeners hear success.
          var isSuccess = true
          try {
            isSuccess = workFuture.get() as Boolean
          } catch (ignored: InterruptedException) {
            // keep the default result
          } catch (ignored: ExecutionException) {
            // keep the default result
          }
          
          synchronized(taskExecutorService.lock) {
            val workId = WorkSpecIds.generationalId(work.workSpec)
            val workSpecId = workId.workSpecId
            val existing = taskExecutorService.getWorker(workSpecId)
            // The worker is removed only if the entry for its id is still this same wrapper. A
            // different wrapper registered under that id is left in place.
            if (existing === work) {
              taskExecutorService.removeWorker(workSpecId)
            }
            
            androidx.work.u_2.a()
            // Notify the listeners of completion
            for (listener in taskExecutorService.listeners) {
              // Listeners receive the generational id, not only the spec id, together with the
              // result, while the lock is still held.
              listener.onExecuted(workId, isSuccess)
            }
          }
        }
        1 -> {
          val this_ = target as FontLoaderTask
          val callback = argument as LoaderCallback
          val executorService = extra as ThreadPoolExecutor
          try {
            // A null from the lookup becomes a RuntimeException inside the try, so it takes the
            // same path as any other failure: onFailed, then the executor is shut down.
            val requestInfo: FontConfig = B.b(this_.context) ?: throw RuntimeException(
              "EmojiCompat font provider not available on this device."
            )
            
            val loader = requestInfo.loader as FontMetadataLoader
            // The executor is stored on the loader under the loader's own lock before load() is
            // called.
            synchronized(loader.lock) {
              loader.executor = executorService
            }
            requestInfo.loader.load(FontLoadCallback(callback, executorService))
          } catch (t: Throwable) {
            callback.onFailed(t)
            executorService.shutdown()
          }
        }
        2 -> {
          val container = target as ViewGroup
          val animInfo = extra as androidx.fragment.app.e_2
          // The view's transition is ended on the container before the animation info is passed
          // on.
          container.endViewTransition(argument as View)
          animInfo.c.a.c(animInfo)
        }
        3 -> {
          val impl: androidx.fragment.app.n_2 = extra as androidx.fragment.app.n_2
          val inFragment: Fragment = (target as G0_2).c
          val outFragment: Fragment = (argument as G0_2).c
          val isPop = impl.o
          val sharedElementTargetNames = impl.n
  
          val transition: A0_2 = v0_2.a
          // On a pop the outgoing fragment's enter-transition callback is used, otherwise the
          // incoming fragment's. With no callback, nothing else happens.
          val sharedElementCallback = if (isPop) {
            outFragment.getEnterTransitionCallback()
          } else {
            inFragment.getEnterTransitionCallback()
          }
          if (sharedElementCallback != null) {
            val lastInViews = sharedElementTargetNames as Map<String, View>?
            val names = ArrayList<String>()
            val views = ArrayList<View>()
            // Names and views are copied into two parallel lists in the map's iteration order. A
            // null map yields two empty lists, and null is passed for the snapshots.
            lastInViews?.forEach { (name, view) ->
              names.add(name)
              views.add(view)
            }
            sharedElementCallback.onSharedElementEnd(names, views, null)
          }
        }
        4 -> {
          val epicenterRect = extra as Rect
          B0_2.j(argument as View, epicenterRect)
        }
        5 -> {
          val service = target as AFb1rSDK
          val context = argument as Context?
          val intent = extra as Intent
          AFb1rSDK.a(service, context, intent)
        }
        6 -> {
          val this_ = target as AFd1bSDK
          val th = argument as Throwable
          val logLevel = extra as String
          AFd1bSDK.d(this_, th, logLevel)
        }
        7 -> {
          val this_ = target as AFi1cSDK
          val task = argument as AFi1lSDK
          val onError = extra as Runnable
          AFi1cSDK.a(this_, task, onError)
        }
        8 -> {
          val intent = argument as Intent?
          val taskCompletionSource = extra as CompletionSource
          val messagingService = target as com.google.firebase.messaging.g_2
          try {
            // setResult(null) runs in finally, so the completion source is completed even when
            // handleIntent throws; the exception still leaves run().
            messagingService.handleIntent(intent)
          } finally {
            taskCompletionSource.setResult(null)
          }
        }
        9 -> {
          val mainActivity = target as MainActivity
          val title = argument as String
          val url = extra as String
          MainActivity.openUrlWithTitle(mainActivity, title, url)
        }
        10 -> {
          val view = target as ExpandableTextView
          val btnOpenClose = argument as TextView
          val wrapper = extra as ViewGroup
          BindingAdapters.updateOpenCloseButton(view, btnOpenClose, wrapper)
        }
        11 -> {
          val this_ = target as com.onesignal.core.internal.application.impl.a_2
          val command = argument as Runnable
          val onStartFailure = extra as com.onesignal.core.internal.application.impl.a_2
          com.onesignal.core.internal.application.impl.a_2.a(this_, command, onStartFailure)
        }
        12 -> {
          val purchasingSupported = target as BillingResult
          val result = argument as AtomicBoolean
          val callback = extra as Callback<Boolean?>
          `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(purchasingSupported, result, callback)
        }
        13 -> {
          val this_ = target as SessionManager
          val context = argument as Context?
          val callback = extra as PerfSessionInfo
          SessionManager.b(this_, context, callback)
        }
        14 -> {
          val callable = target as TaskCallable
          val executor = argument as ExecutorService
          val taskCompletionSource = extra as CompletionSource
          // call() must return a PendingTask, whose completion is forwarded to
          // taskCompletionSource through a CompletionForwarder listening on executor. An Exception
          // from call() or from the cast sets the source's exception instead.
          try {
            (callable.call() as PendingTask).addOnCompleteListener(executor, CompletionForwarder(taskCompletionSource, 4))
          } catch (e: Exception) {
            taskCompletionSource.setException(e)
          }
        }
        15 -> {
          val this_ = target as MetricTransport
          val consentStatus = argument as NetworkMetric
          val healthMetric = PerfMetric.newBuilder()
          // Each metric branch starts a fresh PerfMetric builder. copyOnWrite() is called before
          // the builder's instance is mutated directly, so the change lands on the builder's own
          // message. Then exactly one metric field is set, and the builder is enqueued with the
          // process state taken from extra.
          healthMetric.copyOnWrite()
          PerfMetric.setNetworkMetric(healthMetric.instance as PerfMetric, consentStatus)
          this_.enqueue(healthMetric, extra as ApplicationProcessState)
        }
        16 -> {
          val this_ = target as MetricTransport
          val consentOrigin = argument as TraceMetric
          val healthMetric = PerfMetric.newBuilder()
          healthMetric.copyOnWrite()
          // Same pattern as kind 15, with a trace metric.
          PerfMetric.setTraceMetric(healthMetric.instance as PerfMetric, consentOrigin)
          this_.enqueue(healthMetric, extra as ApplicationProcessState)
        }
        17 -> {
          val this_ = target as MetricTransport
          val gaugeMetric = argument as GaugeMetric
          val healthMetric = PerfMetric.newBuilder()
          healthMetric.copyOnWrite()
          // Same pattern again, with a gauge metric.
          PerfMetric.setGaugeMetric(healthMetric.instance as PerfMetric, gaugeMetric)
          this_.enqueue(healthMetric, extra as ApplicationProcessState)
        }
        18 -> {
          val this_ = target as GoogleDeviceIdentifiersFetcher
          val application = argument as Application
          val completion = extra as Function1<String?, Unit>
          GoogleDeviceIdentifiersFetcher.a(this_, application, completion)
        }
        else -> {
          val this_ = target as Personalization
          val experimentId = argument as String
          val experiment = extra as ConfigContainer
  
          val personalization = this_.state
          val lazyAnalyticsConnector = personalization.analyticsProvider as InstanceProvider
          // With no analytics connector available, the branch returns without recording anything.
          val firebaseAnalytics = lazyAnalyticsConnector.get() as AnalyticsConnector?
          if (firebaseAnalytics == null) {
            return
          }
  
          val choice = experiment.personalizationMetadata
          // Empty metadata or empty configs leave no assignment to report.
          if (choice.length() < 1) return
          
          val assignments = experiment.configs
          if (assignments.length() < 1) return
  
          // Only an experiment with its own metadata object and a non-empty choiceId goes on.
          // optJSONObject returns null for a missing key, which ends the branch here.
          val assignmentChoice = choice.optJSONObject(experimentId) ?: return
  
          val choiceId = assignmentChoice.optString("choiceId")
          if (choiceId.isEmpty()) return
  
          val associations = personalization.assignments as MutableMap<String, String>
          synchronized(associations) {
            // The check and the update happen under the map's lock, so the events are logged only
            // when this experiment's choice changes. With exp1 already mapped to c1, a choiceId of
            // c1 returns here, while c2 replaces it and goes on to log.
            if (choiceId == associations[experimentId]) return
            associations[experimentId] = choiceId
          }
  
          val eventParameters = Bundle()
          eventParameters.putString("arm_key", experimentId)
          eventParameters.putString("arm_value", assignments.optString(experimentId))
          eventParameters.putString("personalization_id", assignmentChoice.optString("personalizationId"))
          // armIndex falls back to -1 when the metadata lacks it.
          eventParameters.putInt("arm_index", assignmentChoice.optInt("armIndex", -1))
          eventParameters.putString("group", assignmentChoice.optString("group"))
  
          // Two events go out under the same origin: first the full assignment details, then one
          // carrying only the choice id.
          firebaseAnalytics.logEvent("fp", "personalization_assignment", eventParameters)
  
          val choiceIdEventParameters = Bundle()
          choiceIdEventParameters.putString("_fpid", choiceId)
  
          firebaseAnalytics.logEvent("fp", "_fpc", choiceIdEventParameters)
        }
      }
    }
  }
