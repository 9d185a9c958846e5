// Stand-in for Firebase Authentication's AuthResult (never produced here: sign-in fails).
package com.google.firebase.auth;

public interface AuthResult {
}
