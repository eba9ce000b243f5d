/*
 * Hosts several database setup screens in one activity and picks one layout in onCreate from the
 * type string in its launch intent: a cellular prompt, a wait-for-Wi-Fi screen, a no-internet
 * screen, a low-storage screen, a general error screen and a download progress screen. The
 * progress screen starts and observes the download, extraction and clean-up workers, shows their
 * combined progress on one bar, and opens the main screen in a fresh task when clean-up succeeds.
 * Screens move between one another by finishing the current instance and starting a new one
 * through the companion's startIntent, so the intent extras are the only state carried across.
 * Network callbacks and the Rx error subscription opened during setup are released in onDestroy.
 */
package com.fenritra.drugs.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.databinding.ActivityDatabaseDownloadingBinding
import com.fenritra.drugs.databinding.ActivityDatabaseErrorGeneralBinding
import com.fenritra.drugs.databinding.ActivityDatabaseInternetPromptBinding
import com.fenritra.drugs.databinding.ActivityDatabaseNoInternetBinding
import com.fenritra.drugs.databinding.ActivityDatabaseNoStorageBinding
import com.fenritra.drugs.databinding.ActivityDatabaseWaitForWifiBinding
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.fenritra.drugs.workers.ExtractionWorker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Dependencies are injected through the generated Hilt base class during super.onCreate, so
 * databaseInfoRepository is ready before any setup method reads it.
 */
@SuppressLint("CheckResult")
class DatabaseInfoActivity : Hilt_DatabaseInfoActivity() {

    /**
     * Passed to the API fetch in setupDatabaseDownloadingInfo when no cached database info exists
     * yet.
     */
    @Inject
    lateinit var databaseInfoRepository: DatabaseInfoRepository

    @Retention(AnnotationRetention.SOURCE)
    annotation class DatabaseInfoType

    val TAG = "DatabaseInfoActivity"

    /**
     * Only the binding for the screen built in onCreate is ever assigned and the others stay
     * unset, which is why onResume checks isInitialized before touching one.
     */
    lateinit var dbDownloadBinding: ActivityDatabaseDownloadingBinding
    lateinit var dbErrorGeneralBinding: ActivityDatabaseErrorGeneralBinding
    lateinit var dbNoInternetBinding: ActivityDatabaseNoInternetBinding
    lateinit var dbNoStorageBinding: ActivityDatabaseNoStorageBinding
    lateinit var dbPromptBinding: ActivityDatabaseInternetPromptBinding
    lateinit var dbWaitForWifiBinding: ActivityDatabaseWaitForWifiBinding

    /**
     * Holds the DatabaseErrorSubject subscription made in onCreate; onDestroy clears it so the
     * subscriber stops receiving events once the activity is gone.
     */
    val subscriptions = CompositeSubscription()

    /**
     * Set in onCreate from the required DATABASE_INFO_TYPE extra; reading it before then throws.
     */
    lateinit var databaseActivityType: String
    /**
     * Only setupDatabaseNoInternet and setupDatabaseWaitForWifi assign these two callbacks, each
     * its own; onDestroy unregisters whichever was set.
     */
    lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback
    lateinit var networkCallbackWifi: ConnectivityManager.NetworkCallback

    /**
     * Builds the cellular prompt, records its analytics event and gives both buttons a
     * DatabaseInfoClickListener with its own code; the root view is returned so onCreate can style
     * the system bars against it.
     */
    fun setupDatabasePromptInfo(): View {
        analyticsUtil.sendEvent(getString(R.string.event_database_prompt_info))

        // DataBindingUtil.setContentView inflates the layout, installs it as the content view and
        // returns the generated binding in one step.
        val binding = DataBindingUtil.setContentView<ActivityDatabaseInternetPromptBinding>(
            this,
            R.layout.activity_database_internet_prompt,
        )
        dbPromptBinding = binding

        binding.downloadDatabase.setOnClickListener(DatabaseInfoClickListener(this, 5))

        binding.useWifi.setOnClickListener(DatabaseInfoClickListener(this, 6))

        return binding.root
    }

