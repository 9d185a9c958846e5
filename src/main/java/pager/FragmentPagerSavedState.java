/*
 * Parcelable saved state for a pager: the parent state plus the current position and the adapter's
 * own saved state, written and read back in the same order.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.StateCreator;

import app.view.state.BaseSavedState;

import text.MessageFormatter;

public final class FragmentPagerSavedState extends BaseSavedState {
    public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR = new StateCreator(4);
    public Parcelable adapterState;
    public int position;

    public FragmentPagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public FragmentPagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's loader when none is given, so the nested adapter state can
        // still be read from the parcel.
        if (classLoader == null) {
            classLoader = FragmentPagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return MessageFormatter.appendAndBuild(sb, this.position, "}");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The order must mirror the reading constructor: the position int first, then the adapter
        // parcelable.
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }
}
