/*
 * Collects the inputs for one plan illustration. onCreate reads the plan number captured from
 * IllustrationState, sets that plan's age, term and sum limits, fills the spinners and gives many
 * listener objects a reference to this activity. Those listeners and the static helpers here work
 * on the activity's public view and limit fields. Results pass on through IllustrationState
 * statics and the "ProfileData" shared preferences. The helpers use fields such as mSpinner_term,
 * mPdfImagePreview and assets, which are assigned only in onCreate, so they must run after it.
 * Images go from picking or the camera, through launchCrop, to saveSelectedImage; dates go from
 * the picker, through sendInput, to the age field.
 */
package com.evmezo.creation_plan.main;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import app.listeners.ClickHandler;


import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.databinding.MasterDataEntryBinding;

import app.database.DatabaseAccess;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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
import androidx.cardview.widget.CardView;

import app.plan.listeners.TermRiderClickListener;
import app.plan.listeners.SvFlagClickListener;
import app.plan.listeners.TaxBenefitClickListener;
import app.plan.listeners.SettlementClickListener;
import app.plan.listeners.PictureResultListener;
import app.plan.listeners.ItemSelectedListener;
import app.plan.listeners.SubmitClickListener;
import app.plan.listeners.ConfirmDialogListener;
import app.plan.listeners.ImagePickDialogListener;
import app.plan.listeners.DobDateSetListener;
import app.plan.listeners.BackPressExitCallback;
import app.plan.listeners.AdInitListener;
import app.plan.listeners.CalcOptionChangeListener;
import app.plan.listeners.PdfImageUploadClickListener;
import app.plan.listeners.CustomImageClickListener;
import app.plan.listeners.FullPageImageUploadClickListener;
import app.plan.listeners.FullPageImageToggleListener;
import app.plan.listeners.CustomImageToggleListener;
import app.plan.listeners.HeaderToggleListener;
import app.plan.listeners.PublicFunctions;
import app.plan.listeners.ImageSpinnerListener;
import app.plan.listeners.PlanTermSpinnerListener;
import app.plan.listeners.RateScenarioListener;
import app.plan.listeners.AgeTextWatcher;
import app.plan.listeners.DatePickerClickListener;
import app.plan.listeners.PaymentModeSpinnerListener;
import app.plan.listeners.RiderCheckListener;
import app.plan.listeners.ImageResultHandler;
import app.plan.listeners.AbRiderCheckListener;
import app.plan.listeners.CirCheckListener;
import app.plan.listeners.PwbCheckListener;
import app.plan.listeners.UmgLtdCheckListener;
import app.plan.listeners.AgeCheckListener;
import app.plan.listeners.IrrCheckListener;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;


import androidx.activity.result.ActivityResultLauncher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
This activity handles most of the input associated with requisition of new illustration.
Various flags are passed from this activity to other classes via IllustrationState.
 */
public class MasterDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateInputListener {
    public static final int DEFAULT_MODE = 0;

    public Spinner medIncomeSpinner;
    public Spinner medCategorySpinner;
    public Spinner medEduSpinner;
    /**
     * Chooses which picture the image flow works on. saveSelectedImage and launchCrop treat 1 as
     * the PDF preview image, 2 as the customer picture and 3 as the full-page image, and
     * launchCrop gives any other value the square crop. Both unbox it, so it must be set before
     * either runs.
     */
    public Integer imageId;
    public CheckBox adDbCheck;
    public CheckBox abCheck;
    public CheckBox intTrendCheck;
    public CheckBox irrCheck;

    public EditText dobInput, extraInput;
    public AssetManager assets;
    public Bitmap imageBitmap;

    /**
     * Built in onCreate with the dd/MM/yyyy pattern and Locale.US, so parsing in sendInput does
     * not follow the device locale.
     */
    public SimpleDateFormat dateFormat;
    public TextView mPPT;
    public TextView tvPPTLabel;
    public TextView tvPwbAgeLabel;
    public TextView tvSubHeading;
    public TextView tvTerm;

    /**
     * Holds the last birth date that sendInput parsed.
     */
    public Date dobDate;
    public ImageView mPdfImagePreview;
    /**
     * The spinner whose label prefix selectPlanImage reads to pick the asset for the PDF preview.
     */
    public Spinner mPdfImgSelect;
    public Spinner taxSlabSpinner;
    public CircleImageView custImageView;
    public Spinner settlementSpinner;
    public View dob_view;
    public ImageView btEV_calendar;
    public Spinner spinner_gender, spinner_premOption;
    public TextView tvGender, tvPremOption;

    public Spinner spinner_premMode;
    public CheckBox pwbCheck, termCheck;

    public TextInputEditText et_EV_age;
    public CheckBox cirCheck;
    public EditText etLoanAmt;
    public CheckBox nriCheck;
    public Button bt_sa;
    public CheckBox taxBenefitCheck;
    public CheckBox ageExtraCheck;
    public CheckBox settlementCheck;
    public CheckBox combPensionCheck;

    public CheckBox umgLtdCheck;
    public TextInputLayout umgLtdLayout;
    public EditText umgLtdInput;
    public TextInputLayout pwbAgeLayout;
    public EditText pwbAgeInput;
    public EditText EVname;
    public CheckBox medicalCheck;

    public RadioButton rb_sumAssured, rb_maturity;

    public Spinner mSpinner_term;
    public TextInputLayout etEVCalcValueLayout, et_tarunAge_layout, inputLayout_cir;

    public EditText etEVCalcValue;

