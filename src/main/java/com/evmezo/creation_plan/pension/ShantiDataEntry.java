/*
 * Runs the data-entry screen for the pension plans: onCreate inflates the form, fills its spinners
 * and attaches handler objects to its controls, each built with this activity so it can reach the
 * public fields declared here. Plan 872 gets the Dhara section with premium, life, annuity, mode
 * and deferment spinners, while every other plan number gets the card with a two-item annuity
 * spinner and a typed deferment term. Values cross screens through the statically imported
 * IllustrationState fields: onCreate reads the plan number, plan name and premium flag from them
 * and records the display size, and saveFormData, storeCustomImage and saveImageToPrefs write
 * results back. The static helpers further down refill the Dhara spinners, look up minimum
 * premiums, and crop, resize and persist uploaded images in the ProfileData preferences.
 */
package com.evmezo.creation_plan.pension;

import com.google.android.gms.ads.AdRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import static app.ui.listeners.IllustrationState.*;

import app.listeners.ClickHandler;

import app.util.ReportFormHelper;


import app.ui.listeners.CommonUtils;
import app.ui.listeners.DateInputListener;
import app.ui.listeners.IllustrationState;

import app.databinding.ShantiDataEntryBinding;

import android.annotation.SuppressLint;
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
import android.view.MenuInflater;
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.plan.listeners.PublicFunctions;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;


import app.database.DatabaseAccess;

import app.pension.handlers.PersonTypeListener;
import app.pension.handlers.AgeTextWatcher;
import app.pension.handlers.PremiumSpinnerListener;
import app.pension.handlers.JointLifeSpinnerListener;
import app.pension.handlers.AnnuityOptionListener;
import app.pension.handlers.DatePickedListener;
import app.pension.handlers.DefermentSpinnerListener;
import app.pension.handlers.DefermentPeriodListener;
import app.pension.handlers.ClearFormClickListener;
import app.pension.handlers.PickImageClickListener;
import app.pension.handlers.PickedUriListener;
import app.pension.handlers.PickedImageResultListener;
import app.pension.handlers.DatePickerClickListener;
import app.pension.handlers.ShantiSubmitClickListener;
import app.pension.handlers.ShantiPdfImageSpinnerListener;
import app.pension.handlers.ShantiUploadImageClickListener;
import app.pension.handlers.ShantiCustomImageClickListener;
import app.pension.handlers.ShantiFullPageImageClickListener;
import app.pension.handlers.CustomImageToggleListener;
import app.pension.handlers.CustomFullPageToggleListener;
import app.pension.handlers.CustomHeaderToggleListener;
import app.pension.handlers.ImageSelectListener;
import app.pension.handlers.ShantiModeListener;


import androidx.activity.result.ActivityResultLauncher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Also receives picked dates through sendInput; the AdapterView callbacks it implements are left
 * empty. Its public fields are reachable by the handler objects, each constructed with this
 * activity.
 */
public class ShantiDataEntry extends AppCompatActivity implements DateInputListener, AdapterView.OnItemSelectedListener
{
	//Defaults
	public static final int defaultValue = 0;
	//UI components
	public TextInputEditText nameInput;
	public TextInputEditText ageInput;
	public TextInputEditText dobInput;
	public TextView jointLifeAgeLabel;
	public TextView defermentTermLabel;
	public TextView sumAssuredLabel;
	public EditText sumAssuredInput;
	public EditText defermentTermInput;
	public EditText jointLifeAgeInput;
	public Spinner annuityOptionSpinner;
	public Spinner pdfImageSpinner;
	public Spinner prefixSpinner;
	public Button calculateButton;
	public TextInputLayout ageLayout;
	public TextInputLayout sumAssuredLayout;
	public TextInputLayout defermentLayout;
	public TextInputLayout jointLifeAgeLayout;
	public CheckBox divyangCheckBox;
	public CheckBox nriCheckBox;
	public CheckBox surrenderValueCheckBox;
	public RadioButton sumAssuredRadio;
	public ImageView previewImage;
	public CircleImageView customImage;
	public LinearLayout dharaLayout; //Dhara UI components
	//Binding
	public ShantiDataEntryBinding binding;
	//globals
	public SimpleDateFormat dateFormat;
	public Date parsedDate; //parsed from the date input string
	/**
	 * minAge and maxAge are set only in onCreate: 20 and 79 for plan 872, 30 and 79 for every
	 * other plan, matching the hints placed on the age field.
	 */
	public int minAge;
	public int maxAge;
	/**
	 * Copied from r_plan_no in onCreate; it decides which section is shown, which features are
	 * queried from the database and which header image code "01" loads.
	 */
	public int planNo;
	/**
	 * Built in the field initializer, so it exists before onCreate runs and holds this activity
	 * from construction on.
	 */
	public final DatePickedListener calendarCallback = new DatePickedListener(this);
	public int unusedIndex;
	public int unusedCount;
	public String pensionImageName;
	public int counter = 0;
	//Ads
	public AdView adView;
	//Variables for dhara
	public int defermentTerm;
	public int savedSelection;
	//Filled by the submit and spinner handlers
	public int age;
	public int lifeOption;
	public int personType;
	public int minJointLifeAge;
	public int maxJointLifeAge;
	//Image Upload
	public Integer imageId; //denotes which image is upload img (1), custom image (2) or full page upload (3)
	public Bitmap customBitmap;
	/**
	 * Set in onCreate from getAssets(); loadImage opens preview images through it, so loadImage
	 * must not run before onCreate.
	 */
	public AssetManager assetManager;
	/**
	 * Only read by showFieldAlert, which splices it into its message, so it should hold the field
	 * name before that alert is shown.
	 */
	public String fieldLabel = "";
	
