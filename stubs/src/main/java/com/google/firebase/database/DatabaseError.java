/*
 * Stand-in for firebase-database's DatabaseError (see FirebaseDatabase: a plain stand-in holding
 * no data). A listener is cancelled when the server refuses it; there is no server here, so no
 * DatabaseError is ever made.
 */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
