/*
 * A form screen for entering a new policy record or editing an existing one, checking its fields
 * and then inserting or updating it through PolicyViewModel. onCreate inflates the layout, fills
 * the payment-mode spinner and branches on the "p_action" extra: "1" starts an empty entry and
 * observes the client list, while any other value fills the fields from intent extras and builds
 * the month and year spinners from the DOC date and mode. Listener classes are attached at the end
 * of onCreate and receive this activity. The static helpers also take the activity as an argument
 * and work through its public fields: binding, the two view models, TAG and updateMode.
 */
package com.evmezo.creation_plan.roomDB.policy;

import app.policy.ProposalObserver;

import app.databinding.AddPolicyBinding;
import app.databinding.ActivityAddPolicyBinding;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.client.ClientViewModel;
import app.client.ClientModel;

import app.policy2.PolicyViewModel;
import app.policy2.SavePolicyClickListener;
import app.policy2.MonthChangeListener;
import app.policy2.YearChangeListener;
import app.policy2.ClientNameWatcher;
import app.policy2.DateTextWatcher;
import app.policy2.CancelClickListener;
import app.policy2.Policy;
import app.policy2.DocTextWatcher;
import app.policy2.PolicyModeListener;

public class AddPolicy extends AppCompatActivity {
    /**
     * Set in onCreate to false for a new entry, or to true once the edit fields are filled;
     * insertPolicy reads it to choose between update and insert.
     */
    public boolean updateMode;
    public final String TAG = "policyAdd";
    public PolicyViewModel policyViewModel;
    public ClientViewModel clientViewModel;
    public AutoCompleteTextView clientNameView;
    public ActivityAddPolicyBinding binding;
    public Spinner modeSpinner;
    public TextInputLayout docLayout;
    /**
     * Position 0 in the mode list built in onCreate, which is "Yly".
     */
    public static final int DEFAULT_MODE_INDEX = 0;

    /**
     * Attached to the DOC field in onCreate before the edit branch fills that field, so it also
     * sees the text set from the "p_doc" extra.
     */
    public final DateTextWatcher docDateWatcher = new DateTextWatcher(AddPolicy.this);

    /**
     * Filled by showClientNames with name to notes; when two clients share a name, the later
     * client's notes replace the earlier ones.
     */
    public final HashMap<String, String> notesByClient = new HashMap<>();

