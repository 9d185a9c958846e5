// Stand-in for Firebase Realtime Database's DataSnapshot: an empty location (no value, no children).
package com.google.firebase.database;

import java.util.Collections;

public final class DataSnapshot {
    private final String key;

    DataSnapshot(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        return Collections.emptyList();
    }

    public <T> T getValue(Class<T> valueType) {
        return null;
    }
}
