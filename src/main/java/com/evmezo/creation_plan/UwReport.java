/*
 * Builds an on-screen underwriting report from values already held in the static RunTimeData
 * fields, and lets the user share it as a PNG image. onCreate reads display metrics and profile
 * preferences and fills the header texts. It then calls getMaxNMed, getMedReq and setFinUW in that
 * order, because the first sets the flags the second reads and the second sets the TRSA field the
 * third divides. The female, NRI and critical-illness sections are shown or hidden by flags, and
 * each is filled by a method that maps spinner indexes to fixed guideline strings. The share menu
 * item draws the scroll view's content to a bitmap, writes it to the cache directory and passes a
 * FileProvider URI to a send intent.
 */
package com.evmezo.creation_plan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Several decisions read copies that onCreate takes from RunTimeData (age, gSelection, the level
 * indexes), while other fillers read RunTimeData directly. Values changed in RunTimeData after
 * onCreate therefore show up in only part of the report.
 */
public class UwReport extends AppCompatActivity {

 /**
  * The share action sets this to the scroll view and passes it to getBitmapFromView, which uses it
  * only for its background.
  */
 View view_to_be_converted;
 /**
  * Holds the most recently rendered report bitmap; each share replaces it.
  */
 Bitmap bm_poster;
 Bitmap p_decodedByte;
 private static final String TAG = "";
 Bitmap decodedByte;
 TextView tvName,tvDesc, tvIntro, tvIntro_2_1, tvIntro_2_2, tvNriIntro, tvFemaleIntro, tvFemaleLabel1, tvFemaleLabel2,tvFemaleValue1, tvFemaleValue2,tvFemaleValue3;
 TextView tvFinLabel1, tvFinLabel2,tvFinLabel3,tvFinLabel4,tvFinLabel5,tvFinValue1, tvNriValue, tvNriValue1,tvFinValue2,tvFinValue3,tvFinValue4,tvFinValue5, tvMedReq;
 TextView tvNriLabel;
 TextView tvCIR_SA, tvMaxCIR_SA, tvCIR_UW, tvCIRintro;
 /**
  * Copies taken in onCreate. A non-zero lvlOneIndex turns on the NRI section, lvlTwoIndex selects
  * the category, and gSelection 0 is treated as male.
  */
 int age, income, gSelection, lvlOneIndex, lvlTwoIndex, lvlThreeIndex, lvlFourIndex, incomeVal, incomeMode;
 LinearLayout femaleLayout1, femaleLayout2, nriLayout, cirLayout1, cirLayout2;
 /**
  * w_factor starts as a per-mille base of 1000, and onCreate rescales it to the screen width
  * relative to 1080 pixels. Table column widths are w_factor times a per-mille share. pixels holds
  * the table text size computed in onCreate.
  */
 int w_factor = 1000, res_w, res_h, pixels;
 /**
  * getMedReq copies TRSA and SUC from RunTimeData, and setFinUW computes annuIncome. All three are
  * null until then, so setFinUW must run after getMedReq.
  */
 Long TRSA, annuIncome, SUC;
 String name, desc, gender, intro, prefix, intro1, intro2, intro2_1,intro2_2;
 /**
  * nmsFlag and nmgProf start false; getMaxNMed sets them and getMedReq reads them to choose the
  * first medical text. onCreate sets femaleFlag and nriFlag before they are tested. majStudentFlag
  * is a Boolean object that stays null unless the student branch runs.
  */
 Boolean femaleFlag, nriFlag, nmsFlag = false, nmgProf = false, minorFlag = false, majStudentFlag;
 DecimalFormat formatter;
 int selectReport;
 /**
  * Long female guideline text. getFemaleCriteria writes it as a side effect and setFemaleUW
  * displays it; a combination that matches no branch leaves it at its previous value, which is
  * empty on first use.
  */
 String fUWDetailed ="";

    /**
     * Parallel rows for the maximum non-medical table. Index 1 is the plans row and index 2 the
     * maximum-sum row. Index 0 is never read, because the table builders write their own header
     * for row 0, and only indexes 0 to 2 of the five slots are used.
     */
    String[] t_item= new String[5];
    String[] t_gr1= new String[5];
    String[] t_gr2= new String[5];
    String[] t_gr3= new String[5];

