/*
 * Builds the data-entry screen for a family of savings-plan illustrations, keyed on the plan
 * number stored in IllustrationState. onCreate fills the spinners, shows or hides views, sets age,
 * term and amount limits for that plan number, and attaches many listener objects, each
 * constructed with this activity. validateAndCalculateSumAssured checks the form and, on success,
 * hands off to validateAndProceed; proceedSumAssuredReport and proceedPremiumReport are separate
 * routes to the same BachatReport screen. Every route writes inputs and derived amounts into
 * static IllustrationState fields before starting the report. Helper methods look up tabular
 * premium rates through DatabaseAccess, round sums assured to the current saMultiple and fill
 * dependent spinners, and several of them also overwrite IllustrationState as a side effect.
 */
package com.evmezo.creation_plan;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import app.ui.listeners.AdbRiderToggleListener;
import app.ui.listeners.AbRiderToggleListener;
import app.ui.listeners.AdapterSelectListener;
import app.ui.listeners.AgeTextWatcher;
import app.ui.listeners.AmountTextWatcher;
import app.ui.listeners.IllustrationState;
import app.ui.listeners.BachatActionListener;
import app.ui.listeners.BachatTermTextWatcher;
import app.ui.listeners.BachatAmountSelectListener;
import app.ui.listeners.BachatBonusSelectListener;
import app.ui.listeners.BachatDatePickClickListener;
import app.ui.listeners.BachatImageResultListener;
import app.ui.listeners.BachatImagePickResultListener;
import app.ui.listeners.BachatUploadImageClickListener;
import app.ui.listeners.BachatOptionSelectListener;
import app.ui.listeners.BachatOptionTextWatcher;
import app.ui.listeners.BachatPdfImageSelectListener;
import app.ui.listeners.BachatPlanCheckListener;
import app.ui.listeners.BachatPremiumTermSelectListener;
import app.ui.listeners.BachatVridhiSelectListener;
import app.ui.listeners.CheckedChangeHandler;
import app.ui.listeners.CirToggleListener;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.ConfirmDialogListener;
import app.ui.listeners.CustomImageToggleListener;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.DateSetListener;
import app.ui.listeners.DeathOptionCoverageListener;
import app.ui.listeners.DeathOptionListener;
import app.ui.listeners.EvValueWatcher;
import app.ui.listeners.FullPageToggleListener;
import app.ui.listeners.HeaderToggleListener;
import app.ui.listeners.ImagePickerListener;
import app.ui.listeners.MedicalCoverToggleListener;
import app.ui.listeners.BachatFullPageImageClickListener;
import app.ui.listeners.BachatCustomImageClickListener;
import app.ui.listeners.PptSpinnerListener;
import app.ui.listeners.PwbCheckedListener;
import app.ui.listeners.SumAssuredModeListener;
import app.ui.listeners.TermRiderCheckListener;
import app.ui.listeners.UtsavLimitCheckListener;
import app.ui.listeners.ValueTypeChangeListener;

import app.database.DatabaseAccess;

import app.databinding.BachatDataEntryBinding;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.plan.listeners.PublicFunctions;

import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;


import androidx.activity.result.ActivityResultLauncher;

import app.util.ReportFormHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements DateInputListener so a date picker can hand the chosen date to sendInput. The
 * listeners built in onCreate receive this activity, and the public fields plus the static helpers
 * taking a BachatDataEntry are what they can reach.
 */
public class BachatDataEntry extends AppCompatActivity implements DateInputListener {

    /**
     * Each of these spinners is assigned in onCreate and is null before it, so no method below
     * that reads one may run earlier.
     */
    public Spinner premOptionSpinner, spMode, settlementSpinner, bachTermSpinner, sanchayTermSpinner, sanchayPptSpinner, genderSpinner, azadTermSpinner, sanchayPremOptSpinner, sanchayPremSubOptSpinner;
    /**
     * Doubles as the length of an empty text field, so a check such as getText().length() !=
     * DEFAULT_VALUE means the field holds some text.
     */
    public static final int DEFAULT_VALUE = 0;
    public SimpleDateFormat dateFormat;
    /**
     * Limits and rounding step for the current plan, set per plan number in onCreate; fields a
     * plan branch leaves alone stay at 0. saMultiple is reassigned later by
     * validateAndCalculateSumAssured and calculateUtsavSumAssured, and every later rounding uses
     * the value written last. imageType selects the image slot (1, 2 or 3) used by launchImageCrop
     * and saveSelectedImage.
     */
    public int maxTerm, minAge, maxAge, minTerm, minSumAssured, selectedImageSlot = 0, maxSumAssured, saMultiple = 5000, minMaturityAge, maxMaturityAge, imageType, maxTermOptionA, saOptionPosition, premOptionPosition, planNo;
    public CheckBox adDbCheckBox, settlementCheckBox, nriCheckBox, cirCheckBox, termCheckBox;
    /**
     * showAlertMessage displays whatever alertMessage holds, so callers assign it first.
     * loadDefaultImage opens the asset named by defaultImageName.
     */
    public String alertMessage, defaultImageName = "savings1.png";
    public Date parsedDate;
    public RadioButton premiumRadio, sumAssuredRadio;
    public TextView abSaLabel, deathOptionLabel, plusTermLabel, laLabel, sanchaySubOptLabel,  optionLabel, azadPptLabel;
    public Button calculateButton;
    public EditText termEditText,  termSaEditText, cirSaEditText, abSaEditText, sanchayPremEditText, laEditText;
    public TextInputLayout cirSaLayout, termSaLayout, termLayout, abSaLayout, sanchayPremLayout;
    public CardView saPremCard, bachTermCard, plusOptCard, sanchayCard;
    public AdView adView;
    public TextInputEditText optionEditText, nameEditText, ageEditText, dobEditText;
    public RadioGroup saPremRadioGroup;
    public Spinner plusTermSpinner, plusDeathOptionSpinner, prefixSpinner;
    public TextInputLayout optionLayout, ageLayout;
    public Bitmap previewBitmap;
    public ImageView pdfImagePreview;
    public CircleImageView customImageView;
    /**
     * In onCreate, sumOptionAdapter is set on plusDeathOptionSpinner only for plan 866.
     */
    public ArrayAdapter coverOptionAdapter, sumOptionAdapter;
    /**
     * Registration happens in a field initializer, during construction and before the activity
     * starts, which registerForActivityResult requires. Crop results are delivered to
     * BachatImageResultListener.
     */
    public final ActivityResultLauncher cropImageLauncher = registerForActivityResult(new CropImageContract(), new BachatImageResultListener(this));
    /**
     * Content picked through the GetContent contract is delivered to
     * BachatImagePickResultListener.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new BachatImagePickResultListener(this));

    /**
     * Included sub-layouts looked up by id in onCreate. The plan 871 branch makes them visible.
     */
    public View includeUtsavView;
    public View includeRidersView;
    public View includeCustPdfView;
    public View includeMedView;
    public View includeUtsavLtdView;
    /**
     * Inflated in onCreate. Views are reached both through this binding and through findViewById.
     */
    public BachatDataEntryBinding binding;

    public AssetManager assetManager;
    public final DateSetListener formWatcher = new DateSetListener(this);

    //switch the option input to sum assured
    private void sumAssured_select(View v) {
        // Plan 864 gets only a lower bound in the hint, while any other plan gets the 50,000 to
        // 200,000 range. The mode spinner is hidden here; in the premium path its position is read
        // by calculateDeathBenefit and calculateAbSumAssured.
        if (planNo == 864) optionLayout.setHint("Min 5,00,000");
        else optionLayout.setHint("Min 50,000  Max 2,00,000");
        optionLabel.setText("Sum Assured");
        spMode.setVisibility(View.GONE);
    }

