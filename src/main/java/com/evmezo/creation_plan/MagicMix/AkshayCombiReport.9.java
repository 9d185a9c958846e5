package com.evmezo.creation_plan.MagicMix;

import app.ui.listeners.IllustrationState;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import java.io.File;

public class AkshayCombiReport extends AppCompatActivity {

	public double bonusPercent;
	public int age;
	public long maturityAmount;
	public String customerName;
	public String planType;
	public Long baseAmount2;
	public File outputFile;
	/**
	 * Read once at construction; later changes to the static value are not reflected here.
	 */
	public final int mainPlanId = IllustrationState.r_mm_mainPlan;
	public int regTerm;
	public int discountPercent;
	public final String logTag;
	public Double firstYearRate;
	public Double baseTpGrowthRate;
	public final String[] labels;

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_pdf_share_open, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.bt_share_menu) {
			// The same customer, plan and age always produce the same name, so each export targets
			// the same file.
			String pdfName =  "Report_" + customerName + "_" + planType + "_" +
                    mainPlanId + "__Age_" + age + ".pdf";
			// When storage is unavailable, outputFile is not reassigned, so the export below uses
			// whatever it held before, possibly null.
			if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {
                outputFile = new File(getExternalFilesDir("Reports"), pdfName);
            } else {
				Log.v(logTag,"External Storage not available or you don't have permission to write");
            }
			exportReport(2);
		}

		if (id == R.id.bt_pdf_open) {
			String pdfName =  "Report_" + customerName + "_" + planType + "_" +
					mainPlanId + "__Age_" + age + ".pdf";
			if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {
				outputFile = new File(getExternalFilesDir("Reports"), pdfName);
			} else {
				Log.v(logTag,"External Storage not available or you don't have permission to write");
			}
			exportReport(1);
		}

		if (id == R.id.bt_profile_menu) {
			Intent intent = new Intent(AkshayCombiReport.this, ProfileDataEntry.class);
			startActivity(intent);
		}
		if (id == R.id.bt_about_menu_data) {
			Intent intent = new Intent(AkshayCombiReport.this, AboutActivity.class);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}

    // Sets maturityAmount for the given plan code; some secondary totals are computed but not kept.
    public final void computeTotal(long baseAmount, int plan_Code, Long bonus, Long bonus2) {
	    // Plan codes not listed leave maturityAmount unchanged; bonus and bonus2 are unboxed in
	    // most cases, so they must be non-null there.
	    switch (plan_Code) {

	        case 914:
                maturityAmount = baseAmount + bonus + bonus2;
                break;

            case 860:
                maturityAmount = baseAmount + bonus;
                break;

            case 822:
                maturityAmount = 0;
                break;

            case 915:
                maturityAmount = baseAmount + bonus + bonus2;
                break;

            case 916:
                // Any regTerm other than 9, 12 or 15 leaves maturityAmount at its previous value;
                // baseAmount2 must be non-null or unboxing throws.
                if (regTerm == 9) {
                    // e.g. baseAmount 100000, baseAmount2 50000, regTerm 9: round(50000 + 11000) =
                    // 61000.
                    maturityAmount = StrictMath.round(baseAmount2 + baseAmount*0.11);
                    StrictMath.round(baseAmount*0.15*2.0 + (baseAmount2 + baseAmount*0.11));
                } else if (regTerm == 12) {
                    maturityAmount = StrictMath.round(baseAmount2 + baseAmount*0.2);
                    StrictMath.round(baseAmount*0.15*3.0 + (baseAmount2 + baseAmount*0.2));
                } else if (regTerm == 15) {
                    maturityAmount = StrictMath.round(baseAmount2 + baseAmount*0.3);
                    StrictMath.round(baseAmount*0.15*4.0 + (baseAmount2 + baseAmount*0.3));
                }
                break;

            case 917:
                maturityAmount = baseAmount + bonus + bonus2;
                break;

            case 920:
                // 40% of the base plus both bonuses; e.g. 100000 gives 40000 before bonuses.
                maturityAmount = StrictMath.round(baseAmount*0.4 + bonus + bonus2);
                break;

            case 921:
                maturityAmount = StrictMath.round(baseAmount*0.4 + bonus + bonus2);
                break;

            case 932:
                maturityAmount = StrictMath.round(baseAmount*0.4 + bonus + bonus2);
                break;

            case 933:
                maturityAmount = StrictMath.round(baseAmount*1.0 + bonus + bonus2);
                break;

            case 934:
                // Options outside 1–4 give 0, so the full baseAmount is paid; option 3 gives 1 -
                // 5*0.1 = 0.5, i.e. 50000 of 100000 plus bonuses.
                double inc_Age =  (IllustrationState.r_tarun_opt == 1) ? 0 : (IllustrationState.r_tarun_opt == 2) ? 0.05 :
                            (IllustrationState.r_tarun_opt == 3) ? 0.1 :
                                (IllustrationState.r_tarun_opt == 4) ? 0.15 : 0 ;

                maturityAmount = StrictMath.round((1 - 5*inc_Age) * baseAmount + bonus + bonus2);
                break;


            case 936:
                maturityAmount = baseAmount + bonus + bonus2;
                break;

            case 943:
                // The passed bonus is ignored and replaced by bonusPercent of baseAmount,
                // truncated toward zero by the cast; e.g. 100000 at 7.5 gives 7500.
                bonus = (long) (baseAmount*bonusPercent/100);
                maturityAmount = baseAmount + bonus;
                break;

            case 944:
                bonus = (long) (baseAmount*bonusPercent/100);
                maturityAmount = baseAmount + bonus;
                break;

            case 945:
                maturityAmount = StrictMath.round(baseAmount*1.0 + bonus + bonus2);
                StrictMath.round(baseAmount*0.08*(100 - discountPercent) + (baseAmount + bonus + bonus2));
                break;

            case 947:
                // Terms other than 14–20 (even) give factor 1; regTerm 16 gives 1 - 0.7 = 0.3,
                // i.e. 30000 of 100000.
                double incr_T = (regTerm == 20) ? 0.45 : (regTerm == 18) ? 0.4 : (regTerm == 16) ? 0.35 :
                        (regTerm == 14) ? 0.3 : 0;

                maturityAmount = StrictMath.round((1 - 2*incr_T) * baseAmount + bonus + bonus2);
                break;

            case 948:
                double T_Ext = (regTerm == 20) ? 0.45 : (regTerm == 18) ? 0.4 : (regTerm == 16) ? 0.35 :
                        (regTerm == 14) ? 0.3 : 0;

                maturityAmount = StrictMath.round((1 - 2*T_Ext) * baseAmount + bonus + bonus2);
                break;

            case 863:
                maturityAmount = StrictMath.round(baseAmount*1.0 + bonus);
                break;
        }

    }

}
