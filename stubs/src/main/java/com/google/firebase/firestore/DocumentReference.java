/*
 * Stand-in for firebase-firestore's DocumentReference (see FirebaseFirestore: a plain stand-in
 * holding no documents).
 */
package com.google.firebase.firestore;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    /**
     * The listener hears once, on the executor, that the document does not exist, unless the
     * registration is removed first.
     */
    public ListenerRegistration addSnapshotListener(Executor executor, final EventListener<DocumentSnapshot> listener) {
        final AtomicBoolean removed = new AtomicBoolean(false);
        executor.execute(() -> {
            if (!removed.get()) {
                listener.onEvent(new DocumentSnapshot(path), null);
            }
        });
        return () -> removed.set(true);
    }
}
