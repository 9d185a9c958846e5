/*
 * Collects the inputs for a premium illustration: the client's name, a date of birth or age, a
 * calculation value read as a sum assured, a premium or a maturity amount, rider options, and a
 * stock or uploaded image. onCreate binds the views and sets the limits (minimum sum assured,
 * rounding step and age range) from IllustrationState.r_presentationId. It shows or hides cards by
 * IllustrationState.r_plan_no and attaches listener objects, each built with this activity.
 * updateSumAssured and updateFabRates turn the entered value into a sum assured through
 * calculatePremium or calculateSumAssuredFromMaturity, which read rate tables through
 * DatabaseAccess, and store the results in IllustrationState statics. Image upload runs from
 * showImageSourceDialog through startCrop to saveImage, with imageId naming the image slot.
 */
package com.evmezo.creation_plan.premiumPresentations;

import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.databinding.ShiromaniPremiumBinding;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

import app.plan.listeners.PublicFunctions;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;


import androidx.activity.result.ActivityResultLauncher;


import app.database.DatabaseAccess;

import app.premium.listeners.DateFieldClickListener;
import app.premium.listeners.PremiumModeRadioListener;
import app.premium.listeners.PremiumOptionToggleListener;
import app.premium.listeners.ShiromaniImageSelectListener;
import app.premium.listeners.ShiromaniOptionOneListener;
import app.premium.listeners.ShiromaniOptionTwoListener;
import app.premium.listeners.ShiromaniOptionThreeListener;
import app.premium.listeners.FullPageSwitchListener;
import app.premium.listeners.CustomImageSwitchListener;
import app.premium.listeners.HeaderSwitchListener;
import app.premium.listeners.ImageChoiceListener;
import app.premium.listeners.ShiromaniDeferSbCheckListener;
import app.premium.listeners.ShiromaniCameraDialogListener;
import app.premium.listeners.ImagePickResultListener;
import app.premium.listeners.ImagePickDialogListener;
import app.premium.listeners.UriResultListener;
import app.premium.listeners.DateSetListener;
import app.premium.listeners.AgeTextWatcher;
import app.premium.listeners.PremiumSubmitListener;
import app.premium.listeners.ShiromaniLtdPremCheckListener;
import app.premium.listeners.PolicyTermListener;
import app.premium.listeners.ShiromaniLoyaltySpinnerListener;
import app.premium.listeners.CalcValueTextWatcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import text.MessageFormatter;

/**
 * Implements DateInputListener so that sendInput can receive a picked date string. The two
 * AdapterView callbacks are empty because every spinner here is given its own listener object.
 */
