// Stand-in for Firebase Authentication's FirebaseUser (none ever signs in here).
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
