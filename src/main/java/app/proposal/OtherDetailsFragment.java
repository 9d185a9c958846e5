/*
 * Drives the proposal's other-details page. It reads the form number and proposal id from the
 * fragment arguments and prefills the agent fields from saved preferences. It adds the proposer
 * section and proposer image upload only for forms other than 300. It then watches the stage and
 * proposal records in activity-scoped view models to fill the page. The image-source dialog feeds
 * the two launchers registered in the constructor; crop requests use a 280 by 360 ratio, and
 * encodeImageAsBase64 later resizes the shown image and returns it as Base64 PNG text. The save
 * button hands the page to OtherDetailsSubmitListener.
 */
package app.proposal;

import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import app.databinding.ProposalOtherDetailsBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.proposal2.ProposalViewModel;
import app.plan.listeners.PublicFunctions;
import policy.store.HusbandPolicyViewModel;

public class OtherDetailsFragment extends Fragment {

    /**
     * Registered in the constructor with ImagePickResultCallback as its result handler;
     * launchImageCrop sends every crop request through it.
     */
    public final ActivityResultLauncher cropImageLauncher;
    /**
     * Uses the GetContent contract, so the picked content URI is delivered to
     * UriPickResultCallback.
     */
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Parsed from the propId argument in onCreateView. It stays 0 when there are no arguments, and
     * that value is then used for the stage and proposal queries.
     */
    public int proposalId = 0;
    public int selectedIndex = 0;
    public int imageSourceType = 1;
    public Runnable pendingAction;
    public int rowCount = 1;
    public ProposalOtherDetailsBinding binding;
    public TableLayout policyTable;
    /**
     * Only the exact string "300" selects the shorter form; null, empty or any other value shows
     * the proposer section.
     */
    public String formNo = "";
    public boolean agentFlagOne = false;
    public boolean agentFlagTwo = false;

    /**
     * Obtained in onAttach from a ViewModelProvider over the activity, so other fragments in the
     * same activity get these same instances.
     */
    public ProposalViewModel proposalViewModel;
    public HusbandPolicyViewModel policyViewModel;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    public final Handler mainHandler = new Handler();
    public boolean detailsVisible = true;

    /**
     * Creates a fragment without an arguments bundle, so onCreateView takes the no-arguments path
     * and proposalId stays 0.
     */
    public static OtherDetailsFragment newInstance(String param1, String param2) {
        OtherDetailsFragment fragment = new OtherDetailsFragment();
        return fragment;
    }

