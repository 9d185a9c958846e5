/*
 * Holds illustration inputs and computed results as public static fields of one final class that
 * has no methods, so every reader and writer shares a single copy for as long as the class stays
 * loaded. Other code fills these fields and reads them back later. The class enforces no call
 * order, validation or reset, so a value stays until something overwrites it. Scalar fields carry
 * starting defaults, and fixed-length arrays hold values per row, member or year, with each
 * array's length setting its largest usable index. None of the fields is volatile and nothing here
 * synchronizes, so visibility between threads depends entirely on the callers.
 */
package app.ui.listeners;

import java.util.Date;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. Instances carry
 * no state of their own, because every field is static.
 */
public final class IllustrationState {

    /**
     * Only r_age has an initializer in this declaration. r_ppt, r_term, r_totIncome and r_profTax
     * start at the int default of 0.
     */
    public static int r_age = 30, r_ppt, r_term, r_totIncome, r_profTax;
    /**
     * r_dob starts as an empty string rather than null, so string operations on it work before a
     * date is stored.
     */
    public static String r_dob = "";
    public static int r_pixel = 12;
    public static boolean r_dob_flag = false;

    public static String r_name = "";
    /**
     * Boxed Double and Long fields like this one start non-null, so auto-unboxing in arithmetic
     * works until some code stores null there, and then unboxing throws NullPointerException.
     */
    public static Double r_tp = 0.0;

    /**
     * 0l is a long literal, boxed here to a Long with the value 0.
     */
    public static Long r_sa = 0l;

    public static Double r_bon_rate = 0.0, r_d_bon_rate = 0.0;
    public static int r_disp_w = 0, r_disp_h=0;
    /**
     * Each (double) 0 cast boxes to Double 0.0, the same value as the 0.0 literals used elsewhere.
     */
    public static Double r_addb = (double) 0, r_cir_m = (double) 0, r_cir_f = (double) 0;
    public static String r_select_dab = "";
    public static int r_plan_no = 0;
    public static String r_plan_name = "";
    public static String r_suffix = "";
    public static int r_min_age = 0;
    public static int r_single_premium_flag = 0;
    /**
     * r_single_premium_flag and r_single_premium are separate fields, and nothing in this class
     * keeps the int form and the boolean form in step, so readers of one see no change made
     * through the other.
     */
    public static boolean r_single_premium = false;
    public static Long r_cir_sa = 0l;
    public static String r_gender = "";
    public static int r_cir_flag = 0;
    /**
     * Has no initializer, so it starts at 0 like the explicitly initialized flags around it.
     */
    public static int r_umg_fab_tag;
    public static int r_term_flag = 0;
    public static Long r_termSA = 0l;
    public static Double r_term_tp = 0.0;
    public static int r_ab_flag = 0, r_abdb_rider_flag = 0, r_ab_rider_flag = 0, r_prop_age = 0;
    public static Long r_ab_sa = 0l;
    public static int r_showSV_flag = 0;
    public static int r_minor_flag = 0;
    /**
     * Settlement, tax benefit and pwb follow the same pattern as single premium: an int flag with
     * a boolean twin, each holding its own independent value.
     */
    public static int r_settlement_flag = 0;
    public static boolean r_settlementFlag = false;
    public static int r_taxbenefit_flag = 0;
    public static boolean r_taxBenefitFlag = false;
    public static int r_pwb_flag = 0;
    public static boolean r_pwb = false;
    public static Double r_pwb_tp = 0.0;
    public static Double r_settlement_rate = 0.0;
    public static int r_settlement_year = 0;

    public static int r_tax_slab = 30;
    public static Double r_tax_rate = 0.318;

    /**
     * The array lengths fix the valid index ranges: r_p_gsv and r_b_gsv accept 0 to 104, r_gsv
     * through r_ssv accept 0 to 49, and r_anand_2a accepts 0 to 109. Elements stay null until
     * written, so unboxing an unfilled slot throws NullPointerException.
     */
    public static Double[] r_p_gsv = new Double[105], r_b_gsv = new Double[105],
            r_gsv = new Double[50], r_gsv_b_917 = new Double[50], r_b_sv = new Double[50],
            r_ssv = new Double[50], r_anand_2a = new Double[110];
    /**
     * Unlike the Double arrays above, this int array starts filled with 0, so reading an unfilled
     * slot returns zero instead of failing.
     */
    public static int[] r_fab_rate = new int[110];
    public static int r_tarun_opt = 4;
    /**
     * The feature and label arrays come in matched pairs of equal length, 20 and 50, so an index
     * that is in range for one array of a pair is in range for its partner.
     */
    public static String[] r_plan_feature = new String[20], r_plan_label = new String[20];
    public static String[] r_wPlan_feature = new String[50], r_wPlan_label = new String[50];

