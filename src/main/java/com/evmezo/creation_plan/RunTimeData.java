package com.evmezo.creation_plan;

import java.util.Date;

//All plan related data is declared, initialized and stored here and will be wiped clean when app is force closed or restarted
public class RunTimeData {
                     /**
                      * Every field is static, so one copy is shared by every screen and lives as
                      * long as the process. A reader gets whatever was last written, which may
                      * come from an earlier plan or customer unless something reset it first.
                      */
                     public static int r_age = 30;
                     /**
                      * String fields initialized with "" let equals, length or isEmpty run before
                      * any input arrives. A field later assigned null loses that guarantee.
                      */
                     public static String r_dob = "";
                     /**
                      * A primitive boolean, so it can never be null. r_combPensionFlag and
                      * r_fullDobFlag are Boolean and can be.
                      */
                     public static boolean r_dob_flag = false;
                     public static String r_name="";  //Name of the customer (input)
                     public static int r_pixel = 12;  //UI Zoom variable
                     public static int r_term=0;      //Dynamic term
                     public static int r_ppt=0;       //Dynamic ppt
                     public static int r_prop_age=0;
                     public static int r_cir_flag = 0;
                     public static int r_term_flag = 0; //flag to check if dynamic plan
                     /**
                      * Boxed Double and Long fields start at 0.0 or 0L here, but they can later be
                      * assigned null. Unboxing them then throws NullPointerException, which cannot
                      * happen with the primitive int, long and double fields.
                      */
                     public static Double r_tp = 0.0;    //holds tabular premium taken from DB
                     public static Long r_sa=0L ;        //holds sumAssured of the plan
                     public static Double r_bon_rate = 0.0;     //holds simple reversionary bonus rate from DB
                     public static Double r_d_bon_rate = 0.0;
                     public static int r_min_age = 0;
                     public static int r_single_premium_flag = 0;
                     /**
                      * Both stay 0 until a resolution is stored. A width or height ratio computed
                      * before then would use zero.
                      */
                     public static int r_disp_w = 0; //Zoom variables - Resolution Width
                     public static int r_disp_h = 0; //Zoom variables - Resolution Height
                     public static int r_umg_fab_tag = 0;  //Final additional bonus tag
                     public static Long r_cir_sa = 0L;
                     public static String r_gender = "";
                     public static Double r_addb = 0.0;    //holds final addb rate from DB
                     public static Double r_cir_m = 0.0;   //holds male CIR rate from DB
                     public static Double r_cir_f = 0.0;   //holds female CIR rate from DB
                     public static Long r_termSA= 0L;   //variable to hold Term/ADB Sum assured
                     public static Double r_term_tp = 0.0;   //variable to hold term/adb premium per 1000 from DB
                     public static int r_ab_flag = 0;   //Hide/Unhide ADB
                     public static int r_abdb_rider_flag = 0; //Check if ADB as Riskhider
                     public static int r_ab_rider_flag = 0; //Check if RiskAB is risk cover or return of premium
                     public static Long r_ab_sa = 0L;   //Variable to hold ADB risk cover or ROP
                     public static int r_showSV_flag = 0; //Unhide SV Card by plan specification
                     public static int r_minor_flag = 0;  //Flag to check sub 13 age for minor rules
                     public static Double r_pwb_tp = 0.0;   //holds premium payout tp from DB
                     public static Double r_settlement_rate = 0.0; //holds settlement opt1 tp from DB
                     public static int r_pwb_flag = 0;
                     public static int r_settlement_flag = 0;
                     public static int r_taxbenefit_flag = 0;
                     public static int r_settlement_year = 0;  //holds settlement period for the settlement SI
                     /**
                      * The slab and the rate have separate defaults. Assigning r_tax_slab does not
                      * change r_tax_rate, so callers that change one must set the other
                      * themselves.
                      */
                     public static int r_tax_slab = 30;
                     public static Double r_tax_rate = 0.318;
                     /**
                      * Elements of boxed arrays like this Double[] start as null, not 0.0.
                      * Unboxing an unassigned slot into a double, or doing arithmetic on it,
                      * throws NullPointerException. The same holds for every Double[], Long[],
                      * String[] and Boolean[] field below. The int[], long[] and boolean[] arrays
                      * start filled with 0 or false instead.
                      */
                     public static Double[] r_gsv = new Double[50];  //GSV is stored in this array to calculate loan
                     public static Double[] r_gsv_b_917 = new Double[50];
                     public static Double[] r_b_sv = new Double[50];
                     public static Double[] r_ssv = new Double[50];
                     /**
                      * Sized 110, indices 0 to 109. r_fab_rate, r_combi_fab1_rates,
                      * r_combi_fab2_rates and r_pmf_age share this length.
                      */
                     public static Double[] r_anand_2a = new Double[110];
                     public static int[] r_fab_rate = new int[110];
                     /**
                      * Defaults to 4 rather than 0.
                      */
                     public static int r_tarun_opt = 4;
                     /**
                      * Entries stay null until filled. Index 19 is the last valid slot in both
                      * feature arrays.
                      */
                     public static String[] r_plan_feature = new String[20]; //Stores the Special features of the plan retrieved from DB
                     public static String[] r_plan_label = new String[20]; //Stores the Special features of the plan retrieved from DB
                     public static String r_plan_name="";   //Stores the Name of the plan retrieved from DB
                     public static String r_suffix = "";    //Holds the Plan Suffix retrieved from DB
                     public static int r_plan_no=0;         //Stores the Plan No. of the plan retrieved from DB
                     public static String r_select_dab = ""; //Holds the check/uncheck value of ADB in Input Activity
                     public static String r_p_name = "";
                     public static String r_p_designation = "";
                     public static String r_p_add1 = "";
                     public static String r_p_add2 = "";
                     public static String r_p_email = "";
                     public static String r_p_mobile = "";
                     public static String r_p_telegram = "";
                     public static String r_p_facebook = "";
                     public static String r_p_website = "";
                     public static String r_p_location = "";
                     public static String r_p_whatsapp = "";
                     public static String r_posterName = "";
                     public static String r_customText = "";
                     public static String r_customText2 = "";
                     public static String r_customFooter = "";
                     public static String r_postal_scheme = "";
                     /**
                      * A boxed Boolean. A plain if on it throws NullPointerException if it is ever
                      * set to null.
                      */
                     public static Boolean r_combPensionFlag = false;
                     public static Boolean r_fullDobFlag = false;
    public static int r_principal_hcb=0;  //principal hcb approved in plan case
    public static int r_arogya_member_count=0;  //family members approved
    public static int r_sa_option = 0;    //stores default SI option
    public static String r_sa_option_text = "";
    /**
     * All per-member arrays in this group hold 15 slots, so valid indices are 0 to 14. A sixteenth
     * member would throw ArrayIndexOutOfBoundsException.
     */
    public static String[] r_arogya_member_name = new String[15];
    public static String[] r_arogya_member_relation = new String[15];
    public static int[] r_arogya_member_age = new int[15];
    public static int[] r_arogya_member_hcb = new int[15];
    /**
     * Because int arrays default to 0, a member slot whose gender was never written reads as
     * female under this encoding.
     */
    public static int[] r_arogya_member_gender = new int[15];  //1 for male 0 for female
    public static Double[] r_arogya_member_tp = new Double[15];
    public static Double[] r_arogya_member_tr_tp = new Double[15];
    public static Long[] r_arogya_member_tr_sa = new Long[15];
    public static Long[] r_arogya_member_ab_sa = new Long[15];
    public static boolean r_arogya_spouseAdded = false;
    public static boolean r_arogya_spouseTR = false;
    public static boolean r_arogya_spouseAB = false;
    /**
     * Primitive boolean arrays start all false, so an unwritten member reads as having neither
     * option.
     */
    public static boolean[] r_arogya_tr = new boolean[15];
    public static boolean[] r_arogya_ab = new boolean[15];
    public static int r_spinner_hcb_selection=0;
    public static int r_spinner_gender_selection = 0;   //0 - mixed, 1 - all Male, 2 - all Female
    public static int[] r_arogya_member_reb = new int[15];
    /**
     * A String[] whose entries stay null until set, unlike the scalar String fields that start at
     * "".
     */
    public static String[] r_arogya_member_mf = new String[15];
    /**
     * Primitive long arrays start at 0, so unwritten members add nothing to any sum over the
     * array.
     */
    public static long[] r_arogya_premium_yly = new long[15];
    public static long[] r_arogya_premium_hly = new long[15];
    public static long[] r_arogya_premium_gst_yly = new long[15];
    public static long[] r_arogya_premium_gst_hly = new long[15];
    public static long[] r_arogya_premium_total_yly = new long[15];
    public static long[] r_arogya_premium_total_hly = new long[15];
    public static boolean[] r_arogya_childFlag = new boolean[15];
    public static int r_arogya_maxHCB = 0;
    /**
     * Unlike the other counters in this group, this starts at 10000 rather than 0.
     */
    public static int r_arogya_spouseHCB = 10000;
    public static int r_spinner_annuity_type=0;     //0 - Annuity for Anmol, 1 - Annuity for Shanti, 2: Annuity for Shanti Premium
    public static int r_spinner_annuity_option=0;   //0 - Single Life, 1 - Joint Life, 2 - Joint with Reversion
    /**
     * Starts at 20, so it holds a non-zero period even before any deferment input.
     */
    public static int r_deferment_term=20;        //deferment period for shanti
    public static int r_joint_life_age=0;         //If overrated for ages, this is the revised age as per single life
    public static int r_hide_shanti_sv_flag=0;    //If set, tax benefit and ELS shall be hidden
    public static String r_spinner_annuity_type_text="";
    public static String r_spinner_annuity_option_text="";
    public static int r_suffix_position=0;    //0=no suffix, 1= suffix on left side, 2 = suffix on right side
    public static Double r_yly_rate=0.0; //Yearly rate
    public static Double r_hly_rate=0.0; //Half yearly rate
    public static Double r_qly_rate=0.0; //Quaterly rate
    public static Double r_mly_rate=0.0; //Monthly rate
    public static Double r_cP_yly_rate=0.0;    //Yearly corpus rate
    public static Double r_optA_ylyRate=0.0;
    public static Double r_optB_ylyRate=0.0;
    public static Double r_optC_ylyRate=0.0;
    public static Double r_optD_ylyRate=0.0;
    public static Double r_optE_ylyRate=0.0;
    public static Double r_optF_ylyRate=0.0;
    public static Double r_optG_ylyRate=0.0;
    public static Double r_optH_ylyRate=0.0;
    public static Double r_optI_ylyRate=0.0;
    public static Double r_optJ_ylyRate=0.0;

