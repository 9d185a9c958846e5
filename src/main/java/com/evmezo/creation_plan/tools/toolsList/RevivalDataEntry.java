/*
 * Collects policy details for a revival or late-fee calculation, checks them, and turns the DOC,
 * FUP and calculation dates into lapse years, months and days, instalments due, and broken months.
 * onCreate binds the views, attaches date watchers and click listeners that are built as fields
 * around this activity, and fills the calculation date with today. validateInputs stops at the
 * first missing required field and otherwise runs calculateRevival. calculateRevival parses the
 * dates, derives the figures into public fields, and either shows an alert or copies the results
 * into static IllustrationState fields before starting RevivalReport. The customer photo travels
 * the same way, as a Base64 string in IllustrationState that onCreate decodes and calculateRevival
 * re-encodes.
 */
package com.evmezo.creation_plan.tools.toolsList;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import app.handlers.AgeDatePickListener;
import app.handlers.CropDialogClickListener;
import app.handlers.CropUriResultListener;
import app.handlers.FirstDateInputWatcher;
import app.handlers.FirstDatePickListener;
import app.handlers.GalleryDialogClickListener;
import app.handlers.ImageResultListener;
import app.handlers.RevivalClickListener;
import app.handlers.SecondDateInputWatcher;
import app.handlers.SecondDatePickListener;
import app.handlers.ThirdDateInputWatcher;
import app.handlers.ThirdDatePickListener;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;


import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;


