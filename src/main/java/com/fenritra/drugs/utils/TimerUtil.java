/*
 * Measures elapsed whole seconds between startTimer and stopTimer for a string key, using one
 * static map shared by every caller.
 */
package com.fenritra.drugs.utils;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Timer is stoppable only once.
 */

public class TimerUtil {

    private static TimerUtil ourInstance = new TimerUtil();
    private static HashMap<String, Long> sTimers = new HashMap<>();

    private TimerUtil() {
    }

    public static TimerUtil getInstance() {
        return ourInstance;
    }

    public void startTimer(@NonNull String key) {
        // Restarting an existing key overwrites its start time.
        sTimers.put(key, System.currentTimeMillis());
    }

    public Long stopTimer(@NonNull String key) {
        if (!sTimers.containsKey(key)) {
            // Returns null for a key that was never started or was already stopped.
            return null;
        }
        Long t1 = sTimers.get(key);
        sTimers.remove(key);
        Long t2 = System.currentTimeMillis();
        // Integer division truncates, so 2999 ms elapsed gives 2.
        return (t2 - t1) / 1000L;
    }


}
