/*
 * Stand-in for firebase-database's DataSnapshot (see FirebaseDatabase: a plain stand-in holding
 * no data). Every snapshot is of an empty location: no value and no children.
 */
package com.google.firebase.database;

import java.util.Collections;

public class DataSnapshot {

    private final String key;

    DataSnapshot(String key) {
        this.key = key;
    }

    /** The value mapped to the class; null, as for any location with no data. */
    public <T> T getValue(Class<T> valueType) {
        return null;
    }

    public Iterable<DataSnapshot> getChildren() {
        return Collections.emptyList();
    }

    public long getChildrenCount() {
        return 0;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = null }";
    }
}