import androidx.activity.result.ActivityResultLauncher;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RevivalDataEntry extends AppCompatActivity {

    public Spinner suffixSpinner;
    public Spinner modeSpinner;
    public EditText nameEdit;
    public EditText commDateEdit, fupDateEdit, calcDateEdit, ageEdit;
    public CheckBox revivalCheckBox;
    public TextInputLayout ageLayout,sucLayout;
    public ImageView ageCalendarIcon;
    public Button calculateButton;
    public EditText planEdit, termEdit, policyNoEdit, premiumEdit;
    public ImageView customerImage;

    public String commDateText;
    public String fupDateText;
    public String calcDateText;

    /**
     * Read by showAlert, so every caller sets it just before showing the dialog.
     */
    public String alertMessage = "";

    /**
     * Rebuilt in onCreate and again at the start of calculateRevival, always with the dd/MM/yyyy
     * pattern that the date fields use.
     */
    public SimpleDateFormat dateFormat;
    public Date commDate;
    public Date fupDate;
    public Date checkDate;
    public Date calcDate;
    /**
     * DOC plus 12 months, the end of the first policy year, used to count first-year instalments
     * still unpaid at FUP.
     */
    public Date yearEndDate;

    public int term;

    public static final int ZERO_VALUE = 0;  //0

    public AdView signed_adView;

    public int modePosition;

    /**
     * Whole months, rounded by monthsBetweenDates, from the last due instalment date to the
     * calculation date.
     */
    public long brokenMonths;

    /**
     * monthsPerPeriod is the premium interval for the selected mode: 12, 6, 3 or 1 for spinner
     * positions 0 to 3.
     */
    public int lapseYears, lapseMonths, lapseDays, totalLapseMonths, monthsPerPeriod;

    /**
     * periodCount is the number of instalments due from FUP to the calculation date, counting the
     * one at FUP itself.
     */
    public int yearDiff, monthDiff, dayDiff, periodCount;
    /**
     * Raw milliseconds from FUP to the calculation date; the error checks divide it by 86400000 to
     * get whole days.
     */
    public long totalLapseMillis;

    public EditText sucEdit;

    /**
     * Both launchers are registered while the activity is being constructed, because the Activity
     * Result API requires registration before the activity is started.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            new CropUriResultListener(this)
    );

    public final ActivityResultLauncher cropImageLauncher =
            registerForActivityResult(
                    new CropImageContract(),
                    new ImageResultListener(this)
            );

    /**
     * The First/Second/Third classes are matched to date fields only by these field names: the
     * First pick listener serves FUP, while the First watcher is attached to the DOC field in
     * onCreate.
     */
    public final FirstDatePickListener fupDateListener = new FirstDatePickListener(this);
    public final SecondDatePickListener commDateListener = new SecondDatePickListener(this);
    public final ThirdDatePickListener calcDateListener = new ThirdDatePickListener(this);
    public final FirstDateInputWatcher commDateWatcher = new FirstDateInputWatcher(this);
    public final SecondDateInputWatcher fupDateWatcher = new SecondDateInputWatcher(this);
    public final ThirdDateInputWatcher calcDateWatcher = new ThirdDateInputWatcher(this);
    public final AgeDatePickListener ageDateListener = new AgeDatePickListener(this);

    //Start of onCreate Method
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // title of the activity
        setTitle("Revival/Late Fee Calculator");
        super.onCreate(savedInstanceState);             //Parent's onCreate method
        setContentView(R.layout.activity_revival_data_entry);

        signed_adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView_banner_revData_bottom);
        // Premium users get the banner hidden instead of an ad request.
        if (! IllustrationState.r_premium) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            signed_adView.loadAd(adRequest);
        }
        else
        {
            signed_adView.setVisibility(View.GONE);
        }





        suffixSpinner = (Spinner) findViewById(R.id.sp_revival_prefix);
        ArrayAdapter<CharSequence> suffixArrayAdapter = ArrayAdapter.createFromResource(this, R.array.suffix, android.R.layout.simple_spinner_item);
        suffixArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        suffixSpinner.setAdapter(suffixArrayAdapter);

        modeSpinner = (Spinner) findViewById(R.id.sp_revival_mode);

        // The order of these four entries matters: calculateRevival maps spinner positions 0, 1, 2
        // and 3 to 12, 6, 3 and 1 months.
        ArrayList list = new ArrayList();
        list.add(getString(R.string.yly));
        list.add(getString(R.string.hly));
        list.add(getString(R.string.qly));
        list.add(getString(R.string.mly));

        ArrayAdapter modeArrayAdapter = new ArrayAdapter(this,   android.R.layout.simple_spinner_dropdown_item, list);

        modeSpinner.setAdapter(modeArrayAdapter);

        commDateEdit = findViewById(R.id.et_revival_comm_date);
        fupDateEdit = findViewById(R.id.et_revival_fup_date);
        calcDateEdit = findViewById(R.id.et_revival_calc_date);
        revivalCheckBox = findViewById(R.id.cb_revival_req);
        // validateInputs reads IllustrationState.r_revReq, not the checkbox, so the static flag is
        // seeded here from the checkbox's initial state.
        IllustrationState.r_revReq = revivalCheckBox.isChecked();
        ageEdit = findViewById(R.id.et_revival_age);
        ageLayout = findViewById ( R.id.et_revival_age_layout );
        ageCalendarIcon = findViewById(R.id.bt_revival_age_calender);
        calculateButton = findViewById(R.id.bt_revivalData_Calculate);
        nameEdit = findViewById(R.id.et_revival_name);
        TextInputLayout nameLayout = (TextInputLayout) findViewById ( R.id.et_revival_name_layout );
        TextInputLayout commDateLayout = (TextInputLayout) findViewById ( R.id.et_revival_comm_date_layout );
        TextInputLayout fupLayout = (TextInputLayout) findViewById ( R.id.et_revival_fup_date_layout );
        TextInputLayout calcDateLayout = (TextInputLayout) findViewById ( R.id.et_revival_calc_date_layout );
        TextInputLayout planLayout = (TextInputLayout) findViewById ( R.id.et_revival_plan_layout );
        planEdit = findViewById(R.id.et_revival_plan);
        TextInputLayout termLayout = (TextInputLayout) findViewById ( R.id.et_revival_term_layout );
        termEdit = findViewById(R.id.et_revival_term);
        policyNoEdit = findViewById(R.id.et_revival_policyNo);
        TextInputLayout policyNoLayout = (TextInputLayout) findViewById ( R.id.et_revival_policyNo_layout );
        premiumEdit = findViewById(R.id.et_revival_premium);
        customerImage = findViewById ( R.id.iv_revival_custImg );

        dateFormat = new SimpleDateFormat ( "dd/MM/yyyy" );

        sucEdit = findViewById(R.id.et_revival_suc);
        sucLayout = (TextInputLayout) findViewById ( R.id.et_revival_suc_layout );

        String imageString = IllustrationState.r_imgString;
        // An empty string means no stored photo, so the placeholder is shown; otherwise the Base64
        // text is decoded back into a bitmap.
        if (imageString.length() != 0) {
            byte[] decodedString = Base64.decode(imageString, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            customerImage.setImageBitmap(decodedByte);
        }
        else
        {
            customerImage.setImageResource ( R.drawable.img_profile_dummy);
        }

        Calendar today = Calendar.getInstance();

        SimpleDateFormat newDateFormat = new SimpleDateFormat ( "dd/MM/yyyy" );
        String currentDate = newDateFormat.format ( today.getTime () );

        // The default is set before the watchers are attached below, so filling in today's date
        // does not fire calcDateWatcher.
        calcDateEdit.setText(currentDate);


        commDateEdit.addTextChangedListener(commDateWatcher);
        fupDateEdit.addTextChangedListener(fupDateWatcher);
        calcDateEdit.addTextChangedListener(calcDateWatcher);
        // One listener class serves both controls; the second argument, 0 for the checkbox and 1
        // for the button, selects the behaviour.
        revivalCheckBox.setOnClickListener(new RevivalClickListener(this, 0));

        calculateButton.setOnClickListener(new RevivalClickListener(this, 1));

    }


    /**
     * Opens the age date picker at today's date; the picked date goes to ageDateListener.
     */
    public void bt_calc_age_Calender(View view) {
        Calendar c = Calendar.getInstance();

        int year = c.get ( Calendar.YEAR );

        int month = c.get ( Calendar.MONTH );

        int date = c.get ( Calendar.DATE );

        DatePickerDialog datePickerDialog = new DatePickerDialog ( view.getContext (),   ageDateListener, year, month, date );
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }

    public void bt_calc_calc_Calender(View view) throws ParseException {
        final Calendar c = Calendar.getInstance ();

        int year = c.get ( Calendar.YEAR );

        int month = c.get ( Calendar.MONTH );

        int date = c.get ( Calendar.DATE );

        // Unlike the other pickers, this one is shown directly rather than through
        // ReportFormHelper.showDatePicker.
        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), calcDateListener, year, month, date );

        datePickerDialog.show();
    }

    public void bt_calc_comm_Calender(View view) throws ParseException {
        final Calendar c = Calendar.getInstance ();

        int year = c.get ( Calendar.YEAR );

        int month = c.get ( Calendar.MONTH );

        int date = c.get ( Calendar.DATE );

        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), commDateListener, year, month, date );
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }

    public void bt_calc_fup_Calender(View view) throws ParseException {
        final Calendar c = Calendar.getInstance ();

        int year = c.get ( Calendar.YEAR );

        int month = c.get ( Calendar.MONTH );

        int date = c.get ( Calendar.DATE );

        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(), fupDateListener, year, month, date );
        ReportFormHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
    }

    /**
     * Shows alertMessage in a dialog with no buttons that can be dismissed by tapping outside or
     * pressing back.
     */
    public final void showAlert() {
        //to show alert, we use dialogbox builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(alertMessage);
        builder.setTitle("Alert!");
        builder.setCancelable(true);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Lets the user choose the image source: Camera is handled by CropDialogClickListener and
     * Gallery by GalleryDialogClickListener.
     */
    public void cust_uploadImg(View view) {
        AlertDialog.Builder build = new AlertDialog.Builder ( this );
        build.setMessage ( "How do you want to upload and image?" )
                .setTitle ( "Select" );
        build.setPositiveButton ( "Camera", new CropDialogClickListener( this ) );


        build.setNegativeButton ( "Gallery", new GalleryDialogClickListener( this ) );

        AlertDialog dialog = build.create ( );

        dialog.show ( );
    }


    /**
     * Checks name, term, DOC, FUP, calculation date and premium in that order; the first empty one
     * gets focus and an error, and nothing else runs.
     */
    public final void validateInputs() throws ParseException {
        if (nameEdit.getText().length() == 0)
        {
            nameEdit.requestFocus ();
            nameEdit.setError ( "Name is required" );
        }
        else
        if (termEdit.getText().length() == 0)
        {
            termEdit.requestFocus ();
            termEdit.setError ( "Enter PPT" );
        }
        else if (commDateEdit.getText().length() == 0)
        {
            commDateEdit.requestFocus ();
            commDateEdit.setError ( "Enter DOC" );
        }
        else if (fupDateEdit.getText().length() == 0)
        {
            fupDateEdit.requestFocus ();
            fupDateEdit.setError ( "Enter FUP" );
        }
        else if (calcDateEdit.getText().length() == 0)
        {
            calcDateEdit.requestFocus ();
            calcDateEdit.setError ( "Enter calculation date" );
        }
        else if (premiumEdit.getText().length() == 0) {
            premiumEdit.requestFocus ();
            premiumEdit.setError ( "Enter Premium" );
        }
        else {

            // Term must be at least 2, otherwise an alert is shown and no calculation happens.
            term = ReportFormHelper.readIntField(termEdit);

            // premium must be a whole number
            Integer.parseInt(premiumEdit.getText().toString());

            if (term < 2) {
                alertMessage = "Check term entered!!";
                showAlert();
            }
            else if(IllustrationState.r_revReq)
            {
                if (ageEdit.getText().length() == 0) {
                    ageEdit.requestFocus ();
                    ageEdit.setError ( "Age is required!!" );
                }
                else if (sucEdit.getText().length() == 0) {
                    sucEdit.requestFocus ();
                    sucEdit.setError ( "SUC is required!!" );
                }
                else
                {
                    IllustrationState.r_age = ReportFormHelper.readIntField(ageEdit);
                    IllustrationState.r_sa = IllustrationState.r_suc = ReportFormHelper.readLongField(sucEdit);

                    calculateRevival();
                }
            }
            else
            {
                calculateRevival();
            }
        }

    }

    /**
     * Only images wider than 250 pixels are scaled, and both axes are scaled to 250, so a 1000 x
     * 500 image becomes 250 x 250; narrower images are returned as the same object.
     */
    public static  Bitmap resizeBitmap(Bitmap bitmap) {

        int maxWidth = 250;

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        if (originalWidth > maxWidth) {

            Matrix m = new Matrix();

            m.postScale(((float) maxWidth / originalWidth),
                    ((float) maxWidth / originalHeight));

            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, m, false);


            return resizedBitmap;
        }

        return  bitmap;
    }

    /**
     * Worked example used below: FUP 10/03/2022, calculation date 05/05/2024, quarterly mode.
     */
    public final void calculateRevival() {
       // reading all values at once from the input screen
        dateFormat = new SimpleDateFormat ( "dd/MM/yyyy" );
        commDateText = commDateEdit.getText ( ).toString ( );

        fupDateText = fupDateEdit.getText ( ).toString ( );

        calcDateText = calcDateEdit.getText ( ).toString ( );

        try {
            commDate = dateFormat.parse(commDateText);
            fupDate = dateFormat.parse(fupDateText);
            calcDate = dateFormat.parse(calcDateText);
            // A DOC before this fixed cutoff sets r_noGstFlag; any other DOC clears it.
            Date checkDate = dateFormat.parse("01/01/2014");
            if(commDate.before(checkDate))
            {
                IllustrationState.r_noGstFlag = true;
                //policy without GST
            }
            else
            {
                IllustrationState.r_noGstFlag = false;
                //policy with GST
            }
        } catch (ParseException e) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler this path
            // ends, and the original ParseException reaches the caller unwrapped.
            throw RevivalDataEntry.<RuntimeException>rethrowUnchecked(e);
        }

        // r_errorFlag is reset, then set by the date-order checks here and the day-of-month check
        // below; it does not stop the calculation and is acted on only after the other alerts are
        // passed.
        IllustrationState.r_errorFlag = false;
        if (commDate.after(fupDate))
        {
            //commencement should not be after fup date
            IllustrationState.r_errorFlag = true;
        }
        else if (commDate.after(calcDate))
        {
            //commencement should not be after calculation date
            IllustrationState.r_errorFlag = true;
        }
        else if (commDate.equals(fupDate))
        {
            //fup should always be more than doc
            IllustrationState.r_errorFlag = true;
        }
        else if (commDate.equals(calcDate))
        {
            //calc date should always be more than doc
            IllustrationState.r_errorFlag = true;
        }

        Calendar calcCalendar = Calendar.getInstance();
        calcCalendar.setTime(calcDate);
        Calendar fupCalendar = Calendar.getInstance();
        fupCalendar.setTime(fupDate);

        // Lapse is counted from FUP to the calculation date. In the example, yearDiff is 2 and
        // monthDiff is 4 - 2 = 2; dayDiff is 5 - 10 = -5, so monthDiff drops to 1.
        yearDiff = calcCalendar.get(Calendar.YEAR) - fupCalendar.get(Calendar.YEAR);

        monthDiff = calcCalendar.get(Calendar.MONTH) - fupCalendar.get(Calendar.MONTH);

        dayDiff = dayDifference(calcDate, fupDate);

        if (dayDiff < 0)
        {
            // day of calculation date is before the fup day: one month less
            monthDiff = monthDiff - 1;
        }
        else if (dayDiff > 14) {
            // more than 14 days past the fup day: counts as one more month
            monthDiff = monthDiff + 1;
        }

        Calendar commCalendar = Calendar.getInstance();
        commCalendar.setTime(commDate);
        Calendar fupDayCalendar = Calendar.getInstance();
        fupDayCalendar.setTime(fupDate);
        Calendar calcDayCalendar = Calendar.getInstance();
        calcDayCalendar.setTime(calcDate);
        // DOC and FUP must fall on the same day of the month, or the dates are flagged as wrong.
        if (commCalendar.get(Calendar.DAY_OF_MONTH) != fupDayCalendar.get(Calendar.DAY_OF_MONTH))
        {
            IllustrationState.r_errorFlag = true;
        }


        Calendar c = Calendar.getInstance();
        c.setTime(commDate);
        c.add(Calendar.MONTH, 12);
        yearEndDate = c.getTime();  //end of the first policy year

        Calendar temp = Calendar.getInstance();
        temp.setTime(commDate);

        monthsPerPeriod = 0;
        int noInstalments;
        modePosition = modeSpinner.getSelectedItemPosition();

        if (modePosition == 0)
        {
            monthsPerPeriod = 12;   //YLY = 12 months
        }
        else if (modePosition == 1)
        {
            monthsPerPeriod = 6;    //HLY = 6 months
        }
        else if (modePosition == 2)
        {
            monthsPerPeriod = 3;    //QLY = 3 months
        }
        else if (modePosition == 3)
        {
            monthsPerPeriod = 1;    //MLY = 1 month
        }

        int fyrInstalments = 0;

        // First-year instalments are counted only when FUP is before the year end: DOC 10/01/2023
        // with FUP 10/07/2023 gives 6 months, which is 2 quarterly instalments.
        if (yearEndDate.after(fupDate))
        {
            noInstalments = monthsBetweenDates(fupDate, yearEndDate);
            fyrInstalments = noInstalments / monthsPerPeriod;
        }


        // validityDays is |dayDiff| - 15 when above 14, otherwise |dayDiff| + 14; the example's -5
        // gives 19.
        lapseDays = dayDiff;
        int validityDays = Math.abs(dayDiff);
        if (validityDays > 14)    // if difference between dates is more than 14 days
        {
            validityDays = validityDays - 15;
        }
        else
        {
            validityDays = validityDays + 14;
        }



        // A negative month difference borrows a year: FUP 10/11/2022 to 05/02/2024 gives yearDiff
        // 2 and monthDiff -10, so lapseYears is 1 and lapseMonths is 2. In the main example no
        // borrow is needed: lapseYears is 2 and lapseMonths is 1.
        if (monthDiff < 0) {
            lapseYears = yearDiff-1;
            lapseMonths = monthDiff+12;
        }
        else
        {
            lapseMonths = monthDiff;
            lapseYears = yearDiff;
        }

        // add day differences to calculation Date
        Calendar c1 = Calendar.getInstance();
        c1.setTime(calcDate);
        c1.add(Calendar.DAY_OF_MONTH, validityDays);
        // This r_validDate is replaced later in the method by FUP plus due periods plus broken
        // months plus 14 days.
        IllustrationState.r_validDate = c1.getTime();       //validity date

        //total month difference
        totalLapseMonths = lapseYears * 12 + lapseMonths;

        totalLapseMillis = calcDate.getTime() - fupDate.getTime();

        // to calculate number of instalments already due
        if (modePosition == 0)
        {
            // Quarterly example: 2 * 4 + 1 + floor(1 / 3) = 9 instalments due.
            periodCount = lapseYears+1;   //YLY = 12 months
        }
        else if (modePosition == 1)
        {
            periodCount = (int)(lapseYears*2) + 1 + (int)Math.floor(lapseMonths/6f);    //HLY = 6 months
        }
        else if (modePosition == 2)
        {
            periodCount = (int)(lapseYears*4) + 1 +  (int)(Math.floor(lapseMonths/3f));    //QLY = 3 months
        }
        else if (modePosition == 3)
        {
            periodCount = totalLapseMonths+1;    //MLY = 1 month
        }

        Calendar calFup = Calendar.getInstance();
        calFup.setTime(fupDate);

        // Months from FUP to the last due instalment; the example's (9 - 1) * 3 = 24 puts
        // checkDate at 10/03/2024.
        int checkValue = (periodCount-1) * monthsPerPeriod;
        calFup.add(Calendar.MONTH,checkValue);

        checkDate = calFup.getTime();

        IllustrationState.r_checkDate = checkDate;

        dayDifference(calcDate, checkDate);

        // Math.toIntExact throws ArithmeticException if the long does not fit an int. In the
        // example, 10/03/2024 to 05/05/2024 gives 2 broken months.
        IllustrationState.r_checkValue = Math.toIntExact ( brokenMonths = monthsBetweenDates ( checkDate, calcDate ));
        IllustrationState.r_checkString = " lapse year :"+lapseYears+", lapse month :"+lapseMonths+", Days :"+lapseDays+", Mth:"+checkValue+'\n'+calcDate;

        calFup.setTime(fupDate);
        checkValue = (periodCount - 1) * monthsPerPeriod;
        // Moves FUP forward by due months plus broken months: 24 + 2 gives 10/05/2024, and the 14
        // days added next give a validity date of 24/05/2024.
        calFup.add(Calendar.MONTH, Math.toIntExact(checkValue + brokenMonths));
        IllustrationState.r_checkDate = calFup.getTime();


        calFup.add(Calendar.DAY_OF_MONTH, 14);
        IllustrationState.r_validDate = calFup.getTime();   //validity date


        //now consider policy term calculations

        int yearDiffCommCalc = calcCalendar.get(Calendar.YEAR) - commCalendar.get(Calendar.YEAR);

        // Policy years from DOC to the calculation date, rounded the same way as the lapse and
        // compared with term below. DOC 10/01/2010 to 05/01/2025 gives 15, then the day shortfall
        // makes the month -1, so the result is 14 years.
        int monthDiffCommCalc = calcCalendar.get(Calendar.MONTH) - commCalendar.get(Calendar.MONTH);

        int dayDiffCommCalc = dayDifference(calcDate, commDate);

        if (dayDiffCommCalc < 0)
        {
            monthDiffCommCalc = monthDiffCommCalc - 1;
        }
        else if (dayDiffCommCalc > 14) {
            monthDiffCommCalc = monthDiffCommCalc + 1;
        }

        if (monthDiffCommCalc < 0)
        {
            yearDiffCommCalc = yearDiffCommCalc - 1;
        }

        //ERROR Handling
        if (totalLapseMillis < 1)
        {
            alertMessage = "Check the dates entered";
            showAlert();
        }
        else if(totalLapseMillis / 86400000 < 31)
        {
            alertMessage = "Policy is in force";
            showAlert();
        }
        else if (lapseYears > 4)
        {
            alertMessage = "Policy lapsed for more than five years. Cannot revive!!";
            showAlert();
        }
        else if (yearDiffCommCalc > term)
        {
            alertMessage = "Policy term already over. Cannot revive!!";
            showAlert();
        }
        else {
            //Policies lapsed for less than six months automatically revive
            if (totalLapseMonths < 6)
                IllustrationState.r_revival = false;
            else
                IllustrationState.r_revival = true;


            // Policy number and plan are written only when filled, so an empty field leaves any
            // earlier IllustrationState value in place.
            if (policyNoEdit.getText().length() != 0)
            {
                IllustrationState.r_policyNumber = policyNoEdit.getText().toString();
            }

            if(planEdit.getText().length() != 0)
            {
                IllustrationState.r_plan_no = ReportFormHelper.readIntField(planEdit);
            }

            // These fields are written before r_errorFlag is checked, so even when the dates alert
            // is shown they hold this run's values.
            IllustrationState.r_ppt = term;
            IllustrationState.r_doc = commDateText;
            IllustrationState.r_fup = fupDateText;
            IllustrationState.r_name = nameEdit.getText().toString();
            IllustrationState.r_suffix = suffixSpinner.getSelectedItem ().toString ();
            IllustrationState.r_calcDate = calcDateText;
            IllustrationState.r_totLapseMonths = totalLapseMonths;
            IllustrationState.r_lapseYear = lapseYears;
            IllustrationState.r_lapseDays = lapseDays;
            IllustrationState.r_lapseMonth = lapseMonths;
            IllustrationState.r_totLapseDays = totalLapseMillis;
            IllustrationState.r_brokenMonths = brokenMonths;
            IllustrationState.r_mode = modeSpinner.getSelectedItemPosition();
            IllustrationState.r_modeName = modeSpinner.getSelectedItem().toString ();
            IllustrationState.r_revPremium = ReportFormHelper.readIntField(premiumEdit);
            IllustrationState.r_fyrInstalments = fyrInstalments;


            if (IllustrationState.r_errorFlag)
            {
                    alertMessage = "Check dates entered!!";
                    showAlert();
            }
            else {
                // When a photo was uploaded, the displayed bitmap is resized and stored as PNG
                // Base64 so the report and a later onCreate can restore it.
                if (IllustrationState.r_imgUploaded) {
                    Bitmap bitmap = ((BitmapDrawable)customerImage.getDrawable()).getBitmap();
                    bitmap = resizeBitmap(bitmap);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    IllustrationState.r_imgString = ReportFormHelper.bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG, 100, baos, 0);
                }

                startActivity(new Intent(RevivalDataEntry.this, RevivalReport.class));

            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // onResume runs after onCreate and on every return to the foreground, so without the
        // upload flag this replaces any image onCreate decoded with the placeholder.
        if (! IllustrationState.r_imgUploaded)
        {
            customerImage.setImageResource ( R.drawable.img_profile_dummy);
        }
    }

    /**
     * Compares only the day of the month, ignoring month and year: 05/05/2024 against 10/03/2022
     * gives -5.
     */
    public static int dayDifference(Date date1, Date date2){
        Calendar thisCalender = Calendar.getInstance();     // creates calendar
        thisCalender.setTime(date1);      // sets calendar time/date
        int day1 = thisCalender.get(Calendar.DAY_OF_MONTH);

        Calendar thisCalender2 = Calendar.getInstance();     // creates calendar
        thisCalender2.setTime(date2);      // sets calendar time/date

        int day2 = thisCalender2.get(Calendar.DAY_OF_MONTH);

        return  (day1-day2);
    }

    /**
     * Counts months from the first date to the second, rounding by the day gap: more than 14 days
     * past the start day adds a month, and a shortfall is deducted only when the gap carried over
     * the month before the end month is 14 days or less. 10 Jan to 28 Mar gives 3; 20 Dec to 5 Feb
     * gives 2 (5+31-20 = 16); 20 Jan to 5 Mar gives 1 (5+28-20 = 13).
     */
    public int monthsBetweenDates(Date fupDate, Date calcDate) {
        // The parameters shadow the fields with the same names, so the dates passed in are
        // measured, not the activity's fields.
        Calendar start = Calendar.getInstance();
        start.setTime(fupDate);

        Calendar end = Calendar.getInstance();
        end.setTime(calcDate);

        int monthsBetween = 0;
        int dateDiff = end.get(Calendar.DAY_OF_MONTH)-start.get(Calendar.DAY_OF_MONTH);

        if(dateDiff<0) {
            // The borrow is the length of the month before the end date's month.
            Calendar before = (Calendar) end.clone();
            before.add(Calendar.MONTH, -1);
            int borrow = before.getActualMaximum(Calendar.DAY_OF_MONTH);
            if((end.get(Calendar.DAY_OF_MONTH) + borrow - start.get(Calendar.DAY_OF_MONTH)) > 14 ) {
                // more than 14 days past the start day: no month deducted
            } else {
                monthsBetween--;
            }
        } else if (dateDiff>14) {
            monthsBetween++;
        }

        // Month and year differences are added after the day rounding, so an end date before the
        // start can give zero or a negative count: 10 Jun 2024 to 01 May 2024 gives -1.
        monthsBetween += end.get(Calendar.MONTH)- start.get(Calendar.MONTH);
        int yearsInBetween = end.get(Calendar.YEAR)- start.get(Calendar.YEAR);
        int yearsToMonths = yearsInBetween*12;
        monthsBetween += yearsToMonths;

        return monthsBetween;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
