/*
 * Collects the inputs for a unit-linked plan illustration: name, date of birth and age, premium
 * mode and amount, term, sum assured option and fund, plus an optional NAV and CAGR projection and
 * custom images for a report. onCreate binds the views, fills each spinner from the plan number in
 * the shared static r_plan_no, builds a fixed table of fund NAVs per plan, starts an anonymous
 * Firebase sign-in and hands this activity to a set of listener objects. The static helpers take
 * the activity as a parameter and read or write its public fields, so any holder of the activity
 * can drive them. Some state lives outside the class, in IllustrationState statics such as
 * r_premium, r_plan_start_date, r_initial_nav and r_imgString. The sum assured list must be built
 * before the term list, because updateTermOptions reads the selected sum assured position. Images
 * go from a source dialog to the picker, through cropImage, and are then stored as Base64 PNG
 * strings in the "ProfileData" preferences by saveImage.
 */
package com.evmezo.creation_plan.ulip;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import static app.ui.listeners.IllustrationState.r_custImgUploaded;
import static app.ui.listeners.IllustrationState.r_fullPageUploaded;
import static app.ui.listeners.IllustrationState.r_imgString;
import static app.ui.listeners.IllustrationState.r_initial_nav;
import static app.ui.listeners.IllustrationState.r_plan_feature;
import static app.ui.listeners.IllustrationState.r_plan_label;
import static app.ui.listeners.IllustrationState.r_plan_name;
import static app.ui.listeners.IllustrationState.r_plan_no;
import static app.ui.listeners.IllustrationState.r_plan_start_date;
import static app.ui.listeners.IllustrationState.r_premium;

import app.listeners.CalculateClickListener;
import app.listeners.ClickHandler;
import app.listeners.ImageSpinnerListener;
import app.listeners.IndexPlanSpinnerListener;
import app.listeners.PlanCatalog;
import app.listeners.PlanSpinnerListener;
import app.listeners.TextColorAnimator;
import app.listeners.UlipConfirmClickListener;
import app.listeners.UlipDatePickedListener;
import app.listeners.UlipDatePickerClickListener;
import app.listeners.UlipDateTextWatcher;
import app.listeners.UlipFullPageToggleListener;
import app.listeners.UlipFundSelectListener;
import app.listeners.UlipFundSpinnerListener;
import app.listeners.UlipHeaderToggleListener;
import app.listeners.UlipImageLoadResultListener;
import app.listeners.UlipImagePickListener;
import app.listeners.UlipImageToggleListener;
import app.listeners.UlipInputWatcher;
import app.listeners.UlipUploadImageClickListener;
import app.listeners.UlipFullPageImageClickListener;
import app.listeners.UlipCustomImageClickListener;
import app.listeners.UlipCagrClickListener;
import app.listeners.UlipReturnsModeListener;
import app.listeners.UlipSelectionListener;
import app.listeners.UlipSignInCompleteListener;
import app.listeners.UlipPremiumModeListener;
import app.listeners.UlipUriResultListener;

import app.util.ReportFormHelper;


import app.ui.listeners.DateInputListener;

import app.database.DatabaseAccess;

import app.databinding.UlipDataEntryBinding;

import app.plan.listeners.PublicFunctions;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.MainActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;


import android.annotation.SuppressLint;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements DateInputListener so that a date picker can push the chosen date of birth back
 * through sendInput.
 */
public class UlipDataEntry extends AppCompatActivity implements DateInputListener {

    public static final int DEFAULT_VALUE = 0;
    public TextInputEditText nameInput, dobInput, ageInput, premiumInput;
    public Spinner termSpinner, premiumModeSpinner, imageSpinner, fundSpinner, saSpinner, prefixSpinner;
    public TextInputLayout premiumLayout, ageLayout;
    public Button calculateButton;
    public AdView adView;
    public SimpleDateFormat dateFormat;
    public TextView subHeadingView;
    /**
     * While this is false, or the app is not premium, updateLaunchDate only shows the launch date
     * and returns before any fund NAV lookup.
     */
    public boolean navEditable = false;
    public AssetManager assets;

