/*
 * Runs the product-mix screen, where the user enters a client's details, picks from plans filtered
 * by age, views the plans already added as table rows with premium and sum-assured totals, and
 * chooses or uploads images for the report. Most state lives in static fields pulled in from
 * IllustrationState (the r_ names), so values written here are read by the listener classes and
 * other screens, and vice versa. onCreate binds the views, loads ads unless r_premium is set,
 * fills the spinners and, when asked to restore, rebuilds the tables from the shared arrays.
 * Images flow from getImageFromDevice through the pick and crop launchers, and then to saveImage,
 * with imageKind deciding the crop ratio, the resize target and the preference key. resetQuotation
 * clears the shared arrays and the tables, and the home button calls it before the screen closes.
 */
package com.evmezo.creation_plan.NorvoVex;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import static app.ui.listeners.IllustrationState.*;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.DateInputListener;

import app.norvovex.listeners.ActionClickListener;
import app.norvovex.listeners.CustomHeaderClickListener;
import app.norvovex.listeners.DataSpinnerListener;
import app.norvovex.listeners.ReportClickListener;
import app.norvovex.listeners.SubmitClickListener;
import app.norvovex.listeners.PlanNoWatcher;
import app.norvovex.listeners.RowClickListener;
import app.norvovex.listeners.DismissDialogListener;
import app.norvovex.listeners.PickImageDialogListener;
import app.norvovex.listeners.ImagePickResultHandler;
import app.norvovex.listeners.ImagePickedListener;
import app.norvovex.listeners.BackPressCallback;
import app.norvovex.listeners.AdDismissedCallback;
import app.norvovex.listeners.AdLoadCallback;
import app.norvovex.listeners.OptionOneClickListener;
import app.norvovex.listeners.OptionTwoClickListener;
import app.norvovex.listeners.OptionThreeClickListener;
import app.norvovex.listeners.FullPageToggleListener;
import app.norvovex.listeners.CustomImageToggleListener;

import app.databinding.MixDataBinding;

import app.util.ReportFormHelper;


import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.PublicFunctions;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.helpVideos.HelpSelect;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;


import androidx.activity.result.ActivityResultLauncher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements the click, item-selection and date-input interfaces, but the visible wiring routes
 * clicks and selections through separate listener objects that receive this activity; sendInput is
 * the one interface method with a body.
 */
public class MixData extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, DateInputListener {

    /**
     * Fallback for the "load_method_id" intent extra, so a launch without that extra skips the
     * restore block in onCreate.
     */
    public static final int DEFAULT_VALUE = 0;
    public final String logTag = "NorvoVexStart";
    /**
     * Both stay null until buildPlanRows runs; they hold the sums over plan rows 1 to
     * r_pm_planCount, never the header row at index 0.
     */
    public Long totalSumAssured, totalPremium;
    /**
     * rowNumber is r_pm_planCount + 1 once buildPlanRows has run, counting the header row, and it
     * bounds the per-plan clearing loop in resetQuotation; plan_no is the three-digit number
     * parsed by readInputs.
     */
    public int columnWidth, plan_no, rowNumber;
    /**
     * Selects the image slot: 1 is the preview image, 2 the custom image, 3 the full-page image;
     * cropImage and saveImage both branch on it and unbox it, so it must be set before either is
     * called.
     */
    public Integer imageKind;
    public Button resetButton, reportButton;
    public ImageView addPlanImage, imagePreview;
    public TableLayout planTable, FooterTable;
    public SimpleDateFormat dateFormat;
    public TextInputEditText ageInput, nameInput, dobInput;
    public Spinner planSpinner, medCategorySpinner, medEduSpinner, medIncomeSpinner, prefixSpinner, imageSpinner;
    public Date dob;
    /**
     * imageFileName is an asset name set by loadSelectedImage, and its initial value equals that
     * method's default branch; alertMessage is the text that callAlert shows, so set it before
     * calling.
     */
    public String imageFileName = "savings1.png", alertMessage = "";
    public CheckBox hidePlanDetailsCheck, showIrrCheck;
    /**
     * Set from the shared r_pixel at construction and again in onCreate, then used as the text
     * size for every table cell this class creates.
     */
    public int textSize = r_pixel;
    public Bitmap selectedBitmap;
    public AssetManager assetManager;
    public MixDataBinding binding;
    public InterstitialAd interstitialAd;

