package com.evmezo.creation_plan.NorvoVex;

import com.google.android.gms.ads.AdRequest;
import app.util.ReportFormHelper;

import androidx.core.content.ContextCompat;



import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.databinding.MixReportBinding;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.plan.listeners.CustPdfBinding;
import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;

import logging.LogUtil;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import text.MessageFormatter;

public class MixReport extends AppCompatActivity {
    public int deviceDisplayWidth;
    public String planName;
    public String memberName;
    public String customerName;
    public TextView firstYearPremiumTitle;
    public TextView subsequentYearPremiumTitle;
    public TextView headerRepName;
    public TextView headerHeading;
    public TextView ccHeadingText;
    public CircleImageView headerProfileImage;
    public CircleImageView headerImageView;
    public DecimalFormat moneyFormat;
    public Double irrRate;
    public CardView planListCard;
    public CardView irrCard;
    public TableLayout planTable;
    public TextView howPlanText1;
    public TextView howPlanText2;
    public TextView firstYearNoteText;
    public TextView howPlanText4;
    public MixReportBinding binding;
    public TextView extraNoteText;
    public TableLayout benefitTable;
    public int textSizeBase = IllustrationState.r_pixel;
    public int insuredCount = 0;
    public int baseYears = 0;
    public int currentYear = 0;
    public int maxPPT = 0;
    public int singlePremSum = 0;
    public int cCoverSaSum = 0;
    public int cirSaSum = 0;
    public int termRSaSum = 0;
    public int benefitTableRowCount = 0;
    public boolean hideIrr = false;
    public final String TAG2;
    public final String TAG;
    public final String[] monthArray;
    public final Long[] basicPremiumArray;
    public final Long[] basicPlusGstArray;
    public final Long[] basicGstArray;
    public final Long[] subsequentPremiumArray;
    public final Long[] subsequentPlusGstArray;
    public final Long[] subsequentSurrenderArray;
    public final int[] benefitNumberArray;
    public final String[] benefitNameArrayST;
    public final String[] benefitNameArrayST2;
    public final Long[] benefitNameArrayGCC;
    public final Long[] benefitNameArrayFCC;
    public final Long[] benefitNameArrayDSB;
    public final int[] benefitNameArrayT;
    public int maxTermLevelOne;
    public Long memberTasa;
    public Integer entryAge;
    public int progressEB_rate;
    public int iteretionLimit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("Plan Mix Report");
        super.onCreate(savedInstanceState);
        binding = MixReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        actionBar.n(true);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        // Scales the screen width to 1000 units per 1080 px, so the per-mille column shares below
        // scale with the screen. For example, 1080 px gives 1000 and 720 px gives 666 after
        // integer division.
        deviceDisplayWidth = displayWidth*1000/1080;

        // When r_premium is false the banner is shown and loaded; otherwise it is hidden and no
        // request is made.
        if (!IllustrationState.r_premium) {
            AdView adView = findViewById(R.id.adView_banner_mix_rep);
            adView.setVisibility(View.VISIBLE);
            AdRequest.Builder adConf = new AdRequest.Builder();
            AdRequest adRequest = adConf.build();
            adView.loadAd(adRequest);

        } else {
            AdView adView = findViewById(R.id.adView_banner_mix_rep);
            adView.setVisibility(View.GONE);
        }


        // Missing profile keys fall back to empty strings, so the profile fields in shared state
        // are never null after this.
        SharedPreferences sharedPreferences = this.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        IllustrationState.r_p_name = sharedPreferences.getString("p_name", "");

        IllustrationState.r_p_designation = sharedPreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedPreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedPreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedPreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedPreferences.getString("p_mobile", "");

        headerImageView = binding.includeProfile.iconReportProfile;

        // DecimalFormat uses only the last grouping interval in a pattern, so values group by
        // three: 1234567 prints as 1,234,567.
        moneyFormat = new DecimalFormat("##,##,##,##,###");
        planName = IllustrationState.r_pm_suffix[1];
        memberName = IllustrationState.r_pm_name[1];

        firstYearPremiumTitle = findViewById(R.id.tv_mr_f_y_premium);
        subsequentYearPremiumTitle = findViewById(R.id.tv_mr_s_y_premium);

