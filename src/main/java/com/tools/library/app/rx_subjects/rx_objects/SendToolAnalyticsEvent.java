/*
 * Describes one analytics event to send: an event name, optional string parameters and a timed
 * flag, all fixed at construction with no setters.
 */
package com.tools.library.app.rx_subjects.rx_objects;

import java.util.HashMap;

public class SendToolAnalyticsEvent {
    private String mEvent;
    private HashMap<String, String> mParams;
    private boolean mTimed;

    /**
     * Constructors that omit params leave getParams returning null, and those that omit timed
     * leave isTimed false.
     */
    public SendToolAnalyticsEvent(String event) {
        mEvent = event;
    }

    public SendToolAnalyticsEvent(String event, HashMap<String, String> params) {
        mEvent = event;
        mParams = params;
    }

    public SendToolAnalyticsEvent(String event, boolean timed) {
        mEvent = event;
        mTimed = timed;
    }

    public SendToolAnalyticsEvent(String event, boolean timed, HashMap<String, String> params) {
        mEvent = event;
        mParams = params;
        mTimed = timed;
    }

    public String getEvent() {
        return mEvent;
    }

    public HashMap<String, String> getParams() {
        return mParams;
    }

    public boolean isTimed() {
        return mTimed;
    }
}