    /**
     * All eleven strings start empty rather than null, so concatenation or length checks on them
     * work before any value is set.
     */
    public static String r_p_name = "", r_p_designation = "", r_p_add1 = "", r_p_add2 = "",
            r_p_email = "", r_p_mobile = "", r_p_telegram = "", r_p_facebook = "", r_p_website = "",
            r_p_location = "", r_p_whatsapp = "";

    public static int r_principal_hcb = 0;
    public static int r_arogya_member_count = 0;
    public static int r_sa_option = 0;
    public static String r_sa_option_text = "";
    /**
     * Every per-member array in this group has 15 slots, indices 0 to 14. r_arogya_member_count is
     * a separate int that nothing here caps at 15, so if it exceeds 15 and is used as a loop
     * bound, the loop throws ArrayIndexOutOfBoundsException.
     */
    public static String[] r_arogya_member_name = new String[15], r_arogya_member_relation = new String[15];
    public static int[] r_arogya_member_age = new int[15], r_arogya_member_hcb = new int[15], r_arogya_member_gender = new int[15];
    /**
     * These Double and Long member arrays start with null elements, while the nearby int and
     * boolean arrays start at 0 and false.
     */
    public static Double[] r_arogya_member_tp = new Double[15],
            r_arogya_member_tr_tp = new Double[15];
    public static Long[] r_arogya_member_tr_sa = new Long[15], r_arogya_member_ab_sa = new Long[15];
    public static String[] r_arogya_member_medReqNMS = new String[15], r_arogya_member_medReqOth = new String[15];

    public static boolean r_arogya_spouseAdded = false, r_arogya_spouseTR = false, r_arogya_spouseAB = false;
    public static boolean[] r_arogya_tr = new boolean[15], r_arogya_ab = new boolean[15];
    public static int r_spinner_hcb_selection = 0;
    public static int r_spinner_gender_selection = 0;
    public static int[] r_arogya_member_reb = new int[15];
    public static String[] r_arogya_member_mf = new String[15];
    /**
     * Six parallel long arrays of 15 slots each. Because they are primitive, every slot starts at
     * 0 and can never be null.
     */
    public static long[] r_arogya_premium_yly = new long[15],
            r_arogya_premium_hly = new long[15],
            r_arogya_premium_gst_yly = new long[15],
            r_arogya_premium_gst_hly = new long[15],
            r_arogya_premium_total_yly = new long[15],
            r_arogya_premium_total_hly = new long[15];
    public static boolean[] r_arogya_childFlag = new boolean[15];
    public static int r_arogya_maxHCB = 0;

    public static int r_arogya_spouseHCB = 10000;

    /**
     * r_deferment_term starts at 20, while the two spinner positions on the same line start at 0.
     */
    public static int r_spinner_annuity_type = 0, r_spinner_annuity_option = 0, r_deferment_term = 20;
    public static int r_joint_life_age = 0;
    public static int r_hide_shanti_sv_flag = 0;
    public static String r_spinner_annuity_type_text = "";
    public static String r_spinner_annuity_option_text = "", r_spinner_annuity_option_full_text = "";
    public static int r_suffix_position = 0;
    /**
     * Every one of these rate fields starts at Double 0.0, so a rate that was never set
     * contributes zero to any product rather than throwing an exception.
     */
    public static Double r_yly_rate = 0.0, r_hly_rate = 0.0, r_qly_rate = 0.0, r_mly_rate = 0.0, r_cP_yly_rate = 0.0;
    public static Double r_optA_ylyRate = 0.0, r_optB_ylyRate = 0.0, r_optC_ylyRate = 0.0,
            r_optD_ylyRate = 0.0, r_optE_ylyRate = 0.0, r_optF_ylyRate = 0.0, r_optG_ylyRate = 0.0,
            r_optH_ylyRate = 0.0, r_optI_ylyRate = 0.0, r_optJ_ylyRate = 0.0;
    /**
     * 21 slots, so valid indices run from 0 to 20.
     */
    public static Double[] r_shanti_deferred_rate = new Double[21];
    public static int r_smoker = 0;
    public static int r_premium_option = 0, r_premium_amt = 0, r_premium_subOption = 0;
    public static int r_umg_ltd_flag = 0;
    public static int r_umg_ltd_ppt = 2;
    public static int r_k_f_c_flag = 0;
    public static int r_med_req_flag = 0;
    public static String r_med1 = "", r_med2 = "";
    public static String r_version = "";
    /**
     * r_shanti_f1 and r_shanti_f2 have 125 slots each but r_shanti_f3 has only 25, so an index
     * above 24 is valid for the first two and throws on the third.
     */
    public static Double[] r_shanti_f1 = new Double[125], r_shanti_f2 = new Double[125], r_shanti_f3 = new Double[25];
    public static Double r_initial_nav = 0.0;
    public static Long r_base_premium = 0l;
    public static Double r_exp_rate = (double) 0;
    /**
     * 90 slots, indices 0 to 89, all null until written.
     */
    public static Double[] r_ulip_mort = new Double[90];
    /**
     * r_ulipFund here and r_ulip_fund further down are distinct fields that both start at 1. A
     * write to one leaves the other unchanged.
     */
    public static int r_ulipFund = 1;

