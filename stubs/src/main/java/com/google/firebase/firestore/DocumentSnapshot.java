/*
 * Stand-in for firebase-firestore's DocumentSnapshot (see FirebaseFirestore: a plain stand-in
 * holding no documents). Every snapshot is of a document that does not exist.
 */
package com.google.firebase.firestore;

public class DocumentSnapshot {

    private final String path;

    DocumentSnapshot(String path) {
        this.path = path;
    }

    public boolean exists() {
        return false;
    }

    /** The document mapped to the class; null, as for any document that does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return null;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot { path = " + path + ", exists = false }";
    }
}
