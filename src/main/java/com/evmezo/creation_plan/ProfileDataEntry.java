/*
 * onCreate also shows the stored Base64 image, or a placeholder when none is stored, and hands the
 * submit button to ProfileSaveClickListener. p_edit_image asks whether to use the camera or the
 * gallery. Two result launchers, each with its own result listener, are registered when the
 * activity is constructed.
 */
package com.evmezo.creation_plan;

import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import app.ui.listeners.IllustrationState;
import app.ui.listeners.ProfileCropListener;
import app.ui.listeners.ProfileImagePickListener;
import app.ui.listeners.ProfileImageCropListener;
import app.ui.listeners.ProfileImageResultListener;
import app.ui.listeners.ProfileSaveClickListener;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;


import androidx.activity.result.ActivityResultLauncher;

/**
 * Profile editor that loads saved values from the "ProfileData" preferences into IllustrationState and the
 * input fields.
 */
public class ProfileDataEntry extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public ImageView profileImage;

    public EditText  nameInput,
              designationInput,
              address1Input,
              address2Input,
              emailInput,
              mobileInput;

    public Button    submitButton;

    /**
     * registerForActivityResult must run before the activity is started; as field initializers
     * these calls run at construction, which meets that.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ProfileCropListener(this));
    /**
     * Results of the crop contract go to ProfileImageResultListener, which is given this activity.
     */
    public final ActivityResultLauncher cropImageLauncher = registerForActivityResult(new CropImageContract(),new ProfileImageResultListener(this) );

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_data_entry);

        // A policy built from a fresh builder has no detections enabled, and setting it replaces
        // any VM policy set earlier for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

        StrictMode.setVmPolicy(builder.build());

        String file = "ProfileData";

        // Missing keys fall back to empty strings, so a first run shows blank fields.
        SharedPreferences profilePrefs = getSharedPreferences(file, MODE_PRIVATE);

        IllustrationState.r_p_name   	        =	profilePrefs.getString("p_name","");
        IllustrationState.r_p_designation        =	profilePrefs.getString("p_designation","");
        IllustrationState.r_p_add1   	        =	profilePrefs.getString("p_add1","");
        IllustrationState.r_p_add2   	        =	profilePrefs.getString("p_add2","");
        IllustrationState.r_p_email   	        =	profilePrefs.getString("p_email","");
        IllustrationState.r_p_mobile   	        =	profilePrefs.getString("p_mobile","");

        String p_image  =	profilePrefs.getString("p_image","");

        nameInput =  findViewById ( R.id.et_p_Name );

        designationInput =  findViewById ( R.id.et_p_designation );

        address1Input =  findViewById ( R.id.et_p_add1 );

        address2Input =  findViewById ( R.id.et_p_add2 );

        emailInput =  findViewById ( R.id.et_p_email );

        mobileInput =  findViewById ( R.id.et_p_mobile );

        submitButton  =  findViewById ( R.id.bt_p_submit );

        profileImage  =  findViewById(R.id.iv_img_profile);

        // The cast expects the image's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException here.
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) profileImage.getLayoutParams();

        params.setMargins(0,0,0,0);

        profileImage.setLayoutParams(params);

        // An empty stored string means no image was saved and selects the placeholder.
        if (p_image.length() != 0)
        {
           // Base64.decode throws IllegalArgumentException on malformed input; if the bytes are
           // not a readable image, decodeByteArray returns null and the view ends up empty.
           byte[] decodedString = Base64.decode(p_image, Base64.DEFAULT);

           Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

           profileImage.setImageBitmap (decodedByte);

        } else {

           profileImage.setImageResource(R.drawable.img_profile_dummy);
        }

        nameInput.setText( IllustrationState.r_p_name );

        designationInput.setText( IllustrationState.r_p_designation );

        address1Input.setText(IllustrationState.r_p_add1);

        address2Input.setText(IllustrationState.r_p_add2);

        emailInput.setText( IllustrationState.r_p_email );

        mobileInput.setText( IllustrationState.r_p_mobile );

        // The listener gets this activity, through which the public input fields are reachable.
        submitButton.setOnClickListener( new ProfileSaveClickListener (this) );

    }

    /**
     * Builds a two-button dialog: the positive Camera button goes to ProfileImageCropListener and
     * the negative Gallery button to ProfileImagePickListener, each given this activity. The View
     * parameter is not read.
     */
    public void p_edit_image(View view) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setMessage("How do you want to upload and image?");

        alertDialog.setTitle("Select");

        alertDialog.setPositiveButton("Camera",new ProfileImageCropListener(this) );

        alertDialog.setNegativeButton("Gallery", new ProfileImagePickListener(this) );

        AlertDialog dialog = alertDialog.create();

        dialog.show();
    }

}
