/*
 * Stand-in for firebase-firestore's ListenerRegistration (no registry serves firebase-firestore):
 * removing it stops the listener's events.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {

    void remove();
}