    /**
     * Registers a network callback with no transport restriction before showing the screen, so
     * NoInternetNetworkCallback can react once a network appears; the registration stays active
     * until onDestroy.
     */
    fun setupDatabaseNoInternet(): View {
        analyticsUtil.sendEvent(getString(R.string.event_database_no_internet))

        networkCallbackAny = NoInternetNetworkCallback(this)

        val networkRequestAny = NetworkRequest.Builder().build()
        val connectivityManagerAny = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManagerAny.registerNetworkCallback(networkRequestAny, networkCallbackAny)

        val binding = DataBindingUtil.setContentView<ActivityDatabaseNoInternetBinding>(
            this,
            R.layout.activity_database_no_internet,
        )
        dbNoInternetBinding = binding

        binding.openDeviceSettings.setOnClickListener(DatabaseInfoClickListener(this, 1))

        return binding.root
    }

    /**
     * Shows the bytes the database needs against the bytes free in the external cache directory,
     * both formatted in SI units by StringUtil; onResume rebuilds the same text so the figures are
     * current after returning from device settings.
     */
    fun setupDatabaseNoStorage(): View {
        analyticsUtil.sendEvent(getString(R.string.event_database_no_storage))

        val binding = DataBindingUtil.setContentView<ActivityDatabaseNoStorageBinding>(
            this,
            R.layout.activity_database_no_storage,
        )
        dbNoStorageBinding = binding

        binding.centerText3.text = String.format(
            getString(R.string.database_no_storage_center_text_3),
            StringUtil.humanReadableByteCountSI(DatabaseManager.databaseTotalBytesRequired(this)),
            StringUtil.humanReadableByteCountSI(DatabaseStorageUtil.getAvailableStorageSpace(this, externalCacheDir)),
        )

        binding.retry.setOnClickListener(DatabaseInfoClickListener(this, 7))

        binding.openDeviceSettings.setOnClickListener(DatabaseInfoClickListener(this, 8))

        return binding.root
    }

    fun setupDatabaseErrorGeneral(): View {
        analyticsUtil.sendEvent(getString(R.string.event_database_error_general))

        val binding = DataBindingUtil.setContentView<ActivityDatabaseErrorGeneralBinding>(
            this,
            R.layout.activity_database_error_general,
        )
        dbErrorGeneralBinding = binding

        binding.retry.setOnClickListener(DatabaseInfoClickListener(this, 9))

        binding.contactUs.setOnClickListener(DatabaseInfoClickListener(this, 10))

        return binding.root
    }