        headerProfileImage = binding.includeMixRepHeader.ivImgProfileRep;
        planListCard = findViewById(R.id.intro_card_mr_planList_table);
        howPlanText1 = (TextView) findViewById(R.id.tv_how_plan_mr_1);
        howPlanText2 = findViewById(R.id.tv_how_plan_mr_2);
        firstYearNoteText = findViewById(R.id.tv_how_plan_mr_3);
        howPlanText4 = findViewById(R.id.tv_how_plan_mr_4);
        extraNoteText = findViewById(R.id.tv_how_plan_mr_5);
        headerHeading = binding.includeMixRepHeader.tvEVHeadingRep;
        ccHeadingText = findViewById(R.id.tv_mix_rep_cc_head);
        benefitTable = findViewById(R.id.mr_cCover_table);
        // Reads the text size again here, because the field initializer ran before this method.
        textSizeBase = IllustrationState.r_pixel;

        irrCard = findViewById(R.id.crd_mr_irr);
        headerRepName = binding.includeMixRepHeader.tvEVRepName;
        currentYear = Calendar.getInstance().get(Calendar.YEAR);

        planTable = findViewById(R.id.mr_plan_table_report);

        computePlanValues(IllustrationState.r_pm_planCount);

        // Suffix positions 0 and 2 set baseYears to 1, which selects the male icon for a single
        // member; any other position selects the female icon.
        int plnSuffixPos = IllustrationState.r_pm_suffix_position[1];
        if (plnSuffixPos == 0 || plnSuffixPos == 2) baseYears = 1;
        else baseYears = 2;

        // Reads the member count already held in shared state. It is recomputed from the plan list
        // further down, after this header is set.
        if (IllustrationState.r_pm_member_count == 1) {
            insuredCount = 0;
            customerName = planName + " " + memberName;
            if (baseYears == 1) {
                headerProfileImage.setImageResource(R.drawable.icons_businessman_100);
            } else headerProfileImage.setImageResource(R.drawable.icons_woman_profile_100);
        } else {
            insuredCount = 1;
            customerName = MessageFormatter.appendAndBuild(new StringBuilder().append(planName).append(" "),
                    memberName, " and family");
            headerProfileImage.setImageResource(R.drawable.icons_family_1_100);
        }

        // Slots 1 to 4 hold the yearly, half-yearly, quarterly and monthly totals; slot 0 is not
        // used. They are zeroed before summing because the plan loop only adds to them.
        basicPremiumArray[1] = 0l;
        basicPlusGstArray[1] = 0l;
        basicGstArray[1] = 0l;

        basicPremiumArray[2] = 0l;
        basicPlusGstArray[2] = 0l;
        basicGstArray[2] = 0l;

        basicPremiumArray[3] = 0l;
        basicPlusGstArray[3] = 0l;
        basicGstArray[3] = 0l;

        basicPremiumArray[4] = 0l;
        basicPlusGstArray[4] = 0l;
        basicGstArray[4] = 0l;

        subsequentPremiumArray[1] = 0l;
        subsequentSurrenderArray[1] = 0l;
        subsequentPlusGstArray[1] = 0l;

        subsequentPremiumArray[2] = 0l;
        subsequentSurrenderArray[2] = 0l;
        subsequentPlusGstArray[2] = 0l;

        subsequentPremiumArray[3] = 0l;
        subsequentSurrenderArray[3] = 0l;
        subsequentPlusGstArray[3] = 0l;

        subsequentPremiumArray[4] = 0l;
        subsequentSurrenderArray[4] = 0l;
        subsequentPlusGstArray[4] = 0l;

