/*
 * Lets the user enter a client's details, and pre-fills the form from string intent extras when
 * launched with action "2". onCreate inflates the view binding, obtains a ClientViewModel and
 * caches the input layouts in public fields. It then fills them from the extras in edit mode, and
 * finally attaches a date-of-birth watcher, a touch listener on the first mobile field and a save
 * listener on the floating button. Each helper is handed the activity itself, so it can reach
 * these public fields, such as viewModel, clientId and the layouts, after onCreate has set them.
 */
package com.evmezo.creation_plan.roomDB.client;

import app.databinding.ActivityAddClientBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import app.client.ClientViewModel;
import app.client.DobTextWatcher;
import app.client.EndIconToggleListener;
import app.client.SaveClientListener;

public class AddClient extends AppCompatActivity {

    public ActivityAddClientBinding binding;
    public ClientViewModel viewModel;
    public TextInputLayout nameLayout, ageLayout, dobLayout, designationLayout,
            mobile1Layout, mobile2Layout, addressLayout, emailLayout, notesLayout;
    public AutoCompleteTextView prefixView;
    public int clientId;
    /**
     * onCreate never sets this flag, so it stays false unless code outside this method changes it.
     */
    public boolean wasEdited = false;
    /**
     * Built with the activity before onCreate runs, when the layout fields are still null, so it
     * can only use them after onCreate assigns them.
     */
    public final DobTextWatcher dobWatcher = new DobTextWatcher(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddClientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()).get(ClientViewModel.class);

        ArrayAdapter<CharSequence> prefixArray = ArrayAdapter.createFromResource(this,
                R.array.suffix, R.layout.custom_spinner);
        prefixView = binding.includeClientData.addCustPrefix;
        // A threshold of 1 shows prefix suggestions from the string array as soon as one character
        // is typed.
        prefixView.setThreshold(1);
        prefixView.setAdapter(prefixArray);

        nameLayout = binding.includeClientData.addCustName;
        addressLayout = binding.includeClientData.addCustAdd1;
        ageLayout = binding.includeClientData.addCustAge;
        designationLayout = binding.includeClientData.addCustDesignation;
        dobLayout = binding.includeClientData.addCustDOB;
        emailLayout = binding.includeClientData.addCustEmail;
        notesLayout = binding.includeClientData.addCustNotes;

        mobile1Layout = binding.includeClientData.addCustMobile;
        mobile2Layout = binding.includeClientData.addCustMobile2;
        prefixView = binding.includeClientData.addCustPrefix;

        TextInputEditText etMob1 = binding.includeClientData.etMobile1;

        // The first mobile field gets a custom add-circle end icon; taps on it go to the touch
        // listener set at the end of onCreate.
        mobile1Layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        mobile1Layout.setEndIconDrawable(R.drawable.ic_add_circle_black_24);

        // Only action "2" fills the form; any other action leaves every field blank and clientId
        // at its default of 0.
        String action = getIntent().getStringExtra("c_action");
        if (action.equals("2")) {

            String phone2 = getIntent().getStringExtra("c_Phone2");
            // The second mobile row is hidden when no second number, or an empty one, was passed,
            // and shown otherwise.
            if (phone2 == null || phone2.length() == 0) {
                mobile2Layout.setVisibility(View.GONE);
            } else {
                mobile2Layout.setVisibility(View.VISIBLE);
            }

            Objects.requireNonNull(nameLayout.getEditText()).setText(getIntent().getStringExtra("c_Name"));
            // Only a numeric age between 0 and 150 is shown; anything else clears the field
            String ageStr = getIntent().getStringExtra("c_Age");
            if (ageStr == null || ageStr.isEmpty()) {
                Objects.requireNonNull(ageLayout.getEditText()).setText("");
            } else {
                try {
                    int age = Integer.parseInt(ageStr);
                    if (age >= 0 && age <= 150) {
                        Objects.requireNonNull(ageLayout.getEditText()).setText(ageStr);
                    } else {
                        Objects.requireNonNull(ageLayout.getEditText()).setText("");
                    }
                } catch (NumberFormatException e) {
                    Objects.requireNonNull(ageLayout.getEditText()).setText("");
                }
            }
            Objects.requireNonNull(designationLayout.getEditText()).setText(getIntent().getStringExtra("c_Designation"));
            Objects.requireNonNull(mobile1Layout.getEditText()).setText(getIntent().getStringExtra("c_Phone1"));
            Objects.requireNonNull(mobile2Layout.getEditText()).setText(getIntent().getStringExtra("c_Phone2"));
            Objects.requireNonNull(emailLayout.getEditText()).setText(getIntent().getStringExtra("c_Mail"));

            Objects.requireNonNull(addressLayout.getEditText()).setText(getIntent().getStringExtra("c_Address"));
            Objects.requireNonNull(notesLayout.getEditText()).setText(getIntent().getStringExtra("c_Notes"));

            // c_Id must hold an integer string; the parsed id stays on the activity for the
            // helpers that receive it.
            clientId = Integer.parseInt(getIntent().getStringExtra("c_Id"));
            String clientType = getIntent().getStringExtra("c_Type");

            // Type 1 checks Lead and 2 checks Prospect; any other integer, for example 3 or 0,
            // checks Customer, while non-numeric text throws NumberFormatException.
            switch (Integer.parseInt(Objects.requireNonNull(clientType))) {
                case 1:
                    binding.includeClientData.rbLeadAdd.setChecked(true);
                    break;
                case 2:
                    binding.includeClientData.rbProspectAdd.setChecked(true);
                    break;
                default:
                    binding.includeClientData.rbCustomerAdd.setChecked(true);
                    break;
            }
            Objects.requireNonNull(dobLayout.getEditText()).setText(getIntent().getStringExtra("c_DOB"));
            prefixView.setText(getIntent().getStringExtra("c_Prefix"));
        }
        // The watcher is attached only after the date of birth is pre-filled, so that setText does
        // not trigger it.
        Objects.requireNonNull(binding.includeClientData.addCustDOB.getEditText())
               .addTextChangedListener(dobWatcher);

        // The listener is given the first mobile field and both mobile layouts, so a touch on the
        // first field can act on the second row.
        etMob1.setOnTouchListener(new EndIconToggleListener(this, etMob1, mobile2Layout, mobile1Layout));

        TextInputEditText etAdd1 = binding.includeClientData.etCustAdd1;

        binding.includeClientData.addCustAdd2.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);

        // The save listener gets the same action string that chose edit mode above, along with the
        // activity whose fields hold the entered values.
        binding.cFab.setOnClickListener(new SaveClientListener(this, action));
    }
}