    /**
     * Both launchers are registered here because registerForActivityResult has to be called before
     * the fragment reaches the created state; registering later throws IllegalStateException.
     */
    public OtherDetailsFragment() {
        cropImageLauncher = registerForActivityResult(new CropImageContract(), new ImagePickResultCallback(this));
        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new UriPickResultCallback(this));
    }

    public static void showImageSourceDialog(OtherDetailsFragment fragment) {

        // requireContext throws IllegalStateException if the fragment is not attached when the
        // dialog is built.
        AlertDialog.Builder b = new AlertDialog.Builder(fragment.requireContext());
        b.setMessage("How do you want to upload and image?");
        b.setTitle("Select");
        b.setPositiveButton("Camera", new ClearImageClickListener(fragment));
        b.setNegativeButton("Gallery", new PickImageClickListener(fragment));
        b.create().show();
    }

    // Starts cropping the given image with a rectangular crop shape
    public static void launchImageCrop(OtherDetailsFragment fragment, Uri uri) {
        CropImageOptions options = new CropImageOptions();
        CropImageContractOptions request = new CropImageContractOptions(uri, options);
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        // The 280 to 360 ratio is the same as the 280 by 360 target passed to resizeBitmap in
        // encodeImageAsBase64.
        request.setAspectRatio(280, 360);
        // Crop requests go through cropImageLauncher, so ImagePickResultCallback receives their result.
        fragment.cropImageLauncher.launch(request);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity works here because super.onAttach has already run. Scoping to the
        // activity lets every page of the wizard share one ProposalViewModel and one
        // HusbandPolicyViewModel.
        proposalViewModel = new ViewModelProvider(requireActivity()).get( ProposalViewModel.class);
        policyViewModel = new ViewModelProvider(requireActivity()).get( HusbandPolicyViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // formNo becomes null when the bundle has no form_no; the later isForm300 check treats
            // null as a form other than 300.
            formNo = getArguments().getString("form_no");
            Log.d("OtherDetails","Retrieved in Fragment -  FormNo: "+formNo);

        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = ProposalOtherDetailsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        if(getArguments()!= null){
            String p_action = getArguments().getString("p_action");
            String propId = getArguments().getString("propId");
            formNo = getArguments().getString("form_no");
            // propId has to be a decimal integer string: Integer.parseInt throws
            // NumberFormatException when it is missing or not numeric. p_action also has to be
            // present, or the equals call below throws NullPointerException.
            proposalId = Integer.parseInt(propId);
            // "2" is the action InsertFinishedListener puts in the intent once a new proposal is
            // stored; here it is only logged.
            if(p_action.equals("2")){
                Log.d("OtherDetails","Update required");
            }
        }else{
            Log.d("OtherDetails","Arguments Null");
        }

        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each agent field gets a DelayedTextWatcher keyed by the same name as its preferences
        // entry read below, and a missing edit text is skipped. The watchers are attached before
        // the prefill, so the setText calls further down reach them too.
        if (binding.includeAgentDetails.etAgentCodeTl.getEditText() != null) {
            binding.includeAgentDetails.etAgentCodeTl.getEditText().addTextChangedListener(new DelayedTextWatcher(this, "agentCode"));
        }
        if (binding.includeAgentDetails.etAgentNameTl.getEditText() != null) {
            binding.includeAgentDetails.etAgentNameTl.getEditText().addTextChangedListener(new DelayedTextWatcher(this, "agentName"));
        }
        if (binding.includeAgentDetails.etAgentPhoneTl.getEditText() != null) {
            binding.includeAgentDetails.etAgentPhoneTl.getEditText().addTextChangedListener(new DelayedTextWatcher(this, "agentPhone"));
        }
        if (binding.includeAgentDetails.etDoCodeTl.getEditText() != null) {
            binding.includeAgentDetails.etDoCodeTl.getEditText().addTextChangedListener(new DelayedTextWatcher(this, "doCode"));
        }
        if (binding.includeAgentDetails.etDesignationTl.getEditText() != null) {
            binding.includeAgentDetails.etDesignationTl.getEditText().addTextChangedListener(new DelayedTextWatcher(this, "doDesignation"));
        }
        if (binding.includeAgentDetails.etDoPhoneTl.getEditText() != null) {
            binding.includeAgentDetails.etDoPhoneTl.getEditText().addTextChangedListener(new DelayedTextWatcher(this, "doPhone"));
        }
        if (binding.includeAgentDetails.etClubTl.getEditText() != null) {
            binding.includeAgentDetails.etClubTl.getEditText().addTextChangedListener(new DelayedTextWatcher(this, "club"));
        }
        binding.includeDateWitness.btnProposalToday.setOnClickListener(new TodayDateClickListener(this));
        binding.includeDateWitness.btnAcrToday.setOnClickListener( new AcrDateClickListener(this));
        binding.includeDateWitness.btnMhrToday.setOnClickListener( new MhrDateClickListener(this));
        TextInputEditText propDate = (TextInputEditText) Objects.requireNonNull(binding.includeDateWitness.etPropDateTl.getEditText());
        // Each date field gets its own DateMaskTextWatcher. requireNonNull throws
        // NullPointerException if the layout has no edit text inside one of these inputs.
        propDate.addTextChangedListener(new DateMaskTextWatcher(propDate));
        TextInputEditText acrDate = (TextInputEditText) Objects.requireNonNull(binding.includeDateWitness.etACRDateTl.getEditText());
        acrDate.addTextChangedListener(new DateMaskTextWatcher(acrDate));
        TextInputEditText MHRDate = (TextInputEditText) Objects.requireNonNull(binding.includeDateWitness.etMHRDateTl.getEditText());
        MHRDate.addTextChangedListener(new DateMaskTextWatcher(MHRDate));


            // Agent details come from a private preferences file. A missing key yields an empty
            // string or false, and empty strings are not written, so those fields keep what the
            // layout gives them.
            SharedPreferences prefs = requireContext().getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE);
            String agentCode = prefs.getString("agentCode", "");
            String agentName = prefs.getString("agentName", "");
            String agentPhone = prefs.getString("agentPhone", "");
            String doCode = prefs.getString("doCode", "");
            String doDesignation = prefs.getString("doDesignation", "");
            String doPhone = prefs.getString("doPhone", "");
            String club = prefs.getString("club", "");
            boolean isClubMember = prefs.getBoolean("isClubMember", false);
            Log.d("OtherDetails","ClubMember:"+isClubMember);
             // form_no is read again when arguments exist. A missing bundle or form_no is treated
             // as a form other than "300".
             if (getArguments() != null) formNo = getArguments().getString("form_no");
            boolean isForm300 = "300".equals(formNo);

            binding.uploadImg.tvMasterDataImgUpload.setText("Upload customer image\nfor the proposal->");
            // For form 300 the proposer section and proposer image upload are left untouched, so
            // their visibility is whatever the layout sets.
            if(!isForm300){
                binding.includePropDetails.getRoot().setVisibility(View.VISIBLE);
                binding.uploadPropImg.tvMasterDataImgUpload.setText("Uplaod proposer image\nfor form 360->");
                binding.uploadPropImg.getRoot().setVisibility(View.VISIBLE);

                // Spinner positions follow the order in which items are added, so reordering a
                // list changes which entry a given position selects.
                ArrayList<String> items = new ArrayList<>();
                items.add("Aadhaar");
                items.add("Driving Licence");
                items.add("Voter ID");
                items.add("Passport");
                items.add("Employer Id Card");
                items.add("Other");
                ArrayAdapter<String> propIdProof = new ArrayAdapter<>(requireContext(), R.layout.custom_spinner, items);
                binding.includePropDetails.spPropIdProof.setAdapter(propIdProof);

                ArrayList<String> items2 = new ArrayList<>();
                items2.add("School Certificate");
                items2.add("Birth Certificate");
                items2.add("Aadhaar");
                items2.add("PAN");
                items2.add("PassPort");
                items2.add("Driving Licence");
                ArrayAdapter<String> propAgeProof = new ArrayAdapter<>(requireContext(), R.layout.custom_spinner, items2);
                binding.includePropDetails.spPropAgeProof.setAdapter(propAgeProof);


                ArrayList<String> items3 = new ArrayList<>();
                items3.add("Father");
                items3.add("Mother");
                items3.add("GrandFather");
                items3.add("GrandMother");
                items3.add("Brother");
                items3.add("Sister");
                items3.add("Uncle");
                items3.add("Other");
                ArrayAdapter<String> propRelation = new ArrayAdapter<>(requireContext(), R.layout.custom_spinner, items3);
                binding.includePropDetails.spPropRelation.setAdapter(propRelation);
                binding.includePropDetails.cbMarried.setOnCheckedChangeListener(new SpouseVisibilityListener(this));
            }

            if (!agentCode.isEmpty()) {
                binding.includeAgentDetails.etAgentCodeTl.getEditText().setText(agentCode);
            }

            if (!agentName.isEmpty()) {
                binding.includeAgentDetails.etAgentNameTl.getEditText().setText(agentName);
            }

            if (!agentPhone.isEmpty()) {
                binding.includeAgentDetails.etAgentPhoneTl.getEditText().setText(agentPhone);
            }

            if (!doCode.isEmpty()) {
                binding.includeAgentDetails.etDoCodeTl.getEditText().setText(doCode);
            }

            if (!doDesignation.isEmpty()) {
                binding.includeAgentDetails.etDesignationTl.getEditText().setText(doDesignation);
            }

            if (!doPhone.isEmpty()) {
                binding.includeAgentDetails.etDoPhoneTl.getEditText().setText(doPhone);
            }

            if (!club.isEmpty()) {
                binding.includeAgentDetails.etClubTl.getEditText().setText(club);
            }
            // The checkbox is set before its listener is attached, so restoring the saved state
            // does not trigger ClubFieldVisibilityListener.
            binding.includeAgentDetails.cbClubMember.setChecked(isClubMember);
            binding.includeAgentDetails.cbClubMember.setOnCheckedChangeListener(new ClubFieldVisibilityListener(this));




        // Kept in policyTable because buildPolicyTable appends its rows there.
        policyTable = binding.includeFemale.tableHusbandsPolicy;
        binding.fabLayOut.cFab.setImageResource(R.drawable.ic_save_24);
        binding.uploadImg.ivUploadCustImg.setOnClickListener(new SelectCustomerImageClickListener(this));
        binding.uploadPropImg.ivUploadCustImg.setOnClickListener(new SelectProposerImageClickListener(this));

            // Both observers are bound to the view lifecycle and are removed when the view is
            // destroyed. Without arguments they query proposal id 0.
            proposalViewModel.findStageByProposalID(proposalId).observe(getViewLifecycleOwner(),new StageObserver(this,0));

            proposalViewModel.getProposalById(proposalId).observe(getViewLifecycleOwner(),new OtherDetailsObserver(this,isForm300, 0));

        binding.includeFemale.etHusbandsPolicyNoTl.getEditText().addTextChangedListener(new PolicyNumberWatcher(this));

        binding.fabLayOut.cFab.setOnClickListener(new OtherDetailsSubmitListener(this));

    }




    /**
     * A requestCode of 1 takes the customer image, and any other value takes the proposer image.
     * The drawable has to be a BitmapDrawable, or the cast throws. If resizeBitmap throws, the
     * bitmap is encoded at its original size. PNG is lossless, so the quality value of 100 has no
     * effect. Base64.DEFAULT inserts line breaks into the returned text.
     */
    public final String encodeImageAsBase64(int requestCode) {
        Bitmap b = requestCode == 1
            ? ((BitmapDrawable) binding.uploadImg.ivUploadCustImg.getDrawable()).getBitmap()
            : ((BitmapDrawable) binding.uploadPropImg.ivUploadCustImg.getDrawable()).getBitmap();
        try {
            b = PublicFunctions.resizeBitmap(b, 280.0F, 360.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Appends a header row and then one row per label to policyTable without clearing it, so a
     * second call adds another full set of rows. Example: with options of 2 and five labels it
     * adds six rows, each with three cells, namely a label and two inputs.
     */
    public static void buildPolicyTable(OtherDetailsFragment fragment, int options) {
        String[] headers = fragment.getResources().getStringArray(R.array.husband_policy_labels);
        int primary = ContextCompat.getColor(fragment.getContext(), R.color.premiumGrey);
        // Create header row
        TableRow headerRow = new TableRow(fragment.getContext());
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        headerRow.setLayoutParams(params);
        // Add column headers
        TextView header = new TextView(fragment.getContext());
        header.setText("Policies");
        // Width 0 with weight 1 gives each column an equal share of the row. setMinWidth is in
        // pixels, and setTextSize without a unit is in sp.
        header.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
        header.setMinWidth(220);
        header.setBackgroundColor(primary);
        header.setTextSize(13);
        headerRow.addView(header);
        for (int i = 0; i < options; i++) {
            header = new TextView(fragment.getContext());
            header.setText("Policy-" + (i + 1));
            header.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            header.setMinWidth(220);
            header.setBackgroundColor(primary);
            header.setTextSize(13);
            headerRow.addView(header);
        }
        // Add headerRow to the table
        fragment.policyTable.addView(headerRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < headers.length; i++) {
            TableRow dataRow = new TableRow(fragment.getContext());
            params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            dataRow.setLayoutParams(params);
            // Add row header
            TextView rowHeader = new TextView(fragment.getContext());
            rowHeader.setText(headers[i]);
            rowHeader.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
            rowHeader.setMinWidth(220);
            rowHeader.setTextSize(13);
            dataRow.addView(rowHeader);
            // Add cells
            for (int j = 0; j < options; j++) {
                EditText input = new EditText(fragment.getContext());
                TableRow.LayoutParams lay = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                input.setLayoutParams(lay);
                // Inputs in label row 0 accept decimal numbers, those in row 2 whole numbers, and
                // those in every other row free text.
                switch (i){
                    case 0:input.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);break;
                    case 2:input.setInputType(InputType.TYPE_CLASS_NUMBER);break;
                    default:input.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                dataRow.addView(input);
            }
            // Add dataRow to the table
            fragment.policyTable.addView(dataRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }

    }
}
