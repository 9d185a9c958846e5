/*
 * Holds direct references to the seven child views of the activity_add_schedule layout, under a
 * CoordinatorLayout root, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads build the hierarchy from the layout resource and hand its root to bind. bind
 * resolves each child by id, then either constructs the binding or throws NullPointerException
 * naming the first id it could not find. Every field is fixed once the constructor returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Every field is public final, so an instance describes exactly one inflated hierarchy; each
 * inflate call constructs a new instance rather than updating an existing one.
 */
public final class ActivityAddScheduleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvClientName;

  @NonNull
  public final TextInputLayout addCustNotes;

  @NonNull
  public final FloatingActionButton cFab;

  @NonNull
  public final EditText etAppointmentDate;

  @NonNull
  public final EditText etAppointmentTime;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final Spinner spinnerAppointmentType;

  /**
   * The constructor performs no checks of its own; bind is the path that ensures each argument was
   * found before calling it.
   */
  public ActivityAddScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView actvClientName, @NonNull TextInputLayout addCustNotes,
      @NonNull FloatingActionButton cFab, @NonNull EditText etAppointmentDate,
      @NonNull EditText etAppointmentTime, @NonNull TextInputEditText etNotes,
      @NonNull Spinner spinnerAppointmentType) {
    this.rootView = rootView;
    this.actvClientName = actvClientName;
    this.addCustNotes = addCustNotes;
    this.cFab = cFab;
    this.etAppointmentDate = etAppointmentDate;
    this.etAppointmentTime = etAppointmentTime;
    this.etNotes = etNotes;
    this.spinnerAppointmentType = spinnerAppointmentType;
  }

  /**
   * Returns CoordinatorLayout rather than View, which the ViewBinding interface allows as a
   * covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout parameters are not resolved against any container,
   * and the root is attached nowhere.
   */
  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. The parent only supplies
    // layout parameters, and the explicit addView below does the attaching. As a result, the
    // returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_schedule, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id at the failed
    // lookup. Example: if etAppointmentTime is absent, the message names etAppointmentTime even
    // when etNotes and the spinner are absent too.
    missingId: {
      id = R.id.actvClientName;
      AutoCompleteTextView actvClientName =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (actvClientName == null) {
        break missingId;
      }

      id = R.id.addCustNotes;
      TextInputLayout addCustNotes = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addCustNotes == null) {
        break missingId;
      }

      id = R.id.c_fab;
      FloatingActionButton cFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cFab == null) {
        break missingId;
      }

      id = R.id.etAppointmentDate;
      EditText etAppointmentDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAppointmentDate == null) {
        break missingId;
      }

      id = R.id.etAppointmentTime;
      EditText etAppointmentTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAppointmentTime == null) {
        break missingId;
      }

      id = R.id.etNotes;
      TextInputEditText etNotes = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.spinnerAppointmentType;
      Spinner spinnerAppointmentType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAppointmentType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example
      // when bind is given the root of a different layout.
      return new ActivityAddScheduleBinding((CoordinatorLayout) rootView, actvClientName,
          addCustNotes, cFab, etAppointmentDate, etAppointmentTime, etNotes,
          spinnerAppointmentType);
    }
    // getResourceName turns the int id into a readable "package:id/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
