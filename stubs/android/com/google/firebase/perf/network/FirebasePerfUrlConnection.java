/*
 * Stands in for com.google.firebase.perf.network.FirebasePerfUrlConnection of Firebase Performance
 * Monitoring (com.google.firebase:firebase-perf, not served by the registry). The real class times
 * URL connections for Firebase; this one hands the connection and the stream back untimed.
 * Only the members the code calls.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** The connection, as the real class returns it wrapped for timing. */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    /** url.openStream(), as the real class does while timing it. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
