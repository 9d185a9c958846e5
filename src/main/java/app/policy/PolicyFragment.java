/*
 * Fragment listing policies with search, a type filter and a floating action menu, plus helpers
 * for importing policies. onCreateView inflates the layout and gets the client view model.
 * onViewCreated gets the policy view model, wires the listeners and starts observing the combined
 * policy list, so observePolicies must not run before policyViewModel is set. Static helpers
 * classify a FUP date against today and check CSV rows. processExtractedData turns text pulled
 * from a PDF into PolicyData rows, and handleExtractedRecord stores a CSV row's client and hands
 * the policy to PolicyValueObserver.
 */
package app.policy;

import androidx.activity.result.contract.ActivityResultContracts;
import org.apache.commons.csv.CSVRecord;
import app.callback.FragmentResultCallback;
import app.client.ClientModel;
import app.client.ClientViewModel;
import app.databinding.FragmentPoliciesBinding;
import app.policy2.PolicyAdapter;
import app.policy2.PolicyData;
import app.policy2.PolicyViewModel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class PolicyFragment extends Fragment {
    /**
     * Shared two-digit-year format for the CSV DOC and FUP fields; SimpleDateFormat resolves
     * two-digit years within 80 years before and 20 after the formatter was created.
     */
    public static final SimpleDateFormat SHORT_DATE_FORMAT =
            new SimpleDateFormat("dd/MM/yy");
    /**
     * The adapter starts empty and is the same instance reattached by observePolicies, so filters
     * and observers update one list.
     */
    public final PolicyAdapter policyAdapter = new PolicyAdapter(new ArrayList<>());
    public FragmentPoliciesBinding binding;
    public boolean isLoading;
    public Animation fabOpenAnim, fabCloseAnim, rotateClockwiseAnim, rotateAntiClockwiseAnim;
    public ProgressBar progressBar;
    public PolicyViewModel policyViewModel;
    public ClientViewModel memberViewModel;
    public RecyclerView policyListView;
    public ActivityResultLauncher<String> documentLauncher;
    public int filterMode = 0;
    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; picked PDF URIs go to UriResultHandler.
     */
    public final ActivityResultLauncher<String> pdfPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),

            new UriResultHandler(this));

    /**
     * True when the FUP date plus one month falls in the current month and year. A FUP in March
     * counts as current throughout April, and one in December counts in January of the next year,
     * because Calendar.add rolls the year. Unparsable text returns false.
     */
    public static boolean isPolicyCurrent(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar policyDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();

        try {
            policyDate.setTime(dateFormat.parse(date));
            policyDate.add(Calendar.MONTH, 1);

            return policyDate.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                    policyDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True once now is strictly after the FUP date plus six months, so a FUP on day 10 of month M
     * is lapsed after day 10 of month M+6. The parsed date is at midnight while currentDate
     * carries the time of day.
     */
    public static boolean isPolicyLapsed(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar policyDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();

        try {
            policyDate.setTime(dateFormat.parse(date));
            policyDate.add(Calendar.MONTH, 6);
            return currentDate.after(policyDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when the FUP date lies strictly between six months ago and one month ago. A FUP three
     * months back is late, one two weeks back is not yet late, and one seven months back has left
     * the window, where isPolicyLapsed returns true instead.
     */
    public static boolean isPolicyLate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar policyDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        Calendar oneMonthAgo = (Calendar) currentDate.clone();
        Calendar sixMonthsAgo = (Calendar) currentDate.clone();
        oneMonthAgo.add(Calendar.MONTH, -1);
        sixMonthsAgo.add(Calendar.MONTH, -6);


        try {
            policyDate.setTime(dateFormat.parse(date));
            return policyDate.after(sixMonthsAgo) && policyDate.before(oneMonthAgo) && policyDate.before(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the date with a four-digit year. The first, non-lenient parse expects dd/MM/yy; if
     * that throws, the same formatter is switched to dd/MM/yyyy and tried again, and a second
     * failure propagates to the caller.
     */
    public static String normalizeDate(String dateStr) throws ParseException {
        SimpleDateFormat twoDigitYearFormat = new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH);
        SimpleDateFormat fourDigitYearFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        Date date;
        try {
            // Try parsing with 2-digit year format
            twoDigitYearFormat.setLenient(false);
            date = twoDigitYearFormat.parse(dateStr);
        } catch (ParseException e) {
            // If that fails, try with 4-digit year format
            twoDigitYearFormat.applyPattern("dd/MM/yyyy");
            date = twoDigitYearFormat.parse(dateStr);
        }
        // Format the date back to 4-digit year
        return fourDigitYearFormat.format(date);
    }

    /**
     * Column 0 must be non-blank, column 1 exactly nine digits, and columns 2 to 7 integers, with
     * column 6 between 0 and 5. The DOC and FUP fields must both parse, with FUP not earlier than
     * DOC. Number and date parse errors return false.
     */
    public static boolean isRecordValid(CSVRecord record) {
        try {
            String[] data = record.values();
            if (data[0] == null || data[0].trim().isEmpty()) {
                return false;
            }
            // Exactly nine digits: 123456789 passes, while 12345678 and 12345678A fail.
            if (!data[1].matches("\\d{9}")) {
                return false;
            }
            // Any non-integer in columns 2 to 5 throws NumberFormatException, which the catch
            // below turns into false.
            for (int i = 2; i <= 5; i++) {
                Integer.parseInt(data[i]);
            }
            int areaCode = Integer.parseInt(data[2]);
            int unitCode = Integer.parseInt(data[3]);
            int prodCode = Integer.parseInt(data[4]);
            int seqNo = Integer.parseInt(data[5]);

            // A planNo outside 0..5, such as 6 or -1, rejects the row.
            int planNo = Integer.parseInt(data[6]);
            if (planNo < 0 || planNo > 5) {
                return false;
            }

            int age = Integer.parseInt(data[7]);

            // DOC and FUP are read by header name rather than position, and both use the shared
            // dd/MM/yy format.
            Date docDate = SHORT_DATE_FORMAT.parse(record.get("DOC"));
            Date fupDate = SHORT_DATE_FORMAT.parse(record.get("FUP"));

            // FUP date must not be before the DOC date
            if (fupDate.before(docDate)) {
                return false;
            }

            return true; // All validations passed
        } catch (NumberFormatException | ParseException e) {
            return false; // Invalid format or parsing error
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered in onAttach, which runs before the fragment is created, so the launcher is in
        // place in time; its results go to FragmentResultCallback.
        documentLauncher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new FragmentResultCallback(this, 11)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPoliciesBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        fabOpenAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fab_open);
        fabCloseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fab_close);
        rotateClockwiseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
        rotateAntiClockwiseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clockwise);

        // The client view model is scoped to this fragment's ViewModelStore, so it lives as long
        // as the fragment rather than the activity.
        memberViewModel = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        ).get(ClientViewModel.class);
        progressBar = binding.progressBar;

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, before observePolicies and the listeners that read it.
        policyViewModel = new ViewModelProvider(
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras()
        ).get(PolicyViewModel.class);
        isLoading = false;

        policyListView = binding.rvPolicyList;

        policyListView.setLayoutManager(new LinearLayoutManager(getContext()));
        policyListView.setAdapter(policyAdapter);
        SearchView searchView = view.findViewById(R.id.search_p_view);

        searchView.setOnQueryTextListener(new PolicySearchListener(this));
        binding.fabLayOut.cFab2.setOnClickListener(new CsvBottomSheetOpener(this));

        binding.fabLayOut.cFab.setOnClickListener(new FabToggleListener(this));
        binding.fabLayOut.cFab3.setOnClickListener(new AddPolicyClickListener(this));
        // All is checked before the change listener is attached, so this first selection does not
        // fire FilterRadioListener.
        binding.rbAllAdd.setChecked(true);
        observePolicies();
        binding.rgPolicyType.setOnCheckedChangeListener(new FilterRadioListener(this));
        binding.fabLayOut.cFab1.setOnClickListener(new PdfBottomSheetOpener(this));
    }

    /**
     * Parses the text one line at a time. A line is kept when its first token is a number and its
     * second a nine-digit policy number. The name runs up to the first dd/MM/yyyy token, the DOC,
     * which is followed by a month/age token, a payment mode, the FUP and the basic premium. A
     * date that fails to parse throws ParseException out of the loop, discarding every row found
     * so far.
     */
    public List<PolicyData> processExtractedData(String text) throws ParseException {
        List<PolicyData> policyDataList = new ArrayList<>();
        DateFormat policyDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        String[] lines = text.split("\n");
        Pattern datePattern = Pattern.compile("(\\d{2}/\\d{2}/\\d{4})");


        for (String line : lines) {
            // Splitting on runs of whitespace gives one token per word, even where words are
            // separated by several spaces.
            String[] columns = line.trim().split("\\s+");

            // Skip lines that don't start with a number followed by a 9-digit policy number
            if (columns.length < 2 || !columns[0].matches("\\d+") || !columns[1].matches("\\d{9}")) {
                continue;
            }

            // Find the DOC date column; the name ends just before it
            int nameIndex = -1;
            for (int i = 0; i < columns.length; i++) {
                if (datePattern.matcher(columns[i]).matches()) {
                    nameIndex = i;
                    break;
                }
            }

            if (nameIndex == -1) {
                continue;
            }

            // Join the words between the policy number and the DOC date into the name
            StringBuilder name = new StringBuilder();
            // Tokens from index 2 up to the DOC are joined with single spaces, so tokens A and B
            // give "A B"; a DOC at index 2 gives an empty name.
            for (int i = 2; i < nameIndex; i++) {
                name.append(columns[i]);
                if (i < nameIndex - 1) {
                    name.append(" ");
                }
            }

            String docDateString = columns[nameIndex];

            Date docDate = policyDateFormat.parse(docDateString);

            // The token after the DOC is month/age, so 5/34 gives month 5 and age 34.
            String[] monthAge = columns[nameIndex + 1].split("/");
            int month = Integer.parseInt(monthAge[0]);
            int age = Integer.parseInt(monthAge[1]);

            String paymentModeString = columns[nameIndex + 2];
            // Yly, Hly, Qly and Mly map to 0 to 3; any other token leaves -1.
            int paymentMode = -1;
            switch (paymentModeString) {
                case "Yly":
                    paymentMode = 0;
                    break;
                case "Hly":
                    paymentMode = 1;
                    break;
                case "Qly":
                    paymentMode = 2;
                    break;
                case "Mly":
                    paymentMode = 3;
                    break;
            }

            // The FUP column has no day, so the DOC's day of month is put in front of it: a DOC on
            // day 12 and a FUP column of MM/yyyy parse as 12/MM/yyyy.
            String fupDateString = columns[nameIndex + 3];
            String yearString = new SimpleDateFormat("dd").format(docDate);
            Date fupDate = policyDateFormat.parse(yearString + "/" + fupDateString);

            long roundedBasic = 0;
            Pattern numericPattern = Pattern.compile("-?\\d+(\\.\\d+)?");

            // First, check the column immediately after the FUP date.
            String basicPremiumString = columns[nameIndex + 4];

            // The premium is the column after the FUP, unless that column is not numeric, in which
            // case the following column is used.
            if (numericPattern.matcher(basicPremiumString).matches()) {
                // If it's numeric, use this column.
            } else {
                // If it's not numeric, check the next column.
                basicPremiumString = columns[nameIndex + 5];
            }

            if (numericPattern.matcher(basicPremiumString).matches()) {
                // Rounding to two places and then dividing one long by another drops the fraction:
                // 1234.56 becomes 123456 and then 1234.
                roundedBasic = Math.round(Double.parseDouble(basicPremiumString) * 100) / 100;
            } else {
                // A non-numeric premium is logged, and the row is still added with a premium of 0.
                Log.w("PolicyFagment", "Invalid basic premium format for both potential columns: " + basicPremiumString);
            }

            // Create a PolicyData object and add it to the list.
            PolicyData policyData = new PolicyData(columns[1], name.toString(), "", "", docDate, month, age, paymentMode, fupDate, roundedBasic);
            policyDataList.add(policyData);
        }


        return policyDataList;
    }

    /**
     * Handles one CSV row. A non-empty Name is inserted as a new client, then PolicyValueObserver
     * receives the result of checking whether PolicyNumber is already stored. The observer is
     * bound to the fragment's own lifecycle rather than its view's.
     */
    public final void handleExtractedRecord(CSVRecord record) {
        String policyNumber = record.get("PolicyNumber");
        Log.d("PolicyFagment", "PolicyNo: " + policyNumber);

        String memberName = record.get("Name");
        if (memberName.length() != 0) {
            ClientModel policyHolder = new ClientModel("", memberName, "", 0, "", "", "", "", "", "", 3);
            memberViewModel.insert(policyHolder);
        }

        policyViewModel.checkPolicyExists(policyNumber).observe(this, new PolicyValueObserver(this, policyNumber, record, 0));
    }

    /**
     * Reattaches the layout manager and the shared adapter, then observes the combined policy data
     * with the view lifecycle owner, so the observer stops when the view is destroyed;
     * policyViewModel must already be set.
     */
    public final void observePolicies() {
        policyListView = binding.rvPolicyList;

        policyListView.setLayoutManager(new LinearLayoutManager(getContext()));
        policyListView.setAdapter(policyAdapter);
        policyViewModel.getCombinedPolicyData().observe(this.getViewLifecycleOwner(), new PolicyListObserver(this, 0));

    }
}
