/*
 * Implements many single-method callback interfaces in one class, and the kind fixed at
 * construction chooses which branch each override runs. accept deletes files or reports results
 * and errors, test screens Boolean flags and installation results, and apply converts responses,
 * lists and work rows into other values. One instance therefore serves one callback role. An
 * override called with a kind that has no branch of its own falls to that method's else branch and
 * casts its argument to the type that branch expects.
 */
package app.callbacks2

import android.text.TextUtils
import androidx.work.Data
import androidx.work.WorkInfo
import app.handlers.ActionHandler
import campaigns.TriggeredCampaign
import checks.NullChecks
import com.bumptech.glide.d_2
import convert.Converter
import deferreds.EmptyDeferred
import emitters.Emitter
import enums.EnumIndex
import fileops.DeleteMode
import fileops.PathDeletion
import functions.ItemConsumer
import functions.ItemFilter
import functions.ItemMapper
import functions.RunAction
import installs.InstallationResult
import iterables.CollectionSizes
import listeners.SuccessListener
import pipeline.Step
import proto.CampaignResponse
import proto.FetchResponse
import proto.ImpressionList
import providers.InstanceProvider
import scheduling.RunTimes
import signals.CompleteSignal
import sources.IterableSource
import stream.Deferred
import stream.Sink
import suppliers.ValueSupplier
import workdb.WorkInfoRow
import workdb.WorkSpecRow
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.UUID

/**
 * accept, run, test and apply read kind, while get, presentationAction and onSuccess behave the
 * same for every kind.
 */
class MultiTaskCallback(val kind: Int) : IoConsumer, SuccessListener, ValueSupplier, InstanceProvider, ItemConsumer, RunAction, ItemMapper, ItemFilter, Converter, Sink, Step {

    /**
     * This constructor fixes kind at 28, which matches no explicit branch, so every when in this
     * class falls through to its else case.
     */
    constructor(handler: ActionHandler) : this(28)

    /**
     * get never yields a value: every call throws IllegalStateException, whatever the kind.
     */
    override fun get(): Any? {
        throw IllegalStateException()
    }

    override fun presentationAction(t: Emitter) {

    }

    /**
     * The result must be a String, because the cast binds before the concatenation, so any other
     * type throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        d_2.z("Starting InAppMessaging runtime with Installation ID " + result as String)
    }

    @Throws(IOException::class)
    override fun accept(value: Any?) {
        when (kind) {
            // Kind 2 deletes a file or a whole directory tree, removing read-only entries too, and
            // reports both failure modes as IOExceptions that name the path.
            2 -> {
                val file = value as File
                Objects.requireNonNull(file, "file")
                // Only an IOException from the delete is wrapped, and the original is kept as the
                // cause.
                val counters = try {
                    PathDeletion.delete(file.toPath(), PathDeletion.NO_LINK_OPTIONS, DeleteMode.OVERRIDE_READ_ONLY)
                } catch (e: IOException) {
                    throw IOException("Cannot delete file: $file", e)
                }
                // If the delete counted no files and no directories, nothing existed at the path,
                // so a missing path is an error rather than a silent no-op. For example, 0 files
                // and 0 directories throws, while 0 files and 1 directory passes.
                if (counters.fileCounter.value < 1L && counters.directoryCounter.value < 1L) {
                    throw FileNotFoundException("File does not exist: $file")
                }
            }
            5 -> {
            }
            11 -> d_2.y()
            13 -> d_2.z("App foreground rate limited ? : " + (value as Boolean))
            16 -> {
                val response = value as FetchResponse
                val locale = Locale.US
                d_2.z("Successfully fetched " + response.messages().size + " messages from backend")
            }
            // Kinds 17, 19, 21 and 24 and the else branch all expect a Throwable, and a Throwable
            // with no message puts null into the text.
            17 -> d_2.A("Service fetch error: " + (value as Throwable).message)
            19 -> d_2.A("Cache write error: " + (value as Throwable).message)
            21 -> d_2.A("Impression store read fail: " + (value as Throwable).message)
            23 -> d_2.y()
            24 -> d_2.A("Cache read error: " + (value as Throwable).message)
            else -> d_2.A("Impressions store read fail: " + (value as Throwable).message)
        }
    }

    override fun run() {
        when (kind) {
            6 -> d_2.y()
            7 -> d_2.y()
            else -> d_2.y()
        }
    }

    /**
     * Kind 14 and the default both negate a Boolean, so the filter passes only false values.
     */
    override fun test(reason: Any?): Boolean {
        when (kind) {
            14 -> return !(reason as Boolean)
            // Kind 15 passes a result only when both the id and the token value are non-empty, and
            // TextUtils.isEmpty treats null as empty, so a null id or token also fails.
            15 -> {
                reason as InstallationResult
                return !TextUtils.isEmpty(reason.id) && !TextUtils.isEmpty(reason.token.value)
            }
            else -> return !(reason as Boolean)
        }
    }

