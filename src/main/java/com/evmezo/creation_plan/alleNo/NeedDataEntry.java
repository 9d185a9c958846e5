/*
 * Collects the inputs for one of four need calculations and picks the form from
 * IllustrationState.r_needCardSelection (1 to 4). onCreate binds the views and shows a banner ad
 * unless r_premium is set. It restores the customer photo from the Base64 text in
 * IllustrationState.r_imgString and fills the prefix and income-mode spinners. It then sets each
 * field's hint, default value and min/max bounds for the chosen card before it wires the calculate
 * button. Photo handling runs through nd_uploadImg, the two launchers and saveImageString, which
 * writes the shown photo back into r_imgString, while sendInput receives a chosen birth date and
 * fills the date and age fields.
 */
package com.evmezo.creation_plan.alleNo;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import app.util.ReportFormHelper;

import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.databinding.NeedDataEntryBinding;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.alleno.listeners.BirthDateClickListener;
import app.alleno.listeners.BirthDateSetListener;
import app.alleno.listeners.DefaultCropListener;
import app.alleno.listeners.CropResultListener;
import app.alleno.listeners.GalleryPickListener;
import app.alleno.listeners.ImagePickListener;
import app.alleno.listeners.IncomeModeSelectedListener;
import app.alleno.listeners.NeedDataClickListener;


import androidx.appcompat.app.ActionBar;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import androidx.activity.result.ActivityResultLauncher;

public class NeedDataEntry extends AppCompatActivity implements DateInputListener {
    public TextInputEditText evNameEdit, ageEditForDob, ageEdit, birthDateEdit;
    public EditText needInput1, needInput2, needInput3, needInput4, needInput5, needInput6, needInput7, needInput8, needInput9,incomePeriodEdit;
    public TextInputLayout evNameLayout, ageLayout, incomePeriodLayout, needLayout1, needLayout2, needLayout3, needLayout4, needLayout5, needLayout6, needLayout7, needLayout8, needLayout9;
    public ImageView customerImage;
    public Button calculateButton;
    public Spinner prefixSpinner, incomeSpinner;
    public CardView incomePeriodCard;
    public NeedDataEntryBinding viewBinding;
    public String retireAgeLabel, lifeExpectancyLabel, savingsRateLabel, inflationLabel, existingSavingsLabel, existingInsuranceLabel, expensesLabel,enteredLabel;
    public Double savedDoubleA, savedDoubleB;
    public String inputString = "";
    /**
     * These bounds are set per card in onCreate, and any bound that a branch does not set keeps
     * the int default 0.
     */
    public int minRetireAge, maxRetireAge, minLifeValue, maxLifeValue, minChildAge, maxChildAge, minRate, maxRate;
    public int minInflation, maxInflation,minPeriodValue,maxPeriodValue,minAge,maxAmount,minLiabilityValue,maxLiabilityValue,minAmount;
    public int minExpGrowth,maxExpGrowth;
    public int maxAge,minTaxValue,maxTaxValue,maxSavingsValue,minSavingsValue;
    /**
     * This launcher is registered in a field initializer, so registration happens while the
     * activity is being constructed and before it starts, as registerForActivityResult requires. A
     * GetContent result goes to CropResultListener.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
            new CropResultListener(this));

    /**
     * The same timing rule as the launcher above applies here, and results of the
     * CropImageContract go to ImagePickListener.
     */
    public final ActivityResultLauncher cropImageLauncher = registerForActivityResult(new CropImageContract(),
            new ImagePickListener(this));
    public final BirthDateSetListener activityCallback=new BirthDateSetListener(this);

    /**
     * Shrinks the bitmap only when its width exceeds 250 px, and then scales each axis on its own
     * to 250 px, so 1000x400 becomes 250x250. A bitmap 250 px wide or narrower is returned as it
     * is, whatever its height. When it scales, the input bitmap is recycled, so callers must pass
     * a bitmap they no longer need.
     */
    public static Bitmap resizeBitmap(Bitmap image) {
        int originalWidth = image.getWidth(); // Original width of the image
        int originalHeight = image.getHeight(); // Original height of the image

        float maxLength=250;
        if (originalWidth > maxLength) {
            Matrix matrix = new Matrix();
            matrix.postScale(maxLength / originalWidth, maxLength / originalHeight);
            Bitmap bmp = Bitmap.createBitmap(image, 0, 0, originalWidth, originalHeight, matrix, false);
            // Frees the source pixels once the scaled bitmap exists, so using the argument after
            // this call would fail.
            image.recycle();
            return bmp;
        } else {
            return image;
        }
    }