    //Activity Launchers
    public final ActivityResultLauncher cropLauncher = registerForActivityResult(new CropImageContract(), new ImagePickResultHandler(this));
    /**
     * This launcher and the crop launcher above are created as field initializers, so registration
     * happens while the activity is constructed, which the Activity Result API requires before the
     * activity reaches STARTED; results go to ImagePickedListener and ImagePickResultHandler, each
     * holding this activity.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickedListener(this));

    /**
     * Builds the screen in a fixed order: layout binding, ads and back handling, view lookups,
     * display size and column width, spinners, listeners, and finally the optional restore of
     * previously added plans.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Product Mix");
        // The binding has to be inflated and set as the content view before any findViewById
        // below, which would otherwise return null.
        binding = MixDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BackPressCallback onBackPressed = new BackPressCallback(this);

        //----------Ad implementation----------------------
        AdView mAdView = binding.adViewBannerMixData; //Ad field object
        // Shows the up arrow; pressing it arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Logged before rowNumber is assigned, so this line always shows RowNumber:0 on a fresh
        // activity.
        String logd = "\nPlanCount:" + r_pm_planCount + " RowNumber:" + rowNumber;
        Log.d(logTag, logd);

        // Banner and interstitial ads load only for non-premium users; for premium users the
        // banner view is just hidden.
        if (!r_premium) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            AdDismissedCallback AdListener = new AdDismissedCallback(this);

            String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

            AdRequest adRequest1 = new AdRequest.Builder().build();
            // The load callback is given the dismissal callback, so whatever the load handler
            // stores can react when the full-screen ad closes; interstitialAd stays null until a
            // load succeeds.
            InterstitialAd.load(this, AD_UNIT_ID, adRequest1, new AdLoadCallback(this, AdListener));
        } else {
            mAdView.setVisibility(View.GONE);
        }
        // Registering with this activity as lifecycle owner ties the back callback to the
        // activity's lifecycle, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressed);
        //------Ad implementation ends----------

        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        ageInput = binding.includeAgeDate.etEVAge;
        nameInput = binding.includeAgeDate.etEVName;
        // The plan table, report button, reset button, add-plan image and checkboxes are found by
        // id, while the inputs inside included layouts come through the binding.
        planTable = findViewById(R.id.plan_table);

        reportButton = findViewById(R.id.bt_md_show_report);

        //For Image Dropdown & file select
        imageSpinner = binding.includeCustPdf.spPdfImgSelect;

        //For Device Size
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // getDefaultDisplay and getMetrics are deprecated on newer API levels but still fill
        // heightPixels and widthPixels here.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // The display size is written into shared state, not just local fields, so other code
        // reading r_disp_w sees this device's width.
        r_disp_h = height;
        r_disp_w = width;
        // Refreshes textSize from r_pixel, in case the shared value changed after this object was
        // constructed.
        textSize = r_pixel;
        hidePlanDetailsCheck = findViewById(R.id.cb_mix_hidePlanDetails);
        showIrrCheck = findViewById(R.id.cb_mix_showIRR);
        imagePreview = binding.includeCustPdf.ivPdfImgPreview;
        // Scales the screen width by 1000/1078 with integer division, e.g. a 1080-pixel width
        // gives 1080000 / 1078 = 1001 and a 720-pixel width gives 667; the table builders pass
        // this as the base width for every cell.
        columnWidth = r_disp_w * 1000 / 1078;

        resetButton = findViewById(R.id.bt_md_resetQuotation);

        dobInput = binding.includeAgeDate.etEVDOB;
        TextInputEditText customHeading = binding.includeCustPdf.etCustomHead;
        addPlanImage = findViewById(R.id.bt_md_addPlan);
        prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
        ArrayList<String> prefixList = new ArrayList<>();
        prefixList.add("Mr.");
        prefixList.add("Mrs.");
        prefixList.add("Master.");
        prefixList.add("Ms.");
        // Prefix position 0 to 3 is stored as r_suffix_position by readInputs and
        // loadSelectedImage and restored with setSelection, so this order must stay stable.
        ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, prefixList);
        prefixSpinner.setAdapter(prefixAdapter);

        //Image List Array
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add("01-Default");
        imgList.add("02-Man-1");
        imgList.add("03-Woman-1");
        imgList.add("04-Children-1");
        imgList.add("05-Children-2");
        imgList.add("06-Children-3");
        imgList.add("07-Family-1");
        imgList.add("08-Family-2");
        imgList.add("09-Family-3");
        imgList.add("10-Family-4");
        imgList.add("11-Family-5");
        imgList.add("12-Family-6");
        imgList.add("13-Family-7");
        imgList.add("14-Family-8");
        imgList.add("15-Money-1");
        imgList.add("16-Money-2");
        imgList.add("17-Retirement-1");
        imgList.add("18-Retirement-2");
        imgList.add("19-Retirement-3");
        imgList.add("20-ShareMarket-1");
        imgList.add("21-Health-1");
        imgList.add("22-Health-2");
        imgList.add("23-Savings-1");
        // Each entry starts with a two-digit number followed by a dash; loadSelectedImage switches
        // on those two characters, so renaming or reordering entries changes which asset loads.
        ArrayAdapter<String> imgArrayAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, imgList);
        imageSpinner.setAdapter(imgArrayAdapter);
        // Kept in a field because the static loadSelectedImage opens asset files through it.
        assetManager = getAssets();

        //Click Listener implementation
        binding.includeCustPdf.btUploadImg.setOnClickListener(new OptionOneClickListener(this));
        // Every listener gets this activity as a constructor argument, which lets them reach its
        // public fields and static helpers; the ActionClickListener ids 0 and 1 tell the two uses
        // of that class apart.
        binding.includeCustPdf.ivCustImg.setOnClickListener(new OptionTwoClickListener(this));
        binding.includeCustPdf.btUploadFullPage.setOnClickListener(new OptionThreeClickListener(this));
        dobInput.setOnClickListener(new ActionClickListener(this, 0));
        binding.includeCustPdf.swAddFullPage.setOnClickListener(new FullPageToggleListener(this));
        binding.includeCustPdf.swUseCustomImage.setOnClickListener(new CustomImageToggleListener(this));
        binding.includeCustPdf.swChangeHeader.setOnClickListener(new CustomHeaderClickListener(this));
        imageSpinner.setOnItemSelectedListener(new DataSpinnerListener(this));

        // The spinners must exist before the restore block below calls setSelection on them; an
        // age of 30 falls within 18 to 30, so the category list includes the fifth entry at first.
        setupMedCategorySpinner(30);
        setupMedIncomeSpinner();
        setupMedEduSpinner();
        planSpinner = findViewById(R.id.spinner_md_plan);
        // The plan spinner is filled before any age is entered, so at this point the list is empty
        // unless the age field already holds text.
        populatePlanSpinner();

        // Only ever sets the box; when r_hidePlanDetails is false the box keeps its layout
        // default.
        if (r_hidePlanDetails) {
            hidePlanDetailsCheck.setChecked(true);
        }

        // The add-plan image acts as the submit control and the reset button uses
        // ActionClickListener id 1.
        reportButton.setOnClickListener(new ReportClickListener(this));
        addPlanImage.setOnClickListener(new SubmitClickListener(this));
        resetButton.setOnClickListener(new ActionClickListener(this, 1));
        // Attached before the restore block, so the ageInput.setText call there notifies this
        // watcher.
        ageInput.addTextChangedListener(new PlanNoWatcher(this));

        // With no plans added yet there is nothing to report, so the report button is greyed out
        // and disabled until enabled elsewhere.
        if (r_pm_planCount == 0) {
            reportButton.setTextColor(Color.LTGRAY);
            reportButton.setEnabled(false);
        }

        int loadMethodValue = getIntent().getIntExtra("load_method_id", DEFAULT_VALUE);
        // The restore runs only when the caller passes this specific extra value and at least one
        // plan exists in shared state; any other launch leaves the form at its defaults.
        if (loadMethodValue == 51039) {
            if (r_pm_planCount > 0) {
                nameInput.setText(r_name);
                ageInput.setText(String.valueOf(r_age));
                // The saved spinner positions are applied directly, so they must be within range
                // of the lists built above, e.g. category 4 exists only when that list has five
                // entries.
                prefixSpinner.setSelection(r_suffix_position);
                medCategorySpinner.setSelection(r_medCatId);
                medEduSpinner.setSelection(r_medEduId);
                medIncomeSpinner.setSelection(r_medIncId);
                if (r_pm_showIRR) {
                    showIrrCheck.setChecked(true);
                }
                // buildPlanRows sets rowNumber to the same value again, so this assignment does
                // not change its outcome.
                rowNumber = r_pm_planCount + 1;
                // buildPlanRows must run first because it computes totalPremium and
                // totalSumAssured; without it buildSummaryTable would show the text "null" in both
                // value cells.
                buildPlanRows();
                buildSummaryTable();
            }
        }
    }

    //Alert Messages
    public static void callAlert(MixData data) {
        // Shows alertMessage with an OK button that has no listener, so pressing it only closes
        // the dialog; ReportFormHelper builds and shows the dialog as cancelable.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(data);
        alertDialog.setMessage(data.alertMessage);
        alertDialog.setTitle(R.string.alert);
        alertDialog.setPositiveButton("OK", null);
        ReportFormHelper.showCancelableDialog(alertDialog, true);
    }

    /**
     * Opens the HelpSelect screen; the single View parameter fits a layout onClick binding.
     */
    public void bt_view_evreNia(View view) {
        startActivity(new Intent(this, HelpSelect.class));
    }