    public static int r_kfc_preference = 0;

    /**
     * r_age_lbd and r_age_nbd are independent of r_age. They start at 0 even though r_age starts
     * at 30.
     */
    public static int r_age_lbd = 0, r_age_nbd = 0;

    public static int r_tax_preference = 0;

    public static int r_umg_sv_preference = 0;
    public static int r_cir_preference = 0;
    public static String r_cir_sa_pref = "";

    public static int r_hide_SVaky_preference = 0;

    public static int r_ageExtra_flag = 0;
    public static double r_AE_rate = 0;
    public static boolean r_ageExtra = false;
    public static boolean r_policeDuty = false;

    public static long r_calc_premium = 0, r_calc_maturity = 0;

    public static int r_calc_prem_position = 0;
    public static String r_calc_prem_text = "";
    public static int r_sa_mltp = 0;
    public static int r_calc_option = 0;
    public static int r_minSA = 0;

    // combi
    public static int r_select_basePlan_position = 0, r_startAge = 0, r_incomeStartYear = 0,
            r_endAge = 0;
    public static int r_planCount = 0;

    public static boolean r_hideProfile = false;
    public static String r_basePlan = "";
    public static String r_basePlan_name = "";
    /**
     * The combination arrays have 40 slots each, except r_combi_fab1_rates and r_combi_fab2_rates,
     * which have 110. The int arrays start at 0; the Long and Double arrays start with null
     * elements.
     */
    public static int[] r_termOfPlan = new int[40];
    public static Double[] r_combi_tp = new Double[40];
    public static int[] r_combi_bonus_rates = new int[40], r_combi_fab1_rates = new int[110],
            r_combi_fab2_rates = new int[110], r_combi_fab_rates = new int[40];
    public static Long[] r_combi_final_sa = new Long[40];
    public static Long[] r_combi_premium = new Long[40], r_combi_maturity = new Long[40];
    public static Double[] r_combi_addb = new Double[40];
    public static double r_gst1 = 0, r_gst2 = 0;
    public static Long[] r_combi_hly_prem = new Long[40], r_combi_qly_prem = new Long[40], r_combi_mly_prem = new Long[40];
    /**
     * These four primitive long totals start at 0. They are separate from the per-row Long arrays
     * above, and nothing in this class computes one from the other.
     */
    public static long r_combi_yly_premium = 0, r_combi_hly_premium = 0, r_combi_qly_premium = 0, r_combi_mly_premium = 0;
    public static Long[] r_combi_bonus = new Long[40];
    public static long r_combi_tot_bonus = 0;

    public static boolean r_hidePlanDetails = false;


    public static String r_str_tv1 = "", r_str_tv2 = "", r_str_tv3 = "", r_str_tv4 = "";
    public static int r_mt_row_number = 0;
    public static String r_select_img = "01";

    /**
     * Labels and values are paired by index, with 10 slots each, and stay null until filled.
     */
    public static String[] r_maturity_labels = new String[10],
            r_maturity_values = new String[10];

    /**
     * Five parallel arrays of 5 slots each, so one column index from 0 to 4 addresses the same
     * column in every array.
     */
    public static String[] r_yly_prem_col = new String[5], r_hly_prem_col = new String[5],
            r_qly_prem_col = new String[5], r_mly_prem_col = new String[5],
            r_label_prem_col = new String[5];

