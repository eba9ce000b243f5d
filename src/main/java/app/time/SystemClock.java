/*
 * Returns the current wall-clock time in epoch milliseconds through an instance method.
 */
package app.time;

public final class SystemClock {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
