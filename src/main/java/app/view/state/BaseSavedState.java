/*
 * Base for saved view state that wraps a parent superState, with EMPTY_STATE standing for an
 * absent one. Building from a Parcelable rejects null and stores EMPTY_STATE as null. Reading from
 * a parcel turns a null back into EMPTY_STATE. writeToParcel writes only superState.
 */
package app.view.state;

import app.parcel.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    // Marker used in place of a missing super state.
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new StateCreator(5);
    public final Parcelable superState;

    /**
     * Leaves superState null.
     */
    public BaseSavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A state restored from a parcel holds EMPTY_STATE rather than null.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }
}
