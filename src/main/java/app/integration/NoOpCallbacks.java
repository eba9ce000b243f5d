/*
 * Supplies default or do-nothing implementations for many callback interfaces. These include a
 * wall clock on System.currentTimeMillis, a bitmap pool that always allocates and recycles on put,
 * a SHA-256 digest factory, and a mapper from a two-element array to a LabeledRecord. Others are a
 * settings parser that ignores its JSON and returns fixed defaults, and an error consumer that
 * wraps an unhandled error. Most lifecycle, menu and memory callbacks have empty bodies.
 */
package app.integration;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import callbacks.MapFunction;

import clocks.WallClock;

import com.google.android.gms.internal.play_billing.B;

import consumers.ErrorConsumer;

import data.DataRecord;

import decode.DecodeCallbacks;

import executors.ShutdownTarget;

import factories.ObjectFactory;

import features.FeatureFlags;

import flags.FeatureCheck;

import func.BinaryCall;

import hooks.HookRegistry;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import keyboardcompat.KeyboardControllerLegacy;

import lifecycle.ReleaseListener;

import media.MediaInitializer;

import menu.MenuCallback;
import menu.MenuModel;

import org.json.JSONObject;

import pool.BitmapRecycler;

import reactive.EventStream;
import reactive.RequestProducer;
import reactive.SubscribeAction;

import records.LabeledRecord;

import sessions.SessionSettings;

import settings.SettingsData;
import settings.SettingsParser;

import support.DigestHolder;

import tasks.PendingTask;
import tasks.TaskContinuation;

import viewcompat.KeyboardControllerApi30;

public class NoOpCallbacks implements MapFunction, WallClock, MediaInitializer, ErrorConsumer, ObjectFactory, ReleaseListener, TaskContinuation, RequestProducer, MenuCallback, SettingsParser, BinaryCall, BitmapRecycler, ShutdownTarget, FeatureCheck, DecodeCallbacks {
    /**
     * Chooses a keyboard controller for the view by platform level: API 30 and above use the Api30
     * variant, and older levels use the legacy one.
     */
    public NoOpCallbacks(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            new KeyboardControllerApi30(view);
        } else {
            new KeyboardControllerLegacy(view);
        }
    }

    public static SettingsData createDefaultSettings(TitleConfirmListener titleConfirmListener) {
        // These values match ActionHelper.parse's fallbacks: expiry 3,600,000 ms (one hour) from
        // now, 8 custom exception events, reports collected, ANRs and build IDs not collected,
        // rate 10.0, backoff base 1.2 and step 60.
        return new SettingsData(System.currentTimeMillis() + 3600000, new SessionSettings(8), new FeatureFlags(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // Wraps the error in OnErrorNotImplementedException with its text appended, uses a
        // NullPointerException as the cause when the error is null, and passes the result to B.l.
        B.l(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + error, error == null ? new NullPointerException() : error));
    }

    @Override
    public Object apply(Object obj) {
        Object[] objArr = (Object[]) obj;
        // Requires exactly a String label followed by a DataRecord. A wrong size throws
        // IllegalArgumentException, and a wrong element type throws ClassCastException.
        if (objArr.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
        }
        return new LabeledRecord((String) objArr[0], (DataRecord) objArr[1]);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // No pooling: every request allocates a new bitmap, and put recycles the one it is given
        // at once, so a bitmap must not be used after put.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Object call(Object obj, Object obj2) {
        EventStream stream = (EventStream) obj;
        SubscribeAction action = (SubscribeAction) obj2;
        // The stream is only cast, and the hook only null-checked. The subscribe action is
        // returned unchanged.
        HookRegistry.INSTANCE.getObservableHook().getClass();
        return action;
    }

    @Override
    public Object newInstance() {
        try {
            // Each call builds a fresh digest, so holders never share state. SHA-256 support is
            // required on every Java platform, so the RuntimeException path is not expected.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapRecycler pool) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public Object then(PendingTask task) {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Same as get: each call gives a newly created bitmap rather than reused pixels.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public SettingsData parse(TitleConfirmListener titleConfirmListener, JSONObject jSONObject) {
        // Any JSON, even a null one, yields the fixed defaults.
        return createDefaultSettings(titleConfirmListener);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void request(long count) {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // Declines to handle the submenu.
        return false;
    }

    /**
     * Unlike the View constructor, this one creates no keyboard controller.
     */
    public NoOpCallbacks() {
    }
}
