// Stand-in for Firebase Realtime Database's DatabaseReference: a read finds no data.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public final class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String key = path.substring(path.lastIndexOf('/') + 1);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(key)));
        return listener;
    }
}