        // Plans are 1-based, from 1 to planCount. A single-premium plan (flag 1) adds only to the
        // yearly first-year slots and nothing to the subsequent-year arrays.
        for (int xx = 1; xx < IllustrationState.r_pm_planCount + 1; xx++) {

            if (IllustrationState.r_pm_singlePrem_flag[xx] != 1) {

                long pa = basicPremiumArray[1];
                long pb = IllustrationState.r_pm_ybp[xx];

                basicPremiumArray[1] = ReportFormHelper.addLongs(pa, pb);

                long pc = basicPremiumArray[2];
                long pd = IllustrationState.r_pm_hbp[xx];

                basicPremiumArray[2] = ReportFormHelper.addLongs(pc, pd);

                long pe = basicPremiumArray[3];
                long pf = IllustrationState.r_pm_qbp[xx];

                basicPremiumArray[3] = ReportFormHelper.addLongs(pe, pf);

                long pg = basicPremiumArray[4];
                long ph = IllustrationState.r_pm_mbp[xx];

                basicPremiumArray[4] = ReportFormHelper.addLongs(pg, ph);

                // basicPlusGstArray collects the *fgst values and feeds the GST column, while
                // basicGstArray collects the *ftp values and feeds the Total column.
                long pi = basicPlusGstArray[1];
                long pj = IllustrationState.r_pm_yfgst[xx];

                basicPlusGstArray[1] = ReportFormHelper.addLongs(pi, pj);

                long pk = basicPlusGstArray[2];
                long pl = IllustrationState.r_pm_hfgst[xx];

                basicPlusGstArray[2] = ReportFormHelper.addLongs(pk, pl);

                long pm = basicPlusGstArray[3];
                long pn = IllustrationState.r_pm_qfgst[xx];

                basicPlusGstArray[3] = ReportFormHelper.addLongs(pm, pn);

                long po = basicPlusGstArray[4];
                long pp = IllustrationState.r_pm_mfgst[xx];

                basicPlusGstArray[4] = ReportFormHelper.addLongs(po, pp);

                long pq = basicGstArray[1];
                long pr = IllustrationState.r_pm_yftp[xx];
                basicGstArray[1] = ReportFormHelper.addLongs(pq, pr);

                long ps = basicGstArray[2];
                long pt = IllustrationState.r_pm_hftp[xx];
                basicGstArray[2] = ReportFormHelper.addLongs(ps, pt);

                long pu = basicGstArray[3];
                long pv = IllustrationState.r_pm_qftp[xx];
                basicGstArray[3] = ReportFormHelper.addLongs(pu, pv);

                long pw = basicGstArray[4];
                long px = IllustrationState.r_pm_mftp[xx];
                basicGstArray[4] = ReportFormHelper.addLongs(pw, px);

                long py = subsequentPremiumArray[1];
                long pz = IllustrationState.r_pm_ysbp[xx];

                subsequentPremiumArray[1] = ReportFormHelper.addLongs(py, pz);

                long qa = subsequentPremiumArray[2];
                long qb = IllustrationState.r_pm_hsbp[xx];

                subsequentPremiumArray[2] = ReportFormHelper.addLongs(qa, qb);

                long qc = subsequentPremiumArray[3];
                long qd = IllustrationState.r_pm_qsbp[xx];

                subsequentPremiumArray[3] = ReportFormHelper.addLongs(qc, qd);

                long qe = subsequentPremiumArray[4];
                long qf = IllustrationState.r_pm_msbp[xx];

                subsequentPremiumArray[4] = ReportFormHelper.addLongs(qe, qf);

                // subsequentPlusGstArray feeds the subsequent GST column, and
                // subsequentSurrenderArray feeds the subsequent Total column.
                long qg = subsequentPlusGstArray[1];
                long qh = IllustrationState.r_pm_ysgst[xx];
                subsequentPlusGstArray[1] = ReportFormHelper.addLongs(qg, qh);

                long qi = subsequentPlusGstArray[2];
                long qj = IllustrationState.r_pm_hsgst[xx];
                subsequentPlusGstArray[2] = ReportFormHelper.addLongs(qi, qj);

                long qk = subsequentPlusGstArray[3];
                long ql = IllustrationState.r_pm_qsgst[xx];
                subsequentPlusGstArray[3] = ReportFormHelper.addLongs(qk, ql);

                long qm = subsequentPlusGstArray[4];
                long qn = IllustrationState.r_pm_msgst[xx];
                subsequentPlusGstArray[4] = ReportFormHelper.addLongs(qm, qn);

                long qo = subsequentSurrenderArray[1];
                long qp = IllustrationState.r_pm_ystp[xx];
                subsequentSurrenderArray[1] = ReportFormHelper.addLongs(qo, qp);

                long qq = subsequentSurrenderArray[2];
                long qr = IllustrationState.r_pm_hstp[xx];
                subsequentSurrenderArray[2] = ReportFormHelper.addLongs(qq, qr);

                long qs = subsequentSurrenderArray[3];
                long qt = IllustrationState.r_pm_qstp[xx];
                subsequentSurrenderArray[3] = ReportFormHelper.addLongs(qs, qt);

                long qu = subsequentSurrenderArray[4];
                long qv = IllustrationState.r_pm_mstp[xx];
                subsequentSurrenderArray[4] = ReportFormHelper.addLongs(qu, qv);

            } else {
                long pa = basicPremiumArray[1];
                long pb = IllustrationState.r_pm_ybp[xx];

                basicPremiumArray[1] = ReportFormHelper.addLongs(pa, pb);

                long pi = basicPlusGstArray[1];
                long pj = IllustrationState.r_pm_yfgst[xx];
                basicPlusGstArray[1] = ReportFormHelper.addLongs(pi, pj);

                long pq = basicGstArray[1];
                long pr = IllustrationState.r_pm_yftp[xx];
                basicGstArray[1] = ReportFormHelper.addLongs(pq, pr);
            }
        }

