/*
 * Drives a data-entry screen for a single-premium annuity, an optional regular plan and the images
 * used in a PDF illustration. onCreate attaches listener objects, each given this activity, to the
 * bound views. The public static helpers take the activity as an argument and work through its
 * binding. They fill IllustrationState with ages, rates and pensions and write the results back
 * into text views. calculatePension gets a yearly rate through DatabaseAccess, derives sum
 * assured, rebate, premium with GST and yearly pension, and can write that pension into the
 * regular-plan amount field that updateSumAssured reads. Images go from a source dialog through
 * the crop launcher to saveImage, which stores them as Base64 strings in SharedPreferences.
 */
package com.evmezo.creation_plan.MagicMix;

import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.annuity.ui.AbExclusiveListener;
import app.annuity.ui.AddbExclusiveListener;
import app.annuity.ui.AmountHintListener;
import app.annuity.ui.AnnuityAgeWatcher;
import app.annuity.ui.AnnuityItemSelectedListener;
import app.annuity.ui.AnnuityRecalcItemSelectedListener;
import app.annuity.ui.AnnuityTextWatcher;
import app.annuity.ui.BirthDateDialogFalseListener;
import app.annuity.ui.BirthDateDialogTrueListener;
import app.annuity.ui.ClearPlanDialogListener;
import app.annuity.ui.CustomHeaderToggleListener;
import app.annuity.ui.CustomImageToggleListener;
import app.annuity.ui.DatePickerClickListener;
import app.annuity.ui.DiffLifeListener;
import app.annuity.ui.DobClickListener;
import app.annuity.ui.FullPageImageToggleListener;
import app.annuity.ui.ImagePickerDialogListener;
import app.annuity.ui.ImageResultListener;
import app.annuity.ui.ImageSelectSpinnerListener;
import app.annuity.ui.ImageSpinnerListener;
import app.annuity.ui.MainAgeWatcher;
import app.annuity.ui.PaymentModeListener;
import app.annuity.ui.PlanSelectionListener;
import app.annuity.ui.PlanSpinnerListener;
import app.annuity.ui.PwbToggleListener;
import app.annuity.ui.RegAgeWatcher;
import app.annuity.ui.RegOptAmtWatcher;
import app.annuity.ui.RegPlanSelectionListener;
import app.annuity.ui.UploadImageClickListener;
import app.annuity.ui.FullPageImageClickListener;
import app.annuity.ui.CustomImageClickListener;
import app.annuity.ui.SettlementToggleListener;
import app.annuity.ui.SubmitClickListener;
import app.annuity.ui.TermToggleListener;
import app.annuity.ui.UriResultCallback;
import app.annuity.ui.CirToggleListener;

import app.databinding.MagicAkshayDataEntryBinding;

import app.database.DatabaseAccess;

import app.plan.listeners.PublicFunctions;



import com.evmezo.creation_plan.R;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import text.MessageFormatter;

/**
 * Implements DateInputListener so that a date picker can pass its chosen date string to sendInput.
 */
public class MagicAkshayDataEntry extends AppCompatActivity implements DateInputListener {
    /**
     * Start value for pendingIndex and imageTarget. An imageTarget of 0 matches none of the
     * numbered branches, so startCrop falls through to its square crop.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Tag used by every Log.d call in this class.
     */
    public final String logTag = "CombiPension";
    /**
     * Rebate added to the yearly rate per 1000 of sum assured. It is null until calculatePension
     * runs for plan 857 or 858, and the same call reads it back.
     */
    public Double rebate;
    public CircleImageView custImageView;
    public ImageView pdfImagePreview;
    public Spinner pdfImgSpinner;
    public Bitmap previewBitmap;
    /**
     * Set in onCreate; loadPreviewImage opens imageFileName from it.
     */
    public AssetManager assets;
    public MagicAkshayDataEntryBinding binding;
    /**
     * Uses the dd/MM/yyyy pattern with Locale.US and is built in onCreate. sendInput parses with
     * it, so a date string in any other shape throws ParseException.
     */
    public SimpleDateFormat dateFormat;
    public Date selectedDate;
    /**
     * Chooses which section sendInput writes into: true for the annuity date of birth and age,
     * false for the regular-plan ones.
     */
    public Boolean isAnnuityDob = true;
    public int pendingIndex = DEFAULT_INDEX;
    /**
     * Image slot that the crop and save steps act on: 1 is the PDF preview, 2 the customer photo
     * and 3 the full-page image. startCrop and saveImage both branch on it, so it must keep the
     * same value from one to the other.
     */
    public int imageTarget = DEFAULT_INDEX;
    /**
     * GST rate used by computeBreakup, given as a fraction of the base premium.
     */
    public final Double taxRate = 0.018;
    /**
     * Base premium, GST and their sum, in that order, as returned by computeBreakup.
     */
    public long[] premiumBreakup = new long[3];

    /**
     * Age limits for the main life and the joint life. calculatePension resets them for each
     * annuity plan code, and they stay zero until it first runs.
     */
    public int minAge = 0;
    public int maxAge = 0;
    public int jointMinAge = 0;
    public int jointMaxAge = 0;
    public int pendingCount = 0;
    /**
     * Asset name opened by loadPreviewImage. selectImage overwrites it, and savings1.png is also
     * the name it falls back to for any spinner code it does not match.
     */
    public String imageFileName = "savings1.png";
    /**
     * Text shown by showAlert, read at call time, so set it before calling.
     */
    public String alertMessage = "";

