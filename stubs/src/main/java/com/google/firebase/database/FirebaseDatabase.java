/*
 * Stand-in for firebase-database (the Realtime Database; no registry serves it). Plain stand-in:
 * the database server cannot be had and this one holds no data, so every location is empty.
 * Each listener added to a reference or query gets one empty snapshot (getValue() null, no
 * children) on the main thread, as the first event of a live listener would be; no later events
 * follow, since nothing ever changes. removeEventListener drops a listener whose event is still
 * pending.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Events not yet delivered, by listener, with the path each listener was added at. */
    private final Map<ValueEventListener, PendingEvent> pending = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    synchronized void deliverEmptySnapshot(String path, ValueEventListener listener) {
        PendingEvent event = new PendingEvent(path, listener);
        PendingEvent previous = pending.put(listener, event);
        if (previous != null) {
            mainHandler.removeCallbacks(previous);
        }
        mainHandler.post(event);
    }

    synchronized void remove(String path, ValueEventListener listener) {
        PendingEvent event = pending.get(listener);
        if (event != null && event.path.equals(path)) {
            pending.remove(listener);
            mainHandler.removeCallbacks(event);
        }
    }

    static String normalize(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (normalized.length() > 0) {
                    normalized.append('/');
                }
                normalized.append(segment);
            }
        }
        return normalized.toString();
    }

    private final class PendingEvent implements Runnable {
        final String path;
        final ValueEventListener listener;

        PendingEvent(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }

        @Override
        public void run() {
            synchronized (FirebaseDatabase.this) {
                if (pending.get(listener) != this) {
                    return;
                }
                pending.remove(listener);
            }
            int slash = path.lastIndexOf('/');
            listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.substring(slash + 1)));
        }
    }
}
