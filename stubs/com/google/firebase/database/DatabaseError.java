// Stand-in for Firebase Realtime Database's DatabaseError (never raised here).
package com.google.firebase.database;

public final class DatabaseError {
    private DatabaseError() {
    }
}
