// Stand-in for Play Core's InstallState: the status of an update install (11 = downloaded).
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