    override fun apply(messages: Any?): Any? {
        when (kind) {
            8 -> {
                messages as ImpressionList
                return messages.impressions()
            }
            9 -> {
                // Kind 9 wraps the list in an IterableSource after a null check.
                messages as List<*>
                NullChecks.requireNonNull(messages, "source is null")
                return IterableSource(messages)
            }
            10 -> {
                messages as CampaignResponse
                return messages.campaigns()
            }
            20 -> {
                // Kind 20 ignores its argument and always returns the shared completion signal.
                return CompleteSignal.INSTANCE
            }
            25 -> {
                messages as TriggeredCampaign
                // Kind 25 keys on the position of the content's details case within its enum.
                // Positions 0 to 3 are passed on as a single-value Deferred, and any other
                // position calls d_2.y() and yields the empty deferred.
                val messageType = EnumIndex.indexOf(messages.content().detailsCase())
                return when (messageType) {
                    0 ->
                        Deferred.of(messages)
                    1, 2, 3 ->
                        Deferred.of(messages)
                    else -> {
                        d_2.y()
                        EmptyDeferred.INSTANCE
                    }
                }
            }
            27 -> {
                // Kind 27 maps each work row to one WorkInfo in the same order, and a null list
                // gives null rather than an empty list.
                val workSpecs = messages as List<WorkInfoRow>?
                val infos: ArrayList<WorkInfo>?
                if (workSpecs != null) {
                    // The list is presized from sizeOrDefault, with 10 passed as the default.
                    infos = ArrayList(CollectionSizes.sizeOrDefault(workSpecs, 10))
                    for (workSpec in workSpecs) {
                        // Only the first progress entry is used, and a row with no progress gets
                        // Data.EMPTY.
                        val progress = if (!workSpec.progress.isEmpty()) workSpec.progress[0] as Data else Data.EMPTY
                        val info = WorkInfo(
                            UUID.fromString(workSpec.id),
                            workSpec.state,
                            HashSet(workSpec.tags),
                            workSpec.output,
                            progress,
                            workSpec.runAttemptCount,
                            workSpec.generation,
                            workSpec.constraints,
                            workSpec.initialDelay,
                            if (workSpec.intervalDuration != 0L) {
                                // A non-zero interval marks periodic work. For example, interval
                                // 900000 and flex 300000 give periodicity info with those two
                                // values, while interval 0 gives null.
                                WorkInfo.PeriodicityInfo(workSpec.intervalDuration, workSpec.flexDuration)
                            } else {
                                null
                            },
                            if (workSpec.state == WorkInfo.State.ENQUEUED) {
                                val tag = WorkSpecRow.TAG
                                // The first argument is true only for rows already attempted,
                                // since the enqueued check is always met inside this branch. For
                                // example, a runAttemptCount of 2 gives true and 0 gives false.
                                // The seventh argument says whether the work is periodic.
                                RunTimes.nextRunTime(
                                    workSpec.state == WorkInfo.State.ENQUEUED && workSpec.runAttemptCount > 0,
                                    workSpec.runAttemptCount,
                                    workSpec.backoffPolicy,
                                    workSpec.backoffDelayDuration,
                                    workSpec.lastEnqueueTime,
                                    workSpec.periodCount,
                                    workSpec.intervalDuration != 0L,
                                    workSpec.initialDelay,
                                    workSpec.flexDuration,
                                    workSpec.intervalDuration,
                                    workSpec.nextScheduleTimeOverride
                                )
                            } else {
                                // Rows that are not enqueued get Long.MAX_VALUE instead of a
                                // computed next run time.
                                Long.MAX_VALUE
                            },
                            workSpec.stopReason
                        )
                        infos.add(info)
                    }
                } else {
                    infos = null
                }

                return infos
            }
            else -> return messages as ByteArray
        }
    }

}