    /**
     * Builds the progress screen. With startDownload set, and the database neither up to date nor
     * already updating, it starts the workers from cached database info, or fetches that info on
     * the IO dispatcher when none is cached and lets DatabaseDownloadingFetchHandler continue.
     * Without startDownload it only checks that the cached info fits on disk. In every case it
     * then installs the layout and attaches observers for all three workers, tied to this
     * activity's lifecycle.
     */
    fun setupDatabaseDownloadingInfo(startDownload: Boolean): View {
        analyticsUtil.sendEvent(getString(R.string.event_database_downloading))

        when {
            // If startDownload is true but the database is current or an update is already
            // running, no branch of this when runs and the screen only observes the existing
            // workers.
            startDownload && !DatabaseManager.isDatabaseUpToDate(this) && !DatabaseManager.isDatabaseUpdateRunning(this) -> {
                if (DatabaseManager.getNewDatabaseInfo(this) != null) {
                    DatabaseManager.startDatabaseWorkers(this)
                    CrashAnalytics.log("Start database workers in database downloading")
                } else {
                    // The fetch is a network call, so it runs on Dispatchers.IO inside
                    // lifecycleScope, which cancels it if the activity is destroyed first.
                    lifecycleScope.launch(Dispatchers.IO) {
                        DatabaseManager.getLatestDatabaseInfoFromApi(
                            this@DatabaseInfoActivity,
                            databaseInfoRepository,
                            DatabaseDownloadingFetchHandler(this@DatabaseInfoActivity),
                        )
                    }
                }
            }

            // When the download is only being watched, cached database info that needs more than
            // the free space sends the user to the no-storage screen; with no cached info nothing
            // is checked.
            !startDownload -> {
                DatabaseManager.getNewDatabaseInfo(this)?.let {
                    if (!isEnoughDiskSpaceAvailable(it)) {
                        // finish() does not return early, so the layout and observers below are
                        // still set up on this finishing instance.
                        finish()
                        startIntent(this, DATABASE_NO_STORAGE)
                    }
                }
            }
        }

        val binding = DataBindingUtil.setContentView<ActivityDatabaseDownloadingBinding>(
            this,
            R.layout.activity_database_downloading,
        )
        dbDownloadBinding = binding

        // The raw animation is decoded with ImageDecoder and started only when the result is an
        // AnimatedImageDrawable, since a static drawable has no start method.
        val source =
            ImageDecoder.createSource(
                resources,
                R.raw.db_download_anim_560,
            )
        val drawable = ImageDecoder.decodeDrawable(source)

        binding.centerAnimation.setImageDrawable(drawable)

        if (drawable is AnimatedImageDrawable) {
            drawable.start()
        }

        // A progress of -1 or byte counts of -1 are treated as unknown and leave the matching
        // views untouched; progress 100 skips the RUNNING branch, so a completed download does not
        // redraw the paused-able state.
        DownloadWorker.observeDownloadProgress(
            this,
            this,
            { progress, downloadSoFar, totalToDownload, workInfo ->
                when {
                    workInfo.state == WorkInfo.State.RUNNING && progress != 100 -> {
                        // For example progress 50 becomes (50 * 0.8).toInt() = 40 on the bar, and
                        // progress 99 becomes 79.
                        if (progress != -1) {
                            // Download fills the first 80% of the overall progress
                            binding.linearProgressIndicator.setProgressCompat(
                                (progress * 0.8).toInt(),
                                true,
                            )

                            // The pause icon is shown while the worker runs, so a tap on it means
                            // pause; onDownloadToggle swaps it for the play icon.
                            binding.startStopDownloadIcon.setImageDrawable(
                                ContextCompat.getDrawable(this, R.drawable.ic_pause)!!.apply {
                                    setTint(ContextCompat.getColor(this@DatabaseInfoActivity, R.color.orange_400))
                                },
                            )
                        }

                        if (downloadSoFar != -1L && totalToDownload != -1L) {
                            binding.progressText.text =
                                this.getString(
                                    R.string.db_info_progress_text,
                                    StringUtil.humanReadableByteCountSI(downloadSoFar),
                                    StringUtil.humanReadableByteCountSI(totalToDownload),
                                )

                            binding.centerText.text = getString(R.string.database_download_info_center_text_pause)
                        }
                    }

                    // A failed download finishes this screen and opens the general error screen,
                    // passing the worker's failure_cause output prefixed with the worker name; a
                    // missing cause is concatenated as the text "null".
                    workInfo.state == WorkInfo.State.FAILED -> {
                        finish()

                        val errorMessage =
                            "DownloadWorker: " + workInfo.outputData.getString("failure_cause")

                        startIntent(this, DATABASE_ERROR_GENERAL, false, errorMessage)
                    }
                }
            },
        )

        // Errors reported by the download worker are handed to DownloadWorkerErrorLogger for as
        // long as this activity's lifecycle lasts.
        DownloadWorker.observeDownloadErrors(
            this,
            DownloadWorkerErrorLogger,
            null,
            this,
        )

        ExtractionWorker.observeExtractionProgress(
            this,
            this,
            { progress, _, _, workInfo ->
                when {
                    // For example extraction progress 50 gives (80 + 50 * 0.2).toInt() = 90, and
                    // progress 0 gives 80, so the bar continues from where the download share
                    // ended.
                    workInfo.state == WorkInfo.State.RUNNING && progress != 100 -> {
                        // Assume that download has reached 80% at this point
                        // Also map extraction progress (0-100) to a range of 80% - 100%
                        val overallProgress = (80 + progress * 0.2).toInt()
                        if (overallProgress != -1) {
                            binding.startStopDownloadIcon.setImageDrawable(
                                ContextCompat.getDrawable(this, R.drawable.ic_pause)!!.apply {
                                    setTint(ContextCompat.getColor(this@DatabaseInfoActivity, R.color.orange_400))
                                },
                            )
                            binding.linearProgressIndicator.setProgressCompat(
                                overallProgress,
                                true,
                            )
                            binding.progressText.text =
                                this.getString(R.string.db_info_extraction_text)
                            binding.centerText.text =
                                this.getString(R.string.database_extraction_info_center_text)
                        }
                    }

                    workInfo.state == WorkInfo.State.SUCCEEDED -> {
                    }

                    // Same failure handling as the download observer, with the message prefixed by
                    // the extraction worker name.
                    workInfo.state == WorkInfo.State.FAILED -> {
                        finish()

                        val errorMessage =
                            "ExtractionWorker: " + workInfo.outputData.getString("failure_cause")

                        startIntent(this, DATABASE_ERROR_GENERAL, false, errorMessage)
                    }
                }
            },
        )

        ExtractionWorker.observeExtractionErrors(
            this,
            ExtractorWorkerErrorLogger,
            null,
            this,
        )

        // Clean-up is the last stage, and its success is the only path on this screen that leads
        // on to the main screen.
        ExtractionCleanUpWorker.observeProgress(
            this,
            { workInfo ->
                when {
                    workInfo.state == WorkInfo.State.SUCCEEDED -> {
                        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK clears the
                        // existing task, so this activity and any earlier screens are removed and
                        // back cannot return to them.
                        MainActivity.startActivity(
                            this@DatabaseInfoActivity,
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        )
                    }

                    workInfo.state == WorkInfo.State.FAILED -> {
                        finish()

                        val errorMessage =
                            "ExtractionCleanUpWorker: " + workInfo.outputData.getString("failure_cause")

                        startIntent(this, DATABASE_ERROR_GENERAL, false, errorMessage)
                    }

                    else -> {
                    }
                }
            },
            lifecycleOwner = this,
        )

        ExtractionCleanUpWorker.observeErrors(
            this,
            ExtractorCleanupWorkerErrorLogger,
            null,
            this,
        )

        // The toggle icon always gets a listener; the register button gets one only for
        // unregistered users, and registered users do not see it at all.
        binding.startStopDownloadIcon.setOnClickListener(DatabaseInfoClickListener(this, 3))

        if (UserUtil.isRegistered(this)) {
            binding.registerButton.visibility = View.GONE
        } else {
            binding.registerButton.setOnClickListener(DatabaseInfoClickListener(this, 4))
        }

        return binding.root
    }

