// Stand-in for Firebase Performance Monitoring (firebase-perf), which no registry serves: connections are handed back unmeasured.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /**
     * The real library wraps the connection to time it; this stand-in measures nothing and returns
     * the connection itself.
     */
    public static Object instrument(Object connection) {
        if (connection != null && !(connection instanceof URLConnection)) {
            throw new IllegalArgumentException("not a URLConnection: " + connection.getClass().getName());
        }
        return connection;
    }
}