    public static int r_res_width = 0;

    /**
     * The r_pm_ arrays from here through r_pm_gaRate have 45 slots, while those from
     * r_pm_singlePrem_flag onward have 40. A row index shared by both groups must therefore stay
     * within 0 to 39: an index from 40 to 44 fits the first group but throws
     * ArrayIndexOutOfBoundsException on the second.
     */
    public static String[] r_pm_name = new String[45];
    public static int[] r_pm_suffix_position = new int[45];
    public static String[] r_pm_suffix = new String[45];
    public static int[] r_pm_age = new int[45];
    public static int[] r_pm_planNo = new int[45];
    public static Long[] r_pm_sa = new Long[45];
    public static Long[] r_pm_d_sa = new Long[45];
    public static int[] r_pm_term = new int[45];
    public static int[] r_pm_ppt = new int[45];
    public static int[] r_pm_planID = new int[45];
    public static Double[] r_pm_tp = new Double[45];
    public static Double[] r_pm_dabRate = new Double[45];
    public static int[] r_pm_saRebate = new int[45];

    public static int[] r_pm_memberNo = new int[45];
    public static int[] r_pm_memberMedCatId = new int[45];
    public static int[] r_pm_memberMaxNM_sa = new int[45];
    public static long[] r_pm_memberTot_sa = new long[45];
    public static long[] r_pm_memberTot_prem = new long[45];
    public static int[] r_pm_memberMaxNM_sa_vMer = new int[45];

    public static int[] r_pm_jobCatId = new int[45];
    public static int[] r_pm_medIncId = new int[45];
    public static int[] r_pm_medEduId = new int[45];

    public static String[] r_pm_medCatName = new String[45];
    public static String[] r_pm_memberMedCatName = new String[45];

    /**
     * The elements of this Integer[] start null, unlike the int arrays around it, which start at
     * 0.
     */
    public static Integer[] r_pm_gaRate = new Integer[45];

    public static int[] r_pm_singlePrem_flag = new int[40];
    public static int[] r_pm_cir_flag = new int[40];
    public static Double[] r_pm_cir_tp = new Double[40];
    public static int[] r_pm_member_id = new int[40];
    public static int[] r_pm_memberUnique_id = new int[40];

    public static Long[] r_pm_cir_sa = new Long[40];

    public static int[] r_pm_termR_flag = new int[40];
    public static Double[] r_pm_saFactor = new Double[40];

    public static Long[] r_pm_termR_sa = new Long[40];

    public static Long[] r_pm_ybp = new Long[40], r_pm_hbp = new Long[40], r_pm_qbp = new Long[40],
            r_pm_mbp = new Long[40];

    public static Long[] r_pm_ysbp = new Long[40], r_pm_hsbp = new Long[40],
            r_pm_qsbp = new Long[40], r_pm_msbp = new Long[40];
    public static Long[] r_pm_yfgst = new Long[40], r_pm_hfgst = new Long[40],
            r_pm_qfgst = new Long[40], r_pm_mfgst = new Long[40];
    public static Long[] r_pm_ysgst = new Long[40], r_pm_hsgst = new Long[40],
            r_pm_qsgst = new Long[40], r_pm_msgst = new Long[40];
    public static Long[] r_pm_yftp = new Long[40], r_pm_hftp = new Long[40],
            r_pm_qftp = new Long[40], r_pm_mftp = new Long[40];
    public static Long[] r_pm_ystp = new Long[40], r_pm_hstp = new Long[40],
            r_pm_qstp = new Long[40], r_pm_mstp = new Long[40];

    /**
     * All three start at 0. Nothing here ties r_pm_planCount to the array lengths, so it must be
     * kept at 40 or less whenever it bounds a loop over the 40-slot arrays.
     */
    public static int r_pm_planCount = 0, r_pm_editRow = 0, r_pm_editFlag = 0;

    public static Long[] r_pm_maturityAmount = new Long[40], r_pm_t_yp = new Long[40],
            r_pm_b_yp = new Long[40], r_pm_ts_yp = new Long[40];

    public static int[] r_pm_settlement_year = new int[40];
    public static Long[] r_pm_tot_bonus = new Long[40], r_pm_tot_fab = new Long[40],
            r_pm_yly_bonus = new Long[40];
    public static Long[] r_pm_yly_d_bonus = new Long[40];
    public static Long[] r_pm_ab_sumAssured = new Long[40];
    public static int[] r_pm_settlement_flag = new int[40];