    /**
     * Inflates the poster menu whose item ids onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each id is tested with a separate if, so only the home button returns early. The other
     * branches start their activity or share, then fall through to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(UwReport.this, ProfieDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(UwReport.this, AboutActivity.class));
        }
        if (id == R.id.bt_share_menu) {
            // Renders the report's scroll view to a bitmap, saves it to cache and sends it.
            // saveImage returns null when writing fails, and that case shows a toast instead of
            // starting an empty share.
            view_to_be_converted = findViewById(R.id.scrollView_UW);
            bm_poster = getBitmapFromView(view_to_be_converted);
            Uri bmpUri = saveImage(bm_poster);
            if (bmpUri != null)
                shareImageUri(bmpUri);
            else
                Toast.makeText(this, "Could not save the report image for sharing.", Toast.LENGTH_SHORT).show();
         }
        if (id == R.id.bt_plan_features_menu) {
            startActivity(new Intent(UwReport.this, PlanFeatures.class));
        }
        // Up navigation closes this screen rather than starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The bitmap is sized from the ScrollView's only child, so it covers the full scrollable
     * height, not just the visible part. The view argument is used only for its background; the
     * ScrollView's child is drawn, so the scroll offset and viewport clip do not apply.
     */
    public Bitmap getBitmapFromView(View view) {
        // The ScrollView is looked up again here, so the bitmap always covers its first child
        // whatever view was passed in.
        ScrollView sv = findViewById(R.id.scrollView_UW);
        int height = sv.getChildAt(0).getHeight();
        View v = view;
        // Width and height come from the laid-out child. Before layout they are zero and
        // Bitmap.createBitmap throws IllegalArgumentException, so this needs a completed layout,
        // which holds when it is reached from the menu handler.
        Bitmap b = Bitmap.createBitmap(sv.getChildAt(0).getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The background is painted first so that transparent parts of the report are not
        // transparent in the PNG; when there is no background, the canvas is filled with white.
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        // Drawing the child directly at the canvas origin captures every row, including rows
        // scrolled off screen.
        sv.getChildAt(0).draw(c);
        return b;
    }

    /**
     * Writes the bitmap to one fixed file in the app cache and returns a content URI for it, or
     * null when writing fails. Each call overwrites the previous image.
     */
    private Uri saveImage(Bitmap image) {
        File shareImageFile = null;
        Uri bmpUri = null;
        File imagesFolder = new File(getCacheDir(), "images");
        try {
            // mkdirs returns false when the folder already exists, and that result is ignored; if
            // the folder were really missing, FileOutputStream would fail with an IOException
            // caught below.
            imagesFolder.mkdirs(); // don't forget to make the directory
            shareImageFile = new File(imagesFolder, "shared_image.png");
            // try-with-resources closes the stream even if compress throws. PNG is lossless, so
            // the quality value 90 has no effect on the output.
            try (FileOutputStream out = new FileOutputStream(shareImageFile)) {
                image.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            }
            // The authority string must equal the one the FileProvider is registered with, and the
            // file must sit in a directory that provider exposes; otherwise getUriForFile throws
            // IllegalArgumentException.
            bmpUri = FileProvider.getUriForFile(UwReport.this, "com.evmezo.creation_plan.provider", shareImageFile);
        } catch (IOException e) {
            // Only IOException is caught here, and it leaves bmpUri null for the caller to report.
            Log.d(TAG, "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return bmpUri;

    }
    /**
     * Sends the image with ACTION_SEND. The read-permission flag lets the receiving app open the
     * content URI, which points into this app's private cache.
     */
    private void shareImageUri(Uri uri) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("image/png");
        startActivity(share);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("Underwriting Report");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uw_report);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The display-dependent sizes must be set before getMaxNMed runs, because its table
        // builders read w_factor and pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int h = metrics.heightPixels;
        int w = metrics.widthPixels;
        float f = metrics.density;
        // Text size for the generated tables. It converts 5 sp to pixels, multiplies by 2.625 and
        // divides by density, leaving 13.125 times the font scale. At font scale 1.0 this rounds
        // to 13, and at 1.3 it is round(17.0625) = 17.
        int f1 = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, metrics) * 2.625 / f);
        // The computed text size and display size are stored in RunTimeData and read back into
        // fields just below.
        RunTimeData.r_pixel = f1;
        RunTimeData.r_disp_h = h;
        RunTimeData.r_disp_w = w;
        res_w = RunTimeData.r_disp_w;
        res_h = RunTimeData.r_disp_h;
        // Rescales the per-mille base to this screen. A 1080-pixel-wide display keeps 1000, while
        // a 720-pixel one gives 720 × 1000 / 1080 = 666 after integer division, so the columns
        // shrink in proportion. Multiplying before dividing keeps precision in integer arithmetic.
        w_factor = res_w * w_factor / 1080;
        pixels = RunTimeData.r_pixel;


        // DecimalFormat uses only the interval between the last grouping separator and the end of
        // the pattern, so this groups by threes: 2500000 formats as 2,500,000.
        formatter = new DecimalFormat("##,##,##,###");

        tvIntro = findViewById(R.id.tv_uw_intro1);
        tvIntro_2_1 = findViewById(R.id.tv_uw_intro2_1);
        tvIntro_2_2 = findViewById(R.id.tv_uw_intro2_2);

        // Copies the saved profile into RunTimeData. The empty-string defaults keep those fields
        // non-null when nothing has been saved.
        SharedPreferences sharedPref =getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
         RunTimeData.r_p_name = sharedPref.getString("p_name", "");
         RunTimeData.r_p_designation = sharedPref.getString("p_designation", "");
         RunTimeData.r_p_add1 = sharedPref.getString("p_add1", "");
         RunTimeData.r_p_add2 = sharedPref.getString("p_add2", "");
         RunTimeData.r_p_email = sharedPref.getString("p_email", "");
         RunTimeData.r_p_mobile = sharedPref.getString("p_mobile", "");
        age = RunTimeData.r_age;
        incomeVal = RunTimeData.r_income;
        incomeMode = RunTimeData.r_incomeMode;
        prefix = RunTimeData.r_suffix;
        name = RunTimeData.r_name;
         tvName = findViewById(R.id.tv_uw_name);
        tvName.setText(prefix + " " + name);

        tvMedReq = findViewById(R.id.tv_uWmedReq);

        // Only selection 0 counts as male; any other index sets the female flag and leads to the
        // female section being shown.
        if (RunTimeData.r_spinner_gender_selection == 0) {
            gender = "Male";
            femaleFlag = false;
        } else {
            gender = "Female";
            femaleFlag = true;
        }
        desc = "Age: " + age + " (" + gender + ")";
        tvDesc = findViewById(R.id.tv_uw_desc);
        tvDesc.setText(desc);


        String inc3 ="";
        String address5="";

        // The residence-group line is added only for a non-zero level-one selection, the same test
        // that sets nriFlag below.
        if (RunTimeData.r_levelOneIndex != 0) {
            address5 = "\n\nResidence Group: "+ RunTimeData.r_levelFourText;
        }
        // The income group is added only for selection exactly 1, whereas the gender test above
        // treats every non-zero selection as female.
        if (RunTimeData.r_spinner_gender_selection == 1) {
            inc3 = "\n\nIncome Group: "+ RunTimeData.r_levelThreeText;
        }
        // Example: a female with level-one index 0 gets the status and category lines plus the
        // income-group line, but no residence-group line.
        intro = "Residential Status: " + RunTimeData.r_levelOneText +
                "\n\nCategory : " + RunTimeData.r_levelTwoText+
                (inc3) + (address5);

        tvIntro.setText(intro);

        // SUC and TRSA are shown raw here, without the grouping formatter used in the financial
        // section.
        tvIntro_2_1.setText("  SUC : " + RunTimeData.r_suc);
        tvIntro_2_2.setText("TRSA : " + RunTimeData.r_trsa+"  ");

        if (RunTimeData.r_levelOneIndex != 0) {
            nriFlag = true;
        } else nriFlag = false;
        // These copies must be assigned before getMaxNMed and setCIRuw, which branch on the fields
        // rather than on RunTimeData.
        lvlOneIndex = RunTimeData.r_levelOneIndex;
        lvlTwoIndex = RunTimeData.r_levelTwoIndex;
        lvlThreeIndex = RunTimeData.r_levelThreeIndex;
        lvlFourIndex = RunTimeData.r_levelFourIndex;
        gSelection = RunTimeData.r_spinner_gender_selection;

