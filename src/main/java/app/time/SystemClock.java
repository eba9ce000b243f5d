package app.time;

import time.TimeSource;

public final class SystemClock implements TimeSource {
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