    /**
     * Builds an alert whose only button, OK, has no listener and so just closes it.
     * ReportFormHelper.showCancelableDialog then displays it.
     */
    public static void showAlert(MagicAkshayDataEntry activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.alertMessage);
        builder.setTitle(R.string.alert);
        builder.setPositiveButton("OK",null);
        ReportFormHelper.showCancelableDialog(builder, true);
    }

    /**
     * Asks where the image comes from. The positive button runs ClearPlanDialogListener and the
     * negative button runs ImagePickerDialogListener, each given the activity.
     */
    public static void showImageSourceDialog(MagicAkshayDataEntry activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("How do you want to upload and image?");
        builder.setTitle("Select");
        builder.setPositiveButton("Camera", new ClearPlanDialogListener(activity));
        builder.setNegativeButton("Gallery", new ImagePickerDialogListener(activity));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Field initializers run while the activity is being constructed, which meets the AndroidX
     * rule that result launchers be registered before the activity reaches STARTED. Crop results
     * are delivered to ImageResultListener.
     */
    public final ActivityResultLauncher<CropImageContractOptions> cropLauncher =
            registerForActivityResult(new CropImageContract(), new ImageResultListener(this));

    /**
     * Picks content through the system GetContent contract; the chosen Uri is delivered to
     * UriResultCallback.
     */
    public final ActivityResultLauncher imageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new UriResultCallback(this));

    /**
     * Opens the cropper on the given Uri with a rectangular frame whose aspect ratio suits the
     * slot in imageTarget: 640:420 for 1, 1:1 for 2, 21:30 for 3 and 1:1 for any other value. Each
     * ratio matches the pixel size saveImage later scales to; for example, 21:30 equals 1050×1500.
     */
    public static void startCrop(MagicAkshayDataEntry activity, Uri uri) {
        CropImageContractOptions cropRequest;
        CropImageOptions cropOptions;
        if (activity.imageTarget == 1) {
            cropOptions = new CropImageOptions();
            cropRequest = new CropImageContractOptions(uri, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(640, 420);
        } else if (activity.imageTarget == 2) {
            cropOptions = new CropImageOptions();
            cropRequest = new CropImageContractOptions(uri, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(1, 1);
        } else if (activity.imageTarget == 3) {
            cropOptions = new CropImageOptions();
            cropRequest = new CropImageContractOptions(uri, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(21, 30);
        } else {
            cropOptions = new CropImageOptions();
            cropRequest = new CropImageContractOptions(uri, cropOptions);
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(1, 1);
        }

        // The cropped image arrives later through cropLauncher's callback, not as a return value
        // here.
        activity.cropLauncher.launch(cropRequest);
    }

    /**
     * Takes the bitmap shown in the view for imageTarget, scales it to that slot's fixed size,
     * encodes it as PNG Base64 and stores it in the private ProfileData preferences. Slots 1, 2
     * and 3 use the keys prem_img, cust_img and full_page_img. The target view must already hold a
     * BitmapDrawable.
     */
    public static void saveImage(MagicAkshayDataEntry activity) {
        Log.d(activity.logTag,"ImgID:" + activity.imageTarget);
        SharedPreferences appData = activity.getSharedPreferences("ProfileData", MODE_PRIVATE);
        SharedPreferences.Editor editor = appData.edit();
        BitmapDrawable bmpDraw = null;

        if (activity.imageTarget == 1) {
            bmpDraw = (BitmapDrawable)activity.pdfImagePreview.getDrawable();
        } else if (activity.imageTarget == 2) {
            bmpDraw = (BitmapDrawable)activity.binding.includeCustPdf.ivCustImg.getDrawable();
        } else if (activity.imageTarget == 3) {
            bmpDraw = (BitmapDrawable) activity.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable();
        }

        Bitmap bitmap = bmpDraw.getBitmap();

        // Sizes are 640×420 for the preview, 320×320 for the customer photo and 1050×1500 for the
        // full page. A failed resize is only printed, and the unscaled bitmap is then encoded as
        // it is.
        try {
            if (activity.imageTarget == 1) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 640.0F, 420.0F);
            } else if (activity.imageTarget == 2) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 320.0F, 320.0F);
            } else if (activity.imageTarget == 3) {
                bitmap = PublicFunctions.resizeBitmap(bitmap, 1050.0F, 1500.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encoded as PNG at quality 100. PNG is lossless, so the quality value does not change the
        // pixels.
        String encodedImage = ReportFormHelper.bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG, 100, stream, 0);
        if (activity.imageTarget == 1) {
            editor.putString("prem_img", encodedImage);
        } else if (activity.imageTarget == 2) {
            editor.putString("cust_img", encodedImage);
            // The customer photo is also kept in IllustrationState, and r_custImgUploaded records
            // that one is present.
            IllustrationState.r_imgString = encodedImage;
            IllustrationState.r_custImgUploaded = true;
        } else if (activity.imageTarget == 3) {
            editor.putString("full_page_img", encodedImage);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a failed write is not reported here.
        editor.apply();
    }

    /**
     * Shows the joint-life fields needed by the chosen plan and annuity option. Here spinner
     * position 0 means plan 857 and any other position means 858. Plan 858 with option 1 shows
     * JLAnnuityAgeLayout. Plan 857 with an option index above 6 shows JLAksahyAgeLayout and
     * akshayOptionsLayout. Any other pair hides all three layouts. The first two branches only
     * turn layouts on and leave the others as they were.
     */
    public static void updateAnnuityLayouts(MagicAkshayDataEntry activity) {
        int annuityOption = activity.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition();
        int planCode = (activity.binding.includeAnnuityDE.spMainPlan.getSelectedItemPosition() == 0) ? 857 : 858;
        if (planCode == 858 && annuityOption == 1) {
            activity.binding.includeAnnuityDE.JLAnnuityAgeLayout.setVisibility(View.VISIBLE);
        } else if (planCode == 857 && annuityOption > 6) {
            activity.binding.includeAnnuityDE.JLAksahyAgeLayout.setVisibility(View.VISIBLE);
            activity.binding.includeAnnuityDE.akshayOptionsLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.includeAnnuityDE.JLAksahyAgeLayout.setVisibility(View.GONE);
            activity.binding.includeAnnuityDE.JLAnnuityAgeLayout.setVisibility(View.GONE);
            activity.binding.includeAnnuityDE.akshayOptionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Checks that the fields calculatePension reads are filled in. Main age and amount are always
     * required. The joint-life age is required only where updateAnnuityLayouts shows it: plan 858
     * with option 1, or plan 857 with an option above 6. Only emptiness is checked here; age
     * ranges are tested in calculatePension.
     */
    public static boolean isInputValid(MagicAkshayDataEntry activity, int planCode) {
        if (activity.binding.includeAnnuityDE.mainAge.getText().length() == 0) return false;
        if (activity.binding.includeAnnuityDE.annuityOptAmt.getText().length() == 0) return false;
        if (planCode == 858 && activity.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() == 1) {
            if (activity.binding.includeAnnuityDE.JLAnnuityAge.getText().length() == 0) return false;
        } else {
            if (planCode == 857 && activity.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition() > 6) {
                if (activity.binding.includeAnnuityDE.JLAkshayAge.getText().length() == 0) return false;
            }
        }
        return true;
    }

    /**
     * Fills the regular-plan spinner with code-and-name entries for the given age. The
     * single-premium brackets (regular false) have exclusive lower ends, so ages 18 and 19 get the
     * list for ages above 17, and ages 8 to 17 get the list for ages above 7. The regular brackets
     * have exclusive upper ends, so ages 25 to 45 share one list. Ages 60 and over, and regular
     * ages under 25, produce an empty list; getRegPlanCode then returns 0 and updateSumAssured
     * does nothing.
     */
    public static void populatePlanList(MagicAkshayDataEntry activity, int age, boolean regular) {
        List<String> optionsList = new ArrayList<>();
        if (!regular) {
            if (age < 60) {
                // Ages 56 to 59 get a single entry.
                if (age > 55) {
                    optionsList.add("936-Jeevan Labh");
                } else if (age > 50) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment", "936-Jeevan Labh", "947-Jeevan Shiromani", "948-Bima Shree");
                    ReportFormHelper.addThree(optionsList, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang");
                } else if (age > 45) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment", "915-Jeevan Anand", "920-20 Year MoneyBack", "933-Jeevan Lakshya");
                    ReportFormHelper.addFour(optionsList, "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang");
                    optionsList.add("947-Jeevan Shiromani");
                    optionsList.add("948-Bima Shree");
                } else if (age > 39) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment", "915-Jeevan Anand", "920-20 Year MoneyBack", "933-Jeevan Lakshya");
                    ReportFormHelper.addFour(optionsList, "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang");
                    optionsList.add("947-Jeevan Shiromani");
                    optionsList.add("948-Bima Shree");
                } else if (age > 29) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment", "915-Jeevan Anand", "916-Bima Bachat", "917-Single Premium Endowment");
                    ReportFormHelper.addFour(optionsList, "920-20 Year MoneyBack", "921-25 Year Money Back", "933-Jeevan Lakshya", "936-Jeevan Labh");
                    ReportFormHelper.addFour(optionsList, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "947-Jeevan Shiromani");
                    optionsList.add("948-Bima Shree");
                } else if (age > 24) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment ", "915-Jeevan Anand", "920-20 Year MoneyBack", "921-25 Year Money Back");
                    ReportFormHelper.addFour(optionsList, "933-Jeevan Lakshya", "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila");
                    ReportFormHelper.addThree(optionsList, "945-Jeevan Umang", "947-Jeevan Shiromani", "948-Bima Shree");
                } else if (age > 19) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment ", "915-Jeevan Anand", "920-20 Year MoneyBack", "921-25 Year Money Back");
                    ReportFormHelper.addFour(optionsList, "933-Jeevan Lakshya", "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila");
                    ReportFormHelper.addThree(optionsList, "945-Jeevan Umang", "947-Jeevan Shiromani", "948-Bima Shree");
                } else if (age > 17) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment", "915-Jeevan Anand", "920-20 Year MoneyBack", "921-25 Year Money Back");
                    ReportFormHelper.addFour(optionsList, "933-Jeevan Lakshya", "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila");
                    ReportFormHelper.addThree(optionsList, "945-Jeevan Umang", "948-Bima Shree", "947-Jeevan Shiromani");
                } else if (age > 7) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment", "932-Child MoneyBack", "934-Jeevan Tarun", "936-Jeevan Labh");
                    ReportFormHelper.addFour(optionsList, "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang", "948-Bima Shree");
                } else {
                    // Ages 7 and below, including 0, get three entries.
                    ReportFormHelper.addThree(optionsList, "945-Jeevan Umang", "932-Child MoneyBack", "934-Jeevan Tarun");
                }
            }
        } else {
            if (age < 60) {
                if (age < 25) {
                    // No plans below this age
                } else if (age < 46) {
                    // Labels differ between the two lists, and some carry a trailing space.
                    // getRegPlanCode reads only the first three characters, so only the numeric
                    // code matters.
                    ReportFormHelper.addFour(optionsList, "914-New Endowment", "915-Jeevan Anand", "920-MoneyBack(20)", "921-MoneyBack(25)");
                    ReportFormHelper.addFour(optionsList, "933-Jeevan Lakshya", "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila");
                    ReportFormHelper.addThree(optionsList, "945-Jeevan Umang", "947-Jeevan Shiromani", "948-Bima Shree");
                } else if (age < 51) {
                    ReportFormHelper.addFour(optionsList, "914-New Endowment", "915-Jeevan Anand", "920-MoneyBack(20)", "933-Jeevan Lakshya");
                    ReportFormHelper.addFour(optionsList, "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila", "945-Jeevan Umang");
                    optionsList.add("947-Jeevan Shiromani");
                    optionsList.add("948-Bima Shree");
                } else if (age < 56) {
                    ReportFormHelper.addFour(optionsList, "914-Endowment", "936-Jeevan Labh", "943-Aadhar Stambh", "944-Aadhar Shila");
                    ReportFormHelper.addThree(optionsList, "945-Jeevan Umang", "947-Jeevan Shiromani", "948-Bima Shree");
                } else {
                    optionsList.add("936-Labh");
                }
            }
        }
        // Each call builds a new adapter, which replaces the spinner's whole list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, optionsList);
        activity.binding.includeRegPlanDE.spRegPlan.setAdapter(adapter);
    }

    /**
     * Computes the annuity result. It sets the age limits for the plan, looks up the yearly rate
     * when the age is in range, and turns the amount into a sum assured. It then picks a rebate,
     * shows the premium with GST and the yearly pension, and passes the pension on to the
     * regular-plan amount. With invertCondition true, annuityAmount is used directly as the sum
     * assured; with it false, annuityAmount is a yearly pension that is converted through the
     * rate.
     */
    public static void calculatePension(MagicAkshayDataEntry activity, int planCode, int age, int deferment, long annuityAmount, boolean invertCondition) {
        // The hint shows the minimum for the current input mode: the plan's own minimum purchase
        // amount, or a yearly pension of 12,000. The pension check further down tests against the
        // same 12,000.
        if (invertCondition) {
            if (planCode == 857) {
                activity.binding.includeAnnuityDE.annuityOptAmtLayout.setHint("Min 1,00,000");
            } else {
                activity.binding.includeAnnuityDE.annuityOptAmtLayout.setHint("Min 1,50,000");
            }
        } else {
            activity.binding.includeAnnuityDE.annuityOptAmtLayout.setHint("Min 12,000");
        }
        // The main age is stored before the range check, so IllustrationState holds it even when
        // no lookup runs.
        IllustrationState.r_age = age;
        // Plan 858 lowers the upper age by the deferment, and the joint-life upper limit follows
        // it. With deferment 5, maxAge and jointMaxAge are both 75.
        if (planCode == 857) {
            activity.minAge = 25;
            activity.maxAge = 100;
            activity.jointMinAge = 30;
            activity.jointMaxAge = 85;
        } else if (planCode == 858) {
            activity.jointMinAge = 30;
            activity.minAge = 30;
            activity.maxAge = 80 - deferment;
            activity.jointMaxAge = activity.maxAge;
        }

        // Outside these limits no lookup runs, so the calculations below use whatever yearly rate
        // an earlier call left in IllustrationState.
        if ((age >= activity.minAge) && (age <= activity.maxAge)) {
            // Every query in this block runs between open and close.
            DatabaseAccess dbAccess = DatabaseAccess.getInstance(activity);
            dbAccess.open();
            // The option index is saved to IllustrationState before any branch reads it.
            IllustrationState.r_spinner_annuity_option = activity.binding.includeAnnuityDE.spAnnuityOpt.getSelectedItemPosition();
            if (planCode == 858) {
                // Option 1 needs a joint-life age. If that field is empty or out of range, the
                // rate and factors are left as they were.
                if (IllustrationState.r_spinner_annuity_option == 1) {
                    if (activity.binding.includeAnnuityDE.JLAnnuityAge.getText().length() != 0) {
                        IllustrationState.r_joint_life_age = ReportFormHelper.readIntInput(activity.binding.includeAnnuityDE.JLAnnuityAge);
                        if ((IllustrationState.r_joint_life_age >= activity.jointMinAge) && (IllustrationState.r_joint_life_age <= activity.jointMaxAge)) {
                            // The lookup reads the deferment from
                            // IllustrationState.r_deferment_term, not from the deferment
                            // parameter.
                            IllustrationState.r_yly_rate = dbAccess.calculateShantiRate(IllustrationState.r_spinner_annuity_option, IllustrationState.r_age, IllustrationState.r_deferment_term, IllustrationState.r_joint_life_age);
                            // r_hly_rate, r_qly_rate and r_mly_rate are the yearly rate times
                            // 0.98, 0.97 and 0.96. For a yearly rate of 60 they are 58.8, 58.2 and
                            // 57.6.
                            IllustrationState.r_hly_rate = IllustrationState.r_yly_rate * 0.98;
                            IllustrationState.r_qly_rate = IllustrationState.r_yly_rate * 0.97;
                            IllustrationState.r_mly_rate = IllustrationState.r_yly_rate * 0.96;
                            dbAccess.get_shanti_factors();
                        }
                    }
                } else {
                    IllustrationState.r_yly_rate = dbAccess.calculateShantiRate(IllustrationState.r_spinner_annuity_option, IllustrationState.r_age, IllustrationState.r_deferment_term, IllustrationState.r_joint_life_age);
                    IllustrationState.r_hly_rate = IllustrationState.r_yly_rate * 0.98;
                    IllustrationState.r_qly_rate = IllustrationState.r_yly_rate * 0.97;
                    IllustrationState.r_mly_rate = IllustrationState.r_yly_rate * 0.96;
                    dbAccess.get_shanti_factors();
                }
            } else if (planCode == 857) {
                // As in the 858 branch, option indexes above 6 need a joint-life age within the
                // limits before the rate and factors are loaded.
                if (IllustrationState.r_spinner_annuity_option > 6) {
                    if (activity.binding.includeAnnuityDE.JLAkshayAge.getText().length() != 0) {
                        IllustrationState.r_joint_life_age = ReportFormHelper.readIntInput(activity.binding.includeAnnuityDE.JLAkshayAge);
                        if ((IllustrationState.r_joint_life_age >= activity.jointMinAge) && (IllustrationState.r_joint_life_age <= activity.jointMaxAge)) {
                            dbAccess.get_Akshay_rate();
                            dbAccess.get_akshay_factors();
                        }
                    }
                } else {
                    dbAccess.get_Akshay_rate();
                    dbAccess.get_akshay_factors();
                }
            }
            dbAccess.close();
        }

        // The sum assured is based on the rate per 1000. A yearly pension of 12,000 at a rate of
        // 60 gives 12000 × 1000 / 60 = 200,000. The division is done in floating point and then
        // truncated to long.
        long sumAssured = invertCondition ? annuityAmount : (long)((annuityAmount * 1000) / IllustrationState.r_yly_rate);
        Log.d(activity.logTag, "YlyRate:" + IllustrationState.r_yly_rate);
        Log.d(activity.logTag, "SA:" + sumAssured);
        // Plan 857 rebates rise with the sum assured: above 9,999,999 gives 4.0, above 2,499,999
        // gives 3.75, above 999,999 gives 3.4, above 499,999 gives 2.5, and anything lower gets 0.
        if (planCode == 857) {
            if (sumAssured > 9999999) activity.rebate = 4.0;
            else if (sumAssured > 2499999) activity.rebate = 3.75;
            else if (sumAssured > 999999) activity.rebate = 3.4;
            else if (sumAssured > 499999) activity.rebate = 2.5;
            else activity.rebate = 0.0;
        } else if (planCode == 858) {
            // Plan 858 rebates depend on the sum-assured tier and the deferment term read from the
            // spinner. Each extra year of term adds 0.5, starting at 4.25, 4.0 or 3.0 for term 1
            // in the top, middle and lower tier. For example, term 12 in the lower tier gives 3.0
            // + 11 × 0.5 = 8.5. Terms outside 1 to 12, and sums of 499,999 or less, give 0.
            int shantiDefTerm = ReportFormHelper.readSpinnerInt(activity.binding.includeAnnuityDE.spShantiDefTerm);
            if (sumAssured > 2499999) {
                if (shantiDefTerm == 1) activity.rebate = 4.25;
                else if (shantiDefTerm == 2) activity.rebate = 4.75;
                else if (shantiDefTerm == 3) activity.rebate = 5.25;
                else if (shantiDefTerm == 4) activity.rebate = 5.75;
                else if (shantiDefTerm == 5) activity.rebate = 6.25;
                else if (shantiDefTerm == 6) activity.rebate = 6.75;
                else if (shantiDefTerm == 7) activity.rebate = 7.25;
                else if (shantiDefTerm == 8) activity.rebate = 7.75;
                else if (shantiDefTerm == 9) activity.rebate = 8.25;
                else if (shantiDefTerm == 10) activity.rebate = 8.75;
                else if (shantiDefTerm == 11) activity.rebate = 9.25;
                else if (shantiDefTerm == 12) activity.rebate = 9.75;
                else activity.rebate = 0.0;
            } else if (sumAssured > 999999) {
                if (shantiDefTerm == 1) activity.rebate = 4.0;
                else if (shantiDefTerm == 2) activity.rebate = 4.5;
                else if (shantiDefTerm == 3) activity.rebate = 5.0;
                else if (shantiDefTerm == 4) activity.rebate = 5.5;
                else if (shantiDefTerm == 5) activity.rebate = 6.0;
                else if (shantiDefTerm == 6) activity.rebate = 6.5;
                else if (shantiDefTerm == 7) activity.rebate = 7.0;
                else if (shantiDefTerm == 8) activity.rebate = 7.5;
                else if (shantiDefTerm == 9) activity.rebate = 8.0;
                else if (shantiDefTerm == 10) activity.rebate = 8.5;
                else if (shantiDefTerm == 11) activity.rebate = 9.0;
                else if (shantiDefTerm == 12) activity.rebate = 9.5;
                else activity.rebate = 0.0;
            } else if (sumAssured > 499999) {
                if (shantiDefTerm == 1) activity.rebate = 3.0;
                else if (shantiDefTerm == 2) activity.rebate = 3.5;
                else if (shantiDefTerm == 3) activity.rebate = 4.0;
                else if (shantiDefTerm == 4) activity.rebate = 4.5;
                else if (shantiDefTerm == 5) activity.rebate = 5.0;
                else if (shantiDefTerm == 6) activity.rebate = 5.5;
                else if (shantiDefTerm == 7) activity.rebate = 6.0;
                else if (shantiDefTerm == 8) activity.rebate = 6.5;
                else if (shantiDefTerm == 9) activity.rebate = 7.0;
                else if (shantiDefTerm == 10) activity.rebate = 7.5;
                else if (shantiDefTerm == 11) activity.rebate = 8.0;
                else if (shantiDefTerm == 12) activity.rebate = 8.5;
                else activity.rebate = 0.0;
            } else activity.rebate = 0.0;
        }
        // computeBreakup repeats the same sum-assured conversion, so premiumBreakup[0] equals
        // sumAssured here.
        activity.premiumBreakup = activity.computeBreakup(annuityAmount, invertCondition);
        String premiumText = "Single Premium " + activity.premiumBreakup[2] + "\n(BP + GST) (" + activity.premiumBreakup[0] + "+" + activity.premiumBreakup[1] + ")";
        activity.binding.includeAnnuityDE.tvMmAnnuityPp.setText(premiumText);
        // Small sums lose part of the rate per 1000: 5 below 100,000, 2 from 100,000 to 149,999,
        // and nothing from 150,000 up. Only the plan 857 formula below subtracts it.
        double reduction = 0;
        if (sumAssured < 150000) {
            if (sumAssured < 100000) {
                reduction = 5;
            } else {
                reduction = 2;
            }
        }
        long calculatedPension = 0;
        if (planCode == 857) {
            // The pension is the adjusted rate per 1000 of sum assured. Rate 60, rebate 2.5, no
            // reduction and sumAssured 600,000 give 62.5 × 600,000 / 1000 = 37,500.
            calculatedPension = Math.round((IllustrationState.r_yly_rate + activity.rebate - reduction) * sumAssured / 1000);
            Log.d(activity.logTag, "Reb:" + activity.rebate + " Rate:" + IllustrationState.r_yly_rate + " SA:" + sumAssured + " Pension:" + calculatedPension + " RedRate:" + reduction);
        } else if (planCode == 858) {
            // Plan 858 adds the rebate but does not subtract the small-sum reduction.
            calculatedPension = Math.round((IllustrationState.r_yly_rate + activity.rebate) * sumAssured / 1000);
        }
        IllustrationState.r_mm_yly_pension = calculatedPension;
        String pensionText = MessageFormatter.concat("Yearly Pension\n", IllustrationState.r_mm_yly_pension);
        activity.binding.includeAnnuityDE.tvMmAnnuityPension.setText(pensionText);
        // A pension of 12,000 or more shows the ok mark. In premium mode that pension is also
        // written into regOptAmt, the field updateSumAssured reads. Below 12,000 the mark is
        // hidden and the field is cleared.
        if (IllustrationState.r_mm_yly_pension >= 12000) {
            activity.binding.includeAnnuityDE.okImage.setVisibility(View.VISIBLE);
            if (activity.binding.includeRegPlanDE.rbPremium.isChecked()) {
                activity.binding.includeRegPlanDE.regOptAmt.setText(String.valueOf(IllustrationState.r_mm_yly_pension));
            } else {
                activity.binding.includeRegPlanDE.regOptAmt.setText("");
            }
        } else {
            activity.binding.includeAnnuityDE.okImage.setVisibility(View.GONE);
            activity.binding.includeRegPlanDE.regOptAmt.setText("");
        }
    }

    /**
     * Decodes the asset named by imageFileName into the PDF preview. try-with-resources closes the
     * stream; if the asset is missing, only a trace is printed and the preview is left as it was.
     */
    public final void loadPreviewImage() {
        try (InputStream assetStream = assets.open(imageFileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(assetStream);
            pdfImagePreview.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the two-digit prefix of the chosen spinner entry to an asset name, then shows that
     * asset. Codes 01 to 22 map to indexes 0 to 21, and each index maps to one file; for example,
     * 01 gives img_family_1.png. The list built in onCreate also has a 23 entry, which hits both
     * default branches and loads savings1.png.
     */
    public final void selectImage() {
        int imageIndex = -1;
        IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(pdfImgSpinner, 0, 2);
        // The suffix spinner position is saved to IllustrationState along with the image code.
        IllustrationState.r_suffix_position = binding.includeAnnuityDE.spMainSuffix.getSelectedItemPosition();
        switch (IllustrationState.r_select_img) {
            case "01": imageIndex = 0; break;
            case "02": imageIndex = 1; break;
            case "03": imageIndex = 2; break;
            case "04": imageIndex = 3; break;
            case "05": imageIndex = 4; break;
            case "06": imageIndex = 5; break;
            case "07": imageIndex = 6; break;
            case "08": imageIndex = 7; break;
            case "09": imageIndex = 8; break;
            case "10": imageIndex = 9; break;
            case "11": imageIndex = 10; break;
            case "12": imageIndex = 11; break;
            case "13": imageIndex = 12; break;
            case "14": imageIndex = 13; break;
            case "15": imageIndex = 14; break;
            case "16": imageIndex = 15; break;
            case "17": imageIndex = 16; break;
            case "18": imageIndex = 17; break;
            case "19": imageIndex = 18; break;
            case "20": imageIndex = 19; break;
            case "21": imageIndex = 20; break;
            case "22": imageIndex = 21; break;
            default: imageIndex = -1; break;
        }
        switch (imageIndex) {
            case 0: imageFileName = "img_family_1.png"; break;
            case 1: imageFileName = "man1.png"; break;
            case 2: imageFileName = "woman1.png"; break;
            case 3: imageFileName = "children1.png"; break;
            case 4: imageFileName = "children2.png"; break;
            case 5: imageFileName = "img_child_1.png"; break;
            case 6: imageFileName = "img_family_2.png"; break;
            case 7: imageFileName = "img_family_3.png"; break;
            case 8: imageFileName = "img_family_4.png"; break;
            case 9: imageFileName = "img_family_5.png"; break;
            case 10: imageFileName = "img_family_6.png"; break;
            case 11: imageFileName = "img_family_7.png"; break;
            case 12: imageFileName = "img_family_8.png"; break;
            case 13: imageFileName = "img_report_1.webp"; break;
            case 14: imageFileName = "money1.png"; break;
            case 15: imageFileName = "money2.png"; break;
            case 16: imageFileName = "retirement1.png"; break;
            case 17: imageFileName = "retirement2.png"; break;
            case 18: imageFileName = "retirement3.png"; break;
            case 19: imageFileName = "share_market1.png"; break;
            case 20: imageFileName = "health_insurance1.png"; break;
            case 21: imageFileName = "health_insurance2.png"; break;
            default: imageFileName = "savings1.png"; break;
        }
        loadPreviewImage();
    }

    // Premium paying term used for the rate lookup of the regular plan
    public static int adjustTerm(int planCode, int term, int age) {
        int adjustedTerm = 0;
        // Examples: plan 920 with term 20 gives 15; plan 947 with term 18 gives 14; plan 933 with
        // term 25 gives 22. Plan 934 ignores the term and uses 20 − age, so age 8 gives 12. Any
        // plan code not listed gives 0.
        if (planCode == 914 || planCode == 915) {
            adjustedTerm = term;
        } else if (planCode == 920 || planCode == 921) {
            adjustedTerm = term - 5;
        } else if (planCode == 936) {
            // Plan 936 maps only term 16 to 10 and term 21 to 15; every other term gives 16.
            if (term == 16) adjustedTerm = 10;
            else if (term == 21) adjustedTerm = 15;
            else adjustedTerm = 16;
        } else if (planCode == 947 || planCode == 948) {
            adjustedTerm = term - 4;
        } else if (planCode == 945 || planCode == 943 || planCode == 944) {
            adjustedTerm = term;
        } else if (planCode == 934) {
            adjustedTerm = 20 - age;
        } else if (planCode == 933) {
            adjustedTerm = term - 3;
        } else if (planCode == 932) {
            adjustedTerm = term;
        }
        return adjustedTerm;
    }

    // Lower (isMin) or upper entry age allowed for the regular plan
    public static int getPremiumBound(int planCode, int term, int age, boolean isMin) {
        // Any plan code not listed leaves both bounds at 0.
        int premBound = 0;
        if (isMin) {
            if (planCode == 914) {
                premBound = 8;
            } else if ((planCode == 915) || (planCode == 933)) {
                premBound = 18;
            } else if (planCode == 936) {
                premBound = 8;
            } else if ((planCode == 920) || (planCode == 921)) {
                premBound = 13;
            } else if ((planCode == 943) || (planCode == 944)) {
                premBound = 8;
            } else if (planCode == 947) {
                premBound = 18;
            } else if (planCode == 948) {
                premBound = 8;
            } else if (planCode == 932) {
                premBound = 0;
            } else if (planCode == 934) {
                premBound = 18;
            } else if (planCode == 945) {
                // For plan 945 the lower bound depends on the age argument, and only 15, 20 and 25
                // are mapped; any other value gives 0.
                if (age == 15) {
                    premBound = 15;
                } else if (age == 20) {
                    premBound = 10;
                } else if (age == 25) {
                    premBound = 5;
                }
            }
        } else {
            if (planCode == 914) {
                premBound = 55;
            } else if ((planCode == 915) || (planCode == 933)) {
                premBound = 50;
            } else if (planCode == 936) {
                // Plan 936 allows up to 59 for term 16, up to 54 for term 21, and 50 for any other
                // term.
                if (term == 16) premBound = 59;
                else if (term == 21) premBound = 54;
                else premBound = 50;
            } else if (planCode == 920) {
                premBound = 50;
            } else if (planCode == 921) {
                premBound = 45;
            } else if ((planCode == 943) || (planCode == 944)) {
                premBound = 55;
            } else if (planCode == 947) {
                // Plans 947 and 948 share one table: term 14 gives 55, 16 gives 51, 18 gives 48,
                // and any other term gives 45.
                if (term == 14) premBound = 55;
                else if (term == 16) premBound = 51;
                else if (term == 18) premBound = 48;
                else premBound = 45;
            } else if (planCode == 948) {
                if (term == 14) premBound = 55;
                else if (term == 16) premBound = 51;
                else if (term == 18) premBound = 48;
                else premBound = 45;
            } else if ((planCode == 932) || (planCode == 934)) {
                premBound = 12;
            } else if (planCode == 945) {
                // For plan 945 the upper bound falls by 5 for each step of 5 in the argument, from
                // 55 at 15 to 40 at 30; any other value gives 0.
                if (age == 15) {
                    premBound = 55;
                } else if (age == 20) {
                    premBound = 50;
                } else if (age == 25) {
                    premBound = 45;
                } else if (age == 30) {
                    premBound = 40;
                }
            }
        }
        return premBound;
    }

    /**
     * Returns the base premium, the GST and the total. When isOption is false, the amount is first
     * turned into a sum assured with the current yearly rate per 1000, exactly as in
     * calculatePension. The GST comes from CalcHelper.roundScaledValue applied to taxRate and the
     * base, and the total is the base plus the GST.
     */
    public final long[] computeBreakup(long amount, boolean isOption) {
        if (!isOption) {
            amount = (long)((amount * 1000) / IllustrationState.r_yly_rate);
        }
        long gst = CalcHelper.roundScaledValue(taxRate, (double) amount);
        return new long[]{amount, gst, amount + gst};
    }

    /**
     * Works out the regular plan's sum assured from the amount field and shows it in tvSelectSA.
     * The plan code, age and term are read from the widgets. When no plan is listed, the code is 0
     * and nothing changes.
     */
    public static void updateSumAssured(MagicAkshayDataEntry activity) {
        long regOutput = ReportFormHelper.readLongInput(activity.binding.includeRegPlanDE.regOptAmt);
        boolean isPremium = activity.binding.includeRegPlanDE.rbPremium.isChecked();
        long totalSA = 0;
        double multiplier = 0;
        int multipleFactor = 0;
        int minSA = 0;
        int regPlan = activity.getRegPlanCode();
        if(regPlan != 0) {
            int regBaseAge = activity.getRegPlanAge();
            double mmTP = 0;
            // regPlanCount is the adjusted term from adjustTerm; get_mm_tp receives it together
            // with the raw term.
            int regPlanTerm = ReportFormHelper.readSpinnerInt(activity.binding.includeRegPlanDE.spRegTerm);
            int regPlanCount = adjustTerm(regPlan, regPlanTerm, regBaseAge);
            // The sum assured is rounded to a multiple of multipleFactor and raised to minSA if
            // lower; both values are chosen by plan code.
            if ((regPlan == 933) || (regPlan == 936) || (regPlan == 932) || (regPlan == 934)) {
                multipleFactor = 10000;
            } else if (regPlan == 945) {
                multipleFactor = 25000;
            } else if (regPlan == 947) {
                multipleFactor = 500000;
            } else if (regPlan == 948) {
                multipleFactor = 100000;
            } else {
                multipleFactor = 5000;
            }

            if ((regPlan == 945) || (regPlan == 936) || (regPlan == 943) || (regPlan == 944)) {
                minSA = 200000;
            } else if (regPlan == 947) {
                minSA = 10000000;
            } else if (regPlan == 948) {
                minSA = 1000000;
            } else if (regPlan == 934) {
                minSA = 75000;
            } else {
                minSA = 100000;
            }
            // The adjusted term is passed as the third argument, so for plan 945 the bounds are
            // chosen by that value rather than by the age.
            int minAge = getPremiumBound(regPlan, regPlanTerm, regPlanCount, true);
            int maxAge = getPremiumBound(regPlan, regPlanTerm, regPlanCount, false);
            // The premium rate is read only when the age lies within these bounds; otherwise mmTP
            // stays 0.
            if ((regBaseAge >= minAge) && (regBaseAge <= maxAge)) {
                DatabaseAccess dbAccess = DatabaseAccess.getInstance(activity);
                dbAccess.open();
                mmTP =  dbAccess.get_mm_tp(regBaseAge, regPlan, regPlanTerm, regPlanCount);
                IllustrationState.r_mm_tp = mmTP;
                dbAccess.close();
            }

            if (isPremium) {
                // In premium mode, amount × 1000 / rate gives the cover, which is rounded to a
                // count of multiples with one multiple taken off. For example, amount 12,000 at
                // rate 50 gives 240,000; 240,000 / 10,000 = 24, minus 1 is 23, so the result is
                // 230,000.
                multiplier = regOutput * 1000L / mmTP;
                totalSA = (Math.round((multiplier / multipleFactor) - 1)) * multipleFactor;
                if (totalSA < minSA) {
                    totalSA = minSA;
                }
            } else {
                // In sum-assured mode the entered figure is rounded to the nearest multiple. For
                // example, 123,000 with factor 5,000 gives 24.6, which rounds to 25, so the result
                // is 125,000. A result below minSA is raised to minSA.
                totalSA = (Math.round((regOutput * 1.00 / multipleFactor))) * multipleFactor;
                if (totalSA < minSA) {
                    totalSA = minSA;
                }
            }
            activity.binding.includeRegPlanDE.tvSelectSA.setText(String.valueOf(totalSA));
        }
    }

    /**
     * Inflates the binding and resets the custom-image state when an image is marked as uploaded.
     * It then builds the 23-entry image list and attaches one listener object to each input, each
     * listener given this activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MagicAkshayDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Log.d(logTag, "ImgUploaded:" + IllustrationState.r_imgUploaded);
        // When r_imgUploaded is set, the custom photo starts hidden with its switch off, and
        // r_custImgUploaded is cleared to match.
        if (IllustrationState.r_imgUploaded) {
            IllustrationState.r_custImgUploaded = false;
            binding.includeCustPdf.ivCustImg.setVisibility(View.GONE);
            binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        TextInputEditText m_age = binding.includeAnnuityDE.mainAge;
        TextInputEditText r_age = binding.includeRegPlanDE.regPlanAge;
        custImageView = binding.includeCustPdf.ivCustImg;
        pdfImgSpinner = binding.includeCustPdf.spPdfImgSelect;
        pdfImagePreview = binding.includeCustPdf.ivPdfImgPreview;
        // Each entry starts with a two-digit prefix that selectImage reads to choose the asset, so
        // the labels must stay in step with its mapping.
        List<String> imageList = new ArrayList<>();
        imageList.add("01-Default");
        imageList.add("02-Man-1");
        imageList.add("03-Woman-1");
        imageList.add("04-Children-1");
        imageList.add("05-Children-2");
        ReportFormHelper.addFour(imageList, "06-Children-3", "07-Family-1", "08-Family-2", "09-Family-3");
        ReportFormHelper.addFour(imageList, "10-Family-4", "11-Family-5", "12-Family-6", "13-Family-7");
        ReportFormHelper.addFour(imageList, "14-Family-8", "15-Money-1", "16-Money-2", "17-Retirement-1");
        ReportFormHelper.addFour(imageList, "18-Retirement-2", "19-Retirement-3", "20-ShareMarket-1", "21-Health-1");
        imageList.add("22-Health-2");
        imageList.add("23-Savings-1");
        ArrayAdapter<String> imageAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, imageList);
        pdfImgSpinner.setAdapter(imageAdapter);
        // assets must be set before a selection event can reach loadPreviewImage.
        assets = this.getAssets();
        pdfImgSpinner.setOnItemSelectedListener(new ImageSelectSpinnerListener(this));
        binding.includeCustPdf.btUploadImg.setOnClickListener(new UploadImageClickListener(this));
        binding.includeCustPdf.ivCustImg.setOnClickListener(new CustomImageClickListener(this));
        binding.includeCustPdf.btUploadFullPage.setOnClickListener(new FullPageImageClickListener(this));
        binding.includeCustPdf.swAddFullPage.setOnClickListener(new FullPageImageToggleListener(this));
        binding.includeCustPdf.swUseCustomImage.setOnClickListener(new CustomImageToggleListener(this));
        binding.includeCustPdf.swChangeHeader.setOnClickListener(new CustomHeaderToggleListener(this));
        pdfImgSpinner.setOnItemSelectedListener(new ImageSpinnerListener(this));
        binding.btCalculate.setOnClickListener(new SubmitClickListener(this));
        binding.includeRegPlanDE.spRegPlan.setOnItemSelectedListener(new PlanSpinnerListener(this));
        binding.includeRegPlanDE.regPlanAge.addTextChangedListener(new RegAgeWatcher(this));
        binding.includeRegPlanDE.rgRegOption.setOnCheckedChangeListener(new AmountHintListener(this));
        binding.includeRegPlanDE.rgLifeOption.setOnCheckedChangeListener(new DiffLifeListener(this));
        binding.includeAnnuityDE.mainAge.addTextChangedListener(new MainAgeWatcher(this));
        binding.includeRidersDE.cbAdDb.setOnCheckedChangeListener(new AddbExclusiveListener(this));
        binding.includeRidersDE.cbAb.setOnCheckedChangeListener(new AbExclusiveListener(this));
        binding.includeRidersDE.cbCIR.setOnCheckedChangeListener(new CirToggleListener(this));
        binding.includeRidersDE.cbPwb.setOnCheckedChangeListener(new PwbToggleListener(this));
        binding.includeRidersDE.cbSettlementOpt.setOnCheckedChangeListener(new SettlementToggleListener(this));
        binding.includeRidersDE.cbTerm.setOnCheckedChangeListener(new TermToggleListener(this));
        binding.includeAnnuityDE.JLAnnuityAge.addTextChangedListener(new AnnuityAgeWatcher(this));
        binding.includeRegPlanDE.calanderImageButton.setOnClickListener(new DobClickListener(this));
        binding.includeAnnuityDE.calanderImageButton.setOnClickListener(new DatePickerClickListener(this));
        binding.includeAnnuityDE.spMainPlan.setOnItemSelectedListener(new PlanSelectionListener(this));
        // The suffix choices come from the suffix array resource.
        ArrayAdapter<CharSequence> suffixAdapter = ArrayAdapter.createFromResource(this, R.array.suffix, R.layout.custom_spinner);
        binding.includeAnnuityDE.spMainSuffix.setAdapter(suffixAdapter);
        binding.includeAnnuityDE.rgOption.setOnCheckedChangeListener(new PaymentModeListener(this));
        binding.includeRegPlanDE.spRegTerm.setOnItemSelectedListener(new RegPlanSelectionListener(this));
        binding.includeRegPlanDE.regOptAmt.addTextChangedListener(new RegOptAmtWatcher(this));
        binding.includeAnnuityDE.annuityOptAmt.addTextChangedListener(new AnnuityTextWatcher(this));
        binding.includeRegPlanDE.mainDob.setOnClickListener(new BirthDateDialogFalseListener(this));
        binding.includeAnnuityDE.mainDob.setOnClickListener(new BirthDateDialogTrueListener(this));
        binding.includeAnnuityDE.spShantiDefTerm.setOnItemSelectedListener(new AnnuityItemSelectedListener(this));
        binding.includeAnnuityDE.spAnnuityOpt.setOnItemSelectedListener(new AnnuityRecalcItemSelectedListener(this));
    }

    /**
     * Only the width is checked. Wider images are scaled to exactly 250×250 without keeping the
     * aspect ratio; for example, 500×300 becomes 250×250.
     */
    public static Bitmap resizeBitmap(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int bound = 250;
        if (width > bound) {
            Matrix matrix = new Matrix();
            matrix.postScale((float) bound/(float) width, (float) bound/(float) height);
            return Bitmap.createBitmap(image,0,0,width,height,matrix,false);
        }
        // Images 250 pixels wide or narrower are returned as the same object, unscaled.
        return image;
    }

    /**
     * Gives the age for the regular plan. When rbSameLife is checked it uses the annuity main age,
     * otherwise the regular plan's own age field. An empty field gives 0.
     */
    public final int getRegPlanAge() {
        int regPlanAge;
        if (binding.includeRegPlanDE.rbSameLife.isChecked()) {
            if (binding.includeAnnuityDE.mainAge.getText().length() != 0) {
                regPlanAge = ReportFormHelper.readIntInput(binding.includeAnnuityDE.mainAge);
            } else {
                regPlanAge = 0;
            }
        } else {
            if (binding.includeRegPlanDE.regPlanAge.getText().length() != 0) {
                regPlanAge = ReportFormHelper.readIntInput(binding.includeRegPlanDE.regPlanAge);
            } else {
                regPlanAge = 0;
            }
        }
        return regPlanAge;
    }

    /**
     * Position 0 gives 857, position 1 gives 858, and any other position, including no selection
     * (-1), gives 0.
     */
    public final int getMainPlanCode() {

        int planCode;
        if (binding.includeAnnuityDE.spMainPlan.getSelectedItemPosition() == 0) {
            planCode = 857;
        } else if (binding.includeAnnuityDE.spMainPlan.getSelectedItemPosition() == 1) {
            planCode = 858;
        } else {
            planCode = 0;
        }
        return planCode;
    }

    /**
     * Reads the first three characters of the selected entry as the code, so an entry starting
     * with 936- gives 936. A missing or empty adapter gives 0. A prefix that is not numeric makes
     * parseInt throw NumberFormatException.
     */
    public final int getRegPlanCode() {
        String regPlanCodeStr = (binding.includeRegPlanDE.spRegPlan.getAdapter() != null) &&
                (binding.includeRegPlanDE.spRegPlan.getAdapter().getCount() > 0)
                ?  ReportFormHelper.spinnerSubstring(binding.includeRegPlanDE.spRegPlan,0, 3)
                : String.valueOf(0);
        return Integer.parseInt(regPlanCodeStr);
    }

    /**
     * Receives the picked date as dd/MM/yyyy. A string in any other form throws ParseException
     * before any field changes. isAnnuityDob decides whether the date, and the age that
     * ReportFormHelper.setAgeText derives from it, go to the annuity fields or to the regular-plan
     * fields.
     */
    @Override
    public void sendInput(String date) throws ParseException {
        selectedDate = dateFormat.parse(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(selectedDate);
        if (isAnnuityDob) {
            binding.includeAnnuityDE.mainDob.setText(date);
            ReportFormHelper.setAgeText(cal, false, binding.includeAnnuityDE.mainAge);
        } else {
            binding.includeRegPlanDE.mainDob.setText(date);
            ReportFormHelper.setAgeText(cal, true, binding.includeRegPlanDE.regPlanAge);
        }
    }
}
