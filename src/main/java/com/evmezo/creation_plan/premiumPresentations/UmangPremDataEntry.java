/*
 * Collects the inputs for a premium presentation of plan 945, stores them mostly in static fields
 * of IllustrationState, and then starts UmangPremReport. The user gives a required income, a sum
 * assured or a premium. computeSumAssured turns that into a sum assured rounded to unit steps,
 * with a floor and caps, and refreshes the rider amounts, bonus rates and limited term list.
 * Listener objects are each built with this activity and reach its public fields and methods, so
 * those fields act as shared state. onCalculateClicked records the contact-button and term rider
 * choices, then validateAndReport starts the report only when the required fields pass. Images go
 * from a picker through startImageCrop to the crop launcher, and saveProfileImage encodes the
 * image shown in the target's preview as Base64 text in SharedPreferences.
 */
package com.evmezo.creation_plan.premiumPresentations;

import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.databinding.PremDataEntryBinding;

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
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;


import app.premium.listeners.PremiumModeRadioListener;
import app.premium.listeners.UmangPremClickListener;
import app.premium.listeners.UmangImageDialogListener;
import app.premium.listeners.UmangFabAgeSpinnerListener;
import app.premium.listeners.UmangSpinnerReloadListener;
import app.premium.listeners.UmangBonusSpinnerListener;
import app.premium.listeners.PremDataImageListener;
import app.premium.listeners.PremDataSpinnerListener;
import app.premium.listeners.PremDataAgeWatcher;
import app.premium.listeners.PremDataPolicyTermSpinner;
import app.premium.listeners.PremDataPremiumTermSpinner;
import app.premium.listeners.PremDataAmountWatcher;
import app.premium.listeners.PremDataSumAssuredWatcher;
import app.premium.listeners.PremDataPremiumWatcher;
import app.premium.listeners.ShowSvCheckListener;
import app.premium.listeners.PremDataDateListener;

import app.util.ReportFormHelper;
import app.plan.listeners.PublicFunctions;
import app.database.DatabaseAccess;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Spinners that get a listener in onCreate get a separate listener object, not this activity, so
 * the onItemSelected and onNothingSelected bodies here stay empty; sendInput receives the picked
 * date through DateInputListener.
 */
public class UmangPremDataEntry extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DateInputListener {

    public EditText nameEdit, ageEdit, dobEdit, sumAssuredEdit, premiumEdit, incomeEdit, addbEdit, propNameEdit, propAgeEdit,
            termSumAssuredEdit, bonusRateEdit, fabAgeEdit, diffBonusRateEdit;
    public Button calculateButton;
    public Spinner premiumModeSpinner, pptSpinner, suffixSpinner, propPrefixSpinner, cirGenderSpinner,
            bonusOptionSpinner, limitedPptSpinner, maturityYearSpinner, taxSlabSpinner, imgSelectSpinner;
    public TextView subHeading, propHeadingLabel, premOptionLabel, pwbAgeLabel, ltdLabel;
    public TextInputLayout sumAssuredLayout, premiumLayout, incomeLayout, ageLayout, propAgeLayout,
            propNameLayout, cirSumAssuredLayout, termSumAssuredLayout, pwbAgeLayout, fab100AgeLayout, addbLayout;
    public EditText pwbAgeEdit, cirSumAssuredEdit;
    public CheckBox addbCheck, lakshyaCheck, termCheck, cirCheck, pwbCheck, ltdCheck, taxBenefitCheck, showSvCheck,
             contactButtonsCheck, nriCheck;
    public RadioButton addbRadio, sumAssuredRadio, incomeRadio;
    public RadioGroup abRadioGroup;
    public LinearLayout pdfImgSelectLayout;
    public ImageView pdfImgPreview, uploadImgButton;
    public long sumAssured = 0, incomeAmount = 0, premiumAmount = 0;
    /**
     * computeSumAssured passes pptYears, ageYears and bonusOptionIndex to calcRates and writes
     * bonusRate and diffBonusRate back. getFabRate indexes the FAB table by policyYears minus
     * ageYears.
     */
    public int pptYears, bonusRate = 0, diffBonusRate = 0, ageYears = 0, bonusOptionIndex = 0, policyYears = 0, bonusYears = 0, policyTerm = 0;
    /**
     * Set by sendInput when it parses the picked date string.
     */
    public Date dobDate;
    /**
     * Sums assured are rounded to multiples of this step; for example 262500 is 10.5 steps and
     * becomes 275000, as traced in computeSumAssured.
     */
    public final int unitAmount = 25000;
    public PremDataEntryBinding binding;
    /**
     * Copied from IllustrationState once, when the activity object is constructed, so a later
     * change to r_presentationId does not reach an open screen. Values 1 and 2 choose between the
     * two layouts and validation paths.
     */
    public final int presentationId = IllustrationState.r_presentationId;
    public Bitmap previewBitmap;
    /**
     * showAlert displays whatever alertMessage holds, so it is set before each call; imageFileName
     * names an asset and is replaced by updateSelectedImage.
     */
    public String alertMessage = "", imageFileName = "savings1.png";
    public final String logTag = "UmangDataEntry";
    /**
     * Created in onCreate with the pattern dd/MM/yyyy and used by sendInput, so it is null until
     * onCreate has run.
     */
    public SimpleDateFormat dateFormat;
    /**
     * startImageCrop and saveProfileImage both compare this boxed value with int literals, so it
     * must be set before either runs; a null would throw NullPointerException on unboxing.
     */
    public Integer imageTarget;   // 1 = Prem PDF image, 2 = customer image, 3 = full page image
    public AssetManager assets;
    /**
     * The defaults match presentation 1; onCreate lowers maxAge to 30 for presentation 2.
     * defaultOption 1 marks income entry as the starting mode.
     */
    public int maxAge = 55, defaultOption = 1;

    // Launcher for cropping
    public final ActivityResultLauncher cropLauncher = registerForActivityResult(new CropImageContract(), new PremDataImageListener(this));

