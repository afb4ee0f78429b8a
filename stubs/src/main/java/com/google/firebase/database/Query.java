/*
 * Stand-in for firebase-database's Query (see FirebaseDatabase: a plain stand-in holding no
 * data). Ordering and range filters narrow the children of a location; every location is empty
 * here, so a filtered query reads what its location reads.
 */
package com.google.firebase.database;

public class Query {

    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path);
    }

    public Query startAt(double value) {
        return new Query(database, path);
    }

    public Query endAt(double value) {
        return new Query(database, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.deliverEmptySnapshot(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliverEmptySnapshot(path, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.remove(path, listener);
    }
}