        tvFinLabel1 = findViewById(R.id.tv_uw_finLabel1);
        tvFinLabel2 = findViewById(R.id.tv_uw_finLabel2);
        tvFinLabel3 = findViewById(R.id.tv_uw_finLabel3);
        tvFinLabel4 = findViewById(R.id.tv_uw_finLabel4);
        tvFinValue1 = findViewById(R.id.tv_uw_finValue1);
        tvFinValue2 = findViewById(R.id.tv_uw_finValue2);
        tvFinValue3 = findViewById(R.id.tv_uw_finValue3);
        tvFinValue4 = findViewById(R.id.tv_uw_finValue4);
        tvFinValue5 = findViewById(R.id.tv_uw_finValue5);

        tvFemaleLabel1 = findViewById(R.id.tv_uw_femaleLabel1);
        tvFemaleLabel2 = findViewById(R.id.tv_uw_femaleLabel2);
        tvFemaleValue1 = findViewById(R.id.tv_uw_femaleValue1);
        tvFemaleValue2 = findViewById(R.id.tv_uw_femaleValue2);
        tvFemaleValue3 = findViewById(R.id.tv_uw_femaleValue3);

        tvNriValue1 = findViewById(R.id.tv_uw_nriValue1);
         tvNriLabel = findViewById(R.id.tv_uw_nriLabel);
         tvNriValue = findViewById(R.id.tv_uw_nriValue);

        tvNriIntro = findViewById(R.id.tv_uw_intro7);
        tvFemaleIntro = findViewById(R.id.tv_uw_intro6);
        femaleLayout1 = findViewById(R.id.femaleLayout1);
        femaleLayout2 = findViewById(R.id.femaleLayout2);
         nriLayout = findViewById(R.id.nriLayout1);

        tvCIR_SA = findViewById(R.id.tv_uw_cirValue);
        tvMaxCIR_SA = findViewById(R.id.tv_uw_cirValue1);
        tvCIR_UW = findViewById(R.id.tv_uw_cirValue2);
        cirLayout1 = findViewById(R.id.cirLayout);
        cirLayout2 = findViewById(R.id.cirLayout1);
        tvCIRintro = findViewById(R.id.tv_uw_intro8);

        // Swapping these calls would make getMedReq see both flags still false and pick the second
        // medical text. It would also leave TRSA null when setFinUW unboxes it, which throws
        // NullPointerException.
        getMaxNMed();
        getMedReq();
        setFinUW();

        // The female, NRI and CIR sections are set visible or gone explicitly in both branches, so
        // the layout's default visibility does not decide what appears.
        if (femaleFlag) {
            setFemaleUW();
        } else {
            tvFemaleIntro.setVisibility(View.GONE);
            femaleLayout1.setVisibility(View.GONE);
            femaleLayout2.setVisibility(View.GONE);
            tvFemaleValue3.setVisibility(View.GONE);

        }
        if (nriFlag) {
            setNRI_uw();
        } else {
            tvNriIntro.setVisibility(View.GONE);
            nriLayout.setVisibility(View.GONE);
            tvNriValue1.setVisibility(View.GONE);

        }