    // Launcher for camera/gallery
    public final ActivityResultLauncher pickLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> { if (uri != null) startImageCrop((Uri) uri); });

    /***************** Button and TextView OnClick methods ************************/

    public final PremDataDateListener dateSetListener = new PremDataDateListener(this);

    /**
     * Opens a date picker preset to today; the chosen date goes to dateSetListener, and the dialog
     * and its picker are passed to ReportFormHelper.showDatePicker.
     */
    public void bt_calc_calender(View v) {
        Calendar myCalendar = Calendar.getInstance();
        int mYear = myCalendar.get(Calendar.YEAR);
        int mMonth = myCalendar.get(Calendar.MONTH);
        int mDay = myCalendar.get(Calendar.DAY_OF_MONTH);

        // Calendar months count from zero, which is also what DatePickerDialog expects, so mMonth
        // passes through unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), dateSetListener, mYear, mMonth, mDay);

        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }

    /************************** Image Upload Logic *****************************************/

    // Actual alert showing method
    public final void showAlert(){
        // Shows whatever alertMessage holds at call time, so callers set it first, as
        // validateAndReport does. The dialog has no buttons and can be dismissed with back.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(alertMessage);
        dialog.setTitle(R.string.alert);
        dialog.setCancelable(true);

        dialog.create().show();
    }

    public final void showImageSourceDialog(){
        // Offers two sources. The same UmangImageDialogListener class handles both buttons, told
        // apart by code 0 for camera and 1 for gallery.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("How do you want to upload and image?");
        dialog.setTitle("Select");
        dialog.setPositiveButton("Camera", new UmangImageDialogListener(this, 0));
        dialog.setNegativeButton("Gallery", new UmangImageDialogListener(this, 1));

        dialog.create().show();
    }


    /**
     * Builds a rectangular crop request whose aspect ratio follows imageTarget: 5:3 for target 1,
     * 1:1 for target 2, 21:30 for target 3, and 1:1 for any other value. pickLauncher calls this
     * only with a non-null Uri, and the cropped result goes through cropLauncher to
     * PremDataImageListener.
     */
    public final void startImageCrop(Uri sourceImageUri) {
        CropImageContractOptions cropRequest;
        CropImageOptions cropOptions;

        if (imageTarget == 1) {
            // Assigning cropOptions inside the argument keeps a reference to the options object
            // given to the request, so cropShape can be set on it on the next line.
            cropRequest = new CropImageContractOptions(sourceImageUri, cropOptions = new CropImageOptions());
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(5, 3);
        } else if (imageTarget == 2) {
            cropRequest = new CropImageContractOptions(sourceImageUri, cropOptions = new CropImageOptions());
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(1, 1);
        } else if (imageTarget == 3) {
            cropRequest = new CropImageContractOptions(sourceImageUri, cropOptions = new CropImageOptions());
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(21, 30);
        } else {
            cropRequest = new CropImageContractOptions(sourceImageUri, cropOptions = new CropImageOptions());
            cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
            cropRequest.setAspectRatio(1, 1);
        }

        cropLauncher.launch(cropRequest);
    }

    /**
     * Takes the bitmap shown in the view that matches imageTarget, scales it to a size set per
     * target, encodes it as PNG Base64 and stores it in the private ProfileData preferences under
     * prem_img, cust_img or full_page_img. A target other than 1, 2 or 3 leaves both bitmaps null.
     */
    public static void saveProfileImage(UmangPremDataEntry entry){
        Bitmap sampleBitmap = null;

        SharedPreferences.Editor profileEditor = entry.getSharedPreferences("ProfileData", MODE_PRIVATE).edit();

        if (entry.imageTarget == 1) {
            // The cast requires the view's current drawable to be a BitmapDrawable;
            // setImageBitmap, which updateSelectedImage uses for pdfImgPreview, installs one.
            sampleBitmap = ((BitmapDrawable) entry.pdfImgPreview.getDrawable()).getBitmap();
        }else if (entry.imageTarget == 2) {
            sampleBitmap = ((BitmapDrawable) entry.binding.includeCustPdf.ivCustImg.getDrawable()).getBitmap();
        }else if (entry.imageTarget == 3) {
            sampleBitmap = ((BitmapDrawable) entry.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable()).getBitmap();
        }

        Bitmap resizedBitmap = null;
        // Target sizes are 640 by 420, 320 by 320 and 1050 by 1500. If resizing throws, the
        // unscaled bitmap is saved instead.
        try{
            if (entry.imageTarget == 1) {
                resizedBitmap = PublicFunctions.resizeBitmap(sampleBitmap, 640, 420);
            } else if (entry.imageTarget == 2) {
                resizedBitmap = PublicFunctions.resizeBitmap(sampleBitmap, 320, 320);
            }else if (entry.imageTarget == 3) {
                resizedBitmap = PublicFunctions.resizeBitmap(sampleBitmap, 1050, 1500);
            }
        }catch (Exception e){
            e.printStackTrace();
            resizedBitmap = sampleBitmap;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encoded as PNG at quality 100 through ReportFormHelper, which receives the stream and
        // returns the Base64 text.
        String imgString = ReportFormHelper.bitmapToBase64(resizedBitmap, Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream, 0);

        if(entry.imageTarget == 1){
            profileEditor.putString("prem_img", imgString);
        } else if (entry.imageTarget == 2) {
            profileEditor.putString("cust_img", imgString);
            // For the customer image the text is also kept in IllustrationState, and
            // r_custImgUploaded stops onResume from resetting the picture to the placeholder.
            IllustrationState.r_imgString = imgString;
            IllustrationState.r_custImgUploaded = true;
        }else if (entry.imageTarget == 3) {
            profileEditor.putString("full_page_img", imgString);
        }

        // apply writes the preferences in the background, so the method returns without waiting
        // for the disk write.
        profileEditor.apply();
    }

    /************************** Calculation & Recalculation Methods ***********************************/

    // Recalculate SA for different types of entry -Income, SA, APremium
    public static long computeSumAssured(UmangPremDataEntry entry, int index, long amount, int ppt){
        // index chooses how amount is read: 1 as required income, 2 as an entered sum assured, 3
        // as a premium per installment, while any other value leaves the result 0. Every path
        // except the early zero return below then writes the rider amounts and bonus rates into
        // the entry's views, and may rebuild the limited term list, before returning the uncapped
        // sum assured.
        int unitAmount = entry.unitAmount;
        long r_sumAssured = 0;

        if(index == 1){
            // Sum Assured is to be calculated based on Income
            double unroundedSumAssured;
            if(IllustrationState.r_umang_ltdPremium) {
                // With limited premium the income figure is scaled by ppt over r_umg_ltd_ppt; for
                // example an income of 10000 with ppt 20 and a limited term of 10 gives 10000 ×
                // 12.5 × 20 / 10 = 250000.
                unroundedSumAssured = amount * 12.5 * ppt / IllustrationState.r_umg_ltd_ppt;
            }else{
                unroundedSumAssured = amount * 12.5;
            }

            // The division is done in double, so Math.round returns a long, and halves round up.
            // Example: income 21000 gives 262500, which is 10.5 units of 25000; that rounds to 11,
            // giving 275000.
            long rounded_sa = Math.round(unroundedSumAssured/(float) unitAmount);

            // An amount that is already an exact multiple is kept as is; both branches give the
            // same multiple of the unit.
            if(rounded_sa*unitAmount == unroundedSumAssured){
                r_sumAssured = (long)unroundedSumAssured;
            }else{
                r_sumAssured = rounded_sa*unitAmount;
            }

            // Smaller results are raised to the 200000 floor; for example income 10000 gives
            // 125000, which becomes 200000.
            if(r_sumAssured < 200000L){
                r_sumAssured = 200000L;// set Minimum SA
            }

        }else if(index == 2){
            // SA entered is to be edited
            long sa = Math.round((float)amount/unitAmount);

            // Here the division is in float and Math.round returns an int. 310000 is 12.4 units
            // and becomes 300000, while 312500 is 12.5 units and becomes 325000.
            if(sa*unitAmount != amount){
                r_sumAssured = sa*unitAmount;
            }else{
                r_sumAssured = amount;
            }

            if(r_sumAssured < 200000L){
                r_sumAssured = 200000L; // set Minimum SA
            }

        }else if(index == 3){
            // SA is calculated based on entered annual premium
            r_sumAssured = 0;
            int num = 0;
            double rate = 0;

            // The premium path needs the age field; the age and ppt are stored in
            // IllustrationState before get_new_tp is asked for the rate. With no age, the field
            // shows an error, rate stays 0, and the method returns 0 below.
            if(entry.ageEdit.getText().length() != 0) {
                IllustrationState.r_age = ReportFormHelper.readIntField(entry.ageEdit);
                IllustrationState.r_ppt = ppt;

                DatabaseAccess db_helper = DatabaseAccess.getInstance(entry);
                db_helper.open();

                try{
                    rate = db_helper.get_new_tp();
                }catch(Exception e){
                    // finish() only asks for the activity to close, so execution goes on with rate
                    // 0 and reaches the early return; the database is closed in every case.
                    entry.finish();
                }finally {
                    db_helper.close();
                }
            }else{
                entry.ageEdit.requestFocus();
                entry.ageEdit.setError("Age is required!!");
            }

            // Positions follow the order the mode spinner was filled in onCreate (yly, hly, qly,
            // mly, daily), giving 1, 2, 4, 12 and 365 installments a year.
            int index2 = entry.premiumModeSpinner.getSelectedItemPosition();

            // Number of premiums per year for the selected mode
            if(index2 == 0){
                num = 1;
            }else if(index2 == 1){
                num = 2;
            }else if(index2 == 2){
                num = 4;
            }else if(index2 == 3){
                num = 12;
            }else if(index2 == 4){
                num = 365;
            }

            // Returning 0 here skips the caps, the rider and rate updates and the limited term
            // list, so those views keep their earlier values.
            if(rate == 0){
                return 0;
            }

            long premAmount = amount*num;

            int mod = unitAmount;
            // The rate is applied per 1000 of sum assured. Example: 5000 per installment in
            // monthly mode is 60000 a year; with a rate of 50, 60000 × 1000 / 50 = 1200000, which
            // is exactly 48 units and stays 1200000.
            long sa = Math.round(premAmount*1000L/rate/mod)*mod;

            if(sa < 200000L){
                sa = 200000L; // set Minimum SA
            }
            r_sumAssured = sa;
        }

        // Only the figure shown in addbEdit is capped at 10000000. The CIR and term rider fields
        // are capped at 2500000, taken from the uncapped value, and the uncapped value is what the
        // method returns. Example: 12000000 shows 10000000 and 2500000, and the method returns
        // 12000000.
        long cappedSumAssured = Math.min(r_sumAssured, 10000000L); //Max sum assured allowed is 1 cr.


        entry.addbEdit.setText(String.valueOf(cappedSumAssured));

        if (entry.cirCheck.isChecked()){
            entry.cirSumAssuredEdit.setText(String.valueOf(Math.min(r_sumAssured, 2500000L)));
        }

        if (entry.termCheck.isChecked()){
            entry.termSumAssuredEdit.setText(String.valueOf(Math.min(r_sumAssured, 2500000L)));
        }

        // Read selected bonus option
        entry.bonusOptionIndex = entry.bonusOptionSpinner.getSelectedItemPosition();

        // calculate FAB and Bonus rate
        entry.bonusRate = calcRates(entry.bonusOptionIndex, entry.pptYears, entry.ageYears, true);
        // Rates come from the entry's pptYears and ageYears fields rather than the ppt argument,
        // so those fields must already be current. bonusRate takes the first table value and
        // diffBonusRate the second.
        entry.diffBonusRate = calcRates(entry.bonusOptionIndex, entry.pptYears, entry.ageYears, false);
        entry.bonusRateEdit.setText(String.valueOf(entry.bonusRate));
        entry.diffBonusRateEdit.setText(String.valueOf(entry.diffBonusRate));


        if(entry.ltdCheck.isChecked()){
            // With the limited option ticked, the term list is rebuilt from the new uncapped sum
            // assured, because its entries depend on that amount.
            entry.populateLimitedPptSpinner(entry.pptYears, r_sumAssured);
        }

        return r_sumAssured;
    }

    // Loads FAB rates for the plan and checks the rate index for the current term and age
    public static void getFabRate(UmangPremDataEntry entry, int option){
        // Sets r_umg_fab_tag to 1 for option 2 and to 0 otherwise, then loads the FAB table for
        // plan 945 into IllustrationState.r_fab_rate. On an exception it shows a toast and
        // finishes the activity; the database is closed in every case.
        DatabaseAccess db_helper = DatabaseAccess.getInstance(entry);
        db_helper.open();

        try{
            if(option == 2){
                IllustrationState.r_umg_fab_tag = 1;
            }else{
                IllustrationState.r_umg_fab_tag = 0;
            }
            IllustrationState.r_fab_rate = db_helper.getFabArray("fab_chart", db_helper.getFabSearchColumn(945, 200000L), "Term");
        }catch(Exception e){
            Toast.makeText(entry, "Check values entered!!", Toast.LENGTH_SHORT).show();
            // finish() does not stop this method, so the checks below still run on whatever
            // r_fab_rate holds.
            entry.finish();
        }finally {
            db_helper.close();
        }

        int[] fabRates = IllustrationState.r_fab_rate;
        // The table must hold exactly 110 entries and is indexed by policyYears minus ageYears;
        // for example 100 and 30 give index 70. A null table, another length, or an index out of
        // range only logs an error.
        if(fabRates != null && fabRates.length == 110){
            int rateIndex = entry.policyYears - entry.ageYears;
            if(rateIndex >= 0 && rateIndex < fabRates.length){
                int fabRate = fabRates[rateIndex];
            }else{
                Log.e("getFabRate", "Index out of bound: " + rateIndex);
            }
        }else{
            Log.e("getFabRate", "r_fab_rate is null or does not have the expected length");
        }
    }

    // FAB and bonus rates by bonus option, premium paying term and age
    public static int calcRates(int bonusOption, int ppt, int age, boolean fabbiRate) {
        // Fixed rate table keyed by bonus option 0 to 2, paying term 30, 25, 20 or 15, and age
        // band. It returns the first rate when fabbiRate is true and the second otherwise; any
        // other option or term returns 0. Options 0 and 2 hold identical figures, and in every
        // cell the second rate is the first halved with integer division, as with 57 and 28.
        int tempRate = 0;
        int rateB = 0;

        // Age bands are up to 14, up to 29 and above for term 30; up to 14, 29, 44 and above for
        // terms 25 and 20; and up to 29, 44 and above for term 15. Example: option 1, term 20, age
        // 35 falls in the up-to-44 band and gives 47 and 23.
        if (bonusOption == 0) {
            if (ppt == 30) {
                if (age <= 14) {
                    tempRate = 57;
                    rateB = 28;
                } else if (age <= 29) {
                    tempRate = 47;
                    rateB = 23;
                } else {
                    tempRate = 46;
                    rateB = 23;
                }
            } else if (ppt == 25) {
                if (age <= 14) {
                    tempRate = 62;
                    rateB = 31;
                } else if (age <= 29) {
                    tempRate = 53;
                    rateB = 26;
                } else if (age <= 44) {
                    tempRate = 47;
                    rateB = 23;
                } else {
                    tempRate = 46;
                    rateB = 23;
                }
            } else if (ppt == 20) {
                if (age <= 14) {
                    tempRate = 67;
                    rateB = 33;
                } else if (age <= 29) {
                    tempRate = 59;
                    rateB = 29;
                } else if (age <= 44) {
                    tempRate = 52;
                    rateB = 26;
                } else {
                    tempRate = 47;
                    rateB = 23;
                }
            } else if (ppt == 15) {
                if (age <= 29) {
                    tempRate = 64;
                    rateB = 32;
                } else if (age <= 44) {
                    tempRate = 57;
                    rateB = 28;
                } else {
                    tempRate = 48;
                    rateB = 24;
                }
            }
        } else if (bonusOption == 1) {
            if (ppt == 30) {
                if (age <= 14) {
                    tempRate = 49;
                    rateB = 24;
                } else if (age <= 29) {
                    tempRate = 43;
                    rateB = 21;
                } else {
                    tempRate = 38;
                    rateB = 19;
                }
            } else if (ppt == 25) {
                if (age <= 14) {
                    tempRate = 53;
                    rateB = 26;
                } else if (age <= 29) {
                    tempRate = 47;
                    rateB = 23;
                } else if (age <= 44) {
                    tempRate = 43;
                    rateB = 21;
                } else {
                    tempRate = 38;
                    rateB = 19;
                }
            } else if (ppt == 20) {
                if (age <= 14) {
                    tempRate = 60;
                    rateB = 30;
                } else if (age <= 29) {
                    tempRate = 53;
                    rateB = 26;
                } else if (age <= 44) {
                    tempRate = 47;
                    rateB = 23;
                } else {
                    tempRate = 41;
                    rateB = 20;
                }
            } else if (ppt == 15) {
                if (age <= 29) {
                    tempRate = 60;
                    rateB = 30;
                } else if (age <= 44) {
                    tempRate = 52;
                    rateB = 26;
                } else {
                    tempRate = 45;
                    rateB = 22;
                }
            }
        } else if (bonusOption == 2) {
            if (ppt == 30) {
                if (age <= 14) {
                    tempRate = 57;
                    rateB = 28;
                } else if (age <= 29) {
                    tempRate = 47;
                    rateB = 23;
                } else {
                    tempRate = 46;
                    rateB = 23;
                }
            } else if (ppt == 25) {
                if (age <= 14) {
                    tempRate = 62;
                    rateB = 31;
                } else if (age <= 29) {
                    tempRate = 53;
                    rateB = 26;
                } else if (age <= 44) {
                    tempRate = 47;
                    rateB = 23;
                } else {
                    tempRate = 46;
                    rateB = 23;
                }
            } else if (ppt == 20) {
                if (age <= 14) {
                    tempRate = 67;
                    rateB = 33;
                } else if (age <= 29) {
                    tempRate = 59;
                    rateB = 29;
                } else if (age <= 44) {
                    tempRate = 52;
                    rateB = 26;
                } else {
                    tempRate = 47;
                    rateB = 23;
                }
            } else if (ppt == 15) {
                if (age <= 29) {
                    tempRate = 64;
                    rateB = 32;
                } else if (age <= 44) {
                    tempRate = 57;
                    rateB = 28;
                } else {
                    tempRate = 48;
                    rateB = 24;
                }
            }
        }
        if (fabbiRate) {
            return tempRate;
        } else {
            return rateB;
        }
    }

    // Limited ppt  spinner populating method
    public final void populateLimitedPptSpinner(int ppt, Long sa){
        // Lists each limited paying term i from 2 to ppt minus 1 whose share of the sum assured,
        // sa*i/ppt with integer division, reaches 200000. Example: with ppt 20 and sa 1000000, i =
        // 3 gives 150000 and is left out while i = 4 gives 200000, so the list runs from 4 to 19.
        // A ppt of 2 or less gives an empty list, and the loop never divides by zero. The boxed sa
        // must not be null.
        long temp_mod = 0;

        ArrayList<String> listA = new ArrayList<String>();

        for(int i = 2; i < ppt; i++){
            temp_mod = sa*i/ppt;

            if(temp_mod >= 200000L){
                listA.add(String.valueOf(i));
            }
        }

        // Setting a new adapter replaces all earlier choices in the limited term spinner with this
        // list.
        ArrayAdapter<String> pptAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, listA);
        limitedPptSpinner.setAdapter(pptAdapter);
    }

    /**************************** Activity LifeCycle Methods ***********************************************/

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflates the view binding, looks up the views, adapts the layout to presentationId,
        // fills the spinners and attaches listeners; onCreate itself runs no calculation.
        super.onCreate(savedInstanceState);
        binding = PremDataEntryBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        SharedPreferences pref = getSharedPreferences("myPref", 0);
        // The subscription flag from the myPref preferences is copied into
        // IllustrationState.r_premium on every creation.
        IllustrationState.r_premium = pref.getBoolean("ad_removal_yly_subscription", false);
        nameEdit = findViewById(R.id.etPremName);
        ageEdit = findViewById(R.id.etPremAge);
        dobEdit = findViewById(R.id.etPremDOB);
        sumAssuredEdit = findViewById(R.id.etPremSumAssured);
        // The picked date string must match this pattern, because sendInput parses it with this
        // format; Locale.US keeps the parsing independent of the device locale.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        premiumEdit = findViewById(R.id.etPremPremium);
        incomeEdit = findViewById(R.id.etPremIncome);
        TextView heading = findViewById(R.id.tvPremHeading_DE);
        subHeading = findViewById(R.id.tvPremSubHeading_DE);
        pptSpinner = findViewById(R.id.spinnerPremiumPPT);
        calculateButton = findViewById(R.id.btPremCalculate);
        RadioGroup optionGroup = findViewById(R.id.rg_premOption_group);
        RadioButton premiumRadio = findViewById(R.id.rb_premPremium);
        sumAssuredRadio = findViewById(R.id.rb_premSumAssured);
        incomeRadio = findViewById(R.id.rb_premIncome);
        addbEdit = findViewById(R.id.etADDB);
        imgSelectSpinner = binding.includeCustPdf.spPdfImgSelect;
        propHeadingLabel = findViewById(R.id.tvPremNameCardPropHead);
        addbCheck = findViewById(R.id.cbPremAddADDB);
        lakshyaCheck = findViewById(R.id.cbPremAddLakshya);
        pdfImgSelectLayout = binding.includeCustPdf.layoutPdfSelectImg;
        addbRadio = findViewById(R.id.rb_addb);
        RadioButton abRadio = findViewById(R.id.rb_ab);
        abRadioGroup = findViewById(R.id.rg_ab_group);
        propAgeEdit = findViewById(R.id.etPremPropAge);
        ageLayout = findViewById(R.id.etPremAge_layout);
        propAgeLayout = findViewById(R.id.etPremPropAge_layout);
        propNameEdit = findViewById(R.id.etPremPropName);
        propNameLayout = findViewById(R.id.etPremPropName_layout);
        propPrefixSpinner = findViewById(R.id.spinnerPremPropPrefix);
        CheckBox addImageCheck = findViewById(R.id.cbAddCustomImage);
        TextView selectImageTextView = findViewById(R.id.tv_select_img);
        uploadImgButton = binding.includeCustPdf.btUploadImg;
        nriCheck = binding.cbUmangNri;

        sumAssuredLayout = findViewById(R.id.etPremSumAssured_layout);
        premiumLayout = findViewById(R.id.etPremPremium_layout);
        incomeLayout = findViewById(R.id.etPremIncome_layout);
        premOptionLabel = findViewById(R.id.tvPremPremOption);
        cirCheck = findViewById(R.id.cbPremCIR);
        cirSumAssuredLayout = findViewById(R.id.etPremCIRsa_layout);
        termCheck = findViewById(R.id.cbPremTerm);
        termSumAssuredLayout = findViewById(R.id.etPremTerm_SA_layout);
        termSumAssuredEdit = findViewById(R.id.et_PremTermSA);
        cirSumAssuredEdit = findViewById(R.id.et_PremCIRsa);
        cirGenderSpinner = findViewById(R.id.spinnerCIRGender);
        pwbCheck = findViewById(R.id.cbPremPwb);
        pwbAgeLabel = findViewById(R.id.tv_premPwb_age);
        pwbAgeEdit = findViewById(R.id.et_premPwb_age);
        pwbAgeLayout = findViewById(R.id.et_premPwb_age_layout);
        bonusRateEdit = findViewById(R.id.et_bonusRate);
        diffBonusRateEdit = findViewById(R.id.et_diffBonusRate);
        limitedPptSpinner = findViewById(R.id.spinnerLimitedPPT);
        ltdCheck = findViewById(R.id.cb_umg_ltd);// LTD for Umang
        maturityYearSpinner = findViewById(R.id.spinnerMaturityYear);
        ltdLabel = findViewById(R.id.tvLtdLabel);
        fabAgeEdit = findViewById(R.id.et_FabAge);
        fab100AgeLayout = findViewById(R.id.et_Fab100Age_layout);
        addbLayout = findViewById(R.id.etADDB_layout);
        taxBenefitCheck = findViewById(R.id.cbPremTaxBenefit);
        showSvCheck = findViewById(R.id.cbPremShowSV);
        taxSlabSpinner = findViewById(R.id.spinnerPremTaxSlab);
        // The plan number is stored in shared state here; getFabRate passes 945 to the database
        // directly as well.
        IllustrationState.r_plan_no = 945;
        pdfImgPreview = binding.includeCustPdf.ivPdfImgPreview;
        contactButtonsCheck = findViewById(R.id.cbUmangAddContactButtons);
        binding.includeCustPdf.hideProfileLayout.setVisibility(View.GONE);

        // Presentation 1 allows insured ages 0 to 55 and hides the proposer fields and the Lakshya
        // box; presentation 2 allows up to 30 and shows them. Any other id keeps the layout
        // defaults and maxAge 55.
        if(presentationId == 1){
            maxAge = 55;
            ageLayout.setHint("0 - 55");
            propAgeLayout.setVisibility(View.GONE);
            propPrefixSpinner.setVisibility(View.GONE);
            propNameLayout.setVisibility(View.GONE);
            propHeadingLabel.setVisibility(View.GONE);
            lakshyaCheck.setVisibility(View.GONE);
        } else if (presentationId == 2) {
            maxAge = 30;
            ageLayout.setHint("Min 0  Max 30");
            propAgeLayout.setVisibility(View.VISIBLE);
            propPrefixSpinner.setVisibility(View.VISIBLE);
            propNameLayout.setVisibility(View.VISIBLE);
            propHeadingLabel.setVisibility(View.VISIBLE);
            lakshyaCheck.setVisibility(View.VISIBLE);
        }

        String premTitle = IllustrationState.r_plan_name;
        subHeading.setText(premTitle);
        // The same UmangPremClickListener class is attached below to other views with codes 1 to
        // 12, so each view has its own distinct code.
        dobEdit.setOnClickListener(new UmangPremClickListener(this, 0));

        premiumModeSpinner = findViewById(R.id.spinner_premPremium_mode);

        // Order matters, because computeSumAssured maps positions 0 to 4 of this spinner to 1, 2,
        // 4, 12 and 365 installments a year.
        ArrayList<String> premiumModeArray = new ArrayList<String>();
        premiumModeArray.add(getString(R.string.yly));
        premiumModeArray.add(getString(R.string.hly));
        premiumModeArray.add(getString(R.string.qly));
        premiumModeArray.add(getString(R.string.mly));
        premiumModeArray.add(getString(R.string.daily));

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, premiumModeArray);

        premiumModeSpinner.setAdapter(modeAdapter);

        bonusOptionSpinner = findViewById(R.id.spinnerBonusOption);

        // Positions 0 to 2 here are the bonusOption values that calcRates reads through
        // bonusOptionIndex.
        ArrayList<String> bonusArray = new ArrayList<>();
        bonusArray.add("Declared Bonus & FAB based on BI");
        bonusArray.add("Bonus & FAB based on BI (8 %)");
        bonusArray.add("Declared Bonus & FAB based on Endowment Rate");

        ArrayAdapter<String> bonusAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, bonusArray);
        bonusOptionSpinner.setAdapter(bonusAdapter);

        // Populate prefix spinner
        suffixSpinner = findViewById(R.id.spinnerPremPrefix);
        // updateSelectedImage stores this spinner's position as r_suffix_position, and positions
        // 1, 3 and 7 select the female default image.
        ArrayAdapter<CharSequence> sAdapter = ArrayAdapter.createFromResource(this, R.array.suffix, R.layout.custom_spinner );
        sAdapter.setDropDownViewResource(R.layout.custom_spinner);
        suffixSpinner.setAdapter(sAdapter);

        ArrayList<String> prefixList = new ArrayList<String>();
        prefixList.add("Mr.");
        prefixList.add("Mrs.");
        prefixList.add("Ms.");
        prefixList.add("Dr.");
        prefixList.add("Adv.");
        prefixList.add("Sri.");
        prefixList.add("Smt.");

        ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, prefixList);
        propPrefixSpinner.setAdapter(prefixAdapter);

        ArrayList<String> genderList = new ArrayList<>();
        genderList.add(getString(R.string.male));
        genderList.add(getString(R.string.female));

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, genderList);
        cirGenderSpinner.setAdapter(genderAdapter);

        // Set default option for entering income
        incomeLayout.setVisibility(View.VISIBLE);
        // Starts in income mode, with defaultOption 1: the income field and its label show, while
        // the sum assured, premium and mode inputs are hidden.
        premOptionLabel.setText("Income Required");
        sumAssuredLayout.setVisibility(View.GONE);
        premiumLayout.setVisibility(View.GONE);
        premiumModeSpinner.setVisibility(View.GONE);
        defaultOption = 1;

        binding.includeCustPdf.swUseCustomImage.setOnClickListener(new UmangPremClickListener(this, 9));
        binding.includeCustPdf.swChangeHeader.setOnClickListener(new UmangPremClickListener(this, 10));
        binding.includeCustPdf.btUploadFullPage.setOnClickListener(new UmangPremClickListener(this, 11));
        binding.includeCustPdf.swAddFullPage.setOnClickListener(new UmangPremClickListener(this, 12));
        uploadImgButton.setOnClickListener(new UmangPremClickListener(this, 1));

        suffixSpinner.setOnItemSelectedListener(new PremDataSpinnerListener(this));

        ageEdit.addTextChangedListener(new PremDataAgeWatcher(this));
        taxSlabSpinner = findViewById(R.id.spinnerPremTaxSlab);
        ArrayList<String> taxItems = new ArrayList<>();
        taxItems.add("30 %");
        taxItems.add("20 %");
        taxItems.add("5 %");
        taxItems.add("0 %");
        ArrayAdapter<String> taxAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, taxItems);
        taxSlabSpinner.setAdapter(taxAdapter);

        pptSpinner.setOnItemSelectedListener(new PremDataPolicyTermSpinner(this));
        premiumModeSpinner.setOnItemSelectedListener(new PremDataPremiumTermSpinner(this));

        incomeEdit.addTextChangedListener(new PremDataAmountWatcher(this));
        // The radio group listener gets code 2, and the text watchers on the three amount fields
        // are attached around it.
        binding.rgPremOptionGroup.setOnCheckedChangeListener(new PremiumModeRadioListener(this, 2));

        sumAssuredEdit.addTextChangedListener(new PremDataSumAssuredWatcher(this));

        premiumEdit.addTextChangedListener(new PremDataPremiumWatcher(this));

        cirCheck.setOnClickListener(new UmangPremClickListener(this, 2));

        // Show SV starts ticked; ShowSvCheckListener is the only listener here built without the
        // activity.
        showSvCheck.setChecked(true);
        showSvCheck.setOnClickListener(new ShowSvCheckListener());

        termCheck.setOnClickListener(new UmangPremClickListener(this, 3));
        ltdCheck.setOnClickListener(new UmangPremClickListener(this, 4));

        maturityYearSpinner.setOnItemSelectedListener(new UmangFabAgeSpinnerListener(this));

        // Populate and set page image options
        ArrayList<String> imgSelectList = new ArrayList<>();
        imgSelectList.add("01-Default");
        imgSelectList.add("02-Man-1");
        imgSelectList.add("03-Woman-1");

        // Add 4 items at a time
        ReportFormHelper.addFour(imgSelectList, "04-Children-1", "05-Children-2", "06-Children-3", "07-Family-1");
        ReportFormHelper.addFour(imgSelectList, "08-Family-2", "09-Family-3", "10-Family-4", "11-Family-5");
        ReportFormHelper.addFour(imgSelectList, "12-Family-6", "13-Family-7", "14-Family-8", "15-Money-1");
        ReportFormHelper.addFour(imgSelectList, "16-Money-2", "17-Retirement-1", "18-Retirement-2", "19-Retirement-3");

        imgSelectList.add("20-ShareMarket-1");
        imgSelectList.add("21-Health-1");
        imgSelectList.add("22-Health-2");
        imgSelectList.add("23-Savings-1");

        ArrayAdapter<String> imgSelectAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, imgSelectList);
        imgSelectSpinner.setAdapter(imgSelectAdapter);

        // Kept for updateSelectedImage, which opens the chosen image file through it.
        assets = getAssets();

        imgSelectSpinner.setOnItemSelectedListener(new UmangSpinnerReloadListener(this));
        taxBenefitCheck.setOnClickListener(new UmangPremClickListener(this, 5));
        calculateButton.setOnClickListener(new UmangPremClickListener(this, 6));
        binding.includeCustPdf.ivCustImg.setOnClickListener(new UmangPremClickListener(this, 7));
        pwbCheck.setOnClickListener(new UmangPremClickListener(this, 8));

        bonusOptionSpinner.setOnItemSelectedListener(new UmangBonusSpinnerListener(this));
    }

    @Override
    public void onResume() {
        // Unless saveProfileImage has recorded a customer image, the picture is reset to the
        // placeholder each time the screen comes back to the foreground.
        super.onResume();

        if(!IllustrationState.r_custImgUploaded){
            binding.includeCustPdf.ivCustImg.setImageResource(R.drawable.img_profile_dummy);
        }
    }

    @Override
    public void sendInput(String str) throws ParseException {
        dobEdit.setText(str);

        IllustrationState.r_dob = str;
        IllustrationState.r_dob_flag = true;

        dobDate = dateFormat.parse(str);
        Calendar cal_a = Calendar.getInstance();
        cal_a.setTime(dobDate);

        ageEdit.setText(String.valueOf(calculateAge(cal_a.getTimeInMillis())));
    }

    /**
     * The argument is the birth date in epoch milliseconds. The method returns the age at nearest
     * birthday y, built from raw day, month and year differences. It stores the age at last
     * birthday in r_age_lbd, except under 18, where the nearest-birthday age is stored instead.
     */
    public final int calculateAge(long age){
        int d = 0, m = 0, a = 0; // Calculated difference

        Calendar curCalDate = Calendar.getInstance();
        Calendar dobCalDate = Calendar.getInstance();

        dobCalDate.setTimeInMillis(age);

        d = curCalDate.get(Calendar.DAY_OF_MONTH) - dobCalDate.get(Calendar.DAY_OF_MONTH);
        m = curCalDate.get(Calendar.MONTH) - dobCalDate.get(Calendar.MONTH);
        a = curCalDate.get(Calendar.YEAR) - dobCalDate.get(Calendar.YEAR);

        int y = a;// y = Year Difference. Also Age Nearest Birthday

        // Example: today 15 Sep 2024 and birth 10 Feb 1990 give m = 7, so y goes from 34 to 35. A
        // gap of exactly 6 months rounds up only when the day difference is positive.
        if((m > 6) || (m == 6 && d > 0)) {
            y = y + 1;
        }else if((-6 == m  && d < 0) || ( m < -6 && m > -12)){
            y = y - 1;
        }

        // With the birthday month still ahead, or the same month with the day still ahead, a year
        // is taken off a; the 20 Oct 1990 example gives 33.
        if(m < 0){
            a = a - 1;
        }

        if(m == 0 && d < 0){
            a = a - 1;
        }

        IllustrationState.r_age_lbd = a;
        IllustrationState.r_fullDobFlag = true;

        if(a < 18){
            IllustrationState.r_age_lbd = y;
        }

        return y;
    }

    /**
     * Left empty; the spinners use their own listener objects.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { }

    public void onNothingSelected(AdapterView<?> parent) { }

    /**
     * Checks that the amount field for the chosen entry mode is filled, and puts an error on the
     * first empty one. Presentation 1 then starts UmangPremReport directly. Presentation 2 also
     * needs the proposer name and age, stores them with the prefix in IllustrationState, and
     * starts the report only for proposer ages 18 to 55, or 18 to 50 with Lakshya ticked. Any
     * other presentation id starts nothing.
     */
    public final void validateAndReport(){
        int optionCode = selectedOption();

        if(optionCode == 1 && incomeEdit.getText().length() == 0){
            incomeEdit.requestFocus();
            incomeEdit.setError("Income is required!!");
        }else if(optionCode == 2 && sumAssuredEdit.getText().length() == 0){
            sumAssuredEdit.requestFocus();
            sumAssuredEdit.setError("Sum Assured is required!!");
        }else if(optionCode == 3 && premiumEdit.getText().length() == 0){
            premiumEdit.requestFocus();
            premiumEdit.setError("Premium is required!!");
        }else{

            if(presentationId == 1) {
                startActivity(new Intent(UmangPremDataEntry.this, UmangPremReport.class));

            }else if(presentationId == 2){
                Log.d(logTag, "Umg 3G");

                if (propNameEdit.getText().length() == 0) {
                    propNameEdit.requestFocus();
                    propNameEdit.setError("Name is required!!");
                }else if(propAgeEdit.getText().length() == 0){
                    propAgeEdit.requestFocus();
                    propAgeEdit.setError("Age is required!!");
                }else{
                    int maxProposerAge = lakshyaCheck.isChecked() ? 50 : 55;
                    // Proposer values are written to IllustrationState before the range check, so
                    // a rejected age still stays stored.
                    IllustrationState.r_propAge = ReportFormHelper.readIntField(propAgeEdit);
                    IllustrationState.r_propName = propNameEdit.getText().toString();
                    IllustrationState.r_propPrefix = String.valueOf(propPrefixSpinner.getSelectedItem());

                    // Example: proposer age 52 with Lakshya ticked exceeds 50 and raises the
                    // alert, while the same age without it passes.
                    if(IllustrationState.r_propAge > maxProposerAge || IllustrationState.r_propAge < 18){
                        if(lakshyaCheck.isChecked()){
                            alertMessage = "Min Age is 18 and Max age is 50 for proposer(If Jeevan Lakshya is to be added)!!";
                        }else{
                            alertMessage = "Min Age is 18 and Max age is 55 for proposer.";
                        }
                        showAlert();
                    }else{
                        startActivity(new Intent(UmangPremDataEntry.this, UmangPremReport.class));
                    }
                }
            }
        }
    }

    /**
     * Returns 1 for income and 2 for sum assured, and 3 in every other case, including when no
     * radio is checked.
     */
    public final int selectedOption(){
        return incomeRadio.isChecked() ? 1 : sumAssuredRadio.isChecked() ? 2 : 3;
    }

    /**
     * Stores the contact-button choice. With the term rider ticked, it requires the rider sum
     * assured, stores it and validates; an empty rider field shows an error and skips validation.
     * r_termAssurance is only assigned here, and only when the box is ticked.
     */
    public final void onCalculateClicked(){
        IllustrationState.r_addDigitalContactButtons = contactButtonsCheck.isChecked();

        if(termCheck.isChecked()){
            IllustrationState.r_termAssurance = true;

            if (termSumAssuredEdit.getText().length() == 0) {
                termSumAssuredEdit.setError("Term Rider SA is required");
            } else {
                IllustrationState.r_termSA = ReportFormHelper.readLongObject(termSumAssuredEdit);
                validateAndReport();
            }
        }else{
            validateAndReport();
        }
    }

    /**
     * Takes the two-digit code of the chosen image item and saves it, with the suffix position, in
     * IllustrationState. It maps codes 01 to 22 to positions 0 to 21 and loads the matching asset
     * into pdfImgPreview.
     */
    public final void updateSelectedImage(){
        String imgSelectStr;
        imgSelectStr = ReportFormHelper.spinnerSubstring(imgSelectSpinner, 0, 2);
        IllustrationState.r_select_img = imgSelectStr;
        IllustrationState.r_suffix_position = suffixSpinner.getSelectedItemPosition();
        int selection = 0;

        // Code 23 and any unknown code fall through to -1, which loads savings1.png.
        switch(IllustrationState.r_select_img){
            case "01":
                selection = 0;
                break;

            case "02":
                selection = 1;
                break;

            case "03":
                selection = 2;
                break;

            case "04":
                selection = 3;
                break;

            case "05":
                selection = 4;
                break;

            case "06":
                selection = 5;
                break;

            case "07":
                selection = 6;
                break;

            case "08":
                selection = 7;
                break;

            case "09":
                selection = 8;
                break;

            case "10":
                selection = 9;
                break;

            case "11":
                selection = 10;
                break;

            case "12":
                selection = 11;
                break;

            case "13":
                selection = 12;
                break;

            case "14":
                selection = 13;
                break;

            case "15":
                selection = 14;
                break;

            case "16":
                selection = 15;
                break;

            case "17":
                selection = 16;
                break;

            case "18":
                selection = 17;
                break;

            case "19":
                selection = 18;
                break;

            case "20":
                selection = 19;
                break;

            case "21":
                selection = 20;
                break;

            case "22":
                selection = 21;
                break;

            default:
                selection = -1;
                break;
        }

        switch (selection){
            case 0:
                // Position 0 depends on the presentation. Presentation 1 uses the family image
                // under age 18 and otherwise chooses by suffix position; presentation 2 uses its
                // own main image. Other ids keep the previous file name.
                if(presentationId == 1) {
                    if (ageYears < 18) {
                        imageFileName = "img_premium_family.png";
                    } else {
                        if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7) {
                            imageFileName = "img_premium_female.png";
                        } else {
                            imageFileName = "img_premium_male.png";
                        }
                    }
                }else if(presentationId == 2){
                    imageFileName = "img_umg_prem_main.png";
                }
                break;

            case 1:
                imageFileName = "man1.png";
                break;

            case 2:
                imageFileName = "woman1.png";
                break;

            case 3:
                imageFileName = "children1.png";
                break;

            case 4:
                imageFileName = "children2.png";
                break;

            case 5:
                imageFileName = "img_child_1.png";
                break;

            case 6:
                imageFileName = "img_family_2.png";
                break;

            case 7:
                imageFileName = "img_family_3.png";
                break;

            case 8:
                imageFileName = "img_family_4.png";
                break;

            case 9:
                imageFileName = "img_family_5.png";
                break;

            case 10:
                imageFileName = "img_family_6.png";
                break;

            case 11:
                imageFileName = "img_family_7.png";
                break;

            case 12:
                imageFileName = "img_family_8.png";
                break;

            case 13:
                imageFileName = "img_report_1.webp";
                break;

            case 14:
                imageFileName = "money1.png";
                break;

            case 15:
                imageFileName = "money2.png";
                break;

            case 16:
                imageFileName = "retirement1.png";
                break;

            case 17:
                imageFileName = "retirement2.png";
                break;

            case 18:
                imageFileName = "retirement3.png";
                break;

            case 19:
                imageFileName = "share_market1.png";
                break;

            case 20:
                imageFileName = "health_insurance1.png";
                break;

            case 21:
                imageFileName = "health_insurance2.png";
                break;

            default:
                imageFileName = "savings1.png";
                break;
        }

        Bitmap bitmap = null;

        // try-with-resources closes the stream on every path. A missing asset is only printed and
        // leaves the preview unchanged, while undecodable data makes decodeStream return null,
        // which clears the preview.
        try (InputStream istr = assets.open(imageFileName)) {
            // Use of InputStream
            bitmap = BitmapFactory.decodeStream(istr);
            pdfImgPreview.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
