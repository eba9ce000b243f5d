/*
 * Contract for sending analytics events, timing events and managing super properties; no
 * implementation appears here.
 */
package com.fenritra.drugs.app.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public interface Analytics {
    void clearSuperProperties();

    void sendEvent(@NonNull String event, boolean isFree, HashMap<String, String> extraProps);

    void setSuperProperties(@NonNull Map<String, Object> jsonKeyValue);

    void startTimingEvent(@NonNull String eventName);

    void unsetSuperProperty(@NonNull String keyToUnset);
}