    public static int[] r_pm_ltdPPT = new int[40];
    public static boolean[] r_pm_ltdPPT_flag = new boolean[40];
    public static double[] r_pm_settlement_rate = new double[40];

    /**
     * r_gender_flag and r_male are independent fields. The int starts at 0 and the boolean starts
     * at true.
     */
    public static int r_gender_flag = 0;
    public static boolean r_male = true;

    public static int[] r_pm_rowNumber = new int[40];

    /**
     * Each of these grids is allocated as 110 rows of 40 columns, with all Long elements null.
     * r_pmf_premium[109][39] is the last valid cell, and a first index of 110 throws.
     */
    public static Long[][] r_pmf_premium = new Long[110][40];
    public static Long[][] r_pmf_n_cover = new Long[110][40];
    public static Long[][] r_pmf_a_cover = new Long[110][40];
    public static Long[][] r_pmf_returns = new Long[110][40];
    public static Long[][] r_pmf_loan = new Long[110][40];
    public static Long[][] r_pmf_sv = new Long[110][40];
    /**
     * Unlike the Long grids, this int grid starts with every cell at 0.
     */
    public static int[][] r_pmf_all_age = new int[110][40];
    /**
     * Holds one age per row, matching the 110 rows of the grids above.
     */
    public static int[] r_pmf_age = new int[110];

    public static boolean r_pm_showIRR = true;

    /**
     * Starts at 1, whereas most other counts in this class start at 0.
     */
    public static int r_pm_member_count = 1;
    public static int[] r_pm_member_age = new int[40];
    public static String[] r_pm_member_name = new String[40];
    public static String[] r_pm_member_suffix = new String[40];
    public static Long[] r_pm_member_tasa = new Long[40];
    public static int[] r_pm_member_policyCount = new int[40];
    public static String[] r_pm_member_med1 = new String[40], r_pm_member_med2 = new String[40];

    /**
     * The elements of this Boolean[] start null, not false, so unboxing an unset slot in a
     * condition throws NullPointerException. The boolean[] arrays below start false.
     */
    public static Boolean[] r_pm_cCover = new Boolean[40];

    public static boolean r_accidentRiderFlag = false;

    public static Long[] r_pm_premium_amt = new Long[40], r_pm_annualisedPremium = new Long[40];

    public static int[] r_pm_calc_option = new int[40];
    /**
     * These primitive double arrays start at 0.0 in every slot, so, unlike the Long arrays beside
     * them, reading them never fails on an unset entry.
     */
    public static double[] r_pm_gib = new double[40], r_pm_gtb = new double[40], r_pm_hpi = new double[40];
    public static int[] r_pm_defTerm = new int[40], r_pm_annuityOption = new int[40],
            r_pm_annuityType = new int[40];

    public static Long[] r_pm_gib_amt = new Long[40], r_pm_gtb_amt = new Long[40];

    public static int[] r_pm_maturity_year = new int[40];
    public static Long[] r_pm_finalIncreasedGIB = new Long[40], r_pm_maturity_sa = new Long[40];
    public static int[] r_pm_jointLifeAge = new int[40], r_pm_commutationPercent = new int[40];

    public static int[] r_pm_premOption = new int[40];
    public static int[] r_pm_saOption = new int[40];
    public static int[] r_pm_lifeOption = new int[40];
    public static int[] r_pm_withdrawalOption = new int[40];
    public static double[] r_pm_initNav = new double[40],
            r_pm_expectedRate = new double[40];
    public static String[] r_pm_saOptionText = new String[40];

    public static int[] r_pm_abFlag = new int[40];

    public static boolean[] r_pm_abAdded = new boolean[40], r_pm_addbAdded = new boolean[40];
    public static boolean[] r_pm_policyHolder = new boolean[40];

    public static boolean[] r_pm_settlementOk = new boolean[40];
    public static double[] r_pm_coverMultiple = new double[40];
    public static Long[] r_pm_purchasePrice = new Long[40];
    public static int[] r_pm_coverStartAge = new int[40];
    public static Long[] r_pm_min_h_u_p = new Long[40], r_pm_min_q_u_p = new Long[40], r_pm_min_m_u_p = new Long[40];

    public static int r_bmi_age = 0, r_bmi_ht = 0, r_bmi_minWt = 0, r_bmi_maxWt = 0;