    /**
     * Resolves the client, parses the numeric fields, checks the FUP date, builds a Policy and
     * then either updates or inserts it. Each failure stops at its own step, so nothing is stored
     * unless every earlier step succeeds. This method does not call validateBasicData itself.
     */
    public static void insertPolicy(AddPolicy cls, String clientName) {
        final String TAG = cls.TAG;
        Log.d(TAG, "Insertion Started");
        PolicyViewModel policyViewModel = cls.policyViewModel;
        ClientViewModel clientViewModel = cls.clientViewModel;
        AddPolicyBinding binding = cls.binding.includePolicyData;

        // A null id means no client has this exact name; the user sees a toast and nothing is
        // stored.
        Integer clientId = clientViewModel.getClientIdFromName(clientName);

        if (clientId == null) {
            // Client name not found.
            Toast.makeText(cls, "No such client name found!! Please add client first", Toast.LENGTH_SHORT).show();
            return;
        }

        // These -1 starting values are never stored: any parse failure returns before the Policy
        // is built.
        long sa = -1;
        int planNo = -1, term = -1, ppt = -1, mode;
        long basicPremium=-1;
        try {
            // Empty text, text with spaces or a decimal point, or a value too large for int or
            // long throws NumberFormatException; for example, "1.5" in Sum Assured lands in the
            // catch block.
            sa = Long.parseLong(binding.tlSumAssured.getEditText().getText().toString());
            planNo = Integer.parseInt(binding.tlPlanNo.getEditText().getText().toString());
            term = Integer.parseInt(binding.tlTerm.getEditText().getText().toString());
            ppt = Integer.parseInt(binding.tlPpt.getEditText().getText().toString());
            // The spinner position is stored as the mode, 0 to 5, in the order of the list built
            // in onCreate.
            mode = binding.spinnerPolicyMode.getSelectedItemPosition();
            basicPremium = Long.parseLong(binding.tlBasicPremium.getEditText().getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(cls, "Insertion Failed", Toast.LENGTH_SHORT).show();
            return;
        }

        String la = binding.tlLifeAssuredName.getEditText().getText().toString();
        // The PAN field is always stored as an empty string.
        String panNo = "";
        String policyNo = binding.tlPolicyNumber.getEditText().getText().toString();
        String doc = binding.tlDoc.getEditText().getText().toString();
        String fup = binding.tvFUP.getText().toString();

        // An FUP that fails the dd/MM/yyyy check ends the method here with no toast.
        if (!isValidDate(fup)) {
            return;
        }


        String basicPremiumInfo = "Client:" + clientId + " SA:" + sa + " BP:" + basicPremium + " plan:"
                + planNo + "-" + term + "-" + ppt;
        Log.d(TAG, basicPremiumInfo);
        basicPremiumInfo = "Mode:" + mode + " LA:" + la + " Pol:" + policyNo + " DOC:" + doc + " FUP:" + fup;
        Log.d(TAG, basicPremiumInfo);

        Policy policy = new Policy(clientId, la, panNo, policyNo, mode, planNo
                , "", sa, term, ppt, doc, fup, 0, false, 0L, false, 0L,
                basicPremium, 0,false,"26/05/1972",0);

        // An edited policy keeps its row: the policy id came with the "p_id" extra.
        if (cls.updateMode) {
            // Update mode needs a numeric "p_id" extra; the policy object keeps that id so the
            // update targets the row that was opened.
            policy.setPolicyId(Integer.parseInt(cls.getIntent().getStringExtra("p_id")));
            policyViewModel.update(policy);
            Toast.makeText(cls, "Update successful!", Toast.LENGTH_SHORT).show();
            return;
        }
        // A return value of -1 from insert is treated as failure; any other value counts as
        // success.
        long isSuccess = policyViewModel.insert(policy);
        if (isSuccess != -1) {
            Toast.makeText(cls, "Insertion successful!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(cls, "Insertion failed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds FUP as the DOC day plus the month and year selected in the spinners. For example, DOC
     * "15/03/2020" with "09" and "2024" selected gives "15/09/2024". An empty DOC leaves the day
     * empty, which gives "/09/2024"; that later fails isValidDate.
     */
    public static void fillFupDate(AddPolicy cls) {
        AddPolicyBinding binding = cls.binding.includePolicyData;


        String docLayoutDate = binding.tlDoc.getEditText().getText().toString();
        String fDate = "";
        if ((docLayoutDate != null) && !(docLayoutDate.isEmpty())) {
            String[] part = docLayoutDate.split("/");
            // DOC text that is not split into three parts by "/" returns here and leaves the
            // current FUP text unchanged.
            if (part.length != 3) return;
            fDate = part[0];
        }


        String fMonth = binding.spinnerMonth.getSelectedItem().toString();
        String fYear = binding.spinnerYear.getSelectedItem().toString();
        if ((fMonth == null) || (fYear == null) || (fMonth.length() == 0) || (fYear.length() == 0)) {
            return;
        }
        // The day is not checked against the chosen month, so "31" with month "04" gives
        // "31/04/…"; the strict parse in isValidDate rejects that.
        String finalDate = fDate + "/" + fMonth + "/" + fYear;
        binding.tvFUP.setText(finalDate);
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, with either a field error
     * and focus or an alert dialog. Returns true only when every check passes.
     */
    public static Boolean validateBasicData(AddPolicy cls) {
        String TAG = cls.TAG;
        Log.d(TAG, "BasicDataCheck");
        TextInputLayout planLayout = cls.binding.includePolicyData.tlPlanNo;
        TextInputLayout termLayout = cls.binding.includePolicyData.tlTerm;
        TextInputLayout pptLayout = cls.binding.includePolicyData.tlPpt;
        TextInputLayout laLayout = cls.binding.includePolicyData.tlLifeAssuredName;
        TextInputLayout policyNoLayout = cls.binding.includePolicyData.tlPolicyNumber;
        TextInputLayout sumAssuredLayout = cls.binding.includePolicyData.tlSumAssured;
        TextInputLayout premiumLayout = cls.binding.includePolicyData.tlBasicPremium;
        TextInputLayout docLayout = cls.binding.includePolicyData.tlDoc;
        TextView viewDate = cls.binding.includePolicyData.tvFUP;

        policyNoLayout.setError(null);
        sumAssuredLayout.setError(null);
        planLayout.setError(null);
        termLayout.setError(null);
        pptLayout.setError(null);
        laLayout.setError(null);
        premiumLayout.setError(null);
        docLayout.setError(null);
        viewDate.setError(null);

        // Only the policy number and the life-assured name are trimmed. A sum assured of " 5000"
        // passes the empty check here but makes the parse in insertPolicy fail.
        String policyNo = policyNoLayout.getEditText().getText().toString().trim();
        String mySA = sumAssuredLayout.getEditText().getText().toString();
        String myPlanNo = planLayout.getEditText().getText().toString();
        String myTerm = termLayout.getEditText().getText().toString();
        String myPpt = pptLayout.getEditText().getText().toString();
        String laName = laLayout.getEditText().getText().toString().trim();
        String basicPremium = premiumLayout.getEditText().getText().toString();
        String mDoc = docLayout.getEditText().getText().toString();
        String mFup = viewDate.getText().toString();

        if (laName.isEmpty()) {
            laLayout.getEditText().setError("Life Assured required");
            laLayout.requestFocus();
            return false;
        } else if (laName.length() < 3) {
            laLayout.getEditText().setError("Min 3 letters required");
            laLayout.requestFocus();
            return false;
        } else if (policyNo.isEmpty()) {
            policyNoLayout.getEditText().setError("Policy Number required!");
            policyNoLayout.getEditText().requestFocus();
            return false;
        } else if (!(policyNo.length() == 9)) {
            String msg = "Number of Digits:" + policyNo.length() + " (Required 9)";
            cls.showAlert("Policy Number Invalid", msg);
            return false;
        } else if (mySA.isEmpty()) {
            sumAssuredLayout.getEditText().setError("SumAssured required");
            sumAssuredLayout.getEditText().requestFocus();
            return false;
        } else if (myPlanNo.isEmpty() || myPlanNo.length() > 3) {
            planLayout.getEditText().setError("!");
            planLayout.requestFocus();
            return false;
        } else if (myTerm.isEmpty() || myTerm.length() > 3) {
            termLayout.getEditText().setError("!");
            termLayout.requestFocus();
            return false;
        } else if (myPpt.isEmpty() || myPpt.length() > 3) {
            pptLayout.getEditText().setError("!");
            pptLayout.requestFocus();
            return false;
        } else if (basicPremium.isEmpty()) {
            premiumLayout.getEditText().setError("Premium required");
            premiumLayout.requestFocus();
            return false;
        } else if (mFup.isEmpty()) {
            viewDate.setError("!");
            viewDate.requestFocus();
            return false;
        } else if (mDoc.isEmpty()) {
            docLayout.getEditText().setError("!");
            docLayout.requestFocus();
            return false;
        } else if (!isValidDate(mFup)) {
            cls.showAlert("Invalid FUP:" + mFup, "Enter a valid date!");
            return false;
        } else if (!isValidDate(mDoc)) {
            cls.showAlert("Invalid DOC:" + mDoc, "Enter a valid date!");
            return false;
        }
        return true;
    }

    //Date Util
    public static boolean isValidDate(String dateString) {
        // Use a regular expression to check the format.
        Pattern pattern = Pattern.compile("^\\d{2}/\\d{2}/\\d{4}$");
        Matcher matcher = pattern.matcher(dateString);
        if (!matcher.matches()) {
            return false;
        }
        // Parse the date components and check if they are within valid ranges.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        try {
            sdf.parse(dateString);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Lists the months in which premiums fall due, based on the DOC month and the mode index. A
     * DOC in month 03 gives "03" for mode 0 or 5, "03" and "09" for mode 1, and "01" to "12" for
     * modes 3 and 4. A DOC that cannot be parsed leaves the list empty, so the spinner gets no
     * items. A mode outside 0 to 5 throws IllegalArgumentException, which the ParseException catch
     * does not handle.
     */
    public final void loadMonthSpinner(int modeIndex, String docDateString) {
        final String TAG = this.TAG;
        Log.d(TAG, "LoadMonthSpinner()");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        List<String> monthOptions = new ArrayList<>();

        try {
            Date date = dateFormat.parse(docDateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int originMonth = calendar.get(Calendar.MONTH);


            switch (modeIndex) {
                case 0:
                    // Calendar.MONTH counts from 0, so 1 is added to show "01" to "12".
                    monthOptions.add(String.format(Locale.getDefault(), "%02d", originMonth + 1));
                    break;
                case 1:
                    monthOptions.add(String.format(Locale.getDefault(), "%02d", originMonth + 1));
                    // Adding to the Calendar wraps into the next year, so month 09 gives "03".
                    calendar.add(Calendar.MONTH, 6);
                    monthOptions.add(String.format(Locale.getDefault(), "%02d", (calendar.get(Calendar.MONTH) + 1)));
                    break;
                case 2:
                    for (int i = 0; i < 4; i++) {
                        monthOptions.add(String.format(Locale.getDefault(), "%02d", originMonth + 1));
                        // The modulo keeps the index between 0 and 11. With a DOC in month 11 the
                        // options are 11, 02, 05, 08.
                        originMonth = (originMonth + 3) % 12;
                    }
                    break;
                case 3:
                case 4:
                    for (int i = 1; i <= 12; i++) {
                        monthOptions.add(String.format(Locale.getDefault(), "%02d", i));
                    }
                    break;
                case 5:
                    monthOptions.add(String.format(Locale.getDefault(), "%02d", originMonth + 1));
                    break;
                default:
                    throw new IllegalArgumentException("Invalid mode index");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, monthOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includePolicyData.spinnerMonth.setAdapter(adapter);

        // Log after setting the adapter
        Log.d(TAG, "Month Spinner Loaded - Current Selection: " + binding.includePolicyData.spinnerMonth.getSelectedItemPosition());
    }

    /**
     * Lists the years of due dates from one period after the DOC up to today, plus the year of the
     * next due date. The LinkedHashSet removes repeated years and keeps them in the order they
     * were added. Any mode other than 1 to 4, including 5 and indexes out of range, uses a
     * 12-month step; unlike the month spinner, this method does not throw. A DOC that cannot be
     * parsed leaves the spinner empty.
     */
    public final void loadYearSpinner(int modeIndex, String docDateString) {
        final String TAG = this.TAG;
        Log.d(TAG, "LoadYearSpinner()");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Set<String> yearOptions = new LinkedHashSet<>();

        try {
            Date date = dateFormat.parse(docDateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            Calendar today = Calendar.getInstance();
            int monthIncrement;

            switch (modeIndex) {
                case 1:
                    monthIncrement = 6; // Half-yearly
                    break;
                case 2:
                    monthIncrement = 3; // Quarterly
                    break;
                case 3:
                case 4:
                    monthIncrement = 1; // Monthly
                    break;
                default:
                    monthIncrement = 12; // Yearly or single mode
                    break;
            }

            // Adjust initial calendar date based on mode
            calendar.add(Calendar.MONTH, monthIncrement);

            // For steps shorter than a year, the first due date's year is listed even when that
            // date is after today; yearly steps list it only through the loop or the check below.
            if (monthIncrement < 12) {
                yearOptions.add(String.valueOf(calendar.get(Calendar.YEAR)));
            }

            // Add the years of due dates before today
            while (calendar.before(today)) {
                yearOptions.add(String.valueOf(calendar.get(Calendar.YEAR)));
                calendar.add(Calendar.MONTH, monthIncrement);
            }

            // Include the year of the next due date if the previous one is before today
            Calendar futureLimit = (Calendar) calendar.clone();
            futureLimit.add(Calendar.MONTH, -monthIncrement);
            if (futureLimit.before(today)) {
                yearOptions.add(String.valueOf(calendar.get(Calendar.YEAR)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<String> yearList = new ArrayList<>(yearOptions);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, yearList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.includePolicyData.spinnerYear.setAdapter(adapter);

        // Log after setting the adapter
        Log.d(TAG, "Year Spinner Loaded - Current Selection: " + binding.includePolicyData.spinnerYear.getSelectedItemPosition());
    }

    /**
     * Selects the first adapter item that equals the text exactly, using a case-sensitive string
     * match, so "9" does not match "09". If no item matches, the spinner keeps its current
     * selection.
     */
    public final void selectSpinnerText(ArrayAdapter<String> adapter, Spinner targetSpinner, String text) {
        for (int i = 0; i < adapter.getCount(); i++) {
            String item = adapter.getItem(i).toString();
            if (text.equals(item)) {
                Log.d(TAG, "Set Spinner With Text - Found Position: " + i + " for text: " + text);
                targetSpinner.setSelection(i);
                Log.d(TAG, "Set Spinner With Text - Spinner Position After SetSelection: " + targetSpinner.getSelectedItemPosition());
                break; // Stop once the correct item is found and selected
            }
        }
    }

    /**
     * Shows the client names as suggestions in the client field and records each client's notes in
     * notesByClient. The field is found by id here, not through clientNameView.
     */
    public final void showClientNames(List<ClientModel> clients) {
        List<String> clientNames = new ArrayList<>();
        for (ClientModel client : clients) {
            clientNames.add(client.getName());
            notesByClient.put(client.getName(), client.getNotes());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, clientNames);
        AutoCompleteTextView clientNameView = findViewById(R.id.actvClientName);
        clientNameView.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before any field below reads from
        // it.
        binding = ActivityAddPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Log.d(TAG, "OnCreate");
        clientNameView = binding.includePolicyData.actvClientName;
        // A threshold of 1 shows suggestions after the first typed character.
        clientNameView.setThreshold(1);

        AddPolicyBinding addPolicyData = binding.includePolicyData;
        TextInputLayout laLayout = addPolicyData.tlLifeAssuredName;
        docLayout = addPolicyData.tlDoc;
        docLayout.getEditText().addTextChangedListener(docDateWatcher);

        policyViewModel = new ViewModelProvider(AddPolicy.this).get(PolicyViewModel.class);
        clientViewModel = new ViewModelProvider(AddPolicy.this).get(ClientViewModel.class);

        Log.d(TAG, "LoadModeSpinner()");
        modeSpinner = binding.includePolicyData.spinnerPolicyMode;
        // The order of this list sets the mode index: 0 Yly, 1 Hly, 2 Qly, 3 Mly_NACH, 4 Mly_SSS,
        // 5 Single. insertPolicy stores that index, and the switches in loadMonthSpinner and
        // loadYearSpinner read it.
        List<String> modes = new ArrayList<>();
        modes.add("Yly");
        modes.add("Hly");
        modes.add("Qly");
        modes.add("Mly_NACH");
        modes.add("Mly_SSS");
        modes.add("Single");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, modes);

        modeSpinner.setAdapter(adapter);


        String actionSource = getIntent().getStringExtra("p_action");
        // Only the exact string "1" starts a new entry. Any other value, including a missing
        // extra, takes the edit branch, which needs "p_mode" to be numeric and "p_fup" to contain
        // two "/" separators.
        if ("1".equals(actionSource)) {
            updateMode = false;
            // The client list is observed only for a new entry, so the edit branch installs no
            // name suggestions here.
            clientViewModel.getAllClients().observe(this, new ProposalObserver(AddPolicy.this, 1));
        } else {
            Log.d(TAG, "Prepare for update Started");
            String sumAssured = getIntent().getStringExtra("p_sa");
            String planNo = getIntent().getStringExtra("p_planNo");
            String term = getIntent().getStringExtra("p_term");
            String ppt = getIntent().getStringExtra("p_ppt");
            String client = getIntent().getStringExtra("p_client");
            int mode = Integer.parseInt(getIntent().getStringExtra("p_mode"));
            String basicPremium = getIntent().getStringExtra("p_bPrem");
            getIntent().getStringExtra("p_ClientId");

            String la = getIntent().getStringExtra("p_la");
            String policyNo = getIntent().getStringExtra("p_no");
            String doc = getIntent().getStringExtra("p_doc");
            String fup = getIntent().getStringExtra("p_fup");

            binding.includePolicyData.tlSumAssured.getEditText().setText(sumAssured);
            binding.includePolicyData.tlPlanNo.getEditText().setText(planNo);
            binding.includePolicyData.tlTerm.getEditText().setText(term);
            binding.includePolicyData.tlPpt.getEditText().setText(ppt);
            binding.includePolicyData.spinnerPolicyMode.setSelection(mode);
            binding.includePolicyData.tlBasicPremium.getEditText().setText(basicPremium);

            binding.includePolicyData.tlLifeAssuredName.getEditText().setText(la);
            binding.includePolicyData.tlPolicyNumber.getEditText().setText(policyNo);
            // Setting DOC here fires docDateWatcher, which is already attached, but not
            // DocTextWatcher, which is added after this branch.
            binding.includePolicyData.tlDoc.getEditText().setText(doc);
            binding.includePolicyData.actvClientName.setText(client);

            // The spinners must be rebuilt from the stored DOC and mode before the FUP month and
            // year are selected, because selectSpinnerText searches the adapters these calls
            // install.
            loadMonthSpinner(mode, doc);
            loadYearSpinner(mode, doc);
            String[] part = fup.split("/");
            String fMonth = part[1], fYear = part[2];

            Log.d(TAG, "Month:" + fMonth + " Year:" + fYear);
            // These adapter loops only write the spinner contents to the log.
            ArrayAdapter<String> adapterY = (ArrayAdapter<String>) binding.includePolicyData.spinnerYear.getAdapter();
            Log.d(TAG, "Year Adapter Contents:");
            for (int i = 0; i < adapterY.getCount(); i++) {
                Log.d(TAG, "Position " + i + ": " + adapterY.getItem(i));
            }
            ArrayAdapter<String> adapterM = (ArrayAdapter<String>) binding.includePolicyData.spinnerMonth.getAdapter();
            Log.d(TAG, "Month Adapter Contents:");
            for (int i = 0; i < adapterM.getCount(); i++) {
                Log.d(TAG, "Position " + i + ": " + adapterM.getItem(i));
            }
            // If the stored FUP year or month is not among the generated options, that spinner
            // stays at its first item.
            selectSpinnerText(adapterY, binding.includePolicyData.spinnerYear, fYear);
            selectSpinnerText(adapterM, binding.includePolicyData.spinnerMonth, fMonth);
            Log.d(TAG, "End of UpdatePreparation ");
            // Set only after all fields are filled, so insertPolicy treats the screen as an edit
            // from then on.
            updateMode = true;
        }
        Log.d(TAG, "IsUpdateMode:" + updateMode);


        // A second watcher on the DOC field, added after the edit branch so it does not see the
        // text set from the extras.
        binding.includePolicyData.tlDoc.getEditText().addTextChangedListener(new DocTextWatcher(AddPolicy.this));

        binding.includePolicyData.spinnerPolicyMode.setOnItemSelectedListener(new PolicyModeListener(AddPolicy.this));

        // The save button's handler receives this activity and can use the static helpers above.
        binding.cFab.setOnClickListener(new SavePolicyClickListener(AddPolicy.this));

        binding.includePolicyData.spinnerMonth.setOnItemSelectedListener(new MonthChangeListener(AddPolicy.this));
        binding.includePolicyData.spinnerYear.setOnItemSelectedListener(new YearChangeListener(AddPolicy.this));

        binding.includePolicyData.actvClientName.addTextChangedListener(new ClientNameWatcher(AddPolicy.this));
    }

    @Override
    public final void onResume() {
        // This override only logs the spinner positions after the activity resumes.
        super.onResume();

        // Log spinner states to ensure they are set correctly

        Log.d(TAG, "OnResume - Month Spinner Position: " + binding.includePolicyData.spinnerMonth.getSelectedItemPosition());
        Log.d(TAG, "OnResume - Year Spinner Position: " + binding.includePolicyData.spinnerYear.getSelectedItemPosition());
    }

    //Util
    public void showAlert(String title, String message) {
        // Shows a modal alert with a warning icon and a single OK button handled by
        // CancelClickListener.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new CancelClickListener())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