    /**
     * With empty text, focus moves to the field, errorMessage is shown on it, and false tells the
     * caller to stop. Only the length is tested, so text made of spaces counts as filled.
     */
    public static boolean validateRequiredField(EditText editText, String errorMessage) {
        if (editText.getText().length() == 0) {
            editText.requestFocus();
            editText.setError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * INVISIBLE, unlike GONE, keeps the views' layout space, so the rows below do not move when
     * adDbCheckBox changes.
     */
    public final void updateAdDbVisibility() {
        if (adDbCheckBox.isChecked()) {
            Log.d("BachatDE", "AdDB:Checked");
            abSaLayout.setVisibility(View.VISIBLE);
            abSaLabel.setVisibility(View.VISIBLE);
        } else {
            abSaLayout.setVisibility(View.INVISIBLE);
            abSaLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps the settlement spinner position to a rate and a year count in IllustrationState: 0
     * gives 5 years, 1 gives 10 and 2 gives 15. Any other position, including -1 for a spinner
     * with no selection, leaves the earlier values in place. validateAndProceed writes its own
     * rates for the same three positions.
     */
    public final void applySettlementRate() {
        try {
            switch (settlementSpinner.getSelectedItemPosition()) {
                case 0:
                    IllustrationState.r_settlement_rate = 219.3382;
                    IllustrationState.r_settlement_year = 5;
                    break;
                case 1:
                    IllustrationState.r_settlement_rate = 122.568;
                    IllustrationState.r_settlement_year = 10;
                    break;
                case 2:
                    IllustrationState.r_settlement_rate = 90.9034;
                    IllustrationState.r_settlement_year = 15;
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Covers four combinations: premOption 0 or 1, each with saOption 0 or any other value; a
     * premOption other than 0 or 1 changes nothing. Age limits and maxMaturityAge go to fields and
     * hints, while table names, ppt, the single-premium flag and the cover factor go to
     * IllustrationState. When called from validateAndProceed, the age and maturity checks have
     * already run, so the limits set here only take effect on the next validation.
     */
    public final void applyProductConfig(int saOption, int premOption) {
        if (premOption == 0) {
            if (saOption == 0) {
                minAge = 0;
                maxAge = 44;
                ageLayout.setHint("Min 0  Max 44");
                termLayout.setHint("Min 10  Max 25");
                maxMaturityAge = 65;
                IllustrationState.r_tp_db = "table_861_SP_A";
                IllustrationState.r_addb_db = "addb_861";
                IllustrationState.r_termRider_db = "TermRider_861_SP";
                // The single-premium branches store ppt 1 and flag 1; the limited-premium branches
                // below store ppt 5 and flag 0.
                IllustrationState.r_ppt = 1;
                IllustrationState.r_single_premium_flag = 1;
                IllustrationState.r_column_db = "ADDB_SINGLE";
                IllustrationState.r_sa_option_text = "10 times of Single Premium";
                IllustrationState.r_plusSA_OptFactor = 10.0;
                IllustrationState.r_plusCover_Opt = 1;
            } else {
                minAge = 0;
                maxAge = 70;
                ageLayout.setHint("Min 0  Max 70");
                termLayout.setHint("Min 10  Max 25");
                maxMaturityAge = 80;
                IllustrationState.r_tp_db = "table_861_SP_B";
                IllustrationState.r_addb_db = "addb_861";
                IllustrationState.r_termRider_db = "TermRider_861_SP";
                IllustrationState.r_ppt = 1;
                IllustrationState.r_single_premium_flag = 1;
                IllustrationState.r_column_db = "ADDB_SINGLE";
                IllustrationState.r_sa_option_text = "1.25 times of Single Premium";
                IllustrationState.r_plusSA_OptFactor = 1.25;
                IllustrationState.r_plusCover_Opt = 2;
            }
        } else if (premOption == 1) {
            if (saOption == 0) {
                minAge = 0;
                maxAge = 60;
                ageLayout.setHint("Min 0  Max 60");
                termLayout.setHint("Min 10  Max 25");
                maxMaturityAge = 75;
                IllustrationState.r_tp_db = "table_861_LP_1";
                IllustrationState.r_addb_db = "addb_861";
                IllustrationState.r_termRider_db = "TermRider_861_LP";
                IllustrationState.r_ppt = 5;
                IllustrationState.r_single_premium_flag = 0;
                IllustrationState.r_column_db = "ADDB_LTD";
                IllustrationState.r_sa_option_text = "10 times of Yearly Premium";
                IllustrationState.r_plusSA_OptFactor = 10.0;
                IllustrationState.r_plusCover_Opt = 3;
            } else {
                minAge = 40;
                maxAge = 65;
                ageLayout.setHint("Min 40  Max 65");
                termLayout.setHint("Min 10  Max 25");
                maxMaturityAge = 80;
                IllustrationState.r_tp_db = "table_861_LP_2";
                IllustrationState.r_addb_db = "addb_861";
                IllustrationState.r_termRider_db = "TermRider_861_LP";
                IllustrationState.r_ppt = 5;
                IllustrationState.r_single_premium_flag = 0;
                IllustrationState.r_column_db = "ADDB_LTD";
                IllustrationState.r_sa_option_text = "7 times of Yearly Premium";
                IllustrationState.r_plusSA_OptFactor = 7.0;
                IllustrationState.r_plusCover_Opt = 4;
            }
        }
    }

    /**
     * Builds a cancelable dialog with no buttons around the current alertMessage.
     */
    public final void showAlertMessage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BachatDataEntry.this);
        builder.setMessage(alertMessage);
        builder.setTitle("Alert!");
        builder.setCancelable(true);
        builder.create().show();
    }

    /**
     * Checks run in a fixed order: required text fields, then age parsing and range, term range,
     * maturity age, and finally the amount. Each failure shows a field error or a dialog and
     * returns. Only the last two branches go on to validateAndProceed.
     */
    public final void validateAndCalculateSumAssured() {
        // These IllustrationState flags are written before validation. An early return therefore leaves
        // them updated even though no report opens.
        IllustrationState.r_abdb_rider_flag = adDbCheckBox.isChecked() ? 1 : 0;
        IllustrationState.r_nri = nriCheckBox.isChecked();
        IllustrationState.r_calc_option = sumAssuredRadio.isChecked() ? 1 : 2;
        alertMessage = sumAssuredRadio.isChecked() ? "Sum Assured is required." : "Premium is required.";

        //check for text input
        if (!validateRequiredField(nameEditText, "Name is required!")) return;
        if (!validateRequiredField(ageEditText, "Age is required!")) return;
        if (!validateRequiredField(optionEditText, alertMessage)) return;
        // Plan 864 reads its term from bachTermSpinner, so the term text field is not required
        // there.
        if (planNo != 864 && !validateRequiredField(termEditText, "Term is required"))
            return;

        try {
            // A non-numeric age is caught here and flagged on the field rather than in a dialog.
            int inputAge = Integer.parseInt(ageEditText.getText().toString().trim());
            IllustrationState.r_age = inputAge;

            // Example: after applyProductConfig sets minAge 0 and maxAge 44, an age of 45 stops
            // here.
            if (inputAge < minAge || inputAge > maxAge) {
                Log.d("BachatDE", "Age out of valid range. MinAge: " + minAge + ", MaxAge: " + maxAge);
                AlertDialog.Builder builder = new AlertDialog.Builder(BachatDataEntry.this);
                builder.setMessage("Check the age entered!!");
                builder.setTitle("Alert!");
                builder.setCancelable(true);
                builder.create().show();
                return;
            }
        } catch (NumberFormatException e) {
            Log.e("BachatDE", "Error parsing age value", e);
            ageEditText.setError("Invalid input for age");
            return;
        }
        IllustrationState.r_name = nameEditText.getText().toString();

        if (planNo == 864) {
            // Only the first two characters are parsed, so every item in bachTermSpinner must
            // begin with a two-digit term; an item starting with "20" gives term 20.
            String input = bachTermSpinner.getSelectedItem().toString();
            String monb = input.substring(0, 2); // Extracts the first two characters
            IllustrationState.r_term = Integer.parseInt(monb);
        } else {
            IllustrationState.r_term = ReportFormHelper.readIntField(termEditText);
        }
        IllustrationState.r_calc_value = ReportFormHelper.readLongObjectInput(optionEditText);
        int termCalculation = IllustrationState.r_term;
        if (planNo == 864) {
            // Example: term 20 stores ppt 16. This has to follow the term read above.
            IllustrationState.r_ppt = termCalculation - 4;
        }   //ppt=term-4

        // An empty LA field stores 0 without parsing anything.
        if (laEditText.getText().length() != DEFAULT_VALUE) {
            IllustrationState.r_laRate = ReportFormHelper.readIntField(laEditText);
        } else {
            IllustrationState.r_laRate = DEFAULT_VALUE;
        }

        //check for term range
        Integer term = IllustrationState.r_term;
        // Example: plan 861 sets a range of 10 to 25, so a term of 26 stops here.
        if (term < minTerm || term > maxTerm) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BachatDataEntry.this);
            builder.setMessage("Check the term entered!!");
            builder.setTitle("Alert!");
            builder.setCancelable(true);
            builder.create().show();
            return;
        }

        //validate maturity age
        Integer maturityAge = IllustrationState.r_term + IllustrationState.r_age;
        // Maturity age is entry age plus term. Example: age 52 with term 25 gives 77, which fails
        // when maxMaturityAge is 75.
        if (maturityAge < minMaturityAge || maturityAge > maxMaturityAge) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BachatDataEntry.this);
            builder.setMessage("Min Maturity age is " + minMaturityAge + " and maximum maturity age is " + maxMaturityAge + "!! Check age and term.");
            builder.setTitle("Alert!");
            ReportFormHelper.showCancelableDialog(builder, true);
            return;
        }

        if (sumAssuredRadio.isChecked()) {
            // In sum-assured mode the entered amount is the sum assured itself, checked against
            // the plan's range and step.
            IllustrationState.r_sa = IllustrationState.r_calc_value;

            if (IllustrationState.r_sa > maxSumAssured || IllustrationState.r_sa < minSumAssured) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BachatDataEntry.this);
                builder.setMessage("Check the SumAssured entered!!");
                builder.setTitle("Alert!");
                builder.setCancelable(true);
                builder.create().show();
                return;
            }

            // Plan 861 steps by 50,000 above 900,000 and by 25,000 otherwise, so 950,000 passes
            // and 925,000 fails the multiple check. Because saMultiple is a field, the step chosen
            // here stays for later roundings in other methods.
            if (planNo == 861) saMultiple = IllustrationState.r_sa > 900000 ? 50000 : 25000;
            else saMultiple = 25000;

            if (!(IllustrationState.r_sa % saMultiple == 0)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BachatDataEntry.this);
                builder.setMessage("Sum Assured allowed in multiples of " + saMultiple + ". Check Sum Assured!!");
                builder.setTitle("Alert!");
                ReportFormHelper.showCancelableDialog(builder, true);
            } else validateAndProceed();
        } else {
            // In premium mode the amount is not range-checked here. Only the payment-mode position
            // is stored before moving on.
            IllustrationState.r_calc_prem_position = spMode.getSelectedItemPosition();
            validateAndProceed();
        }
    }

    /**
     * Reads the form into IllustrationState, derives the death sum assured from r_sa and
     * saOptionPosition, requires amounts for checked CIR and term boxes, clamps the term amount,
     * then opens BachatReport. r_sa and saOptionPosition are read as they stand, so an earlier
     * step must have set them.
     */
    public final void proceedSumAssuredReport() {
        IllustrationState.r_name = nameEditText.getText().toString();
        IllustrationState.r_suffix = prefixSpinner.getSelectedItem().toString();
        IllustrationState.r_suffix_position = prefixSpinner.getSelectedItemPosition();
        IllustrationState.r_age = ReportFormHelper.readIntInput(ageEditText);

        // Position 0 is labelled 1.25 times, matching the 1.25 factor that
        // calculateDeathSumAssured applies for option 0.
        if (saOptionPosition == 0) IllustrationState.r_sa_option_text = " - 1.25 times of Tabular Premium";
        else IllustrationState.r_sa_option_text = " - 10 times of Tabular Premium";

        // calculateDeathSumAssured looks up its rate with IllustrationState.r_term, and r_term is
        // refreshed from plusTermSpinner only further down, so the lookup uses the term stored
        // before this method ran.
        IllustrationState.r_deathSA = calculateDeathSumAssured(saOptionPosition, IllustrationState.r_sa);

        // The AB rider is set only above age 17. An empty AB field is first filled with the sum
        // assured and then read back.
        if (adDbCheckBox.isChecked() && IllustrationState.r_age > 17) {
            IllustrationState.r_abdb_rider_flag = 1;
            if (!(abSaEditText.getText().length() != DEFAULT_VALUE))
                abSaEditText.setText(String.valueOf(IllustrationState.r_sa));
            IllustrationState.r_ab_sa = ReportFormHelper.readLongObject(abSaEditText);
        } else IllustrationState.r_abdb_rider_flag = 0;

        IllustrationState.r_single_premium = true;
        IllustrationState.r_plusCover_Opt = plusDeathOptionSpinner.getSelectedItemPosition();
        IllustrationState.r_term = ReportFormHelper.readSpinnerInt(plusTermSpinner);

        // A checked CIR or term box with no amount is unchecked and reported. The early return
        // comes before settlement and term values are stored and before the report opens, but the
        // fields written above stay changed.
        if (cirCheckBox.isChecked()) {
            if (cirSaEditText.getText().length() == DEFAULT_VALUE) {
                cirCheckBox.setChecked(false);
                alertMessage = "CIR Sum Assured is required";
                showAlertMessage();
                return;
            }
        }

        if (termCheckBox.isChecked()) {
            if (termSaEditText.getText().length() == DEFAULT_VALUE) {
                termCheckBox.setChecked(false);
                alertMessage = "Term Assurance Sum Assured is required";
                showAlertMessage();
                return;
            }
        }

        // Rates come from applySettlementRate, not from the table inside validateAndProceed.
        if (settlementCheckBox.isChecked()) {
            IllustrationState.r_settlementFlag = true;
            applySettlementRate();
        } else IllustrationState.r_settlementFlag = false;

        // The term amount is clamped in steps: raised to at least 100,000, cut to the death sum
        // assured, floored to a multiple of 5,000, then capped at 2,500,000. Example: 1,234,567
        // with a death sum assured of 1,500,000 stays 1,234,567 through the first two steps and
        // becomes 1,230,000. An entry of 50,000 becomes 100,000 unless the death sum assured is
        // lower.
        if (termCheckBox.isChecked()) {
            IllustrationState.r_termAssurance = true;
            long termSAAmount = ReportFormHelper.readLongObject(termSaEditText);
            Long finalTermSA = Math.max(100000, termSAAmount);
            IllustrationState.r_termSA = finalTermSA;

            finalTermSA = Math.min(IllustrationState.r_termSA, IllustrationState.r_deathSA);
            IllustrationState.r_termSA = finalTermSA;

            finalTermSA = 5000 * (long) Math.floor(finalTermSA / 5000.0);
            IllustrationState.r_termSA = Math.min(finalTermSA, 2500000);
        } else IllustrationState.r_termAssurance = false;

        Intent intent = new Intent(BachatDataEntry.this, BachatReport.class);
        startActivity(intent);
    }

    /**
     * The premium-path route. The term comes from azadTermSpinner and ppt is the term minus 8, so
     * term 20 gives ppt 12. The AB amount is capped by a death benefit computed from the table_868
     * rate before BachatReport opens.
     */
    public final void proceedPremiumReport() {
        IllustrationState.r_name = nameEditText.getText().toString();
        IllustrationState.r_suffix = prefixSpinner.getSelectedItem().toString();
        IllustrationState.r_suffix_position = prefixSpinner.getSelectedItemPosition();
        IllustrationState.r_age = ReportFormHelper.readIntInput(ageEditText);
        IllustrationState.r_term = ReportFormHelper.readSpinnerInt(azadTermSpinner);
        IllustrationState.r_ppt = IllustrationState.r_term - 8;

        if (adDbCheckBox.isChecked() && IllustrationState.r_age > 17) {
            IllustrationState.r_abdb_rider_flag = 1;
            long deathSumAssured;
            // With premium entry, calculateAbSumAssured supplies the AB amount and also rewrites
            // r_age, r_term and r_calc_value, and the death benefit uses the modal-premium
            // formula. Otherwise the AB amount starts at r_sa and the rebate formula applies.
            if (premiumRadio.isChecked()) {
                IllustrationState.r_ab_sa = calculateAbSumAssured();
                deathSumAssured = calculateDeathBenefit(IllustrationState.r_age, false, IllustrationState.r_calc_value, IllustrationState.r_term);
            } else {
                IllustrationState.r_ab_sa = IllustrationState.r_sa;
                deathSumAssured = calculateDeathBenefit(IllustrationState.r_age, true, IllustrationState.r_calc_value, IllustrationState.r_term);
            }
            Log.d("BachatDE", "DSA:" + deathSumAssured);

            // An empty AB field gets the computed AB amount, and any value above the death benefit
            // is replaced by it, so the field holds at most deathSumAssured when it is read into
            // r_ab_sa.
            if (abSaEditText.getText().length() == DEFAULT_VALUE)
                abSaEditText.setText(String.valueOf(IllustrationState.r_ab_sa));
            if (ReportFormHelper.readLongField(abSaEditText) > deathSumAssured)
                abSaEditText.setText(String.valueOf(deathSumAssured));
            IllustrationState.r_ab_sa = ReportFormHelper.readLongObject(abSaEditText);
        } else IllustrationState.r_abdb_rider_flag = 0;

        if (settlementCheckBox.isChecked()) {
            IllustrationState.r_settlementFlag = true;
            applySettlementRate();
        } else IllustrationState.r_settlementFlag = false;

        Intent in = new Intent(BachatDataEntry.this, BachatReport.class);
        startActivity(in);
    }

    /**
     * The camera choice is the positive button and the gallery choice the negative one. Both
     * listeners act on the activity passed in.
     */
    public static void showImageSourceDialog(BachatDataEntry activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("How do you want to upload and image?");
        builder.setTitle("Select");
        builder.setPositiveButton("Camera", new ConfirmDialogListener(activity));
        builder.setNegativeButton("Gallery", new ImagePickerListener(activity));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Acts only when the limited-premium box is checked and the amount field has text.
     * calculateUtsavSumAssured returns 0 for an unusable entry, which falls into the under-500,000
     * case and empties the spinner.
     */
    public static void populateLtdTermSpinner(BachatDataEntry activity, int productTerm) {
        if (activity.binding.includeUtsavLtd.cbUtsavLtd.isChecked()) {
            if (activity.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().length() != DEFAULT_VALUE) {
                long sumAssuredAmount = activity.calculateUtsavSumAssured(Long.parseLong(activity.binding.includeUtsav.includeSaOption.etEVCalcValue.getText().toString()));
                ArrayAdapter<String> ltdTermAdapter;
                if (sumAssuredAmount < 500000) {
                    ArrayList<String> emptyList = new ArrayList<>();
                    ltdTermAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, emptyList);
                } else {
                    ArrayList cppList = new ArrayList<String>();
                    // Lists each term t from 2 to productTerm - 1 for which t * SA / productTerm,
                    // in long division, reaches 200,000. Example: SA 500,000 with productTerm 10
                    // gives 50,000 per year, so terms 4 to 9 are listed; SA 1,000,000 lists 2 to
                    // 9.
                    for (int t = 2; t < productTerm; t++) {
                        if (t * sumAssuredAmount / productTerm >= 200000L) {
                            cppList.add(String.valueOf(t));
                        }
                    }
                    ltdTermAdapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, cppList);
                }
                activity.binding.includeUtsavLtd.ltdSpinner.setAdapter(ltdTermAdapter);
            }
        }
    }

    /**
     * Converts a premium into a sum assured using table_869. The column name joins the premium
     * term with A for option 1 or B otherwise through CommonUtils.concatIntAndString. The result
     * is rounded to a multiple of 5,000 after adding one step, then raised to at least
     * activity.minSumAssured.
     */
    public static long calculateSumAssuredForYear(BachatDataEntry activity, int age, int premiumTerm, int option, long sumAssured) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(activity);
        databaseAccess.open();
        String planTerm;
        if (option == 1) planTerm = CommonUtils.concatIntAndString(premiumTerm, "A");
        else planTerm = CommonUtils.concatIntAndString(premiumTerm, "B");
        double tabularPremiumValue = databaseAccess.get_universal_tp("table_869", String.valueOf(age), "Age", planTerm);
        databaseAccess.close();
        // Example: premium 50,000 at rate 50 gives 1,000,000 / 5,000 = 200, plus one step gives
        // 201, times 5,000 gives 1,005,000. The added step lifts the result one multiple above an
        // exact quotient.
        long finalSumAssured = Math.max(Math.round(sumAssured * 1000 / tabularPremiumValue / 5000 + 1) * 5000, activity.minSumAssured);
        Log.d("BachatDE", "Sum Assured:" + finalSumAssured + " Tp:" + tabularPremiumValue + " MinSA:" + activity.minSumAssured);
        return finalSumAssured;
    }

    /**
     * Returns the guaranteed addition per 1000 of sum assured, chosen by gender (1 or 2), by
     * sum-assured band (above 695,000, above 245,000, or lower) and by ppt (10, or 15 and 18
     * together). Any other gender or ppt gives 0. Example: gender 2, SA 300,000 and ppt 15 give
     * 35. The value is also written to tvGA.
     */
    public static int calculateGuaranteedAddition(BachatDataEntry activity, Long sumAssured, int gender, int ppt) {
        int guaranteeAddition = 0;
        if (gender == 1) {
            if (sumAssured > 695000) {
                switch (ppt) {
                    case 10:
                        guaranteeAddition = 70;
                        break;
                    case 15:
                    case 18:
                        guaranteeAddition = 75;
                        break;
                }
            } else if (sumAssured > 245000) {
                switch (ppt) {
                    case 10:
                        guaranteeAddition = 65;
                        break;
                    case 15:
                    case 18:
                        guaranteeAddition = 70;
                        break;
                }
            } else {
                switch (ppt) {
                    case 10:
                        guaranteeAddition = 60;
                        break;
                    case 15:
                    case 18:
                        guaranteeAddition = 65;
                        break;
                }
            }
        } else if (gender == 2) {
            if (sumAssured > 695000) {
                switch (ppt) {
                    case 10:
                        guaranteeAddition = 35;
                        break;
                    case 15:
                    case 18:
                        guaranteeAddition = 40;
                        break;
                }
            } else if (sumAssured > 245000) {
                switch (ppt) {
                    case 10:
                        guaranteeAddition = 30;
                        break;
                    case 15:
                    case 18:
                        guaranteeAddition = 35;
                        break;
                }
            } else {
                switch (ppt) {
                    case 10:
                        guaranteeAddition = 25;
                        break;
                    case 15:
                    case 18:
                        guaranteeAddition = 30;
                        break;
                }
            }
        }
        activity.binding.tvGA.setText(guaranteeAddition + " per 1000 SA");
        return guaranteeAddition;
    }

    /**
     * The crop aspect ratio follows imageType: 1 gives 640:420, 2 gives square, 3 gives 21:30, and
     * any other value gives square. These match the 640x420, 320x320 and 1050x1500 sizes that
     * saveSelectedImage resizes to.
     */
    public static void launchImageCrop(BachatDataEntry activity, Uri uri) {
        int slot = activity.imageType;
        CropImageOptions cropOptions = new CropImageOptions();
        CropImageContractOptions cropRequest = new CropImageContractOptions(uri, cropOptions);
        cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        if (slot == 1) cropRequest.setAspectRatio(640, 420);
        else if (slot == 2) cropRequest.setAspectRatio(1, 1);
        else if (slot == 3) cropRequest.setAspectRatio(21, 30);
        else cropRequest.setAspectRatio(1, 1);
        activity.cropImageLauncher.launch(cropRequest);
    }

    /**
     * Takes the bitmap shown for the slot in imageType, resizes it, encodes it as a base64 PNG and
     * stores it in the ProfileData preferences under prem_img, cust_img or full_page_img. The view
     * for the slot must already hold a BitmapDrawable.
     */
    public static void saveSelectedImage(BachatDataEntry activity) {
        Log.d("BachatDE", "ImgID:" + activity.imageType);
        SharedPreferences.Editor editor = activity.getSharedPreferences("ProfileData", MODE_PRIVATE).edit();
        int slot = activity.imageType;
        BitmapDrawable drawable = slot == 1 ? (BitmapDrawable) activity.pdfImagePreview.getDrawable()
                : slot == 2 ? (BitmapDrawable) activity.binding.includeCustPdf.ivCustImg.getDrawable()
                : slot == 3 ? (BitmapDrawable) activity.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable() : null;
        Bitmap bitmap = drawable.getBitmap();
        // If resizing throws, the exception is printed and the unresized bitmap is encoded
        // instead.
        try {
            if (activity.imageType == 1) bitmap = PublicFunctions.resizeBitmap(bitmap, 640.0F, 420.0F);
            else if (activity.imageType == 2) bitmap = PublicFunctions.resizeBitmap(bitmap, 320.0F, 320.0F);
            else if (activity.imageType == 3) bitmap = PublicFunctions.resizeBitmap(bitmap, 1050.0F, 1500.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        String encodedImage = ReportFormHelper.bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG, 100, stream, 0);
        if (activity.imageType == 1) {
            editor.putString("prem_img", encodedImage);
        } else if (activity.imageType == 2) {
            editor.putString("cust_img", encodedImage);
            // Only the custom image is also kept in IllustrationState for use outside this screen.
            IllustrationState.r_imgString = encodedImage;
            IllustrationState.r_custImgUploaded = true;
        } else if (activity.imageType == 3) {
            editor.putString("full_page_img", encodedImage);
        }
        // apply queues the write and returns before the preferences reach storage.
        editor.apply();
    }

    /**
     * Above age 50 the option is forced to 1. Option 0 offers A and B; option 1 offers C alone
     * above age 40 and C and D otherwise. Example: age 45 with option 0 gives A and B; age 55
     * gives only C, whatever option was passed.
     */
    public static void populateOptionSpinner(BachatDataEntry activity, int ageParent, int pos) {
        if (ageParent > 50) {
            pos = 1;
        }
        Log.d("BachatDE", "Age:" + ageParent + " Option:" + pos);

        ArrayList<String> optArray = new ArrayList<>();
        ArrayAdapter<String> adapter;

        if (pos == 0) {
            optArray.add("Option A");
            optArray.add("Option B");
            adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, optArray);
        } else {
            if (ageParent > 40) {
                optArray.add("Option C");
                adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, optArray);
            } else {
                optArray.add("Option C");
                optArray.add("Option D");
                adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, optArray);
            }
        }
        activity.sanchayPremSubOptSpinner.setAdapter(adapter);
    }

    /**
     * Terms depend on the death-option position and age. Position 0 offers only 15 under age 8 and
     * otherwise 10 and 15. Any other position offers only 10 above age 35 and otherwise 10 and 15.
     */
    public static void populateTermSpinner(BachatDataEntry activity, int ageParent) {
        activity.plusTermSpinner.setVisibility(View.VISIBLE);
        activity.plusTermLabel.setVisibility(View.VISIBLE);
        int deathOptionPos = activity.plusDeathOptionSpinner.getSelectedItemPosition();
        ArrayList termList = new ArrayList<String>();
        ArrayAdapter<String> adapter;

        if (deathOptionPos == 0) {
            if (ageParent < 8) {
                termList.add("15");
                adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, termList);
            } else {
                termList.add("10");
                termList.add("15");
                adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, termList);
            }
        } else {
            if (ageParent > 35) {
                termList.add("10");
                adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, termList);
            } else {
                termList.add("10");
                termList.add("15");
                adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, termList);
            }
        }
        Log.d("BachatDE", "TermArray" + termList + " Age:" + ageParent);
        activity.plusTermSpinner.setAdapter(adapter);
    }

    /**
     * Options depend on the ppt read from spinnerVriddhiTerm and on age. Option 2 is added only up
     * to age 32 for ppt 18, up to 35 for ppt 15 and up to 40 for ppt 10, and any other ppt leaves
     * the list empty. The coverage label is set to the same fixed text in every case.
     */
    public static void populateVriddhiCoverSpinner(BachatDataEntry activity, int age) {
        int pptTerm = ReportFormHelper.readSpinnerInt(activity.binding.spinnerVriddhiTerm);
        ArrayList options = new ArrayList<String>();

        if (pptTerm == 18) {
            if (age > 32) options.add("Option 1");
            else {
                options.add("Option 1");
                options.add("Option 2");
            }
        } else if (pptTerm == 15) {
            if (age > 35) options.add("Option 1");
            else {
                options.add("Option 1");
                options.add("Option 2");
            }
        } else if (pptTerm == 10) {
            if (age > 40) options.add("Option 1");
            else {
                options.add("Option 1");
                options.add("Option 2");
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, options);
        activity.binding.spinnerVriddhiCover.setAdapter(adapter);

        activity.getSelectedCoverOption();
        activity.binding.tvVridhiSelectedCover.setText("(Coverage option: 1.25 times Tabular Premium)");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title is read from IllustrationState before anything else, so the plan name and
        // number must be stored there before this activity starts.
        setTitle(IllustrationState.r_plan_name + "(" + IllustrationState.r_plan_no + ")");
        super.onCreate(savedInstanceState);

        binding = BachatDataEntryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); /*Show back button on actionbar*/

        adView = findViewById(R.id.adView_banner_bachatDE_bottom);
        customImageView = binding.includeCustPdf.ivCustImg;

        // The banner loads only when r_premium is false; otherwise it is hidden.
        if (!IllustrationState.r_premium) {
            //AdRequest configuration
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        planNo = IllustrationState.r_plan_no;
        // finish() only marks the activity for closing, so the rest of onCreate still runs,
        // including when the plan number is 0.
        if (planNo != 0) {
            DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
            try {
                databaseAccess.open();
                if (databaseAccess.isOpen()) {
                    // Plan feature and label text are stored in IllustrationState. The finally
                    // block closes the database whether or not the reads succeed.
                    IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
                    IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planNo, false);
                } else {
                    Log.e("DatabaseError", "Unable to open the database");
                    finish();
                }
            } catch (Exception e) {
                Log.e("DatabaseError", "Error accessing the database", e);
            } finally {
                databaseAccess.close();
            }
        } else {
            finish();
        }

        // Screen height and width in pixels are kept in IllustrationState.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        IllustrationState.r_disp_h = displayMetrics.heightPixels;
        IllustrationState.r_disp_w = displayMetrics.widthPixels;

        includeUtsavView = findViewById(R.id.includeUtsav);
        includeRidersView = findViewById(R.id.includeRiders);
        includeCustPdfView = findViewById(R.id.includeCustPdf);
        includeMedView = findViewById(R.id.includeMedLayout);
        includeUtsavLtdView = findViewById(R.id.includeUtsavLtd);

        nameEditText = binding.includeAgeDate.etEVName;
        ageEditText = binding.includeAgeDate.etEVAge;
        String planName = IllustrationState.r_plan_name;
        binding.includeAgeDate.tvEVSubHeadingDE.setText(planName);
        pdfImagePreview = binding.includeCustPdf.ivPdfImgPreview;

        settlementSpinner = findViewById(R.id.spinner_plus_settlement);
        spMode = findViewById(R.id.spinner_bach_mode);
        premOptionSpinner = findViewById(R.id.spinner_plus_premium_option);
        calculateButton = findViewById(R.id.bt_bach_Calculate);
        TextView tvPlusDeathOption = findViewById(R.id.tv_plus_death_option);
        TextView tvPlusPremiumOption = findViewById(R.id.tv_plus_premium_option);
        laEditText = findViewById(R.id.et_bach_la);
        laLabel = findViewById(R.id.tv_bach_la);
        nriCheckBox = findViewById(R.id.cb_bach_nri);
        dobEditText = binding.includeAgeDate.etEVDOB;

        // This pattern must match the string passed to sendInput, which parses with it.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US); /*Date format for date of birth input*/
        ageLayout = binding.includeAgeDate.etEVAgeLayout;
        optionLayout = findViewById(R.id.et_bach_option_layout);
        termLayout = findViewById(R.id.et_bach_term_layout);
        termEditText = findViewById(R.id.et_bach_term);
        optionEditText = binding.etBachOption;
        sumAssuredRadio = findViewById(R.id.rb_bach_sumAssured);
        premiumRadio = findViewById(R.id.rb_bach_premium);
        optionLabel = findViewById(R.id.tv_bach_option);
        adDbCheckBox = findViewById(R.id.cb_bach_adDb);
        plusOptCard = findViewById(R.id.plusOptCard);
        plusDeathOptionSpinner = findViewById(R.id.spinner_plus_death_option);
        settlementCheckBox = findViewById(R.id.cb_bach_settlement);
        bachTermSpinner = findViewById(R.id.spinner_Bachterm);
        bachTermCard = findViewById(R.id.crdBachTerm);
        sanchayCard = findViewById(R.id.crdSanchay);
        saPremCard = findViewById(R.id.bach_SA_premCard);
        sanchayPremOptSpinner = findViewById(R.id.spinnerSanchayPremOpt);
        sanchaySubOptLabel = findViewById(R.id.tvSanchaySelectSubOpt);
        TextView sanchayPremitumTerm = findViewById(R.id.tvSanchayTerm);
        sanchayTermSpinner = findViewById(R.id.spinnerSanchayTerm);
        sanchayPptSpinner = findViewById(R.id.spinnerSanchayPPT);
        sanchayPremSubOptSpinner = findViewById(R.id.spinnerSanchayPremSubOpt);
        sanchayPremEditText = findViewById(R.id.et_SanchayPrem);
        sanchayPremLayout = findViewById(R.id.et_SanchayPremLayout);
        cirCheckBox = findViewById(R.id.cbBachCIR);
        termCheckBox = findViewById(R.id.cbBachTerm);
        cirSaLayout = findViewById(R.id.et_BachCIR_SA_layout);
        termSaLayout = findViewById(R.id.etBach_TermSA_layout);
        termSaEditText = findViewById(R.id.etBach_TermSA);
        cirSaEditText = findViewById(R.id.et_BachCIR_SA);
        genderSpinner = findViewById(R.id.spinnerBachGender);
        saPremRadioGroup = findViewById(R.id.rg_sa_premium_group);
        plusTermSpinner = findViewById(R.id.spinner_plus_term);
        plusTermLabel = findViewById(R.id.tv_plus_term);
        deathOptionLabel = findViewById(R.id.tv_plus_deathOptionText);

        abSaLayout = findViewById(R.id.etBach_ABSA_layout);
        abSaEditText = findViewById(R.id.etBach_ABSA);
        abSaLabel = findViewById(R.id.tv_abSa_label);
        azadTermSpinner = binding.spinnerAzadTerm;
        azadPptLabel = findViewById(R.id.tvAzadPPT);

        prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
        ArrayList<String> prefixList = new ArrayList<String>();
        prefixList.add("Mr.");
        prefixList.add("Mrs.");
        prefixList.add("Master.");
        prefixList.add("Ms.");
        prefixList.add("Dr.");
        prefixList.add("Adv.");
        ArrayAdapter<String> prefixAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, prefixList);
        prefixSpinner.setAdapter(prefixAdapter);

        // Positions 0 to 4 are read by calculateDeathBenefit and calculateAbSumAssured as factors
        // 1, 2, 4, 12 and 360. Only the label at position 0 varies by plan.
        ArrayList<String> arrMode = new ArrayList<String>(); //mode spinner
        if (planNo == 864 || planNo == 868) arrMode.add("Yly");
        else arrMode.add("Yly/Single");
        arrMode.add("Hly");
        arrMode.add("Qly");
        arrMode.add("Mly");
        arrMode.add("Daily");
        ArrayAdapter<String> adapterMode = new ArrayAdapter<>(this, R.layout.custom_spinner, arrMode);
        spMode.setAdapter(adapterMode);


        // Plan 866 lists single premium alone, so only position 0 exists for it.
        ArrayList<String> arrPremOption = new ArrayList<String>(); //premOption
        if (planNo == 866) arrPremOption.add("Single Premium");
        else {
            arrPremOption.add("Single Premium");
            arrPremOption.add("Limited Premium");
        }
        ArrayAdapter<String> adapterPremOption = new ArrayAdapter<>(this, R.layout.custom_spinner, arrPremOption);
        premOptionSpinner.setAdapter(adapterPremOption);

        // Plans 866, 868 and 869 list only 5 years, so the settlement rate code sees position 0
        // for them.
        ArrayList<String> arrSettlement = new ArrayList<String>(); //settlement
        if (planNo == 866) arrSettlement.add("5 years");
        else if (planNo == 868 || planNo == 869) arrSettlement.add("5 years");
        else {
            arrSettlement.add("5 years");
            arrSettlement.add("10 years");
            arrSettlement.add("15 years");
        }
        ArrayAdapter<String> adapterSettlement = new ArrayAdapter<>(this, R.layout.custom_spinner, arrSettlement);
        settlementSpinner.setAdapter(adapterSettlement);

        ArrayList<String> arrGender = new ArrayList<>();
        arrGender.add("Male");
        arrGender.add("Female");
        ArrayAdapter<String> adapterGender = new ArrayAdapter<>(this, R.layout.custom_spinner, arrGender);
        genderSpinner.setAdapter(adapterGender);

        // Plan 866 gets short labels and other plans descriptive ones, but onCreate installs
        // sumOptionAdapter only in the plan 866 branch.
        ArrayList<String> sumOptions = new ArrayList<String>();
        if (planNo == 866) {
            sumOptions.add("Option 1");
            sumOptions.add("Option 2");
        } else {
            sumOptions.add("Option A - 10 times Tabular Premium");
            sumOptions.add("Option B - 1.25 times Tabular Premium");
        }

        ArrayList<String> coverOptions = new ArrayList<>();
        coverOptions.add("Option 1 - 10 times Tabular Premium");
        coverOptions.add("Option 2 -  7 times Tabular Premium");
        sumOptionAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, sumOptions);
        coverOptionAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, coverOptions);

        saPremRadioGroup.setOnCheckedChangeListener(new ValueTypeChangeListener(this));

        // Each branch below configures one plan number, and plans not named fall into the final
        // else. Plans 951 and 869 are handled by separate checks after this chain, so they first
        // get the else branch and then their own settings.
        if (planNo == 861) {
            laEditText.setVisibility(View.VISIBLE);
            laLabel.setVisibility(View.VISIBLE);
            plusOptCard.setVisibility(View.VISIBLE);
            bachTermSpinner.setVisibility(View.GONE);
            plusDeathOptionSpinner.setVisibility(View.VISIBLE);
            premOptionSpinner.setOnItemSelectedListener(new AdapterSelectListener(this));
            plusDeathOptionSpinner.setOnItemSelectedListener(new DeathOptionListener(this));

            // This branch sets no maxAge or maxMaturityAge; applyProductConfig assigns them from
            // the option spinner positions.
            minTerm = 10;
            maxTerm = 25;
            minSumAssured = 100000;
            maxSumAssured = 2000000000;
            saMultiple = 25000;
            minMaturityAge = 18;
            minAge = 0;

            optionLayout.setHint("Min 1,00,000");
            termLayout.setHint("Min 10  Max 15");
        } else if (planNo == 864) {
            plusOptCard.setVisibility(View.GONE);
            laEditText.setVisibility(View.GONE);
            laLabel.setVisibility(View.GONE);
            IllustrationState.r_single_premium_flag = 0;
            bachTermSpinner.setVisibility(View.VISIBLE);
            termEditText.setVisibility(View.GONE);

            minTerm = 15;
            maxTerm = 25;
            minSumAssured = 500000;
            maxSumAssured = 2000000000;
            saMultiple = 25000;
            minMaturityAge = 18;
            maxMaturityAge = 70;
            minAge = 0;
            maxAge = 55;
            ageLayout.setHint("Min 0 Max 55");
            optionLayout.setHint("Min 5,00,000");
        } else if (planNo == 865) {
            plusOptCard.setVisibility(View.GONE);
            laEditText.setVisibility(View.GONE);
            laLabel.setVisibility(View.GONE);
            plusOptCard.setVisibility(View.GONE);
            bachTermCard.setVisibility(View.GONE);
            sanchayCard.setVisibility(View.VISIBLE);
            saPremCard.setVisibility(View.GONE);
            settlementCheckBox.setVisibility(View.GONE);

            minTerm = 15;
            maxTerm = 25;
            minSumAssured = 500000;
            maxSumAssured = 2000000000;
            saMultiple = 1000;
            minMaturityAge = 18;
            maxMaturityAge = 80;
            minAge = 3;
            maxAge = 65;
            ageLayout.setHint("Min 3 Max 65");

        } else if (planNo == 866) {
            plusOptCard.setVisibility(View.VISIBLE);
            laEditText.setVisibility(View.GONE);
            laLabel.setVisibility(View.GONE);
            cirCheckBox.setVisibility(View.GONE);
            bachTermCard.setVisibility(View.GONE);
            sanchayCard.setVisibility(View.GONE);
            saPremCard.setVisibility(View.VISIBLE);
            settlementCheckBox.setVisibility(View.VISIBLE);
            plusDeathOptionSpinner.setVisibility(View.VISIBLE);
            plusDeathOptionSpinner.setAdapter(sumOptionAdapter);
            deathOptionLabel.setVisibility(View.VISIBLE);
            // Called once with the box in its initial state so the AB amount row starts in step
            // with it.
            updateAdDbVisibility();

            minTerm = 15;
            maxTerm = 25;
            minSumAssured = 125000;
            maxSumAssured = 2000000000;
            saMultiple = 5000;
            minMaturityAge = 18;
            maxMaturityAge = 75;
            minAge = 3;
            maxAge = 60;
            ageLayout.setHint("Min 3 Max 60");
            optionLayout.setHint("Min 1,25,000");
            plusDeathOptionSpinner.setOnItemSelectedListener(new DeathOptionCoverageListener(this));
        } else if (planNo == 868) {
            binding.crdAzad.setVisibility(View.VISIBLE);
            plusOptCard.setVisibility(View.GONE);
            laEditText.setVisibility(View.GONE);
            laLabel.setVisibility(View.GONE);
            IllustrationState.r_single_premium_flag = 0;
            bachTermSpinner.setVisibility(View.GONE);
            binding.crdBachTerm.setVisibility(View.GONE);
            binding.cbBachCIR.setVisibility(View.GONE);
            binding.cbBachTerm.setVisibility(View.GONE);
            optionLayout.setHint("2lakh - 5lakh");
            ageLayout.setHint("90days - 50Years");
            // The AB amount row is shown without waiting for the checkbox. The limits of 200,000
            // and 500,000 match the clamp in calculateAbSumAssured.
            abSaLayout.setVisibility(View.VISIBLE);
            abSaLabel.setVisibility(View.VISIBLE);
            binding.tvAzadDeathCoverLabel.setVisibility(View.VISIBLE);
            binding.tvAzadDeathCover.setVisibility(View.VISIBLE);
            minSumAssured = 200000;
            maxSumAssured = 500000;
            saMultiple = 25000;
            minAge = 0;
            maxAge = 50;
        } else if (planNo == 871) {
            // Plan 871 hides most of the main form and uses the included Utsav, rider, custom-PDF
            // and medical layouts, each with its own listeners. calculateUtsavSumAssured and
            // populateLtdTermSpinner handle its sum assured.
            includeUtsavLtdView.setVisibility(View.VISIBLE);
            binding.crdAzad.setVisibility(View.GONE);
            plusOptCard.setVisibility(View.GONE);
            laEditText.setVisibility(View.GONE);
            laLabel.setVisibility(View.GONE);
            IllustrationState.r_single_premium_flag = 0;
            bachTermSpinner.setVisibility(View.GONE);
            binding.crdBachTerm.setVisibility(View.GONE);
            binding.cbBachCIR.setVisibility(View.GONE);
            binding.cbBachTerm.setVisibility(View.GONE);
            binding.tvAzadDeathCoverLabel.setVisibility(View.GONE);
            binding.tvAzadDeathCover.setVisibility(View.GONE);
            binding.bachSAPremCard.setVisibility(View.GONE);

            binding.cbBachAdDb.setVisibility(View.GONE);
            binding.cbBachNri.setVisibility(View.GONE);
            binding.cbBachSettlement.setVisibility(View.GONE);
            ageLayout.setHint("0(90days) - 65Years");

            includeUtsavView.setVisibility(View.VISIBLE);
            includeRidersView.setVisibility(View.VISIBLE);
            includeCustPdfView.setVisibility(View.VISIBLE);
            includeMedView.setVisibility(View.VISIBLE);
            binding.includeRiders.pwbLayout.setVisibility(View.GONE);
            binding.includeRiders.cbAgeExtra.setVisibility(View.GONE);
            binding.includeRiders.settlementLayout.setVisibility(View.GONE);
            binding.includeUtsav.includeSaOption.rbMaturity.setText("Income");
            binding.includeRiders.cbAdDb.setChecked(true);

            // Labels for the PDF image chooser, whose selections go to
            // BachatPdfImageSelectListener.
            ArrayList<String> pdfImageArray = new ArrayList<>();
            pdfImageArray.add("01-Default");
            pdfImageArray.add("02-Man-1");
            pdfImageArray.add("03-Woman-1");
            pdfImageArray.add("04-Children-1");
            pdfImageArray.add("05-Children-2");
            pdfImageArray.add("06-Children-3");
            pdfImageArray.add("07-Family-1");
            pdfImageArray.add("08-Family-2");
            pdfImageArray.add("09-Family-3");
            pdfImageArray.add("10-Family-4");
            pdfImageArray.add("11-Family-5");
            pdfImageArray.add("12-Family-6");
            pdfImageArray.add("13-Family-7");
            pdfImageArray.add("14-Family-8");
            pdfImageArray.add("15-Money-1");
            pdfImageArray.add("16-Money-2");
            pdfImageArray.add("17-Retirement-1");
            pdfImageArray.add("18-Retirement-2");
            pdfImageArray.add("19-Retirement-3");
            pdfImageArray.add("20-ShareMarket-1");
            pdfImageArray.add("21-Health-1");
            pdfImageArray.add("22-Health-2");
            pdfImageArray.add("23-Savings-1");

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, pdfImageArray);
            binding.includeCustPdf.spPdfImgSelect.setAdapter(adapter);
            // onCreate assigns assetManager only here, and loadDefaultImage reads it.
            assetManager = getAssets();
            binding.includeCustPdf.spPdfImgSelect.setOnItemSelectedListener(new BachatPdfImageSelectListener(this));

            binding.includeCustPdf.btUploadImg.setOnClickListener(new BachatUploadImageClickListener(this));
            binding.includeCustPdf.ivCustImg.setOnClickListener(new BachatCustomImageClickListener(this));
            binding.includeCustPdf.btUploadFullPage.setOnClickListener(new BachatFullPageImageClickListener(this));
            binding.includeCustPdf.swAddFullPage.setOnClickListener(new FullPageToggleListener(this));
            binding.includeCustPdf.swUseCustomImage.setOnClickListener(new CustomImageToggleListener(this));
            binding.includeCustPdf.swChangeHeader.setVisibility(View.GONE);
            binding.includeCustPdf.tvCustomHeaderHead.setVisibility(View.GONE);
            binding.includeCustPdf.swChangeHeader.setOnClickListener(new HeaderToggleListener(this));

            // Stays invisible until the limited-premium box is used; populateLtdTermSpinner fills
            // its items.
            binding.includeUtsavLtd.ltdSpinner.setVisibility(View.INVISIBLE);
            binding.includeUtsavLtd.cbUtsavLtd.setOnCheckedChangeListener(new UtsavLimitCheckListener(this));
            binding.includeUtsav.includeSaOption.etEVCalcValue.addTextChangedListener(new EvValueWatcher(this));
            binding.includeRiders.cbPwb.setOnCheckedChangeListener(new PwbCheckedListener(this));
            binding.includeRiders.cbAdDb.setOnCheckedChangeListener(new AdbRiderToggleListener(this));
            binding.includeRiders.cbAb.setOnCheckedChangeListener(new AbRiderToggleListener(this));
            binding.includeMedLayout.cbMedical.setOnCheckedChangeListener(new MedicalCoverToggleListener(this));
            binding.includeRiders.cbCIR.setOnCheckedChangeListener(new CirToggleListener(this));
            minSumAssured = 500000;
            saMultiple = 25000;
            minAge = 0;
            maxAge = 65;
            binding.includeUtsav.includeSaOption.etCalcValueLayout.setHint("Min 5,00,000");
            binding.includeUtsav.includeSaOption.rgSaPremGroup.setOnCheckedChangeListener(new SumAssuredModeListener(this));

        } else {
            plusOptCard.setVisibility(View.GONE);
            laEditText.setVisibility(View.GONE);
            laLabel.setVisibility(View.GONE);
            IllustrationState.r_single_premium_flag = 0;
            bachTermSpinner.setVisibility(View.GONE);
            optionLayout.setHint("Min 5,00,000");
        }

        // Attached for every plan number, after the plan-specific setup above.
        optionEditText.addTextChangedListener(new AmountTextWatcher(this));
        ageEditText.addTextChangedListener(new AgeTextWatcher(this));
        // The Utsav ppt spinner and the rider term box belong to the plan 871 layouts, so their
        // listeners are attached only for that plan.
        if (planNo == 871) {
            binding.includeUtsav.spPpt.setOnItemSelectedListener(new PptSpinnerListener(this));
            binding.includeRiders.cbTerm.setOnCheckedChangeListener(new TermRiderCheckListener(this));
        }
        // One handler class serves both boxes, told apart by the second argument.
        cirCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        termCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
        // BachatActionListener serves three views here, told apart by the codes 0, 1 and 2.
        settlementCheckBox.setOnClickListener(new BachatActionListener(this, 0));
        sanchayPremSubOptSpinner.setOnItemSelectedListener(new BachatOptionSelectListener(this));
        adDbCheckBox.setOnCheckedChangeListener(new BachatPlanCheckListener(this));
        sanchayPremOptSpinner.setOnItemSelectedListener(new BachatAmountSelectListener(this));

        // Runs after the chain above, so plan 951 replaces the values its else branch left.
        if (planNo == 951) {
            minAge = 18;
            maxAge = 55;
            minTerm = 10;
            maxTerm = 15;
            minSumAssured = 50000;
            maxSumAssured = 200000;
            saMultiple = 5000;
            minMaturityAge = 18;
            maxMaturityAge = 70;

            ageLayout.setHint("Min 18  Max 55");
            optionLayout.setHint("Min 50,000  Max 2,00,000");
            termLayout.setHint("Min 10  Max 15");
        }
        // Plan 869 disables the premium radio button and shows the AE, police and IRR boxes and
        // the Vriddhi listeners.
        if (planNo == 869) {
            ageLayout.setHint("Min 0 Max 60");
            minAge = 0;
            maxAge = 60;
            minSumAssured = 125000;
            binding.etBachOptionLayout.setHint("Min 1,25,000");
            binding.crdBachTerm.setVisibility(View.GONE);
            binding.cbBachCIR.setVisibility(View.GONE);
            binding.cbAe.setVisibility(View.VISIBLE);
            binding.cbBachPolice.setVisibility(View.VISIBLE);
            abSaLayout.setVisibility(View.VISIBLE);
            abSaLabel.setVisibility(View.VISIBLE);
            binding.rbBachPremium.setEnabled(false);
            binding.cbIrr.setVisibility(View.VISIBLE);

            binding.spinnerVriddhiTerm.setOnItemSelectedListener(new BachatBonusSelectListener(this));
            binding.etBachOption.addTextChangedListener(new BachatOptionTextWatcher(this));
            binding.spinnerVriddhiCover.setOnItemSelectedListener(new BachatVridhiSelectListener(this));
        } else {
            // Every other plan hides the Vriddhi card and the guaranteed-addition, AE, police and
            // IRR views.
            binding.crdVriddhi.setVisibility(View.GONE);
            binding.vHLine2.setVisibility(View.GONE);
            binding.tvGA.setVisibility(View.GONE);
            binding.tvGALabel.setVisibility(View.GONE);
            binding.cbAe.setVisibility(View.GONE);
            binding.cbBachPolice.setVisibility(View.GONE);
            binding.cbIrr.setVisibility(View.GONE);
        }

        termEditText.addTextChangedListener(new BachatTermTextWatcher(this));
        dobEditText.setOnClickListener(new BachatActionListener(this, 1));
        calculateButton.setOnClickListener(new BachatActionListener(this, 2));
        binding.includeAgeDate.btEVCalender.setOnClickListener(new BachatDatePickClickListener(this));
        sanchayTermSpinner.setOnItemSelectedListener(new BachatPremiumTermSelectListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action-bar up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.bt_plan_features_menu) {
            // The plan features screen opens only once a plan number has been stored.
            if (IllustrationState.r_plan_no != 0) {
                Intent i = new Intent(BachatDataEntry.this, PlanFeatures.class);
                startActivity(i);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * If r_imgUploaded is set when the screen comes back, the custom-image state is cleared, its
     * view hidden and its switch unchecked.
     */
    @Override
    public final void onResume() {
        Log.d("BachatDE", "ImgUploaded:" + IllustrationState.r_imgUploaded);
        if (IllustrationState.r_imgUploaded) {
            IllustrationState.r_custImgUploaded = false;
            customImageView.setVisibility(View.GONE);
            binding.includeCustPdf.swUseCustomImage.setChecked(false);
        }
        super.onResume();
    }

    /**
     * Two formulas based on the table_868 rate. When rebateCalculated is true, sumAssured is
     * treated as a sum assured. When false, it is treated as a modal premium and scaled to a
     * yearly amount by the factor for the spMode position.
     */
    public final Long calculateDeathBenefit(int age, boolean rebateCalculated, Long sumAssured, int term) {
		/*
		1.Annual premium = tp-rebate,rebate based on angesa y=>200k:0,300k:0.5,400k:1.5,500k:2
		2.multiply by sa
		3.round to sa round method
		4.get factor on basis of mode
		5.multiply by number of modes and take the max of 7*annual premium or deathsa
		* */

        Long deathBenefit;
        if (rebateCalculated) {
            Double tp = fetchTabularPremiumByTerm(term, age);
            // Example: SA 450,000 with step 25,000 stays 450,000 and gets rebate 1.5. At rate 60
            // the yearly premium is 58.5 x 450 = 26,325, seven times that is 184,275, so the
            // larger 450,000 is returned. Rebate 2 applies only to exactly 500,000.
            Long sumAssuredFinal = saMultiple * (long) Math.floor(sumAssured * 1.0 / saMultiple);
            double rebate = sumAssuredFinal == 500000 ? 2 : sumAssuredFinal > 399000 ? 1.5 : sumAssuredFinal > 299000 ? 0.5 : 0;
            Long annualPremiumSA = (long) ((tp - rebate) * sumAssuredFinal / 1000);
            Log.d("BachatDE", "YearlyPremium:" + annualPremiumSA + " Rebate:" + rebate + " SA:" + sumAssuredFinal);
            deathBenefit = Math.max(annualPremiumSA * 7, sumAssuredFinal);
        } else {
            int mode = spMode.getSelectedItemPosition();
            int factor = 1;
            switch (mode) {  //get premium so convert tp to modal
                case 0:
                    factor = 1;
                    break;
                case 1:
                    factor = 2;
                    break;
                case 2:
                    factor = 4;
                    break;
                case 3:
                    factor = 12;
                    break;
                case 4:
                default:
                    factor = 360;
                    break;
            }
            Long premium = sumAssured * factor;
            Double tp = fetchTabularPremiumByTerm(term, age);
            // Example: a monthly premium of 2,000 (factor 12) gives 24,000 a year and 168,000 at
            // seven times. The rate term uses the entered 2,000: at rate 50 that is 40,000, and
            // 40,000 / 25,000 + 1 = 2.6 rounds to 3 steps, or 75,000. So 168,000 is returned.
            Long deathFactor = Math.max(premium * 7, Math.round(Math.round(sumAssured * 1000 / tp) * 1.0 / saMultiple + 1) * saMultiple);
            deathBenefit = deathFactor;
        }
        return deathBenefit;
    }

    /**
     * Combines the sum assured, a factor of 1.25 for option 0 or 10 otherwise, and the table_866_1
     * rate through ReportFormHelper.multiplyThenDivide, then floors the result to saMultiple.
     */
    public final Long calculateDeathSumAssured(int option, long sumAssured) {
        long deathSumAssured = 0;
        Double tp = fetchTabularPremium(option);
        if (option == 0) { //multiply factor by sa
            deathSumAssured = Math.round(ReportFormHelper.multiplyThenDivide(sumAssured, 1.25, tp, 1000));
        } else { //consider 10 times tabular premium
            deathSumAssured = Math.round(ReportFormHelper.multiplyThenDivide(sumAssured, 10, tp, 1000));
        }
        // Floors to a step. Example: 1,237,400 with saMultiple 5,000 becomes 1,235,000.
        deathSumAssured = Math.round(Math.floor(deathSumAssured * 1.0 / saMultiple)) * saMultiple;
        return deathSumAssured;
    }

    /**
     * Opens and closes the database on every call. Option 0 reads the column T plus the term and
     * any other option reads P plus the term, so term 15 gives T15 or P15.
     */
    public final Double fetchTabularPremium(int option) {
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();
        String table = "table_866_1";
        String columnValue = String.valueOf(IllustrationState.r_age);
        String indexColumn = "Age";
        // Reads IllustrationState.r_age and IllustrationState.r_term, so both must be set before this call. It also
        // overwrites IllustrationState.r_tp as a side effect.
        String searchColumn = option == 0 ? "T" + IllustrationState.r_term : "P" + IllustrationState.r_term;
        double rate = db.get_universal_tp(table, columnValue, indexColumn, searchColumn);
        IllustrationState.r_tp = rate;
        Log.d("BachatDE", "TP:" + IllustrationState.r_tp);
        db.close();
        return rate;
    }

    /**
     * A sum-assured entry is used as is. A premium entry is converted with the table_866_1 rate
     * and rounded to saMultiple steps with one step added. Example: premium 10,000 at rate 80 with
     * step 5,000 gives 125,000 / 5,000 + 1 = 26 steps, or 130,000. The result is at least 125,000.
     */
    public final Long calculateMinSumAssured() {
        // Overwrites IllustrationState age, term and calc value, along with saOptionPosition, before
        // computing. Callers see those side effects even if they ignore the return value.
        IllustrationState.r_age = ReportFormHelper.readIntInput(ageEditText);
        IllustrationState.r_term = ReportFormHelper.readSpinnerInt(plusTermSpinner);
        IllustrationState.r_calc_value = ReportFormHelper.readLongObjectInput(optionEditText);
        saOptionPosition = plusDeathOptionSpinner.getSelectedItemPosition();
        long minSumAssured = 0;
        if (sumAssuredRadio.isChecked()) {
            minSumAssured = IllustrationState.r_calc_value;
        } else {
            Double tp = fetchTabularPremium(saOptionPosition);
            minSumAssured = Math.round(Math.round(IllustrationState.r_calc_value * 1000 / tp) * 1.0 / saMultiple + 1) * saMultiple;
        }
        return Math.max(125000, minSumAssured);
    }

    /**
     * A sum-assured entry is multiplied by the mode factor, while a premium entry is converted
     * through the table_868 rate. Either result is clamped to 200,000 through 500,000, so 150,000
     * becomes 200,000 and 600,000 becomes 500,000. Also rewrites r_age, r_term and r_calc_value.
     */
    public final Long calculateAbSumAssured() {
        Double tp = 0.0;
        long sumAssured = 0;
        IllustrationState.r_age = ReportFormHelper.readIntInput(ageEditText);
        IllustrationState.r_term = ReportFormHelper.readSpinnerInt(azadTermSpinner);
        IllustrationState.r_calc_value = ReportFormHelper.readLongObjectInput(optionEditText);
        int mode = spMode.getSelectedItemPosition();
        int factor = 1;
        switch (mode) {  //get premium so convert tp to modal
            case 0:
                factor = 1;
                break;
            case 1:
                factor = 2;
                break;
            case 2:
                factor = 4;
                break;
            case 3:
                factor = 12;
                break;
            case 4:
            default:
                factor = 360;
                break;
        }
        if (sumAssuredRadio.isChecked()) {
            sumAssured = IllustrationState.r_calc_value * factor;
        } else {
            tp = fetchTabularPremiumByTerm(IllustrationState.r_term, IllustrationState.r_age);
            Long sumAssuredFinal = Math.round(Math.round(IllustrationState.r_calc_value * 1000 / tp) * 1.0 / saMultiple + 1);
            sumAssured = sumAssuredFinal * saMultiple;
        }
        sumAssured = Math.min(500000, Math.max(200000, sumAssured));
        Log.d("BachatDE", "SA:" + sumAssured);
        return sumAssured;
    }

    /**
     * Opens and closes the database for each lookup. The column name is built from the term and T
     * by CommonUtils.concatIntAndString.
     */
    public final Double fetchTabularPremiumByTerm(int term, int age) {
        DatabaseAccess db = DatabaseAccess.getInstance(this);
        db.open();
        String table = "table_868";
        String columnValue = String.valueOf(age);
        String indexColumn = "Age";
        // Also stores the looked-up rate in IllustrationState.r_tp, replacing any rate fetched earlier for
        // another table.
        String searchColumn = CommonUtils.concatIntAndString(term, "T");
        double rate = db.get_universal_tp(table, columnValue, indexColumn, searchColumn);
        IllustrationState.r_tp = rate;
        Log.d("BachatDE", "TP:" + IllustrationState.r_tp);
        db.close();
        return rate;
    }

    /**
     * Expects a dd/MM/yyyy string. If it does not parse, ParseException reaches the caller after
     * the DOB field has already been set. Otherwise ReportFormHelper.setAgeText fills the age
     * field from the calendar.
     */
    @Override
    public void sendInput(String date) throws ParseException {
        dobEditText.setText(date);
        parsedDate = dateFormat.parse(date);
        Calendar c = Calendar.getInstance();
        c.setTime(parsedDate);
        ReportFormHelper.setAgeText(c, true, ageEditText);
    }

    /**
     * Any label other than Option 1 or Option 2, Option 3 included, maps to 3. The spinner must
     * have a selected item.
     */
    public final int getSelectedCoverOption() {
        String selectedItem = binding.spinnerVriddhiCover.getSelectedItem().toString();
        int selectedOptionText;

        switch (selectedItem) {
            case "Option 1":
                selectedOptionText = 1;
                break;
            case "Option 2":
                selectedOptionText = 2;
                break;
            case "Option 3":
            default:
                selectedOptionText = 3;
                break;
        }

        return selectedOptionText;
    }

    /**
     * Returns 0 when the age field is empty or the amount is too small. A sum-assured entry needs
     * at least 500,000; a premium entry is converted through the table named table_ plus planNo;
     * with neither radio button checked, an entry of at least 50,000 is multiplied by 10. The
     * premium branch also changes r_calc_prem_position, r_tp and saMultiple.
     */
    public final long calculateUtsavSumAssured(long enteredValue) {
        long sa = 0;
        if (binding.includeAgeDate.etEVAge.getText().length() == DEFAULT_VALUE) return sa;
        if (binding.includeUtsav.includeSaOption.rbSumAssured.isChecked()) {
            if (enteredValue < 500000) return sa;
            sa = enteredValue;

        } else if (binding.includeUtsav.includeSaOption.rbPremium.isChecked()) {
            int factor = 0;
            int prem_mode = binding.includeUtsav.includeSaOption.spinnerPremMode.getSelectedItemPosition();
            IllustrationState.r_calc_prem_position = prem_mode;

            switch (IllustrationState.r_calc_prem_position) {
                case 0:
                    factor = 1;  //yearly, multiply by one
                    break;
                case 1:
                    factor = 2;  //half yearly, multiply by two
                    break;
                case 2:
                    factor = 4;  //quarterly, multiply by four
                    break;
                case 3:
                    factor = 12;  //monthly, multiply by 12
                    break;
                case 4:
                    factor = 365;  //daily, multiply by 365
                    break;
                default:
                    factor = 0;
                    break;
            }

            // The row key is the raw age text and the column is T plus the text of the selected
            // ppt item.
            DatabaseAccess db = DatabaseAccess.getInstance(this);
            db.open();
            String strTableName = "table_" + planNo;
            String strColumnValue = String.valueOf(binding.includeAgeDate.etEVAge.getText().toString());
            String strSearchColumnName = "Age";
            String strSearchColumnValue = "T" + binding.includeUtsav.spPpt.getSelectedItem().toString();
            IllustrationState.r_tp = db.get_universal_tp(strTableName, strColumnValue, strSearchColumnName, strSearchColumnValue);
            Log.d("BachatDE", "TabularPremium:" + IllustrationState.r_tp + " DB:" + strTableName + " QV:" + strColumnValue + " IC:" + strSearchColumnName + " SC:" + strSearchColumnValue);
            db.close();
            Double tempSa;
            // Example: a yearly premium of 30,000 at rate 60 gives 500,000, below the 2,400,001
            // cutoff, so the step is 25,000; 20 + 1 = 21 steps gives 525,000. Results under
            // 500,000 become 0. Daily mode uses 365 here, compared with 360 in
            // calculateDeathBenefit.
            tempSa = Double.valueOf(enteredValue * factor * 1000 / IllustrationState.r_tp);
            if (tempSa < 2400001) saMultiple = 25000;
            else saMultiple = 100000;
            sa = Math.round(tempSa / saMultiple + 1) * saMultiple;

            sa = sa < 500000 ? 0 : sa;
            Log.d("BachatDE", "SumAssured:" + sa + " ");
        } else {
            if (enteredValue < 50000) return sa;
            sa = enteredValue * 10;
        }

        return sa;
    }

    /**
     * Any failure to open or decode the asset is printed and the preview keeps its current image.
     * try-with-resources closes the stream in both cases.
     */
    public final void loadDefaultImage() {
        try (InputStream assetStream = assetManager.open(defaultImageName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(assetStream);
            pdfImagePreview.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step before the report. Stores the settlement, option and prefix choices, rereads age
     * and term, clears the AB rider flag outside ages 18 to 65, requires amounts for checked CIR
     * and term boxes, and for plan 861 runs applyProductConfig before opening BachatReport.
     */
    public final void validateAndProceed() {
        // Only the upper maturity bound is checked again here, using the age and term already
        // stored in IllustrationState.
        if (IllustrationState.r_age + IllustrationState.r_term <= maxMaturityAge) {
            if (settlementCheckBox.isChecked()) IllustrationState.r_settlement_flag = 1;
            else IllustrationState.r_settlement_flag = 0;
            if (IllustrationState.r_settlement_flag == 1) {
                try {
                    // Positions 0, 1 and 2 stand for 5, 10 and 15 years. Any other position leaves
                    // the previous rate and year in IllustrationState.
                    switch (settlementSpinner.getSelectedItemPosition()) {
                        case 0:
                            IllustrationState.r_settlement_rate = 219.98;
                            IllustrationState.r_settlement_year = 5;
                            break;
                        case 1:
                            IllustrationState.r_settlement_rate = 123.34;
                            IllustrationState.r_settlement_year = 10;
                            break;
                        case 2:
                            IllustrationState.r_settlement_rate = 90.8141;
                            IllustrationState.r_settlement_year = 15;
                            break;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            IllustrationState.r_plusPremOpt = premOptionSpinner.getSelectedItemPosition();
            IllustrationState.r_plusSA_Opt = plusDeathOptionSpinner.getSelectedItemPosition();
            IllustrationState.r_suffix = prefixSpinner.getSelectedItem().toString();
            IllustrationState.r_suffix_position = prefixSpinner.getSelectedItemPosition();
            saOptionPosition = plusDeathOptionSpinner.getSelectedItemPosition();
            premOptionPosition = premOptionSpinner.getSelectedItemPosition();
            IllustrationState.r_age = ReportFormHelper.readIntInput(ageEditText);

            // Plan 864 keeps the term read from its spinner earlier, since its term text field is
            // hidden.
            if (planNo != 864) IllustrationState.r_term = ReportFormHelper.readIntField(termEditText);
            // Above 65 the box is also unchecked. Below 18 only the flag is cleared and the box
            // keeps its state.
            if (IllustrationState.r_age > 65) {

                adDbCheckBox.setChecked(false);
                IllustrationState.r_abdb_rider_flag = 0;
            } else if (IllustrationState.r_age < 18) {
                IllustrationState.r_abdb_rider_flag = 0;
            }

            // An empty CIR or term amount unchecks the box and stops before the report. A filled
            // CIR amount is stored together with the gender position, and a filled term amount is
            // stored as r_termSA.
            if (cirCheckBox.isChecked()) {
                if (binding.etBachCIRSA.getText().length() == DEFAULT_VALUE) {
                    cirCheckBox.setChecked(false);
                    alertMessage = "CIR Sum Assured is required";
                    showAlertMessage();
                    return;
                } else {
                    IllustrationState.r_cir = true;
                    IllustrationState.r_cir_sa = ReportFormHelper.readLongObjectInput(binding.etBachCIRSA);
                    IllustrationState.r_spinner_gender_selection = binding.spinnerBachGender.getSelectedItemPosition();
                    IllustrationState.r_cir_sa = ReportFormHelper.readLongObjectInput(binding.etBachCIRSA);
                }
            }
            if (termCheckBox.isChecked()) {
                if (binding.etBachTermSA.getText().length() == DEFAULT_VALUE) {
                    termCheckBox.setChecked(false);
                    alertMessage = "Term Assurance Sum Assured is required";
                    showAlertMessage();
                    return;
                } else {
                    IllustrationState.r_termAssurance = true;
                    IllustrationState.r_termSA = ReportFormHelper.readLongObjectInput(binding.etBachTermSA);
                }
            }
            if (planNo == 861) {
                applyProductConfig(saOptionPosition, premOptionPosition);
                // Single premium under option A (both positions 0) is stopped with a dialog when
                // age is above 40 and maxTermOptionA exceeds 16. Every other case opens the
                // report.
                if (saOptionPosition == 0 && premOptionPosition == 0) {
                    if (IllustrationState.r_age > 40 && maxTermOptionA > 16) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BachatDataEntry.this);
                        builder.setMessage("For single premium under option A maximum term allowed is 16 when age is above 40");
                        builder.setTitle("Alert!");
                        builder.setCancelable(true);
                        builder.create().show();
                    } else {
                        Intent i = new Intent(BachatDataEntry.this, BachatReport.class);
                        startActivity(i);
                    }
                } else {
                    Intent i = new Intent(BachatDataEntry.this, BachatReport.class);
                    startActivity(i);
                }
            } else {
                Log.d("BachatDE", "DataEntry OK");
                Intent i = new Intent(BachatDataEntry.this, BachatReport.class);
                startActivity(i);
            }
        } else {
            // Reached when age plus term exceeds maxMaturityAge.
            AlertDialog.Builder builder = new AlertDialog.Builder(BachatDataEntry.this);
            builder.setMessage("Check the age entered!!");
            builder.setTitle("Alert!");
            builder.setCancelable(true);
            builder.create().show();
        }
    }
}
