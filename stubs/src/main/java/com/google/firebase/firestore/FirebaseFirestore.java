/*
 * Stand-in for firebase-firestore (no registry serves it). Plain stand-in: the Firestore server
 * cannot be had and this one holds no documents. document(path) checks the path as Firestore
 * does; a snapshot listener gets one snapshot of a document that does not exist
 * (exists() false, toObject() null), on the executor it was added with, and nothing after.
 */
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /**
     * A document path is collection/document pairs: an even number of non-empty segments, for
     * example "users/42". Anything else is an IllegalArgumentException.
     */
    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        if (documentPath.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + documentPath + "). Paths must not contain // in them.");
        }
        int segments = 0;
        for (String segment : documentPath.split("/")) {
            if (!segment.isEmpty()) {
                segments++;
            }
        }
        if (segments == 0 || segments % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath + " has " + segments);
        }
        return new DocumentReference(documentPath);
    }
}
