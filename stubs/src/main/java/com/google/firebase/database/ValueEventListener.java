/*
 * Stand-in for firebase-database's ValueEventListener (see FirebaseDatabase: a plain stand-in
 * holding no data).
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