        // The CIR section appears only when the flag is exactly 1; any other value hides it, and
        // setCIRuw is not called.
        if (RunTimeData.r_cir_flag == 1) {
            cirLayout1.setVisibility(View.VISIBLE);
            cirLayout2.setVisibility(View.VISIBLE);
            tvCIRintro.setVisibility(View.VISIBLE);
            tvCIR_UW.setVisibility(View.VISIBLE);
            setCIRuw();
        } else {
            cirLayout1.setVisibility(View.GONE);
            cirLayout2.setVisibility(View.GONE);
            tvCIRintro.setVisibility(View.GONE);
            tvCIR_UW.setVisibility(View.GONE);

        }

    }

    /**
     * Maps gender, residence, category, age and the CIR sum assured to a maximum non-medical CIR
     * amount and an underwriting note. maxSA starts as Nil, so branches that never assign it show
     * Nil, and branches that assign an empty string show a blank. The CIR sum itself is shown
     * unformatted.
     */
    private void setCIRuw() {
        tvCIR_SA.setText(String.valueOf(RunTimeData.r_cir_sa));
        String maxSA = "Nil";
        String cir_UW = "";
        // Male path: non-resident cases are settled before age. Residents are then split by
        // category and age band. Categories 0, 1 and 2 share the same bands: over 50 needs tests
        // and keeps Nil; 46 to 50 allows 2 lakhs, 36 to 45 allows 10 lakhs, and 18 to 35 allows 15
        // lakhs. Each band gives the non-medical note up to its limit and the MER note above it.
        if (gSelection == 0) {
            if (lvlOneIndex != 0) {
                if (age > 17) {
                    // lvlOneIndex 1 and 2 each get a fixed not-available note. Any other non-zero
                    // index blanks maxSA and leaves the note empty.
                    if (lvlOneIndex == 1) {
                        maxSA = "Nil";
                        cir_UW = "Critical illness rider (CIR) not available for NRI's.";
                    } else if (lvlOneIndex == 2) {
                        maxSA = "Nil";
                        cir_UW = "Critical illness rider (CIR) not available for FNOI's.";

                    } else {
                        maxSA = "";
                    }
                } else {
                    maxSA = "Nil";
                    cir_UW = "Critical illness rider (CIR) not available for Minors.";

                }
            } else {
                if (age > 17) {
                    if (lvlTwoIndex == 0) {
                        if (age > 50) {
                            cir_UW = "ECG and FBS required if not taken otherwise";
                        } else if (age <= 50 && age > 45) {
                            // Example: male resident, category 0, age 48, CIR sum 300000. The 46
                            // to 50 band applies, and 300000 exceeds 200000, so maxSA shows 2
                            // lakhs with the MER, ECG and FBS note.
                            if (RunTimeData.r_cir_sa <= 200000L) {
                                maxSA = "2 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "2 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";

                            }
                        } else if (age <= 45 && age > 35) {
                            // Example: age 40 with a CIR sum of exactly 1000000 is at the limit,
                            // and the inclusive comparison keeps it under the non-medical note.
                            if (RunTimeData.r_cir_sa <= 1000000L) {
                                maxSA = "10 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "10 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";

                            }
                        } else {
                            if (RunTimeData.r_cir_sa <= 1500000L) {
                                maxSA = "15 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "15 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";


                            }
                        }
                    } else if (lvlTwoIndex == 1) {
                        if (age > 50) {
                            cir_UW = "ECG and FBS required if not taken otherwise";
                        } else if (age <= 50 && age > 45) {
                            if (RunTimeData.r_cir_sa <= 200000L) {
                                maxSA = "2 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "2 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";

                            }
                        } else if (age <= 45 && age > 35) {
                            if (RunTimeData.r_cir_sa <= 1000000L) {
                                maxSA = "10 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "10 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";

                            }
                        } else {
                            if (RunTimeData.r_cir_sa <= 1500000L) {
                                maxSA = "15 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "15 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";


                            }
                        }
                    } else if (lvlTwoIndex == 2) {
                        if (age > 50) {
                            cir_UW = "ECG and FBS required if not taken otherwise";
                        } else if (age <= 50 && age > 45) {
                            if (RunTimeData.r_cir_sa <= 200000L) {
                                maxSA = "2 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "2 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";

                            }
                        } else if (age <= 45 && age > 35) {
                            if (RunTimeData.r_cir_sa <= 1000000L) {
                                maxSA = "10 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "10 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";

                            }
                        } else {
                            if (RunTimeData.r_cir_sa <= 1500000L) {
                                maxSA = "15 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "15 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";


                            }
                        }
                    } else if (lvlTwoIndex == 3) {
                        // Category 3 has its own bands. Up to age 30, maxSA shows 10 lakhs, and
                        // only under 26 with a sum below 1000001 is no medical report needed. Ages
                        // 31 to 35 use a 500000 threshold with maxSA Nil, and over 35 always needs
                        // tests.
                        if (age <= 30 ) {
                            if (age < 26){
                               // Example: age 24 with a sum of 1000000 gets the no-report note; a
                               // sum of 1000001, or age 27, gets the MER note.
                               if( RunTimeData.r_cir_sa <1000001L) {
                                   cir_UW = "CIR available without Medical or special reports.";
                               }
                               else cir_UW = "CIR available with Medical(MER), ECG and FBS.";

                            }
                            else cir_UW = "CIR available with Medical(MER), ECG and FBS.";
                            maxSA = "10 lakhs";

                        }
                        else if(age <=35) {
                            if (RunTimeData.r_cir_sa <= 500000L) {
                                maxSA = "Nil";
                                cir_UW = "CIR available with Medical(MER) without any special reports.";

                            } else {
                                maxSA = "Nil";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise.";
                            }
                        }
                        else {
                            maxSA = "Nil";
                            cir_UW = "ECG and FBS required if not taken otherwise";

                        }
                    }else if (lvlTwoIndex == 4 && age < 31) {
                        if (RunTimeData.r_cir_sa <= 500000L) {
                            maxSA = "Nil";
                            cir_UW = "CIR available with Medical(MER) without any special reports.";

                        } else {
                            maxSA = "Nil";
                            cir_UW = "MER, ECG and FBS required if not taken otherwise.";
                        }
                    } else {
                        maxSA = "";
                    }

                }

                 else {
                        maxSA = "Nil";
                        cir_UW = "Critical illness rider (CIR) not available for Minors.";

                }
            }
        } else {
            // The female path tests age before residence. For a non-resident minor the result
            // still matches the male path, which tests age inside the residence branch.
            if (age <= 17) {
                maxSA = "Nil";
                cir_UW = "Critical illness rider (CIR) not available for Minors.";

            } else {
                if (lvlOneIndex != 0) {
                    if (lvlOneIndex == 1) {
                        maxSA = "Nil";
                        cir_UW = "Critical illness rider (CIR) not available for NRI's.";
                    } else if (lvlOneIndex == 2) {
                        maxSA = "Nil";
                        cir_UW = "Critical illness rider (CIR) not available for FNOI's.";

                    } else {
                        maxSA = "";
                    }
                } else {
                    // Female category 0 repeats the male bands, except that over 50 sets maxSA to
                    // Nil explicitly.
                    if (lvlTwoIndex == 0) {
                        if (age > 50) {
                            maxSA = "Nil";
                            cir_UW = "ECG and FBS required if not taken otherwise";
                        } else if (age <= 50 && age > 45) {
                            if (RunTimeData.r_cir_sa <= 200000L) {
                                maxSA = "2 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "2 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";

                            }
                        } else if (age <= 45 && age > 35) {
                            if (RunTimeData.r_cir_sa <= 1000000L) {
                                maxSA = "10 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "10 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";

                            }
                        } else {
                            if (RunTimeData.r_cir_sa <= 1500000L) {
                                maxSA = "15 lakhs";
                                cir_UW = "CIR available under Non Medical(Special).";

                            } else {
                                maxSA = "15 lakhs";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise";


                            }
                        }
                    } else if (lvlTwoIndex == 1) {
                        // Female category 1: over 35 always needs tests, and at 35 or below a sum
                        // up to 500000 needs only MER. maxSA stays Nil throughout.
                        if (age > 35) {
                            maxSA = "Nil";
                            cir_UW = "MER, ECG and FBS required if not taken otherwise";
                        } else {
                            if (RunTimeData.r_cir_sa <= 500000L) {
                                maxSA = "Nil";
                                cir_UW = "CIR available with Medical(MER) without any special reports.";

                            } else {
                                maxSA = "Nil";
                                cir_UW = "MER, ECG and FBS required if not taken otherwise.";

                            }
                        }
                    } else {
                        // Every other female category, including 2 and 3, is reported as not
                        // available.
                        maxSA = "Nil";
                        cir_UW = "Critical illness rider (CIR) not available for Females without ascertainable income.";


                    }
                }
            }
        }


        // The heading is prepended here, so an empty note still shows the heading on its own.
        tvMaxCIR_SA.setText(maxSA);
        tvCIR_UW.setText("CIR Under Writing:\n" + cir_UW);
    }

    /**
     * Shows the NRI block and fills it from the residence-group index; an index outside 0 to 4
     * gives an empty guideline.
     */
    private void setNRI_uw() {
        tvNriIntro.setVisibility(View.VISIBLE);
        nriLayout.setVisibility(View.VISIBLE);
        tvNriValue1.setVisibility(View.VISIBLE);
        String nriUW = getNriPrimaryUw(RunTimeData.r_levelFourIndex);
        tvNriValue1.setText(nriUW);
        tvNriLabel.setText("Residence Group");
        tvNriValue.setText(RunTimeData.r_levelFourText);
    }

    /**
     * getFemaleCriteria must run before fUWDetailed is displayed, because it writes that field as
     * a side effect. Reversing the two would show the previous text, which is empty at first.
     */
    private void setFemaleUW() {
        tvFemaleIntro.setVisibility(View.VISIBLE);
        femaleLayout1.setVisibility(View.VISIBLE);
        femaleLayout2.setVisibility(View.VISIBLE);
        tvFemaleValue3.setVisibility(View.VISIBLE);
        String femaleCategory = getFemaleCategory(RunTimeData.r_levelTwoIndex);
        String femaleCriteria = getFemaleCriteria(RunTimeData.r_levelTwoIndex, RunTimeData.r_levelThreeIndex);

        tvFemaleLabel1.setText("Category\n");
        tvFemaleLabel2.setText("Criteria\n");
        tvFemaleValue1.setText(femaleCategory);
        tvFemaleValue2.setText(femaleCriteria);
        tvFemaleValue3.setText(fUWDetailed);


    }

    /**
     * Returns the short criteria label for a category (index1) and sub-choice (index2), and writes
     * the long guideline into fUWDetailed. Category 1 ignores index2, categories 2 and 3 accept
     * only 0 and 1, and category 0 accepts 0 to 3. Anything else returns an empty label and leaves
     * fUWDetailed unchanged.
     */
    private String getFemaleCriteria(int index1, int index2) {
        String value_left = "";
        if (index1 == 0) {
            if (index2 == 0 ) {
                value_left = "Employed in NMS\n";
                fUWDetailed = "Rules of financial underwriting same as that of male lives.\n SSC qualification must for NMS (female)";
            } else if (index2 == 1) {
                value_left = "Professionals\n";
                fUWDetailed = "Rules of financial underwriting same as that of male lives";

            } else if (index2 == 2) {
                value_left = "Self Employed\n(investment Income)";
                fUWDetailed = "1. Proof of income required for sum assured above 2 crores\n2. Special MHR by at least BM required\n3. Funding from husband's income allowed.\n4. More than 50 lakh cases to be decided by ZUS/CUS";


            } else if (index2 == 3) {
                value_left = "Self Employed\n(Income from Property)";
                fUWDetailed = "1. Proof of income like rent agreement/bank statement required for sum assured above 2 crores\n2. Special MHR by at least BM required\n3. Funding from husband's income allowed.\n4. More than 50 lakh cases to be decided by ZUS/CUS";

            }
        } else if (index1 == 1) {
            value_left = "Income should be \nascertained";
            fUWDetailed = "1. Maximum insurance allowed 50 lakhs (including PWB)\n2. Standard age proof required\n 3. Proof of income such as PFQ/CA certificate/salary slip/investment income and/or Bank pass book with 3 months entry etc. required.";

        } else if (index1 == 2) {
            if (index2 == 0) {
                value_left = "HSC and above\n qualification.";
                fUWDetailed = "1. Maximum insurance allowed is 15 lakhs.\n2. Only savings plans allowed (no term plans).";

            } else if (index2 == 1) {
                value_left = "HSC and above \nqualification.";
                fUWDetailed = "1. Maximum insurance allowed is 10 lakhs.\n2. Only savings plans allowed (no term plans).";

            }
        } else if (index1 == 3) {
            // Category 3 tests sub-choice 1 before 0; the order has no effect because the two
            // tests cannot both match.
            if (index2 == 1) {
                value_left = "Graduate and above\n qualification.";
                fUWDetailed = "1. Maximum insurance allowed is 100 lakhs(Equal to husband).\n2. All plans and Term plan up to 50 lakh or Maxi 50% of husband's term insurance allowed.\n3. Must have Passport/Credit Card/Driving Licence/Mediclaim/Adhar card/PAN Card.";

            } else if (index2 == 0) {
                value_left = "Below graduate \nqualification.";
                fUWDetailed = "1. Maximum insurance allowed is 60 lakhs(Equal to husband).\n2. Only savings plans allowed (no term plans).\n3. In case husband, uninsurable due to medical reason, Maximum TRSA 50 lakhs allowed (With MHR 3251 by BM";

            }
        }
        return value_left;
    }

    /**
     * Computes the income needed for the requested TRSA and the cover the stated income supports,
     * using the same age-based multiple for both. Example: age 40 with income 50000 in mode 1
     * gives 600000 a year, below 1000000, so the multiple is 20. The minimum income for a TRSA of
     * 2500000 is then 2500000 / 20 = 125000, and the maximum cover is 600000 × 20 = 12000000.
     */
    private void setFinUW() {

        annuIncome = calcAnnualIncome();
        int incomeFactor = getIncomeFactor(annuIncome);
        String proof_required = getIncProof(TRSA);
        String tvFinV1 = "Minimum income required for TRSA of Rs." + formatter.format(TRSA) + ":";
        // TRSA / incomeFactor is long division and drops any remainder before rounding. The
        // multiple is never below 10, so this never divides by zero.
        String tvFinV2 = formatter.format(Math.round(TRSA / incomeFactor)) + "\n(per annum)";
        String tvFinV3 = "Rs." + formatter.format(annuIncome);
        String tvFinV4 = "Maximum insurance available for income of Rs." + formatter.format(annuIncome) + ":";
        // A zero annual income, which calcAnnualIncome returns for an unknown mode, makes the
        // maximum cover zero.
        String tvFinV5 = "\n" + formatter.format(annuIncome * incomeFactor);
        String tvFinV6 = "Income proof required(General) for TRSA " + formatter.format(TRSA);
        tvFinLabel1.setText(tvFinV1);
        tvFinValue1.setText(tvFinV2);
        tvFinLabel2.setText("Income provided in Data Entry:");
        tvFinValue2.setText(tvFinV3);
        tvFinLabel3.setText(tvFinV4);
        tvFinValue3.setText(tvFinV5);
        tvFinLabel4.setText(tvFinV6);
        tvFinValue4.setText(proof_required);

    }

    /**
     * Chooses the income multiple by age, switching to a higher table once annual income reaches
     * 1000000. Lower table: over 55 gives 10, 46 to 55 gives 15, 36 to 45 gives 20, otherwise 25.
     * Higher table: over 55 gives 10, 51 to 55 gives 15, 46 to 50 gives 20, 36 to 45 gives 25,
     * otherwise 30. The parameter shadows the field of the same name.
     */
    private int getIncomeFactor(long annuIncome) {
        int val1 = 25;
        int val2 = 30;

        if (age > 55) val1 = 10;
        else if (age > 45) val1 = 15;
        else if (age > 35) val1 = 20;
        else val1 = 25;

        if (age > 55) val2 = 10;
        else if (age > 50) val2 = 15;
        else if (age > 45) val2 = 20;
        else if (age > 35) val2 = 25;
        else val2 = 30;


        // At exactly 1000000 the higher table applies. Example: age 48 gives 15 below the
        // threshold and 20 at or above it.
        if (annuIncome >= 1000000L) return val2;
        else return val1;
    }

    /**
     * Converts the entered income to a yearly figure by multiplying by 1, 12 or 365 for modes 0, 1
     * and 2. Any other mode leaves the factor at 0, so the result is 0. The locals incomeVal and
     * incomeMode shadow the fields and read RunTimeData directly.
     */
    private Long calcAnnualIncome() {
        Long factor = 0L;
        long incomeVal = RunTimeData.r_income;
        int incomeMode = RunTimeData.r_incomeMode;

        if (incomeMode == 0) factor = 1L;
        else if (incomeMode == 1) factor = 12L;
        else if (incomeMode == 2) factor = 365L;
        return (factor * incomeVal);
    }


    /**
     * Besides choosing the medical-requirements text, copies SUC and TRSA into fields for setFinUW
     * and sets RunTimeData.r_sa to SUC before the database calls.
     */
    private void getMedReq() {


        SUC = RunTimeData.r_suc;
        TRSA = RunTimeData.r_trsa;
        RunTimeData.r_sa = SUC;

        // The connection is opened for these queries and closed before the shown text is read from
        // RunTimeData.r_med1 and r_med2.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Plan 859 uses its own query, and the override further down always shows r_med2 for it.
        if (RunTimeData.r_plan_no == 859) {
            databaseAccess.get_saralBima_med();
        } else {
            // get_med1 runs only under the same sum and age limits that later allow r_med1 to be
            // shown; get_med2 runs for every other plan.
            if (SUC < 5000001L && age < 61) databaseAccess.get_med1();
            databaseAccess.get_med2();

        }
        databaseAccess.close();

        String medReq = "";

        // A SUC below 5000001, so 5000000 itself included, at age 60 or under shows r_med1 only
        // when nmsFlag or nmgProf is set. Example: SUC 4000000 at age 40 with nmsFlag set shows
        // r_med1, while SUC 6000000 or age 61 shows r_med2 whatever the flags.
        if (SUC < 5000001L && age < 61) {
            if (nmsFlag || nmgProf) {
                medReq = "Medical Requirements: " + RunTimeData.r_med1;
            } else {
                medReq = "Medical Requirements: " + RunTimeData.r_med2;
            }
        } else medReq = "Medical Requirements: " + RunTimeData.r_med2;

        // Applied last, so plan 859 shows r_med2 even when the earlier test chose r_med1.
        if (RunTimeData.r_plan_no == 859) medReq = "Medical Requirements: " + RunTimeData.r_med2;

        medReq = medReq + "";
        tvMedReq.setText(medReq);
    }



    /**
     * Fills rows 1 and 2 of the table arrays with plan groups and maximum non-medical sums, builds
     * the table, and sets the flag getMedReq reads. The tests run in order and the first match
     * wins. Category 3 under 31 matches for either gender, and every remaining adult case,
     * including category 0 females with sub-choice 2 or 3, uses the default lower limits.
     */
    private void getMaxNMed() {

        t_item[1] = "\nPlans\n";
        t_item[2] = "Max SA";

        if (age > 17) {
            if (lvlTwoIndex == 0 && gSelection == 0) {                          // SALARIED MALE

                t_gr1[1] = "(849, 852, 935, 916, 917, 936, 945 & 948)";
                t_gr2[1] = "(914, 915, 933, 943, 944, 860, 920, 921, 904)";
                t_gr3[1] = "(Single Premium Plans)\n";

                // Age bands are over 50 (no non-medical limit), 46 to 50, 36 to 45, and up to 35.
                // Example: age 40 gives 25, 20 and 10 lakhs for group 1, group 2 and single
                // premium.
                if (age > 50) {
                    t_gr1[2] = "Non Medical Not available for age " + age;
                    t_gr2[2] = "Non Medical Not available for age " + age;
                    t_gr3[2] = "Non Medical Not available for age " + age;
                } else if (age > 45) {
                    t_gr1[2] = " 13 lakhs";
                    t_gr2[2] = " 10 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else if (age > 35) {
                    t_gr1[2] = " 25 lakhs";
                    t_gr2[2] = " 20 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else {
                    t_gr1[2] = " 50 lakhs";
                    t_gr2[2] = " 30 lakhs";
                    t_gr3[2] = " 15 lakhs";

                }
                createMaxNMedTable();
                // Marks the case so that getMedReq shows the first medical text when the sum and
                // age limits allow it.
                nmsFlag = true;

            } else if (lvlTwoIndex == 0 && gSelection == 1 && lvlThreeIndex == 0) {  // SALARIED FEMALE
                t_gr1[1] = "(849, 852, 935, 916, 917, 936, 945 & 948)";
                t_gr2[1] = "(914, 915, 933, 943, 944, 860, 920, 921, 904)";
                t_gr3[1] = "(Single Premium Plans)\n";

                if (age > 50) {
                    t_gr1[2] = "Non Medical Not available for age " + age;
                    t_gr2[2] = "Non Medical Not available for age " + age;
                    t_gr3[2] = "Non Medical Not available for age " + age;

                } else if (age > 45) {
                    t_gr1[2] = " 13 lakhs";
                    t_gr2[2] = " 10 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else if (age > 35) {
                    t_gr1[2] = " 25 lakhs";
                    t_gr2[2] = " 20 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else {
                    t_gr1[2] = " 50 lakhs";
                    t_gr2[2] = " 30 lakhs";
                    t_gr3[2] = " 15 lakhs";

                }
                createMaxNMedTable();
                nmsFlag = true;

            } else if (lvlTwoIndex == 0 && gSelection == 1 && lvlThreeIndex == 1) {  // PROFESSIONAL FEMALE
                t_gr1[1] = "(849, 852, 935, 916, 917, 936, 945 & 948)";
                t_gr2[1] = "(914, 915, 933, 943, 944, 860, 920, 921, 904)";
                t_gr3[1] = "(Single Premium Plans)\n";

                if (age > 50) {
                    t_gr1[2] = "Non Medical Not available for age " + age;
                    t_gr2[2] = "Non Medical Not available for age " + age;
                    t_gr3[2] = "Non Medical Not available for age " + age;

                } else if (age > 45) {
                    t_gr1[2] = " 10 lakhs";
                    t_gr2[2] = " 8 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else if (age > 35) {
                    t_gr1[2] = " 20 lakhs";
                    t_gr2[2] = " 15 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else {

                    t_gr1[2] = " 30 lakhs";
                    t_gr2[2] = " 25 lakhs";
                    t_gr3[2] = " 15 lakhs";
                }
                createMaxNMedTable();
                // Professional cases set nmgProf instead, which getMedReq treats the same as
                // nmsFlag.
                nmgProf = true;

            } else if (lvlTwoIndex == 1 && gSelection == 0) {

                t_gr1[1] = "(849, 852, 935, 916, 917, 936, 945 & 948)";
                t_gr2[1] = "(914, 915, 933, 943, 944, 860, 920, 921, 904)";
                t_gr3[1] = "(Single Premium Plans)\n";

                if (age > 50) {
                    t_gr1[2] = "Non Medical Not available for age " + age;
                    t_gr2[2] = "Non Medical Not available for age " + age;
                    t_gr3[2] = "Non Medical Not available for age " + age;

                } else if (age > 45) {
                    t_gr1[2] = " 10 lakhs";
                    t_gr2[2] = " 8 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else if (age > 35) {
                    t_gr1[2] = " 20 lakhs";
                    t_gr2[2] = " 15 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else {


                    t_gr1[2] = " 30 lakhs";
                    t_gr2[2] = " 25 lakhs";
                    t_gr3[2] = " 15 lakhs";
                }

                createMaxNMedTable();
                nmgProf = true;
            } else if (lvlTwoIndex == 3 && age < 31) {            // MAJ STUDENTS

                t_gr1[1] = "(860, 849, 852,935, 916, 917, 936, 945, 948)";
                t_gr2[1] = "(914, 915, 920, 921, 948)\n";
                t_gr3[1] = "(Single Premium (916 - 20 Lakhs))\n";

                t_gr1[2] = " 25 lakhs";
                t_gr2[2] = " 20 lakhs";
                t_gr3[2] = " 15 lakhs";

                createMaxNMedTable();
                // Student cases set neither nmsFlag nor nmgProf, so getMedReq shows r_med2 for
                // them.
                majStudentFlag = true;
            }  else {
                // No flag is set in this default branch, so getMedReq shows r_med2 for these cases
                // as well.
                t_gr1[1] = "(849, 852, 935, 916, 917, 936, 945 & 948)";
                t_gr2[1] = "(914, 915, 933, 943, 944, 860, 920, 921, 904)";
                t_gr3[1] = "(Single Premium Plans)\n";

                if (age > 50) {
                    t_gr1[2] = "Non Medical Not available for age " + age;
                    t_gr2[2] = "Non Medical Not available for age " + age;
                    t_gr3[2] = "Non Medical Not available for age " + age;

                } else if (age > 45) {
                    t_gr1[2] = " 5 lakhs";
                    t_gr2[2] = " 3 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else if (age > 35) {
                    t_gr1[2] = " 8 lakhs";
                    t_gr2[2] = " 5 lakhs";
                    t_gr3[2] = " 10 lakhs";

                } else {
                    t_gr1[2] = " 12 lakhs";
                    t_gr2[2] = " 8 lakhs";
                    t_gr3[2] = " 15 lakhs";

                }
                createMaxNMedTable();
            }
        } else {                                    // MINORS

            // Minors use t_item and t_gr1 only, and the plans label drops the leading newline used
            // in the adult table.
            t_item[1] = "Plans\n";
            // Ages 10 to 17 get 15 lakhs on the longer plan list. Ages 9 and under get 40 lakhs on
            // a list without 916, 920 and 921.
            if (age > 9) {
                t_gr1[1] = "(860, 849, 852, 914, 916, 917, 920, 921, 932, 934, 935, 936, 945 and 948)";
                t_gr1[2] = " 15 lakhs";
            } else {
                t_gr1[1] = "((860, 849, 852, 914, 917, 932, 934, 935, 936, 945 and 948))";
                t_gr1[2] = " 40 lakhs";
            }

            createMaxNMedMinorTable();
            minorFlag = true;
        }
    }

    /**
     * Builds a header row and two data rows. addView(row, i) inserts each row at position i, so
     * the three rows go to the top, ahead of any children the layout already holds.
     */
    private void createMaxNMedTable() {

        TableLayout layout = findViewById(R.id.uw_maxNM);


        for (int i = 0; i <= 2; i++) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvTextView1 = new TextView(this);
            TextView tvTextView2 = new TextView(this);
            TextView tvTextView3 = new TextView(this);
            TextView tvTextView4 = new TextView(this);
            // pixels is passed to setTextSize(float), which takes sp units.
            tvTextView1.setTextSize(pixels);
            tvTextView2.setTextSize(pixels);
            tvTextView3.setTextSize(pixels);
            tvTextView4.setTextSize(pixels);
            tvTextView1.setGravity(Gravity.CENTER_HORIZONTAL);
            tvTextView2.setGravity(Gravity.CENTER_HORIZONTAL);
            tvTextView3.setGravity(Gravity.CENTER_HORIZONTAL);
            tvTextView4.setGravity(Gravity.CENTER_HORIZONTAL);

            // Column widths are per-mille shares of w_factor: 150 + 3 × 290 = 1020 per mille. With
            // w_factor 1000 that is 150 and 290 pixels, since setWidth takes pixels.
            tvTextView1.setWidth(w_factor * 150 / 1000);
            tvTextView2.setWidth(w_factor * 290 / 1000);
            tvTextView3.setWidth(w_factor * 290 / 1000);
            tvTextView4.setWidth(w_factor * 290 / 1000);

            // Row 0 is the fixed header with the light blue background. Rows 1 and 2 read the
            // arrays at the same index, which is why index 0 of the arrays is never used.
            if (i == 0) {
                tvTextView1.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tvTextView2.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tvTextView3.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tvTextView4.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tvTextView1.setText("Item ");
                tvTextView2.setText("Group 1");
                tvTextView3.setText("Group 2");
                tvTextView4.setText("Single Premium");

            } else {
                tvTextView1.setBackgroundResource(R.drawable.tv_custom_background);
                tvTextView2.setBackgroundResource(R.drawable.tv_custom_background);
                tvTextView3.setBackgroundResource(R.drawable.tv_custom_background);
                tvTextView4.setBackgroundResource(R.drawable.tv_custom_background);
                tvTextView1.setText(String.valueOf(t_item[i]));
                tvTextView2.setText(String.valueOf(t_gr1[i]));
                tvTextView3.setText(String.valueOf(t_gr2[i]));
                tvTextView4.setText(String.valueOf(t_gr3[i]));

            }
            row.addView(tvTextView1);
            row.addView(tvTextView2);
            row.addView(tvTextView3);
            row.addView(tvTextView4);

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.addView(row, i);
        }
    }

    /**
     * Two-column variant for minors, with widths of 200 and 750 per mille of w_factor, for example
     * 200 and 750 pixels when w_factor is 1000.
     */
    private void createMaxNMedMinorTable() {

        TableLayout layout = findViewById(R.id.uw_maxNM);

        for (int i = 0; i <= 2; i++) {
            TableRow row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvTextView1 = new TextView(this);
            TextView tvTextView2 = new TextView(this);
            tvTextView1.setTextSize(pixels);
            tvTextView2.setTextSize(pixels);
            tvTextView1.setGravity(Gravity.CENTER_HORIZONTAL);
            tvTextView2.setGravity(Gravity.CENTER_HORIZONTAL);

            tvTextView1.setWidth(w_factor * 200 / 1000);
            tvTextView2.setWidth(w_factor * 750 / 1000);

            if (i == 0) {
                tvTextView1.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tvTextView2.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tvTextView1.setText("Item ");
                tvTextView2.setText("Plans Allowed");

            } else {
                tvTextView1.setBackgroundResource(R.drawable.tv_custom_background);
                tvTextView2.setBackgroundResource(R.drawable.tv_custom_background);
                // Only t_item and t_gr1 are shown, the two arrays getMaxNMed fills for minors.
                tvTextView1.setText(String.valueOf(t_item[i]));
                tvTextView2.setText(String.valueOf(t_gr1[i]));

            }
            row.addView(tvTextView1);
            row.addView(tvTextView2);

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.addView(row, i);
        }
    }

    /**
     * Maps the category index to its label; an index outside 0 to 3 returns an empty string.
     */
    private String getFemaleCategory(int femaleIndex1) {
        String femaleCategory = "";
        if (femaleIndex1 == 0) femaleCategory = "A-1 (Women with own income with ITR or under NMS)";
        else if (femaleIndex1 == 1)
            femaleCategory = "A-2 (Women with own income that can be ascertained)";
        else if (femaleIndex1 == 2)
            femaleCategory = "A-3 (Women with own income that cannot be ascertained)";
        else if (femaleIndex1 == 3)
            femaleCategory = "B-1 & 2 \n(House wife (Without income))";
        return femaleCategory;
    }

    /**
     * The thresholds are strict: a TRSA of exactly 5000000 gets the PFQ/CA text, and exactly
     * 2500000 needs no proof. Example: 3000000 exceeds 2500000 but not 5000000, so the PFQ/CA
     * certificate text is returned.
     */
    private String getIncProof(long trsa) {
        String proof = "";
        if (trsa > 5000000L) proof = "Form 16/Form 26AS/ITR for 3 Yrs.";
        else if (trsa > 2500000L) proof = "PFQ/CA\ncertificate.";
        else proof = "Not\nrequired";

        return proof;
    }


    /**
     * Returns the guideline for residence-group index 0 to 4. Any other index returns an empty
     * string, which setNRI_uw shows as blank.
     */
    private String getNriPrimaryUw(int uw_nriDropIndex1) {
        String guideLine = "";
        if (uw_nriDropIndex1 == 0)
            guideLine = "Insurance cover will be allowed without charging any Residence extra under:\n" +
                    "i) Plan 916 and 917 under single premium, where ASA is less than Single Premium paid i.e. where enhanced death benefit is form of multiple of single premium are not allowed.\n" +
                    "ii) Maximum policy term of 15 years.\n" +
                    "iii) Maximum S.A. of Rs-10 lacs only.\n" +
                    "iv) All pension plans without life cover allowed without any limit to NRIs only. FNIOs not allowed.\n" +
                    "NRIs and FNIOs residing in Group I & II countries will not be allowed insurance under other plans.";
        else if (uw_nriDropIndex1 == 1)
            guideLine = "Insurance cover will be allowed without charging any Residence extra under:\n" +
                    "i) Plan 816,817 and 818 under single premium, where ASA is less than Single Premium paid i.e.\nwhere enhanced death benefit is form of multiple of single premium are not allowed.\n" +
                    "ii) Maximum policy term of 15 years.\n" +
                    "iii) Maximum S.A. of Rs-25 lacs only.\n" +
                    "iv) All pension plans without life cover allowed without any limit to NRIs only. FNIOs not allowed.\n" +
                    "NRIs and FNIOs residing in Group I & II countries will not be allowed insurance under other plans.";
        else if (uw_nriDropIndex1 == 2)
            guideLine = "Insurance cover will be allowed with Residence extra of Rs.3 per thousand for maximum TRSA of Rs.150 lakhs. HIV report is required under specified countries as above, irrespective of sum proposed.\n" +
                    "i) All Plans are allowed except Pure Term Insurance Plans, Term Rider and CIR.\n" +
                    "ii) PWB and AB rider is allowed.\n" +
                    "iii) Pension plans not allowed to FNIOs.";
        else if (uw_nriDropIndex1 == 3)
            guideLine = "Insurance cover will be allowed with Residence extra of Rs.2 per thousand for maximum TRSA of Rs.250 lakhs. HIV report is required under specified countries as above, irrespective of sum proposed.\n" +
                    "i) Under all Plans except Pure Term Insurance, Term Rider and CIR.\n" +
                    "ii) PWB and AB rider is allowed.\n" +
                    "iii) Pension plans not allowed to FNIOs.\n" +
                    "Other Conditions for Residence Groups III & IV:\n" +
                    "Insurance cover will be allowed without charging any Residence extra under:\n" +
                    "i) Plan 816,817 and 818 under single premium, where ASA is less than Single Premium paid i.e.\n" +
                    "where enhanced death benefit is form of multiple of single premium are not allowed.\n" +
                    "ii) Maximum policy term of 15 years.\niii) Maximum S.A.->Group III : 150 lakhs ->Group IV : 250 lakhs\n" +
                    "iv) All pension plans without life cover allowed without any limit to NRIs only. FNIOs not allowed.";
        else if (uw_nriDropIndex1 == 4)
            guideLine = "Insurance cover will be allowed without charging any residence extra under all Plans in accordance with the existing guidelines applicable to NRI’s and FNIOs.\n" +
                    "Riders Allowed:\n" +
                    "NRIs & FNIOs : Term Rider, PWB and AB Rider.";

        return guideLine;

    }
}