        //--First year premium table
        TableLayout customerTable = (TableLayout) findViewById(R.id.mr_f_y_p_table);
        firstYearPremiumTitle.setText("First Year Premium");
        subsequentYearPremiumTitle.setText("Subsequent Year Premium");
        monthArray[1] = "Yearly";
        monthArray[2] = "Half Yearly";
        monthArray[3] = "Quarterly";
        monthArray[4] = "Monthly";
        TableRow tr;
        TextView t4v;
        // The helper adds the total column to the row, the row to the table and returns the next index
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(tr, t4v, customerTable, tr, i, i, 1)) {


            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView t1v = new TextView(this);
            TextView t2v = new TextView(this);
            TextView t3v = new TextView(this);
            t4v = new TextView(this);
            t1v.setTextSize(this.textSizeBase);
            t2v.setTextSize(this.textSizeBase);
            t3v.setTextSize(this.textSizeBase);
            t4v.setTextSize(this.textSizeBase);
            // Widths are shares out of 1000 of the scaled width: 250 for mode, 280 for basic, 200
            // for GST and 280 for total.
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 280, 1000, t2v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 250, 1000, t1v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 200, 1000, t3v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 280, 1000, t4v);

            t2v.setGravity(Gravity.CENTER);
            t1v.setGravity(Gravity.CENTER);
            t3v.setGravity(Gravity.CENTER);
            t4v.setGravity(Gravity.CENTER);
            // Row 0 is the header row; rows 1 to 4 take their mode label from monthArray at the
            // same index.
            if (i == 0) {
                t1v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t3v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t4v.setBackgroundResource(R.drawable.tv_newcol_tinted);

                t1v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t2v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t3v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t4v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));

                t1v.setText("Mode\n ");
                t2v.setText("Basic\nPremium");
                t3v.setText("GST\n");
                t4v.setText("Total\nPremium");

            } else {
                t1v.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                t2v.setBackgroundResource(R.drawable.tv_custom_background);
                t3v.setBackgroundResource(R.drawable.tv_custom_background);
                t4v.setBackgroundResource(R.drawable.tv_custom_background);

                t1v.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                t1v.setText(String.valueOf(monthArray[i]));

                t2v.setText(String.valueOf(basicPremiumArray[i]));
                t3v.setText(String.valueOf(basicPlusGstArray[i]));
                t4v.setText(String.valueOf(basicGstArray[i]));
            }

            // Only the first three columns are added here; the fourth is added by the loop's
            // update helper.
            ReportFormHelper.buildTableRow(tr, 1, t1v, t2v, t3v);
        }
        //--End

        //--Subsequent year premium table
        TableLayout customerTable_2 = findViewById(R.id.mr_s_y_p_table);
        monthArray[1] = "Yearly";
        monthArray[2] = "Half Yearly";
        monthArray[3] = "Quarterly";
        monthArray[4] = "Monthly";
        // Built the same way as the first-year table, but from the subsequent-year sums, which
        // exclude single-premium plans.
        for (int i = 0; i < 5; i = CommonUtils.addRowWithCell(tr, t4v, customerTable_2, tr, i, i, 1)) {


            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView t1v = new TextView(this);
            TextView t2v = new TextView(this);
            TextView t3v = new TextView(this);
            t4v = new TextView(this);

            t1v.setTextSize(this.textSizeBase);
            t2v.setTextSize(this.textSizeBase);
            t3v.setTextSize(this.textSizeBase);
            t4v.setTextSize(this.textSizeBase);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 280, 1000, t2v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 250, 1000, t1v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 200, 1000, t3v);
            CalcHelper.setProportionalWidth(deviceDisplayWidth, 280, 1000, t4v);

            t2v.setGravity(Gravity.CENTER);
            t1v.setGravity(Gravity.CENTER);
            t3v.setGravity(Gravity.CENTER);
            t4v.setGravity(Gravity.CENTER);
            if (i == 0) {
                t1v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t2v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t3v.setBackgroundResource(R.drawable.tv_newcol_tinted);
                t4v.setBackgroundResource(R.drawable.tv_newcol_tinted);

                t1v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t2v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t3v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t4v.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));

                t1v.setText("Mode\n ");
                t2v.setText("Basic\nPremium");
                t3v.setText("GST\n");
                t4v.setText("Total\nPremium");

            } else {
                t1v.setBackgroundResource(R.drawable.tv_newcol_tinted_light);
                t2v.setBackgroundResource(R.drawable.tv_custom_background);
                t3v.setBackgroundResource(R.drawable.tv_custom_background);
                t4v.setBackgroundResource(R.drawable.tv_custom_background);
                t1v.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                t1v.setText(String.valueOf(monthArray[i]));

                t2v.setText(String.valueOf(subsequentPremiumArray[i]));
                t3v.setText(String.valueOf(subsequentPlusGstArray[i]));
                t4v.setText(String.valueOf(subsequentSurrenderArray[i]));
            }

            ReportFormHelper.buildTableRow(tr, 1, t1v, t2v, t3v);
        }


        //--Add member details to MemberTable--
        int planLength = IllustrationState.r_pm_planCount;
        String[] KeyWord = new String[planLength];

        Log.d(TAG, CommonUtils.concatIntAndString(planLength, "Length: "));

        for (int xx = 0; xx < planLength; xx++) {
            // Plans are grouped into members by suffix + name + age joined with no separator, e.g.
            // "Mr" + "Ram" + "30" gives "MrRam30". KeyWord is 0-based while the plan arrays are
            // 1-based, hence xx + 1.
            KeyWord[xx] = IllustrationState.r_pm_suffix[xx + 1] + IllustrationState.r_pm_name[xx + 1] +
                    IllustrationState.r_pm_age[xx + 1];

            Log.d(TAG, CommonUtils.buildIntString(xx, "KeyWord:", "-").append(KeyWord[xx]).toString());
        }

        // Counts how many plans each member key has; the count becomes that member's policy count.
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < planLength; i++) {
            String key = KeyWord[i];

            if (map.containsKey(key)) {
                map.put(key, map.get(key) + 1);
            } else {
                map.put(key, 1);
            }
        }

        // Member ids are handed out in HashMap iteration order, which is not insertion order, so
        // member numbers need not follow the order of the plans.
        int a = 1;
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            Log.d(TAG, entry.getKey() + " - " + entry.getValue() + " times");

            String kWord = entry.getKey();
            // When several plans share a key, each one rewrites the same member slot, so the
            // category and max non-medical SA come from the last matching plan.
            for (int i = 0; i < planLength; i++) {
                if (KeyWord[i].equals(kWord)) {
                    LogUtil.appendAndLog(new StringBuilder("i:").append(i + 1).append(" MemberId:").append(a).append(" Age:"),
                            IllustrationState.r_pm_member_age[i + 1], TAG);
                    // Plan arrays are indexed by plan number and member arrays by member id a, so
                    // this maps each plan to its member.
                    IllustrationState.r_pm_member_id[(i + 1)] = a;
                    IllustrationState.r_pm_memberUnique_id[a] = a;
                    IllustrationState.r_pm_member_age[a] = IllustrationState.r_pm_age[(i + 1)];
                    IllustrationState.r_pm_member_name[a] = IllustrationState.r_pm_name[(i + 1)];
                    IllustrationState.r_pm_member_suffix[a] = IllustrationState.r_pm_suffix[(i + 1)];
                    IllustrationState.r_pm_member_policyCount[a] = entry.getValue();
                    //--To get Category Id of member.
                    IllustrationState.r_pm_memberMedCatId[a] =
                            CustPdfBinding.getMedCategory(
                                    IllustrationState.r_pm_jobCatId[(i + 1)],
                                    IllustrationState.r_pm_medIncId[(i + 1)],
                                    IllustrationState.r_pm_medEduId[(i + 1)],
                                    IllustrationState.r_pm_age[(i + 1)]
                            );

                    //--For Max NonMedical SA--
                    IllustrationState.r_pm_memberMaxNM_sa[a] =
                            CustPdfBinding.getMaxNonMed_11_22(
                                    IllustrationState.r_pm_memberMedCatId[a],
                                    IllustrationState.r_pm_age[(i + 1)],
                                    IllustrationState.r_pm_planNo[(i + 1)],
                                    false);

                    // Same lookup as above with the final flag set to true, stored separately from
                    // the plain max non-medical SA.
                    IllustrationState.r_pm_memberMaxNM_sa_vMer[a] =
                            CustPdfBinding.getMaxNonMed_11_22(
                                    IllustrationState.r_pm_memberMedCatId[a],
                                    IllustrationState.r_pm_age[(i + 1)],
                                    IllustrationState.r_pm_planNo[(i + 1)],
                                    true);

                    IllustrationState.r_pm_memberMedCatName[a] = CustPdfBinding.getCatName(IllustrationState.r_pm_memberMedCatId[a]);

                }
            }

            a += 1;
        }
        // The number of distinct keys equals the number of members found.
        int mapSize = map.keySet().size();

        Log.d(TAG, "Count:" + String.valueOf(mapSize));
        for (int ss = 1; ss < mapSize + 1; ss++) {
            Log.d(TAG, "MemberTable-Name:" + IllustrationState.r_pm_member_name[ss] + " MemberId:" +
                    IllustrationState.r_pm_memberUnique_id[ss] + " MembAge:" + IllustrationState.r_pm_member_age[ss]);
        }

        for (int ss = 1; ss < planLength + 1; ss++) {
            Log.d(TAG, "FullTable-Name:" + IllustrationState.r_pm_name[ss] + " MemberId:" +
                    IllustrationState.r_pm_member_id[ss] + " MembAge:" + IllustrationState.r_pm_age[ss]);
        }

        // From here on the member count is the number of distinct keys, and the member loops below
        // rely on it.
        IllustrationState.r_pm_member_count = mapSize;

        // The chained assignment sets member 1's tasa to 0 and keeps that 0 as the starting value
        // for every member.
        Long firstMemberTasa = IllustrationState.r_pm_member_tasa[1] = 0L;
        // Cleared before the loop, so only a plan 867 in the current list sets the flag.
        IllustrationState.r_pensionPlusAdded = false;
        int bpCount = 0;
        for (int xx = 1; xx < IllustrationState.r_pm_planCount + 1; xx++) {

            //--SA factor by plan number; other plans keep their current factor
            switch (IllustrationState.r_pm_planNo[xx]){
                case 849: case 852: case 859: case 866: case 870: case 871: case 873: case 874:
                case 905: case 935: case 955:
                    // A factor of 1 counts the full SA toward the member's tasa, and a factor of 0
                    // leaves the plan out of it.
                    IllustrationState.r_pm_saFactor[xx] = 1d;
                    break;
                case 857: case 858: case 867: case 872:
                    IllustrationState.r_pm_saFactor[xx] = 0d;
                    break;
                default:
                    break;
            }

            int planNo = IllustrationState.r_pm_planNo[xx];
            if (planNo == 867) {
                    // Term runs to age 100, e.g. entry age 35 gives 65.
                    maxTermLevelOne = 100 - entryAge;
                    IllustrationState.r_pensionPlusAdded = true;
            }
            else if (planNo == 870 || planNo == 871){
                // Two years past the plan term, e.g. term 20 gives 22.
                maxTermLevelOne = (IllustrationState.r_pm_term[xx]) + 2;
            }

            int countRow = IllustrationState.r_pm_rowNumber[xx];
            // Plans 867, 870 and 871 assign maxTermLevelOne outright, so a later one can replace a
            // larger value set by an earlier plan before this row-count check raises it again.
            if (countRow > maxTermLevelOne) {
                maxTermLevelOne = countRow;
            }


            int ptt = IllustrationState.r_pm_ppt[xx];
            if (ptt > maxPPT) {
                maxPPT = ptt;
            }

            // Only single-premium plans add to this sum, using their yearly first-year total.
            if (IllustrationState.r_pm_singlePrem_flag[xx] == 1) {
                singlePremSum = (int) (IllustrationState.r_pm_yftp[xx] + singlePremSum);
            }

            // Each plan 905 adds one benefit-table row. Rows start at 1, and bpCount and
            // benefitTableRowCount advance together.
            if (IllustrationState.r_pm_planNo[xx] == 905) {
                cCoverSaSum = (int) (IllustrationState.r_pm_sa[xx] + cCoverSaSum);
                int prTe = IllustrationState.r_pm_term[xx];
                IllustrationState.r_pm_cCover[xx] = true;

                benefitTableRowCount += 1;
                bpCount += 1;
                benefitNumberArray[bpCount] = bpCount;
                benefitNameArrayST2[bpCount] = IllustrationState.r_pm_name[xx];
                benefitNameArrayST[bpCount] = IllustrationState.r_pm_suffix[xx];
                benefitNameArrayT[bpCount] = IllustrationState.r_pm_term[xx];

                benefitNameArrayGCC[bpCount] = IllustrationState.r_pm_sa[xx];
                // The 0.25 and 0.01 rates are applied to the plan's SA for the two extra benefit
                // columns.
                benefitNameArrayFCC[bpCount] = CalcHelper.roundProduct(IllustrationState.r_pm_sa[xx].longValue(), 0.25);
                benefitNameArrayDSB[bpCount] = CalcHelper.roundProduct(IllustrationState.r_pm_sa[xx].longValue(), 0.01);
            } else {
                IllustrationState.r_pm_cCover[xx] = false;
            }

            if (IllustrationState.r_pm_cir_flag[xx] == 1) {
                cirSaSum = (int) (IllustrationState.r_pm_cir_sa[xx] + cirSaSum);
            }

            if (IllustrationState.r_pm_termR_flag[xx] == 1) {
                termRSaSum = (int) (IllustrationState.r_pm_termR_sa[xx] + termRSaSum);
            }

            // Any plan 955 or 859 in the mix hides the IRR for the whole report.
            if (IllustrationState.r_pm_planNo[xx] == 955 || IllustrationState.r_pm_planNo[xx] == 859) {
                hideIrr = true;
            }
        }


        //--For Member Summary
        for (int j = 1; j < IllustrationState.r_pm_member_count + 1; j++) {
            // This key must be built exactly as KeyWord above; if the formats differ, no plan
            // matches and the member row stays empty.
            String matchKey = IllustrationState.r_pm_member_suffix[j] + IllustrationState.r_pm_member_name[j] +
                    IllustrationState.r_pm_member_age[j];
            IllustrationState.r_pm_member_tasa[j] = firstMemberTasa;
            IllustrationState.r_pm_memberTot_sa[j] = 0l;
            IllustrationState.r_pm_memberTot_prem[j] = 0l;
            // Suffix and name are cleared and then refilled only from matching plans, so a member
            // with no match shows blanks.
            IllustrationState.r_pm_member_suffix[j] = "";
            IllustrationState.r_pm_member_name[j] = "";

            for (int i = 1; i < IllustrationState.r_pm_planCount + 1; i++) {
                String tempKey = IllustrationState.r_pm_suffix[i] + IllustrationState.r_pm_name[i] +
                        IllustrationState.r_pm_age[i];
                if (matchKey.equals(tempKey)) {
                    IllustrationState.r_pm_memberNo[j] = j;
                    IllustrationState.r_pm_member_name[j] = IllustrationState.r_pm_name[i];
                    IllustrationState.r_pm_member_suffix[j] = IllustrationState.r_pm_suffix[i];
                    IllustrationState.r_pm_member_age[j] = IllustrationState.r_pm_age[i];
                    IllustrationState.r_pm_memberTot_sa[j] = IllustrationState.r_pm_memberTot_sa[j] + IllustrationState.r_pm_sa[i];
                    IllustrationState.r_pm_memberTot_prem[j] = IllustrationState.r_pm_memberTot_prem[j] + IllustrationState.r_pm_yftp[i];

                    if(IllustrationState.r_pm_termR_flag[i] == 1){
                        // Rider plans add their rider SA on top of the factored SA. For example,
                        // factor 1, SA 500000 and rider SA 200000 add 700000; with factor 0 only
                        // the 200000 counts. The cast to long drops any fraction.
                        IllustrationState.r_pm_member_tasa[j] = IllustrationState.r_pm_member_tasa[j] +
                                (long) (IllustrationState.r_pm_saFactor[i] * IllustrationState.r_pm_sa[i] + IllustrationState.r_pm_termR_sa[i]);
                    }else {
                        IllustrationState.r_pm_member_tasa[j] = IllustrationState.r_pm_member_tasa[j] + (long) (IllustrationState.r_pm_saFactor[i] * IllustrationState.r_pm_sa[i]);
                    }

                    Log.d(TAG2, "MemberCount:" + IllustrationState.r_pm_member_count + " PlanCount" + IllustrationState.r_pm_planCount);
                    Log.d(TAG2, "Plan-i=" + i + " Member-j=" + j + " Name:" + IllustrationState.r_pm_member_name[j] +
                            " Name2:" + IllustrationState.r_pm_name[i]);
                }

            }

        }
        //--End

        //--Member summary table
        customerTable = binding.includeMixRepHeader.custSmrytable;

        // Row 0 is the header and rows 1 to memberCount are the members, so the loop runs
        // memberCount + 1 times.
        for (int i = 0; i < IllustrationState.r_pm_member_count + 1; i = i + 1) {

            tr = new TableRow(this);

            // Zero margins on every side; the same params are reused for the row and for each
            // cell.
            TableRow.LayoutParams params_tr_15dp = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0);

            tr.setLayoutParams(params_tr_15dp);
            TextView t1v = new TextView(this);

            TextView t2v = new TextView(this);
            TextView t3v = new TextView(this);
            t4v = new TextView(this);
            TextView t5v = new TextView(this);

            t1v.setTextSize(textSizeBase - 3);
            t2v.setTextSize(textSizeBase - 3);
            t3v.setTextSize(textSizeBase - 3);
            t4v.setTextSize(textSizeBase - 3);
            t5v.setTextSize(textSizeBase - 3);
            t4v.setTextSize(textSizeBase - 3);
            t1v.setGravity(Gravity.CENTER_HORIZONTAL);
            t2v.setGravity(Gravity.START);
            t3v.setGravity(Gravity.CENTER_HORIZONTAL);
            t4v.setGravity(Gravity.CENTER_HORIZONTAL);
            t5v.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == 0) {
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 80, 1000, t1v);
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 300, 1000, t2v);
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 90, 1000, t3v);
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 170, 1000, t4v);
                CalcHelper.setProportionalWidth(deviceDisplayWidth, 200, 1000, t5v);

                t1v.setBackgroundResource(R.drawable.tv_underline);
                t2v.setBackgroundResource(R.drawable.tv_underline);
                t3v.setBackgroundResource(R.drawable.tv_underline);
                t4v.setBackgroundResource(R.drawable.tv_underline);
                t5v.setBackgroundResource(R.drawable.tv_underline);

                t1v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t2v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t3v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t4v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t5v.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

                t1v.setText("No:");
                t2v.setText("Name");
                t3v.setText("Age");
                t5v.setText("Tot SA");
                t4v.setText("Tot Prem");

            } else {
                t1v.setBackgroundResource(R.drawable.tv_underline);
                t2v.setBackgroundResource(R.drawable.tv_underline);
                t3v.setBackgroundResource(R.drawable.tv_underline);
                t5v.setBackgroundResource(R.drawable.tv_underline);
                t4v.setBackgroundResource(R.drawable.tv_underline);

                t1v.setText(String.valueOf(IllustrationState.r_pm_memberNo[i]));
                t2v.setText(String.valueOf(IllustrationState.r_pm_member_suffix[i] + " " + IllustrationState.r_pm_member_name[i]));
                t3v.setText(String.valueOf(IllustrationState.r_pm_member_age[i]));
                t5v.setText("Tot SA");
                t4v.setText(String.valueOf(IllustrationState.r_pm_memberTot_prem[i]));
            }

            tr.setGravity(Gravity.CENTER_HORIZONTAL);
            tr.addView(t1v, params_tr_15dp);
            tr.addView(t2v, params_tr_15dp);
            tr.addView(t3v, params_tr_15dp);
            tr.addView(t4v, params_tr_15dp);
            // Inserting at index i keeps the rows in loop order ahead of any children the layout
            // already has.
            customerTable.addView(tr, i);
        }

        maxTermLevelOne = maxTermLevelOne;


        // These calls come after the plan loop, so maxTermLevelOne already holds its final value.
        accumulateTotals();
        accumulateReturns(maxTermLevelOne);
        updateIrr(maxTermLevelOne);

        if (!IllustrationState.r_hidePlanDetails) {
            populatePlanTable();
        } else {
            planListCard.setVisibility(View.GONE);
        }

        buildBenefitTable();
        addTotalsFooter();
        // The benefit table is only filled when at least one plan 905 was found.
        if (benefitTableRowCount > 0) {
            populateBenefitTable();
        }
        buildReportText();

        fillHeaderTexts();
        fillNoteTexts();

        showProfileSection();
        // The header image is only shown once a customer image has been uploaded.
        if (IllustrationState.r_custImgUploaded) {
            showHeaderImage();
        }
    }


}
