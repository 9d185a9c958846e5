/*
 * Binds the client-details form of the ev_client_data layout, whose root is a ScrollView, to final
 * fields. These are eleven TextInputLayouts, a prefix AutoCompleteTextView, four
 * TextInputEditTexts, a plain View, three radio buttons and their radio group. inflate builds the
 * tree and hands the root to bind. bind checks all twenty-one ids in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references only and keeps no listeners or state of its own.
 */
public final class EvClientDataBinding {
  /**
   * bind casts the root to ScrollView, unlike the other bindings in this package, whose roots are
   * LinearLayout.
   */
  public final ScrollView rootView;

  public final TextInputLayout addCustAdd1;

  public final TextInputLayout addCustAdd2;

  public final TextInputLayout addCustAdd3;

  public final TextInputLayout addCustAge;

  public final TextInputLayout addCustDOB;

  public final TextInputLayout addCustDesignation;

  public final TextInputLayout addCustEmail;

  public final TextInputLayout addCustMobile;

  public final TextInputLayout addCustMobile2;

  public final TextInputLayout addCustName;

  public final TextInputLayout addCustNotes;

  public final AutoCompleteTextView addCustPrefix;

  /**
   * Only four edit texts are bound directly (the three address ones and etMobile1); text in the
   * other layouts is reached through TextInputLayout.getEditText().
   */
  public final TextInputEditText etCustAdd1;

  public final TextInputEditText etCustAdd2;

  public final TextInputEditText etCustAdd3;

  public final TextInputEditText etMobile1;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  public final View hLine1Add;

  public final RadioButton rbCustomerAdd;

  public final RadioButton rbLeadAdd;

  public final RadioButton rbProspectAdd;

  /**
   * The group is bound separately from its three buttons, so callers can read the checked id from
   * the group or test each button on its own.
   */
  public final RadioGroup rgClientType;

  /**
   * Assigns all twenty-one views plus the root without any checks; bind ensures none of them is
   * null.
   */
  public EvClientDataBinding(ScrollView rootView, TextInputLayout addCustAdd1,
      TextInputLayout addCustAdd2, TextInputLayout addCustAdd3,
      TextInputLayout addCustAge, TextInputLayout addCustDOB,
      TextInputLayout addCustDesignation, TextInputLayout addCustEmail,
      TextInputLayout addCustMobile, TextInputLayout addCustMobile2,
      TextInputLayout addCustName, TextInputLayout addCustNotes,
      AutoCompleteTextView addCustPrefix, TextInputEditText etCustAdd1,
      TextInputEditText etCustAdd2, TextInputEditText etCustAdd3,
      TextInputEditText etMobile1, View hLine1Add,
      RadioButton rbCustomerAdd, RadioButton rbLeadAdd,
      RadioButton rbProspectAdd, RadioGroup rgClientType) {
    this.rootView = rootView;
    this.addCustAdd1 = addCustAdd1;
    this.addCustAdd2 = addCustAdd2;
    this.addCustAdd3 = addCustAdd3;
    this.addCustAge = addCustAge;
    this.addCustDOB = addCustDOB;
    this.addCustDesignation = addCustDesignation;
    this.addCustEmail = addCustEmail;
    this.addCustMobile = addCustMobile;
    this.addCustMobile2 = addCustMobile2;
    this.addCustName = addCustName;
    this.addCustNotes = addCustNotes;
    this.addCustPrefix = addCustPrefix;
    this.etCustAdd1 = etCustAdd1;
    this.etCustAdd2 = etCustAdd2;
    this.etCustAdd3 = etCustAdd3;
    this.etMobile1 = etMobile1;
    this.hLine1Add = hLine1Add;
    this.rbCustomerAdd = rbCustomerAdd;
    this.rbLeadAdd = rbLeadAdd;
    this.rbProspectAdd = rbProspectAdd;
    this.rgClientType = rgClientType;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not turned into layout params.
   */
  public static EvClientDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EvClientDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the new root, which bind needs;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.ev_client_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs through a single labeled block: set id, look up, break on null. The first failure ends
   * the run, so only that id is reported even if later views are also absent.
   */
  public static EvClientDataBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.addCustAdd1;
      TextInputLayout addCustAdd1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustAdd1);
      if (addCustAdd1 == null) {
        break missingId;
      }