    //Choose Image
    public static void getImageFromDevice(MixData data) {
        // The positive button is labelled "Camera" and the negative "Gallery"; each button's
        // action lives in the listener passed for it, both holding this activity.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(data);
        alertDialog.setMessage("How do you want to upload and image?");
        alertDialog.setTitle("Select");
        alertDialog.setPositiveButton("Camera", new DismissDialogListener(data));
        alertDialog.setNegativeButton("Gallery", new PickImageDialogListener(data));
        alertDialog.create().show();
    }

    //Crop Image
    public static void cropImage(MixData data, Uri uri) {
        // Each branch uses a rectangle crop shape and differs only in the aspect ratio, chosen by
        // imageKind to match the size saveImage later resizes to.
        int kind = data.imageKind;
        CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        CropImageContractOptions cropRequest;
        CropImageOptions cropOptions;
        // Kind 1 crops at 640:420, the same ratio as the 640 x 420 resize in saveImage.
        if (kind == 1) {
            cropOptions = new CropImageOptions();
            cropRequest = new CropImageContractOptions(uri, cropOptions);
            cropOptions.cropShape = cropShape;
            cropRequest.setAspectRatio(640, 420);
        } else if (data.imageKind == 2) {
            cropOptions = new CropImageOptions();
            cropRequest = new CropImageContractOptions(uri, cropOptions);
            cropOptions.cropShape = cropShape;
            cropRequest.setAspectRatio(1, 1);
        } else if (data.imageKind == 3) {
            cropOptions = new CropImageOptions();
            cropRequest = new CropImageContractOptions(uri, cropOptions);
            cropOptions.cropShape = cropShape;
            cropRequest.setAspectRatio(21, 30);
        } else {
            cropOptions = new CropImageOptions();
            cropRequest = new CropImageContractOptions(uri, cropOptions);
            cropOptions.cropShape = cropShape;
            cropRequest.setAspectRatio(1, 1);
        }

        // Sends the request through the launcher registered at construction; the cropped result
        // reaches ImagePickResultHandler.
        data.cropLauncher.launch(cropRequest);
    }

