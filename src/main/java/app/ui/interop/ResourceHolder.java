/*
 * Holds one untyped payload whose meaning is set by an integer kind, and implements many unrelated
 * callback interfaces so one class can act as listener, task wrapper or helper. Constructors fill
 * the payload with the type a kind needs, and each method casts the payload to the type it
 * expects, so a method only works on a holder built for that use. The consent methods share an
 * EnumMap and round-trip through a string form. The session methods share a SessionManager:
 * checkSessionStart and refreshSession decide when startSession runs. getInstance keeps one
 * process-wide holder backed by preferences.
 */
package app.ui.interop;

import app.receivers.ContextTask;

import appcontext.AppContextHolder;

import helpers.ContextHelper;

import logging.LogSink;

import http.HttpRequest;

import pager.ViewPagerHolder;

import analytics.AppLogger;
import analytics.AnalyticsService;
import analytics.AppMeasurement;
import analytics.ConsentStatus;
import analytics.ConsentType;
import analytics.RequestSender;
import analytics.SessionManager;
import analytics.SessionState;

import app.handlers.ActionHandler;
import handlers.InsetsTarget;
import app.auth.AccountDetails;
import app.auth.AccountRef;
import app.holder.TaggedHolder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.F1;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.i0_2;

import impressions.ImpressionHolder;
import impressions.ImpressionState;
import timers.ImpressionTimer;
import callbacks.TimerCallback;
import logging.LogUtil;
import zoom.ZoomView;
import phenotype.PhenotypeContext;
import phenotype.PhenotypeContextImpl;
import crypto.ProviderHelper;
import events.EventTask;
import streams.EventSubject;
import tracing.Trace;
import upload.UploadTask;
import upload.ConnectionHelper;
import encoding.QueryEncoder;
import listeners.MeasurementListener;
import service.AuthServiceStubV2;
import service.AuthServiceProxyV2;
import service.AuthServiceStub;
import service.AuthServiceProxy;
import service.ServiceProxy;
import service.ResultCallbackStub;
import service.ParcelHelper;
import binder.RemoteObject;
import results.ResultListener;
import units.Bounds;
import units.Offset;
import config.ConfigSource;
import refs.ConfigRef;

import outline.Outline;
import outline.OutlineFactory;
import outline.OutlinePath;
import outline.OutlineWrapper;

import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.NoSuchPaddingException;

import insets.InsetsCompat;
import insets.InsetsListener;

import lifecycle.Lifecycle;

import remote.Consumer;
import tracking.Tracker;
import dispatch.Dispatcher;
import crypto.ProviderSource;

public final class ResourceHolder implements InsetsListener, Lifecycle, Consumer, LogSink, Tracker, OutlineFactory, Dispatcher, AnalyticsService, ProviderSource {

    /**
     * Process-wide holder, created lazily by getInstance and never reset here.
     */
    public static ResourceHolder instance;
    /**
     * Selects the payload type in the int constructor and the branch taken in buildHelper,
     * sendRequest and toString.
     */
    public final int kind;
    /**
     * Single untyped slot shared by all methods; a method called on a holder whose payload is
     * another type fails with ClassCastException.
     */
    public Object payload;