    public static Long r_pmvvy_sa = 0l, r_pmvvyReqValue = 0l;
    public static boolean r_pmvvyPPSelected = false;
    public static Long r_calc_value = 0l;
    public static int r_divyanjanFlag = 0;
    public static boolean r_premium = false;

    public static String r_posterName = "", r_customText = "", r_customText2 = "", r_customFooter = "", r_postal_scheme = "";
    /**
     * These boxed Boolean fields are initialized to false rather than null, so they can be unboxed
     * in conditions from the start.
     */
    public static Boolean r_combPensionFlag = false, r_fullDobFlag = false;
    public static String r_language = "English";
    /**
     * r_plusPremOpt and r_plusSA_Opt start at 9, while r_lang_value and r_plusCover_Opt start at
     * 0.
     */
    public static int r_lang_value = 0, r_plusPremOpt = 9, r_plusSA_Opt = 9, r_plusCover_Opt = 0;
    public static String r_tp_db = "", r_addb_db = "", r_termRider_db = "", r_column_db = "";
    public static Double r_plusSA_OptFactor = 0.0;
    public static Double r_latestVersion = 0.0;
    public static Boolean r_livePoster = true;
    public static int r_posterCardSelection = 1, r_posterLangSelection = 1, r_needCardSelection = 1;
    public static String r_needCardName = "";
    /**
     * Each of the 24 English and Hindi strings starts empty, as do the two selection fields below
     * them.
     */
    public static String r_url_eng_1 = "", r_url_eng_2 = "", r_url_eng_3 = "", r_url_eng_4 = "",
            r_url_eng_5 = "", r_url_eng_6 = "", r_url_eng_7 = "", r_url_eng_8 = "",
            r_url_eng_9 = "", r_url_eng_10 = "", r_url_eng_11 = "", r_url_eng_12 = "";
    public static String r_url_hin_1 = "", r_url_hin_2 = "", r_url_hin_3 = "", r_url_hin_4 = "",
            r_url_hin_5 = "", r_url_hin_6 = "", r_url_hin_7 = "", r_url_hin_8 = "",
            r_url_hin_9 = "", r_url_hin_10 = "", r_url_hin_11 = "", r_url_hin_12 = "";
    public static String r_select_Engurl = "", r_select_Hinurl = "";

    public static int r_rtmtAge = 0, r_psnlExp = 0;
    public static double r_intRate = 0, r_infRate = 0;
    public static int r_eSavings = 0, r_eInsurance = 0;
    public static int r_income = 0, r_incomeMode = 0, r_pnsnReq = 0, r_pnsnYear = 0, r_reqAge = 0, r_reqAmt = 0;
    public static int r_expGrowth = 0, r_incomeTax = 0;
    public static String r_imgString = "";
    /**
     * All six upload flags are boxed Booleans that start false, so they are safe to unbox until
     * something assigns null.
     */
    public static Boolean r_imgUploaded = false, r_custImgUploaded = false,
            r_fullPageUploaded = false, r_customHeaderImageUploaded = false,
            r_customerImageUploaded = false, r_headerUploaded = false;
    public static String r_custPlanHeading = "", r_custPlanSubHeading = "", r_childName = "";
    /**
     * These are compile-time constants, so the compiler inlines their uses in other classes. A
     * changed value here takes effect in those classes only after they are recompiled.
     */
    public static final int LOAD_METHOD_CODE = 51039;
    public static final int LOAD_METHOD_CODE1 = 12345;
    /**
     * Also a compile-time constant String, inlined into the classes that use it in the same way.
     */
    public static final String LOAD_METHOD_ID = "load_method_id";

