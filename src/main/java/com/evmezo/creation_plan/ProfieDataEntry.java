/*
 * Loads a saved profile (name, designation, two address lines, e-mail, mobile and a photo) from
 * the "ProfileData" shared preferences into the RunTimeData static fields and the edit fields, and
 * lets the user change it. The photo can be replaced from the camera, or from the gallery through
 * a square crop. The image view is the shared state: whatever bitmap it shows when Submit is
 * tapped is what gets saved. Submit checks that no field is empty, writes the text and a Base64
 * PNG of the shown image back to the preferences, then closes the screen.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ProfieDataEntry extends AppCompatActivity 
{
    /**
     * Request codes that tell the camera and gallery results apart in onActivityResult; the crop
     * step comes back with the library's own request code.
     */
    private static final int CAMERA_REQUEST_CODE = 200;
    private static final int GALLERY_REQUEST_CODE = 100;

    EditText et_p_name, et_p_designation, et_p_add1, et_p_add2, et_p_email, et_p_mobile;
    ImageView iv_p_profile_pic;
    Button bt_p_submit, bt_save;
    /**
     * Bitmap decoded from the saved Base64 photo; it is set only when a saved image exists.
     */
    Bitmap decodedByte;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profie_data_entry);
    
        // Installs a VM policy built with no checks enabled, which replaces any VM-level
        // StrictMode policy already set in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    
        // These keys must match the ones the submit handler writes, or saved values will not load
        // back.
        SharedPreferences settings = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        RunTimeData.r_p_name = settings.getString("p_name", "");
        RunTimeData.r_p_designation = settings.getString("p_designation", "");
        RunTimeData.r_p_add1 = settings.getString("p_add1", "");
        RunTimeData.r_p_add2 = settings.getString("p_add2", "");
        RunTimeData.r_p_email = settings.getString("p_email", "");
        RunTimeData.r_p_mobile = settings.getString("p_mobile", "");
        String encodedImg = settings.getString("p_image", "");
    
        et_p_name = findViewById(R.id.et_p_Name);
        et_p_designation = findViewById(R.id.et_p_designation);
        et_p_add1 = findViewById(R.id.et_p_add1);
        et_p_add2 = findViewById(R.id.et_p_add2);
        et_p_email = findViewById(R.id.et_p_email);
        et_p_mobile = findViewById(R.id.et_p_mobile);
        bt_p_submit = findViewById(R.id.bt_p_submit);
        iv_p_profile_pic = findViewById(R.id.iv_img_profile);
    
        
        // The cast assumes the image view's parent is a RelativeLayout; any other parent throws
        // ClassCastException here.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_p_profile_pic.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        iv_p_profile_pic.setLayoutParams(params);
    
        // An empty string is the default when no photo was ever saved, so the placeholder drawable
        // is shown instead.
        if(encodedImg.length()!=0)
        {
            byte[] encodeByte = Base64.decode(encodedImg, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            iv_p_profile_pic.setImageBitmap(decodedByte);
        }
        else
            iv_p_profile_pic.setImageResource(R.drawable.img_profile_dummy);

	    et_p_name.setText(RunTimeData.r_p_name);
	    et_p_designation.setText(RunTimeData.r_p_designation);
	    et_p_add1.setText(RunTimeData.r_p_add1);
	    et_p_add2.setText(RunTimeData.r_p_add2);
	    et_p_email.setText(RunTimeData.r_p_email);
	    et_p_mobile.setText(RunTimeData.r_p_mobile);
        
        bt_p_submit.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v)
            {
                // Fields are checked in this order and only the first empty one gets focus and an
                // error. Only the length is tested, so text made only of spaces passes.
                if(et_p_name.getText().length()==0)
                {
                    et_p_name.requestFocus();
                    et_p_name.setError("Name is required");
                }
                else if(et_p_add1.getText().length()==0)
                {
                    et_p_add1.requestFocus();
                    et_p_add1.setError("Enter Address Line 1");
                }
                else if(et_p_add2.getText().length()==0)
                {
                    et_p_add2.requestFocus();
                    et_p_add2.setError("Enter Address Line 2");
                }
                else if(et_p_designation.getText().length()==0)
                {
                    et_p_designation.requestFocus();
                    et_p_designation.setError("Enter designation");
                }
                else if(et_p_email.getText().length()==0)
                {
                    et_p_email.requestFocus();
                    et_p_email.setError("Enter E-Mail");
                }
                else if(et_p_mobile.getText().length()==0)
                {
                    et_p_mobile.requestFocus();
                    et_p_mobile.setError("Enter Mobile Number");
                }
                else
                {
                    // The static fields are updated as well as the preferences, so code in the
                    // same process sees the new values without reading the preferences again.
                    RunTimeData.r_p_name = et_p_name.getText().toString();
                    RunTimeData.r_p_designation = et_p_designation.getText().toString();
                    RunTimeData.r_p_add1 = et_p_add1.getText().toString();
                    RunTimeData.r_p_add2 = et_p_add2.getText().toString();
                    RunTimeData.r_p_email = et_p_email.getText().toString();
                    RunTimeData.r_p_mobile = et_p_mobile.getText().toString();
    
                    SharedPreferences settings = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("p_name", RunTimeData.r_p_name);
                    editor.putString("p_designation", RunTimeData.r_p_designation);
                    editor.putString("p_add1", RunTimeData.r_p_add1);
                    editor.putString("p_add2", RunTimeData.r_p_add2);
                    editor.putString("p_email", RunTimeData.r_p_email);
                    editor.putString("p_mobile", RunTimeData.r_p_mobile);

	                // The saved photo is taken from the view rather than from a stored bitmap, so
	                // it is the loaded, camera, gallery or cropped image, whichever was shown
	                // last.
	                Bitmap bitmap_orig = ((BitmapDrawable) iv_p_profile_pic.getDrawable()).getBitmap();
	                Bitmap bitmap = ProfieDataEntry.resizeBitmap(bitmap_orig);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                    byte[] byte_arr = stream.toByteArray();
                    // Flag 0 is Base64.DEFAULT, the same flag onCreate decodes with.
                    String encodedImage = Base64.encodeToString(byte_arr, 0);
                    editor.putString("p_image", encodedImage);

                    // apply() saves all the keys above together, writing to disk in the
                    // background.
                    editor.apply();
                
                    Toast.makeText(ProfieDataEntry.this, "Profile successfully updated.\n Create a new quotation to get report with updated profile details. ", Toast.LENGTH_LONG).show();
                    finish();
                }
                
            }
        });
    }

    /**
     * Scales only when the width is over 250, and then to exactly 250x250, ignoring the aspect
     * ratio. For example, 1000x500 gives scales of 0.25 and 0.5 and a 250x250 result. A 200x800
     * image is returned unchanged. When a new bitmap is made, the input is recycled, so the caller
     * must not use it afterwards.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap)
    {

	    final float PREFERRED_WIDTH = 250;
	    final float PREFERRED_HEIGHT = 250;
	    int imageWidth = bitmap.getWidth();
	    int imageHeight = bitmap.getHeight();
	    if (imageWidth > PREFERRED_WIDTH)
	    {
		    Matrix matrix = new Matrix();

		    // Going through String gives the same float as a plain cast of the int.
		    float scaleWidth = ((float) PREFERRED_WIDTH)/Float.valueOf(String.valueOf(imageWidth));
		    float scaleHeight = ((float) PREFERRED_HEIGHT)/Float.valueOf(String.valueOf(imageHeight));

		    matrix.postScale(scaleWidth, scaleHeight);

		    // Create a new scaled bitmap with the matrix
		    Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, false);

		    // Recycle the original bitmap
		    bitmap.recycle();
		    return scaledBitmap;
	    }

	    else
		    return bitmap;

    }

    /**
     * Takes a View so that it fits a click-handler signature; it only opens the source dialog.
     */
    public void p_edit_image(View view)
    {
	    alertDialog_image_mode();
    }
    
    /**
     * The positive button opens the camera and the negative button opens the gallery.
     */
    private void alertDialog_image_mode()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("How do you want to upload and image?");
        builder.setTitle("Select");
        builder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) 
            {
                Intent cameraOpenIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The capture intent is started only if some app can handle it; otherwise the tap
                // does nothing.
                if(cameraOpenIntent.resolveActivity(getPackageManager()) != null)
                    startActivityForResult(cameraOpenIntent,CAMERA_REQUEST_CODE);

            }
        });
        builder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                Intent openGalleryIntent = new Intent();
                openGalleryIntent.setType("image/*");
                openGalleryIntent.setAction(Intent.ACTION_GET_CONTENT);
                // Asks for any image type through GET_CONTENT, shown in a chooser titled "Select
                // Picture".
                startActivityForResult(Intent.createChooser(openGalleryIntent,"Select Picture"), GALLERY_REQUEST_CODE);
            }
        });

        AlertDialog alertDialog=builder.create();
        alertDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode ==  RESULT_OK && requestCode==GALLERY_REQUEST_CODE) 
        {
            try 
            {
		            // The picked URI is kept in a field so that the crop-error branch can reload
		            // it later.
		            inputUri = data.getData();
                   // The crop screen starts asynchronously, so the uncropped image below is shown
                   // at once and is replaced when the crop result comes back.
                   runCrop();
                    final InputStream imageStream = getContentResolver().openInputStream(inputUri);
                    final Bitmap selectedImg = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                    iv_p_profile_pic.setImageBitmap(selectedImg);

            } 
            catch (IOException e) { e.printStackTrace(); }
        }
    
        if(requestCode==CAMERA_REQUEST_CODE && resultCode == RESULT_OK)
        {
            // With no output URI supplied, the camera returns only a small thumbnail in the "data"
            // extra. Camera images are not cropped and do not set r_imgUploaded.
            final Bitmap image_camera = (Bitmap) data.getExtras().get("data");
            iv_p_profile_pic.setImageBitmap(image_camera);
        }
	    // This is checked on its own, after the gallery and camera branches, because the crop
	    // activity returns under the library's request code.
	    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
	    {
		    // The crop result is read from the intent before resultCode is checked.
		    CropImage.ActivityResult res = CropImage.getActivityResult(data);
		    if (resultCode == RESULT_OK)
		    {
			    // On success, the cropped image is read from the URI the crop library returns.
			    Uri resultUri = res.getUri();

			    try
			    {
				    final InputStream imageStream = getContentResolver().openInputStream(resultUri);
				    final Bitmap selectedImg = BitmapFactory.decodeStream(imageStream);
				    imageStream.close();
				    iv_p_profile_pic.setImageBitmap(selectedImg);
				    // The flag is set only on the crop paths, including the error fallback below.
				    RunTimeData.r_imgUploaded = true;

			    }
			    catch (IOException e)
			    { }
		    }
		    else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
		    {
			    // If cropping fails, the uncropped gallery image from inputUri is shown instead.
			    try
			    {
				    final InputStream imageStream = getContentResolver().openInputStream(inputUri);
				    final Bitmap selectedImg = BitmapFactory.decodeStream(imageStream);
				    imageStream.close();
				    iv_p_profile_pic.setImageBitmap(selectedImg);
				    RunTimeData.r_imgUploaded = true;

			    }
			    catch (IOException e)
			    { e.printStackTrace(); }
		    }
	    }

    }
	
	/**
	 Crop the image
	 */
	
	private Uri inputUri;
	/**
	 * Crops the image at inputUri, so inputUri must be set first. The 1:1 ratio forces a square;
	 * the result is delivered to onActivityResult.
	 */
	private void runCrop()
	{
		CropImage.activity(inputUri)
				 .setAspectRatio(1, 1)
				 .start(this);
	}


}