	/**
	 * Builds the form once per creation: binding and content view come first, then the profile
	 * preference, banner, shared fields and listeners, and last the branch for plan 872 or the
	 * other plans, which sets the age range and the plan-specific spinners.
	 */
	@SuppressLint("CutPasteId")
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The title comes from IllustrationState and is set before super.onCreate; the same name
		// is repeated in the sub-heading further down.
		setTitle(r_plan_name);
		super.onCreate(savedInstanceState);
		binding = ShantiDataEntryBinding.inflate(getLayoutInflater());
		LinearLayout v = binding.getRoot();
		setContentView(v);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		//read profile data
		SharedPreferences readProfile = getSharedPreferences("ProfileData", MODE_PRIVATE);
		// The preference is stored as a string with default "0"; a stored 1 later pre-checks the
		// surrender value box, while a non-numeric string would make parseInt throw during
		// onCreate.
		r_hide_SVaky_preference = Integer.parseInt(readProfile.getString("p_hide_sv_annuity", "0"));
		//Set up banner
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Screen height and width in pixels are kept in IllustrationState for use outside this
		// screen.
		r_disp_h = displayMetrics.heightPixels;
		r_disp_w = displayMetrics.widthPixels;
		adView = findViewById(R.id.adView_banner_shanti_bottom);
		// Only users without the premium flag get a banner request; for premium users the view is
		// set to GONE so it takes no space.
		if(!r_premium)
		{
			// Create an ad request
			AdRequest.Builder adRequestConfig = new AdRequest.Builder();
			AdRequest adRequest = adRequestConfig.build();
			adView.loadAd(adRequest); //Load ad into banner
		}
		else
		{
			adView.setVisibility(View.GONE);
		}
		//UI component initialization
		ageLayout = binding.includeAgeDate.etEVAgeLayout;
		sumAssuredLayout = findViewById(R.id.et_s_sumAssured_layout);
		defermentLayout = findViewById(R.id.et_s_deferment_layout);
		defermentTermLabel = findViewById(R.id.tv_s_deferment_term);
		calculateButton = findViewById(R.id.bt_s_Calculate);
		sumAssuredLabel = findViewById(R.id.tv_s_sumAssured);
		// Starting hint only; getMinPremium later overwrites the hint on the sum assured layout.
		sumAssuredLayout.setHint("Min 1,50,000");//initial hint
		divyangCheckBox = findViewById(R.id.cb_shanti_div);
		nriCheckBox = findViewById(R.id.cb_shanti_nri);
		dobInput = binding.includeAgeDate.etEVDOB;
		// sendInput parses with this pattern, so dates handed to it must look like "05/03/1970".
		dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		pdfImageSpinner = binding.includeCustPdf.spPdfImgSelect;
		previewImage = binding.includeCustPdf.ivPdfImgPreview;
		customImage = binding.includeCustPdf.ivCustImg;
		nameInput = binding.includeAgeDate.etEVName;
		ageInput = binding.includeAgeDate.etEVAge;
		binding.includeAgeDate.tvEVSubHeadingDE.setText(r_plan_name);
		planNo = r_plan_no;
		sumAssuredInput = findViewById(R.id.et_s_sumAssured);
		defermentTermInput = findViewById(R.id.et_s_deferment_term);
		jointLifeAgeInput = findViewById(R.id.et_s_JointLife_age);
		jointLifeAgeLayout = findViewById(R.id.et_s_JointLife_age_layout);
		jointLifeAgeLabel = findViewById(R.id.tv_s_JointLife_age);
		surrenderValueCheckBox = findViewById(R.id.cb_h_sv);
		sumAssuredRadio = findViewById(R.id.rb_shanti_sumAssured);
		RadioButton pensionRadio = findViewById(R.id.rb_shanti_pension);
		// 1 is the only value that changes anything; any other number leaves the box as the layout
		// defines it.
		if (r_hide_SVaky_preference == 1)
		{
			surrenderValueCheckBox.setChecked(true);
		}
		//Dhara UI
		dharaLayout = binding.includeDharaDE.getRoot();
		//Show update alert for plan 858
		if (planNo == 858)
		{
			// For plan 858 the customer checkbox is shown and the rate update notice opens each
			// time onCreate runs.
			binding.cbLicCustomer.setVisibility(View.VISIBLE);
			showAlert("Jeevan Shanti - Single and Joint life updated to new rates for all deferment periods!");
		}
		//Listeners
		binding.includeAgeDate.btEVCalender.setOnClickListener(new DatePickerClickListener(this, v));
		dobInput.setOnClickListener(new ClickHandler(this, 10));
		//Prefix spinner
		prefixSpinner = binding.includeAgeDate.spinnerEVPrefix;
		ArrayList<String> prefix = new ArrayList<>();
		prefix.add("Mr.");
		prefix.add("Mrs.");
		prefix.add("Master.");
		prefix.add("Ms.");
		prefix.add("Dr.");
		prefix.add("Adv.");
		// The order of this list sets the positions that saveFormData stores in r_suffix_position:
		// Mr. is 0 and Adv. is 5, so reordering it changes what saved positions mean.
		ArrayAdapter<String> prefix_adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, prefix);
		prefixSpinner.setAdapter(prefix_adapter);
		// Pressing calculate hands the whole form to ShantiSubmitClickListener.
		calculateButton.setOnClickListener(new ShantiSubmitClickListener(this));
		ArrayList<String> pdfImages = new ArrayList<>();
		pdfImages.add("01-Pension_1");
		pdfImages.add("02-Pension_2");
		pdfImages.add("03-Pension_3");
		// Each label starts with a two-digit code; loadPensionImage maps the codes "01" to "09" to
		// asset file names, so a new label needs a matching case there.
		ReportFormHelper.addFour(pdfImages, "04-Pension_4", "05-Pension_5", "06-Retirement_1", "07-Retirement_2");
		pdfImages.add("08-Retirement_3");
		pdfImages.add("09-Retirement_4");
		ArrayAdapter<String> images_adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, pdfImages);
		binding.includeCustPdf.spPdfImgSelect.setAdapter(images_adapter);
		assetManager = getAssets();
		// A spinner keeps only one item-selected listener, so the later call on the same spinner
		// replaces this one and ImageSelectListener is the one that receives selections.
		binding.includeCustPdf.spPdfImgSelect.setOnItemSelectedListener(new ShantiPdfImageSpinnerListener(this));
		//handling click to upload custom image
		binding.includeCustPdf.btUploadImg.setOnClickListener(new ShantiUploadImageClickListener(this));
		binding.includeCustPdf.ivCustImg.setOnClickListener(new ShantiCustomImageClickListener(this));
		binding.includeCustPdf.btUploadFullPage.setOnClickListener(new ShantiFullPageImageClickListener(this));
		binding.includeCustPdf.swAddFullPage.setOnClickListener(new CustomFullPageToggleListener(this));
		// storeCustomImage checks this switch when the form is saved, so the custom image is only
		// encoded if the switch is on at that moment.
		binding.includeCustPdf.swUseCustomImage.setOnClickListener(new CustomImageToggleListener(this));
		binding.includeCustPdf.swChangeHeader.setOnClickListener(new CustomHeaderToggleListener(this));
		//loading the correct custom pdf image on spinner change
		binding.includeCustPdf.spPdfImgSelect.setOnItemSelectedListener(new ImageSelectListener(this));
		//setup listener to show and hide layouts based on selection for sum assured or pension income
		binding.rgShantiPensionGroup.setOnCheckedChangeListener(new ShantiModeListener(this));
		// Plan 872 hides the standard card and shows the Dhara section; every other plan does the
		// reverse, and both branches show the customer checkbox.
		if (planNo == 872)
		{
			binding.crdShantiDE.setVisibility(View.GONE);
			binding.cbLicCustomer.setVisibility(View.VISIBLE);
			dharaLayout.setVisibility(View.VISIBLE);
			binding.rbShantiPension.setText("Premium");
			binding.includeAgeDate.etEVAgeLayout.setHint("20 to 79");
			minAge = 20;
			maxAge = 79;
			// Age typed for plan 872 is watched as it changes, unlike the other plans, which only
			// get a fixed age hint here.
			binding.includeAgeDate.etEVAge.addTextChangedListener(new AgeTextWatcher(this));
			//Option selection spinner
			binding.includeDharaDE.spPremiumOption.setOnItemSelectedListener(new PremiumSpinnerListener(this));
			//Life option selector
			binding.includeDharaDE.spLifeOption.setOnItemSelectedListener(new JointLifeSpinnerListener(this));
			//Set listener for type of annuity
			HashMap<Integer, String> annuityOptions = new HashMap<>();
			// The numbers 1 to 11 are the keys AnnuityOptionListener receives with their long
			// descriptions; populateAnnuityOptions fills the spinner with the same numbers written
			// as two-digit codes "01" to "11".
			CommonUtils.putTwoEntries(1, annuityOptions, "Life annuity for Single Life", 2, "Life annuity with Return of Premium for Single Life");
			CommonUtils.putTwoEntries(3, annuityOptions, "Life annuity with 50% Return of Premium after attaining age 75 years for Single Life", 4, "Life annuity with 100% Return of Premium after attaining age 75 years for Single Life");
			CommonUtils.putTwoEntries(5, annuityOptions, "Life annuity with 50% Return of Premium after attaining age 80 years for Single Life", 6, "Life annuity with 100% Return of Premium after attaining age 80 years for Single Life");
			CommonUtils.putTwoEntries(7, annuityOptions, "Life annuity with 5% Return of Premium after attaining age 76 years to 95 years for Single Life", 8, "Life annuity for Joint Life");
			CommonUtils.putTwoEntries(9, annuityOptions, "Life annuity with Return of Premium for Joint Life", 10, "Life annuity with Return of Purchase Price for Single Life");
			annuityOptions.put(11, "Life annuity with Return of Purchase Price for Joint Life");
			binding.includeDharaDE.spAnnuityOption.setOnItemSelectedListener(new AnnuityOptionListener(this, annuityOptions));
			//Mode of Premium
			ArrayList<String> modePrem = new ArrayList<>();
			// getMinPremium relies on this order: position 0 uses the full minimum, and positions
			// 1, 2 and 3 multiply it by 0.509, 0.2568 and 0.0861.
			modePrem.add(getString(R.string.yly));
			modePrem.add(getString(R.string.hly));
			modePrem.add(getString(R.string.qly));
			modePrem.add(getString(R.string.mly));
			ArrayAdapter<String> modePrem_adapter = new ArrayAdapter<>(this, R.layout.custom_spinner, modePrem);
			binding.spinnerSMode.setAdapter(modePrem_adapter);
			binding.spinnerSMode.setOnItemSelectedListener(new DefermentSpinnerListener(this));
			//Deferment period spinner listener
			binding.includeDharaDE.spDefermentPeriod.setOnItemSelectedListener(new DefermentPeriodListener(this));
		}
		else
		{
			//All other shanti plans
			binding.crdShantiDE.setVisibility(View.VISIBLE);
			dharaLayout.setVisibility(View.GONE);
			binding.cbLicCustomer.setVisibility(View.VISIBLE);
			annuityOptionSpinner = findViewById(R.id.spinner_s_annuity_opt);
			ArrayList<String> annuityOptions = new ArrayList<>();
			annuityOptions.add("[1] Deferred annuity for Single life");
			annuityOptions.add("[2] Deferred annuity for Joint life");
			ArrayAdapter<String> annuityOptionsAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner, annuityOptions);
			annuityOptionSpinner.setAdapter(annuityOptionsAdapter);
			// The non-872 plans get ages 30 to 79 and a typed deferment term of 1 to 12, shown
			// only as hints here; the range checks are not done in this method.
			ageLayout.setHint("30 to 79");
			minAge = 30;
			maxAge = 79;
			//user selects plan type
			defermentLayout.setVisibility(View.VISIBLE);
			defermentTermLabel.setVisibility(View.VISIBLE);
			defermentLayout.setHint("1 to 12");
			// Position 0 in this list is single life and position 1 joint life.
			annuityOptionSpinner.setOnItemSelectedListener(new PersonTypeListener(this));
			// Read once while the screen is built, so the 50,000 hint appears only if the layout
			// starts with the box checked; later toggles are not handled here.
			if (divyangCheckBox.isChecked())
			{
				sumAssuredLayout.setHint("Min 50,000");
			}
		}
	}
	
	/**
	 * Inflates the data-entry menu whose items are handled in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_items_data, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Each item is tested with a separate if, not else-if; only the home arrow returns early, the
	 * others start their screen and then fall through to the superclass result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.bt_profile_menu_data)
		{   //Open the profile screen
			Intent startIntent = new Intent(ShantiDataEntry.this, ProfileDataEntry.class);
			startActivity(startIntent);
		}
		if (item.getItemId() == R.id.bt_about_menu_data)
		{   //About the app
			Intent startIntent = new Intent(ShantiDataEntry.this, AboutActivity.class);
			startActivity(startIntent);
		}
		if (item.getItemId() == R.id.bt_plan_features_menu)
		{   //Features of the plan currently being used
			// The plan's features and labels are read into IllustrationState, and the database is
			// closed again before PlanFeatures is started.
			DatabaseAccess databaseAccess_p = DatabaseAccess.getInstance(this);
			databaseAccess_p.open();
			r_plan_feature = databaseAccess_p.getPlanFeatures(planNo, true); //get rates
			r_plan_label = databaseAccess_p.getPlanFeatures(planNo, false); //get labels
			databaseAccess_p.close();
			Intent startIntent = new Intent(ShantiDataEntry.this, PlanFeatures.class);
			startActivity(startIntent);
		}
		if (item.getItemId() == android.R.id.home)
		{   //Allow user to go back to the previous screen by clicking on the back arrow in the header portion of this activity
			// finish closes this screen and true reports the item as handled, so the superclass is
			// not asked.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	//On selecting a value from one of the drop-downs
	@Override
	public void onItemSelected(@NonNull AdapterView<?> parent, View view, int position, long id)
	{

	}
	
	/**
	 * Both AdapterView callbacks are empty; the spinners that react to selection are given their
	 * own listener objects in onCreate.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}
	
	//Read and pass the date to the age calculating method
	@Override
	public void sendInput(String calculatedDate) throws ParseException
	{
		// The text is shown before parsing, so a string in another layout still appears in the
		// field, but parse then throws ParseException to the caller and the age is not updated.
		dobInput.setText(calculatedDate);
		parsedDate = dateFormat.parse(calculatedDate);
		Calendar calendar = Calendar.getInstance(); //Current date
		// The calendar is moved from today to the parsed birth date, so setAgeText receives that
		// date together with the age field.
		calendar.setTime(parsedDate);
		ReportFormHelper.setAgeText(calendar, false, ageInput);
	}
	
	//Invalid age alert
	public final void showAgeAlert()
	{
		// Pattern shared by the alert helpers: a builder titled "Alert!" with one OK button that
		// only dismisses, shown through ReportFormHelper.showCancelableDialog with true.
		AlertDialog.Builder invalidAgeAlert = new AlertDialog.Builder(ShantiDataEntry.this);
		invalidAgeAlert.setMessage("Check the age entered!!");
		invalidAgeAlert.setTitle("Alert!");
		invalidAgeAlert.setPositiveButton("OK", null);
		ReportFormHelper.showCancelableDialog(invalidAgeAlert, true);
	}
	/**
	 * Same dialog as showAgeAlert with a deferment-period message.
	 */
	public final void showDefermentAlert()
	{
		AlertDialog.Builder invalidAgeAlert = new AlertDialog.Builder(ShantiDataEntry.this);
		invalidAgeAlert.setMessage("Check the deferment period entered!!");
		invalidAgeAlert.setTitle("Alert!");
		invalidAgeAlert.setPositiveButton("OK", null);
		ReportFormHelper.showCancelableDialog(invalidAgeAlert, true);
	}
	/**
	 * Shows a fixed message about the vesting age limit of 80; it computes no age itself.
	 */
	public final void showMaxVestingAgeAlert()
	{
		AlertDialog.Builder invalidAgeAlert = new AlertDialog.Builder(ShantiDataEntry.this);
		invalidAgeAlert.setMessage("Maximum vesting age allowed is 80!!");
		invalidAgeAlert.setTitle("Alert!");
		invalidAgeAlert.setPositiveButton("OK", null);
		ReportFormHelper.showCancelableDialog(invalidAgeAlert, true);
	}
	/**
	 * General form of the alerts above, taking any message; onCreate uses it for the plan 858
	 * notice.
	 */
	public final void showAlert(String message)
	{
		AlertDialog.Builder invalidAgeAlert = new AlertDialog.Builder(ShantiDataEntry.this);
		invalidAgeAlert.setMessage(message);
		invalidAgeAlert.setTitle("Alert!");
		invalidAgeAlert.setPositiveButton("OK", null);
		ReportFormHelper.showCancelableDialog(invalidAgeAlert, true);
	}
	/**
	 * Unlike its siblings it builds and shows the dialog itself with setCancelable(true), and its
	 * message embeds fieldLabel, e.g. "Check the age entered!!" when fieldLabel is "age".
	 */
	public final void showFieldAlert()
	{
		AlertDialog.Builder invalidAgeAlert = new AlertDialog.Builder(ShantiDataEntry.this);
		invalidAgeAlert.setMessage("Check the "+fieldLabel+" entered!!");
		invalidAgeAlert.setTitle("Alert!");
		invalidAgeAlert.setPositiveButton("OK", null);
		invalidAgeAlert.setCancelable(true);
		invalidAgeAlert.create().show();
	}
	/**
	 * Called by loadPensionImage with an asset file name; try-with-resources closes the stream,
	 * and a missing file or read failure is only printed, leaving the previous preview in place.
	 * decodeStream returns null for data it cannot decode, which clears the preview.
	 */
	public final void loadImage(String imageName)
	{
		// Open the file from the assets folder as an input stream
		try (InputStream inputStream = assetManager.open(imageName))
		{
			// Decode the input stream into a bitmap
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			// Set the bitmap to the ImageView
			previewImage.setImageBitmap(bitmap);
		}
		catch (Exception exp)
		{
			exp.printStackTrace();
		}
		
	}
	
	/**
	 * Copies the form into IllustrationState: name, the defermentTerm field, age via readIntInput,
	 * prefix text and position, customer flag, and annuity option position and text. The annuity
	 * type is fixed at 0 with the text "Deferred Annuity" whatever the form shows.
	 */
	public final void saveFormData()
	{
		r_name = nameInput.getText().toString();
		r_deferment_term = defermentTerm;
		r_age = ReportFormHelper.readIntInput(ageInput);
		r_suffix = prefixSpinner.getSelectedItem().toString();
		r_suffix_position = prefixSpinner.getSelectedItemPosition();
		r_spinner_annuity_type = 0;
		r_policyHolder = binding.cbLicCustomer.isChecked();
		r_spinner_annuity_option = annuityOptionSpinner.getSelectedItemPosition();
		r_spinner_annuity_type_text = "Deferred Annuity";
		r_spinner_annuity_option_text = annuityOptionSpinner.getSelectedItem().toString();
		storeCustomImage();
	}
	
	//Handle custom image
	public final void storeCustomImage()
	{
		// Only acts when the custom image switch is on; when it is off, r_imgUploaded and
		// r_imgString keep whatever earlier code set.
		if (binding.includeCustPdf.swUseCustomImage.isChecked())
		{
			r_imgUploaded = true;
			// The image view must hold a BitmapDrawable for this cast to succeed; the bitmap is
			// then bounded to 250 by 250 and passed to bitmapToBase64 as PNG at quality 100.
			Bitmap sourceBitmap = ((BitmapDrawable) customImage.getDrawable()).getBitmap();
			float maxWidth = 250.0F;
			float maxHeight = 250.0F;
			Bitmap resizedBitmap = PublicFunctions.resizeBitmap(sourceBitmap, maxWidth, maxHeight);
			//Convert to String
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			r_imgString = ReportFormHelper.bitmapToBase64(resizedBitmap, Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream, 0);
		}
	}
	
	/**
	 * Looks up the minimum premium for a Dhara annuity option from 1 to 11, an age band and a year
	 * from 1 to 15, sets it as the hint on the sum assured layout and returns it. Ages below 55
	 * use the A row, 55 and above the B row; table entries of 0, unknown options and years outside
	 * 1 to 15 all give 0.
	 */
	public final long getMinPremium(int age, int option, int year)
	{
		String fullString = "";
		switch (option)
		{
			// Each case stores a whole table row as one string of comma-separated "key:value"
			// pairs, one string for the under-55 band and one for 55 and above; the keys repeat
			// option and band so the lookup key can be rebuilt exactly.
			case 1:
				fullString = age < 55 ?
					"Option1-A1:0,Option1-A2:0,Option1-A3:0,Option1-A4:0,Option1-A5:37000,Option1-A6:37000,Option1-A7:25000,Option1-A8:25000,Option1-A9:25000,Option1-A10:16000,Option1-A11:16000,Option1-A12:16000,Option1-A13:16000,Option1-A14:16000,Option1-A15:16000"
					:
					"Option1-B1:0,Option1-B2:0,Option1-B3:0,Option1-B4:0,Option1-B5:28000,Option1-B6:28000,Option1-B7:18000,Option1-B8:18000,Option1-B9:18000,Option1-B10:11000,Option1-B11:11000,Option1-B12:11000,Option1-B13:11000,Option1-B14:11000,Option1-B15:11000";
				break;
			case 2:
				fullString = age < 55 ?
					"Option2-A1:0,Option2-A2:0,Option2-A3:0,Option2-A4:0,Option2-A5:40000,Option2-A6:40000,Option2-A7:27000,Option2-A8:27000,Option2-A9:27000,Option2-A10:17000,Option2-A11:17000,Option2-A12:17000,Option2-A13:17000,Option2-A14:17000,Option2-A15:17000"
					:
					"Option2-B1:0,Option2-B2:0,Option2-B3:0,Option2-B4:0,Option2-B5:37000,Option2-B6:37000,Option2-B7:24000,Option2-B8:24000,Option2-B9:24000,Option2-B10:14000,Option2-B11:14000,Option2-B12:14000,Option2-B13:14000,Option2-B14:14000,Option2-B15:14000";
				break;
			case 3:
				fullString = age < 55 ?
					"Option3-A1:0,Option3-A2:0,Option3-A3:0,Option3-A4:0,Option3-A5:41000,Option3-A6:41000,Option3-A7:27000,Option3-A8:27000,Option3-A9:27000,Option3-A10:17000,Option3-A11:17000,Option3-A12:17000,Option3-A13:17000,Option3-A14:17000,Option3-A15:17000"
					:
					"Option3-B1:0,Option3-B2:0,Option3-B3:0,Option3-B4:0,Option3-B5:42000,Option3-B6:42000,Option3-B7:27000,Option3-B8:27000,Option3-B9:27000,Option3-B10:16000,Option3-B11:16000,Option3-B12:16000,Option3-B13:16000,Option3-B14:16000,Option3-B15:16000";
				break;
			case 4:
				fullString = age < 55 ?
					"Option4-A1:0,Option4-A2:0,Option4-A3:0,Option4-A4:0,Option4-A5:44000,Option4-A6:44000,Option4-A7:29000,Option4-A8:29000,Option4-A9:29000,Option4-A10:18000,Option4-A11:18000,Option4-A12:18000,Option4-A13:18000,Option4-A14:18000,Option4-A15:18000"
					:
					"Option4-B1:0,Option4-B2:0,Option4-B3:0,Option4-B4:0,Option4-B5:50000,Option4-B6:50000,Option4-B7:31000,Option4-B8:31000,Option4-B9:31000,Option4-B10:18000,Option4-B11:18000,Option4-B12:18000,Option4-B13:18000,Option4-B14:18000,Option4-B15:18000";
				break;
			case 5:
				fullString = age < 55 ?
					"Option5-A1:0,Option5-A2:0,Option5-A3:0,Option5-A4:0,Option5-A5:40000,Option5-A6:40000,Option5-A7:27000,Option5-A8:27000,Option5-A9:27000,Option5-A10:17000,Option5-A11:17000,Option5-A12:17000,Option5-A13:17000,Option5-A14:17000,Option5-A15:17000"
					:
					"Option5-B1:0,Option5-B2:0,Option5-B3:0,Option5-B4:0,Option5-B5:39000,Option5-B6:39000,Option5-B7:25000,Option5-B8:25000,Option5-B9:25000,Option5-B10:15000,Option5-B11:15000,Option5-B12:15000,Option5-B13:15000,Option5-B14:15000,Option5-B15:15000";
				break;
			case 6:
				fullString = age < 55 ?
					"Option6-A1:0,Option6-A2:0,Option6-A3:0,Option6-A4:0,Option6-A5:40000,Option6-A6:40000,Option6-A7:27000,Option6-A8:27000,Option6-A9:27000,Option6-A10:17000,Option6-A11:17000,Option6-A12:17000,Option6-A13:17000,Option6-A14:17000,Option6-A15:17000"
					:
					"Option6-B1:0,Option6-B2:0,Option6-B3:0,Option6-B4:0,Option6-B5:44000,Option6-B6:44000,Option6-B7:27000,Option6-B8:27000,Option6-B9:27000,Option6-B10:16000,Option6-B11:16000,Option6-B12:16000,Option6-B13:16000,Option6-B14:16000,Option6-B15:16000";
				break;
			case 7:
				fullString = age < 55 ?
					"Option7-A1:0,Option7-A2:0,Option7-A3:0,Option7-A4:0,Option7-A5:40000,Option7-A6:40000,Option7-A7:27000,Option7-A8:27000,Option7-A9:27000,Option7-A10:17000,Option7-A11:17000,Option7-A12:17000,Option7-A13:17000,Option7-A14:17000,Option7-A15:17000"
					:
					"Option7-B1:0,Option7-B2:0,Option7-B3:0,Option7-B4:0,Option7-B5:40000,Option7-B6:40000,Option7-B7:25000,Option7-B8:25000,Option7-B9:25000,Option7-B10:15000,Option7-B11:15000,Option7-B12:15000,Option7-B13:15000,Option7-B14:15000,Option7-B15:15000";
				break;
			case 8:
				fullString = age < 55 ?
					"Option8-A1:0,Option8-A2:0,Option8-A3:0,Option8-A4:0,Option8-A5:40000,Option8-A6:40000,Option8-A7:27000,Option8-A8:27000,Option8-A9:27000,Option8-A10:17000,Option8-A11:17000,Option8-A12:17000,Option8-A13:17000,Option8-A14:17000,Option8-A15:17000"
					:
					"Option8-B1:0,Option8-B2:0,Option8-B3:0,Option8-B4:0,Option8-B5:39000,Option8-B6:39000,Option8-B7:26000,Option8-B8:26000,Option8-B9:26000,Option8-B10:16000,Option8-B11:16000,Option8-B12:16000,Option8-B13:16000,Option8-B14:16000,Option8-B15:16000";
				break;
			case 9:
				fullString = age < 55 ?
					"Option9-A1:0,Option9-A2:0,Option9-A3:0,Option9-A4:0,Option9-A5:41000,Option9-A6:41000,Option9-A7:27000,Option9-A8:27000,Option9-A9:27000,Option9-A10:17000,Option9-A11:17000,Option9-A12:17000,Option9-A13:17000,Option9-A14:17000,Option9-A15:17000"
					:
					"Option9-B1:0,Option9-B2:0,Option9-B3:0,Option9-B4:0,Option9-B5:41000,Option9-B6:41000,Option9-B7:27000,Option9-B8:27000,Option9-B9:27000,Option9-B10:17000,Option9-B11:17000,Option9-B12:17000,Option9-B13:17000,Option9-B14:17000,Option9-B15:17000";
				break;
			case 10:
				fullString = age < 55 ?
					"Option10-A1:210000,Option10-A2:210000,Option10-A3:210000,Option10-A4:210000,Option10-A5:165000,Option10-A6:165000,Option10-A7:165000,Option10-A8:165000,Option10-A9:165000,Option10-A10:125000,Option10-A11:125000,Option10-A12:125000,Option10-A13:125000,Option10-A14:125000,Option10-A15:125000"
					:
					"Option10-B1:205000,Option10-B2:205000,Option10-B3:205000,Option10-B4:205000,Option10-B5:150000,Option10-B6:150000,Option10-B7:150000,Option10-B8:150000,Option10-B9:150000,Option10-B10:100000,Option10-B11:100000,Option10-B12:100000,Option10-B13:100000,Option10-B14:100000,Option10-B15:100000";
				break;
			case 11:
				fullString = age < 55 ?
					"Option11-A1:215000,Option11-A2:215000,Option11-A3:215000,Option11-A4:215000,Option11-A5:170000,Option11-A6:170000,Option11-A7:170000,Option11-A8:170000,Option11-A9:170000,Option11-A10:130000,Option11-A11:130000,Option11-A12:130000,Option11-A13:130000,Option11-A14:130000,Option11-A15:130000"
					:
					"Option11-B1:215000,Option11-B2:215000,Option11-B3:215000,Option11-B4:215000,Option11-B5:170000,Option11-B6:170000,Option11-B7:170000,Option11-B8:170000,Option11-B9:170000,Option11-B10:125000,Option11-B11:125000,Option11-B12:125000,Option11-B13:125000,Option11-B14:125000,Option11-B15:125000";
				break;
			// An option outside 1 to 11 leaves an empty string; splitting it gives one piece with
			// no colon, so the map stays empty and the result is 0.
			default:
				fullString = "";
				Log.d("dhara", "Invalid option selected");
		}
		//Create HashMap by splitting with comma - add to HashMap by splitting with colon
		final HashMap<String, Long> minPremium = new HashMap<>();
		// The row is reparsed into a fresh map on every call; nothing is kept between calls.
		String[] keyValuePairs = fullString.split(","); //Split string by comma
		for (String keyValuePair : keyValuePairs) //Loop through all entries
		{
			String[] entry = keyValuePair.split(":"); //Split entry by colon
			// Pieces without exactly one colon are skipped; a value that is not a number would
			// make parseLong throw out of the method.
			if (entry.length == 2)
			{ //Check whether entry has key and value
				minPremium.put(entry[0], Long.parseLong(entry[1]));
			}
		}
		// Example: age 40, option 1, year 7 builds "Option1-A7", which maps to 25000; age 60 with
		// the same option and year builds "Option1-B7" and gets 18000.
		String keyRequired = "Option" + option + "-" + (age < 55 ? "A" : "B") + year;
		long premiumToDisplay = 0;
		try
		{
			// getOrDefault yields 0 for a key absent from the row, such as year 16.
			premiumToDisplay = minPremium.getOrDefault(keyRequired, 0L);
		}
		catch (Exception e)
		{
			Log.d("dhara", "error in getting min Premium");
		}
		//add min premium value to layout hint depending on whether sum assured or pension option is selected
		if (binding.rbShantiPension.isChecked())
		{
			// With the pension radio checked the hint depends on the payment mode; if the mode
			// spinner has no selection the hint is cleared, though the unscaled premium is still
			// returned.
			if (binding.spinnerSMode.getSelectedItem() != null)
			{
				int selectedPos = binding.spinnerSMode.getSelectedItemPosition();
				// Example: a minimum of 25000 at position 1 shows "Min Prem: 12725", since 25000 ×
				// 0.509 = 12725, while the returned value stays 25000; any position above 2 uses
				// 0.0861.
				double factor = selectedPos == 0 ? 1 : (selectedPos == 1 ? 0.509 : (selectedPos == 2 ? 0.2568 : 0.0861));
				binding.etSSumAssuredLayout.setHint("Min Prem: "+Math.round(premiumToDisplay*factor));
			}
			else
			{
				binding.etSSumAssuredLayout.setHint("");
			}
		}
		else
		{
			binding.etSSumAssuredLayout.setHint("Min Prem: " + premiumToDisplay);
		}
		return premiumToDisplay;
	}
	/**
	 * Refills the Dhara annuity option spinner: planTypePos 0 gives codes "01" to "07" when
	 * optionPos is 0 and "08" and "09" otherwise, and any other planTypePos gives the single code
	 * "10" or "11". It also relabels the period spinner to match the plan type.
	 */
	public static void populateAnnuityOptions(ShantiDataEntry activity, int planTypePos, int optionPos)
	{
		//Populate values in the Annuity Option dropdown
		ArrayList<String> annuityOptions = new ArrayList<>();
		switch (planTypePos)
		{
			case 0: //Deferred Annuity
			{
				if (optionPos == 0)
				{
					ReportFormHelper.addFour(annuityOptions, "01", "02", "03", "04");
					ReportFormHelper.addThree(annuityOptions, "05", "06", "07");
				}
				else {
					annuityOptions.add("08");
					annuityOptions.add("09");
				}
				break;
			}
			default: //Immediate Annuity
			{
				if (optionPos == 0)
				{
					annuityOptions.add("10");
				}
				else {
					annuityOptions.add("11");
				}
				
				break;
			}
		}
		ArrayAdapter<String> annuityOption_adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, annuityOptions);
		activity.binding.includeDharaDE.spAnnuityOption.setAdapter(annuityOption_adapter);
		//Set the deferment period label and default selection
		if (planTypePos == 0)
		{
			activity.binding.includeDharaDE.tvDefermentPeriodLabel.setText("Premium Payment Period");
			// The second entry, "02" or "09", is preselected for planTypePos 0; the one-item lists
			// for other plan types keep their only entry.
			activity.binding.includeDharaDE.spAnnuityOption.setSelection(1);
		}
		else
		{
			activity.binding.includeDharaDE.tvDefermentPeriodLabel.setText("Deferment Period");
		}
	}
	
	/**
	 * Builds the allowed deferment periods for a Dhara option and age, stores their count in
	 * IllustrationState.r_defPeriodArrayLength and sets them as the period spinner's adapter.
	 */
	public static void populateDefermentSpinner(ShantiDataEntry activity, int optionSelected, int age)
	{
		int minDefermentPeriod;
		// The lower bound starts at 35 minus age for options up to 8 and 31 minus age from 9 on,
		// then is raised to at least 5 for options below 10 and at least 1 for 10 and 11.
		if (optionSelected < 9)
		{
			minDefermentPeriod = (35 - age);
		}
		else
		{
			minDefermentPeriod = (31 - age);
		}
		int maxTemp; //used for max deferment period calculation
		// The upper bound is a cap age minus current age, limited to 15: 80 for options 1, 2, 8,
		// 9, 10 and 11, 70 for 5, 6 and 7, and 65 for any other option, such as 3 and 4.
		if (optionSelected == 1 || optionSelected == 2 || optionSelected == 8 || optionSelected == 9 || optionSelected == 10 || optionSelected == 11)
		{
			maxTemp = 80 - age;
		}
		else if (optionSelected == 5 || optionSelected == 6 || optionSelected == 7)
		{
			maxTemp = 70 - age;
		}
		else
		{
			maxTemp = 65 - age;
		}
		// Example: option 3 at age 40 gives lower 35 − 40 = −5 raised to 5 and upper min(65 − 40,
		// 15) = 15, so periods 5 to 15 and a count of 11; option 10 at age 30 gives 1 to 15.
		int maxDefermentPeriod = Math.min(maxTemp, 15);
		//Options 10 and above allow deferment periods from 1 year
		if (optionSelected < 10)
		{
			minDefermentPeriod = Math.max(minDefermentPeriod, 5);
		}
		else
		{
			minDefermentPeriod = Math.max(minDefermentPeriod, 1);
		}
		ArrayList<Integer> defermentPeriods = new ArrayList<>();
		//Populate values in the period tenure spinner; the helper adds the period and returns the next one
		for (int i = minDefermentPeriod; i < maxDefermentPeriod + 1; i = ReportFormHelper.addAndSum(i, i, 1, defermentPeriods))
		{
		}
		// Computed from the bounds, not the list, so when the upper bound falls below the lower
		// one, as for option 3 at age 62 (3 against 5), the list is empty and the count is −1.
		IllustrationState.r_defPeriodArrayLength = maxDefermentPeriod - minDefermentPeriod + 1;
		Log.d("dhara", "MaxDeferment:" + maxDefermentPeriod + " MinDeferment:" + minDefermentPeriod + " ArrayLength:" + IllustrationState.r_defPeriodArrayLength);
		ArrayAdapter<Integer> defermentPeriod_adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner, defermentPeriods);
		activity.binding.includeDharaDE.spDefermentPeriod.setAdapter(defermentPeriod_adapter);
	}
	
	//Custom Pdf Handling
	public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
		new ActivityResultContracts.GetContent(),
		new PickedUriListener(this));
	/**
	 * Both launchers are registered in field initializers, during construction, which meets the
	 * AndroidX rule that registerForActivityResult be called before the activity is started.
	 * Picked content goes to PickedUriListener and crop results to PickedImageResultListener;
	 * cropImage launches this one.
	 */
	public final ActivityResultLauncher cropLauncher = registerForActivityResult(
		new CropImageContract(),
		new PickedImageResultListener(this));
	/**
	 * The positive "Camera" button is given ClearFormClickListener and the negative "Gallery"
	 * button PickImageClickListener; the dialog keeps the builder's default cancelable setting.
	 */
	public static void showImageSourceDialog(ShantiDataEntry activity)
	{
		// Create an AlertDialog builder
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("How do you want to upload and image?");
		builder.setTitle("Select");
		// Set the buttons for the dialog
		builder.setPositiveButton("Camera", new ClearFormClickListener(activity));
		builder.setNegativeButton("Gallery", new PickImageClickListener(activity));
		// Show the dialog
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	/**
	 * Picks the crop ratio from activity.imageId and launches the cropper: 640:420 for 1, 1:1 for
	 * 2, 21:30 for 3 and 1:1 for anything else, always with a rectangular shape. imageId must be
	 * set first, since comparing the Integer with == 1 unboxes it.
	 */
	public static void cropImage(ShantiDataEntry activity, Uri sourceUri)
	{
		CropImageContractOptions cropImage;
		CropImageOptions cropOptions;
		if (activity.imageId == 1)
		{
			cropImage = new CropImageContractOptions(sourceUri, cropOptions = new CropImageOptions());
			cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
			cropImage.setAspectRatio(640, 420); //Aspect ratio for image id 1
		}
		else if (activity.imageId == 2)
		{
			cropImage = new CropImageContractOptions(sourceUri, cropOptions = new CropImageOptions());
			cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
			cropImage.setAspectRatio(1, 1); //Adaptive Square size
		}
		else if (activity.imageId == 3)
		{
			cropImage = new CropImageContractOptions(sourceUri, cropOptions = new CropImageOptions());
			cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
			cropImage.setAspectRatio(21, 30); //Full Page size
		}
		else
		{
			cropImage = new CropImageContractOptions(sourceUri, cropOptions = new CropImageOptions());
			cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
			cropImage.setAspectRatio(1, 1); //Default Square size
		}
		activity.cropLauncher.launch(cropImage);
	}
	/**
	 * Stores the image for activity.imageId in the ProfileData preferences as an encoded PNG
	 * string: the view's bitmap is read, bounded to the size for that slot and written under that
	 * slot's key. Each view must hold a BitmapDrawable for its cast to work.
	 */
	public static void saveImageToPrefs(ShantiDataEntry activity)
	{
		//save image to shared prefs
		Log.d("dhara", "ImgID:" + activity.imageId);
		SharedPreferences.Editor spEditor = activity.getSharedPreferences("ProfileData", MODE_PRIVATE).edit();
		Bitmap bmToSave = null;
		//check which image id it is and get the corresponding bitmap
		if (activity.imageId == 1)
		{
			bmToSave = ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap();
		}
		else if (activity.imageId == 2)
		{
			bmToSave = ((BitmapDrawable) activity.binding.includeCustPdf.ivCustImg.getDrawable()).getBitmap();
		}
		else if (activity.imageId == 3)
		{
			bmToSave = ((BitmapDrawable) activity.binding.includeCustPdf.ivPdfFullPageImgPreview.getDrawable()).getBitmap();
		}
		//resize it
		try
		{ //also catch any exception that might arise during the resizing operation
			// Bounds per slot are 640 by 420 for 1, 320 by 320 for 2 and 1050 by 1500 for 3; a
			// failure while resizing is printed and the unresized bitmap is encoded instead.
			if (activity.imageId == 1)
			{
				bmToSave = PublicFunctions.resizeBitmap(bmToSave, 640.0F, 420.0F);
			}
			else if (activity.imageId == 2)
			{
				bmToSave = PublicFunctions.resizeBitmap(bmToSave, 320.0F, 320.0F);
			}
			else if (activity.imageId == 3)
			{
				bmToSave = PublicFunctions.resizeBitmap(bmToSave, 1050.0F, 1500.0F);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		String imageString = ReportFormHelper.bitmapToBase64(bmToSave, Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream, 0);
		// Keys are "prem_img", "cust_img" and "full_page_img"; slots 2 and 3 also update
		// IllustrationState, while slot 1 changes only the stored preference.
		if (activity.imageId == 1)
		{
			spEditor.putString("prem_img", imageString);
		}
		else if (activity.imageId == 2)
		{
			spEditor.putString("cust_img", imageString);
			//update the values in memory
			r_imgString = imageString;
			r_custImgUploaded = true;
		}
		else if (activity.imageId == 3)
		{
			spEditor.putString("full_page_img", imageString);
			//update flag in memory
			r_fullPageUploaded = true;
		}
		// apply updates the in-memory preferences at once and writes to disk in the background
		// without reporting failure.
		spEditor.apply();
	}
	
	/**
	 * Maps the two-digit code at the start of the selected label to an asset file, records the
	 * code in r_select_img and loads the preview. Code "01" picks a plan-specific header for plan
	 * 872; a code with no case leaves pensionImageName as it was, so the previous image is loaded
	 * again.
	 */
	public static void loadPensionImage(ShantiDataEntry activity)
	{
		String selectedOption = ReportFormHelper.spinnerSubstring(activity.pdfImageSpinner, 0, 2);
		r_select_img = selectedOption;
		switch (selectedOption) {
			case "01" -> {
				if (activity.planNo == 872) {
					activity.pensionImageName = "img_872_header.png";
				} else {
					activity.pensionImageName = "img_pension_1.png";
				}
			}
			case "02" -> activity.pensionImageName = "img_pension_2.png";
			case "03" -> activity.pensionImageName = "img_pension_3.png";
			case "04" -> activity.pensionImageName = "img_pension_4.png";
			case "05" -> activity.pensionImageName = "img_pension_5.png";
			case "06" -> activity.pensionImageName = "retirement.png";
			case "07" -> activity.pensionImageName = "retirement1.png";
			case "08" -> activity.pensionImageName = "retirement2.png";
			case "09" -> activity.pensionImageName = "retirement3.png";
		}
		activity.loadImage(activity.pensionImageName);
	}
	
}