    /**
     * Kind 10 gets an async main-thread Handler, 19 an empty consent map, 13 a zero counter, 25 an
     * insertion-ordered map, and any other kind a single-thread executor, which submitTask relies
     * on.
     */
    public ResourceHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                payload = Handler.createAsync(Looper.getMainLooper());
                break;
            case 19:
                payload = new EnumMap<>(ConsentType.class);
                break;
            case 13:
                payload = new AtomicInteger(0);
                break;
            case 25:
                payload = new LinkedHashMap();
                break;
            default:
                payload = Executors.newSingleThreadExecutor();
                break;
        }
    }

    public ResourceHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves the payload null; the flag only selects this overload.
     */
    public ResourceHolder(int kind, boolean placeholder) {
        this.kind = kind;
    }

    public ResourceHolder(Context context) {
        this.kind = 0;
        // Kind 0 holder backed by the preferences wrapper; it is initialized and loaded before the
        // constructor returns, so clearCache can use it at once.
        ItemClickListener2 prefs = ItemClickListener2.of(context);
        this.payload = prefs;
        prefs.initialize();
        prefs.load();
    }

    public ResourceHolder(EditText editText) {
        this.kind = 26;
        this.payload = new F1(editText);
    }

    public ResourceHolder(EnumMap consentMap) {
        this.kind = 19;
        // Copies the entries into a fresh map, so later changes to the caller's map do not reach
        // this holder.
        EnumMap target = new EnumMap(ConsentType.class);
        this.payload = target;
        target.putAll(consentMap);
    }

    public ResourceHolder(ConfigSource source, ConfigRef ref, int unused) {
        this.kind = unused;
        this.payload = ref;
    }

    /**
     * The static synchronized method and the inner block both lock ResourceHolder.class, so at
     * most one instance is created even under concurrent first calls.
     */
    public static synchronized ResourceHolder getInstance(Context context) {
        ResourceHolder holder;
        synchronized (ResourceHolder.class) {
            // Builds the singleton from the application context, so it does not keep a
            // shorter-lived context such as an activity alive.
            Context appContext = context.getApplicationContext();
            holder = instance;
            if (holder == null) {
                holder = new ResourceHolder(appContext);
                instance = holder;
            }
        }
        return holder;
    }

    /**
     * Parses the form written by toString: a leading '1' and then one status code per ConsentType
     * in declaration order, so the code at index 1 belongs to the first type.
     */
    public static ResourceHolder fromConsentString(String raw) {
        EnumMap map = new EnumMap(ConsentType.class);
        // A string shorter than the number of consent types, or one not starting with '1', yields
        // an empty consent holder instead of an error.
        if (raw.length() < ConsentType.values().length || raw.charAt(0) != '1') {
            return new ResourceHolder(19);
        }
        int index = 1;
        for (ConsentType type : ConsentType.values()) {
            char code = raw.charAt(index++);
            // A code that matches no ConsentStatus leaves the type as UNSET.
            ConsentStatus status = ConsentStatus.UNSET;
            ConsentStatus[] values = ConsentStatus.values();
            int i = 0;
            for (int length = values.length; i < length; length = length) {
                ConsentStatus candidate = values[i];
                if (candidate.code == code) {
                    status = candidate;
                    break;
                }
                i++;
            }
            map.put(type, status);
        }
        return new ResourceHolder(map);
    }

    @Override
    public Object buildHelper() {
        switch (this.kind) {
            case 8:
                // Creates the shared phenotype context lazily, but this branch then throws on
                // every call.
                if (PhenotypeContext.instance == null) {
                    PhenotypeContext.instance = new PhenotypeContextImpl();
                }
                // Only acquires and releases the lock
                synchronized (PhenotypeContext.lock) {}
                throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
            default:
                // Other kinds expect an ActionHandler payload whose target is an AppContextHolder,
                // and return a new helper over its context.
                Context ctx = ((AppContextHolder) ((ActionHandler) this.payload).target).context;
                return new ContextHelper(ctx);
        }
    }

    /**
     * Marks one ASCII character in the BitSet payload; values above 127 are rejected before the
     * set is touched.
     */
    public void addChar(char c) {
        if (c > 127) {
            throw new IllegalArgumentException("Can only match ASCII characters");
        }
        ((BitSet) this.payload).set(c);
    }

    @Override
    public void onTimerFinish() {
        ImpressionHolder holder = (ImpressionHolder) this.payload;
        ImpressionState state = holder.state;
        ImpressionTimer timer = state.timer;
        // Returns silently when no timer or no finish callback is attached, so a cleared state
        // does not fire.
        if (timer == null || state.onFinish == null) {
            return;
        }
        LogUtil.log("Impression timer onFinish for: ".concat((String) timer.config.name));
        ((TimerCallback) state.onFinish).fire();
    }

    @Override
    public Outline createOutline_Pq9zytI(long unused, Bounds unused2, Offset unused3) {
        return new OutlineWrapper((OutlinePath) this.payload);
    }

    /**
     * Runs the task on the single-thread executor payload, so submitted tasks run one at a time in
     * order; the returned future lets the caller wait for or cancel the result.
     */
    public FutureTask submitTask(Context context, String message, TaggedHolder callback) {
        ContextTask task = new ContextTask(context, message, 0, callback);
        FutureTask future = new FutureTask(task);
        ((ExecutorService) this.payload).execute(future);
        return future;
    }

    /**
     * Hands the stream to the caller once and clears the field, so a second call returns null.
     */
    public InputStream takeStream() {
        InputStream stream = (InputStream) this.payload;
        this.payload = null;
        return stream;
    }

    @Override
    public boolean onNextClick(View view) {
        ViewPager2 pager = (ViewPager2) view;
        // Targets the page after the one shown by the clicked pager.
        int target = pager.getCurrentItem() + 1;
        ViewPagerHolder holder = (ViewPagerHolder) this.payload;
        ViewPager2 holderPager = (ViewPager2) holder.pager;
        // Moves the held pager only when its M flag is set; the click is reported as handled
        // either way.
        if (holderPager.M) {
            holderPager.b(target);
        }
        return true;
    }

    @Override
    public Object tryProviders() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Providers are tried in this order; names not installed on the device are skipped.
        String[] providers = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> list = new ArrayList<>();
        for (String name : providers) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                list.add(provider);
            }
        }
        Exception last = null;
        // Returns the first provider that loads; an exception from any attempt is caught and the
        // next provider is tried.
        for (Provider provider : list) {
            try {
                ProviderHelper helper = (ProviderHelper) this.payload;
                return helper.loadFrom(provider);
            } catch (Exception ex) {
                if (last == null) {
                    last = ex;
                }
            }
        }
        // When no provider loaded, or none was installed, falls back to loadFrom(null), whose
        // exceptions reach the caller.
        ProviderHelper helper = (ProviderHelper) this.payload;
        return helper.loadFrom(null);
    }

    @Override
    public void sendRequest(Object stub, Object request) {
        switch (this.kind) {
            // Kind 4 sends the AccountRef payload with transaction code 2 and a callback stub of
            // type 0.
            case 4:
                RemoteObject service = (AuthServiceStubV2) stub;
                ResultListener listener = (ResultListener) request;
                ResultCallbackStub stubReceiver = new ResultCallbackStub(listener, 0);
                ServiceProxy proxy = (AuthServiceProxyV2) service.getService();
                AccountRef ref = (AccountRef) this.payload;
                Parcel parcel = proxy.obtainParcel();
                int interfaceId = ParcelHelper.id;
                // The callback binder is written before the payload, so the receiving side must
                // read them in that order.
                parcel.writeStrongBinder(stubReceiver);
                ParcelHelper.write(parcel, ref);
                proxy.transact(parcel, 2);
                break;
            default:
                // Any other kind sends the AccountDetails payload with transaction code 3 and a
                // callback stub of type 2.
                RemoteObject service2 = (AuthServiceStub) stub;
                ResultListener listener2 = (ResultListener) request;
                ResultCallbackStub stubReceiver2 = new ResultCallbackStub(listener2, 2);
                ServiceProxy proxy2 = (AuthServiceProxy) service2.getService();
                AccountDetails details = (AccountDetails) this.payload;
                Parcel parcel2 = proxy2.obtainParcel();
                int interfaceId2 = ParcelHelper.id;
                parcel2.writeStrongBinder(stubReceiver2);
                ParcelHelper.write(parcel2, details);
                proxy2.transact(parcel2, 3);
                break;
        }
    }

    public void zoomBy(float targetZoom, float face, float f) {
        ZoomView zoom = (ZoomView) this.payload;
        float currentZoom = zoom.getZoom();
        float maxZoom = zoom.maxZoom;
        // At or past maximum zoom, factors of 1 or more are ignored but zooming out still applies:
        // with zoom 4 and max 4, a factor of 1.5 returns while 0.5 scales down.
        if (currentZoom >= maxZoom) {
            float f2 = 1.0f;
            if (targetZoom >= f2) {
                return;
            }
        }
        zoom.getClass();
        float f2 = targetZoom;
        float f3 = targetZoom;
        Matrix matrix = zoom.matrix;
        // Scales both axes by the same factor around the pivot point (face, f), then pushes the
        // matrix to the view.
        matrix.postScale(f2, f3, face, f);
        zoom.applyMatrix();
    }

    @Override
    public void logEvent(String target, String message, Bundle payload) {
        // Without a target the event is dropped and, if measurement exists, a warning is logged
        // with the message.
        if (TextUtils.isEmpty(target)) {
            RequestSender sender = (RequestSender) this.payload;
            AppMeasurement appMeasurement = sender.measurement;
            if (appMeasurement == null) {
                return;
            }
            AppLogger logger = appMeasurement.logger;
            AppMeasurement.init(logger);
            logger.warnings.log(message, "AppId not known when logging event");
            return;
        }
        RequestSender sender = (RequestSender) this.payload;
        // Events with a target are handed to the sender's executor rather than logged on the
        // calling thread.
        EventTask task = new EventTask(this, target, message, payload, 10);
        sender.getExecutor().post(task);
    }

    public void addRange(char start, char end) {
        char current = start;
        while (true) {
            int code = current;
            int max = end;
            if (code <= max) {
                addChar((char) code);
                current = (char) (code + 1);
            } else {
                return;
            }
        }
    }

    public void registerListener(MeasurementListener listener) {
        // The listener list is locked while it is checked and changed, so two threads cannot both
        // add the same listener.
        d0_2 manager = (d0_2) this.payload;
        manager.getClass();
        ArrayList list = manager.e;
        c0_2 proxyEntry;
        synchronized (list) {
            int i = 0;
            while (i < manager.e.size()) {
                Object existing = ((Pair) manager.e.get(i)).first;
                // Duplicates are found with equals on the stored listener; a repeat call only logs
                // a warning and returns.
                if (!listener.equals(existing)) {
                    i++;
                } else {
                    Log.w(manager.a, "OnEventListener already registered.");
                    return;
                }
            }
            // The wrapper is stored with its listener so the pair can be found later by listener.
            proxyEntry = new c0_2(listener);
            ArrayList list2 = manager.e;
            Pair entry = new Pair(listener, proxyEntry);
            list2.add(entry);
        }
        // Registration is tried directly on the calling thread when the service is available; on
        // any listed failure it logs and falls through.
        if (manager.h != null) {
            try {
                manager.h.registerOnMeasurementEventListener(proxyEntry);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException err) {
                Log.w(manager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Used both when the service is absent and when direct registration failed, handing
        // registration to the manager to run.
        i0_2 action = new i0_2(manager, proxyEntry, 2);
        manager.e(action);
    }

    @Override
    public void onEventReceived(int what, Bundle extras) {
        // Only message code 2 is forwarded; its "events" string, which may be null, is pushed to
        // the subject.
        if (what == 2) {
            String msg = extras.getString("events");
            EventSubject sub = (EventSubject) this.payload;
            sub.onNext(msg);
        }
    }

    public void requestWithQuery(HttpRequest req, byte[] body) {
        Trace.begin();
        try {
            // Builds the request path from the configured path: "upload" gives "/upload".
            String path = "/" + (String) ((UploadTask) this.payload).config.path;
            // With a body the task is marked as having a query and the encoded body is appended,
            // giving "/upload?" plus the encoded text.
            if (body != null) {
                ((UploadTask) this.payload).hasQuery = true;
                QueryEncoder encoder = QueryEncoder.INSTANCE;
                String queryStr = encoder.encode(body);
                path = path + "?" + queryStr;
            }
            Object lock = ((UploadTask) this.payload).connection.lock;
            // Sends under the connection's lock, so requests sharing that connection do not
            // interleave.
            synchronized (lock) {
                ConnectionHelper.send(((UploadTask) this.payload).connection, req, path);
            }
        } catch (Throwable th) {
            try {
                Trace.sink.getClass();
            } catch (Throwable closeError) {
                th.addSuppressed(closeError);
            }
            throw th;
        }
        Trace.sink.getClass();
    }

    /**
     * Holds both this holder's monitor and the preferences lock while clearing, so it does not
     * race other users of that lock.
     */
    public synchronized void clearCache() {
        ItemClickListener2 prefs = (ItemClickListener2) this.payload;
        ReentrantLock lock = prefs.lock;
        lock.lock();
        try {
            SharedPreferences.Editor editor = prefs.prefs.edit();
            // Removes every stored key; apply() writes to disk in the background, so the call does
            // not wait for the write.
            editor.clear().apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public InsetsCompat applyInsets(View view, InsetsCompat insets) {
        InsetsTarget target = (InsetsTarget) this.payload;
        // Copies the top, right and bottom insets into the target before it re-applies its layout.
        int top = insets.getTop();
        target.top = top;
        int end = insets.getRight();
        target.right = end;
        int bottom = insets.getBottom();
        target.bottom = bottom;
        target.apply();
        // Returns the insets unchanged, so they are not consumed and children still receive them.
        return insets;
    }

    public void checkSessionStart() {
        SessionManager manager = (SessionManager) this.payload;
        manager.ensureInitialized();
        SessionState state = manager.getSessionState();
        AppMeasurement appMeasurement = (AppMeasurement) manager.appMeasurement;
        appMeasurement.clock.getClass();
        long now = System.currentTimeMillis();
        // Nothing happens while the session is still valid at the current wall-clock time.
        if (!state.isExpired(now)) {
            return;
        }
        SessionState state2 = manager.getSessionState();
        // Marks a session start as pending; if the process is not in the foreground the flag stays
        // set and a later refreshSession starts the session.
        state2.started.set(true);
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        int importance = processInfo.importance;
        // 100 is ActivityManager's foreground importance; only a foreground process starts the
        // session here.
        if (importance != 100) {
            return;
        }
        AppLogger logger = manager.getLogger();
        logger.infoLog.log("Detected application was in foreground");
        appMeasurement.clock.getClass();
        long time = System.currentTimeMillis();
        startSession(time);
    }

    public void refreshSession(long delta, boolean lifecycle) {
        SessionManager manager = (SessionManager) this.payload;
        // Flushes pending state before checking expiry against the given time.
        manager.ensureInitialized();
        manager.flush();
        SessionState state = manager.getSessionState();
        boolean expired = state.isExpired(delta);
        // An expired session marks a start as pending and runs the measurement scheduler's pending
        // work.
        if (expired) {
            SessionState state2 = manager.getSessionState();
            state2.started.set(true);
            AppMeasurement appMeasurement = (AppMeasurement) manager.appMeasurement;
            appMeasurement.getScheduler().runPending();
        }
        SessionState state3 = manager.getSessionState();
        // The given time is stored as the last session time whether or not the session expired.
        state3.lastSessionTime.set(delta);
        SessionState state4 = manager.getSessionState();
        boolean started = state4.started.get();
        // Starts a session when the pending flag is set, whether by this call or by an earlier
        // checkSessionStart.
        if (!started) {
            return;
        }
        startSession(delta);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 19:
                // Writes a leading '1' and then one code per ConsentType in declaration order, the
                // form fromConsentString reads back.
                StringBuilder builder = new StringBuilder();
                builder.append("1");
                ConsentType[] values = ConsentType.values();
                int i = 0;
                for (int length = values.length; i < length; length = length) {
                    ConsentType t = values[i];
                    EnumMap map = (EnumMap) this.payload;
                    ConsentStatus status = (ConsentStatus) map.get(t);
                    // A type with no entry is written as UNSET.
                    if (status == null) {
                        status = ConsentStatus.UNSET;
                    }
                    char code = status.code;
                    builder.append(code);
                    i++;
                }
                String out = builder.toString();
                return out;
            default:
                return super.toString();
        }
    }

    public void setConsentFromCode(ConsentType consentType, int changeReason) {
        ConsentStatus status = ConsentStatus.UNSET;
        // Maps change reasons to statuses: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST,
        // 30 gives INITIALIZATION, and any other value gives UNSET; an existing entry is
        // overwritten.
        switch (changeReason) {
            case -30:
                status = ConsentStatus.TCF;
                break;
            case -20:
            case 0:
                status = ConsentStatus.API;
                break;
            case -10:
                status = ConsentStatus.MANIFEST;
                break;
            case 30:
                status = ConsentStatus.INITIALIZATION;
                break;
        }
        EnumMap map = (EnumMap) this.payload;
        map.put(consentType, status);
    }

    public void setConsent(ConsentType type, ConsentStatus status) {
        EnumMap map = (EnumMap) this.payload;
        map.put(type, status);
    }

    /**
     * Returns true only when no app id is set and the logger accepts level 3; any set app id gives
     * false.
     */
    public boolean isUploadPending() {
        AppMeasurement appMeasurement = (AppMeasurement) this.payload;
        String appId = appMeasurement.appId;
        boolean empty = TextUtils.isEmpty(appId);
        if (empty) {
            AppLogger logger = appMeasurement.logger;
            AppMeasurement.init(logger);
            boolean loggable = logger.isLoggable(3);
            return loggable;
        }
        return false;
    }

    public void startSession(long time) {
        SessionManager manager = (SessionManager) this.payload;
        manager.ensureInitialized();
        AppMeasurement appMeasurement = (AppMeasurement) manager.appMeasurement;
        boolean enabled = appMeasurement.isEnabled();
        // Nothing is recorded or reset while measurement is disabled.
        if (!enabled) {
            return;
        }
        SessionState state = manager.getSessionState();
        state.lastSessionTime.set(time);
        appMeasurement.clock.getClass();
        long sinceBoot = SystemClock.elapsedRealtime();
        AppLogger logger = manager.getLogger();
        logger.infoLog.log(Long.valueOf(sinceBoot), "Session started, time");
        // The session id is the start time in whole seconds: 123456789 ms gives 123456.
        long seconds = time / 1000;
        Long wrapped = Long.valueOf(seconds);
        manager.getEventRecorder().recordWithTime(time, wrapped, "auto", "_sid");
        SessionState state2 = manager.getSessionState();
        state2.sessionCount.set(seconds);
        SessionState state3 = manager.getSessionState();
        // Clears the pending flag so refreshSession does not start a second session for the same
        // start.
        state3.started.set(false);
        Bundle params = new Bundle();
        params.putLong("_sid", seconds);
        // Records the session start event with the same id as the "_sid" value recorded above.
        manager.getEventRecorder().recordEvent(time, params, "auto", "_s");
        SessionState state4 = manager.getSessionState();
        String ref = state4.referrer.get();
        boolean empty = TextUtils.isEmpty(ref);
        // The referrer event is recorded only when a referrer is stored.
        if (empty) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("_ffr", ref);
        manager.getEventRecorder().recordEvent(time, extras, "auto", "_ssr");
    }

}