    /**
     * 21 slots, indices 0 through 20. The elements are boxed and stay null until loaded.
     */
    public static Double[] r_shanti_deferred_rate = new Double[21];
    //Variable for POS Module
    public static int r_smoker = 0;
    public static int r_umg_ltd_flag = 0;      //changes the ltd bonus rates as per the variant
    public static int r_premium_option = 0;    //last premium option selected by user
    public static int r_umg_ltd_ppt = 2;            //set LTD as per the ppt of the plan based on changing rates
    public static int r_k_f_c_flag = 0;     //flag to preserve KFC value
    public static int r_med_req_flag = 0;
    public static String r_med1 = "";
    public static String r_med2 = "";
    public static String r_version = "";
    /**
     * 125 slots for the first two tables and 25 for the third. Each element stays null until
     * loaded.
     */
    public static Double[] r_shanti_f1 = new Double[125];
    public static Double[] r_shanti_f2 = new Double[125];
    public static Double[] r_shanti_f3 = new Double[25];
    public static Double r_initial_nav = 0.0;
    public static Long r_base_premium = 0L;
    public static Double r_exp_rate = 0.0;
    /**
     * 90 slots, indices 0 to 89, each null until loaded.
     */
    public static Double[] r_ulip_mort = new Double[90];
    /**
     * r_ulip_fund further below is a separate field with the same default of 1. Writing one leaves
     * the other unchanged.
     */
    public static int r_ulipFund = 1;
    public static int r_kfc_preference=0;   // 0 = 5%, 30% Refund, 1 = 10%, 20% Refund, 2 = 20%, 10% Refund
    public static int r_age_lbd=0, r_tax_preference=0,r_umg_sv_preference=0;
    public static int r_cir_preference = 0;
    public static String r_cir_sa_pref = ""; //Stores the plan SA used to compute CIR
    public static int r_hide_SVaky_preference=0;   //Condition to show paid, or not paid futher information
    public static int r_ageExtra_flag=0;   //flag to check if age extra applies
    /**
     * A primitive double, so unlike the boxed rate fields above it cannot hold null.
     */
    public static double r_AE_rate=0.0;   //variable to store age extra rate edge
    public static long r_calc_premium=0;  //calculator premium value
    public static long r_calc_maturity=0; //calculator maturity value
    public static int r_calc_prem_position=0;
    public static String r_calc_prem_text="";
    public static int r_sa_mltp=0,r_calc_option=0,r_minSA=0;
    public static int r_select_basePlan_position=0,r_startAge=0,r_endAge=0,r_planCount=0;
    public static String r_basePlan="",r_basePlan_name="";
    /**
     * The combination arrays in this group hold 40 slots each, indices 0 to 39, apart from the two
     * fab rate arrays of 110.
     */
    public static int[] r_termOfPlan = new int[40];
    public static Double[] r_combi_tp = new Double[40];
    public static int[] r_combi_bonus_rates = new int[40];
    public static int[] r_combi_fab1_rates = new int[110];
    public static int[] r_combi_fab2_rates = new int[110];
    public static int[] r_combi_fab_rates = new int[40];
    public static Long[] r_combi_final_sa = new Long[40];
    public static Long[] r_combi_premium = new Long[40];
    public static Long[] r_combi_maturity = new Long[40];
    public static Double[] r_combi_addb = new Double[40];
    /**
     * Primitive doubles that start at 0.0. Premiums computed before they are set carry no GST.
     */
    public static double r_gst1=0.0,r_gst2=0.0;   //GST at 1st year , from 2nd year
    /**
     * Each name on this line gets its own new array of 40 slots and they share no storage. The
     * same holds for every other line that declares several arrays at once.
     */
    public static Long[] r_combi_hly_prem = new Long[40], r_combi_qly_prem = new Long[40],r_combi_mly_prem = new Long[40];
    /**
     * Primitive longs at 0, separate from the per-plan Long[] arrays on the line above.
     */
    public static long r_combi_yly_premium = 0,r_combi_hly_premium=0,r_combi_qly_premium=0,r_combi_mly_premium=0;  //To adjust the premiums to avoid rounding off issue
    public static Long[] r_combi_bonus = new Long[40];
    public static long r_combi_tot_bonus = 0;
    public static boolean r_hidePlanDetails=false;
    public static String r_str_tv1="",r_str_tv2="",r_str_tv3="",r_str_tv4="";
    public static int r_mt_row_number=0;
    /**
     * Kept as a string so the leading zero survives. Parsing it to an int would turn it into 1.
     */
    public static String r_select_img = "01";
    /**
     * Ten label and value slots, indices 0 to 9, each null until filled.
     */
    public static String[] r_maturity_labels = new String[10];
    public static String[] r_maturity_values = new String[10];
    /**
     * Five slots per column, indices 0 to 4, each null until filled.
     */
    public static String[] r_yly_prem_col = new String[5];
    public static String[] r_hly_prem_col = new String[5];
    public static String[] r_qly_prem_col = new String[5];
    public static String[] r_mly_prem_col = new String[5];
    public static String[] r_label_prem_col = new String[5];
    public static int r_res_width = 0;
    /**
     * These plan-list arrays hold 45 slots, indices 0 to 44.
     */
    public static String[] r_pm_name = new String[45];
    public static int[] r_pm_suffix_position = new int[45];
    public static String[] r_pm_suffix = new String[45];
    /**
     * Two independent int[45] arrays declared together.
     */
    public static int[] r_pm_age = new int[45], r_pm_planNo = new int[45];
    public static Long[] r_pm_sa = new Long[45];
    public static int[] r_pm_term = new int[45],r_pm_ppt = new int[45],r_pm_planID = new int[45];
    public static Double[] r_pm_tp = new Double[45]; //not for bonus dependent plans
    public static Double[] r_pm_dabRate = new Double[45];
    /**
     * r_pm_saRebate and r_pm_memberNo hold 45 slots, while r_pm_singlePrem_flag on the same line
     * holds 40.
     */
    public static int[] r_pm_saRebate = new int[45],r_pm_memberNo = new int[45],r_pm_singlePrem_flag = new int[40];
    /**
     * The r_pm arrays from here onward hold 40 slots, indices 0 to 39.
     */
    public static int[] r_pm_cir_flag = new int[40];
    public static Double[] r_pm_cir_tp = new Double[40];
    public static Long[] r_pm_cir_sa = new Long[40];   //stores cir applied sa
    public static int[] r_pm_termR_flag = new int[40];
    public static Double[] r_pm_saFactor = new Double[40];
    public static Long[] r_pm_termR_sa = new Long[40];
    public static Long[] r_pm_ybp = new Long[40], r_pm_hbp = new Long[40], r_pm_qbp = new Long[40],r_pm_mbp = new Long[40]; //Basic Premium Fields
    public static Long[] r_pm_ysbp = new Long[40], r_pm_hsbp = new Long[40], r_pm_qsbp = new Long[40],r_pm_msbp = new Long[40]; //Basic Service Tax Fields
    public static Long[] r_pm_yfgst = new Long[40], r_pm_hfgst = new Long[40], r_pm_qfgst = new Long[40],r_pm_mfgst = new Long[40]; //Basic Premium GST Fields
    public static Long[] r_pm_ysgst = new Long[40], r_pm_hsgst = new Long[40], r_pm_qsgst = new Long[40],r_pm_msgst = new Long[40]; //Basic Premium GST Fields
    public static Long[] r_pm_yftp = new Long[40], r_pm_hftp = new Long[40], r_pm_qftp = new Long[40],r_pm_mftp = new Long[40]; //Total premium Fields
    public static Long[] r_pm_ystp = new Long[40], r_pm_hstp = new Long[40], r_pm_qstp = new Long[40],r_pm_mstp = new Long[40]; //Total Service Tax Fields
    public static int r_pm_planCount=0;
    public static int r_pm_editRow=0,r_pm_editFlag=0;
    public static int r_gender_flag=0;
    public static int[] r_pm_rowNumber = new int[40];
    /**
     * The first index runs 0 to 109 and the second 0 to 39. Each of the 110 rows is its own
     * Long[40] whose entries stay null until filled. r_pmf_age below has the same 110 length.
     */
    public static Long[][] r_pmf_premium = new Long[110][40]; //future premium based on selected plans
    public static Long[][] r_pmf_n_cover = new Long[110][40]; //future cover
    public static Long[][] r_pmf_a_cover = new Long[110][40]; //future ADB cover
    public static Long[][] r_pmf_returns = new Long[110][40]; //expected returns
    public static Long[][] r_pmf_loan = new Long[110][40]; //future loan value
    public static Long[][] r_pmf_sv = new Long[110][40]; //future surrender value
    public static int[] r_pmf_age = new int[110];
    /**
     * Starts at 1, while r_pm_planCount starts at 0. The member arrays that follow hold 40 slots,
     * indices 0 to 39.
     */
    public static int r_pm_member_count = 1;
    public static int[] r_pm_member_age = new int[40];
    public static String[] r_pm_member_name = new String[40];
    public static String[] r_pm_member_suffix = new String[40];
    public static Long[] r_pm_member_tasa = new Long[40];
    public static String[] r_pm_member_med1 = new String[40];
    public static String[] r_pm_member_med2 = new String[40];
    /**
     * Boxed Boolean entries start null, not false. Testing one directly before assignment throws
     * NullPointerException.
     */
    public static Boolean[] r_pm_cCover = new Boolean[40];
    public static int r_bmi_age=0,r_bmi_ht=0,r_bmi_minWt=0,r_bmi_maxWt=0;
    public static Long r_pmvvy_sa = 0L;
    public static Long r_pmvvy_mlyPension = 0L;
    public static Long r_calc_value = 0L; //r_calc_value stores the value selected from spinner with respect to the column data
    public static int r_divyanjanFlag=0;   //flag shows whether the plan is with divyanjan as rider
    public static boolean r_premium = false;
    /**
     * These are final, unlike every other field in this class, so they cannot be reassigned at run
     * time.
     */
    public static final int LOAD_METHOD_CODE = 51039;
    public static final int LOAD_METHOD_CODE1 = 12345;
    public static final String LOAD_METHOD_ID = "load_method_id";
    public static long r_suc = 0L;
    public static boolean r_errorFlag = false;
    public static boolean r_updateAvailable = false;  //variable to check if update is available
    public static int r_checkValue = 0;
    public static String r_checkString = "";
    public static String r_stDate = "";  //Stores date string of the ProfileDate App Data
    /**
     * Holds the moment this class was first initialized, not any stored date, until something
     * assigns it. r_validDate behaves the same way.
     */
    public static Date r_checkDate = new Date();
    public static Double r_latestVersion = 0.0;      //latest available version
    public static String r_childName = "";
    public static Boolean r_livePoster = true;
    public static Boolean r_imgUploaded = false;
    public static int r_posterCardSelection = 1;
    public static int r_posterLangSelection = 1;
    public static int r_needCardSelection = 1;
    public static String r_needCardName = "";
    public static String r_url_eng_1 = "";
    public static String r_url_eng_2 = "";
    public static String r_url_eng_3 = "";
    public static String r_url_eng_4 = "";
    public static String r_url_eng_5 = "";
    public static String r_url_eng_6 = "";
    public static String r_url_eng_7 = "";
    public static String r_url_eng_8 = "";
    public static String r_url_eng_9 = "";
    public static String r_url_eng_10 = "";
    public static String r_url_eng_11 = "";
    public static String r_url_eng_12 = "";
    public static String r_url_hin_1 = "";
    public static String r_url_hin_2 = "";
    public static String r_url_hin_3 = "";
    public static String r_url_hin_4 = "";
    public static String r_url_hin_5 = "";
    public static String r_url_hin_6 = "";
    public static String r_url_hin_7 = "";
    public static String r_url_hin_8 = "";
    public static String r_url_hin_9 = "";
    public static String r_url_hin_10 = "";
    public static String r_url_hin_11 = "";
    public static String r_url_hin_12 = "";
    public static String r_select_Engurl = "";
    public static String r_select_Hinurl = "";
    public static long r_totLiabilities = 0L;
    public static long r_trsa = 0L;
    public static int r_levelOneIndex = 0, r_levelTwoIndex = 0, r_levelThreeIndex = 0,r_levelFourIndex = 0;
    public static String r_levelOneText = "", r_levelTwoText = "", r_levelThreeText = "", r_levelFourText = "";
    public static int r_mdrtSelection = 0;
    public static int r_totNOP = 0;
    public static long r_totPrem = 0L;
    public static long r_totCom = 0L;
    public static long r_ReqCom = 0L;
    public static long r_ReqPrem = 0L;
    public static int r_lapseMonth = 0;
    public static int r_compMonths = 0;
    public static int r_revPremium = 0;
    public static int r_laRate = 0;
    public static boolean r_removeBranding = false;
    public static boolean r_rewarded = false;
    public static String r_imgString = "";
    public static boolean r_mixCustomHeader = false;
    public static String r_mixCustomHeaderText = "";
    public static boolean r_intRateTrend = false;
    public static Long r_minHlyUlipPrem = 0L;
    public static Long r_minQlyUlipPrem = 0L;
    public static Long r_minMlyUlipPrem = 0L;
    public static int r_ulip_fund = 1;
    public static Date r_validDate = new Date();
    public static Boolean r_nri = false;
    public static double r_intRate = 0.0;
    public static int r_rtmtAge = 0;
    public static int r_psnlExp = 0;
    public static double r_infRate = 0.0;
    public static int r_eSavings = 0;
    public static int r_eInsurance = 0;
    public static int r_income = 0,r_incomeMode = 0;
    public static int r_pnsnReq = 0,r_pnsnYear = 0;
    public static int r_reqAge = 0,r_reqAmt = 0,r_expGrowth = 0,r_incomeTax = 0;
    //Sankalan Module
    public static String r_policyNumber = "";
    public static String r_doc = "";
    public static String r_fup = "";
    public static String r_calcDate = "";
    public static int r_lapseYear = 0;
    public static int r_lapseDays = 0;
    public static int r_totLapseMonths = 0;
    public static long r_totLapseDays = 0L;
    public static int r_mode = 0;
    public static long r_brokenMonths = 0L;
    public static String r_modeName = "";
    public static int r_fyrInstalments = 0;
    public static int r_addDays = 0;
    public static Boolean r_revReq = false, r_revival = false;
    /**
     * The language name and r_lang_value default separately. Updating one here leaves the other as
     * it was.
     */
    public static String r_language = "English";
    public static int r_lang_value = 0;
    /**
     * The premium and SA options start at 9 while the cover option starts at 0.
     */
    public static int r_plusPremOpt = 9,r_plusSA_Opt = 9, r_plusCover_Opt = 0;
    public static String r_tp_db = "";
    public static String r_addb_db = "";
    public static String r_termRider_db = "";
    public static String r_column_db = "";
    public static Double r_plusSA_OptFactor = 0.0;
    public static boolean r_noGstFlag = false;
    public static int r_fontSizeAdjValue = 3;

    }