    public static Boolean r_revReq = false, r_revival = false;
    public static String r_policyNumber = "", r_doc = "", r_fup = "", r_calcDate = "";
    public static int r_lapseYear = 0, r_lapseMonth = 0, r_lapseDays = 0;
    public static int r_totLapseMonths = 0, r_revPremium = 0;
    public static long r_totLapseDays = 0;
    public static int r_mode = 0;
    public static long r_brokenMonths = 0;
    public static String r_modeName = "";
    public static int r_fyrInstalments = 0, r_addDays = 0;
    /**
     * This Date is captured once, when the class is initialized on its first active use, not on
     * each read. Date is mutable, so a setTime call through this field changes the value every
     * reader sees.
     */
    public static Date r_validDate = new Date();
    public static long r_suc = 0;
    public static boolean r_errorFlag = false, r_noGstFlag = false;
    public static String r_stDate = "";
    /**
     * A separate Date object, taken at the same class initialization moment as r_validDate.
     */
    public static Date r_checkDate = new Date();
    public static int r_checkValue = 0;
    public static String r_checkString = "";
    public static boolean r_updateAvailable = false;
    public static long r_totLiabilities = 0, r_trsa = 0;
    public static int r_levelOneIndex = 0, r_levelTwoIndex = 0, r_levelThreeIndex = 0,
            r_levelFourIndex = 0;
    public static String r_levelOneText = "", r_levelTwoText = "", r_levelThreeText = "",
            r_levelFourText = "";
    public static int r_mdrtSelection = 0, r_totNOP = 0;
    public static long r_totPrem = 0, r_totCom = 0, r_ReqCom = 0, r_ReqPrem = 0;
    public static int r_compMonths = 0, r_laRate = 0;
    public static boolean r_removeBranding = false;
    public static boolean r_rewarded = false;
    public static boolean r_mixCustomHeader = false;
    public static String r_mixCustomHeaderText = "";
    public static boolean r_intRateTrend = false;
    public static boolean r_pensionPlusAdded = false;

    /**
     * These four Long minima start at 0 and are separate from the per-row r_pm_min_h_u_p,
     * r_pm_min_q_u_p and r_pm_min_m_u_p arrays.
     */
    public static Long r_minYlyUlipPrem = 0l, r_minHlyUlipPrem = 0l, r_minQlyUlipPrem = 0l, r_minMlyUlipPrem = 0l;
    public static int r_ulip_fund = 1;
    public static Boolean r_nri = false;
    public static int r_fontSizeAdjValue = 3;
    public static boolean r_irr = false;


    public static String r_debugg = "", r_db_observations = "";
    /**
     * 5000 String slots, indices 0 to 4999, all null until written.
     */
    public static String[] r_string_data = new String[5000];
    public static String[] r_labels = new String[10],
            r_values = new String[10];

    /**
     * Every one of these income and deduction fields is an int starting at 0. Sums computed in int
     * arithmetic wrap to a negative value without error once they pass Integer.MAX_VALUE, which is
     * 2,147,483,647.
     */
    public static int r_ageSelectionPosition = 0,
            r_salaryInc = 0, r_busInc = 0, r_agrInc = 0, r_othInc = 0,
            r_intSB = 0, r_intOth = 0, r_taxableInc = 0, r_sDeduction = 0,
            r_entAllow = 0, r_letOutNetIncome = 0, r_tot80C = 0,
            r_ST_CG = 0, r_LT_CG = 0,
            r_HL_int = 0, r_HL_prin = 0, r_totRent = 0, r_munTax = 0, r_letLoanInt = 0,
            r_letStdDed = 0, r_insPrem = 0, r_ppf = 0, r_nps = 0,
            r_tuiFee = 0, r_fixDep = 0, r_oth80C = 0,
            r_mediSelf = 0, r_mediParent = 0, r_parentAge = 0;


    /**
     * r_withTax alone starts true; the other four start false.
     */
    public static boolean r_80DD = false, r_severeDisability = false, r_withTax = true,
            r_letOut = false, r_mediClaim = false;


    /**
     * Calendar.getInstance returns a new Calendar set to the current time in the default time zone
     * and locale, so these two fields are distinct objects created at class initialization. Both
     * are mutable, so a set or add call on either changes what every reader of that field sees.
     */
    public static java.util.Calendar r_compDate = java.util.Calendar.getInstance(),
            r_cmncDate = java.util.Calendar.getInstance();

    public static Boolean r_dateBack = false;
    /**
     * Boxed Booleans that start false rather than null.
     */
    public static Boolean r_hideInt = false, r_umang_ltdPremium = false, r_cir = false, r_termAssurance = false;

    public static int r_bonusRate = 0, r_diffBonusRate = 0, r_bonusOption = 0, r_maturityAge = 0,
            r_fab = 0;

    public static String r_premImageName = "";
    public static int r_presentationId = 0;
    public static String r_propName = "";
    public static int r_propAge = 0;
    public static String r_propPrefix = "";
    public static boolean r_addADDB = false, r_addAB = false, r_addLakshya = false;
    public static int r_medCatId = 0, r_medEduId = 0, r_medIncId = 0;
    public static boolean r_increasingIncome = false, r_enhancedCover = false;
    public static boolean r_deferSB = false, r_deferSB_1 = false, r_deferSB_2 = false;
    public static double r_deferSB_rate = 0;
    public static boolean r_ltd = false, r_addDigitalContactButtons = false, r_minor = false;
    public static int r_ltdPPT = 0;
    public static int r_incomeCategory = 0;
    public static String r_incomeCategoryText = "";