    //Saves Uploaded image to Preference and Memory.
    public static void saveImage(MixData data) {
        // Reads the image currently shown in the view for the active imageKind, resizes it,
        // encodes it and stores it under a kind-specific key in the "ProfileData" preferences.
        String logd = "ImgID:" + data.imageKind;
        Log.d(data.logTag, logd);
        // MODE_PRIVATE comes from Context through the activity, so the file is readable only by
        // this app.
        SharedPreferences preferenceData = data.getSharedPreferences("ProfileData", MODE_PRIVATE);
        SharedPreferences.Editor preferenceEditor = preferenceData.edit();

        //For Drawable Type
        BitmapDrawable bitmapDrawable = null;
        // Each view's drawable is cast to BitmapDrawable, so the matching ImageView must hold a
        // bitmap-backed image; for a kind outside 1 to 3 the drawable stays null and getBitmap
        // throws.
        if (data.imageKind == 1) {
            bitmapDrawable = (BitmapDrawable) data.imagePreview.getDrawable();
        } else if (data.imageKind == 2) {
            bitmapDrawable = (BitmapDrawable) data.binding.includeCustPdf.ivCustImg.getDrawable();
        } else if (data.imageKind == 3) {
            bitmapDrawable = (BitmapDrawable) data.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable();
        }

        assert bitmapDrawable != null; //To Ensure that image is neither null
        Bitmap bitmapImage = bitmapDrawable.getBitmap();

        // Target sizes per kind are 640 x 420, 320 x 320 and 1050 x 1500, the same ratios that
        // cropImage enforces.
        try {
            if (data.imageKind == 1) {
                bitmapImage = PublicFunctions.resizeBitmap(bitmapImage, 640, 420);
            } else if (data.imageKind == 2) {
                bitmapImage = PublicFunctions.resizeBitmap(bitmapImage, 320, 320);
            } else if (data.imageKind == 3) {
                bitmapImage = PublicFunctions.resizeBitmap(bitmapImage, 1050, 1500);
            }
        } catch (Exception e) {
            // If resizing throws, the error is only printed and the unresized bitmap is encoded
            // and saved instead.
            e.printStackTrace();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encodes as PNG at quality 100; PNG is lossless, so the quality value has no effect on
        // the output.
        String encodedImageStr = ReportFormHelper.bitmapToBase64(bitmapImage, Bitmap.CompressFormat.PNG, 100, stream, 0);

        // Only kind 2 also updates shared state, copying the encoded string into r_imgString and
        // setting r_custImgUploaded, so other screens can use the custom image without reading
        // preferences.
        if (data.imageKind == 1) {
            preferenceEditor.putString("prem_img", encodedImageStr);
        } else if (data.imageKind == 2) {
            preferenceEditor.putString("cust_img", encodedImageStr);
            r_imgString = encodedImageStr;
            r_custImgUploaded = true;
        } else if (data.imageKind == 3) {
            preferenceEditor.putString("full_page_img", encodedImageStr);
        }
        // apply writes to disk in the background and returns at once, so a reader in the same
        // process sees the new value right away, but the disk write may still be pending.
        preferenceEditor.apply();
    }

    //load Premade image
    public static void loadSelectedImage(MixData data) {
        // Maps the chosen entry of the image spinner to an asset file and shows it in the preview.
        Bitmap image2;
        // Stores the two-character code taken from the selected entry in shared r_select_img,
        // which the first switch below matches against "01" to "22".
        r_select_img = ReportFormHelper.spinnerSubstring(data.imageSpinner, 0, 2);
        // Also saves the current prefix-spinner position into shared state, a side effect
        // unrelated to the image.
        r_suffix_position = data.binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();

        // Stays -1 when the code matches no case, for example "23" from the last list entry, which
        // sends the second switch to its default.
        int flag = -1;

        // Converts the code to a zero-based index, e.g. "07" becomes 6.
        switch (r_select_img) {
            case "01":
                flag = 0;
                break;
            case "02":
                flag = 1;
                break;
            case "03":
                flag = 2;
                break;
            case "04":
                flag = 3;
                break;
            case "05":
                flag = 4;
                break;
            case "06":
                flag = 5;
                break;
            case "07":
                flag = 6;
                break;
            case "08":
                flag = 7;
                break;
            case "09":
                flag = 8;
                break;
            case "10":
                flag = 9;
                break;
            case "11":
                flag = 10;
                break;
            case "12":
                flag = 11;
                break;
            case "13":
                flag = 12;
                break;
            case "14":
                flag = 13;
                break;
            case "15":
                flag = 14;
                break;
            case "16":
                flag = 15;
                break;
            case "17":
                flag = 16;
                break;
            case "18":
                flag = 17;
                break;
            case "19":
                flag = 18;
                break;
            case "20":
                flag = 19;
                break;
            case "21":
                flag = 20;
                break;
            case "22":
                flag = 21;
                break;
        }

        // Index 6 loads "img_family_2.png", so the index is one lower than the entry's label
        // number; label "02-Man-1" maps to "man1.png".
        switch (flag) {
            case 0:
                data.imageFileName = "img_family_1.png";
                break;
            case 1:
                data.imageFileName = "man1.png";
                break;
            case 2:
                data.imageFileName = "woman1.png";
                break;
            case 3:
                data.imageFileName = "children1.png";
                break;
            case 4:
                data.imageFileName = "children2.png";
                break;
            case 5:
                data.imageFileName = "img_child_1.png";
                break;
            case 6:
                data.imageFileName = "img_family_2.png";
                break;
            case 7:
                data.imageFileName = "img_family_3.png";
                break;
            case 8:
                data.imageFileName = "img_family_4.png";
                break;
            case 9:
                data.imageFileName = "img_family_5.png";
                break;
            case 10:
                data.imageFileName = "img_family_6.png";
                break;
            case 11:
                data.imageFileName = "img_family_7.png";
                break;
            case 12:
                data.imageFileName = "img_family_8.png";
                break;
            case 13:
                data.imageFileName = "img_report_1.webp";
                break;
            case 14:
                data.imageFileName = "money1.png";
                break;
            case 15:
                data.imageFileName = "money2.png";
                break;
            case 16:
                data.imageFileName = "retirement1.png";
                break;
            case 17:
                data.imageFileName = "retirement2.png";
                break;
            case 18:
                data.imageFileName = "retirement3.png";
                break;
            case 19:
                data.imageFileName = "share_market1.png";
                break;
            case 20:
                data.imageFileName = "health_insurance1.png";
                break;
            case 21:
                data.imageFileName = "health_insurance2.png";
                break;
            // Reached by index -1, i.e. the "23" entry or any unknown code, and loads the same
            // file as the field's initial value.
            default:
                data.imageFileName = "savings1.png";
        }

        // try-with-resources closes the asset stream even when decoding fails; a missing asset or
        // failed decode is only printed and the preview keeps its previous image.
        try (InputStream assetStream = data.assetManager.open(data.imageFileName)) {
            image2 = BitmapFactory.decodeStream(assetStream);
            data.imagePreview.setImageBitmap(image2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one row showing the totals computed by the last buildPlanRows run, with a label cell
     * and a value cell each for sum assured and premium.
     */
    public final void buildSummaryTable() {
        FooterTable = findViewById(R.id.plan_summary_table);
        TableRow table_row = new TableRow(this);
        table_row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

        //Declare Text Views
        TextView sa_head, sa_val, prem_head, prem_val;
        sa_head = new TextView(this);
        sa_val = new TextView(this);
        prem_head = new TextView(this);
        prem_val = new TextView(this);

        //Set Text size
        sa_head.setTextSize(textSize);
        sa_val.setTextSize(textSize);
        prem_head.setTextSize(textSize);
        prem_val.setTextSize(textSize);

        //Set Dimensions
        CalcHelper.setProportionalWidth(columnWidth, 270, 1000, sa_head);
        // The widths given out of 1000 are 270, 240, 270 and 225, all relative to columnWidth.
        CalcHelper.setProportionalWidth(columnWidth, 240, 1000, sa_val);
        CalcHelper.setProportionalWidth(columnWidth, 270, 1000, prem_head);
        CalcHelper.setProportionalWidth(columnWidth, 225, 1000, prem_val);

        //Set gravity
        sa_head.setGravity(Gravity.CENTER);
        sa_val.setGravity(Gravity.CENTER);
        prem_head.setGravity(Gravity.CENTER);
        prem_val.setGravity(Gravity.CENTER);

        //Set Background
        sa_head.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        sa_val.setBackgroundResource(R.drawable.tv_custom_background);
        prem_head.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        prem_val.setBackgroundResource(R.drawable.tv_custom_background);

        //Set Text Color
        sa_head.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
        prem_head.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

        //Populate Report
        sa_head.setText("Tot S-A");
        // String.valueOf on a null Long gives "null", so these cells show that text if
        // buildPlanRows has not run.
        sa_val.setText(String.valueOf(this.totalSumAssured));
        prem_head.setText("Tot Prem");
        prem_val.setText(String.valueOf(this.totalPremium));

        table_row.setGravity(Gravity.CENTER_HORIZONTAL);
        table_row.addView(sa_head);
        CalcHelper.addThreeViews(table_row, sa_val, prem_head, prem_val);
        // Inserting at index 0 places the new row above any rows already in the summary table;
        // nothing is removed here, and only resetQuotation clears this table.
        FooterTable.addView(table_row, 0);
    }

    /**
     * Builds the header row plus one row per added plan from the shared r_pm arrays, and sums
     * premium and sum assured over the plan rows.
     */
    public final void buildPlanRows() {
        // Index 0 of each r_pm array is the header slot, and plans occupy 1 to r_pm_planCount, so
        // the loop runs r_pm_planCount + 1 times.
        rowNumber = r_pm_planCount + 1; //row number to ensure each row populate in new row
        String rw = "NewRowNumber:" + rowNumber;
        Log.d(logTag, rw);

        // Sums are kept as long because the arrays hold long values, e.g. two plans with r_pm_yftp
        // values 12000 and 8000 give totalPremium 20000.
        long totalPrem = 0, totalSa = 0;
        for (int i = 0; i < rowNumber; i++) {
            // Skipping i == 0 keeps the header slot out of the totals.
            if (i > 0) {
                totalPrem += r_pm_yftp[i];
                totalSa += r_pm_sa[i];
            }

            String prem = "Prem:" + r_pm_yftp[i];
            Log.d(logTag, prem);

            //Declare a Table Row
            TableRow table_row = new TableRow(this);

            // The margins of 10 above and below set the spacing between rows; the same params
            // object is passed again for every cell below.
            TableRow.LayoutParams table_params = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    0,
                    10,
                    0,
                    10
            );

            table_row.setLayoutParams(table_params);

            //Declare Text Views
            TextView plan_no, plan_name, age, term, sum_assured, premium;
            plan_no = new TextView(this);
            plan_name = new TextView(this);
            age = new TextView(this);
            term = new TextView(this);
            sum_assured = new TextView(this);
            premium = new TextView(this);

            //Text Size
            plan_no.setTextSize(textSize);
            plan_name.setTextSize(textSize);
            age.setTextSize(textSize);
            term.setTextSize(textSize);
            sum_assured.setTextSize(textSize);
            premium.setTextSize(textSize);

            //Center Align Text
            plan_no.setGravity(Gravity.CENTER_HORIZONTAL);
            plan_name.setGravity(Gravity.CENTER_HORIZONTAL);
            age.setGravity(Gravity.CENTER_HORIZONTAL);
            term.setGravity(Gravity.CENTER_HORIZONTAL);
            sum_assured.setGravity(Gravity.CENTER_HORIZONTAL);
            premium.setGravity(Gravity.CENTER_HORIZONTAL);

            // The header row sets explicit shares of columnWidth out of 1000 (80, 280, 90, 170,
            // 210, 180), and data rows do not set widths, so the table sizes each column from the
            // widest cell, including the header.
            if (i == 0) {
                CalcHelper.setProportionalWidth(columnWidth, 80, 1000, plan_no);
                CalcHelper.setProportionalWidth(columnWidth, 280, 1000, plan_name);
                CalcHelper.setProportionalWidth(columnWidth, 90, 1000, age);
                CalcHelper.setProportionalWidth(columnWidth, 170, 1000, term);
                CalcHelper.setProportionalWidth(columnWidth, 210, 1000, sum_assured);
                CalcHelper.setProportionalWidth(columnWidth, 180, 1000, premium);

                //Background Color
                plan_no.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                plan_name.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                age.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                term.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                sum_assured.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                premium.setBackgroundResource(R.drawable.tv_newcol_pastel_green);

                //Text Colors
                plan_no.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                plan_name.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                age.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                term.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                sum_assured.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                premium.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

                //Populate Texts
                plan_no.setText("No:");
                plan_name.setText("Name");
                age.setText("Age");
                term.setText("P-T");
                sum_assured.setText("S-A");
                premium.setText("Prem");
            } else {
                // Data rows get the plain cell background and default text colour, which sets them
                // apart from the pastel header.
                plan_no.setBackgroundResource(R.drawable.tv_custom_background);
                plan_name.setBackgroundResource(R.drawable.tv_custom_background);
                age.setBackgroundResource(R.drawable.tv_custom_background);
                term.setBackgroundResource(R.drawable.tv_custom_background);
                sum_assured.setBackgroundResource(R.drawable.tv_custom_background);
                premium.setBackgroundResource(R.drawable.tv_custom_background);

                //Populate Texts
                plan_no.setText(String.valueOf(r_pm_planID[i]));
                plan_name.setText(String.valueOf(r_pm_suffix[i] + r_pm_name[i]));
                age.setText(String.valueOf(r_pm_age[i]));
                // The term cell joins plan number and term with a dash, e.g. plan 914 with term 21
                // shows "914-21".
                term.setText(String.valueOf(r_pm_planNo[i] + "-" + r_pm_term[i]));
                sum_assured.setText(String.valueOf(r_pm_sa[i]));
                premium.setText(String.valueOf(r_pm_yftp[i]));
            }

            table_row.setGravity(Gravity.CENTER_HORIZONTAL);
            //Adding all views to the Table Row
            table_row.addView(plan_no, table_params);
            table_row.addView(plan_name, table_params);
            table_row.addView(age, table_params);
            table_row.addView(term, table_params);
            table_row.addView(sum_assured, table_params);
            table_row.addView(premium, table_params);

            //Add Row to the table
            planTable.addView(table_row, i);
            table_row.setOnClickListener(new RowClickListener(this));
        }
        // Boxing the long totals into the Long fields makes them non-null for buildSummaryTable.
        this.totalPremium = totalPrem;
        this.totalSumAssured = totalSa;
    }

    /**
     * Copies the form's current values into shared state; the plan spinner must already hold a
     * list, because getSelectedItem returns null on an empty spinner.
     */
    public final void readInputs() {
        // ReportFormHelper parses the age field, and the result becomes r_age.
        r_age = ReportFormHelper.readIntInput(ageInput);
        r_name = nameInput.getText().toString();
        r_suffix = prefixSpinner.getSelectedItem().toString();
        r_suffix_position = prefixSpinner.getSelectedItemPosition();

        String plan_temp = planSpinner.getSelectedItem().toString();
        // Every plan entry starts with a three-digit number, so for "857-..." the first three
        // characters give 857; an entry whose first three characters are not digits would make
        // parseInt throw NumberFormatException.
        String plan = plan_temp.substring(0, 3);
        plan_no = Integer.parseInt(plan);
        // r_plan_name gets the whole entry text, number prefix included.
        String plan_name = planSpinner.getSelectedItem().toString();
        r_plan_no = plan_no;
        r_plan_name = plan_name;
        // Spinner positions, not labels, are stored, and onCreate restores them later with
        // setSelection.
        r_medCatId = medCategorySpinner.getSelectedItemPosition();
        r_medEduId = medEduSpinner.getSelectedItemPosition();
        r_medIncId = medIncomeSpinner.getSelectedItemPosition();
    }

    //Spinner Setup
    public final void setupMedCategorySpinner(int age) {
        // Builds the category list; the fifth entry is offered only for ages 18 to 30.
        medCategorySpinner = findViewById(R.id.spinnerMixMedCategory);
        medCategorySpinner.setFocusable(true);

        ArrayList<String> catList = new ArrayList<>();
        catList.add("Employed");
        catList.add("Business");
        catList.add("Professional");
        catList.add("Others");
        // For age 30 the list has five entries, for age 31 only four; position 4 is valid only in
        // the first case.
        if (age < 31 && age > 17) {
            catList.add("Major Students");
        }

        ArrayAdapter<String> catArrayAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, catList);
        medCategorySpinner.setAdapter(catArrayAdapter);
        // Position 3 is "Others" in both list versions, so the default does not depend on age.
        medCategorySpinner.setSelection(3);
    }

    //Medical Education
    public final void setupMedEduSpinner() {
        // Builds the education list and preselects position 5, the last entry "Others".
        medEduSpinner = findViewById(R.id.spinnerMixMedEdu);
        medEduSpinner.setFocusable(true);

        ArrayList<String> eduList = new ArrayList<>();
        eduList.add("Post Graduate");
        eduList.add("Graduate");
        eduList.add("Professional");
        eduList.add("HSC/Plus-2");
        eduList.add("SSC");
        eduList.add("Others");

        ArrayAdapter<String> eduArrayAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, eduList);
        medEduSpinner.setAdapter(eduArrayAdapter);
        // Changing the list length requires changing this index, which must stay below the list
        // size.
        medEduSpinner.setSelection(5);
    }

    //Medical Income
    public final void setupMedIncomeSpinner() {
        // Builds the income list and preselects position 2, the last entry "Others".
        medIncomeSpinner = findViewById(R.id.spinnerMixMedIncome);
        medIncomeSpinner.setFocusable(true);

        ArrayList<String> incomeList = new ArrayList<>();
        incomeList.add("Income > 10 lakh");
        incomeList.add("Income > 2.5 lakh");
        incomeList.add("Others");

        ArrayAdapter<String> incomeArrayAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, incomeList);
        medIncomeSpinner.setAdapter(incomeArrayAdapter);
        // The saved r_medIncId is restored against this same three-entry order.
        medIncomeSpinner.setSelection(2);
    }

