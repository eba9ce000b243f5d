/*
 * Gathers several small callbacks behind one class. They include a logger factory that always
 * returns the silent logger, a mapper that either returns its input or calls b on it, and a
 * registrar processor that wraps named components' factories. There is also a module selector that
 * prefers a remote version over a local one, pass-through hook calls, and a trimmer that collapses
 * repeated recursion in stack traces. The type given at construction picks the branch in apply,
 * call and toString.
 */
package app.integration;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import callbacks.MapFunction;

import com.google.android.gms.internal.play_billing.O0_2;
import com.google.firebase.components.ComponentRegistrar;

import components.ComponentSpec;

import events.EventReceiver;

import func.UnaryCall;

import hooks.HookRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger;
import logging.LoggerFactory;

import logginghelpers.SilentLogger;

import modules.ModulePolicy;
import modules.ModuleVersions;

import reactive.Subscription;
import reactive.ValueHolder;

import registrars.RegistrarProcessor;

import support.ModuleSelection;

import tasks.PendingTask;
import tasks.TaskContinuation;

import traces.StackTraceTrimmer;

import wrappers.NamedFactoryWrapper;

public final class CrashReportHelper implements MapFunction, LoggerFactory, TaskContinuation, RegistrarProcessor, StackTraceTrimmer, UnaryCall, EventReceiver, ModulePolicy {
    /**
     * Read by apply (0 returns the input, anything else calls b), by call (9, 11, or any other
     * value) and by toString.
     */
    public final int type;

    public CrashReportHelper(int i) {
        this.type = i;
    }

    @Override
    public Logger getLogger(String name) {
        // Every name gets the same shared silent logger.
        return SilentLogger.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return obj;
            default:
                return ((O0_2) obj).b();
        }
    }

    /**
     * Returns a new list and leaves the registrar's list untouched. Components with a null name
     * are added as they are. Named components are rebuilt with identical fields, except that the
     * factory is wrapped in a NamedFactoryWrapper carrying the name.
     */
    public List processRegistrar(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec component : (List<ComponentSpec>) registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                component = new ComponentSpec(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, new NamedFactoryWrapper(name, 26, component), component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public ModuleSelection selectModule(Context context, String str, ModuleVersions versions) {
        ModuleSelection selection = new ModuleSelection();
        // The remote version is checked first, and a non-zero value selects 1 without querying the
        // local version. For example, remote 5 and local 3 give selection 1 with localVersion left
        // unset. Only a remote 0 leads to the local check, which selects -1 when non-zero. When
        // both are 0, selection keeps ModuleSelection's default.
        int remoteVersion = versions.getRemoteVersion(str, true, context);
        selection.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            selection.selection = 1;
        } else {
            int localVersion = versions.getLocalVersion(context, str);
            selection.localVersion = localVersion;
            if (localVersion != 0) {
                selection.selection = -1;
            }
        }
        return selection;
    }

    @Override
    public Object call(Object obj) {
        switch (this.type) {
            case 9:
                // Type 9 unwraps a ValueHolder, and 11 returns the Subscription after
                // null-checking its hook. Type 10 and every other value cast the argument to
                // Throwable, so any other argument throws ClassCastException.
                return ((ValueHolder) obj).value;
            case 10:
            default:
                Throwable error = (Throwable) obj;
                HookRegistry.INSTANCE.getObservableHook().getClass();
                return error;
            case 11:
                Subscription subscription = (Subscription) obj;
                HookRegistry.INSTANCE.getSubscriptionHook().getClass();
                return subscription;
        }
    }

    // Collapses recursive frame cycles, keeping only a limited number of repeats.
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        // Maps each frame to the index where it was last recorded, so a repeated frame gives a
        // candidate cycle length of index minus that position.
        HashMap hashMap = new HashMap();
        StackTraceElement[] trimmed = new StackTraceElement[stackTraceElementArr.length];
        // Counts the consecutive copies of the current cycle kept so far, including the first. It
        // resets to 1 whenever a frame is copied on its own.
        int repeatCount = 1;
        int trimmedLength = 0;
        int nextIndex;
        for (int index = 0; index < stackTraceElementArr.length; index = nextIndex + 1) {
            StackTraceElement stackTraceElement = stackTraceElementArr[index];
            Integer previousIndex = (Integer) hashMap.get(stackTraceElement);
            copy: {
                if (previousIndex != null) {
                    int previous = previousIndex;
                    int cycleLength = index - previous;
                    // A cycle counts only if a whole further copy fits before the end of the
                    // array; otherwise the frame is copied on its own.
                    if (index + cycleLength <= stackTraceElementArr.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                int length = index - previousIndex.intValue();
                                // At most 10 copies of a cycle are kept, and later whole copies
                                // are skipped. For example, with one frame recursing 15 times, the
                                // first copy takes the single-frame path, the next nine are copied
                                // here, and the last five are dropped, leaving 10 frames.
                                if (repeatCount < 10) {
                                    System.arraycopy(stackTraceElementArr, index, trimmed, trimmedLength, length);
                                    trimmedLength += length;
                                    repeatCount++;
                                }
                                length--;
                                // Points at the last frame of the matched block, so the loop's +1
                                // lands just after it whether or not the block was copied.
                                nextIndex = length + index;
                                break copy;
                            }
                            if (!stackTraceElementArr[previous + offset].equals(stackTraceElementArr[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                trimmed[trimmedLength] = stackTraceElementArr[index];
                trimmedLength++;
                repeatCount = 1;
                nextIndex = index;
            }
            // Only the first frame of a skipped block is re-recorded, at its current index, so the
            // next match is compared against the latest copy.
            hashMap.put(stackTraceElement, index);
        }
        StackTraceElement[] result = new StackTraceElement[trimmedLength];
        System.arraycopy(trimmed, 0, result, 0, trimmedLength);
        // When nothing was removed, the input array itself is returned instead of the copy.
        if (trimmedLength < stackTraceElementArr.length) {
            return result;
        }
        return stackTraceElementArr;
    }

    @Override
    public void onEvent(Bundle bundle) {
        // Checks whether the FirebaseCrashlytics tag is loggable at level 3 (Log.DEBUG). The
        // bundle is not read.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public Object then(PendingTask task) {
        // Both outcomes yield null. For a failed task the exception is fetched but not rethrown.
        if (!task.isSuccessful()) {
            task.getException();
            return null;
        }
        return null;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
