/*
 * Stand-in for firebase-firestore's FirebaseFirestoreException (see FirebaseFirestore: a plain
 * stand-in). It reports a refusal of the Firestore server; there is no server here, so none is
 * ever thrown or passed to a listener.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    private FirebaseFirestoreException(String message) {
        super(message);
    }
}