    /**
     * Both launchers are registered in field initializers, while the activity is being
     * constructed, which meets the rule that registerForActivityResult must run before the
     * activity reaches STARTED. Cropped results go to ImageResultHandler and picked content goes
     * to PictureResultListener, and each of them holds this activity.
     */
    public final ActivityResultLauncher cropLauncher = registerForActivityResult(new CropImageContract(), new ImageResultHandler(this));
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new PictureResultListener(this));

    /**
     * These are starting values only. The plan switch in onCreate overwrites them, and a plan with
     * no case keeps minAge 0 and maxAge 100. buildAgeOptions resets maxAge to 80 or 75 each time
     * it runs, and minTerm, defaultTerm and minSumAssured stay null until some code sets them.
     */
    public Integer minAge = 0, maxAge = 100, minTerm, defaultTerm, minAdultAge = 18, minSumAssured;
    public TextInputLayout etEVAgeLayout;
    public CheckBox showSvCheck;
    /**
     * loadTermOptions and buildAgeOptions replace maxSA for the plans they know. premOption
     * mirrors the position of spinner_premOption when it was last read. ageEnt is the parsed age
     * from the age field, and it is 0 when the field is empty.
     */
    public Integer maxSA = 5000, premOption = 0, maxAgeEnt = 0, ageEnt = 0;
    public int p_irr = 0, rg_fab_select = 0, rg_calc_select = 0, term_select = 0;

    /**
     * Both are final and fixed at 0.0, so no code can change them.
     */
    public final Double minSA = 0.0, irr = 0.0;

    public CardView umgFab_cardLayout, medReq_cardLayout;
    public AdView bannerAd;

    public String termString, modeString, optionString;
    /**
     * alertValue is the message showAlert displays, so callers set it first. After the plan
     * switch, sminSA becomes the hint of the calculation value field.
     */
    public String alertValue = "", sminSA = "";
    /**
     * Copied from IllustrationState when the activity instance is created, so later changes to
     * r_plan_no are not seen here. A value of 0 makes onCreate finish the activity.
     */
    public int planNo = IllustrationState.r_plan_no;
    /**
     * A single date-set listener shared by every date picker that bt_calc_calender opens.
     */
    public final DobDateSetListener dateSetListener = new DobDateSetListener(this);

    /**
     * The view binding inflated in onCreate. The code mixes it with findViewById lookups on the
     * same layout.
     */
    public MasterDataEntryBinding binding;
    /**
     * Set by the term, option and rider listeners and read when the form is submitted.
     */
    public Integer ppt, minLimitedPpt, maxLimitedPpt, maxProposerAge;
    public EditText cirSaEditText, termSumAssuredInput;
    public TextInputLayout termSumAssuredLayout;

    /**
     * Builds a cancelable alert titled with R.string.alert, whose message is entry.alertValue. The
     * OK button has no listener, so it only dismisses the dialog.
     */
    public static void showAlert(MasterDataEntry entry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(entry);
        builder.setMessage(entry.alertValue);
        builder.setTitle(R.string.alert);
        builder.setPositiveButton("OK", null);
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * A two-button chooser: "Camera" is the positive button and hands off to
     * ConfirmDialogListener, and "Gallery" is the negative button and hands off to
     * ImagePickDialogListener. Both listeners hold the activity, and the dialog itself stores no
     * choice.
     */
    public static void showImageSourceDialog(MasterDataEntry entry) {
        AlertDialog.Builder builder = new AlertDialog.Builder(entry);
        builder.setMessage("How do you want to upload and image?");
        builder.setTitle("Select");
        builder.setPositiveButton("Camera", new ConfirmDialogListener(entry));
        builder.setNegativeButton("Gallery", new ImagePickDialogListener(entry));
        builder.create().show();
    }

    /**
     * Looks the category spinner up again and replaces its whole list on each call, so calling it
     * again after the age changes rebuilds the choices for the new age.
     */
    public static void setupMedCategorySpinner(MasterDataEntry entry, int age) {
        entry.medCategorySpinner = (Spinner) entry.findViewById(R.id.spinnerMedCategory);
        entry.medCategorySpinner.setFocusable(true);
        ArrayList<String> categoryCollection = new ArrayList<>();
        categoryCollection.add("Employed");
        categoryCollection.add("Business");
        categoryCollection.add("Professional");
        categoryCollection.add("Others");
        // Ages 18 to 30 get a fifth entry: age 25 gives five items, while 17 or 31 gives four.
        // Index 3 is "Others" in both lists, so the default selection stays the same either way.
        if (age < 31 && age > 17) {
            categoryCollection.add("Major Students");
        }
        ArrayAdapter<String> adapter_category = new ArrayAdapter<>(entry, R.layout.custom_spinner, categoryCollection);
        entry.medCategorySpinner.setAdapter(adapter_category);
        entry.medCategorySpinner.setSelection(3);
    }

    /**
     * Rebuilds the education spinner from six fixed entries and selects index 5, "Others".
     */
    public static void setupMedEduSpinner(MasterDataEntry entry) {
        entry.medEduSpinner = (Spinner) entry.findViewById(R.id.spinnerMedEdu);
        entry.medEduSpinner.setFocusable(true);
        ArrayList<String> eduCollection = new ArrayList<>();
        eduCollection.add("Post Graduate");
        eduCollection.add("Graduate");
        eduCollection.add("Professional");
        eduCollection.add("HSC/Plus-2");
        eduCollection.add("SSC");
        eduCollection.add("Others");
        ArrayAdapter<String> adapter_edu = new ArrayAdapter<>(entry, R.layout.custom_spinner, eduCollection);
        entry.medEduSpinner.setAdapter(adapter_edu);
        entry.medEduSpinner.setSelection(5);
    }

    /**
     * Rebuilds the income spinner from three fixed entries and selects index 2, "Others", so all
     * three med spinners start on their "Others" entry.
     */
    public static void setupMedIncomeSpinner(MasterDataEntry entry) {
        entry.medIncomeSpinner = (Spinner) entry.findViewById(R.id.spinnerMedIncome);
        entry.medIncomeSpinner.setFocusable(true);
        ArrayList<String> incomeCollection = new ArrayList<>();
        incomeCollection.add("Income > 10 lakh");
        incomeCollection.add("Income > 2.5 lakh");
        incomeCollection.add("Others");
        ArrayAdapter<String> adapter_income = new ArrayAdapter<>(entry, R.layout.custom_spinner, incomeCollection);
        entry.medIncomeSpinner.setAdapter(adapter_income);
        entry.medIncomeSpinner.setSelection(2);
    }

    // Fills the term spinner with the terms allowed for the plan at the given age.
    public static void loadTermOptions(MasterDataEntry entry, int age, int plan) {
        // The list is rebuilt on each call and set as a new adapter at the end, replacing whatever
        // terms the spinner held. Most cases also set entry.maxSA. A plan with no case leaves
        // maxSA unchanged and gives the spinner an empty list.
        ArrayList<String> termCollection = new ArrayList<>();
        switch (plan) {
            case 860: {
                // Terms run from the larger of 15 and 18 - age up to the smaller of 20 and 75 -
                // age. Age 0 gives 18 to 20, age 30 gives 15 to 20, and age 60 gives only 15.
                int first = Math.max(15, 18 - age);
                int last = Math.min(20, 75 - age);
                for (int term = first; term <= last; term++) {
                    termCollection.add(String.valueOf(term));
                }
                entry.maxSA = 25000;
                break;
            }
            case 863:
                // Delegates to buildAgeOptions. That method also sets maxSA to 25000 and refills
                // the gender and option spinners, side effects the other cases lack.
                termCollection = entry.buildAgeOptions(age);
                break;
            case 936:
                // Fewer terms are offered as age rises: above 54 only 16, from 51 to 54 the terms
                // 16 and 21, and at 50 or below 25 is added as well.
                if (age > 54) {
                    termCollection.add("16");
                } else if (age > 50) {
                    termCollection.add("16");
                    termCollection.add("21");
                } else {
                    termCollection.add("16");
                    termCollection.add("21");
                    termCollection.add("25");
                }
                entry.maxSA = 10000;
                break;
            case 920:
                termCollection.add("20");
                entry.maxSA = 5000;
                break;
            case 921:
                termCollection.add("25");
                entry.maxSA = 5000;
                break;
            case 947:
                termCollection.add("14");
                termCollection.add("16");
                termCollection.add("18");
                termCollection.add("20");
                entry.maxSA = 500000;
                break;
            case 948:
                termCollection.add("14");
                termCollection.add("16");
                termCollection.add("18");
                termCollection.add("20");
                entry.maxSA = 100000;
                break;
            case 914: {
                // Terms run from 12 up to the smaller of 35 and 75 - age. Age 45 gives 12 to 30
                // and age 55 gives 12 to 20. If 75 - age drops below 12, the loop adds nothing and
                // the spinner ends up empty.
                int last = Math.min(35, 75 - age);
                for (int term = 12; term <= last; term++) {
                    termCollection.add(String.valueOf(term));
                }
                entry.maxSA = 5000;
                break;
            }
            case 915: {
                // Same upper bound as 914 but starting at 15: age 40 gives 15 to 35 and age 50
                // gives 15 to 25.
                int last = Math.min(35, 75 - age);
                for (int term = 15; term <= last; term++) {
                    termCollection.add(String.valueOf(term));
                }
                entry.maxSA = 5000;
                break;
            }
            case 916:
                termCollection.add("9");
                termCollection.add("12");
                termCollection.add("15");
                entry.maxSA = 5000;
                break;
            case 917: {
                // The start is raised for young entrants so that age plus term is at least 18. Age
                // 0 gives 18 to 25, age 5 gives 13 to 25, and age 60 gives 10 to 15.
                int first = Math.max(10, 18 - age);
                int last = Math.min(25, 75 - age);
                for (int term = first; term <= last; term++) {
                    termCollection.add(String.valueOf(term));
                }
                entry.maxSA = 5000;
                break;
            }
            case 932:
            case 934:
                // Offers a single term equal to 25 - age; for example, age 5 gives "20".
                termCollection.add(String.valueOf(25 - age));
                entry.maxSA = 10000;
                break;
            case 933: {
                // Terms run from 13 up to the smaller of 25 and 65 - age, so age 45 gives 13 to
                // 20.
                int last = Math.min(25, 65 - age);
                for (int term = 13; term <= last; term++) {
                    termCollection.add(String.valueOf(term));
                }
                entry.maxSA = 10000;
                break;
            }
            case 943:
            case 944: {
                // Terms run from 10 up to the smaller of 20 and 70 - age, so age 55 gives 10 to 15
                // and age 40 gives 10 to 20.
                int last = Math.min(20, 70 - age);
                for (int term = 10; term <= last; term++) {
                    termCollection.add(String.valueOf(term));
                }
                entry.maxSA = 5000;
                break;
            }
            case 945:
                // The checks run in this order, so the young bands are tested first. Under 5 gives
                // 30; 5 to 9 gives 25 and 30; 10 to 14 gives 20, 25 and 30. Above 50 gives only
                // 15, 46 to 50 gives 15 and 20, and 41 to 45 gives 15, 20 and 25. Ages 15 to 40
                // get all four terms.
                if (age < 5) {
                    termCollection.add("30");
                } else if (age < 10) {
                    termCollection.add("25");
                    termCollection.add("30");
                } else if (age < 15) {
                    termCollection.add("20");
                    termCollection.add("25");
                    termCollection.add("30");
                } else if (age > 50) {
                    termCollection.add("15");
                } else if (age > 45) {
                    termCollection.add("15");
                    termCollection.add("20");
                } else if (age > 40) {
                    termCollection.add("15");
                    termCollection.add("20");
                    termCollection.add("25");
                } else {
                    termCollection.add("15");
                    termCollection.add("20");
                    termCollection.add("25");
                    termCollection.add("30");
                }
                entry.maxSA = 25000;
                break;
            default:
                break;
        }
        // Logs maxAge, not maxSA, next to the list just built.
        Log.d("DEmaster", "MaxMatAge:" + entry.maxAge + "\n" + termCollection);
        ArrayAdapter<String> adapter_term = new ArrayAdapter<>(entry, R.layout.custom_spinner, termCollection);
        entry.mSpinner_term.setAdapter(adapter_term);
    }

    // Opens the cropper with the aspect ratio of the image being uploaded.
    public static void launchCrop(MasterDataEntry entry, Uri uri) {
        int id = entry.imageId;
        CropImageOptions options = new CropImageOptions();
        CropImageContractOptions request = new CropImageContractOptions(uri, options);
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        // The ratios match the sizes saveSelectedImage later scales to: 640:420 for the PDF image,
        // 21:30 for the full page (1050 x 1500 divided by 50), and 1:1 for the 320 x 320 customer
        // picture and for any other id.
        if (id == 1) {
            request.setAspectRatio(640, 420);
        } else if (id == 3) {
            request.setAspectRatio(21, 30);
        } else {
            request.setAspectRatio(1, 1);
        }
        entry.cropLauncher.launch(request);
    }

    /**
     * Reads back the bitmap currently shown in the view that imageId names, so the cropped result
     * must already be on screen. The bitmap is then scaled, PNG-encoded, Base64-encoded and stored
     * under a key chosen by imageId.
     */
    public static void saveSelectedImage(MasterDataEntry entry) {
        Log.d("DEmaster", "ImgID:" + entry.imageId);
        // Writes to the same "ProfileData" preferences file that onCreate reads its preference
        // flags from.
        SharedPreferences.Editor editor = entry.getSharedPreferences("ProfileData", MODE_PRIVATE).edit();
        BitmapDrawable drawable = entry.imageId == 1 ? (BitmapDrawable) entry.mPdfImagePreview.getDrawable()
                : entry.imageId == 2 ? (BitmapDrawable) entry.binding.includeCustPdf.ivCustImg.getDrawable()
                : entry.imageId == 3
                ? (BitmapDrawable) entry.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable() : null;
        Bitmap bitmap = drawable.getBitmap();
        // A failed resize is only logged, and the unscaled bitmap is stored instead.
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
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        // Base64.DEFAULT wraps the encoded text with line breaks.
        String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        if (entry.imageId == 1) {
            editor.putString("prem_img", encodedImage);
        } else if (entry.imageId == 2) {
            // The customer picture is also published to IllustrationState and marked as uploaded,
            // which is the flag onResume checks before resetting the view to the placeholder. The
            // other two images go only to preferences.
            editor.putString("cust_img", encodedImage);
            IllustrationState.r_imgString = encodedImage;
            IllustrationState.r_custImgUploaded = true;
        } else if (entry.imageId == 3) {
            editor.putString("full_page_img", encodedImage);
        }
        // apply() writes the preferences asynchronously and reports no failure.
        editor.apply();
    }

    // Picks the asset image for the PDF from the spinner choice, prefix and age.
    public static void selectPlanImage(MasterDataEntry entry) {
        // The first two characters of the chosen label, "01" to "27", select the asset, so every
        // label must keep its two-digit prefix. "27" has no case and falls through to the default,
        // savings1.png.
        IllustrationState.r_select_img = entry.mPdfImgSelect.getSelectedItem().toString().substring(0, 2);
        IllustrationState.r_suffix_position = entry.binding.includeAgeDate.spinnerEVPrefix.getSelectedItemPosition();
        // An empty age field counts as 0, which sends the "01" choice to the children image.
        // Non-numeric text makes parseInt throw.
        entry.ageEnt = entry.binding.includeAgeDate.etEVAge.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(entry.binding.includeAgeDate.etEVAge.getText().toString().trim());
        switch (IllustrationState.r_select_img) {
            case "01":
                // For "01", prefix position 4 is checked first and gives the male doctor image;
                // then an age under 18 gives the children image. After that, prefix positions 1, 3
                // and 7 give business_woman. Otherwise plans 914, 915, 947, 948 and 860 get the
                // man image and all other plans get the family image.
                if (IllustrationState.r_suffix_position == 4) {
                    entry.planImageName = "img_doctor_male.png";
                } else if (entry.ageEnt < 18) {
                    entry.planImageName = "img_children_new_1.png";
                } else if (entry.planNo == 914 || entry.planNo == 915 || entry.planNo == 947 || entry.planNo == 948 || entry.planNo == 860) {
                    if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7) {
                        entry.planImageName = "business_woman.png";
                    } else {
                        entry.planImageName = "img_man_new_1.png";
                    }
                } else {
                    if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7) {
                        entry.planImageName = "business_woman.png";
                    } else {
                        entry.planImageName = "img_family_1.png";
                    }
                }
                break;
            case "02":
                entry.planImageName = "man1.png";
                break;
            case "03":
                entry.planImageName = "woman1.png";
                break;
            case "04":
                entry.planImageName = "children1.png";
                break;
            case "05":
                entry.planImageName = "children2.png";
                break;
            case "06":
                entry.planImageName = "img_child_1.png";
                break;
            case "07":
                entry.planImageName = "img_family_new_2.png";
                break;
            case "08":
                entry.planImageName = "img_family_new_3.png";
                break;
            case "09":
                entry.planImageName = "img_family_3.png";
                break;
            case "10":
                entry.planImageName = "img_family_5.png";
                break;
            case "11":
                entry.planImageName = "img_family_6.png";
                break;
            case "12":
                entry.planImageName = "img_family_7.png";
                break;
            case "13":
                entry.planImageName = "img_family_8.png";
                break;
            case "14":
                entry.planImageName = "img_family_new_4.png";
                break;
            case "15":
                entry.planImageName = "img_graduation_male.png";
                break;
            case "16":
                entry.planImageName = "img_graduation_female.png";
                break;
            case "17":
                entry.planImageName = "retirement1.png";
                break;
            case "18":
                entry.planImageName = "retirement2.png";
                break;
            case "19":
                entry.planImageName = "retirement3.png";
                break;
            case "20":
                entry.planImageName = "share_market1.png";
                break;
            case "21":
                entry.planImageName = "img_doctor_male.png";
                break;
            case "22":
                entry.planImageName = "img_doctor_female.png";
                break;
            case "23":
                entry.planImageName = "money1.png";
                break;
            case "24":
                entry.planImageName = "money2.png";
                break;
            case "25":
                entry.planImageName = "health_insurance1.png";
                break;
            case "26":
                entry.planImageName = "health_insurance2.png";
                break;

            default:
                entry.planImageName = "savings1.png";
                break;
        }
        // Shows the chosen asset in the preview straight away.
        entry.loadPreviewImage();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is loaded before the layout is inflated and before any getString call below.
        PublicFunctions.loadLocale(MasterDataEntry.this);

        binding = MasterDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back presses go to BackPressExitCallback, bound to this activity's lifecycle.
        BackPressExitCallback backPressExitCallback = new BackPressExitCallback(MasterDataEntry.this);
        getOnBackPressedDispatcher().addCallback(this, backPressExitCallback);

        // The Up arrow enabled here is handled by the android.R.id.home branch of
        // onOptionsItemSelected, which resets the shared flags.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(MasterDataEntry.this, new AdInitListener());

        // Stores the screen size in pixels for other code. r_res_width is the width in
        // density-independent pixels: for example, 1080 px at density 2.75 is 392.7, and the int
        // cast truncates it to 392.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        int i = outMetrics.heightPixels;
        int j = outMetrics.widthPixels;
        float density = outMetrics.density;

        IllustrationState.r_disp_h = i;
        IllustrationState.r_disp_w = j;

        IllustrationState.r_res_width = (int) (j / density);

        bannerAd = (AdView) findViewById(R.id.adView_banner_dataEntry_main);
        // The banner ad loads only when r_premium is false; otherwise the banner is set to GONE
        // and takes no layout space.
        if (!IllustrationState.r_premium) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            bannerAd.loadAd(adRequest);
        } else {
            bannerAd.setVisibility(View.GONE);

        }


        SharedPreferences sp1 = getSharedPreferences("ProfileData", MODE_PRIVATE);

        // These preferences are stored as strings with a default of "0", and parseInt throws on a
        // stored non-numeric value. r_cir_sa_pref is kept as a string.
        IllustrationState.r_kfc_preference = Integer.parseInt(sp1.getString("p_kfc", "0"));
        IllustrationState.r_tax_preference = Integer.parseInt(sp1.getString("p_tax", "0"));
        IllustrationState.r_umg_sv_preference = Integer.parseInt(sp1.getString("p_umg_sv", "0"));
        IllustrationState.r_cir_sa_pref = sp1.getString("p_pref_cir_sa", "0");
        IllustrationState.r_cir_preference = Integer.parseInt(sp1.getString("p_pref_cir", "0"));

        String selectedPlanName = IllustrationState.r_plan_name;

        // A plan number of 0 skips all of the setup below and finishes the activity in the else
        // branch at the end.
        if (planNo != 0) {

        dob_view = findViewById(R.id.includeAgeDate);
        tvSubHeading = dob_view.findViewById(R.id.tvEVSubHeadingDE);
        // For a plan name "X" and number 914, the heading reads "X - (914)".
        selectedPlanName = selectedPlanName + " - (" + IllustrationState.r_plan_no + ')';
        tvSubHeading.setText(selectedPlanName);

        taxBenefitCheck = (CheckBox) findViewById(R.id.cbTaxBenefit);
        settlementCheck = (CheckBox) findViewById(R.id.cbSettlementOpt);
        umgLtdLayout = (TextInputLayout) findViewById(R.id.et_umg_ltd_layout);
        umgLtdCheck = (CheckBox) findViewById(R.id.cb_umg_ltd);
        umgLtdInput = (EditText) findViewById(R.id.et_umg_ltd);

        pwbAgeLayout = (TextInputLayout) findViewById(R.id.et_pwb_age_layout);
        pwbAgeInput = (EditText) findViewById(R.id.et_pwb_age);
        tvPwbAgeLabel = (TextView) findViewById(R.id.tv_pwb_age);


        adDbCheck = (CheckBox) findViewById(R.id.cb_ad_db);
        abCheck = (CheckBox) findViewById(R.id.cb_ab);
        intTrendCheck = (CheckBox) findViewById(R.id.cb_int_trend);
        custImageView = binding.includeCustPdf.ivCustImg;

        dateFormat = new SimpleDateFormat(
                "dd/MM/yyyy", Locale.US);

        irrCheck = (CheckBox) findViewById(R.id.cb_irr);

        LinearLayout medMainLayout = (LinearLayout) findViewById(R.id.medMainLayout);

        // The med card starts hidden here.
        medReq_cardLayout = (CardView) findViewById(R.id.crdMedReq);
        medReq_cardLayout.setVisibility(View.GONE);

        ageExtraCheck = (CheckBox) findViewById(R.id.cbAgeExtra);
        etEVCalcValueLayout = binding.includeCalcSA.etCalcValueLayout;
        TextView tvSA = (TextView) findViewById(R.id.tvSumAssured);
        TextView tvPrem = (TextView) findViewById(R.id.tvPremium);

        umgFab_cardLayout = (CardView) findViewById(R.id.umg_ltd_cardLayout);
        rb_maturity = (RadioButton) findViewById(R.id.rb_maturity);
        RadioButton rb_8pc_Scenario = (RadioButton) findViewById(R.id.rb_8pc_Scenario);
        RadioButton rb_Premium = (RadioButton) findViewById(R.id.rb_Premium);
        rb_sumAssured = (RadioButton) findViewById(R.id.rb_sumAssured);
        RadioButton rb_endowFab = (RadioButton) findViewById(R.id.rb_endowFab);

        mPdfImgSelect = binding.includeCustPdf.spPdfImgSelect;
        combPensionCheck = (CheckBox) findViewById(R.id.cb_combPension);

        mPdfImagePreview = binding.includeCustPdf.ivPdfImgPreview;

        dobInput = dob_view.findViewById(R.id.et_EV_DOB);
        nriCheck = (CheckBox) findViewById(R.id.cb_nri);
        spinner_gender = findViewById(R.id.spinnerGender);
        tvGender = findViewById(R.id.tvGender);
        mPPT = findViewById(R.id.tvPPT);
        tvPPTLabel = findViewById(R.id.tvPPT_label);
        spinner_premOption = findViewById(R.id.spinnerPremOption);
        tvPremOption = findViewById(R.id.tvPremOption);

        etEVAgeLayout = binding.includeAgeDate.etEVAgeLayout;
        btEV_calendar = dob_view.findViewById(R.id.btEVCalender);
        bt_sa = (Button) findViewById(R.id.btCalculate);

        et_EV_age = binding.includeAgeDate.etEVAge;
        pwbCheck = (CheckBox) findViewById(R.id.cbPwb);
        termCheck = (CheckBox) findViewById(R.id.cbTerm);

        EVname = dob_view.findViewById(R.id.etEVName);
        cirCheck = (CheckBox) findViewById(R.id.cbCIR);
        termCheck = (CheckBox) findViewById(R.id.cbTerm);
        pwbCheck = (CheckBox) findViewById(R.id.cbPwb);
        showSvCheck = findViewById(R.id.cbShowSV);
        medicalCheck = findViewById(R.id.cb_medical);
        RadioGroup rgCalcValue = findViewById(R.id.rg_sa_prem_group);

        // Must be assigned here, before loadTermOptions runs, because that helper sets its
        // adapter.
        mSpinner_term = binding.spinnerTerm;
        etEVCalcValue = (EditText) findViewById(R.id.etEVCalcValue);

            // The cases write this plan's limits into the public fields, and every case labels the
            // age field with its range hint. A plan with no case keeps the field defaults. Plan
            // 916 sets only its hint, so sminSA stays empty for it.
            switch (planNo) {
                case 822:

                    minTerm = defaultTerm;

                    minAge = 18;
                    maxAgeEnt = 55;
                    minSumAssured = 600000;
                    etEVAgeLayout.setHint("18 to 55");
                    sminSA = "6,00,000 to 24,00,000";
                    break;
                case 855:

                    minTerm = defaultTerm;
                    minAge = 18;
                    maxAgeEnt = 65;
                    minSumAssured = 2500000;
                    etEVAgeLayout.setHint("18 to 65");
                    sminSA = "Min 25,00,000";

                    break;
                case 860:

                    minAge = 0;
                    maxAgeEnt = 60;
                    minSumAssured = 100000;
                    maxAge = 75;
                    minAdultAge = 18;
                    etEVAgeLayout.setHint("0 to 60");
                    sminSA = "Min 1,00,000";
                    break;
                case 863:
                    sminSA = "Min 2,00,000";
                    minSumAssured = 200000;

                    // Plan 863's limits depend on the option spinner position read now. Position 0
                    // gives maxAge 80 and minTerm 1, and any other position gives maxAge 75.
                    // buildAgeOptions repeats the same maxAge choice each time it runs.
                    premOption = spinner_premOption.getSelectedItemPosition();
                    if (premOption == 0) {
                        etEVAgeLayout.setHint("90 days to 60");
                        maxAge = 80;
                        minTerm = 1;
                    } else { // for LPPT
                        etEVAgeLayout.setHint("90 days to 55");
                        maxAge = 75;
                    }
                    minAdultAge = 18;
                    break;
                case 914:
                    minAge = 8;
                    maxAgeEnt = 55;
                    minSumAssured = 100000;
                    maxAge = 75;
                    minAdultAge = 18;
                    etEVAgeLayout.setHint("8 to 55");
                    sminSA = "Min 1,00,000";
                    break;

                case 915:
                    minAge = 18;
                    maxAgeEnt = 50;
                    minSumAssured = 100000;
                    maxAge = 75;
                    etEVAgeLayout.setHint("18 to 50");
                    sminSA = "Min 1,00,000";
                    break;

                case 943:
                case 944:
                    minAge = 8;
                    maxAgeEnt = 55;
                    minSumAssured = 200000;
                    maxAge = 70;
                    minAdultAge = 18;
                    etEVAgeLayout.setHint("8 to 55");
                    sminSA = "Min 2,00,000";
                    break;
                case 932:

                    minAge = 0;
                    maxAgeEnt = 12;
                    minSumAssured = 100000;
                    etEVAgeLayout.setHint("0 to 12");
                    sminSA = "Min 1,00,000";
                    break;

                case 936:

                    sminSA = "Min 2,00,000";
                    etEVAgeLayout.setHint("8 to 59");
                    minSumAssured = 200000;
                    maxAge = 75;
                    minAdultAge = 18;
                    break;

                case 933:

                    minAge = 18;
                    maxAgeEnt = 50;
                    minSumAssured = 100000;
                    maxAge = 65;
                    etEVAgeLayout.setHint("18 to 50");
                    sminSA = "Min 1,00,000";
                    break;

                case 934:

                    minAge = 0;
                    maxAgeEnt = 12;
                    minSumAssured = 75000;
                    etEVAgeLayout.setHint("90 days to 12 years");
                    sminSA = "Min 75,000";
                    break;


                case 916:

                    etEVAgeLayout.setHint("15 to 50");
                    break;

                case 917:

                    minAge = 0;
                    maxAgeEnt = 65;
                    minSumAssured = 50000;
                    maxAge = 75;
                    minAdultAge = 18;
                    etEVAgeLayout.setHint("90 days to 65 years");
                    sminSA = "Min 50,000";
                    break;


                case 920:
                    minAge = 13;
                    maxAgeEnt = 50;
                    minSumAssured = 100000;
                    maxAge = 70;
                    etEVAgeLayout.setHint("13 to 50");
                    sminSA = "Min 1,00,000";
                    break;
                case 921:
                    minAge = 13;
                    maxAgeEnt = 45;
                    minSumAssured = 100000;
                    maxAge = 70;
                    etEVAgeLayout.setHint("13 to 45");
                    sminSA = "Min 1,00,000";
                    break;
                case 945:
                    sminSA = "Min 2,00,000";
                    etEVAgeLayout.setHint("0 to 55");
                    minSumAssured = 200000;
                    // Plan 945 sets maxAge to 200 and relabels the maturity radio button and the
                    // sum caption.
                    maxAge = 200;
                    rb_maturity.setText(R.string.s_benefit);
                    binding.includeCalcSA.tvSumAssured.setText("Sum Assured");
                    break;
                case 947:
                    etEVAgeLayout.setHint("18 to 55");
                    minSumAssured = 10000000;
                    sminSA = "Min 1,00,00,000";
                    break;
                case 948:
                    etEVAgeLayout.setHint("8 to 55");
                    minSumAssured = 1000000;
                    sminSA = "Min 10,00,000";
                    break;
            }
            // Only minAge is published to IllustrationState here; the other limits stay on the
            // activity.
            IllustrationState.r_min_age = minAge;

            etEVCalcValueLayout.setHint(sminSA);


            Log.d("DEmaster", "ImgUploaded:" + IllustrationState.r_imgUploaded);
            // If an image upload flag is already set when the screen opens, the customer picture
            // option is turned off: its flag is cleared, its view hidden and its switch unchecked.
            if (IllustrationState.r_imgUploaded) {
                IllustrationState.r_custImgUploaded = false;
                custImageView.setVisibility(View.GONE); // hide the option
                binding.includeCustPdf.swUseCustomImage.setChecked(false);
            }

            // Changes in the sum/premium radio group go to CalcOptionChangeListener.
            binding.includeCalcSA.rgSaPremGroup.setOnCheckedChangeListener(new CalcOptionChangeListener(this));

            setTitle("");
//FOR EVPrefix
            Spinner prefixSpinner;
            // A spinner keeps a single item-selected listener. This registration uses the
            // activity's empty onItemSelected, and it is replaced by the ItemSelectedListener set
            // near the end of onCreate when both lookups return the same view.
            prefixSpinner = dob_view.findViewById(R.id.spinnerEVPrefix);
            ArrayAdapter<CharSequence> adapter_prefix = ArrayAdapter.createFromResource(this,
                    R.array.suffix, R.layout.custom_spinner);
            adapter_prefix.setDropDownViewResource(R.layout.custom_spinner);
            prefixSpinner.setAdapter(adapter_prefix);
            prefixSpinner.setOnItemSelectedListener(this);

//FOR GenderSpinner
            Spinner genderSpinner;
            // This local gender spinner (spinner3) is separate from the spinner_gender field that
            // buildAgeOptions fills. It is passed to PaymentModeSpinnerListener, CirCheckListener
            // and SubmitClickListener.
            genderSpinner = (Spinner) findViewById(R.id.spinner3);
            ArrayList<String> genderCollection = new ArrayList<>();
            genderCollection.add(getString(R.string.male));
            genderCollection.add(getString(R.string.female));

            ArrayAdapter<String> adapter_gender = new ArrayAdapter<>(MasterDataEntry.this, R.layout.custom_spinner, genderCollection);
            genderSpinner.setAdapter(adapter_gender);

            spinner_premMode = (Spinner) findViewById(R.id.spinner_prem_mode);
            ArrayList<String> premModeCollection = new ArrayList<>();
            // Single-premium plans get one mode string and all other plans get five, so a given
            // position stands for a different mode in the two lists.
            if (IllustrationState.r_single_premium_flag == 1) {
                premModeCollection.add(getString(R.string.single));
            } else {
                premModeCollection.add(getString(R.string.yly));
                premModeCollection.add(getString(R.string.hly));
                premModeCollection.add(getString(R.string.qly));
                premModeCollection.add(getString(R.string.mly));
                premModeCollection.add(getString(R.string.daily));
            }


            ArrayAdapter<String> adapter_premMode = new ArrayAdapter<>(MasterDataEntry.this, R.layout.custom_spinner, premModeCollection);
            spinner_premMode.setAdapter(adapter_premMode);

            // Each label carries the two-digit code that selectPlanImage reads with substring(0,
            // 2), so the prefixes here must stay in step with its switch.
            ArrayList<String> customImageCollection = new ArrayList<>();
            customImageCollection.add("01-Default");
            customImageCollection.add("02-Man-1");
            customImageCollection.add("03-Woman-1");
            customImageCollection.add("04-Children-1");
            customImageCollection.add("05-Children-2");
            customImageCollection.add("06-Children-3");
            customImageCollection.add("07-Family-1");
            customImageCollection.add("08-Family-2");
            customImageCollection.add("09-Family-3");
            customImageCollection.add("10-Family-4");
            customImageCollection.add("11-Family-5");
            customImageCollection.add("12-Family-6");
            customImageCollection.add("13-Family-7");
            customImageCollection.add("14-Family-8");
            customImageCollection.add("15-Graduation Male");
            customImageCollection.add("16-Graduation Female");
            customImageCollection.add("17-Retirement-1");
            customImageCollection.add("18-Retirement-2");
            customImageCollection.add("19-Retirement-3");
            customImageCollection.add("20-ShareMarket-1");
            customImageCollection.add("21-Doctor-Male");
            customImageCollection.add("22-Doctor-Female");
            customImageCollection.add("23-Money-1");
            customImageCollection.add("24-Money-2");
            customImageCollection.add("25-Health-1");
            customImageCollection.add("26-Health-2");
            customImageCollection.add("27-Savings-1");

            ArrayAdapter<String> adapter_CustomImg = new ArrayAdapter<>(MasterDataEntry.this, R.layout.custom_spinner, customImageCollection);
            mPdfImgSelect.setAdapter(adapter_CustomImg);

            // The asset manager is kept for loadPreviewImage, which needs it set before it is
            // called.
            this.assets = this.getAssets();
            binding.includeCustPdf.btUploadImg.setOnClickListener(new PdfImageUploadClickListener(MasterDataEntry.this));
            binding.includeCustPdf.ivCustImg.setOnClickListener(new CustomImageClickListener(MasterDataEntry.this));

            binding.includeCustPdf.btUploadFullPage.setOnClickListener(new FullPageImageUploadClickListener(MasterDataEntry.this));
            binding.includeCustPdf.swAddFullPage.setOnClickListener(new FullPageImageToggleListener(MasterDataEntry.this));
            binding.includeCustPdf.swUseCustomImage.setOnClickListener(new CustomImageToggleListener(MasterDataEntry.this));
            binding.includeCustPdf.swChangeHeader.setOnClickListener(new HeaderToggleListener(MasterDataEntry.this));

            mPdfImgSelect.setOnItemSelectedListener(new ImageSpinnerListener(MasterDataEntry.this));


            // The option spinner is made visible only for plan 934, and other plans keep the
            // layout's visibility. The term label switches between the option string and the term
            // string.
            Spinner spinnerTarunOption = (Spinner) findViewById(R.id.spinnerTarunOption);
            tvTerm = findViewById(R.id.tvTerm);
            if (planNo == 934) {
                spinnerTarunOption.setVisibility(View.VISIBLE);
                tvTerm.setText(R.string.select_option);
            } else {
                tvTerm.setText(R.string.select_term);
            }


            ArrayList<String> optionCollection = new ArrayList<>();
            optionCollection.add("No Money Back");
            optionCollection.add("5 % Money Back");
            optionCollection.add("10 % Money Back");
            optionCollection.add("15 % Money Back");


            ArrayAdapter<String> adapter_tarunOption = new ArrayAdapter<>(MasterDataEntry.this, R.layout.custom_spinner, optionCollection);
            spinnerTarunOption.setAdapter(adapter_tarunOption);
            // Index 3, "15 % Money Back", is the default option.
            spinnerTarunOption.setSelection(3);

            // The slab entries run from 30 % down to 0 %. The home action resets r_tax_slab to 30,
            // the first entry.
            taxSlabSpinner = (Spinner) findViewById(R.id.spinnerTaxSlab);
            ArrayList<String> TaxSlabCollection = new ArrayList<>();
            TaxSlabCollection.add("30 %");
            TaxSlabCollection.add("20 %");
            TaxSlabCollection.add("5 %");
            TaxSlabCollection.add("0 %");

            ArrayAdapter<String> adapter_TAXSlab = new ArrayAdapter<>(MasterDataEntry.this, R.layout.custom_spinner, TaxSlabCollection);
            taxSlabSpinner.setAdapter(adapter_TAXSlab);

            settlementSpinner = (Spinner) findViewById(R.id.spinnerSettlement);

            ArrayList<String> settlementCollection = new ArrayList<>();
            settlementCollection.add("5 years");
            settlementCollection.add("10 years");
            settlementCollection.add("15 years");

            ArrayAdapter<String> adapter_SettOpt = new ArrayAdapter<>(MasterDataEntry.this, R.layout.custom_spinner, settlementCollection);
            settlementSpinner.setAdapter(adapter_SettOpt);
            // Term choices go to PlanTermSpinnerListener; loadTermOptions fills the list itself.
            mSpinner_term.setOnItemSelectedListener(new PlanTermSpinnerListener(MasterDataEntry.this));

            binding.rgUmgFabSelect.setOnCheckedChangeListener(new RateScenarioListener(MasterDataEntry.this));

            // Every change to the age text reaches AgeTextWatcher, including the setText that
            // sendInput makes.
            et_EV_age.addTextChangedListener(new AgeTextWatcher(MasterDataEntry.this));

            btEV_calendar.setOnClickListener(new DatePickerClickListener(MasterDataEntry.this));

            spinner_premOption.setOnItemSelectedListener(new PaymentModeSpinnerListener(MasterDataEntry.this, genderSpinner));


            if (planNo == 947) {
                cirCheck.setText(R.string.cir_above_inbuilt_10pc);
            }

            // combPensionCheck is shown for the plans listed here and hidden for all others. The
            // next block does the same for ageExtraCheck with a shorter list that leaves out 916,
            // 917, 933, 947 and 948.
            if (planNo == 914 || planNo == 915 || planNo == 916 || planNo == 917 || planNo == 920 || planNo == 921
                    || planNo == 933 || planNo == 943 || planNo == 944 || planNo == 947 || planNo == 948 || planNo == 936
                    || planNo == 860) {
                combPensionCheck.setVisibility(View.VISIBLE);
            } else {
                combPensionCheck.setVisibility(View.GONE);
            }

            if (planNo == 914 || planNo == 915 || planNo == 920 || planNo == 921 || planNo == 943 || planNo == 944
                    || planNo == 936 || planNo == 860) {
                ageExtraCheck.setVisibility(View.VISIBLE);
            } else {
                ageExtraCheck.setVisibility(View.GONE);
            }

            // Saved preferences pre-tick these boxes. setChecked does not fire the
            // OnClickListeners registered below, so their click logic runs only when the user
            // taps.
            if (planNo == 945) {
                if (IllustrationState.r_umg_sv_preference == 1) {
                    showSvCheck.setChecked(true);

                }
            }
            if (IllustrationState.r_tax_preference == 1) {
                taxBenefitCheck.setChecked(true);
            }
            // Tapping the date field goes to ClickHandler with code 6, while the calendar button
            // goes to DatePickerClickListener.
            dobInput.setOnClickListener(new ClickHandler(MasterDataEntry.this, 6));
            adDbCheck.setOnClickListener(new RiderCheckListener(MasterDataEntry.this));
            abCheck.setOnClickListener(new AbRiderCheckListener(MasterDataEntry.this));
            cirCheck.setOnClickListener(new CirCheckListener(MasterDataEntry.this, genderSpinner));
            pwbCheck.setOnClickListener(new PwbCheckListener(MasterDataEntry.this));
            umgLtdCheck.setOnClickListener(new UmgLtdCheckListener(MasterDataEntry.this));
            medicalCheck.setOnClickListener(new AgeCheckListener(MasterDataEntry.this));
            irrCheck.setOnClickListener(new IrrCheckListener());
            termCheck.setOnClickListener(new TermRiderClickListener(MasterDataEntry.this));
            showSvCheck.setOnClickListener(new SvFlagClickListener());

            taxBenefitCheck.setOnClickListener(new TaxBenefitClickListener(MasterDataEntry.this));

            settlementCheck.setOnClickListener(new SettlementClickListener(MasterDataEntry.this));

            binding.includeAgeDate.spinnerEVPrefix.setOnItemSelectedListener(new ItemSelectedListener(MasterDataEntry.this));
            // The submit listener receives the three spinners that exist only as local variables
            // in onCreate.
            bt_sa.setOnClickListener(new SubmitClickListener(MasterDataEntry.this, prefixSpinner, spinnerTarunOption, genderSpinner));

            // The listed plans show both rider boxes with adDbCheck ticked, and for 916 and 917
            // abCheck is also made unclickable. These blocks only make boxes visible, so for other
            // plans the boxes keep the layout's default visibility.
            if (planNo == 914 || planNo == 915 || planNo == 916 || planNo == 917 || planNo == 933
                    || planNo == 936 || planNo == 945
                    || planNo == 920 || planNo == 921 || planNo == 947 || planNo == 948
                    || planNo == 943 || planNo == 944
                    || planNo == 860 || planNo == 863) {
                adDbCheck.setVisibility(View.VISIBLE);
                abCheck.setVisibility(View.VISIBLE);
                if (planNo == 916 || planNo == 917) {
                    abCheck.setClickable(false);
                    adDbCheck.setChecked(true);

                } else adDbCheck.setChecked(true);
            }

            // termCheck and cirCheck are shown for the same eleven plans. These are the rider list
            // above without 916, 917, 943 and 944.
            if (planNo == 914 || planNo == 915 || planNo == 933 || planNo == 936 || planNo == 945
                    || planNo == 920 || planNo == 921 || planNo == 947 || planNo == 948
                    || planNo == 860 || planNo == 863
            ) {
                termCheck.setVisibility(View.VISIBLE);
            }

            if (planNo == 914 || planNo == 936 || planNo == 915 || planNo == 920 || planNo == 921
                    || planNo == 945 || planNo == 947 || planNo == 948 || planNo == 933 || planNo == 860
                    || planNo == 863
            ) {
                cirCheck.setVisibility(View.VISIBLE);
            }



        } else {
            finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the data-entry menu before the default handling runs.
        getMenuInflater().inflate(R.menu.menu_items_data, menu);
        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The profile, about and features branches do not return, so after starting their screen
        // they fall through to super.onOptionsItemSelected.
        if (item.getItemId() == R.id.bt_profile_menu_data) {
            Intent i1 = new Intent(MasterDataEntry.this, ProfileDataEntry.class);
            startActivity(i1);
        }

        if (item.getItemId() == R.id.bt_about_menu_data) {
            Intent i2 = new Intent(MasterDataEntry.this, AboutActivity.class);
            startActivity(i2);
        }

        if (item.getItemId() == R.id.bt_plan_features_menu) {

            // Tests the shared r_plan_no but queries with the planNo captured when the activity
            // was created. The true call fills r_plan_feature and the false call fills
            // r_plan_label. A query failure is only logged; the database still closes and
            // PlanFeatures still opens.
            if (IllustrationState.r_plan_no != 0) {
                DatabaseAccess dbAccess = DatabaseAccess.getInstance(MasterDataEntry.this);
                dbAccess.open();
                try {
                    IllustrationState.r_plan_feature = dbAccess.getPlanFeatures(planNo, true);
                    IllustrationState.r_plan_label = dbAccess.getPlanFeatures(planNo, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dbAccess.close();
                Intent i1 = new Intent(MasterDataEntry.this, PlanFeatures.class);
                startActivity(i1);
            } else {
                // With no plan chosen, the features item opens MainActivity instead.
                Intent i2 = new Intent(MasterDataEntry.this, MainActivity.class);
                startActivity(i2);
            }

        }

        if (item.getItemId() == android.R.id.home) {
            // Up navigation clears these per-illustration flags to 0 and restores tax slab 30 with
            // rate 0.318 before closing, so the next plan starts from these values. The system
            // back button goes to BackPressExitCallback and does not pass through this branch.
            IllustrationState.r_cir_flag = 0;
            IllustrationState.r_term_flag = 0;
            IllustrationState.r_single_premium_flag = 0;
            IllustrationState.r_showSV_flag = 0;
            IllustrationState.r_minor_flag = 0;
            IllustrationState.r_taxbenefit_flag = 0;
            IllustrationState.r_settlement_flag = 0;
            IllustrationState.r_tax_slab = 30;
            IllustrationState.r_tax_rate = 0.318;
            IllustrationState.r_pwb_flag = 0;
            IllustrationState.r_k_f_c_flag = 0;
            IllustrationState.r_umg_ltd_flag = 0;
            IllustrationState.r_med_req_flag = 0;
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {

        // Each time the activity resumes, the placeholder is shown unless a customer picture has
        // been saved through saveSelectedImage.
        if (!IllustrationState.r_custImgUploaded) {
            binding.includeCustPdf.ivCustImg.setImageResource(R.drawable.img_profile_dummy);
        }

        Log.d("DEmaster", "Resume:ImageUploaded:" + IllustrationState.r_imgUploaded);
        Log.d("DEmaster", "Resume:FullPageUploaded:" + IllustrationState.r_fullPageUploaded);

        super.onResume();
    }

    /**
     * Required by AdapterView.OnItemSelectedListener; selections routed here do nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void sendInput(String input) throws ParseException {

        dobInput.setText(input);
        IllustrationState.r_dob = input;
        IllustrationState.r_dob_flag = true;

        dobDate = dateFormat.parse(input);
        Calendar cal = Calendar.getInstance();
        cal.setTime(dobDate);
        IllustrationState.r_dob = input;
        // calcAge runs once with false and once with true. Plans 932 and 934 show the false result
        // and all other plans show the true one, and setting the text triggers AgeTextWatcher.
        IllustrationState.r_age_lbd = PublicFunctions.calcAge(cal.getTimeInMillis(), false);
        IllustrationState.r_age_nbd = PublicFunctions.calcAge(cal.getTimeInMillis(), true);
        if (planNo == 932 || planNo == 934) {
            et_EV_age.setText(String.valueOf(IllustrationState.r_age_lbd));
        } else {
            et_EV_age.setText(String.valueOf(IllustrationState.r_age_nbd));
        }
    }

    public void sumAssured_select(View view) {
        // Switches to entering a sum: the mode spinner becomes INVISIBLE and keeps its space, and
        // the value field appears and takes focus.
        spinner_premMode.setVisibility(View.INVISIBLE);
        etEVCalcValueLayout.setVisibility(View.VISIBLE);
        etEVCalcValueLayout.requestFocus();
    }


    public void bt_calc_calender(View view) {
        // Opens a picker on today's date with the maximum set to now, so no future birth date can
        // be chosen. The chosen date goes to the shared dateSetListener.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), dateSetListener, year, month, dayOfMonth);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Opens planImageName from the app assets and shows it in the PDF preview. Try-with-resources
     * closes the stream, and a missing asset is only logged, leaving the old preview in place.
     */
    public final void loadPreviewImage() {
        Bitmap bitmap = null;
        try (InputStream ims = assets.open(planImageName)) {
            bitmap = BitmapFactory.decodeStream(ims);

            this.mPdfImagePreview.setImageBitmap(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * planImageName starts as savings1.png, the same image as the default branch of
     * selectPlanImage.
     */
    public String planImageName = "savings1.png", pendingImageName = "";

    /**
     * Builds plan 863's term list for loadTermOptions. As side effects it also sets maxAge and
     * maxSA and refills the gender and option spinners.
     */
    public final ArrayList<String> buildAgeOptions(int age) {
        ArrayList<String> collection = new ArrayList<>();
        premOption = spinner_premOption.getSelectedItemPosition();
        // Option position 0 sets maxAge to 80, and any other position sets it to 75.
        if (premOption == 0) {
            maxAge = 80;
        } else { // for LPPT
            maxAge = 75;
        }

        // For ages above 7: if age + 39 is below maxAge, the terms are 20, 30 and 40; otherwise,
        // if age + 29 is below maxAge, they are 20 and 30; otherwise only 20. Age 40 with maxAge
        // 80 gives 79 < 80, so all three. Age 45 with maxAge 75 fails at 84 but passes at 74, so
        // 20 and 30.
        if (age > 7) {
            if (age + 39 < maxAge) {
                collection.add("20");
                collection.add("30");
                collection.add("40");

            } else if ((age + 29 < maxAge)) {
                collection.add("20");
                collection.add("30");

            } else {
                collection.add("20");
            }

        } else if (age > 2) {
            if (age + 19 < maxAge) {
                collection.add("30");
                collection.add("40");
            } else {
                collection.add("30");
            }
        } else {
            collection.add("40");
        }

        maxSA = 25000;
        tvGender.setVisibility(View.VISIBLE);
        spinner_gender.setVisibility(View.VISIBLE);
        pwbCheck.setVisibility(View.GONE);

        // This gender list uses fixed English strings, while the onCreate gender spinner uses
        // string resources.
        ArrayList<String> genderCollection = new ArrayList<>();
        genderCollection.add("Male");
        genderCollection.add("Female");
        ArrayAdapter<String> adapter_gender = new ArrayAdapter<>(MasterDataEntry.this, R.layout.custom_spinner, genderCollection);
        spinner_gender.setAdapter(adapter_gender);

        spinner_premOption.setVisibility(View.VISIBLE);
        tvPremOption.setVisibility(View.VISIBLE);

        // The option spinner gets a fresh adapter after its position was read above, so the next
        // call reads the position within this new list.
        ArrayList<String> optionCollection = new ArrayList<>();
        optionCollection.add("Single Premium");
        optionCollection.add("Limited Premium");


        ArrayAdapter<String> adapter_premOpt = new ArrayAdapter<>(MasterDataEntry.this, R.layout.custom_spinner, optionCollection);
        spinner_premOption.setAdapter(adapter_premOpt);
        return collection;
    }
}