    /**
     * The dialog is cancelable and has no buttons, so Back or a tap outside dismisses it.
     */
    public final void showEmptyFieldsAlert() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setMessage("Please enter all the required Data");
        adb.setTitle("Alert!");
        adb.setCancelable(true);
        AlertDialog ad = adb.create();
        ad.show();
    }
    public final void showInvalidEntryAlert() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        // The message names enteredLabel, so callers set that field to the label of the offending
        // field before calling.
        adb.setMessage("Please check (" +enteredLabel+")"+ "entered");
        adb.setTitle("Alert!");
        ReportFormHelper.showCancelableDialog(adb,true);
    }

    /**
     * Does nothing unless r_imgUploaded is true, and in that case r_imgString keeps whatever it
     * held.
     */
    public final void saveImageString() {
        if (IllustrationState.r_imgUploaded) {
            // The cast needs the ImageView's drawable to be a BitmapDrawable.
            Bitmap shown = ((BitmapDrawable) customerImage.getDrawable()).getBitmap();
            // Copies the bitmap first because resizeBitmap recycles its argument, and recycling
            // the bitmap the ImageView still draws would break it.
            Bitmap bitmap = resizeBitmap(shown.copy(Bitmap.Config.ARGB_8888, false));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            IllustrationState.r_imgString = ReportFormHelper.bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG, 100, outputStream, 0);
        }
    }

    /**
     * Click handler for the upload control: Camera goes to DefaultCropListener and Gallery to
     * GalleryPickListener, and each gets this activity.
     */
    public void nd_uploadImg(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("How do you want to upload and image?");
        builder.setTitle("Select");
        builder.setPositiveButton("Camera",
                new DefaultCropListener(this));

        builder.setNegativeButton("Gallery",
                new GalleryPickListener(this));
        AlertDialog customAlert = builder.create();
        customAlert.show();
    }
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The title comes from the card name stored in IllustrationState.
        setTitle(IllustrationState.r_needCardName);
        super.onCreate(savedInstanceState);

        viewBinding= NeedDataEntryBinding.inflate(getLayoutInflater()); //initializing view Binding
        setContentView(viewBinding.getRoot());

        // Some views come from findViewById and others from viewBinding. Both read the same
        // inflated tree, because setContentView was given viewBinding.getRoot().
        bannerAd=findViewById(R.id.adView_banner_needData_bottom);

        // Ads are requested only when r_premium is false. In the other case the banner is set to
        // GONE, so it takes no space.
        if(!IllustrationState.r_premium){
            bannerAd.setVisibility(View.VISIBLE);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            bannerAd.loadAd(adRequest);
        }
        else{
            bannerAd.setVisibility(View.GONE);
        }

        /**************Setting ActionBar**************/
        ActionBar actionBar = getSupportActionBar();
        // Enables the Up arrow that onOptionsItemSelected handles. This throws a
        // NullPointerException if the theme supplies no action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);

        /********accessing**layoutGroup*********/
        ageEditForDob = viewBinding.includeAgeDate.etEVAge;
        incomeSpinner = findViewById(R.id.sp_needData_income);
        incomePeriodLayout = findViewById(R.id.et_needData_incomePeriod_layout);
        incomePeriodCard = findViewById(R.id.cv_needData_incomePeriod);
        evNameLayout = viewBinding.includeAgeDate.etEVNameLayout;

        needInput1 = findViewById(R.id.et_needData_1);
        needInput2 = findViewById(R.id.et_needData_2);
        needInput3 = findViewById(R.id.et_needData_3);
        needInput4 = findViewById(R.id.et_needData_4);
        needInput5 = findViewById(R.id.et_needData_5);
        needInput6 = findViewById(R.id.et_needData_6);
        needInput7 = findViewById(R.id.et_needData_7);
        needInput8=findViewById(R.id.et_needData_8);
        needInput9=findViewById(R.id.et_needData_9);
        needLayout1 = findViewById(R.id.et_needData_layout_1);
        needLayout2 = findViewById(R.id.et_needData_layout_2);
        needLayout3 = findViewById(R.id.et_needData_layout_3);
        needLayout4 = findViewById(R.id.et_needData_layout_4);
        needLayout5 = findViewById(R.id.et_needData_layout_5);
        needLayout6 = findViewById(R.id.et_needData_layout_6);
        needLayout7 = findViewById(R.id.et_needData_layout_7);
        needLayout8=findViewById(R.id.et_needData_layout_8);
        needLayout9=findViewById(R.id.et_needData_layout_9);
        calculateButton = findViewById(R.id.bt_needData_Calculate);
        evNameEdit = viewBinding.includeAgeDate.etEVName;
        incomePeriodEdit=findViewById(R.id.et_needData_incomePeriod);
        ageEdit = viewBinding.includeAgeDate.etEVAge;

        ageLayout = viewBinding.includeAgeDate.etEVAgeLayout;


        //setting Image view for the Results

        customerImage = findViewById(R.id.iv_nr_custImg);
        birthDateEdit = viewBinding.includeAgeDate.etEVDOB;
        // With dimenPixel at 0, all four margins of the photo are cleared.
        int dimenPixel = 0;

        RelativeLayout.LayoutParams imageLayoutContainer = (RelativeLayout.LayoutParams) customerImage.getLayoutParams();
        imageLayoutContainer.setMargins(dimenPixel, dimenPixel, dimenPixel, dimenPixel);
        customerImage.setLayoutParams(imageLayoutContainer);

        // An empty string means there is no saved photo, so the placeholder is shown. The flag 0
        // passed to decode is Base64.DEFAULT.
        if (IllustrationState.r_imgString.length() != 0) {
            byte[] custImg = Base64.decode(IllustrationState.r_imgString, 0);
            Bitmap src = BitmapFactory.decodeByteArray(custImg, 0, custImg.length);
            customerImage.setImageBitmap(src);
        } else {
            customerImage.setImageResource(R.drawable.img_profile_dummy);
        }


        /*****************************Creating Prefix Spinner************************************************/
        prefixSpinner = viewBinding.includeAgeDate.spinnerEVPrefix;
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.suffix, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        prefixSpinner.setAdapter(adapter);

        //creating an income mode spinner

        ArrayList<String> modeOfIncome = new ArrayList<>();
        // The list order fixes the spinner positions as Yearly 0, Monthly 1 and Daily 2.
        modeOfIncome.add("Yearly");
        modeOfIncome.add("Monthly");
        modeOfIncome.add("Daily");

        ArrayAdapter<String> mAdaptor = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, modeOfIncome);
        incomeSpinner.setAdapter(mAdaptor);




        /****************************Setting Date of Birth Edit Text********************************************/


        incomeSpinner.setOnItemSelectedListener(new IncomeModeSelectedListener(this));

        // The shared NeedDataClickListener is given index 0 for the birth-date field and index 1
        // for the calculate button at the end of onCreate.
        birthDateEdit.setOnClickListener(new NeedDataClickListener(this, 0));

        viewBinding.includeAgeDate.btEVCalender.setOnClickListener(new BirthDateClickListener(this));

        /***************************Setting Parameters According to Selection*******************************************/
        if (IllustrationState.r_needCardSelection == 1) {

            minAge = 18;
            maxAge = 100;
            retireAgeLabel = "Retirement Age(40-80)";
            savingsRateLabel = "Savings Int Rate(1-15)%";
            inflationLabel = "Inflation rate(1-12)%";
            existingSavingsLabel = "Existing Savings";
            existingInsuranceLabel = "Existing Insurance";
            needLayout8.setVisibility(View.VISIBLE);
            needLayout9.setVisibility(View.VISIBLE);
            needLayout1.setHint(retireAgeLabel);
            needLayout2.setHint(lifeExpectancyLabel);
            needLayout3.setHint(savingsRateLabel);
            needLayout4.setHint(inflationLabel);
            needLayout5.setHint(existingSavingsLabel);
            needLayout6.setHint(existingInsuranceLabel);
            needLayout8.setHint("Current Liabilities");
            needLayout9.setHint("Future Liabilities");

            // Cards 1 and 4 make the income-period card visible, while cards 2 and 3 leave it as
            // the layout defines it.
            incomePeriodCard.setVisibility(View.VISIBLE);

            // Prefills a savings rate of 5.25 and inflation of 4, and puts 0 in fields 5, 6, 8 and
            // 9 so the user need not type them.
            needInput3.setText("5.25");
            needInput4.setText("4");
            needInput5.setText("0");
            needInput6.setText("0");
            needInput8.setText("0");
            needInput9.setText("0");
            minRetireAge = 40;
            maxRetireAge = 80;
            minLifeValue = 0;
            maxLifeValue = 99999999;
            minRate = 1;
            maxRate = 15;
            minInflation = 1;
            maxInflation = 12;
            maxSavingsValue = 99999999;
        }

        //Retirement Need

        else if (IllustrationState.r_needCardSelection == 2) {

            minAge = 18;
            maxAge = 100;

            retireAgeLabel = "Retirement Age(40-80)";
            lifeExpectancyLabel = "Life Expectancy(70-100)";
            savingsRateLabel = "Savings Rate %";
            inflationLabel = "Inflation rate %";
            existingSavingsLabel = "Existing Savings";
            existingInsuranceLabel = "Existing Insurance";
            expensesLabel = "Expenses per month(Current)";
            needLayout1.setHint("Retirement Age(40-80)");
            needLayout2.setHint(lifeExpectancyLabel);
            needLayout3.setHint(savingsRateLabel);
            needLayout4.setHint(inflationLabel);
            // Fields 5 and 6 are hidden for this card, but their inputs still receive "0" below.
            needLayout5.setVisibility(View.GONE);
            needLayout6.setVisibility(View.GONE);
            needLayout7.setVisibility(View.VISIBLE);
            needLayout7.setHint(expensesLabel);
            needInput3.setText("5.25");
            needInput4.setText("4");
            needInput5.setText("0");
            needInput6.setText("0");

            minRetireAge = 40;
            maxRetireAge = 80;
            minLifeValue = 70;
            maxLifeValue = 100;
            minRate = 1;
            maxRate = 15;
            minInflation = 1;
            maxInflation = 12;
            maxSavingsValue = 99999999;

        }
        //Child Needs selection
        else if (IllustrationState.r_needCardSelection == 3) {

            minAge = 0;
            maxAge = 18;
            evNameLayout.setHint("Child Name");

            retireAgeLabel = "Age(0-18)";
            savingsRateLabel = "Savings Bank Rate %";
            inflationLabel = "Inflation rate %";
            existingSavingsLabel = "Requirement Age";
            existingInsuranceLabel = "Amount Needed";
            expensesLabel = "Enter age of Proposer(18-55)";
            // This card hides fields 1 and 2 and relabels fields 5 and 6 as Requirement Age and
            // Amount Needed, with field 7 asking for the proposer's age.
            needLayout1.setVisibility(View.GONE);
            needLayout2.setVisibility(View.GONE);
            needLayout3.setHint(savingsRateLabel);
            needLayout4.setHint(inflationLabel);
            needLayout5.setHint(existingSavingsLabel);
            needLayout6.setHint(existingInsuranceLabel);
            needLayout7.setVisibility(View.VISIBLE);
            needLayout7.setHint(expensesLabel);
            needInput3.setText("5.25");
            needInput4.setText("4");

            ageEdit.setText("Child Age");
            ageLayout.setHint("Age (0-18)");

            minRetireAge = 40;
            maxRetireAge = 80;
            minLifeValue = 0;
            maxLifeValue = 99999999;
            minRate = 1;
            maxRate = 12;
            minInflation = 1;
            maxInflation = 12;
            maxSavingsValue = 99999999;

        }


        //Wealth protection need
        else if (IllustrationState.r_needCardSelection == 4) {
            minAge = 18;
            maxAge = 100;

            retireAgeLabel = "Retirement Age(40-80)";
            lifeExpectancyLabel = "Personal Expenses";
            savingsRateLabel = "Savings Int Rate(0-15) %";
            inflationLabel = "Inflation rate(1-12)%";
            existingSavingsLabel = "Exp Growth(1-50)%";
            existingInsuranceLabel = "Existing Insurance";
            expensesLabel = "Tax On Income";
            needLayout1.setHint("Retirement Age(40-80)");
            needLayout2.setHint(lifeExpectancyLabel);
            needLayout3.setHint(savingsRateLabel);
            needLayout4.setHint(inflationLabel);
            needLayout5.setHint(existingSavingsLabel);
            needLayout6.setHint(existingInsuranceLabel);
            // This card prefills a savings rate of 6 instead of 5.25.
            needInput3.setText("6");
            needInput4.setText("4");
            incomePeriodCard.setVisibility(View.VISIBLE);
            needLayout7.setVisibility(View.VISIBLE);
            needLayout7.setHint(expensesLabel);

            minRetireAge = 40;
            maxRetireAge = 80;
            minLifeValue = 0;
            maxLifeValue = 99999999;
            // For this card the savings rate starts at 0, not 1, and maxAmount is 50, which
            // matches the "Exp Growth(1-50)%" range on field 5.
            minRate = 0;
            maxRate = 15;
            minInflation = 1;
            maxInflation = 12;
            maxAmount = 50;

        }

            /****************listening to button click*************************/
        calculateButton.setOnClickListener(new NeedDataClickListener(this, 1));


    }

    /*****************************Overriding Options Item Selected*************/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow enabled in onCreate closes this screen and returns to the one below it in
        // the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate as well, so a photo decoded from r_imgString there is replaced by
        // the placeholder whenever r_imgUploaded is false.
        if (!IllustrationState.r_imgUploaded) {
            customerImage.setImageResource(R.drawable.img_profile_dummy);
        }
    }

    @Override
    public void sendInput(String input) throws ParseException {
        birthDateEdit.setText(input);

        // With the fixed pattern and Locale.US, "05/03/1990" parses to 5 March 1990, and
        // setAgeText then works out the age from that calendar into ageEditForDob.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date = formatter.parse(input);
        Calendar dobCal = Calendar.getInstance();
        dobCal.setTime(date);
        ReportFormHelper.setAgeText(dobCal,false,ageEditForDob);
    }
}