    /**
     * Registers a callback restricted to Wi-Fi transport, so WaitForWifiNetworkCallback hears only
     * about Wi-Fi networks; it is unregistered in onDestroy.
     */
    fun setupDatabaseWaitForWifi(): View {
        analyticsUtil.sendEvent(getString(R.string.event_database_wait_for_wifi))

        networkCallbackWifi = WaitForWifiNetworkCallback(this)

        val connectivityManagerWifi = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkRequestWifi = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }.build()

        connectivityManagerWifi.registerNetworkCallback(networkRequestWifi, networkCallbackWifi)

        val binding = DataBindingUtil.setContentView<ActivityDatabaseWaitForWifiBinding>(
            this,
            R.layout.activity_database_wait_for_wifi,
        )

        dbWaitForWifiBinding = binding

        binding.downloadDatabase.setOnClickListener(DatabaseInfoClickListener(this, 0))

        binding.openDeviceSettings.setOnClickListener(DatabaseInfoClickListener(this, 2))

        return binding.root
    }

    /**
     * Logs the choice, then either shows a toast and stays on the prompt when no network is
     * available, or replaces this screen with the download screen set to start the download.
     */
    private fun onPromptDownload() {
        val extraParameters = hashMapOf(
            Pair(
                getString(R.string.database_analytics_prompt_action_param),
                getString(R.string.database_analytics_action_download),
            ),
        )

        analyticsUtil.sendEvent(
            getString(R.string.event_database_prompt_download_waif),
            extraParameters,
        )

        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_LONG).show()
        } else {
            // finish() comes before starting the next screen so this one does not remain beneath
            // it; the other handlers that switch screens follow the same order.
            finish()
            startIntent(this, DATABASE_DOWNLOADING, true)
        }
    }

    /**
     * Logged under the same event as onPromptDownload; the two choices are told apart only by the
     * value of the action parameter.
     */
    private fun onPromptWaitForWifi() {
        val extraParameters = hashMapOf(
            Pair(
                getString(R.string.database_analytics_prompt_action_param),
                getString(R.string.database_analytics_wait_for_wifi),
            ),
        )

        analyticsUtil.sendEvent(
            getString(R.string.event_database_prompt_download_waif),
            extraParameters,
        )

        finish()
        startIntent(this, DATABASE_WAIT_FOR_WIFI)
    }

    /**
     * Opens the system Wi-Fi settings without finishing this screen, so the registered network
     * callback keeps listening while the user is away.
     */
    private fun onNoInternetSettings() {
        val extraParameters = hashMapOf(
            Pair(
                getString(R.string.database_analytics_screen_param),
                getString(R.string.database_analytics_screen_no_internet),
            ),
        )

        analyticsUtil.sendEvent(
            getString(R.string.event_open_device_settings),
            extraParameters,
        )

        val wifiSettingsIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(wifiSettingsIntent)
    }

    /**
     * Logs the same event as onErrorRetry and reopens the download screen with startDownload true,
     * so setupDatabaseDownloadingInfo starts the workers again if the database is still not
     * current.
     */
    private fun onNoStorageRetry() {
        analyticsUtil.sendEvent(getString(R.string.event_database_error_general_retry))
        finish()
        startIntent(this, DATABASE_DOWNLOADING, true)
    }

    /**
     * Opens internal storage settings without finishing; onResume refreshes the space figures when
     * the user comes back.
     */
    private fun onStorageSettings() {
        val extraParameters = hashMapOf(
            Pair(
                getString(R.string.database_analytics_screen_param),
                getString(R.string.database_analytics_screen_no_storage),
            ),
        )

        analyticsUtil.sendEvent(
            getString(R.string.event_open_device_settings),
            extraParameters,
        )

        val intent = Intent().apply {
            action = Settings.ACTION_INTERNAL_STORAGE_SETTINGS
        }

        startActivity(intent)
    }

    private fun onErrorRetry() {
        analyticsUtil.sendEvent(getString(R.string.event_database_error_general_retry))
        finish()
        startIntent(this, DATABASE_DOWNLOADING, true)
    }

    /**
     * When the error screen was opened with a DATABASE_ERROR_MESSAGE extra, that text is attached
     * to the support email; otherwise a plain support request is started.
     */
    private fun onContactSupport() {
        analyticsUtil.sendEvent(getString(R.string.event_database_error_general_contact_us))
        val errorMessage = intent.extras?.getString(DATABASE_ERROR_MESSAGE)
        if (errorMessage != null) {
            startContactSupportEmailIntent("Error message", errorMessage)
        } else {
            startContactSupportEmailIntent()
        }
    }

    /**
     * Acts as pause or resume depending on worker state. The download counts as finished when its
     * state is null or terminal, and only then is the extraction state read the same way. If
     * either is still active, both workers are cancelled, the animation stops and the play icon
     * appears; otherwise the animation restarts, the workers are started again and the pause icon
     * returns. It reads dbDownloadBinding without a check, so it must only run on the downloading
     * screen.
     */
    private fun onDownloadToggle() {
        val binding = dbDownloadBinding
        // Returns before any state change when Fenritra.isAppInTestLab reports true, so the toggle
        // does nothing in that case.
        if (Fenritra.isAppInTestLab(this)) {
            return
        }

        val downloadWorkerState = DownloadWorker.getState(this)
        val downloadWorkerFinished = downloadWorkerState == null || downloadWorkerState.isFinished
        // The extraction worker is only checked once the download worker has finished
        val extractionWorkerFinished = downloadWorkerFinished &&
            ExtractionWorker.getState(this).let { it == null || it.isFinished }
        if (!downloadWorkerFinished || !extractionWorkerFinished) {
            val extraParameters =
                hashMapOf(
                    Pair(
                        getString(R.string.database_analytics_action_param),
                        getString(R.string.database_analytics_action_pause),
                    ),
                )
            analyticsUtil.sendEvent(
                getString(R.string.event_database_download_click),
                extraParameters,
            )

            // Both workers are cancelled whichever one is active at the moment.
            DownloadWorker.cancelWorker(this)
            ExtractionWorker.cancelWorker(this)

            (binding.centerAnimation.drawable as? AnimatedImageDrawable)?.stop()

            ContextCompat.getDrawable(this, R.drawable.ic_play)!!.apply {
                setTint(ContextCompat.getColor(this@DatabaseInfoActivity, R.color.orange_400))
                binding.startStopDownloadIcon.setImageDrawable(this)
            }
        } else {
            val extraParameters =
                hashMapOf(
                    Pair(
                        getString(R.string.database_analytics_action_param),
                        getString(R.string.database_analytics_action_resume),
                    ),
                )
            analyticsUtil.sendEvent(
                getString(R.string.event_database_download_click),
                extraParameters,
            )

            val doNaws = binding.centerAnimation.drawable
            if (doNaws is AnimatedImageDrawable) {
                doNaws.start()
            }

            // Resuming uses the same startDatabaseWorkers call as a fresh download.
            DatabaseManager.startDatabaseWorkers(this)
            CrashAnalytics.log("Start database workers in database downloading, user clicked resume")
            ContextCompat.getDrawable(this, R.drawable.ic_pause)!!.apply {
                setTint(ContextCompat.getColor(this@DatabaseInfoActivity, R.color.orange_400))
                binding.startStopDownloadIcon.setImageDrawable(this)
            }
        }
    }

    /**
     * Opens registration on top without finishing, so the download keeps being observed when the
     * user returns.
     */
    private fun onRegister() {
        analyticsUtil.sendEvent(getString(R.string.event_database_downloading_register_click))
        val registrationIntent = Intent(this, RegistrationActivity::class.java)
        startActivity(registrationIntent)
    }

    /**
     * Stops waiting for Wi-Fi and replaces this screen with the download screen set to start the
     * download.
     */
    private fun onWaitForWifiDownload() {
        finish()
        startIntent(this, DATABASE_DOWNLOADING, true)
    }

    private fun onWifiSettings() {
        val extraParameters =
            hashMapOf(
                Pair(
                    getString(R.string.database_analytics_screen_param),
                    getString(R.string.database_analytics_screen_wait_for_wifi),
                ),
            )

        analyticsUtil.sendEvent(
            getString(R.string.event_open_device_settings),
            extraParameters,
        )

        val wifiSettingsIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(wifiSettingsIntent)
    }

    /**
     * Subscribes to database errors first, then reads the extras and builds exactly one screen,
     * styles the system bars against that screen's root view and installs the back handler. Both
     * extras are read with !!, so an intent without extras or without a type string crashes;
     * createIntent always supplies both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Events are observed on the main thread because they open dialogs: NoSpaceError shows a
        // storage message built from its bytesRequired, GeneralError shows a generic error, and
        // any other event type is ignored.
        subscriptions.add(
            DatabaseErrorSubject.subject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<DatabaseError>() {
                    override fun onCompleted() {
                    }

                    override fun onError(throwable: Throwable) {
                        throwable.toString()
                    }

                    override fun onNext(event: DatabaseError) {
                        if (event is DatabaseError.NoSpaceError) {
                            event.throwable.message
                            val error = UserUtil.getDatabaseNoStorageError(
                                this@DatabaseInfoActivity,
                                event.bytesRequired,
                            )
                            showAlertDialog(error)
                        } else if (event is DatabaseError.GeneralError) {
                            event.throwable.message
                            showAlertDialogWithMessage(R.string.error_general)
                        }
                    }
                }),
        )

        // getBoolean returns false when the key is absent.
        val startDatabaseDownload = intent.extras!!.getBoolean(START_DATABASE_DOWNLOADING)
        databaseActivityType = intent.extras!!.getString(DATABASE_INFO_TYPE)!!

        // Any type string not listed here falls back to the prompt screen.
        val view: View = when (databaseActivityType) {
            DATABASE_DOWNLOADING -> setupDatabaseDownloadingInfo(startDatabaseDownload)
            DATABASE_NO_STORAGE -> setupDatabaseNoStorage()
            DATABASE_NO_INTERNET -> setupDatabaseNoInternet()
            DATABASE_ERROR_GENERAL -> setupDatabaseErrorGeneral()
            DATABASE_PROMPT -> setupDatabasePromptInfo()
            DATABASE_WAIT_FOR_WIFI -> setupDatabaseWaitForWifi()
            else -> setupDatabasePromptInfo() // Default view
        }

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the statusBarColor and navigationBarColor
        // set below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Use light status bar icons
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false

        // Use light navigation bar icons
        WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = false

        window.apply {
            // Update the status bar background
            statusBarColor = ContextCompat.getColor(this@DatabaseInfoActivity, R.color.grey_50)

            // Update the navigation bar background
            navigationBarColor = ContextCompat.getColor(this@DatabaseInfoActivity, R.color.grey_50)
        }

        // Back navigation is only allowed for admin users
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is always enabled, so it consumes every back press: non-admin users
                // stay on this screen, while admins finish it.
                override fun handleOnBackPressed() {
                    if (UserUtil.isAdmin(this@DatabaseInfoActivity)) {
                        finish()
                    }
                }
            },
        )
    }

    /**
     * The isInitialized checks are needed because only the no-internet and wait-for-Wi-Fi screens
     * register callbacks, and reading an unset lateinit property would throw.
     */
    override fun onDestroy() {
        subscriptions.clear()
        // Unregister network callback any
        if (::networkCallbackAny.isInitialized) {
            val connectivityManagerAny = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManagerAny.unregisterNetworkCallback(networkCallbackAny)
        }

        // Unregister network callback wifi
        if (::networkCallbackWifi.isInitialized) {
            val connectivityManagerWifi = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManagerWifi.unregisterNetworkCallback(networkCallbackWifi)
        }

        super.onDestroy()
    }

    /**
     * The comparison is strict, so exactly as many free bytes as required returns false. It sizes
     * the database from the given API response, while the no-storage text uses the overload that
     * takes a Context.
     */
    internal fun isEnoughDiskSpaceAvailable(newDatabaseInfo: DatabaseApiResponse): Boolean {
        val freeDiskSpace = DatabaseStorageUtil.getAvailableStorageSpace(this, externalCacheDir)
        val databaseTotalBytesRequired = DatabaseManager.databaseTotalBytesRequired(newDatabaseInfo)
        return freeDiskSpace > databaseTotalBytesRequired
    }

    /**
     * Refreshes the no-storage figures, and on the downloading screen starts the workers again
     * when none are running, no database is available yet and cached database info exists; with no
     * cached info nothing is started here.
     */
    override fun onResume() {
        super.onResume()

        // Refresh UI elements
        if (::dbNoStorageBinding.isInitialized) {
            dbNoStorageBinding.centerText3.text =
                String.format(
                    getString(R.string.database_no_storage_center_text_3),
                    StringUtil.humanReadableByteCountSI(DatabaseManager.databaseTotalBytesRequired(this)),
                    StringUtil.humanReadableByteCountSI(DatabaseStorageUtil.getAvailableStorageSpace(this, externalCacheDir)),
                )
        }

        if (::dbDownloadBinding.isInitialized) {
            // If database workers are not running
            if (!DatabaseManager.isDatabaseUpdateRunning(this) && !DatabaseManager.isDatabaseAvailable(this)) {
                // Fetch database new info
                val newDatabaseInfo = DatabaseManager.getNewDatabaseInfo(this)

                // If new database is available start workers
                if (newDatabaseInfo != null) {
                    DatabaseManager.startDatabaseWorkers(this)
                }
            }
        }
    }

    /**
     * Static entry points that forward a click to the matching private handler on the given
     * activity; the view argument is not read.
     */
    companion object {
        @JvmStatic fun onWaitForWifiDownloadClick(activity: DatabaseInfoActivity, view: View) = activity.onWaitForWifiDownload()

        @JvmStatic fun onNoInternetSettingsClick(activity: DatabaseInfoActivity, view: View) = activity.onNoInternetSettings()

        @JvmStatic fun onWifiSettingsClick(activity: DatabaseInfoActivity, view: View) = activity.onWifiSettings()

        @JvmStatic fun onDownloadToggleClick(activity: DatabaseInfoActivity, view: View) = activity.onDownloadToggle()

        @JvmStatic fun onRegisterClick(activity: DatabaseInfoActivity, view: View) = activity.onRegister()

        @JvmStatic fun onPromptDownloadClick(activity: DatabaseInfoActivity, view: View) = activity.onPromptDownload()

        @JvmStatic fun onPromptWaitForWifiClick(activity: DatabaseInfoActivity, view: View) = activity.onPromptWaitForWifi()

        @JvmStatic fun onNoStorageRetryClick(activity: DatabaseInfoActivity, view: View) = activity.onNoStorageRetry()

        @JvmStatic fun onStorageSettingsClick(activity: DatabaseInfoActivity, view: View) = activity.onStorageSettings()

        @JvmStatic fun onErrorRetryClick(activity: DatabaseInfoActivity, view: View) = activity.onErrorRetry()

        @JvmStatic fun onContactSupportClick(activity: DatabaseInfoActivity, view: View) = activity.onContactSupport()

        /**
         * Extra keys and screen type values; onCreate compares the DATABASE_INFO_TYPE value
         * against the type constants, and DATABASE_ERROR_MESSAGE is optional.
         */
        const val START_DATABASE_DOWNLOADING = "start_database_downloading"
        const val DATABASE_INFO_TYPE = "database_info_type"
        const val DATABASE_DOWNLOADING = "database_downloading"
        const val DATABASE_NO_STORAGE = "database_no_storage"
        const val DATABASE_NO_INTERNET = "database_no_internet"
        const val DATABASE_ERROR_GENERAL = "database_error_general"
        const val DATABASE_ERROR_MESSAGE = "database_error_message"
        const val DATABASE_PROMPT = "database_prompt"
        const val DATABASE_WAIT_FOR_WIFI = "database_wait_for_wifi"

        val TAG = "DatabaseInfoActivity"

        /**
         * Opens the named screen directly. Calls pass a type string as the second argument, which
         * tells this overload apart from the connectivity-based one below.
         */
        fun startIntent(
            context: Context,
            databaseInfoType: String,
            startDatabaseDownloading: Boolean = false,
            errorMessage: String? = null,
        ) = context.startActivity(createIntent(context, databaseInfoType, startDatabaseDownloading, errorMessage))

        /**
         * The type and start flag are always put, while the error message is added only when
         * non-null, so onContactSupport can tell a missing message apart from one that is present.
         */
        fun createIntent(
            context: Context,
            databaseInfoType: String,
            startDatabaseDownloading: Boolean = false,
            errorMessage: String? = null,
        ) = Intent(context, DatabaseInfoActivity::class.java).apply {
            putExtra(DATABASE_INFO_TYPE, databaseInfoType)
            putExtra(START_DATABASE_DOWNLOADING, startDatabaseDownloading)
            if (errorMessage != null) putExtra(DATABASE_ERROR_MESSAGE, errorMessage)
        }

        /**
         * Chooses the screen from current connectivity: no network opens the no-internet screen,
         * and cellular with no update running opens the prompt. Anything else, such as Wi-Fi or
         * cellular while an update already runs, opens the download screen with
         * startDatabaseDownloading, which defaults to true. The first two screens get the start
         * flag's default of false.
         */
        fun startIntent(context: Context, startDatabaseDownloading: Boolean = true) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                context.startActivity(createIntent(context, DATABASE_NO_INTERNET))
            } else if (NetworkUtil.isConnectedToCellular(context) && !DatabaseManager.isDatabaseUpdateRunning(context)) {
                context.startActivity(createIntent(context, DATABASE_PROMPT))
            } else {
                context.startActivity(createIntent(context, DATABASE_DOWNLOADING, startDatabaseDownloading))
            }
        }
    }
}
