/*
 * Checks the rate tables through DatabaseAccess the way the calculators use them. Most getters
 * read their inputs from static fields of IllustrationState and leave their results there, so each
 * step sets fields, calls, then reads a field back. Fields carry over from step to step within a
 * test, so the order of assignments decides which branch a later lookup takes. Each test builds
 * and opens a new DatabaseAccess first and closes it afterwards. The checks cover shape (values
 * present, positive, and rising with age, year or term), not exact rates.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.ui.listeners.IllustrationState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Creations.db as the calculators read it: through DatabaseAccess, inputs in IllustrationState. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    private DatabaseAccess db;

    @Before
    public void open() {
        // Clearing the static instance makes getInstance build a new object on this test's
        // application, rather than hand back one made in an earlier test.
        DatabaseAccess.instance = null;
        db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        // open reports failure as false, so the test stops here and not on the first lookup.
        assertTrue(db.open());
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The null check comes first so that a missing value fails with its label, instead of a
     * NullPointerException when value is unboxed for the comparison.
     */
    private static void positive(String what, Double value) {
        assertNotNull(what, value);
        assertTrue(what + " = " + value, value > 0);
    }

    /** Premium and rider tables of every plan: per 1000, rising with age, falling with the term. */
    @Test
    public void premiumAndRiderRatesFollowAgeAndTerm() {
        // These statics are shared by every test, so each flag the lookups branch on is set here
        // rather than left as an earlier test wrote it.
        IllustrationState.r_minor_flag = 0;
        IllustrationState.r_single_premium_flag = 0;
        IllustrationState.r_fullDobFlag = false;
        for (int plan : new int[]{860, 863, 864, 866, 868, 871, 914, 915, 916, 917, 920, 921, 932, 933, 934, 936,
                943, 944, 945, 947, 948, 951}) {
            IllustrationState.r_plan_no = plan;
            IllustrationState.r_age = 30;
            // The baseline is age 30, with term and premium paying term both 20. The next checks
            // change one input at a time and compare against tp.
            IllustrationState.r_term = IllustrationState.r_ppt = 20;
            double tp = db.get_new_tp();
            positive("table_" + plan, tp);
            IllustrationState.r_age = 50;
            assertTrue("table_" + plan + " by age", db.get_new_tp() > tp);
            IllustrationState.r_term = IllustrationState.r_ppt = 10;
            // Takes its inputs as arguments rather than from the state fields. With 10 in place of
            // 20 at age 30, the rate must exceed tp, since a shorter term costs more per 1000.
            assertTrue("table_" + plan + " by term", db.get_mm_tp(30, plan, 10, 10) > tp);
            // The rider rate is read from r_term_tp after the call, not from a return value.
            db.get_term_rider_tp();
            positive("TermRider_" + plan, IllustrationState.r_term_tp);
            positive("addb_" + plan, db.get_addbWithAge(50));
            db.get_AE_rate();
            assertTrue("cl_1_" + plan, IllustrationState.r_AE_rate > 0);
            // Only the sum has to be positive, so one of the two variants may be zero.
            positive("cir_" + plan, db.getCirTP(plan, true, 10, 10) + db.getCirTP(plan, false, 10, 10));
            // Unlike the plan getters, get_universal_tp takes the table name as a string, which
            // lets tables with no getter of their own be checked further down.
            assertTrue("gsv_" + plan, db.get_universal_tp("gsv_" + plan, "3", "Term", "T10") > 0);
        }
        IllustrationState.r_plan_no = 934;
        IllustrationState.r_minor_flag = 1;
        IllustrationState.r_age = 8;
        positive("minor option", db.get_new_tp());
        // The minor flag goes back to 0 before the single-premium lookups so they do not take the
        // minor branch.
        IllustrationState.r_minor_flag = 0;
        IllustrationState.r_plan_no = 863;
        IllustrationState.r_single_premium_flag = 1;
        IllustrationState.r_gender_flag = 1;
        IllustrationState.r_term = 20;
        positive("table_863 S20F", db.get_new_tp());
        db.get_term_rider_tp();
        positive("TermRider_863_SP", IllustrationState.r_term_tp);
        // Plan 920 is read with the single-premium flag, gender flag and term of 20 still left
        // from plan 863.
        IllustrationState.r_plan_no = 920;
        db.get_term_rider_tp();
        positive("mb_termRider", IllustrationState.r_term_tp);
        IllustrationState.r_age = 40;
        IllustrationState.r_term = 20;
        // Four options times two genders gives eight lookups each for get_amar_tp and
        // get_cancer_cover_tp. r_smoker follows the gender so both smoker values appear, and
        // r_sa_option alternates 0 and 1 with the option.
        for (int option = 0; option < 4; option++) {
            IllustrationState.r_premium_option = option;
            for (int gender = 0; gender < 2; gender++) {
                IllustrationState.r_spinner_gender_selection = gender;
                IllustrationState.r_smoker = gender;
                IllustrationState.r_sa_option = option % 2;
                db.get_amar_tp();
                positive("Amar " + db.tableName, IllustrationState.r_tp);
                db.get_cancer_cover_tp();
                positive("cancer " + option, IllustrationState.r_tp);
            }
            // Runs once per option after the inner loop, so it sees gender and smoker both at 1.
            // db.tableName is read afterwards, so the message names whatever table that field then
            // holds.
            db.get_saralBima_tp();
            positive(db.tableName, IllustrationState.r_tp);
        }
        IllustrationState.r_prop_age = 40;
        IllustrationState.r_age = 10;
        db.get_pwb_tp();
        positive("pwb_tp", IllustrationState.r_pwb_tp);
        // The 917 and 933 calls only have to not throw; the check after the 860 call reads r_addb.
        db.get_917_addb();
        db.get_933_addb();
        db.get_860_addb();
        positive("addb_860", IllustrationState.r_addb);
        // get_861_addb takes its table and column from these two fields rather than from
        // arguments.
        IllustrationState.r_addb_db = "addb_861";
        IllustrationState.r_column_db = "ADDB_SINGLE";
        positive("addb_861", db.get_861_addb());
        String[][] named = {{"table_866_1", "P20"}, {"table_869", "B20"}, {"ae_869", "A20"}, {"TermRider_869", "T20"},
                {"table_870_S_S", "T20"}, {"tp_951", "T15"}, {"table_861_SP_B", "T20"}, {"TermRider_861_LP", "T20"},
                {"table_865", "D_15_10"}, {"MBM_865", "M_A_15_10"}, {"TermRider_865", "T_15_10"},
                {"tp_874_1", "T15_7"}, {"tp_874_4", "T15"}, {"LA_947", "T20"}};
        // Each pair supplies the table name and the last argument; 10 and Age are the middle two
        // for all of them.
        for (String[] t : named) {
            positive(t[0], db.get_universal_tp(t[0], "10", "Age", t[1]));
        }
        positive("addb_870_single", db.get_universal_tp("addb_870_single", "20", "Term", "C1"));
        positive("addb_936", db.get_universal_tp("addb_936", "30", "Term", "T16"));
        IllustrationState.r_plan_no = 865;
        IllustrationState.r_age = 30;
        positive("cir_m_865", db.getCirTP(865, true, 15, 10));
    }

    /** Surrender value and bonus factors: each array the reports read, filled and rising with the year. */
    @Test
    public void surrenderValueFactorsRiseWithThePolicyYear() {
        IllustrationState.r_plusCover_Opt = 1;
        for (int plan : new int[]{861, 865, 868, 869, 871, 945, 947, 914}) {
            // Recomputed on every pass so the single-premium flag set for 861 is cleared for the
            // next plan.
            IllustrationState.r_single_premium_flag = plan == 861 ? 1 : 0;
            // Read from index 1 to 15, one entry per policy year; index 0 is not checked.
            Double[] ssv = db.getSsvArray(plan, 15, 10);
            for (int year = 1; year <= 15; year++) {
                positive("ssv " + plan + " year " + year, ssv[year]);
            }
            // Only two points are compared: year 15 must be above year 2.
            assertTrue("ssv " + plan, ssv[15] > ssv[2]);
        }
        Double[] gsv = db.getGsvArray("gsv_b_917", 917, 20, 1);
        Double[] factor = db.getGsvArray("gsv_p_871", 871, 20, 1);
        Double[] bonus = db.getGsvArray("gsv_ga_859", 859, 20, 1);
        // One assertion covers all three tables, so a failure does not say which one fell short.
        assertTrue(gsv[20] > gsv[1] && factor[20] > factor[1] && bonus[20] > bonus[1]);
        String[][] arrays = {{"gsv_945", "Term", "T70"}, {"gsv_b_945", "Term", "T70"}, {"ssv_945", "Term", "T15"},
                {"gsv_870", "Term", "T20"}, {"ssv_870_regular", "Term", "T20"}, {"ssv_870_single", "Term", "T20"},
                {"gsv_874_p", "Year", "T20"}, {"gsv_874_ga", "Year", "T20"}, {"ssv_874", "Term", "T20"},
                {"gsv_872_1_to_9", "Year", "T5"}, {"gsv_872_10_to_11", "Year", "T5"}, {"ssv_872_factor_1_1", "Year", "T5"},
                {"ssv_872_factor_1_2_to_7", "Year", "T5"}, {"ssv_872_factor_1_8", "Year", "T5"},
                {"ssv_872_factor_1_9", "Year", "T5"}, {"ssv_872_factor_1_10_11", "Year", "T5"}};
        for (String[] a : arrays) {
            // Arguments go as the table, then the T column name a[2], then a[1], then 1 and 20.
            // That is the reverse of the order in which get_universal_tp takes its two column
            // names.
            Double[] values = db.getUniversalArray(a[0], a[2], a[1], 1, 20);
            positive(a[0], values[1]);
            assertTrue(a[0], values[20] > values[1]);
        }
        positive("ssv_872_factor_2", db.get_universal_tp("ssv_872_factor_2", "60", "Age", "T3"));
        for (int plan : new int[]{947, 936, 933}) {
            // Index 20 of both shared arrays is zeroed before each plan, so a value left by the
            // previous plan cannot pass the check.
            IllustrationState.r_gsv[20] = IllustrationState.r_b_sv[20] = 0.0;
            db.get_gsv_array(plan, 20, 20);
            db.get_b_sv_array(plan, 20, 20);
            // Only the sum of the two year-20 values has to be positive.
            positive("gsv_" + plan, IllustrationState.r_gsv[20] + IllustrationState.r_b_sv[20]);
        }
        IllustrationState.r_term = 20;
        db.get_gsv_917_array();
        db.get_gsv_861_array(20);
        positive("gsv_b_917", IllustrationState.r_gsv_b_917[20]);
        // With r_term at 20, the 917 array is read at index 20 and the 861 array at index 21.
        positive("gsv_861", IllustrationState.r_gsv[21]);
        IllustrationState.r_age = 30;
        IllustrationState.r_ppt = 1;
        db.get_anand_2a_array();
        positive("Anand_ssv_2A", IllustrationState.r_anand_2a[20]);
        IllustrationState.r_plan_no = 914;
        // getFabSearchColumn picks the column from the plan and a sum assured of 500000. Year 25
        // must exceed year 15, which must itself be above 0.
        int[] fab = db.getFabArray("fab_chart", db.getFabSearchColumn(914, 500000L), "Term");
        assertTrue(fab[25] > fab[15] && fab[15] > 0);
        db.get_re_fab1_rate();
        db.get_re_fab2_rate();
        assertTrue(IllustrationState.r_combi_fab1_rates[20] > 0 && IllustrationState.r_combi_fab2_rates[20] > 0);
    }

    /** Annuity options, deferment and joint-life rates, their factors, and the revival interest. */
    @Test
    public void annuityRatesCoverEveryOption() {
        IllustrationState.r_age = 60;
        IllustrationState.r_joint_life_age = 55;
        for (int option = 0; option < 10; option++) {
            IllustrationState.r_spinner_annuity_option = option;
            db.get_Akshay_rate();
            positive("Akshay option " + option, IllustrationState.r_yly_rate);
            // For every option, the yearly rate must exceed the monthly one.
            assertTrue("modes " + option, IllustrationState.r_yly_rate > IllustrationState.r_mly_rate);
            // option % 2 alternates the first argument between 0 and 1 across the ten options.
            positive("Shanti option " + option, db.calculateShantiRate(option % 2, 60, 5, 55));
        }
        db.get_Akshay_all_rate();
        // One call fills a yearly rate per option into separate fields; option A must come out
        // above option G.
        assertTrue(IllustrationState.r_optA_ylyRate > IllustrationState.r_optG_ylyRate);
        positive("A_IA_J_Y", IllustrationState.r_optJ_ylyRate);
        for (int type = 0; type < 2; type++) {
            IllustrationState.r_spinner_annuity_option = type;
            db.getShantiDeferredRates();
            // The deferred rates form an array checked at indices 1 and 12, and the later index
            // must be higher.
            positive("deferred " + type, IllustrationState.r_shanti_deferred_rate[12]);
            assertTrue(IllustrationState.r_shanti_deferred_rate[12] > IllustrationState.r_shanti_deferred_rate[1]);
        }
        db.get_akshay_factors();
        db.get_shanti_factors();
        positive("shanti F1", IllustrationState.r_shanti_f1[60]);
        positive("shanti F2", IllustrationState.r_shanti_f2[118]);
        positive("shanti F3", IllustrationState.r_shanti_f3[20]);
        IllustrationState.r_term = 10;
        db.get_combinePension_rate();
        positive("A_IA_F", IllustrationState.r_cP_yly_rate);
        for (int option = 1; option < 12; option++) {
            positive("tp_872_" + option, db.get_universal_tp("tp_872_" + option, "60", "Age", "T" + option));
        }
        positive("tp_872_jl_9_5", db.get_universal_tp("tp_872_jl_9_5", "60", "Age", "T55"));
        for (String reb : new String[]{"h_sa_reb_872_1_7", "h_sa_reb_872_8_9", "h_sa_reb_872_10", "h_sa_reb_872_11"}) {
            positive(reb, db.get_universal_tp(reb, "5", "Year", "B3"));
        }
        positive("table_862_SL", db.get_universal_tp("table_862_SL", "60", "Age", "Qly"));
        assertTrue(db.get_universal_tp("table_862_SL", "60", "Age", "Mly") * 12 < db.get_universal_tp("table_862_SL", "60", "Age", "Yly")); // per instalment
        positive("table_862_JL", db.get_universal_tp("table_862_JL", "65", "Age", "M65"));
        // Inst key 6 must give a yearly value above both 6 and the monthly value. Key 3 must give
        // a Broken value above 1.
        double six = db.get_universal_tp("RevivalRate", "6", "Inst", "Yly");
        assertTrue(six > 6 && six > db.get_universal_tp("RevivalRate", "6", "Inst", "Mly"));
        assertTrue(db.get_universal_tp("RevivalRate", "3", "Inst", "Broken") > 1);
    }

    /** Text charts, health tables, ULIP mortality and plan features read plain rows. */
    @Test
    public void chartsAndHealthTablesAnswerEveryBand() {
        IllustrationState.r_plan_no = 914;
        // The term sum assured is 0, so only r_sa changes from one pass to the next.
        IllustrationState.r_termSA = 0L;
        IllustrationState.r_age = 30;
        // Eleven sums assured in rising order, from 100000 to 500000000. Each must yield a text
        // from both charts and from the saral chart.
        for (long sa : new long[]{100000L, 500000L, 900000L, 1200000L, 1400000L, 1800000L, 2200000L, 2800000L,
                5000000L, 300000000L, 500000000L}) {
            IllustrationState.r_sa = sa;
            // Both texts are blanked before each pass so a text from the previous sum cannot
            // satisfy the checks.
            IllustrationState.r_med1 = IllustrationState.r_med2 = "";
            db.get_med1();
            assertTrue(sa + " chart 1", !IllustrationState.r_med1.isEmpty());
            db.get_med2();
            assertTrue(sa + " chart 2", !IllustrationState.r_med2.isEmpty());
            // Blanked again because the saral chart writes the same r_med2 field.
            IllustrationState.r_med2 = "";
            db.get_saralBima_med();
            assertTrue(sa + " saral", !IllustrationState.r_med2.isEmpty());
        }
        // Member arrays start at index 1: member 1 is aged 30 with 100000, and member 2 is aged 60
        // with 5000000.
        IllustrationState.r_pm_member_count = 2;
        IllustrationState.r_pm_member_age[1] = 30;
        IllustrationState.r_pm_member_age[2] = 60;
        IllustrationState.r_pm_member_tasa[1] = 100000L;
        IllustrationState.r_pm_member_tasa[2] = 5000000L;
        db.get_mix_med1();
        db.get_mix_med2();
        assertEquals("Non-medical", IllustrationState.r_pm_member_med1[1]);
        assertTrue(IllustrationState.r_pm_member_med2[2].startsWith("MER, FMR, ECG"));

        // The loop yields ages 20, 40 and 60, genders 1, 0 and 1, and hcb 1000, 2000 and 3000.
        // Only member 2 is flagged as a child.
        IllustrationState.r_arogya_member_count = 3;
        for (int i = 1; i < 4; i++) {
            IllustrationState.r_arogya_member_age[i] = 20 * i;
            IllustrationState.r_arogya_member_gender[i] = i % 2;
            IllustrationState.r_arogya_member_hcb[i] = 1000 * i;
            IllustrationState.r_arogya_childFlag[i] = i == 2;
        }
        db.get_arogya_tp();
        db.get_arogya_tr();
        db.get_arogya_rebates();
        db.get_arogya_medChartNMS();
        db.get_arogya_medChartOth();
        for (int i = 1; i < 4; i++) {
            // Each member's tp and tr_tp are summed, so either one alone may be zero.
            positive("table_906", IllustrationState.r_arogya_member_tp[i] + IllustrationState.r_arogya_member_tr_tp[i]);
            assertTrue(IllustrationState.r_arogya_member_reb[i] > 0);
            assertTrue(!IllustrationState.r_arogya_member_medReqNMS[i].isEmpty());
            assertTrue(!IllustrationState.r_arogya_member_medReqOth[i].isEmpty());
        }
        db.get_mortality_rate(873);
        // The mortality array for 873 must be higher at index 84 than at index 2.
        assertTrue(IllustrationState.r_ulip_mort[84] > IllustrationState.r_ulip_mort[2]);

        // The same call with true and with false returns two arrays. The true one holds the plan
        // heading at index 1, and both must reach index 17.
        String[] features = db.getPlanFeatures(945, true);
        String[] labels = db.getPlanFeatures(945, false);
        assertEquals("Plan 945", features[1]);
        assertNotNull(labels[17]);
        assertNotNull(features[17]);
    }
}