      id = R.id.addCustAdd2;
      TextInputLayout addCustAdd2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustAdd2);
      if (addCustAdd2 == null) {
        break missingId;
      }

      id = R.id.addCustAdd3;
      TextInputLayout addCustAdd3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustAdd3);
      if (addCustAdd3 == null) {
        break missingId;
      }

      id = R.id.addCustAge;
      TextInputLayout addCustAge = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustAge);
      if (addCustAge == null) {
        break missingId;
      }

      id = R.id.addCustDOB;
      TextInputLayout addCustDOB = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustDOB);
      if (addCustDOB == null) {
        break missingId;
      }

      id = R.id.addCustDesignation;
      TextInputLayout addCustDesignation = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustDesignation);
      if (addCustDesignation == null) {
        break missingId;
      }

      id = R.id.addCustEmail;
      TextInputLayout addCustEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustEmail);
      if (addCustEmail == null) {
        break missingId;
      }

      id = R.id.addCustMobile;
      TextInputLayout addCustMobile = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustMobile);
      if (addCustMobile == null) {
        break missingId;
      }

      id = R.id.addCustMobile2;
      TextInputLayout addCustMobile2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustMobile2);
      if (addCustMobile2 == null) {
        break missingId;
      }

      id = R.id.addCustName;
      TextInputLayout addCustName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustName);
      if (addCustName == null) {
        break missingId;
      }

      id = R.id.addCustNotes;
      TextInputLayout addCustNotes = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustNotes);
      if (addCustNotes == null) {
        break missingId;
      }

      // The prefix field is an AutoCompleteTextView rather than a TextInputLayout, so its cast
      // differs from the fields around it.
      id = R.id.addCustPrefix;
      AutoCompleteTextView addCustPrefix = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.addCustPrefix);
      if (addCustPrefix == null) {
        break missingId;
      }

      id = R.id.etCustAdd1;
      TextInputEditText etCustAdd1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etCustAdd1);
      if (etCustAdd1 == null) {
        break missingId;
      }

      id = R.id.etCustAdd2;
      TextInputEditText etCustAdd2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etCustAdd2);
      if (etCustAdd2 == null) {
        break missingId;
      }

      id = R.id.etCustAdd3;
      TextInputEditText etCustAdd3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etCustAdd3);
      if (etCustAdd3 == null) {
        break missingId;
      }

      id = R.id.et_mobile_1;
      TextInputEditText etMobile1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_mobile_1);
      if (etMobile1 == null) {
        break missingId;
      }

      id = R.id.h_line_1_add;
      // No cast here: the stored type is View, so this step fails only when the view is absent.
      View hLine1Add = ViewBindings.findChildViewById(rootView, R.id.h_line_1_add);
      if (hLine1Add == null) {
        break missingId;
      }

      id = R.id.rbCustomerAdd;
      RadioButton rbCustomerAdd = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbCustomerAdd);
      if (rbCustomerAdd == null) {
        break missingId;
      }

      id = R.id.rbLeadAdd;
      RadioButton rbLeadAdd = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbLeadAdd);
      if (rbLeadAdd == null) {
        break missingId;
      }

      id = R.id.rbProspectAdd;
      RadioButton rbProspectAdd = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbProspectAdd);
      if (rbProspectAdd == null) {
        break missingId;
      }

      id = R.id.rgClientType;
      RadioGroup rgClientType = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgClientType);
      if (rgClientType == null) {
        break missingId;
      }

      // Reached only with every lookup non-null. The argument order must match the constructor,
      // because many arguments share a type and a swapped pair would compile and bind the wrong
      // views.
      return new EvClientDataBinding((ScrollView) rootView, addCustAdd1, addCustAdd2, addCustAdd3,
          addCustAge, addCustDOB, addCustDesignation, addCustEmail, addCustMobile, addCustMobile2,
          addCustName, addCustNotes, addCustPrefix, etCustAdd1, etCustAdd2, etCustAdd3, etMobile1,
          hLine1Add, rbCustomerAdd, rbLeadAdd, rbProspectAdd, rgClientType);
    }
    // Converts the failed id into its resource name. For example, a layout lacking addCustEmail
    // yields a message ending in that entry name once the six earlier ids have matched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller cannot get an instance with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
