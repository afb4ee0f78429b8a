/*
 * Stand-in for firebase-firestore's EventListener (no registry serves firebase-firestore): gets
 * either a value or an error.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {

    void onEvent(T value, FirebaseFirestoreException error);
}