    /**
     * Point at the "planFundNavMap" and "navDate" paths of the default Firebase database; both are
     * assigned in onCreate.
     */
    public DatabaseReference planFundNavRef, navDateRef;
    /**
     * Keyed by plan number, then by fund name, giving a NAV. updateLaunchDate reads it. If the
     * selected plan has no entry, the CAGR shown is 0.0; if the plan is present but the fund is
     * not, the NAV shown is 0.0.
     */
    public final HashMap<Integer, Map<String, Double>> fundNavCache = new HashMap<>();
    /**
     * Used by updateLaunchDate both as the text for the NAV date field and as the end date of the
     * CAGR period.
     */
    public String navDateText;
    public FirebaseAuth auth;
    public UlipDataEntryBinding binding;
    /**
     * Must be set before showAlert is called, because showAlert shows whatever text this holds.
     */
    public String alertMessage = "";
    /**
     * Filled by updateLaunchDate from detail 1 of the PlanCatalog entry for the selected plan, and
     * mirrored into r_plan_start_date.
     */
    public String launchDate = "";
    public final UlipDatePickedListener dateListener = new UlipDatePickedListener(this);
    public EditText initialNavInput;
    public EditText expectedGrowthInput;
    /**
     * Attached in onCreate to the NAV date field of the projection section.
     */
    public final UlipDateTextWatcher dateTextWatcher = new UlipDateTextWatcher(this);
    /**
     * Set with minPremium by updatePremiumOptions. A plan and mode pair with no case there keeps
     * the previous values, and the first call starts from an empty hint.
     */
    public String minPremiumText = "";
    public Long minPremium;
    public String defaultImage = "savings1.png";
    /**
     * Activity result launchers must be registered before the activity is started. Registering
     * them as field initializers does this during construction. This one opens the system content
     * picker, and its result goes to UlipUriResultListener.
     */
    public final ActivityResultLauncher imagePicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            new UlipUriResultListener(this));
    public ImageView imagePreview;
    /**
     * Takes a CropImageContractOptions request built by cropImage and delivers the cropped result
     * to UlipImageLoadResultListener.
     */
    public final ActivityResultLauncher cropImage = registerForActivityResult(
            new CropImageContract(),
            new UlipImageLoadResultListener(this));
    public Bitmap bitmap;
    public Long premiumAmountLong;
    public Date selectedDate;
    public Double navValue = 0.0;
    /**
     * A fixed NAV table filled in onCreate, keyed by plan number and then by the exact fund name.
     * Fund names differ between plans, so lookups must match spelling and case.
     */
    public final HashMap<Integer, Map<String, Double>> planFundNavs = new HashMap<>();
    /**
     * Read from r_plan_no once at construction and again in onCreate. All later plan-specific
     * branches compare against this field.
     */
    public int planNo = r_plan_no;
    public int unusedCounter = 0;
    /**
     * Selects which image is being handled. 1 is the imagePreview view stored under "prem_img", 2
     * is the customer image stored under "cust_img", and 3 is the full-page image stored under
     * "full_page_img". It decides the crop ratio, the source view, the resize size and the
     * preference key.
     */
    public int imageTarget = 0;
    /**
     * Holds 30 until updateTermOptions parses the age field.
     */
    public int age = 30;
    /**
     * For plans 867 and 873 these hold the entry-age bounds that match the age hint, 25 to 75 and
     * 0 to 60. Other plans leave them at 0.
     */
    public int minTerm = 0;
    public int maxTerm = 0;
    /**
     * The sum assured spinner position captured at the start of updateTermOptions. For plan 849 it
     * chooses between the two term rules.
     */
    public int saPosition = 0;
    /**
     * The last term offered in the list built by updateTermOptions; terms are added from the first
     * term up to and including this value.
     */
    public int termMax = 0;
    /**
     * Set to 1, 2, 4 or 12 by updatePremiumOptions to match the Yly, Hly, Qly and Mly modes;
     * single premium also uses 1.
     */
    public int premiumFrequency = 0;
    /**
     * The fund chosen (1 for the first) and the growth rate it suggests.
     */
    public int fundIndex;
    public Double expectedReturn;

    /**
     * Age limits of plan 873 (New Index Plus), 90 days to 60, kept in minTerm and maxTerm like
     * the other plans' limits.
     */
    public static void applyNewIndexPlusLimits(UlipDataEntry ulipDE) {
        // Gives the same hint and bounds that updatePremiumOptions sets for plan 873, so it makes
        // no difference which of the two runs last.
        ulipDE.ageLayout.setHint("Min 90 days Max 60");
        ulipDE.minTerm = 0;
        ulipDE.maxTerm = 60;
    }

    /**
     * Shows a one-button notice. Because the OK button has a null listener, pressing it simply
     * dismisses the dialog.
     */
    public static void showPremiumAlert(UlipDataEntry ulipDataEntry) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(ulipDataEntry);
        builder1.setMessage("This feature available for Premium Version of App only!!");
        builder1.setTitle("Alert!");
        builder1.setPositiveButton("OK", null);
        builder1.setCancelable(true);
        builder1.create().show();
    }

    /**
     * Offers two sources. The Camera button hands off to UlipConfirmClickListener and the Gallery
     * button to UlipImagePickListener; both are given this activity.
     */
    public static void showImageSourceDialog(UlipDataEntry target) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(target);
        builder1.setMessage("How do you want to upload and image?");
        builder1.setTitle("Select");
        builder1.setPositiveButton("Camera", new UlipConfirmClickListener(target));
        builder1.setNegativeButton("Gallery", new UlipImagePickListener(target));
        builder1.create().show();
    }

    // Rectangular crop with the aspect ratio of the image target
    public static void cropImage(UlipDataEntry context, Uri imageUri) {
        // The ratio follows the size saveImage later scales to. Target 1 uses 640:420, the same as
        // 640 x 420. Target 3 uses 21:30, because 1050/1500 = 0.7 = 21/30. Target 2 is square, to
        // match 320 x 320.
        if (context.imageTarget == 1) {
            CropImageOptions cropOptions = new CropImageOptions();
            CropImageContractOptions cropRequest = new CropImageContractOptions(imageUri, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(640, 420);
            context.cropImage.launch(cropRequest);
        } else if (context.imageTarget == 2) {
            CropImageOptions cropOptions = new CropImageOptions();
            CropImageContractOptions cropRequest = new CropImageContractOptions(imageUri, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(1, 1);
            context.cropImage.launch(cropRequest);
        } else if (context.imageTarget == 3) {
            CropImageOptions cropOptions = new CropImageOptions();
            CropImageContractOptions cropRequest = new CropImageContractOptions(imageUri, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(21, 30);
            context.cropImage.launch(cropRequest);
        } else {
            CropImageOptions cropOptions = new CropImageOptions();
            CropImageContractOptions cropRequest = new CropImageContractOptions(imageUri, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(1, 1);
            context.cropImage.launch(cropRequest);
        }
    }

    /**
     * Takes the bitmap currently shown in the view for imageTarget, scales it to that target's
     * size, encodes it as a Base64 PNG and saves it in the private "ProfileData" preferences under
     * the target's key.
     */
    public static void saveImage(UlipDataEntry target) {
        Log.d("UlipDE", "ImgID:" + target.imageTarget);
        SharedPreferences prefs = target.getSharedPreferences("ProfileData", MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor myEdit = prefs.edit();
        BitmapDrawable drawable = null;
        if (target.imageTarget == 1) {
            drawable = (BitmapDrawable) target.imagePreview.getDrawable();
        } else if (target.imageTarget == 2) {
            drawable = (BitmapDrawable) target.binding.includeCustPdf.ivCustImg.getDrawable();
        } else if (target.imageTarget == 3) {
            drawable = (BitmapDrawable) target.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable();
        }

        Bitmap bitmap = drawable.getBitmap();
        // If resizing throws, the stack trace is printed and the unscaled bitmap is encoded
        // instead.
        try {
            if (target.imageTarget == 1) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 640, 420);
            } else if (target.imageTarget == 2) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 320, 320);
            } else if (target.imageTarget == 3) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 1050, 1500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        String image_str = ReportFormHelper.bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream, 0);
        // All three targets are persisted. Only targets 2 and 3 set the shared upload flags.
        // Target 2 also keeps the encoded string in r_imgString, so other code can use it without
        // reading the preferences.
        if (target.imageTarget == 1) {
            myEdit.putString("prem_img", image_str);
        } else if (target.imageTarget == 2) {
            myEdit.putString("cust_img", image_str);
            r_imgString = image_str;
            r_custImgUploaded = true;
        } else if (target.imageTarget == 3) {
            myEdit.putString("full_page_img", image_str);
            r_fullPageUploaded = true;
        }
        // apply() writes to disk in the background, while the in-memory preferences change at
        // once.
        myEdit.apply();
    }

    /**
     * Sets the premium hint from the mode and term spinners. Terms under 15 get the higher figure.
     * For example, mode 1 with term 12 gives "Min 24,000", and with term 20 gives "Min 15,000".
     * Modes above 2 keep the defaults, "Min 4000" or " Min 2,500".
     */
    public static void updatePremiumHint(UlipDataEntry ulipDE) {
        try {
            Object selectedTermObj = ulipDE.binding.spinnerUlipTermSelect.getSelectedItem();
            // Returns early, leaving the hint unchanged, when no premium mode is selected.
            if (ulipDE.binding.spinnerUlipPremiumMode.getSelectedItem() == null) {
                return;
            }
            int premiumMode = ulipDE.binding.spinnerUlipPremiumMode.getSelectedItemPosition();
            // An empty term list also leaves the hint unchanged. updateTermOptions produces an
            // empty list for plan 873 above age 60, and for plans it has no case for.
            if (selectedTermObj == null || ulipDE.binding.spinnerUlipTermSelect.getAdapter().isEmpty()) {
                return;
            }
            int term = Integer.parseInt(selectedTermObj.toString());
            String hint = "Min 4000";
            String minPremiumText = " Min 2,500";
            if (premiumMode == 0) {
                minPremiumText = "Min 30,000";
                hint = "Min 48,000";
            } else if (premiumMode == 1) {
                minPremiumText = "Min 15,000";
                hint = "Min 24,000";
            } else if (premiumMode == 2) {
                minPremiumText = "Min 7,500";
                hint = "Min 12,000";
            }
            // The term is compared as a whole number, so term 15 already falls on the lower,
            // second figure.
            if (term < 15) {
                ulipDE.binding.etUlipPremiumLayout.setHint(hint);
            } else {
                ulipDE.binding.etUlipPremiumLayout.setHint(minPremiumText);
            }
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * Fills the launch date line and, on the premium path, the NAV, NAV date and CAGR fields for
     * the selected plan and fund. The plan number is the first three characters of the plan entry:
     * for example, "852-SIIP" gives "852", which parses to 852.
     */
    public static void updateLaunchDate(UlipDataEntry target) {
        String planNoString = target.binding.includeProjection.spPlan.getSelectedItem().toString()
                .substring(0, 3).trim();
        int planNo = Integer.parseInt(planNoString);

        // On this path the text always states an initial NAV of 10.0, and no fund data is
        // consulted.
        if (!target.navEditable || !r_premium) {
            // Default state: always "10" at launch
            r_plan_start_date = target.launchDate = new PlanCatalog().getUlipPlanDetails(planNo, 1);
            target.binding.includeProjection.launchDateDescription.setText(
                    "(Plan launched on " + target.launchDate + " with initial NAV of 10.0)"
            );
            return;
        }

        // Premium flow: look up the cached fund NAV
        if (target.binding.includeProjection.spPlan.getSelectedItem() == null ||
                target.binding.includeProjection.spFund.getSelectedItem() == null) {
            return;
        }

        String fundNameSel = target.binding.includeProjection.spFund.getSelectedItem().toString();
        // The key is the plan number parsed above, and the fund is matched by its exact display
        // name.
        Map<String, Double> planFunds = target.fundNavCache.get(planNo);

        if (planFunds != null) {
            Double navValue = planFunds.get(fundNameSel);
            if (navValue != null) {
                r_plan_start_date = target.launchDate = new PlanCatalog().getUlipPlanDetails(planNo, 1);
                target.binding.includeProjection.launchDateDescription.setText(
                        "(Plan launched on " + target.launchDate + " with initial NAV of 10.0)"
                );

                // Only proceed with CAGR if premium
                if (r_premium) {
                    try {
                        target.binding.includeProjection.etNAVLayout.getEditText()
                                .setText(String.format("%.4f", navValue));
                        r_initial_nav = navValue;

                        // NAV date
                        target.binding.includeProjection.etNAVDateLayout.getEditText()
                                .setText(target.navDateText);

                        // The growth runs from the fixed launch NAV of 10.0 to the cached NAV,
                        // between the plan's launch date and navDateText. The result is shown
                        // without rounding.
                        Double cagr = PublicFunctions.calculateCAGR(
                                10.0, navValue, target.launchDate, target.navDateText
                        );
                        target.binding.includeProjection.tvCAGR.setText(String.valueOf(cagr));
                    } catch (Exception e) {
                        Log.e("UlipDE", "Error calculating CAGR: " + e.getMessage());
                    }
                }
            } else {
                // Fund not available
                target.binding.includeProjection.etNAVLayout.getEditText().setText("0.0");
            }
        } else {
            target.binding.includeProjection.tvCAGR.setText("0.0");
        }
    }

    /**
     * Chooses the minimum premium, its hint text and premiumFrequency from the plan number and the
     * premium mode position. The positions follow the mode lists built in onCreate. Plan 849 has
     * only Single. Plan 867 lists Single, Yly, Hly, Qly, Mly, so both index 0 and index 1 give
     * frequency 1. Other plans list Yly, Hly, Qly, Mly. For example, plan 852 at index 2 gives
     * "Min 12,000", 12000 and frequency 4.
     */
    public static void updatePremiumOptions(UlipDataEntry ulipDE) {
        int premiumModeIndex = ulipDE.premiumModeSpinner.getSelectedItemPosition();
        if (ulipDE.planNo == 849) {
            ulipDE.minPremiumText = "Min 1,00,000";
            ulipDE.minPremium = 100000L;
            ulipDE.premiumFrequency = 1; //Single
        } else if (ulipDE.planNo == 935) {
            if (premiumModeIndex == 0) {
                ulipDE.minPremiumText = "Min 20,000";
                ulipDE.minPremium = 20000L;
                ulipDE.premiumFrequency = 1;
            } else if (premiumModeIndex == 1) {
                ulipDE.minPremiumText = "Min 13,000";
                ulipDE.minPremium = 13000L;
                ulipDE.premiumFrequency = 2;
            } else if (premiumModeIndex == 2) {
                ulipDE.minPremiumText = "Min 8,000";
                ulipDE.minPremium = 8000L;
                ulipDE.premiumFrequency = 4;
            } else if (premiumModeIndex == 3) {
                ulipDE.minPremiumText = "Min 3,000";
                ulipDE.minPremium = 3000L;
                ulipDE.premiumFrequency = 12;
            }
        } else if (ulipDE.planNo == 852) {
            if (premiumModeIndex == 0) {
                ulipDE.minPremiumText = "Min 40,000";
                ulipDE.minPremium = 40000L;
                ulipDE.premiumFrequency = 1;
            } else if (premiumModeIndex == 1) {
                ulipDE.minPremiumText = "Min 22,000";
                ulipDE.minPremium = 22000L;
                ulipDE.premiumFrequency = 2;
            } else if (premiumModeIndex == 2) {
                ulipDE.minPremiumText = "Min 12,000";
                ulipDE.minPremium = 12000L;
                ulipDE.premiumFrequency = 4;
            } else if (premiumModeIndex == 3) {
                ulipDE.minPremiumText = "Min 4,000";
                ulipDE.minPremium = 4000L;
                ulipDE.premiumFrequency = 12;
            }
        } else if (ulipDE.planNo == 867) {
            // Plan 867 also narrows the age hint and bounds to 25 to 75 before picking its
            // premium.
            ulipDE.ageLayout.setHint("Min 25 Max 75");
            ulipDE.minTerm = 25;
            ulipDE.maxTerm = 75;
            if (premiumModeIndex == 0) {
                ulipDE.minPremiumText = "Min 1,00,000";
                ulipDE.minPremium = 100000L;
                ulipDE.premiumFrequency = 1;
            } else if (premiumModeIndex == 1) {
                ulipDE.minPremiumText = "Min 30,000";
                ulipDE.minPremium = 30000L;
                ulipDE.premiumFrequency = 1;
            } else if (premiumModeIndex == 2) {
                ulipDE.minPremiumText = "Min 16,000";
                ulipDE.minPremium = 16000L;
                ulipDE.premiumFrequency = 2;
            } else if (premiumModeIndex == 3) {
                ulipDE.minPremiumText = "Min 9,000";
                ulipDE.minPremium = 9000L;
                ulipDE.premiumFrequency = 4;
            } else if (premiumModeIndex == 4) {
                ulipDE.minPremiumText = "Min 3,000";
                ulipDE.minPremium = 3000L;
                ulipDE.premiumFrequency = 12;
            }
        } else if (ulipDE.planNo == 873) {
            ulipDE.ageLayout.setHint("Min 90 days Max 60");
            ulipDE.minTerm = 0;
            ulipDE.maxTerm = 60;
            if (premiumModeIndex == 0) {
                ulipDE.minPremiumText = "Min 30,000";
                ulipDE.minPremium = 30000L;
                ulipDE.premiumFrequency = 1;
            } else if (premiumModeIndex == 1) {
                ulipDE.minPremiumText = "Min 15,000";
                ulipDE.minPremium = 15000L;
                ulipDE.premiumFrequency = 2;
            } else if (premiumModeIndex == 2) {
                ulipDE.minPremiumText = "Min 7,500";
                ulipDE.minPremium = 7500L;
                ulipDE.premiumFrequency = 4;
            } else if (premiumModeIndex == 3) {
                ulipDE.minPremiumText = "Min 2,500";
                ulipDE.minPremium = 2500L;
                ulipDE.premiumFrequency = 12;
            }
        }
        // Runs for every plan. A plan without a case here shows whatever minPremiumText already
        // held.
        ulipDE.premiumLayout.setHint(ulipDE.minPremiumText);
    }

    /**
     * Non-lenient parsing rejects out-of-range fields. For example, day 31 in a 30-day month fails
     * instead of rolling into the next month.
     */
    public static boolean isValidDate(String dateString) {
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        try {
            sdf.parse(dateString);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Has no buttons. Because it is cancelable, the user closes it with back or by tapping
     * outside.
     */
    public final void showAlert() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage(alertMessage);
        builder1.setTitle("Alert!");
        builder1.setCancelable(true);
        builder1.create().show();
    }

    /**
     * Validates in order: the launch date from PlanCatalog, then the typed NAV date, then the
     * typed NAV. Each failure shows a toast and returns 0. On success it computes growth from the
     * fixed NAV of 10.0 to the typed NAV, shows it to two decimals and returns it.
     */
    public final double calculateCagr() {
        double cagr = 0;
        try {
            String planNoString = binding.includeProjection.spPlan.getSelectedItem().toString()
                    .substring(0, 3).trim();
            int planNo = Integer.parseInt(planNoString);

            // launch date
            String launchDate = new PlanCatalog().getUlipPlanDetails(planNo, 1);
            if (launchDate == null || !isValidDate(launchDate)) {
                Toast.makeText(this, "Invalid or missing launch date", Toast.LENGTH_SHORT).show();
                return 0;
            }

            // user-entered NAV date (must be dd/MM/yyyy)
            String navDateText = binding.includeProjection.etNAVDateLayout.getEditText()
                    .getText().toString();
            if (!isValidDate(navDateText)) {
                Toast.makeText(this, "Invalid NAV date format!\n(dd/MM/yyyy required)", Toast.LENGTH_SHORT).show();
                return 0;
            }

            // user-entered NAV
            String navText = binding.includeProjection.etNAVLayout.getEditText().getText().toString();
            if (navText.isEmpty()) {
                Toast.makeText(this, "Fund NAV is empty", Toast.LENGTH_SHORT).show();
                return 0;
            }

            double initialNav = 10.0;
            double currentNav = Double.parseDouble(navText);
            cagr = PublicFunctions.calculateCAGR(initialNav, currentNav, launchDate, navDateText);

            binding.includeProjection.tvCAGR.setText(String.format("%.2f", cagr));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Invalid number format", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Error calculating CAGR: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return cagr;
    }

    /**
     * try-with-resources closes the asset stream even when decoding fails. If the file cannot be
     * opened, the trace is printed and the preview keeps its previous image.
     */
    public final void loadAssetImage(String imagePath) {
        // Open the asset file
        try (InputStream inputStream = assets.open(imagePath)) {
            // Decode the InputStream into a Bitmap
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // decodeStream returns null for data it cannot decode, which clears the preview.
            imagePreview.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the sum assured choices from the plan and the entry age, and only when the age
     * field has text. For plan 849, ages up to 35 get both multiples. Plan 852 gets 10 times below
     * 55 and 7 times otherwise. Plan 873 gets only 7 times above 50. Every other plan gets 10
     * times.
     */
    public final void updateSaOptions(int entAge) {
        if (binding.includeAgeDate.etEVAge.getText().length() != 0) {
            try {
                saSpinner = binding.spinnerUlipSASelect;
                ArrayList<String> list = new ArrayList<>();
                if (planNo == 849) {
                    if (entAge > 35) {
                        list.add("1.25 times single premium");
                    } else {
                        list.add("1.25 times single premium");
                        list.add("10 times single premium");
                    }
                } else if (planNo == 852) {
                    if (entAge < 55) {
                        list.add("10 times annualised premium");
                    } else {
                        list.add("7 times annualised premium");
                    }
                } else if (planNo == 873) {
                    if (entAge > 50) {
                        list.add("7 times annualised premium");
                    } else {
                        list.add("10 times annualised premium");
                        list.add("7 times annualised premium");
                    }
                } else {
                    list.add("10 times annualised premium");
                }
                // A new adapter resets the selection to the first item, so the selected position
                // used by updateTermOptions goes back to 0.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, list);
                saSpinner.setAdapter(arrayAdapter);
            } catch (NumberFormatException ignored) {
                Log.d("UlipDE", "Invalid Age");
            }
        }
    }

    /**
     * Rebuilds the term list from the plan, the parsed age and, for plan 849, the sum assured
     * position read first. Any plan without a branch here ends up with an empty list. A
     * non-numeric age is logged and leaves the term list unchanged.
     */
    public final void updateTermOptions(int launchPlanNo) {
        saPosition = saSpinner.getSelectedItemPosition();
        if (ageInput.getText().length() != 0) {
            try {
                age = Integer.parseInt(ageInput.getText().toString());
                ArrayList<String> list = new ArrayList<>();
                if (launchPlanNo == 849) {
                    if (saPosition == 0) {
                        termMax = 25;
                        int ageAtTerm = age;
                        // ageAtTerm starts at the entry age for term 10 and rises by one per term,
                        // so a term is kept while age + (term − 10) < 76. For example, age 70
                        // gives terms 10 to 15.
                        for (int i = 10; i < termMax + 1; i++) {
                            if (ageAtTerm < 76) {
                                list.add(String.valueOf(i));
                            }
                            ageAtTerm = ageAtTerm + 1;
                        }
                    } else {
                        // Entry age 31 to 35 allows terms 10 to 10, age 26 to 30 allows 10 to 20,
                        // and age 25 or less allows 10 to 25. For age 36 and above termMax is not
                        // set here, so it keeps its previous value.
                        if (age > 30 && age < 36) {
                            termMax = 10;
                        } else if (age > 25 && age < 31) {
                            termMax = 20;
                        } else if (age < 26) {
                            termMax = 25;
                        }

                        for (int i = 10; i < termMax + 1; i++) {
                            list.add(String.valueOf(i));
                        }
                    }
                } else if (launchPlanNo == 935) {
                    termMax = 20;
                    for (int i = 10; i < termMax + 1; i++) {
                        list.add(String.valueOf(i));
                    }
                } else if (launchPlanNo == 852) {
                    // Above 60 each extra year removes one term. For example, age 64 gives termMax
                    // 21, so terms 10 to 21.
                    if (age < 61) {
                        termMax = 25;
                    } else {
                        termMax = 25 - (age - 60);
                    }
                    for (int i = 10; i < termMax + 1; i++) {
                        list.add(String.valueOf(i));
                    }
                } else if (launchPlanNo == 867) {
                    // Uses the same age filter as plan 849. For example, age 60 keeps terms 10 to
                    // 25, even though termMax is 42.
                    termMax = 42;
                    int ageAtTerm = age;
                    for (int i = 10; i < termMax + 1; i++) {
                        if (ageAtTerm < 76) {
                            list.add(String.valueOf(i));
                        }
                        ageAtTerm = ageAtTerm + 1;
                    }
                } else if (launchPlanNo == 873) {
                    // Age 61 and above gets no terms at all, which leaves an empty term spinner.
                    if (age < 61) {
                        // Term ends at or before age 85, at most 25 years
                        termMax = Math.min(85 - age, 25);
                        // Calculate minimum term: either 10 years or (18-age)
                        int minTerm = Math.max(18 - age, 10);

                        // Add all terms from min to max
                        for (int i = minTerm; i < termMax + 1; i++) {
                            list.add(String.valueOf(i));
                        }
                    }
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, list);
                termSpinner.setAdapter(arrayAdapter);
            } catch (NumberFormatException ignored) {
                Log.d("UlipDE", "Error");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle(r_plan_name + " - " + r_plan_no);
        super.onCreate(savedInstanceState);
        binding = UlipDataEntryBinding.inflate(getLayoutInflater());
        LinearLayout pdfMainLayout = binding.getRoot();
        setContentView(pdfMainLayout);
        assets = getAssets();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Premium users never request an ad, and the banner is removed from the layout for them.
        adView = binding.adViewBannerDataEntryUlip;
        if (!r_premium) {
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        // Re-read here so that every plan-specific branch below uses the plan number current at
        // creation.
        planNo = r_plan_no;

        ageInput = binding.includeAgeDate.etEVAge;
        binding.includeAgeDate.tvEVHeadingDE.setText("DATA ENTRY");
        subHeadingView = binding.includeAgeDate.tvEVSubHeadingDE;
        String eventString = r_plan_name + " - " + r_plan_no;
        subHeadingView.setText(eventString);
        ageLayout = binding.includeAgeDate.etEVAgeLayout;
        termSpinner = binding.spinnerUlipTermSelect;
        premiumLayout = binding.etUlipPremiumLayout;
        calculateButton = binding.btUlipCalculate;
        nameInput = binding.includeAgeDate.etEVName;
        premiumInput = binding.etUlipPremium;
        initialNavInput = binding.includeProjection.etInitialNAVLayout.getEditText();
        expectedGrowthInput = binding.includeProjection.etNAVExpGrowth.getEditText();
        CheckBox addBenefitRider = binding.cbUlipAb;
        imagePreview = binding.includeCustPdf.ivPdfImgPreview;
        imageSpinner = binding.includeCustPdf.spPdfImgSelect;
        premiumModeSpinner = binding.spinnerUlipPremiumMode;
        dobInput = binding.includeAgeDate.etEVDOB;
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        fundSpinner = binding.spSelectFund;
        saSpinner = binding.spinnerUlipSASelect;
        // Plan 867 hides the rider checkbox, the sum assured selector and the rider sum assured
        // field. The sum assured card stays visible in both branches.
        if (planNo == 867) {
            binding.crdSA.setVisibility(View.VISIBLE);
            binding.cbUlipAb.setVisibility(View.GONE);
            binding.llSaSelect.setVisibility(View.GONE);
            binding.etUlipABSALayout.setVisibility(View.GONE);
        } else {
            binding.crdSA.setVisibility(View.VISIBLE);
            binding.cbUlipAb.setVisibility(View.VISIBLE);
            binding.llSaSelect.setVisibility(View.VISIBLE);
            binding.etUlipABSALayout.setVisibility(View.VISIBLE);
        }


        prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.suffix,
                R.layout.custom_spinner);
        prefixSpinner.setAdapter(arrayAdapter);

        ArrayList<String> imageList = new ArrayList<>();
        imageList.add("01-Default");
        imageList.add("02-Man-1");
        imageList.add("03-Woman-1");
        ReportFormHelper.addFour(imageList, "04-Children-1", "05-Children-2",
                "06-Money-1", "07-Money-2");
        ReportFormHelper.addFour(imageList, "08-Retirement-1", "09-Retirement-2",
                "10-Retirement-3", "11-ShareMarket-1");
        imageList.add("12-Health-1");
        imageList.add("13-Health-2");
        imageList.add("14-Savings-1");

        ArrayAdapter<String> arrayAdapterImages = new ArrayAdapter<>(this, R.layout.custom_spinner, imageList);
        imageSpinner.setAdapter(arrayAdapterImages);

        // Plan 873 offers only its two funds, whose names match its keys in planFundNavs. Every
        // other plan gets the same four funds.
        ArrayList<String> fundList = new ArrayList<>();
        if (planNo == 873) {
            fundList.add("Flexi Growth");
            fundList.add("Flexi Smart Growth");
        } else {
            ReportFormHelper.addFour(fundList, "Growth", "Balanced",
                    "Secured", "Bond");
        }
        ArrayAdapter<String> arrayAdapterFund = new ArrayAdapter<>(this, R.layout.custom_spinner, fundList);
        fundSpinner.setAdapter(arrayAdapterFund);
        fundSpinner.setSelection(0);

        // The order of this list defines the mode positions that updatePremiumOptions and
        // updatePremiumHint compare against.
        ArrayList<String> premFreqList = new ArrayList<>();
        if (planNo == 849) {
            premFreqList.add("Single");
        } else if (planNo == 867) {
            ReportFormHelper.addFour(premFreqList, "Single", "Yly", "Hly", "Qly");
            premFreqList.add("Mly");
        } else {
            ReportFormHelper.addFour(premFreqList, "Yly", "Hly", "Qly", "Mly");
        }
        ArrayAdapter<String> arrayAdapterPremFreq = new ArrayAdapter<>(this, R.layout.custom_spinner, premFreqList);
        premiumModeSpinner.setAdapter(arrayAdapterPremFreq);

        // When the age field already has text, the sum assured options are built before the term
        // options, because updateTermOptions reads the sum assured selection.
        if (!binding.includeAgeDate.etEVAge.getText().toString().isEmpty()) {
            int entAge = Integer.parseInt(binding.includeAgeDate.etEVAge.getText().toString());
            updateSaOptions(entAge);
            updateTermOptions(r_plan_no);
        }

        // Each plan entry starts with its three-digit plan number. This prefix is what
        // updateLaunchDate, calculateCagr and the loop below parse. If no entry matches, the
        // spinner stays on the first entry.
        if (binding.includeProjection.rbExistingReturns.isChecked()) {
            int temp = planNo;
            ArrayList<String> planNoList = new ArrayList<>();
            planNoList.add("172-Future Plus");
            planNoList.add("173-Jeevan Plus");
            planNoList.add("180-Money Plus");
            planNoList.add("181-Market Plus");
            planNoList.add("187-Fortune Plus");
            ReportFormHelper.addFour(planNoList, "188-Profit Plus", "191-Market Plus", "193-Money Plus", "194-Child Fortune Plus");
            ReportFormHelper.addFour(planNoList, "197-Jeevan Sathi", "802-Endowment Plus", "803-Pension Plus", "935-New Endowment Plus");
            ReportFormHelper.addFour(planNoList, "849-Nivesh Plus", "852-SIIP", "867-New Pension Plus", "873-New Index Plus");
            planNoList.add("901-Health Plus");
            ArrayAdapter<String> arrayAdapterPlanNo = new ArrayAdapter<>(this, R.layout.custom_spinner, planNoList);
            binding.includeProjection.spPlan.setAdapter(arrayAdapterPlanNo);
            for (int i = 0; i < planNoList.size(); i++) {
                if (Integer.parseInt(planNoList.get(i).substring(0, 3)) == temp) {
                    binding.includeProjection.spPlan.setSelection(i);
                    break;
                }
            }
        }


        TextView tvInfo = binding.includeProjection.tvInfo;

        // Animate color
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), Color.parseColor("#F9AA33"), Color.parseColor("#01112b"));
        colorAnim.setDuration(1000); // Animation duration in milliseconds
        colorAnim.setRepeatMode(ValueAnimator.REVERSE);
        colorAnim.setRepeatCount(ValueAnimator.INFINITE);
        colorAnim.addUpdateListener(new TextColorAnimator(tvInfo,0));
        colorAnim.start();

        // Database references of the default app
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        planFundNavRef = database.getReference("planFundNavMap");
        navDateRef = database.getReference("navDate");

        // Firebase sign-in
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        auth = firebaseAuth;
        // Passing the activity to addOnCompleteListener ties the callback to this activity's
        // lifecycle, so it is removed when the activity stops.
        Task<AuthResult> task = firebaseAuth.signInAnonymously();
        task.addOnCompleteListener(this, new UlipSignInCompleteListener(this));

        // Each plan gets its own new map, so no two plans share fund entries. Names are not
        // uniform across plans: plan 803 uses "Debt" and "Mixed", plan 811 uses underscored names,
        // and plan 873 includes a fund with a NAV of 0.0.
        HashMap<String,Double> fundNavs = new HashMap<>();
        fundNavs.put("Balanced",53.7843);
        fundNavs.put("Bond",30.7919);
        fundNavs.put("Growth",75.0776);
        fundNavs.put("Income",49.4867);
        planFundNavs.put(172, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",40.3968);
        fundNavs.put("Bond",36.6096);
        fundNavs.put("Growth",69.5635);
        fundNavs.put("Secured",41.2855);
        planFundNavs.put(173, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",46.1830);
        fundNavs.put("Bond",37.3528);
        fundNavs.put("Growth",33.4105);
        fundNavs.put("Secured",40.9931);
        planFundNavs.put(180, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",48.5042);
        fundNavs.put("Bond",41.8527);
        fundNavs.put("Growth",34.5147);
        fundNavs.put("Secured",50.6228);
        planFundNavs.put(181, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",36.3520);
        fundNavs.put("Bond",34.7176);
        fundNavs.put("Growth",34.9171);
        fundNavs.put("Secured",41.2995);
        planFundNavs.put(187, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",51.7064);
        fundNavs.put("Bond",37.6699);
        fundNavs.put("Growth",34.4813);
        fundNavs.put("Secured",46.1777);
        planFundNavs.put(188, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",35.9408);
        fundNavs.put("Bond",32.8561);
        fundNavs.put("Growth",45.2196);
        fundNavs.put("Secured",33.1754);
        planFundNavs.put(191, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",50.7539);
        fundNavs.put("Bond",39.3180);
        fundNavs.put("Growth",53.6177);
        fundNavs.put("Secured",52.6052);
        planFundNavs.put(193, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",45.9572);
        fundNavs.put("Bond",31.4494);
        fundNavs.put("Growth",64.9566);
        fundNavs.put("Secured",50.2037);
        planFundNavs.put(194, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",40.2426);
        fundNavs.put("Bond",29.6205);
        fundNavs.put("Growth",38.9396);
        fundNavs.put("Secured",38.1411);
        planFundNavs.put(197, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",33.0644);
        fundNavs.put("Bond",28.3338);
        fundNavs.put("Growth",39.703);
        fundNavs.put("Secured",31.6355);
        planFundNavs.put(802, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Debt",26.3705);
        fundNavs.put("Mixed",31.6043);
        planFundNavs.put(803, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Debt_Fund",23.7834);
        fundNavs.put("Mixed_Fund",26.5800);
        planFundNavs.put(811, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",25.3260);
        fundNavs.put("Bond",18.7916);
        fundNavs.put("Discontinued Policy Fund",18.5734);
        fundNavs.put("Growth",26.3729);
        fundNavs.put("Secured",24.0787);
        planFundNavs.put(935, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",16.5923);
        fundNavs.put("Bond",12.0451);
        fundNavs.put("Discontinued Policy Fund",18.5734);
        fundNavs.put("Growth",19.3284);
        fundNavs.put("Secured",14.8846);
        planFundNavs.put(849, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",16.5923);
        fundNavs.put("Bond",12.0451);
        fundNavs.put("Discontinued Policy Fund",18.5734);
        fundNavs.put("Growth",19.3284);
        fundNavs.put("Secured",14.8846);
        planFundNavs.put(852, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Balanced",11.8005);
        fundNavs.put("Bond",11.2331);
        fundNavs.put("Discontinued Policy Fund",11.0745);
        fundNavs.put("Growth",12.1875);
        fundNavs.put("Secured",11.6748);
        planFundNavs.put(867, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Discontinued Policy Fund",0.0000);
        fundNavs.put("Flexi Growth",10.2114);
        fundNavs.put("Flexi Smart Growth",10.1845);
        planFundNavs.put(873, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Health Plus",37.2208);
        planFundNavs.put(901, fundNavs);

        fundNavs = new HashMap<>();
        fundNavs.put("Health Protection Plus",33.8982);
        planFundNavs.put(902, fundNavs);

        // Listeners are attached last, after every adapter and the NAV table exist. Each listener
        // object is given this activity.
        binding.includeProjection.etNAVDateLayout.getEditText().addTextChangedListener(dateTextWatcher);
        fundSpinner.setOnItemSelectedListener(new UlipFundSelectListener(this));
        // The date picker listener also receives the root layout.
        binding.includeAgeDate.btEVCalender.setOnClickListener(new UlipDatePickerClickListener(this, pdfMainLayout));
        premiumModeSpinner.setOnItemSelectedListener(new UlipPremiumModeListener(this));
        imageSpinner.setOnItemSelectedListener(new ImageSpinnerListener(this));
        saSpinner.setOnItemSelectedListener(new PlanSpinnerListener(this));
        dobInput.setOnClickListener(new ClickHandler(this, 0));
        calculateButton.setOnClickListener(new CalculateClickListener(this));
        termSpinner.setOnItemSelectedListener(new IndexPlanSpinnerListener(this));
        ageInput.addTextChangedListener(new UlipInputWatcher(this));
        binding.includeProjection.rgNavMethod.setOnCheckedChangeListener(new UlipReturnsModeListener(this));
        binding.includeProjection.spPlan.setOnItemSelectedListener(new UlipFundSpinnerListener(this));
        binding.includeProjection.spFund.setOnItemSelectedListener(new UlipSelectionListener(this));
        binding.includeProjection.btnCalcCAGR.setOnClickListener(new UlipCagrClickListener(this));
        binding.includeCustPdf.ivCustImg.setOnClickListener(new UlipCustomImageClickListener(this));
        binding.includeCustPdf.btUploadImg.setOnClickListener(new UlipUploadImageClickListener(this));
        binding.includeCustPdf.btUploadFullPage.setOnClickListener(new UlipFullPageImageClickListener(this));
        binding.includeCustPdf.swAddFullPage.setOnClickListener(new UlipFullPageToggleListener(this));
        binding.includeCustPdf.swUseCustomImage.setOnClickListener(new UlipImageToggleListener(this));
        binding.includeCustPdf.swChangeHeader.setOnClickListener(new UlipHeaderToggleListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_items_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The checks are separate if statements, not else-if, so only the home item returns early.
     * Every other item also falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemID = item.getItemId();
        if (itemID == R.id.bt_profile_menu_data) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        }
        if (itemID == R.id.bt_about_menu_data) {
            startActivity(new Intent(this, AboutActivity.class));
        }
        if (itemID == R.id.bt_plan_features_menu) {

            // With a plan number set, the plan's feature and label rows are loaded into the shared
            // r_plan_feature and r_plan_label, and the database is closed before the features
            // screen starts. With no plan number set, the user goes to the main screen instead.
            if (r_plan_no != 0) {
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
                databaseAccess.open();
                r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
                r_plan_label = databaseAccess.getPlanFeatures(planNo, false);
                databaseAccess.close();
                startActivity(new Intent(this, PlanFeatures.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sendInput(String input) throws ParseException {
        binding.includeAgeDate.etEVDOB.setText(input);

        selectedDate = dateFormat.parse(input);
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(selectedDate);
        // The parsed date becomes the start date that ReportFormHelper.setAgeText works from,
        // together with the age field.
        ReportFormHelper.setAgeText(startDate, true, binding.includeAgeDate.etEVAge);
    }

}