    //Reset Quotation
    public final void resetQuotation() {
        // With no plans added, the reset does nothing at all, not even clearing the tables.
        if (r_pm_planCount > 0) {
            //reset Product Mix Arrays
            for (int i = 0; i < rowNumber; i++) {
                // Clears every per-plan array slot from 0 to rowNumber - 1, so rowNumber has to
                // cover all filled slots, as set by buildPlanRows.
                r_pm_term[i] = 0;
                r_pm_sa[i] = 0L;
                r_pm_name[i] = "";
                r_pm_suffix[i] = "";
                r_pm_age[i] = 0;
                r_pm_planNo[i] = 0;
                r_pm_tp[i] = 0.0;
                r_pm_yftp[i] = 0L;
                r_pm_hftp[i] = 0L;
                r_pm_qftp[i] = 0L;
                r_pm_mftp[i] = 0L;
                r_pm_ystp[i] = 0L;
                r_pm_hstp[i] = 0L;
                r_pm_qstp[i] = 0L;
                r_pm_mstp[i] = 0L;
                r_pm_ybp[i] = 0L;
                r_pm_hbp[i] = 0L;
                r_pm_qbp[i] = 0L;
                r_pm_mbp[i] = 0L;
                r_pm_yfgst[i] = 0L;
                r_pm_hfgst[i] = 0L;
                r_pm_qfgst[i] = 0L;
                r_pm_mfgst[i] = 0L;
                r_pm_ysgst[i] = 0L;
                r_pm_hsgst[i] = 0L;
                r_pm_qsgst[i] = 0L;
                r_pm_msgst[i] = 0L;
            }

            //Reset each Plan Field
            for (int i = 1; i < 110; i++) {
                // The per-plan year tables are cleared for rows 1 to 109 and columns 1 to 39; row
                // 0 and column 0 are not touched.
                for (int j = 1; j < 40; j++) {
                    r_pmf_premium[i][j] = 0L;
                    r_pmf_n_cover[i][j] = 0L;
                    r_pmf_a_cover[i][j] = 0L;
                    r_pmf_returns[i][j] = 0L;
                    r_pmf_sv[i][j] = 0L;
                }
            }
            // Restores the counters to their start values: one row, the header, and no plans.
            r_planCount = 0;
            rowNumber = 1;
            r_pm_member_count = 1;
            r_pm_editFlag = 0;

            // Null Checks before clearing views
            if (planTable != null) {
                planTable.removeAllViews();
            } else {
                Log.e("MixData", "plan_table is null");
            }

            if (FooterTable != null) {
                FooterTable.removeAllViews();
            } else {
                Log.e("MixData", "benefit_footer_table is null");
            }

            // Disables the report button again, as at startup with no plans, and zeroes the plan
            // count last, after everything that depends on it.
            reportButton.setTextColor(Color.LTGRAY);
            reportButton.setEnabled(false);
            r_pm_planCount = 0;
        }
    }