    public static boolean r_premium_moreMethods = false;
    public static long r_deathSA = 0;
    /**
     * All thirteen flags start true, the reverse of most boolean defaults in this class.
     */
    public static boolean r_HCB = true,
            r_MSB = true,
            r_DCP = true,
            r_OSB = true,
            r_QCF = true,
            r_HCUB = true,
            r_EHB = true,
            r_MMB = true,
            r_AHCB = true,
            r_ASB = true,
            r_NCB = true,
            r_a_PWB = true,
            r_MRB = true;

    public static String r_mm_mainName = "", r_mm_mainSuffix = "";
    public static int r_mm_mainSuffixPosition = 0,
            r_mm_mainPlan = 0, r_mm_mainAge = 0;
    public static int r_mm_optionPosition = 0;
    /**
     * r_mm_optionPurchasePrice starts true, like r_mm_sameLife and r_mm_male below, while most
     * other r_mm_ flags start false.
     */
    public static boolean r_mm_optionPurchasePrice = true;
    public static long r_mm_optionValue = 0;
    public static long r_mm_mainBasicPremium = 0, r_mm_mainGst = 0, r_mm_mainTotalPremium = 0;
    public static boolean r_mm_sameLife = true;
    public static String r_mm_regName = "", r_mm_regPlanName = "", r_mm_regSuffix = "";
    public static int r_mm_regSuffixPosition = 0,
            r_mm_regAge = 0, r_mm_regPlan = 0, r_mm_regTerm = 0, r_mm_regPPT = 0;
    public static long r_mm_regOptionValue = 0;
    public static int r_mm_defPeriod = 0, r_mm_jointLifeAge = 0;
    public static long r_mm_yly_pension = 0;
    public static String r_mm_regPlanType = "";

    /**
     * All five start false.
     */
    public static boolean r_mm_addb = false,
            r_mm_ab = false,
            r_mm_cir = false,
            r_mm_term = false,
            r_mm_settlement = false;
    public static long r_mm_abSA = 0, r_mm_cirSA = 0, r_mm_termSA = 0;
    public static boolean r_mm_male = true;
    public static String r_mm_settlementText = "";
    public static int r_mm_settlementPosition = 0;
    public static boolean r_mm_pwb = false;
    public static int r_mm_pwbAge = 0;
    public static boolean r_mm_nri = false;
    public static long r_mm_sa = 0;
    public static double r_mm_tp = 0;
    public static boolean r_premiumPoster = false;
    public static boolean r_option1 = false, r_option2 = false;
    public static int r_lifeOption = 0;
    public static boolean r_policyHolder = false;
    public static long r_minPrem = 0, r_totReturns = 0, r_tot_bonus = 0,
            r_tot_fab = 0;
    public static int r_sp_gender = 0, r_sp_age = 0;
    /**
     * Five-slot arrays whose elements start null, unlike the primitive pension totals elsewhere in
     * the class.
     */
    public static Long[] r_sp_modeWisePension = new Long[5];
    public static Double[] r_sp_modeWisePensionRate = new Double[5];

    public static boolean r_nav_existing = false;
    /**
     * A primitive double starting at 0. The related date and rate fields are strings that start
     * empty.
     */
    public static double r_nav_existing_value = 0;
    public static String r_nav_existing_date = "", r_cagr_rate = "";
    public static String r_plan_start_date = "";
    public static String r_projection_fund_name = "";
    public static String r_projection_plan_name = "";
    public static String r_selected_fund_name = "";

    /**
     * All ten r_show flags start false.
     */
    public static boolean r_showProfile = false;
    public static boolean r_showPension = false;
    public static boolean r_showWhy = false;
    public static boolean r_showPremium = false;
    public static boolean r_showMaturity = false;
    public static boolean r_showIllustration = false;
    public static boolean r_showHowPlan = false;
    public static boolean r_showOption_1 = false;
    public static boolean r_showOption_2 = false;
    public static boolean r_showPaidUp = false;

    /**
     * 0l is a long literal. The field is primitive, so it can never be null.
     */
    public static long r_total_fundValue = 0l;

    public static int r_defPeriodArrayLength = 0;

    public static int r_selectPercentage = 0;

    public static int r_quick_ppt_language_index = 0;

}