public class ShiromaniPremiumDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateInputListener {
    /**
     * Zero starting value for the age, range and term fields until a presentation or user input
     * sets them.
     */
    public static final int DEFAULT_FLAG = 0;
    public final String logTag = "ShiroDataEntry";
    /**
     * Text shown by showMessage. updateSumAssured also stores its "Min:<minimum>" error here, so
     * showMessage called after a rejected value repeats that text.
     */
    public String alertMessage = "";
    //Custom Spinner
    public Spinner cirGenderSpinner, settlementSpinner, taxSlabSpinner, ltdPremSpinner, termSpinner, prefixSpinner, premModeSpinner;
    //Text View
    public TextView pptText, sumAssuredText, subHeadingText;
    //Radio Group
    public RadioGroup saPremGroup, abGroup;
    //Radio Buttons
    public RadioButton sumAssuredRadio, addbRadio, premiumRadio;
    //EditText Inputs
    public EditText cirSaInput, termSaInput, fabRateInput, laRateInput, bonusRateInput, addbInput, deferRateInput;
    //Check Boxes
    public CheckBox cirCheckBox, termRiderCheckBox, settlementCheckBox, taxBenefitCheckBox, nriCheckBox, showSvCheckBox, deferSbCheckBox, defer1SbCheckBox, defer2SbCheckBox, ltdPremCheckBox, addContactCheckBox;
    //Button
    public Button calculateButton;
    public TextInputLayout cirSaLayout, termSaLayout, ageLayout, calcValueLayout, addbLayout;
    public TextInputEditText calcValueInput, dobInput, ageInput;
    //LinearLayout layout
    public LinearLayout deferSbLayout;
    public TextInputEditText nameInput;
    public Spinner imageSpinner;
    public CircleImageView customImage;
    /**
     * minSumAssured and sumAssuredStep are set in onCreate for each presentation and serve as the
     * floor and rounding step in both sum assured calculations. laRateValue is set by
     * updateTermOptions only for presentations 3 and 4. bonusRate is set only for presentations 5
     * and 6, and fallbackBonusRate only for presentation 6.
     */
    public int minSumAssured, sumAssuredStep, laRateValue, bonusRate, fallbackBonusRate = 0;
    public AssetManager assets;
    /**
     * Asset name that loadPreviewImage opens; the starting value matches the default branch of
     * updateImageSelection.
     */
    public String imageFileName = "savings1.png";
    /**
     * Image slot being filled: 1 is the PDF image preview, 2 the circular custom image and 3 the
     * full page image. Both startCrop and saveImage branch on it, so it must be set before the
     * image source dialog opens.
     */
    public int imageId = 0;
    /**
     * calcValue holds the last value read by updateSumAssured; updateFabRates passes this stored
     * value, not a fresh read, to the premium and maturity calculators. cirMaxSa and termMaxSa are
     * the caps shown as rider hints.
     */
    public Long calcValue, cirMaxSa, termMaxSa;
    public ImageView pdfImagePreview;
    public ImageView calendarButton;
    /**
     * policyTerm indexes the FAB rate array and drives the term and bonus choices in
     * updateTermOptions.
     */
    public int age = DEFAULT_FLAG, minAge = DEFAULT_FLAG, maxAge = DEFAULT_FLAG, policyTerm = DEFAULT_FLAG, premiumTerm = DEFAULT_FLAG;
    /**
     * calcMode is read by updateSumAssured: 1 treats the entry as a sum assured, 2 as a premium,
     * and any other value as a maturity amount.
     */
    public int calcMode = 1, loyaltyRate = 0;
    /**
     * dateFormat parses the text passed to sendInput, and dob holds the parsed result.
     */
    public SimpleDateFormat dateFormat;
    public Date dob;
    public ShiromaniPremiumBinding binding;
    public String initialText = "";
    /**
     * Both launchers are registered while fields are initialised, before onCreate; the Activity
     * Result API requires registration before the activity starts. A crop result goes to
     * ImagePickResultListener and a gallery pick goes to UriResultListener.
     */
    public final ActivityResultLauncher cropImageLauncher = this.registerForActivityResult(new CropImageContract(), new ImagePickResultListener(this));
    public final ActivityResultLauncher pickImageLauncher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new UriResultListener(this));
    public final DateSetListener cropCallback = new DateSetListener(this);
    public Bitmap customBitmap;

    /**
     * The message comes from alertMessage, so callers set that field first. The OK button has no
     * click handler and only closes the dialog. Showing the dialog is left to
     * ReportFormHelper.showCancelableDialog.
     */
    public static void showMessage(ShiromaniPremiumDataEntry entry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(entry);
        builder.setMessage(entry.alertMessage);
        builder.setTitle(R.string.alert);
        builder.setPositiveButton("OK", null);
        ReportFormHelper.showCancelableDialog(builder, true);
    }

    /**
     * Builds the screen. The title and subheading read IllustrationState.r_plan_name, and the
     * limits read r_plan_no and r_presentationId, so those statics must be filled before the
     * activity starts.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(IllustrationState.r_plan_name + "-Premium Version");
        //binding
        binding = ShiromaniPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //UI Initialization
        customImage = binding.includeCustPdf.ivCustImg;
        imageSpinner = binding.includeCustPdf.spPdfImgSelect;        //Image Elements
        pdfImagePreview = binding.includeCustPdf.ivPdfImgPreview;
        calendarButton = binding.includeAgeDate.btEVCalender;
        ageInput = binding.includeAgeDate.etEVAge;
        ageLayout = binding.includeAgeDate.etEVAgeLayout;
        dobInput = binding.includeAgeDate.etEVDOB;
        addbLayout = findViewById(R.id.etShiroADDB_layout);
        subHeadingText = binding.includeAgeDate.tvEVSubHeadingDE;
        // Locale.US keeps the day/month/year number parsing the same on any device locale.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        subHeadingText.setText(IllustrationState.r_plan_name);
        termSpinner = findViewById(R.id.spinnerPremShiroTerm);
        pptText = findViewById(R.id.tvPremShiroPPT);
        //Calc and SA
        RadioButton maturityRadio = binding.includeCalcSA.rbMaturity;
        premiumRadio = binding.includeCalcSA.rbPremium;
        sumAssuredRadio = binding.includeCalcSA.rbSumAssured;
        saPremGroup = binding.includeCalcSA.rgSaPremGroup;
        sumAssuredText = binding.includeCalcSA.tvSumAssured;
        calcValueLayout = binding.includeCalcSA.etCalcValueLayout;
        calcValueInput = binding.includeCalcSA.etEVCalcValue;
        //CIR and ADDB
        //AB-ADDB radio button
        abGroup = findViewById(R.id.rg_ab_ShiroGroup);
        RadioButton abRadio = findViewById(R.id.rb_ShiroAb);
        addbRadio = findViewById(R.id.rb_ShiroAddb);
        laRateInput = findViewById(R.id.etPremShiroLARate);
        fabRateInput = findViewById(R.id.etPremFABRate);
        // This hint is replaced further down by the "Min <minimum>" hint once the presentation
        // limits are known.
        calcValueLayout.setHint(getString(R.string.enter_sum_assured));
        //ADDB
        addbInput = findViewById(R.id.etShiroADDB);
        //CIR and Term Rider
        cirCheckBox = findViewById(R.id.cbShiroCIR);
        cirSaLayout = findViewById(R.id.etPremShiroCIRsa_layout);
        termSaLayout = findViewById(R.id.etPremShiroTermSa_layout);
        cirSaInput = findViewById(R.id.et_PremShiroCIRsa);
        cirGenderSpinner = findViewById(R.id.spinnerShiroCIRGender);
        termRiderCheckBox = findViewById(R.id.cbShiroTermRider);
        termSaInput = findViewById(R.id.et_PremShiroTermSa);
        taxSlabSpinner = findViewById(R.id.spinnerShiroTaxSlab);
        settlementSpinner = findViewById(R.id.spinnerShiroSettlement);
        settlementCheckBox = findViewById(R.id.cbShiroSettlement);
        taxBenefitCheckBox = findViewById(R.id.cbShiroTaxBenefit);

        // Button
        calculateButton = findViewById(R.id.btPremShiroCalculate);
        //Name Field
        nameInput = binding.includeAgeDate.etEVName;
        nriCheckBox = findViewById(R.id.cbShiroNRI);
        //Policy Table
        showSvCheckBox = findViewById(R.id.cbShiroShowSV);
        deferSbCheckBox = findViewById(R.id.cbShiroDeferSB);
        defer1SbCheckBox = findViewById(R.id.cbShiroDefer_1_SB);
        defer2SbCheckBox = findViewById(R.id.cbShiroDefer_2_SB);
        deferSbLayout = findViewById(R.id.ll_deferSB);
        TextInputLayout deferRateLayout = findViewById(R.id.etShiroDeferRate_layout);
        deferRateInput = findViewById(R.id.etShiroDeferRate);
        ltdPremSpinner = findViewById(R.id.spinner_premShiroLtdPrem);
        ltdPremCheckBox = findViewById(R.id.cbShiroLtdPrem);
        addContactCheckBox = findViewById(R.id.cbShiroAddContactButtons);
        bonusRateInput = findViewById(R.id.etPremBonusRate);

        //Custom Image Elements
        binding.includeCustPdf.hideProfileLayout.setVisibility(View.GONE);
        // The first two characters of each label ("01" to "23") are the code that
        // updateImageSelection switches on. The order and prefixes must stay in step with that
        // switch: "07-Family-1" yields "07", which loads img_family_2.png.
        ArrayList<String> imageList = new ArrayList<>();//Image List 01-23
        imageList.add("01-Default");
        imageList.add("02-Man-1");
        imageList.add("03-Woman-1");
        ReportFormHelper.addFour(imageList, "04-Children-1", "05-Children-2", "06-Children-3", "07-Family-1");
        ReportFormHelper.addFour(imageList, "08-Family-2", "09-Family-3", "10-Family-4", "11-Family-5");
        ReportFormHelper.addFour(imageList, "12-Family-6", "13-Family-7", "14-Family-8", "15-Money-1");
        ReportFormHelper.addFour(imageList, "16-Money-2", "17-Retirement-1", "18-Retirement-2", "19-Retirement-3");
        imageList.add("20-ShareMarket-1");
        imageList.add("21-Health-1");
        imageList.add("22-Health-2");
        imageList.add("23-Savings-1");
        //Default Image Adapter
        ArrayAdapter<String> imageAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, imageList);
        imageSpinner.setAdapter(imageAdapter);//default Image Spinner adapter
        assets = getAssets();
        imageSpinner.setOnItemSelectedListener(new ShiromaniImageSelectListener(this));
        binding.includeCustPdf.btUploadImg.setOnClickListener(new ShiromaniOptionOneListener(this));
        binding.includeCustPdf.ivCustImg.setOnClickListener(new ShiromaniOptionTwoListener(this));
        binding.includeCustPdf.btUploadFullPage.setOnClickListener(new ShiromaniOptionThreeListener(this));
        binding.includeCustPdf.swAddFullPage.setOnClickListener(new FullPageSwitchListener(this));
        binding.includeCustPdf.swUseCustomImage.setOnClickListener(new CustomImageSwitchListener(this));
        binding.includeCustPdf.swChangeHeader.setOnClickListener(new HeaderSwitchListener(this));
        //Set Image Listeners
        imageSpinner.setOnItemSelectedListener(new ImageChoiceListener(this));
        //Calc and SA Radio Group
        premModeSpinner = binding.includeCalcSA.spinnerPremMode;
        // The selected position of this spinner becomes the paymentMode argument of
        // calculatePremium, which multiplies by 1, 2, 4, 12 or 365 for positions 0 to 4.
        ArrayAdapter<CharSequence> premModeAdapter = ArrayAdapter.createFromResource(this, R.array.premMode, R.layout.custom_spinner);
        premModeAdapter.setDropDownViewResource(R.layout.custom_spinner);
        premModeSpinner.setAdapter(premModeAdapter);

        // Default term rider cap, used until updateSumAssured recomputes it with the term rider
        // box checked.
        termMaxSa = 2500000L;
        int r_planNo = IllustrationState.r_plan_no;
        // Plans 936 and 933 show the bonus card and hide the limited payment card, the LA card and
        // the defer SB box. Every other plan number gets the reverse.
        if (r_planNo == 936 || r_planNo == 933) {
            binding.crdLtdPayment.setVisibility(View.GONE);
            binding.crdLACard.setVisibility(View.GONE);
            binding.crdBonusCard.setVisibility(View.VISIBLE);

            binding.cbShiroDeferSB.setVisibility(View.GONE);
        } else {
            binding.crdLtdPayment.setVisibility(View.VISIBLE);
            binding.crdLACard.setVisibility(View.VISIBLE);
            binding.crdBonusCard.setVisibility(View.GONE);

            binding.cbShiroDeferSB.setVisibility(View.VISIBLE);
        }

        int r_presentationId = IllustrationState.r_presentationId;
        // Presentation 3 requires a sum assured of at least 10,000,000 in steps of 500,000 and
        // ages 18 to 55. Presentation 4 requires 1,000,000 in steps of 100,000 and ages 8 to 55.
        // Presentation 5 requires 200,000 in steps of 10,000, ages 8 to 59, and pre-checks the IRR
        // box. Presentation 6 requires 100,000 in steps of 10,000 and ages 18 to 50. Any other id
        // leaves all four values at zero.
        if (r_presentationId == 3 || r_presentationId == 4) {
            if (r_presentationId == 3) {
                minSumAssured = 10000000;
                cirCheckBox.setText(getString(R.string.cir_above_inbuilt_10pc));
                sumAssuredStep = 500000;
                minAge = 18;
            } else {
                minSumAssured = 1000000;
                cirCheckBox.setText(getString(R.string.cir));
                sumAssuredStep = 100000;
                minAge = 8;
            }
            maxAge = 55;
        } else if (r_presentationId == 5) {
            minSumAssured = 200000;
            cirCheckBox.setText(getString(R.string.cir));
            sumAssuredStep = 10000;
            minAge = 8;
            maxAge = 59;
            binding.cbShiroIRR.setChecked(true);
        } else if (r_presentationId == 6) {
            minSumAssured = 100000;
            cirCheckBox.setText(getString(R.string.cir));
            sumAssuredStep = 10000;
            minAge = 18;
            maxAge = 50;
        }
        // For presentation 5 this hint reads "Min:8 Max:59"; an unmatched presentation shows
        // "Min:0 Max:0".
        String ageRangeHint = "Min:" + minAge + " " + "Max:" + maxAge;
        ageLayout.setHint(ageRangeHint);
        calcValueLayout.setHint("Min " + minSumAssured);//Hint for Calc Value
        //Initialize Prefix Spinner
        prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
        ArrayAdapter<CharSequence> prefixAdapter = ArrayAdapter.createFromResource(this, R.array.suffix, R.layout.custom_spinner);
        prefixAdapter.setDropDownViewResource(R.layout.custom_spinner);//Prefix spinner
        prefixSpinner.setAdapter(prefixAdapter);
        //Listeners
        termRiderCheckBox.setOnCheckedChangeListener(new PremiumOptionToggleListener(this, 1));
        taxBenefitCheckBox.setOnCheckedChangeListener(new PremiumOptionToggleListener(this, 2));
        settlementCheckBox.setOnCheckedChangeListener(new PremiumOptionToggleListener(this, 3));
        deferSbCheckBox.setOnCheckedChangeListener(new ShiromaniDeferSbCheckListener(this));
        calendarButton.setOnClickListener(new DateFieldClickListener(this, 0));
        dobInput.setOnClickListener(new DateFieldClickListener(this, 1));
        ageInput.addTextChangedListener(new AgeTextWatcher(this));
        //Calculate Button clickListener
        calculateButton.setOnClickListener(new PremiumSubmitListener(this));
        ltdPremCheckBox.setOnCheckedChangeListener(new ShiromaniLtdPremCheckListener(this));
        //Policy Term Spinner
        termSpinner.setOnItemSelectedListener(new PolicyTermListener(this));
        //Limited Premium Spinner
        ltdPremSpinner.setOnItemSelectedListener(new ShiromaniLoyaltySpinnerListener(this));
        //Set Radio Button Listeners
        saPremGroup.setOnCheckedChangeListener(new PremiumModeRadioListener(this, 0));//SA-Prem Group
        abGroup.setOnCheckedChangeListener(new PremiumModeRadioListener(this, 1));//AB-AddB Group
        //CIR Listener
        cirCheckBox.setOnCheckedChangeListener(new PremiumOptionToggleListener(this, 0));
        //Calculation value watcher
        calcValueInput.addTextChangedListener(new CalcValueTextWatcher(this));
    }

    /**
     * Called with a date picked as "dd/MM/yyyy". The text field and IllustrationState.r_dob are
     * updated before parsing, so a string in any other format still lands there before the
     * ParseException reaches the caller. Setting ageInput fires AgeTextWatcher with the
     * nearest-birthday age from calculateAge.
     */
    @Override
    public void sendInput(String r_dob) throws ParseException {
        dobInput.setText(r_dob);
        IllustrationState.r_dob = r_dob;
        IllustrationState.r_dob_flag = true;
        dob = dateFormat.parse(r_dob);
        // The Calendar only turns the parsed date into epoch milliseconds, which is the form
        // calculateAge takes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dob);
        int finalAge = calculateAge(calendar.getTimeInMillis());
        String ageStr = String.valueOf(finalAge);
        ageInput.setText(ageStr);
    }

    /**
     * Camera goes to ShiromaniCameraDialogListener and Gallery to ImagePickDialogListener. Both
     * are built with this entry, so imageId must already name the slot that the later crop and
     * save will use.
     */
    public static void showImageSourceDialog(ShiromaniPremiumDataEntry entry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(entry);
        builder.setMessage("How do you want to upload and image?");
        builder.setTitle("Select");
        builder.setPositiveButton("Camera", new ShiromaniCameraDialogListener(entry));
        builder.setNegativeButton("Gallery", new ImagePickDialogListener(entry));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Chooses the crop aspect ratio from imageId so that it matches the size saveImage resizes to.
     * Slot 1 uses 640:420 for a 640x420 image, slot 3 uses 21:30 because 1050/1500 equals 21/30,
     * and slot 2 and any other value use a square.
     */
    public static void startCrop(ShiromaniPremiumDataEntry entry, Uri uri) {
        CropImageContractOptions request;
        CropImageOptions options;
        if (entry.imageId == 1) {
            options = new CropImageOptions();
            request = new CropImageContractOptions(uri, options);
            options.cropShape = CropImageView.CropShape.RECTANGLE;
            request.setAspectRatio(640, 420);
        } else if (entry.imageId == 2) {
            options = new CropImageOptions();
            request = new CropImageContractOptions(uri, options);
            options.cropShape = CropImageView.CropShape.RECTANGLE;
            request.setAspectRatio(1, 1);
        } else if (entry.imageId == 3) {
            options = new CropImageOptions();
            request = new CropImageContractOptions(uri, options);
            options.cropShape = CropImageView.CropShape.RECTANGLE;
            request.setAspectRatio(21, 30);
        } else {
            options = new CropImageOptions();
            request = new CropImageContractOptions(uri, options);
            options.cropShape = CropImageView.CropShape.RECTANGLE;
            request.setAspectRatio(1, 1);
        }
        // The crop request goes through cropImageLauncher, whose result is handled by
        // ImagePickResultListener.
        entry.cropImageLauncher.launch(request);
    }

    /**
     * Reads back the image currently shown in the slot's view, so the cropped result must already
     * be displayed before this runs, and that view must hold a BitmapDrawable. The bitmap is
     * resized for the slot, encoded as PNG at quality 100 by bitmapToBase64, and stored in the
     * "ProfileData" preferences under prem_img, cust_img or full_page_img.
     */
    public static void saveImage(ShiromaniPremiumDataEntry entry) {
        String logStr = "ImgID:" + entry.imageId;
        Log.d(entry.logTag, logStr);
        SharedPreferences.Editor editor = entry.getSharedPreferences("ProfileData", MODE_PRIVATE).edit();
        int imageId = entry.imageId;
        BitmapDrawable drawable;
        if (imageId == 1) {
            drawable = (BitmapDrawable) entry.pdfImagePreview.getDrawable();
        } else if (imageId == 2) {
            drawable = (BitmapDrawable) entry.binding.includeCustPdf.ivCustImg.getDrawable();
        } else if (imageId == 3) {
            drawable = (BitmapDrawable) entry.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable();
        } else {
            drawable = null;
        }
        Bitmap bitmap = drawable.getBitmap();
        Bitmap.CompressFormat format;
        format = Bitmap.CompressFormat.PNG;
        int quality;
        quality = 100;
        ByteArrayOutputStream outputStream;
        outputStream = new ByteArrayOutputStream();
        try {
            if (entry.imageId == 1) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 640.0F, 420.0F);
            } else if (entry.imageId == 2) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 320.0F, 320.0F);
            } else if (entry.imageId == 3) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 1050.0F, 1500.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String imageString = ReportFormHelper.bitmapToBase64(bitmap, format, quality, outputStream, 0);
        if (entry.imageId == 1) {
            editor.putString("prem_img", imageString);
        } else if (entry.imageId == 2) {
            editor.putString("cust_img", imageString);
            // Only the circular custom image is also copied into the shared state and flagged as
            // uploaded.
            IllustrationState.r_imgString = imageString;
            IllustrationState.r_custImgUploaded = true;
        } else if (entry.imageId == 3) {
            editor.putString("full_page_img", imageString);
        }
        // apply queues the preference write in the background instead of blocking the UI thread.
        editor.apply();
    }

    /**
     * Does nothing while the calculation field is empty. Otherwise it picks a sum assured,
     * refreshes the term options, reads the FAB rate row for that sum assured from the database,
     * and fills the FAB and bonus fields using policyTerm as the index.
     */
    public static void updateFabRates(ShiromaniPremiumDataEntry entry) {
        boolean calcValueEntered = entry.calcValueInput.getText().length() != 0;
        Log.d(entry.logTag, "CalcOK:" + calcValueEntered);
        if (calcValueEntered) {
            long enteredValue = ReportFormHelper.readLongInput(entry.calcValueInput);
            long sumAssured;
            if (entry.binding.includeCalcSA.rbSumAssured.isChecked() && enteredValue >= entry.minSumAssured) {
                // Rounds to the nearest step. With a step of 100,000, an entry of 1,249,999 gives
                // 12.49999, which rounds to 12 and yields 1,200,000, while 1,250,000 gives 12.5,
                // which rounds to 13 and yields 1,300,000.
                sumAssured = Math.round(enteredValue * 1.0 / entry.sumAssuredStep) * entry.sumAssuredStep;
                Log.d(entry.logTag, "SumAssured(SA):" + sumAssured);
            } else if (entry.binding.includeCalcSA.rbPremium.isChecked()) {
                if (entry.ageInput.getText().length() != 0) {
                    int age = ReportFormHelper.readIntInput(entry.ageInput);
                    int mode = entry.premModeSpinner.getSelectedItemPosition();
                    int term = ReportFormHelper.readSpinnerInt(entry.termSpinner);
                    sumAssured = entry.calculatePremium(entry.calcValue, mode, age, IllustrationState.r_plan_no, term);
                    Log.d(entry.logTag, "SumAssured(premium):" + sumAssured);
                } else {
                    sumAssured = 0L;
                }
            } else {
                if (entry.ageInput.getText().length() != 0) {
                    IllustrationState.r_sa = entry.calculateSumAssuredFromMaturity(ReportFormHelper.readSpinnerInt(entry.termSpinner), entry.calcValue);
                    CalcHelper.appendAndLogDebug(new StringBuilder("SumAssured(Maturity):"), IllustrationState.r_sa, entry.logTag);
                } else {
                    entry.ageInput.requestFocus();
                    entry.ageInput.setError("Value Required!");
                }
                sumAssured = 0L;
            }
            // The term options run before the FAB lookup so that policyTerm, bonusRate and
            // fallbackBonusRate are current when read below.
            entry.updateTermOptions();
            // The database is opened only around the single FAB query and closed straight after
            // it.
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(entry);
            databaseAccess.open();
            IllustrationState.r_fab_rate = databaseAccess.getFabArray("fab_chart", databaseAccess.getFabSearchColumn(IllustrationState.r_plan_no, sumAssured), "Term");
            databaseAccess.close();
            // In premium mode only the FAB field is refreshed and the bonus field keeps its
            // earlier text.
            if (!entry.binding.includeCalcSA.rbPremium.isChecked()) {
                // The FAB array is indexed by policyTerm, so it must hold at least policyTerm + 1
                // entries.
                entry.binding.etPremFABRate.setText(String.valueOf(IllustrationState.r_fab_rate[entry.policyTerm]));
                // Smaller sums assured use the lower bonus rate
                if (sumAssured < 100001L) {
                    entry.bonusRate = entry.fallbackBonusRate;
                }
                entry.binding.etPremBonusRate.setText(String.valueOf(entry.bonusRate));
            } else {
                entry.binding.etPremFABRate.setText(String.valueOf(IllustrationState.r_fab_rate[entry.policyTerm]));
            }
            Log.d(entry.logTag, "BonCheck:" + entry.bonusRate + " FabCheck:0");
        }
    }

    /**
     * No spinner in this class is given the activity itself as its listener, so both callbacks are
     * left empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Returns the age at nearest birthday and also stores the age at last birthday in
     * IllustrationState.r_age_lbd. For clients under 18 the nearest-birthday age is stored there
     * instead. With a year difference of 30, a month difference of 7 gives a nearest age of 31 and
     * a last-birthday age of 30. A month difference of -7 gives 29 for both.
     */
    public final int calculateAge(long dobMillis) {
        Calendar dobCal = Calendar.getInstance();
        dobCal.setTimeInMillis(dobMillis);
        Calendar today = Calendar.getInstance();
        int actualAge = today.get(Calendar.YEAR) - dobCal.get(Calendar.YEAR);
        int monthDiff = today.get(Calendar.MONTH) - dobCal.get(Calendar.MONTH);
        int dayDiff = today.get(Calendar.DAY_OF_MONTH) - dobCal.get(Calendar.DAY_OF_MONTH);
        // Age at nearest birthday
        int age;
        // Exactly six months past a birthday (month difference 6, day difference 0) still counts
        // as the lower age. One more day moves it to the next age.
        if (monthDiff > 6 || monthDiff == 6 && dayDiff > 0) {
            age = actualAge + 1;
        } else if (monthDiff == -6 && dayDiff < 0 || monthDiff < -6 && monthDiff > -12) {
            age = actualAge - 1;
        } else {
            age = actualAge;
        }
        // Age at last birthday
        if (monthDiff < 0) {
            actualAge -= 1;
        }
        if (monthDiff == 0 && dayDiff < 0) {
            actualAge -= 1;
        }
        IllustrationState.r_age_lbd = actualAge;
        IllustrationState.r_fullDobFlag = true;
        if (actualAge < 18) {
            IllustrationState.r_age_lbd = age;
        }
        return age;
    }

    /**
     * Takes the two-digit code from the selected label and also stores the name prefix position in
     * shared state. It maps the code to an asset name and then reloads the preview.
     */
    public static void updateImageSelection(ShiromaniPremiumDataEntry entry) {
        IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(entry.imageSpinner, 0, 2);
        IllustrationState.r_suffix_position = entry.binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();
        switch (IllustrationState.r_select_img) {
            case "01":
                // Code "01" picks an image for the current presentation. Presentation ids other
                // than 3 to 6 keep whatever imageFileName was already set.
                if (IllustrationState.r_presentationId == 3) {
                    entry.imageFileName = "img_shiromani.png";
                } else if (IllustrationState.r_presentationId == 4) {
                    entry.imageFileName = "img_bima_shree.png";
                } else if (IllustrationState.r_presentationId == 5) {
                    entry.imageFileName = "img_prem_936_m.png";
                } else if (IllustrationState.r_presentationId == 6) {
                    entry.imageFileName = "img_prem_933_f.png";
                }
                break;
            case "02":
                entry.imageFileName = "man1.png";
                break;
            case "03":
                entry.imageFileName = "woman1.png";
                break;
            case "04":
                entry.imageFileName = "children1.png";
                break;
            case "05":
                entry.imageFileName = "children2.png";
                break;
            case "06":
                entry.imageFileName = "img_child_1.png";
                break;
            case "07":
                entry.imageFileName = "img_family_2.png";
                break;
            case "08":
                entry.imageFileName = "img_family_3.png";
                break;
            case "09":
                entry.imageFileName = "img_family_4.png";
                break;
            case "10":
                entry.imageFileName = "img_family_5.png";
                break;
            case "11":
                entry.imageFileName = "img_family_6.png";
                break;
            case "12":
                entry.imageFileName = "img_family_7.png";
                break;
            case "13":
                entry.imageFileName = "img_family_8.png";
                break;
            case "14":
                entry.imageFileName = "img_report_1.webp";
                break;
            case "15":
                entry.imageFileName = "money1.png";
                break;
            case "16":
                entry.imageFileName = "money2.png";
                break;
            case "17":
                entry.imageFileName = "retirement1.png";
                break;
            case "18":
                entry.imageFileName = "retirement2.png";
                break;
            case "19":
                entry.imageFileName = "retirement3.png";
                break;
            case "20":
                entry.imageFileName = "share_market1.png";
                break;
            case "21":
                entry.imageFileName = "health_insurance1.png";
                break;
            case "22":
                entry.imageFileName = "health_insurance2.png";
                break;
            // Code "23" and any unmatched code fall through to savings1.png.
            default:
                entry.imageFileName = "savings1.png";
        }//Default Image Name
        entry.loadPreviewImage();//Preview when Image changed
    }

    /**
     * try-with-resources closes the asset stream. A missing or unreadable asset is only logged,
     * and the preview keeps its previous image.
     */
    public final void loadPreviewImage() {
        try (InputStream inputStream = assets.open(imageFileName)) {//Load Image
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            pdfImagePreview.setImageBitmap(bitmap);//Preview
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the calculation field into calcValue and sets IllustrationState.r_sa according to
     * calcMode. It then prefills ADDB and, when those boxes are checked, the CIR and term rider
     * caps from r_sa. An empty field changes nothing.
     */
    public static void updateSumAssured(ShiromaniPremiumDataEntry entry) {
        if (entry.calcValueInput.getText().length() != 0) {
            entry.calcValue = ReportFormHelper.readLongObjectInput(entry.calcValueInput);
            if (entry.calcMode == 1) {
                // A value below the minimum only shows a field error. r_sa keeps its previous
                // value, and the ADDB and rider steps below still run on that value.
                if (entry.calcValue < entry.minSumAssured) {
                    entry.calcValueInput.requestFocus();
                    entry.alertMessage = "Min:" + entry.minSumAssured;
                    entry.calcValueInput.setError(entry.alertMessage);

                } else {
                    IllustrationState.r_sa = ReportFormHelper.readLongObjectInput(entry.calcValueInput);
                }
            } else if (entry.calcMode == 2) {
                if (entry.ageInput.getText().length() != 0) {
                    int age = ReportFormHelper.readIntInput(entry.ageInput);
                    int mode = entry.premModeSpinner.getSelectedItemPosition();
                    int term = ReportFormHelper.readSpinnerInt(entry.termSpinner);
                    IllustrationState.r_sa = entry.calculatePremium(entry.calcValue, mode, age, IllustrationState.r_plan_no, term);
                    CalcHelper.appendAndLogDebug(new StringBuilder("SumAssured(premium):"), IllustrationState.r_sa, entry.logTag);
                }
            } else {
                if (entry.ageInput.getText().length() != 0) {
                    int policyTerm = ReportFormHelper.readSpinnerInt(entry.termSpinner);
                    IllustrationState.r_sa = entry.calculateSumAssuredFromMaturity(policyTerm, entry.calcValue);
                    Log.d(entry.logTag, "SumAssured(Maturity):" + IllustrationState.r_sa + " BonRate:" + entry.bonusRate + " FabRate0");
                    entry.binding.etPremBonusRate.setText(String.valueOf(entry.bonusRate));
                    entry.binding.etPremFABRate.setText(String.valueOf(0));
                }
            }
            // ADDB defaults to the sum assured capped at 10,000,000, so a sum assured of
            // 15,000,000 prefills 10,000,000.
            Long sumAssured = Math.min(IllustrationState.r_sa.longValue(), 10000000L);
            entry.addbInput.setText(String.valueOf(sumAssured));
            if (entry.cirCheckBox.isChecked()) {//CIR
                // Presentation 3 caps CIR at a fixed 1,500,000. The others use the sum assured up
                // to 2,500,000. The cap is written both as the hint and as the prefilled value.
                if (IllustrationState.r_presentationId == 3) {
                    entry.cirMaxSa = 1500000L;
                } else {
                    entry.cirMaxSa = Math.min(IllustrationState.r_sa.longValue(), 2500000L);
                }
                entry.cirSaLayout.setHint("Max " + entry.cirMaxSa);
                entry.cirSaInput.setText(String.valueOf(entry.cirMaxSa));//Set the maximum value as default
            }
            // The term rider cap follows the same 2,500,000 limit but only updates the hint and
            // leaves the input empty.
            if (entry.termRiderCheckBox.isChecked()) {//Term Rider
                entry.termMaxSa = Math.min(IllustrationState.r_sa.longValue(), 2500000L);
                entry.termSaLayout.setHint("Max " + entry.termMaxSa);
            }
        }
    }

    /**
     * Turns an amount per payment mode into a sum assured. It scales the amount by the mode
     * factor, multiplies by 1000, and divides by the table rate looked up by age row and term
     * column. It then divides by the plan's rounding step, adds 1, rounds, multiplies back by the
     * step, and raises the result to minSumAssured if it falls below. With plan 948, mode position
     * 0, an amount of 50,000 and a rate of 50: 50,000 × 1000 / 50 = 1,000,000, divided by 100,000
     * is 10, plus 1 is 11, giving 1,100,000.
     */
    public final Long calculatePremium(Long income, int paymentMode, int age, int planNo, int ledPpt) {
        long premiumModeFactor;
        long roundingDigit;
        String tableName = CommonUtils.concatIntAndString(planNo, "table_");
        String ageStr = String.valueOf(age);
        String findColumn = CommonUtils.concatIntAndString(ledPpt, "T");
        if (planNo == 947) {
            roundingDigit = 500000L;// Round to 5 lacs
        } else if (planNo == 948) {
            roundingDigit = 100000L;// Round to 1 lac
        } else if (planNo == 936 || planNo == 933) {
            roundingDigit = 10000L;// Round to 10000
        } else {
            roundingDigit = 0L;
        }
        switch (paymentMode) {
            case 0:
                premiumModeFactor = 1L;
                break;
            case 1:
                premiumModeFactor = 2L;
                break;
            case 2:
                premiumModeFactor = 4L;
                break;
            case 3:
                premiumModeFactor = 12L;
                break;
            case 4:
                premiumModeFactor = 365L;
                break;
            default:
                premiumModeFactor = 0L;
                break;
        }
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        double termPremiumDouble = databaseAccess.get_universal_tp(tableName, ageStr, "Age", findColumn);
        databaseAccess.close();
        Long sumAssured = Math.round(income * premiumModeFactor * 1000L / termPremiumDouble / roundingDigit + 1.0) * roundingDigit;
        if (sumAssured < minSumAssured) {
            sumAssured = (long) minSumAssured;
        }
        String premium = MessageFormatter.concat("SA(Prem)Calculated Value:", sumAssured);
        Log.d(logTag, premium);
        return sumAssured;
    }

    /**
     * Works out the maturity value for each 100,000 of sum assured, then divides the wanted
     * maturity amount by it, rounds up to a step and applies the minimum. For presentation 5 with
     * bonus 47, term 25 and FAB 60: the bonus is 47 × 100,000 × 25 / 1000 = 117,500 and the FAB is
     * 6,000, so matValue is 223,500. A target of 1,000,000 with a step of 10,000 gives 44.74, plus
     * 1 is 45.74, which rounds to 46 and yields 460,000.
     */
    public final Long calculateSumAssuredFromMaturity(int policyTerm, Long income) {
        long allBonus;
        long allFab = 0L;
        long matValue;
        double factor = 0;
        if (IllustrationState.r_presentationId == 3 || IllustrationState.r_presentationId == 4) {
            allBonus = CalcHelper.multiplyDivideAdd(policyTerm - 9, 5500000L, 1000L, 25000L);
        } else {
            // This runs before the bonus is read, so bonusRate matches the current policyTerm and
            // presentation.
            updateTermOptions();
            allBonus = (long) ((bonusRate * 100000 * policyTerm) * 1.0 / 1000);
        }
        // Presentations 3 and 4 take the terminal rate from the LA field and the others from the
        // FAB field. An empty field adds nothing.
        if (IllustrationState.r_presentationId != 3 && IllustrationState.r_presentationId != 4) {
            if (fabRateInput.getText().length() != 0) {
                allFab = ReportFormHelper.readIntField(fabRateInput) * 100000L / 1000L;
            }
        } else if (laRateInput.getText().length() != 0) {
            allFab = ReportFormHelper.readIntField(laRateInput) * 100000L / 1000L;
        }
        // For presentations 3 and 4 the guaranteed base is (1 − 2 × factor) × 100,000. Term 18
        // uses a factor of 0.40, giving a base of 20,000. A term outside 14, 16, 18 and 20 keeps a
        // factor of 0 and a full 100,000 base.
        if (IllustrationState.r_presentationId == 3 || IllustrationState.r_presentationId == 4) {
            switch (policyTerm) {
                case 14:
                    factor = 0.30;
                    break;
                case 16:
                    factor = 0.35;
                    break;
                case 18:
                    factor = 0.40;
                    break;
                case 20:
                    factor = 0.45;
                    break;
            }
            matValue = Math.round((1 - factor * 2) * 100000 + allBonus + allFab);
        } else {
            matValue = Math.round(allBonus + 100000L + allFab);
        }

        Long sumAssured = Math.round(income * 100000.0 / matValue / this.sumAssuredStep + 1.0) * this.sumAssuredStep;
        String matValueStr = MessageFormatter.concat("matValue:", matValue);
        Log.d(this.logTag, matValueStr);
        return sumAssured < (long) this.minSumAssured ? (long) this.minSumAssured : sumAssured;
    }

    /**
     * Derives premiumTerm and the rate fields from the policyTerm field. Presentations 3 and 4
     * also rebuild the limited-premium spinner, and any other presentation id changes nothing.
     */
    public final void updateTermOptions() {
        int selection = IllustrationState.r_presentationId;
        if (selection == 3 || selection == 4) {
            // For presentations 3 and 4 the premium term is policyTerm minus 4, so policyTerm 18 gives
            // 14. Only policyTerm 14, 16, 18 or 20 sets a new LA rate. Any other value leaves the
            // previous laRateValue in the field.
            premiumTerm = policyTerm - 4;
            int selectedFabRate;
            switch (policyTerm) {
                case 14:
                    selectedFabRate = 215;
                    laRateValue = selectedFabRate;
                    break;
                case 16:
                    selectedFabRate = 270;
                    laRateValue = selectedFabRate;
                    break;
                case 18:
                    selectedFabRate = 330;
                    laRateValue = selectedFabRate;
                    break;
                case 20:
                    selectedFabRate = 390;
                    laRateValue = selectedFabRate;
                    break;
            }
            laRateInput.setText(String.valueOf(laRateValue));
            // The local copy holds the premium term just computed and serves as the loop bound
            // below.
            int premiumTerm = this.premiumTerm;
            int presentationId = IllustrationState.r_presentationId;
            ArrayList<Integer> years = new ArrayList<>();
            // Fill the limited-premium term choices
            if (presentationId == 3) {
                // The counter starts at 1 for presentation 3 and 2 for presentation 4 and stops
                // before premiumTerm. Each step is handed to ReportFormHelper.addAndSum, which
                // receives the list and returns the next counter value.
                for (int i = 1; i < premiumTerm; i = ReportFormHelper.addAndSum(i, i, 1, years)) {
                }
            } else if (presentationId == 4) {
                for (int i = 2; i < premiumTerm; i = ReportFormHelper.addAndSum(i, i, 1, years)) {
                }
            }
            // A fresh adapter replaces the limited-premium choices on every call, so these choices
            // follow the current premiumTerm.
            ArrayAdapter yearAdapter = new ArrayAdapter(this, R.layout.custom_spinner, years);
            this.ltdPremSpinner.setAdapter(yearAdapter);
        } else if (selection == 5) {
            // Presentation 5 maps only policyTerm 25 and 21 to their own premium terms. Every other value
            // gets term 10 and bonus 40.
            if (policyTerm == 25) {
                premiumTerm = 16;
                bonusRate = 47;
            } else if (policyTerm == 21) {
                premiumTerm = 15;
                bonusRate = 44;
            } else {
                premiumTerm = 10;
                bonusRate = 40;
            }
        } else if (selection == 6) {
            // For presentation 6 the premium term is policyTerm minus 3. The bonus bands are above 20, 16 to
            // 20, and 15 or less. Each band carries a fallback one point lower, which is used for
            // small sums assured.
            premiumTerm = policyTerm - 3;
            if (policyTerm > 20) {
                bonusRate = 46;
                fallbackBonusRate = 45;
            } else if (policyTerm > 15) {
                bonusRate = 42;
                fallbackBonusRate = 41;
            } else {
                bonusRate = 38;
                fallbackBonusRate = 37;
            }
        }
    }
}