    //Fill the plan spinner with the plans offered for the entered age
    public final void populatePlanSpinner() {
        // Chooses the plan list by age bracket, checked from oldest to youngest, so each age falls
        // into the first bracket whose lower bound it exceeds.
        ArrayList<String> planList = new ArrayList<>();
        // An empty age field leaves the spinner's current adapter as it is.
        if (ageInput.getText().length() != 0) {
            int age = ReportFormHelper.readIntInput(ageInput);
            // Ages of 101 or more also leave the current list in place instead of clearing it.
            if (age < 101) {
                // Ages 80 to 100 get a single plan, so the spinner has just one choice.
                if (age > 79) {
                    planList.add("857-Jeevan Akshay VII");
                } else if (age > 75) {
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("872-Jeevan Dhara II");
                } else if (age > 70) {
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("867-New Pension Plus");
                    planList.add("872-Jeevan Dhara II");
                } else if (age > 65) {
                    planList.add("849-Nivesh Plus");
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("867-New Pension Plus");
                    planList.add("872-Jeevan Dhara II");
                } else if (age > 60) {
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("955-New Jeevan Amar");
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("865-Dhan Sanchay");
                    planList.add("867-New Pension Plus");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("872-Jeevan Dhara II");
                    planList.add("905-Cancer Cover");
                    planList.add("917-Single Premium Endowment");
                } else if (age > 59) {
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("955-New Jeevan Amar");
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("867-New Pension Plus");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("872-Jeevan Dhara II");
                    planList.add("873-Index Plus");
                    planList.add("905-Cancer Cover");
                    planList.add("917-Single Premium Endowment");
                } else if (age > 55) {
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("955-New Jeevan Amar");
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("867-New Pension Plus");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("872-Jeevan Dhara II");
                    planList.add("873-Index Plus");
                    planList.add("905-Cancer Cover");
                    planList.add("917-Single Premium Endowment");
                    planList.add("936-Jeevan Labh");
                } else if (age > 50) {
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("955-New Jeevan Amar");
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("867-New Pension Plus");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("872-Jeevan Dhara II");
                    planList.add("873-Index Plus");
                    planList.add("905-Cancer Cover");
                    planList.add("914-New Endowment");
                    planList.add("917-Single Premium Endowment");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("947-Jeevan Shiromani");
                    planList.add("948-Bima Shree");
                } else if (age > 45) {
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("955-New Jeevan Amar");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("867-New Pension Plus");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("872-Jeevan Dhara II");
                    planList.add("873-Index Plus");
                    planList.add("905-Cancer Cover");
                    planList.add("914-New Endowment");
                    planList.add("915-Jeevan Anand");
                    planList.add("916-Bima Bachat");
                    planList.add("917-Single Premium Endowment");
                    planList.add("920-20 Year MoneyBack");
                    planList.add("933-Jeevan Lakshya");
                    planList.add("935-New Endowment Plus");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("947-Jeevan Shiromani");
                    planList.add("948-Bima Shree");
                } else if (age > 29) {
                    planList.add("955-New Jeevan Amar");
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("858-New Jeevan Shanti");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("867-New Pension Plus");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("872-Jeevan Dhara II");
                    planList.add("873-Index Plus");
                    planList.add("914-New Endowment");
                    planList.add("915-Jeevan Anand");
                    planList.add("916-Bima Bachat");
                    planList.add("917-Single Premium Endowment");
                    planList.add("920-20 Year MoneyBack");
                    planList.add("921-25 Year Money Back");
                    planList.add("933-Jeevan Lakshya");
                    planList.add("935-New Endowment Plus");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("905-Cancer Cover");
                    planList.add("947-Jeevan Shiromani");
                    planList.add("948-Bima Shree");
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                } else if (age > 24) {
                    planList.add("857-Jeevan Akshay VII");
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("955-New Jeevan Amar");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("867-New Pension Plus");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("872-Jeevan Dhara II");
                    planList.add("873-Index Plus");
                    planList.add("914-New Endowment ");
                    planList.add("915-Jeevan Anand");
                    planList.add("916-Bima Bachat");
                    planList.add("917-Single Premium Endowment");
                    planList.add("920-20 Year MoneyBack");
                    planList.add("921-25 Year Money Back");
                    planList.add("933-Jeevan Lakshya");
                    planList.add("935-New Endowment Plus");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("905-Cancer Cover");
                    planList.add("947-Jeevan Shiromani");
                    planList.add("948-Bima Shree");
                } else if (age > 19) {
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("955-New Jeevan Amar");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("872-Jeevan Dhara II");
                    planList.add("873-Index Plus");
                    planList.add("914-New Endowment ");
                    planList.add("915-Jeevan Anand");
                    planList.add("916-Bima Bachat");
                    planList.add("917-Single Premium Endowment");
                    planList.add("920-20 Year MoneyBack");
                    planList.add("921-25 Year Money Back");
                    planList.add("933-Jeevan Lakshya");
                    planList.add("935-New Endowment Plus");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("905-Cancer Cover");
                    planList.add("947-Jeevan Shiromani");
                    planList.add("948-Bima Shree");
                } else if (age > 17) {
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("955-New Jeevan Amar");
                    planList.add("859-Saral Jeevan Bima");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("870-Jeevan Kiran");
                    planList.add("871-Jeevan Utsav");
                    planList.add("873-Index Plus");
                    planList.add("914-New Endowment");
                    planList.add("915-Jeevan Anand");
                    planList.add("916-Bima Bachat");
                    planList.add("917-Single Premium Endowment");
                    planList.add("920-20 Year MoneyBack");
                    planList.add("921-25 Year Money Back");
                    planList.add("933-Jeevan Lakshya");
                    planList.add("935-New Endowment Plus");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("948-Bima Shree");
                    planList.add("947-Jeevan Shiromani");
                } else if (age > 14) {
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("865-Dhan Sanchay");
                    planList.add("871-Jeevan Utsav");
                    planList.add("873-Index Plus");
                    planList.add("914-New Endowment");
                    planList.add("915-Jeevan Anand");
                    planList.add("916-Bima Bachat");
                    planList.add("917-Single Premium Endowment");
                    planList.add("920-20 Year MoneyBack");
                    planList.add("921-25 Year Money Back");
                    planList.add("933-Jeevan Lakshya");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("948-Bima Shree");
                    planList.add("935-New Endowment Plus");
                } else if (age > 13) {
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("865-Dhan Sanchay");
                    planList.add("871-Jeevan Utsav");
                    planList.add("873-Index Plus");
                    planList.add("914-New Endowment");
                    planList.add("917-Single Premium Endowment");
                    planList.add("920-20 Year MoneyBack");
                    planList.add("921-25 Year Money Back");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("948-Bima Shree");
                    planList.add("935-New Endowment Plus");
                } else if (age > 12) {
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("865-Dhan Sanchay");
                    planList.add("871-Jeevan Utsav");
                    planList.add("873-Index Plus");
                    planList.add("874-Amrit Baal");
                    planList.add("914-New Endowment");
                    planList.add("917-Single Premium Endowment");
                    planList.add("920-20 Year MoneyBack");
                    planList.add("921-25 Year Money Back");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("948-Bima Shree");
                    planList.add("935-New Endowment Plus");
                } else if (age > 7) {
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("865-Dhan Sanchay");
                    planList.add("871-Jeevan Utsav");
                    planList.add("873-Index Plus");
                    planList.add("874-Amrit Baal");
                    planList.add("914-New Endowment ");
                    planList.add("917-Single Premium Endowment");
                    planList.add("932-Child MoneyBack");
                    planList.add("934-Jeevan Tarun");
                    planList.add("936-Jeevan Labh");
                    planList.add("943-Aadhar Stambh");
                    planList.add("944-Aadhar Shila");
                    planList.add("945-Jeevan Umang");
                    planList.add("948-Bima Shree");
                    planList.add("935-New Endowment Plus");
                } else if (age > 2) {
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("865-Dhan Sanchay");
                    planList.add("871-Jeevan Utsav");
                    planList.add("873-Index Plus");
                    planList.add("874-Amrit Baal");
                    planList.add("917-Single Premium Endowment");
                    planList.add("945-Jeevan Umang");
                    planList.add("932-Child MoneyBack");
                    planList.add("934-Jeevan Tarun");
                    planList.add("935-New Endowment Plus");
                } else {
                    // Covers ages up to 2, including 0 and any negative value that parses.
                    planList.add("849-Nivesh Plus");
                    planList.add("852-SIIP");
                    planList.add("860-Bima Jyoti");
                    planList.add("863-Dhan Rekha");
                    planList.add("871-Jeevan Utsav");
                    planList.add("873-Index Plus");
                    planList.add("874-Amrit Baal");
                    planList.add("917-Single Premium Endowment");
                    planList.add("945-Jeevan Umang");
                    planList.add("932-Child MoneyBack");
                    planList.add("934-Jeevan Tarun");
                    planList.add("935-New Endowment Plus");
                }
                // Replacing the adapter resets the selection to the first entry of the new list.
                ArrayAdapter<String> planListAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, planList);
                planSpinner.setAdapter(planListAdapter);
            }
        }
    }

    //Date of birth
    @Override
    public void sendInput(String s) throws ParseException {
        // Shows the chosen date text before parsing, so the field holds it even if parse then
        // throws ParseException for a string that is not in dd/MM/yyyy form.
        dobInput.setText(s);
        // The format uses Locale.US, so digits parse the same way on any device language setting.
        dob = dateFormat.parse(s);

        // Turning the date into milliseconds and back into a new Calendar gives the same instant,
        // so dobCalendar matches dob.
        Calendar dobC = Calendar.getInstance();
        assert dob != null;
        dobC.setTime(dob);
        long dobDate = dobC.getTimeInMillis();
        //calc codes
        Calendar dobCalendar = Calendar.getInstance();
        dobCalendar.setTimeInMillis(dobDate);

        //Current Date
        Calendar currentCal = Calendar.getInstance();
        // Raw differences in year, month and day; Calendar.MONTH is zero-based, but both sides use
        // the same base, so the month difference is right.
        int ageYear = currentCal.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);
        int ageMonth = currentCal.get(Calendar.MONTH) - dobCalendar.get(Calendar.MONTH);
        int ageDay = currentCal.get(Calendar.DAY_OF_MONTH) - dobCalendar.get(Calendar.DAY_OF_MONTH);

        //Completed years
        int completedYears;
        // A negative month difference means this year's birthday has not come yet, so one year is
        // taken off.
        if (ageMonth < 0) {
            completedYears = ageYear - 1;
        } else {
            completedYears = ageYear;
        }
        // In the birthday month with the day still ahead, the birthday has not come yet either.
        if ((ageMonth == 0) && (ageDay < 0)) {
            completedYears--;
        }

        //Age nearest birthday
        if (ageMonth > 6 || ageMonth == 6 && ageDay > 0) {
            // Rounds up when more than six months have passed since the last birthday, counting
            // six months plus at least one day.
            ageYear++;
        } else if (ageMonth == -6 && ageDay < 0) {
            // Birthday six months and some days ahead: the raw year difference counts a birthday
            // not yet reached, so it is taken down one.
            ageYear--;
        } else if (ageMonth < -6 && ageMonth > -12) {
            // Birthday seven to eleven months ahead: the same downward correction, with the
            // nearest birthday behind us.
            ageYear--;
        }

        // Adults get age at nearest birthday, minors completed years; e.g. year difference 40 with
        // ageMonth -6 and ageDay -5 gives completed 39 and nearest 39, while year difference 10
        // with ageMonth 7 gives 10 because completed years is under 18.
        String age = String.valueOf(completedYears >= 18 ? ageYear : completedYears);
        ageInput.setText(age);
    }

    //onNothing Selected
    @Override
    public void onNothingSelected(AdapterView<?> parent){

    }
    //OnClick
    @Override
    public void onClick(View view){

    }
    //Selected
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){

    }

    /**
     * Handles the up arrow: clears the quotation, then either shows an interstitial ad or finishes
     * the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The reset runs before any ad is shown, so shared plan state is cleared whichever way
            // the screen closes.
            resetQuotation();
            //Ad Loader
            if (!r_premium) {
                // interstitialAd is non-null only once a load has stored an ad; when it is shown,
                // this method does not call finish itself.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                } else {
                    Log.d(logTag, "Interstitial add not loaded");
                    // The earlier call has already set r_pm_planCount to 0, so this second reset
                    // leaves state unchanged before the activity closes.
                    resetQuotation();
                    finish();
                }
            } else {
                // Premium users close the screen straight away, with no ad.
                finish();
            }
            return true;
        }
        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
