/*
 * Looks up numeric rates, factor rows, plan text and medical or weight categories in an SQLite
 * database, and copies them into static fields of RunTimeData or returns them. One shared instance
 * comes from getInstance, and open() or open_writable() must run before any lookup. Every lookup
 * builds a SELECT on a table and column named from plan number, term, age or option codes, walks
 * all returned rows and keeps the last one. When no row matches, the target keeps the value it
 * already had. Some methods set the fields plan_no, selected_term and selected_age (get_new_tp,
 * get_ssv_array and others), and get_addb, get_cir_m, get_fab_array, get_AE_rate, get_pwb_tp,
 * get_term_rider_tp and the med methods read them, so call order matters. The q_s_* fields carry
 * the table, column and key into the private run_* helpers, which write query_result, rate_shanti
 * or int_query_result.
 */
package com.evmezo.creation_plan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Callers never construct this class; the constructor is private and all access goes through
 * getInstance.
 */
public class DatabaseAccess {

    /**
     * Built once in the constructor and used by open() and open_writable() to obtain the database
     * handle.
     */
    private SQLiteOpenHelper openHelper;
    /**
     * Stays null until open() or open_writable() succeeds. Every lookup calls rawQuery on it, so a
     * lookup made before opening throws NullPointerException.
     */
    private SQLiteDatabase database;
    /**
     * Holds the one instance for the process; getInstance creates it on first use.
     */
    private static DatabaseAccess instance;
    /**
     * Table, column and key text for the private run_* helpers. These fields persist between
     * calls, so a method that sets only some of them reuses the rest from the previous lookup.
     */
    String q_s_db,q_s_column,q_s_item;
    /**
     * query_result is written by run_db_query, run_db_pwb_query and run_term_query, and
     * rate_shanti by run_santhi_query. Both start as null and are overwritten only when a row is
     * found.
     */
    Double query_result,rate_shanti;
    /**
     * int_query_result is written by run_re_fab_query. selected_term, selected_age and plan_no are
     * set by some public methods and read by others that take no arguments.
     */
    int int_query_result,selected_term,selected_age,plan_no;


    /**
     * Private, so the single instance in the static field is the only one.
     */
    private DatabaseAccess(Context context) {

        this.openHelper = new DatabaseOpenHelper(context);

    }


    public static DatabaseAccess getInstance(Context context) {

        // Lazy creation: only the context passed on the first call is used to build the helper,
        // and contexts passed later are ignored.
        if (instance == null) {

            instance = new DatabaseAccess(context);

        }

        return instance;

    }


    /**
     * Opens the handle for reading. A failure is only printed, so the field keeps its previous
     * value, which may be null.
     */
    public void open() {

        try {
            this.database = openHelper.getReadableDatabase();
        } catch (Exception e) {

            // The failure is swallowed here, so the caller only learns of it when a later query
            // fails.
            e.printStackTrace();

        }


    }

    /**
     * Unlike open(), an exception from the helper reaches the caller here.
     */
    public void open_writable() {

        this.database = openHelper.getWritableDatabase();

    }


    /**
     * Closes the handle but leaves the field set, so open() or open_writable() must run again
     * before further lookups.
     */
    public void close() {

        if (database != null) {

            this.database.close();

        }

    }

    /**
     * Reads one column from any table for the row where the identifier equals val_selected, and
     * returns the last matching value, or 0.0 when no row matches. RunTimeData is not touched.
     */
    public double get_universal_tp(String db_name, String val_selected, String identifier,
                                   String column_name) {

        Double tp_returned = 0.0;

        // All four arguments are pasted into the SQL as they are. val_selected appears unquoted
        // after "=", so it must already be valid SQL, for example a number.
        String query = "Select " + column_name + " from " + db_name + " where " + identifier + " = "
                + val_selected;

        Cursor cursor = database.rawQuery(query, null);

        // On an empty cursor, moveToFirst leaves it after the last row, so the loop body is
        // skipped and the initial 0.0 is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String fetched_tp = cursor.getString(0);
            tp_returned = Double.parseDouble(fetched_tp);
            cursor.moveToNext();
        }


        cursor.close();
        // The value is unboxed to the primitive return type.
        return tp_returned;
    }

    /**
     * Sets plan_no, selected_age and selected_term from RunTimeData, chooses a table and column,
     * reads the row for the age, and stores the value in RunTimeData.r_tp as well as returning it.
     * Several later lookups depend on the fields this method sets.
     */
    public double get_new_tp() {

        Double fetched_tp_returned = 0.0;
        plan_no = RunTimeData.r_plan_no;
        selected_age = RunTimeData.r_age;

        // For plan 945, the column index comes from r_ppt instead of r_term, and the same rule
        // repeats in get_ssv_array, get_cir_m, get_cir_f and get_term_rider_tp.
        if (plan_no != 945) {
            selected_term = RunTimeData.r_term;
        } else {
            selected_term = RunTimeData.r_ppt;
        }

        String fetched_ppt, fetched_term = String.valueOf(selected_term);

        // When r_minor_flag is 1, the column for plan 932 is fixed at T25, and for plan 934 it
        // follows r_tarun_opt. With option 3, for example, the column is T3. A 934 option outside
        // 1 to 4 keeps the term.
        if (RunTimeData.r_minor_flag == 1) {

            if (plan_no == 932) {
                fetched_term = String.valueOf(25);
            }

            if (plan_no == 934) {
                if (RunTimeData.r_tarun_opt == 1) {
                    fetched_term = String.valueOf(1);
                } else if (RunTimeData.r_tarun_opt == 2) {
                    fetched_term = String.valueOf(2);
                } else if (RunTimeData.r_tarun_opt == 3) {
                    fetched_term = String.valueOf(3);
                } else if (RunTimeData.r_tarun_opt == 4) {
                    fetched_term = String.valueOf(4);
                }

            }

        }

        // Example: plan 914, term 21 and age 35 give "Select T21 from table_914 where Age = 35".
        String db_name = "table_" + plan_no;
        String column_name = "T" + fetched_term;


        // Plan 863 adds a prefix and a gender suffix. A single-premium flag of 1, term 10 and
        // gender flag 0 give column S10M; a regular flag and gender 1 give T10F.
        if (plan_no == 863) {
            if (RunTimeData.r_single_premium_flag == 1) {
                fetched_ppt = "S" + fetched_term;
            } else {
                fetched_ppt = "T" + fetched_term;
            }

            if (RunTimeData.r_gender_flag == 0) {
                column_name = fetched_ppt + "M";
            } else {
                column_name = fetched_ppt + "F";
            }

        }


        // If the table or column does not exist, rawQuery throws SQLiteException; a NULL or
        // non-numeric cell makes parseDouble throw.
        String query = "Select " + column_name + " from " + db_name + " where Age = " + selected_age;

        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String fetched_tp = cursor.getString(0);

            fetched_tp_returned = Double.parseDouble(fetched_tp);
            // r_tp is written only when a row exists, so with no match it keeps its earlier value
            // while the method returns 0.0.
            RunTimeData.r_tp = fetched_tp_returned;
            cursor.moveToNext();
        }

        cursor.close();
        return fetched_tp_returned;
    }

    /**
     * Reads column T<selected_term> from addb_<plan_no>, using the fields left by an earlier call
     * such as get_new_tp. It writes RunTimeData.r_addb and returns the value, or 0.0 when no row
     * matches.
     */
    public double get_addb() {

        Double addb_tp = 0.0, fetched_ADDB;
        int age_temp, age_valid = 70;

        // The row key is 70 minus the age, not the age itself. Age 30 looks up Age = 40, and age
        // 70 or more gives a key of zero or below.
        age_temp = age_valid - RunTimeData.r_age;
        String column_name = "T" + String.valueOf(selected_term);
        String db_name = "addb_" + plan_no;


        String query = "Select " + column_name + " from " + db_name + " where Age = " + age_temp;
        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String fetched_tp = cursor.getString(0);
            fetched_ADDB = Double.parseDouble(fetched_tp);
            addb_tp = fetched_ADDB;
            RunTimeData.r_addb = fetched_ADDB;
            cursor.moveToNext();
        }

        cursor.close();
        return addb_tp;
    }

    /**
     * Reads column cat_1 from addb_<plan_no> for the row whose Term equals the current
     * selected_term, and copies query_result into r_addb.
     */
    public void get_917_addb() {

        Double fetched_ADDB = 0.0;
        String term_selected = String.valueOf(selected_term);
        q_s_db = "addb_" + plan_no;
        q_s_column = "cat_1";
        q_s_item = term_selected;


        run_db_pwb_query();
        // If no row matched, query_result still holds the last value found by any earlier helper
        // call, or null if none ever matched.
        fetched_ADDB = query_result;
        RunTimeData.r_addb = fetched_ADDB;

    }

    /**
     * Always reads AB_DB from addb_933 for the row whose Term equals r_term, independent of
     * plan_no. It also writes r_addb when a row exists.
     */
    public double get_933_addb() {

        Double addb_tp = 0.0;

        int term_temp = RunTimeData.r_term;

        // Example: r_term 16 gives "Select AB_DB from addb_933 where Term = 16".
        String query = "Select " + "AB_DB" + " from " + "addb_" + 933 + " where Term = " + term_temp;
        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String fetched_tp = cursor.getString(0);
            addb_tp = Double.parseDouble(fetched_tp);
            RunTimeData.r_addb = addb_tp;
            cursor.moveToNext();
        }

        cursor.close();

        return addb_tp;
    }


    /**
     * Same as get_933_addb but reads table addb_860. A term with no row returns 0.0 and leaves
     * r_addb unchanged.
     */
    public double get_860_addb() {

        Double addb_tp = 0.0;

        int term_temp = RunTimeData.r_term;

        String query = "Select " + "AB_DB" + " from " + "addb_" + 860 + " where Term = " + term_temp;
        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String fetched_tp = cursor.getString(0);
            addb_tp = Double.parseDouble(fetched_tp);
            RunTimeData.r_addb = addb_tp;
            cursor.moveToNext();
        }

        cursor.close();

        return addb_tp;
    }


    /**
     * Reads column T<term> from cir_m_<plan_no> for the age, stores the value in r_cir_m and
     * returns it. plan_no must already be set by an earlier method.
     */
    public double get_cir_m() {

        Double fetched_cir_m = 0.0;

        int age_temp;

        // With a full date of birth, the age from r_age_lbd is used as the row key; otherwise
        // r_age is.
        if (RunTimeData.r_fullDobFlag == true) {
            age_temp = RunTimeData.r_age_lbd;
        } else {
            age_temp = RunTimeData.r_age;
        }
        int term_temp = RunTimeData.r_term;
        int ppt_temp = RunTimeData.r_ppt;
        String term_temp_var = String.valueOf(term_temp);
        String ppt_temp_var = String.valueOf(ppt_temp);
        String req_field = term_temp_var;
        // Example: plan 945 with ppt 12 and term 20 reads column T12 rather than T20.
        if (plan_no == 945) {
            req_field = ppt_temp_var;
        }


        String column_name = "T" + req_field;
        String db_name = "cir_m_" + plan_no;


        String query = "Select " + column_name + " from " + db_name + " where Age = " + age_temp;
        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String fetched_cir = cursor.getString(0);
            fetched_cir_m = Double.parseDouble(fetched_cir);
            RunTimeData.r_cir_m = fetched_cir_m;
            cursor.moveToNext();
        }

        cursor.close();

        return fetched_cir_m;
    }


    /**
     * Mirror of get_cir_m reading cir_f_<plan_no> into r_cir_f, with the same age source and the
     * same 945 column rule.
     */
    public double get_cir_f() {

        Double fetched_cir_f = 0.0;

        int age_temp;


        String ppt_var = String.valueOf(RunTimeData.r_ppt);
        if (RunTimeData.r_fullDobFlag == true) {
            age_temp = RunTimeData.r_age_lbd;
        } else {
            age_temp = RunTimeData.r_age;
        }
        int term_temp = RunTimeData.r_term;


        String term_temp_var = String.valueOf(term_temp);
        String req_field = term_temp_var;
        if (plan_no == 945) {
            req_field = ppt_var;
        }


        String column_name = "T" + req_field;
        String db_name = "cir_f_" + plan_no;


        String query = "Select " + column_name + " from " + db_name + " where Age = " + age_temp;
        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String fetched_cir = cursor.getString(0);
            fetched_cir_f = Double.parseDouble(fetched_cir);
            RunTimeData.r_cir_f = fetched_cir_f;
            cursor.moveToNext();
        }

        cursor.close();

        return fetched_cir_f;
    }


    /**
     * Fills r_fab_rate[1..100] from one column of fab_chart, one query per Term value. The column
     * choice depends on plan_no and r_sa.
     */
    public void get_fab_array() {

        int index;
        Long r_sa = RunTimeData.r_sa;

        String fab_db;


        // Plan 945 picks between fab_4 and fab_3 by r_umg_fab_tag, and plan 863 always uses fab_5.
        if (plan_no == 945) {
            if (RunTimeData.r_umg_fab_tag == 1) {
                fab_db = "fab_4";
            } else {
                fab_db = "fab_3";
            }
        } else if (plan_no == 863) {

            fab_db = "fab_5";

        } else {
            // For the remaining plans, r_sa of 200000 selects fab_2, while 199000 or less selects
            // fab_1. r_sa is a Long and is unboxed for the comparison.
            if (r_sa > 199000) {
                fab_db = "fab_2";
            } else {
                fab_db = "fab_1";
            }
        }


        // Term runs from 1 to 100, so r_fab_rate needs at least 101 slots. Index 0 is never
        // written.
        for (index = 1; index < 101; index = index + 1) {

            String query = "Select " + fab_db + " from fab_chart where Term = " + index;

            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fetched_tp = cursor.getString(0);

                int fetched_output = Integer.parseInt(fetched_tp);

                // Integer.parseInt is used here, so the cells must be whole numbers. A Term with
                // no row leaves its slot as it was.
                RunTimeData.r_fab_rate[index] = fetched_output;

                cursor.moveToNext();
            }


            cursor.close();

        }


    }

    /**
     * Fills r_gsv[1..duration+1] from gsv_947, column T<selected_term>. The argument selected_term
     * also overwrites the field of the same name, which later field-based lookups then use.
     */
    public void get_gsv_array(int term_table, int duration, int selected_term) {
        int index_loop;

        this.selected_term = selected_term;

        String column_name = "T" + selected_term;

        // The bound is duration + 2, so duration 20 reads Term rows 1 through 21.
        for (index_loop = 1; index_loop < duration + 2; index_loop = index_loop + 1) {

            String query = "Select " + column_name + " from gsv_947 where Term = " + index_loop;
            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fetched_tp = cursor.getString(0);

                double fetched_output = Double.parseDouble(fetched_tp);
                // Stored values are the table values times 100; a cell of 0.3 becomes 30.0.
                RunTimeData.r_gsv[index_loop] = fetched_output * 100;
                cursor.moveToNext();
            }

            cursor.close();

        }


    }


    /**
     * Same loop as get_gsv_array but reads bonus_sv_947 into r_b_sv. It does not change the
     * selected_term field.
     */
    public void get_b_sv_array(int term_table, int duration, int selected_term) {
        int index_loop;


        String column_name = "T" + selected_term;

        for (index_loop = 1; index_loop < duration + 2; index_loop = index_loop + 1) {

            String query = "Select " + column_name + " from bonus_sv_947 where Term = " + index_loop;

            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fetched_tp = cursor.getString(0);

                double fetched_output = Double.parseDouble(fetched_tp);
                RunTimeData.r_b_sv[index_loop] = fetched_output * 100;
                cursor.moveToNext();
            }

            cursor.close();

        }


    }


    /**
     * Sets plan_no and selected_term from RunTimeData and fills r_ssv[1..term+1] with column
     * T<term> times 100. The table depends on the plan.
     */
    public void get_ssv_array() {
        int index_loop;
        String db_name;

        plan_no = RunTimeData.r_plan_no;

        if (plan_no != 945) {
            selected_term = RunTimeData.r_term;
        } else {
            selected_term = RunTimeData.r_ppt;
        }

        // Plans 947 and 948 share ssv_947. For plan 861, a single-premium flag of 1 chooses
        // ssv_861_a or ssv_861_b by r_plusCover_Opt, and otherwise ssv_861_1_2 is used. Every
        // other plan reads endowment_ssv.
        if (plan_no == 947 || plan_no == 948) {
            db_name = "ssv_947";
            String column_name = "T" + selected_term;

            // For a term of 15, the loop reads Term rows 1 to 16; a missing row leaves that slot
            // of r_ssv unchanged.
            for (index_loop = 1; index_loop < selected_term + 2; index_loop = index_loop + 1) {

                String query = "Select " + column_name + " from " + db_name + " where Term = " + index_loop;

                Cursor cursor = database.rawQuery(query, null);

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String fetched_tp = cursor.getString(0);

                    double fetched_output = Double.parseDouble(fetched_tp);
                    RunTimeData.r_ssv[index_loop] = fetched_output * 100;
                    cursor.moveToNext();
                }


                cursor.close();

            }

        } else if (plan_no == 861) {
            String column_name = "T" + selected_term;

            if (RunTimeData.r_single_premium_flag == 1) {

                if (RunTimeData.r_plusCover_Opt == 1) {
                    db_name = "ssv_861_a";
                } else {
                    db_name = "ssv_861_b";
                }
            } else {

                db_name = "ssv_861_1_2";

            }
            for (index_loop = 1; index_loop < selected_term + 2; index_loop = index_loop + 1) {

                String query = "Select " + column_name + " from " + db_name + " where Term = " + index_loop;

                Cursor cursor = database.rawQuery(query, null);

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String fetched_tp = cursor.getString(0);

                    double fetched_output = Double.parseDouble(fetched_tp);
                    RunTimeData.r_ssv[index_loop] = fetched_output * 100;
                    cursor.moveToNext();
                }


                cursor.close();

            }


        } else {
            db_name = "endowment_ssv";
            String column_name = "T" + selected_term;

            for (index_loop = 1; index_loop < selected_term + 2; index_loop = index_loop + 1) {

                String query = "Select " + column_name + " from " + db_name + " where Term = " + index_loop;

                Cursor cursor = database.rawQuery(query, null);

                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String fetched_tp = cursor.getString(0);

                    double fetched_output = Double.parseDouble(fetched_tp);
                    RunTimeData.r_ssv[index_loop] = fetched_output * 100;
                    cursor.moveToNext();
                }


                cursor.close();

            }


        }


    }


    /**
     * Sets selected_term from r_term and fills r_gsv_b_917 with column T<term> times 100. This
     * table is keyed by Year rather than Term.
     */
    public void get_gsv_917_array() {
        int index_loop;


        selected_term = RunTimeData.r_term;


        String column_name = "T" + selected_term;

        // Unlike the other value arrays, this bound is term + 1, so a term of 12 reads Years 1 to
        // 12 only.
        for (index_loop = 1; index_loop < selected_term + 1; index_loop = index_loop + 1) {

            String query = "Select " + column_name + " from gsv_b_917 where Year = " + index_loop;
            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fetched_tp = cursor.getString(0);

                double fetched_output = Double.parseDouble(fetched_tp);
                RunTimeData.r_gsv_b_917[index_loop] = fetched_output * 100;
                cursor.moveToNext();
            }

            cursor.close();

        }


    }

    /**
     * Fills r_anand_2a[1..98] from column T1 of Anand_ssv_2A, one row per age starting at the
     * current selected_age field.
     */
    public void get_anand_2a_array() {
        int index;
        int ppt = RunTimeData.r_ppt;

        for (index = 1; index < 99; index = index + 1) {
            // Index 1 reads the current age, index 2 the next age, and so on. With selected_age
            // 40, index 98 reads Age 137.
            int temp_age = selected_age + index - 1;

            String query = "Select T1" + " from Anand_ssv_2A where Age = " + temp_age;
            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fetched_tp = cursor.getString(0);

                double fetched_output = Double.parseDouble(fetched_tp);
                // Entries before index ppt - 1 are forced to zero. With ppt 5, indexes 1 to 3
                // become 0 and index 4 onward keep the table value times 100.
                if (index < (ppt - 1)) {
                    fetched_output = 0;
                }
                RunTimeData.r_anand_2a[index] = fetched_output * 100;

                cursor.moveToNext();
            }


            cursor.close();

        }


    }


    public void get_plan_features() {

        String column_name = "T" + RunTimeData.r_plan_no;


        for (int line_number = 1; line_number < 18; line_number = line_number + 1) {

            String query = "Select " + column_name + " from plan_features where Line = " + line_number;
            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fetched_line = cursor.getString(0);
                RunTimeData.r_plan_feature[line_number] = fetched_line;

                cursor.moveToNext();
            }

            cursor.close();

        }


    }


    /**
     * Same as get_plan_features but reads column L<r_plan_no> into r_plan_label.
     */
    public void get_plan_labels() {

        String column_name = "L" + RunTimeData.r_plan_no;

        for (int line_number = 1; line_number < 18; line_number = line_number + 1) {

            String query = "Select " + column_name + " from plan_features where Line = " + line_number;
            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fetched_line = cursor.getString(0);
                RunTimeData.r_plan_label[line_number] = fetched_line;

                cursor.moveToNext();
            }

            cursor.close();

        }


    }


    /**
     * For each member 1..r_arogya_member_count, reads from table_906 a column chosen by role and
     * gender, for the member's age, into r_arogya_member_tp.
     */
    public void get_arogya_tp() {


        String table;
        String column;

        for (int member_number = 1; member_number < RunTimeData.r_arogya_member_count + 1; member_number = member_number + 1) {

            // Resetting to 0.0 first means a member whose age has no row ends at 0.0 rather than a
            // value left from an earlier run.
            RunTimeData.r_arogya_member_tp[member_number] = 0.0;

            String gender;

            if (RunTimeData.r_arogya_member_gender[member_number] == 0) {
                gender = "M";
            } else {
                gender = "F";
            }

            // First member is the proposer; children and other members use their own columns
            if (member_number == 1) {
                column = "P_" + gender;

            } else if (RunTimeData.r_arogya_childFlag[member_number]) {
                column = "M_" + gender;

            } else {
                column = "O_" + gender;

            }

            // Example: member 2 flagged as a child with gender 1 and age 8 reads "Select M_F from
            // table_906 where Age = 8".
            table = "table_906";
            String query = "Select " + column + " from " + table + " where Age = " + RunTimeData.r_arogya_member_age[member_number];
            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String line = cursor.getString(0);

                RunTimeData.r_arogya_member_tp[member_number] = Double.parseDouble(line);

                cursor.moveToNext();
            }

            cursor.close();

        }


    }


    /**
     * Reads column T_R of table_906 by each member's age into r_arogya_member_tr_tp. Each slot is
     * reset to 0.0 first, so an age without a row yields 0.0.
     */
    public void get_arogya_tr() {


        for (int member_number = 1; member_number < RunTimeData.r_arogya_member_count + 1; member_number = member_number + 1) {
            String query = "Select T_R from table_906 where Age = " + RunTimeData.r_arogya_member_age[member_number];

            RunTimeData.r_arogya_member_tr_tp[member_number] = 0.0;

            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String line = cursor.getString(0);

                RunTimeData.r_arogya_member_tr_tp[member_number] = Double.parseDouble(line);

                cursor.moveToNext();
            }

            cursor.close();

        }


    }


    /**
     * Reads a whole-number value per member from Arogya_reb_table, keyed by the member's HCB
     * value. Member 1 uses column P_I and every other member uses O_T.
     */
    public void get_arogya_rebates() {

        String column;

        for (int member_number = 1; member_number < RunTimeData.r_arogya_member_count + 1; member_number = member_number + 1) {


            if (member_number == 1) {
                column = "P_I";
            } else {
                column = "O_T";
            }


            String query = "Select " + column + " from Arogya_reb_table where HCB = " + RunTimeData.r_arogya_member_hcb[member_number];
            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String line = cursor.getString(0);

                // This slot is not reset before the query, so when no row matches it keeps its
                // earlier value.
                RunTimeData.r_arogya_member_reb[member_number] = Integer.parseInt(line);

                cursor.moveToNext();
            }

            cursor.close();

        }


    }

    /**
     * Picks one of four tables from r_sa_option and the gender spinner, reads column T<r_term> for
     * r_age, and stores the value in r_tp. It also sets the selected_term field.
     */
    public void get_cancer_cover_tp() {

        String table, sa_str, gender_str;

        if (RunTimeData.r_sa_option == 0) {
            sa_str = "l";
        } else {
            sa_str = "i";
        }

        if (RunTimeData.r_spinner_gender_selection == 0) {
            gender_str = "m";
        } else {
            gender_str = "f";
        }


        int age = RunTimeData.r_age;
        this.selected_term = RunTimeData.r_term;
        String table_identifier = String.valueOf(selected_term);
        String column = "T" + table_identifier;
        // Example: sa_option 1, gender 1 and term 20 give table table_905_i_f and column T20. Any
        // nonzero option or gender selects the second letter.
        table = "table_905_" + sa_str + "_" + gender_str;

        String query = "Select " + column + " from " + table + " where Age = " + age;
        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String table_name = cursor.getString(0);
            RunTimeData.r_tp = Double.parseDouble(table_name);


            cursor.moveToNext();
        }

        cursor.close();


    }


    /**
     * Reads the Yly column of A_IA_F into r_cP_yly_rate, keyed by age plus term.
     */
    public void get_combinePension_rate() {

        q_s_db = "A_IA_F";
        q_s_column = "Yly";
        // The row key is the sum, so age 55 with term 5 looks up Age = 60.
        q_s_item = String.valueOf(RunTimeData.r_age + RunTimeData.r_term);
        run_santhi_query();


        // If no row matched, rate_shanti still holds the last rate any earlier lookup found.
        RunTimeData.r_cP_yly_rate = rate_shanti;

    }


    /**
     * Fills the yearly, half-yearly, quarterly and monthly rates in RunTimeData for the selected
     * annuity option at r_age, with one run_santhi_query call per rate.
     */
    public void get_Akshay_rate() {


        int opt = RunTimeData.r_spinner_annuity_option;
        q_s_item = String.valueOf(RunTimeData.r_age);
        int joint_life_age = RunTimeData.r_joint_life_age;
        String annuity_type;

        // Options 0 to 6 map in order to letters A to G. Each letter's single table holds one
        // column per payment mode.
        if (opt > -1 && opt < 7) {

            if (opt == 0) {
                annuity_type = "A";
            } else if (opt == 1) {
                annuity_type = "B";
            } else if (opt == 2) {
                annuity_type = "C";
            } else if (opt == 3) {
                annuity_type = "D";
            } else if (opt == 4) {
                annuity_type = "E";
            } else if (opt == 5) {
                annuity_type = "F";
            } else {
                annuity_type = "G";
            }

            // Example: option 2 reads Yly, Hly, Qly and Mly from A_IA_C at the row for r_age.
            q_s_db = "A_IA_" + annuity_type;
            q_s_column = "Yly";
            run_santhi_query();
            RunTimeData.r_yly_rate = rate_shanti;

            q_s_column = "Hly";
            run_santhi_query();
            RunTimeData.r_hly_rate = rate_shanti;

            q_s_column = "Qly";
            run_santhi_query();
            RunTimeData.r_qly_rate = rate_shanti;

            q_s_column = "Mly";
            run_santhi_query();
            RunTimeData.r_mly_rate = rate_shanti;


        } else {
            // Joint life options keep one table per payment mode, with a column per second age
            annuity_type = "";
            // The column is fixed once as T<joint age> and the table changes per mode. Option 8
            // with joint age 60 reads T60 from A_IA_I_Y, A_IA_I_H, A_IA_I_Q and A_IA_I_M.
            q_s_column = "T" + joint_life_age;

            if (opt == 7) {
                annuity_type = "H_";
            }
            if (opt == 8) {
                annuity_type = "I_";
            }
            if (opt == 9) {
                annuity_type = "J_";
            }


            // Any option value other than 7, 8 or 9 in this branch leaves the prefix empty, which
            // gives table names such as A_IA_Y.
            q_s_db = "A_IA_" + annuity_type + "Y";
            run_santhi_query();
            RunTimeData.r_yly_rate = rate_shanti;

            q_s_db = "A_IA_" + annuity_type + "H";
            run_santhi_query();
            RunTimeData.r_hly_rate = rate_shanti;

            q_s_db = "A_IA_" + annuity_type + "Q";
            run_santhi_query();
            RunTimeData.r_qly_rate = rate_shanti;

            q_s_db = "A_IA_" + annuity_type + "M";
            run_santhi_query();
            RunTimeData.r_mly_rate = rate_shanti;

        }


    }


    /**
     * Fills the yearly rate of all ten annuity options at r_age: A to G from their own tables and
     * H to J from joint-life tables.
     */
    public void get_Akshay_all_rate() {


        int age_1 = RunTimeData.r_age;
        int age_2 = RunTimeData.r_joint_life_age;
        q_s_item = String.valueOf(age_1);

        // A joint-life age of 0 is treated as the same age as the first life, so the joint-life
        // lookups still have a column.
        if (age_2 == 0) {
            age_2 = age_1;
        }


        // q_s_column is set to Yly once and is reused unchanged for the seven single-letter tables
        // that follow.
        q_s_db = "A_IA_" + "A";
        q_s_column = "Yly";
        run_santhi_query();
        RunTimeData.r_optA_ylyRate = rate_shanti;

        q_s_db = "A_IA_" + "B";
        run_santhi_query();
        RunTimeData.r_optB_ylyRate = rate_shanti;

        q_s_db = "A_IA_" + "C";
        run_santhi_query();
        RunTimeData.r_optC_ylyRate = rate_shanti;

        q_s_db = "A_IA_" + "D";
        run_santhi_query();
        RunTimeData.r_optD_ylyRate = rate_shanti;

        q_s_db = "A_IA_" + "E";
        run_santhi_query();
        RunTimeData.r_optE_ylyRate = rate_shanti;

        q_s_db = "A_IA_" + "F";
        run_santhi_query();
        RunTimeData.r_optF_ylyRate = rate_shanti;

        q_s_db = "A_IA_" + "G";
        run_santhi_query();
        RunTimeData.r_optG_ylyRate = rate_shanti;


        // From here on, the column becomes T<age_2>. For example, with both ages 65, the row Age
        // 65 is read from column T65 of each joint-life yearly table.
        q_s_column = "T" + age_2;


        q_s_db = "A_IA_H_Y";
        run_santhi_query();
        RunTimeData.r_optH_ylyRate = rate_shanti;

        q_s_db = "A_IA_I_Y";
        run_santhi_query();
        RunTimeData.r_optI_ylyRate = rate_shanti;

        q_s_db = "A_IA_J_Y";
        run_santhi_query();
        RunTimeData.r_optJ_ylyRate = rate_shanti;

    }


    /**
     * Reads one yearly rate at r_age, either from table_DA_SL at column T<deferment term> for
     * option 0, or from DA_JL_<deferment term> at column T<joint age> otherwise. The other three
     * mode rates are derived from it.
     */
    public void get_shanti_rate() {

        int opt = RunTimeData.r_spinner_annuity_option;

        String user_age = String.valueOf(RunTimeData.r_age);
        q_s_item = user_age;

        int term = RunTimeData.r_deferment_term;
        int joint_life_age = RunTimeData.r_joint_life_age;


        if (opt == 0) {

            q_s_db = "table_DA_SL";
            q_s_column = "T" + term;
            run_santhi_query();
            RunTimeData.r_yly_rate = rate_shanti;
            // The other modes are fixed fractions of the yearly rate: 8.0 gives 7.84 half-yearly,
            // 7.76 quarterly and 7.68 monthly. If no lookup has ever matched, rate_shanti is null
            // and unboxing it here throws.
            RunTimeData.r_hly_rate = rate_shanti * 0.98;
            RunTimeData.r_qly_rate = rate_shanti * 0.97;
            RunTimeData.r_mly_rate = rate_shanti * 0.96;

        } else {


            q_s_db = "DA_JL_" + term;
            q_s_column = "T" + joint_life_age;
            run_santhi_query();
            RunTimeData.r_yly_rate = rate_shanti;
            RunTimeData.r_hly_rate = rate_shanti * 0.98;
            RunTimeData.r_qly_rate = rate_shanti * 0.97;
            RunTimeData.r_mly_rate = rate_shanti * 0.96;

        }


    }


    /**
     * Fills r_shanti_deferred_rate[t] for deferment terms t = 1 upward at the age in r_age, which
     * is also stored in the selected_age field.
     */
    public void get_shanti_def_rates() {

        int term = RunTimeData.r_deferment_term, opt;
        opt = RunTimeData.r_spinner_annuity_type;
        int option = RunTimeData.r_spinner_annuity_option;
        int max_age, duration;
        selected_age = RunTimeData.r_age;

        int joint_life_age = RunTimeData.r_joint_life_age;

        // The older of the two lives limits how many terms are looked up.
        max_age = selected_age;

        if (joint_life_age > selected_age) {

            max_age = joint_life_age;

        }


        // Number of deferment terms looked up, based on the older of the two lives
        duration = 81 - max_age;

        // The count is capped so that at most terms 1 to 12 are read. Ages 60 and 65 give 81 - 65
        // = 16, which is capped to 13, so t runs 1 to 12. Age 75 gives 6, so t runs 1 to 5, and an
        // age of 80 or more reads nothing.
        if (duration > 12) {

            duration = 13;

        }
        q_s_item = String.valueOf(selected_age);


        // Option 1 reads column T<joint age> from a different table per term, DA_JL_1 and onward.
        // Otherwise one table is used with a column per term, T1 and onward.
        if (option == 1) {
            q_s_column = "T" + joint_life_age;
            for (int
                 t = 1; t < duration; t = t + 1) {
                q_s_db = "DA_JL_" + t;
                run_santhi_query();
                RunTimeData.r_shanti_deferred_rate[t] = rate_shanti;

            }


        } else {
            q_s_db = "table_DA_SL";

            for (int

                 t = 1; t < duration; t = t + 1) {
                q_s_column = "T" + t;
                run_santhi_query();
                RunTimeData.r_shanti_deferred_rate[t] = rate_shanti;

            }

        }


    }


    /**
     * Fills r_shanti_f1 and r_shanti_f2 for ages 30 to 118 from Akshay_f1_f2. Both arrays
     * therefore need at least 119 slots, and indexes below 30 are never written.
     */
    public void get_akshay_factors() {

        String df1_fc, df2_fc;
        int age_index = 119;
        selected_age = RunTimeData.r_age;


        for (int age = 30; age < age_index; age = age + 1) {

            String query = "Select " + "*" + " from Akshay_f1_f2 where Age = " + age;

            Cursor cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // Select * is used, so the values come by position: result column 1 goes to f1 and
                // column 2 to f2. Reordering the table's columns would change what is read.
                df1_fc = cursor.getString(1);
                RunTimeData.r_shanti_f1[age] = Double.parseDouble(df1_fc);

                df2_fc = cursor.getString(2);
                RunTimeData.r_shanti_f2[age] = Double.parseDouble(df2_fc);

                cursor.moveToNext();
            }

            cursor.close();

        }


    }

    /**
     * Fills the same f1 and f2 arrays for ages 30 to 118 from shanti_f1_f2, then
     * r_shanti_f3[0..20] from shanti_f3 by Term. It shares its target arrays with
     * get_akshay_factors, so whichever runs last wins.
     */
    public void get_shanti_factors() {

        String df1_fc, df2_fc;

        int term = RunTimeData.r_deferment_term, option;
        int age_index = 119;
        selected_age = RunTimeData.r_age;

        option = RunTimeData.r_spinner_annuity_type;

        // For annuity type 0 with option 1, the selected_age field is lowered to the younger of
        // the two lives. The loops below do not read it; only later field-based lookups see it.
        if ((option == 0) && (RunTimeData.r_spinner_annuity_option == 1)) {
            if (selected_age > RunTimeData.r_joint_life_age) {
                selected_age = RunTimeData.r_joint_life_age;
            }
        }


        for (int age = 30; age < age_index; age = age + 1) {

            String query = "Select " + "*" + " from shanti_f1_f2 where Age = " + age;

            Cursor cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                df1_fc = cursor.getString(1);
                RunTimeData.r_shanti_f1[age] = Double.parseDouble(df1_fc);

                df2_fc = cursor.getString(2);
                RunTimeData.r_shanti_f2[age] = Double.parseDouble(df2_fc);

                cursor.moveToNext();
            }

            cursor.close();

        }

        // Term 0 is included here, so r_shanti_f3 needs at least 21 slots.
        for (int t = 0; t < 21; t = t + 1) {

            String query = "Select F3 from shanti_f3 where Term = " + t;

            Cursor cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                df2_fc = cursor.getString(0);
                RunTimeData.r_shanti_f3[t] = Double.parseDouble(df2_fc);

                cursor.moveToNext();
            }

            cursor.close();

        }


    }


    /**
     * Chooses one of four tables by r_premium_option and reads column T<r_term> at r_age into
     * r_tp. It also sets the selected_term and selected_age fields.
     */
    public void get_saralBima_tp() {


        selected_term = RunTimeData.r_term;
        selected_age = RunTimeData.r_age;

        // A premium option outside 0 to 3 sets no table, so q_s_db keeps whatever the previous
        // lookup left in it.
        if (RunTimeData.r_premium_option == 0) {
            q_s_db = "table_859_RP";
        } else if (RunTimeData.r_premium_option == 1) {
            q_s_db = "table_859_LP_5";
        } else if (RunTimeData.r_premium_option == 2) {
            q_s_db = "table_859_LP_10";
        } else if (RunTimeData.r_premium_option == 3) {
            q_s_db = "table_859_SP";
        }

        q_s_column = "T" + selected_term;
        q_s_item = String.valueOf(selected_age);
        run_db_query();


        RunTimeData.r_tp = query_result;


    }


    /**
     * Builds a table name from gender, smoker, an option flag and the premium option, then reads
     * column T<r_term> at r_age into r_tp.
     */
    public void get_amar_tp() {

        String gen_str, smoker_str, sa_opt_str, prem_type_str;

        selected_term = RunTimeData.r_term;
        selected_age = RunTimeData.r_age;
        int smoker = RunTimeData.r_smoker;
        int gender = RunTimeData.r_spinner_gender_selection;
        int sa_opt = RunTimeData.r_sa_option;
        int premium_option = RunTimeData.r_premium_option;


        if (gender == 0) {
            gen_str = "M_";
        } else {
            gen_str = "F_";
        }


        if (smoker == 0) {
            smoker_str = "NS_";
        } else {
            smoker_str = "S_";
        }


        if (sa_opt == 0) {
            sa_opt_str = "LS_";
        } else {
            sa_opt_str = "IS_";
        }


        if (premium_option == 0) {
            prem_type_str = "RP";
        } else if (premium_option == 1) {
            prem_type_str = "LP_5";
        } else if (premium_option == 2) {
            prem_type_str = "LP_10";
        } else if (premium_option == 3) {
            prem_type_str = "SP";
        } else {
            prem_type_str = "";
        }


        // Example: gender 1, smoker 0, sa_option 1 and premium option 2 give table F_NS_IS_LP_10.
        // A premium option outside 0 to 3 leaves a name ending in an underscore, such as M_NS_LS_.
        q_s_db = gen_str + smoker_str + sa_opt_str + prem_type_str;

        q_s_column = "T" + selected_term;
        q_s_item = String.valueOf(selected_age);
        run_db_query();


        RunTimeData.r_tp = query_result;

    }

    /**
     * Reads pwb_tp at a column chosen by an age band of r_prop_age and a Term row from r_age, and
     * stores the result in r_pwb_tp. It reads the plan_no field.
     */
    public void get_pwb_tp() {

        selected_age = RunTimeData.r_age;
        int ppt = RunTimeData.r_ppt;
        int prop_age = RunTimeData.r_prop_age;
        int tier;

        String pwb_tp_column;

        // The bands are five years wide: 25 or less is tier 1, 26 to 30 is tier 2, 42 is tier 5,
        // and 51 or more is tier 7.
        if (prop_age > 50) {
            tier = 7;
        } else if (prop_age > 45) {
            tier = 6;
        } else if (prop_age > 40) {
            tier = 5;
        } else if (prop_age > 35) {
            tier = 4;
        } else if (prop_age > 30) {
            tier = 3;
        } else if (prop_age > 25) {
            tier = 2;
        } else {
            tier = 1;
        }


        q_s_db = "pwb_tp";
        q_s_column = "T" + tier;


        // The row key counts years left to a fixed age: 20 for plan 934 and 25 otherwise. Age 8 on
        // plan 932 reads Term 17, and age 8 on plan 934 reads Term 12.
        if (plan_no == 934) {

            pwb_tp_column = String.valueOf(20 - selected_age);

        } else {
            if (plan_no == 932) {

                pwb_tp_column = String.valueOf(25 - selected_age);

            } else {

                pwb_tp_column = String.valueOf(25 - selected_age);


            }
        }

        q_s_item = pwb_tp_column;

        run_db_pwb_query();

        RunTimeData.r_pwb_tp = query_result;

    }

    /**
     * Reads column T<term> at r_age from a rider table chosen by plan_no, stores the result in
     * r_term_tp, and updates the selected_age and selected_term fields.
     */
    public void get_term_rider_tp() {

        // Plans 920 and 921 always use mb_termRider with r_term, even where other plans would use
        // ppt.
        if (plan_no == 920 || plan_no == 921) {
            selected_age = RunTimeData.r_age;
            selected_term = RunTimeData.r_term;
            q_s_db = "mb_termRider";
            q_s_column = "T" + selected_term;
            q_s_item = String.valueOf(selected_age);
            run_db_query();


            RunTimeData.r_term_tp = query_result;


        } else {
            selected_age = RunTimeData.r_age;

            if (plan_no != 945) {
                selected_term = RunTimeData.r_term;
            } else {
                selected_term = RunTimeData.r_ppt;
            }

            // Plans 914, 915, 947 and 948 share TermRider_914, and plan 863 splits by the
            // single-premium flag. Any other plan reads TermRider_<plan_no>, so plan 950, for
            // example, needs a table named TermRider_950.
            if (plan_no == 914 || plan_no == 915 || plan_no == 947 || plan_no == 948) {
                q_s_db = "TermRider_914";

            } else if (plan_no == 863) {
                if (RunTimeData.r_single_premium_flag == 1) {
                    q_s_db = "TermRider_863_SP";
                } else {
                    q_s_db = "TermRider_863_RP";
                }

            } else {
                q_s_db = "TermRider_" + plan_no;

            }


            q_s_column = "T" + selected_term;
            q_s_item = String.valueOf(selected_age);
            run_db_query();


            RunTimeData.r_term_tp = query_result;

        }


    }

    /**
     * Finds the amount band of a combined sum and reads that band's column in med_chart_1 at
     * r_age. The result is stored as text in r_med1.
     */
    public void get_med1() {

        String user_age_string, source_tb;
        long sa;
        Double mul_factor = 1.0;


        // For these six plans, r_sa is weighted by 1.25 before r_termSA is added.
        if (plan_no == 920 || plan_no == 921 || plan_no == 915 || plan_no == 947 || plan_no == 948 || plan_no == 934) {
            mul_factor = 1.25;
        }


        selected_age = RunTimeData.r_age;


        // Example: plan 920 with r_sa 1000000 and r_termSA 500000 gives 1250000 + 500000 =
        // 1750000, which selects column F. The cast truncates any fraction.
        sa = (long) ((RunTimeData.r_sa * mul_factor) + RunTimeData.r_termSA);


        source_tb = "med_chart_1";
        user_age_string = String.valueOf(selected_age);


        // Each test is strictly greater than, so a sum of exactly 2000000 falls in the band above
        // 1500000 and selects F, not G.
        if (sa > 3000000) { //30 Lacs

            q_s_column = "I";

        } else if (sa > 2500000) { //25 Lacs

            q_s_column = "H";

        } else if (sa > 2000000) { //20 Lacs

            q_s_column = "G";

        } else if (sa > 1500000) { //15 Lacs

            q_s_column = "F";

        } else if (sa > 1300000) { //13 Lacs

            q_s_column = "E";

        } else if (sa > 1000000) { //10 Lacs

            q_s_column = "D";


        } else if (sa > 800000) { // 8 LCs

            q_s_column = "C";

        } else if (sa > 200000) { // 2 LCs


            q_s_column = "B";

        } else { //Up to 2 Lacs

            q_s_column = "A";

        }


        q_s_db = source_tb;
        q_s_item = user_age_string;
        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Age = " + q_s_item;

        Cursor fab_cursor = database.rawQuery(q_s_query, null);


        fab_cursor.moveToFirst();
        while (!fab_cursor.isAfterLast()) {

            String fetched_tp = fab_cursor.getString(0);

            // r_med1 is replaced only when the age row exists; otherwise it keeps earlier text.
            RunTimeData.r_med1 = fetched_tp;


            fab_cursor.moveToNext();
        }
        fab_cursor.close();


    }


    /**
     * Bands r_sa alone, with no weighting or added sum, into three columns of med_saral at r_age.
     * The result goes to r_med2, the same field that get_med2 writes, so whichever runs later
     * wins.
     */
    public void get_saralBima_med() {

        String user_age_string, source_tb;
        long sa;

        selected_age = RunTimeData.r_age;


        sa = (long) (RunTimeData.r_sa);


        source_tb = "med_saral";
        user_age_string = String.valueOf(selected_age);


        if (sa > 1500000) { //15 Lacs


            q_s_column = "C";

        } else if (sa > 800000) { //8 Lacs

            q_s_column = "B";

        } else { //Up to 8 Lacs

            q_s_column = "A";


        }


        q_s_db = source_tb;
        q_s_item = user_age_string;
        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Age = " + q_s_item;

        Cursor fab_cursor = database.rawQuery(q_s_query, null);


        fab_cursor.moveToFirst();
        while (!fab_cursor.isAfterLast()) {

            String fetched_tp = fab_cursor.getString(0);

            // 1500000 exactly still selects B, because only sums above 1500000 reach C.
            RunTimeData.r_med2 = fetched_tp;


            fab_cursor.moveToNext();
        }
        fab_cursor.close();


    }


    /**
     * Like get_med1 but with thirteen bands over med_chart_2, and the result goes to r_med2.
     * Example: r_sa 400000 on plan 947 with no term sum gives 500000, which is not above 500000,
     * so column D is chosen.
     */
    public void get_med2() {

        selected_age = RunTimeData.r_age;

        String user_age_string, source_tb;
        long premium_options;
        Double mul_factor = 1.0;


        if (plan_no == 920 || plan_no == 921 || plan_no == 915 || plan_no == 947 || plan_no == 948 || plan_no == 934) {

            mul_factor = 1.25;
        }


        // The same weighted sum as get_med1. Despite the variable name, it holds an amount that is
        // compared with the band limits below.
        premium_options = (long) ((RunTimeData.r_sa * mul_factor) + RunTimeData.r_termSA);

        source_tb = "med_chart_2";

        user_age_string = String.valueOf(selected_age);

        if (premium_options > 399000000) { //39.9 Crore

            q_s_column = "M";

        } else if (premium_options > 250000000) { //25 Crore

            q_s_column = "L";

        } else if (premium_options > 10000000) { //One Crore

            q_s_column = "K";

        } else if (premium_options > 3000000) { //30 Lacs

            q_s_column = "J";

        } else if (premium_options > 2000000) { //20 Lacs

            q_s_column = "I";

        } else if (premium_options > 1200000) {//12 Lacs

            q_s_column = "H";

        } else if (premium_options > 800000) { //8 Lacs

            q_s_column = "G";

        } else if (premium_options > 600000) { //6 Lacs

            q_s_column = "F";

        } else if (premium_options > 500000) { //5 Lacs

            q_s_column = "E";

        } else if (premium_options > 400000) { //4 Lacs

            q_s_column = "D";

        } else if (premium_options > 300000) { //3 Lacs

            q_s_column = "C";

        } else if (premium_options > 200000) { //2 Lacs

            q_s_column = "B";

        } else {  //Up to 2 Lacs

            q_s_column = "A";

        }


        q_s_db = source_tb;
        q_s_item = user_age_string;
        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Age = " + q_s_item;

        Cursor fab_cursor = database.rawQuery(q_s_query, null);


        fab_cursor.moveToFirst();
        while (!fab_cursor.isAfterLast()) {

            String fetched_tp = fab_cursor.getString(0);

            RunTimeData.r_med2 = fetched_tp;


            fab_cursor.moveToNext();
        }
        fab_cursor.close();


    }


    /**
     * Fills r_ulip_mort[2..84] with column mort_rate from ulip_mortality, one age per call to
     * run_db_query.
     */
    public void get_mortality_rate() {

        q_s_column = "mort_rate";
        q_s_db = "ulip_mortality";
        for (int age = 2; age < 85; age = age + 1) {
            q_s_item = String.valueOf(age);
            run_db_query();
            // Because query_result is not reset, an age with no row copies the value found for the
            // previous age.
            RunTimeData.r_ulip_mort[age] = query_result;
        }


    }

    /**
     * Reads column T<selected_term> of cl_1_<plan_no> at selected_age into r_AE_rate. It relies
     * entirely on fields set by earlier calls such as get_new_tp.
     */
    public void get_AE_rate() {

        q_s_column = "T" + selected_term;
        q_s_db = "cl_1_" + plan_no;
        q_s_item = String.valueOf(selected_age);
        run_db_query();


        RunTimeData.r_AE_rate = query_result;
    }


    /**
     * For each plan 1..r_planCount, reads table_<r_basePlan> at r_age in the column for that
     * plan's term, and stores the result in r_combi_tp.
     */
    public void get_re_tp_rate() {

        q_s_db = "table_" + RunTimeData.r_basePlan;
        q_s_item = String.valueOf(RunTimeData.r_age);

        // With two plans of terms 10 and 20, the loop reads columns T10 and then T20 from the same
        // row, filling r_combi_tp[1] and [2].
        for (int ind = 1; ind < RunTimeData.r_planCount + 1; ind = ind + 1) {
            q_s_column = "T" + RunTimeData.r_termOfPlan[ind];
            run_db_query();
            RunTimeData.r_combi_tp[ind] = query_result;
        }


    }


    /**
     * Fills r_combi_fab1_rates[1..100] as whole numbers from the fab_1 column of fab_chart. A Term
     * with no row repeats the previous int_query_result.
     */
    public void get_re_fab1_rate() {


        q_s_db = "fab_chart";
        q_s_column = "fab_1";


        for (int ind = 1; ind < 101; ind = ind + 1) {
            q_s_item = String.valueOf(ind);
            run_re_fab_query();

            RunTimeData.r_combi_fab1_rates[ind] = int_query_result;
        }


    }


    /**
     * Same as get_re_fab1_rate for the fab_2 column into r_combi_fab2_rates.
     */
    public void get_re_fab2_rate() {


        q_s_db = "fab_chart";
        q_s_column = "fab_2";


        for (int ind = 1; ind < 101; ind = ind + 1) {
            q_s_item = String.valueOf(ind);
            run_re_fab_query();

            RunTimeData.r_combi_fab2_rates[ind] = int_query_result;
        }


    }

    /**
     * Plan 951 reads tp_951, and plan 861 reads the table named in r_tp_db, each at column
     * T<r_term> and row r_age, into r_tp.
     */
    public void get_microBachat_tp() {


        if (RunTimeData.r_plan_no == 951) {
            q_s_db = "tp_951";
            q_s_column = "T" + RunTimeData.r_term;
            q_s_item = String.valueOf(RunTimeData.r_age);
        } else if (RunTimeData.r_plan_no == 861) {
            q_s_db = RunTimeData.r_tp_db;
            q_s_column = "T" + RunTimeData.r_term;
            q_s_item = String.valueOf(RunTimeData.r_age);
        }
        // For any other plan number, no q_s_* field is set, so the query repeats whatever table,
        // column and key the previous lookup used.
        run_db_query();
        RunTimeData.r_tp = query_result;

    }


    /**
     * For each plan 1..r_planCount, reads AB_DB from addb_933 at the Term equal to that plan's
     * term, into r_combi_addb.
     */
    public void get_933_combi_addb() {


        q_s_db = "addb_933";
        q_s_column = "AB_DB";


        for (int ind = 1; ind < RunTimeData.r_planCount + 1; ind = ind + 1) {
            q_s_item = String.valueOf(RunTimeData.r_termOfPlan[ind]);
            run_db_pwb_query();
            RunTimeData.r_combi_addb[ind] = query_result;
        }


    }

    // Reads q_s_column from q_s_db for the row whose Term equals q_s_item into query_result
    private void run_db_pwb_query() {


        // When several rows match, the last one wins; when none match, query_result keeps its
        // previous value. Any cell that does not parse as a number throws.
        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Term = " + q_s_item;
        Cursor fab_Cursor = database.rawQuery(q_s_query, null);


        fab_Cursor.moveToFirst();
        while (!fab_Cursor.isAfterLast()) {

            String fetched_tp = fab_Cursor.getString(0);

            query_result = Double.parseDouble(fetched_tp);


            fab_Cursor.moveToNext();
        }
        fab_Cursor.close();


    }

    /**
     * Same Term-keyed query as run_db_pwb_query, but parses with Integer.parseInt into
     * int_query_result, so a cell such as 12.5 would throw.
     */
    private void run_re_fab_query() {

        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Term = " + q_s_item;
        Cursor fab_Cursor = database.rawQuery(q_s_query, null);


        fab_Cursor.moveToFirst();
        while (!fab_Cursor.isAfterLast()) {

            String fetched_tp = fab_Cursor.getString(0);

            int_query_result = Integer.parseInt(fetched_tp);


            fab_Cursor.moveToNext();
        }
        fab_Cursor.close();


    }


    // Reads q_s_column from q_s_db for the row whose Age equals q_s_item into query_result
    private void run_db_query() {
        // Used by the Age-keyed lookups for single values and for per-plan and per-age arrays. It
        // overwrites only query_result and leaves the q_s_* fields for the next caller.
        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Age = " + q_s_item;
        Cursor fab_Cursor = database.rawQuery(q_s_query, null);


        fab_Cursor.moveToFirst();
        while (!fab_Cursor.isAfterLast()) {
            String fetched_tp = fab_Cursor.getString(0);

            query_result = Double.parseDouble(fetched_tp);


            fab_Cursor.moveToNext();
        }
        fab_Cursor.close();
    }


    /**
     * Identical query to run_db_query but writes rate_shanti, so the annuity lookups leave
     * query_result untouched.
     */
    private void run_santhi_query() {
        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Age = " + q_s_item;
        Cursor fab_Cursor = database.rawQuery(q_s_query, null);


        fab_Cursor.moveToFirst();
        while (!fab_Cursor.isAfterLast()) {
            String fetched_tp = fab_Cursor.getString(0);

            rate_shanti = Double.parseDouble(fetched_tp);


            fab_Cursor.moveToNext();
        }
        fab_Cursor.close();
    }

    /**
     * For each member 1..r_pm_member_count, bands that member's amount into columns A to H of
     * med_chart_1 and stores the text read at the member's age in r_pm_member_med1. It also leaves
     * selected_age at the last member's age.
     */
    public void get_mix_med1() {

        String user_age_string, source_tb;
        long sa;


        for (int i = 1; i < RunTimeData.r_pm_member_count + 1; i = i + 1) {

            selected_age = RunTimeData.r_pm_member_age[i];


            // The member amount is used directly, with no 1.25 weighting or added sum as in
            // get_med1.
            sa = RunTimeData.r_pm_member_tasa[i];


            source_tb = "med_chart_1";
            user_age_string = String.valueOf(selected_age);


            // The bands here differ from get_med1's: the top column is H and there is no band
            // between 1000000 and 1500000 other than D. An amount of 1200000, for example, selects
            // D.
            if (sa > 3000000) { //30 Lacs

                q_s_column = "H";

            } else if (sa > 2500000) { //25 Lacs

                q_s_column = "G";

            } else if (sa > 2000000) { //20 Lacs

                q_s_column = "F";

            } else if (sa > 1500000) { //15 Lacs

                q_s_column = "E";

            } else if (sa > 1000000) { //10 Lacs

                q_s_column = "D";


            } else if (sa > 800000) { // 8 LCs

                q_s_column = "C";

            } else if (sa > 200000) { // 2 LCs


                q_s_column = "B";

            } else { //Up to 2 Lacs

                q_s_column = "A";

            }


            q_s_db = source_tb;
            q_s_item = user_age_string;
            String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Age = " + q_s_item;

            Cursor fab_cursor = database.rawQuery(q_s_query, null);


            fab_cursor.moveToFirst();
            while (!fab_cursor.isAfterLast()) {

                String fetched_tp = fab_cursor.getString(0);

                RunTimeData.r_pm_member_med1[i] = fetched_tp;


                fab_cursor.moveToNext();


                // An amount of zero replaces the fetched text with a fixed message. This happens
                // inside the row loop, so it applies only when the age row exists.
                if (sa == 0) {
                    RunTimeData.r_pm_member_med1[i] = "Can be completed under Non Medical Special";
                }

            }
            fab_cursor.close();


        }


    }


    /**
     * Per-member version of get_med2 over med_chart_2 with its own thirteen bands, for example
     * 600000 selects D and 6000000 selects I, storing text in r_pm_member_med2.
     */
    public void get_mix_med2() {


        String user_age_string, source_tb;
        long premium_options;


        for (int i = 1; i < RunTimeData.r_pm_member_count + 1; i = i + 1) {

            selected_age = RunTimeData.r_pm_member_age[i];

            premium_options = RunTimeData.r_pm_member_tasa[i];

            source_tb = "med_chart_2";

            user_age_string = String.valueOf(selected_age);

            if (premium_options > 400000000) { //40 Crore

                q_s_column = "M";

            } else if (premium_options > 250000000) { //25 Crore

                q_s_column = "L";

            } else if (premium_options > 10000000) { //One Crore

                q_s_column = "K";

            } else if (premium_options > 7500000) { //75 Lacs

                q_s_column = "J";

            } else if (premium_options > 5000000) { //50 Lacs

                q_s_column = "I";

            } else if (premium_options > 4000000) {//40 Lacs

                q_s_column = "H";

            } else if (premium_options > 3000000) { //30 Lacs

                q_s_column = "G";

            } else if (premium_options > 1500000) { //15 Lacs

                q_s_column = "F";

            } else if (premium_options > 800000) { //8 Lacs

                q_s_column = "E";

            } else if (premium_options > 500000) { //5 Lacs

                q_s_column = "D";

            } else if (premium_options > 300000) { //3 Lacs

                q_s_column = "C";

            } else if (premium_options > 200000) { //2 Lacs

                q_s_column = "B";

            } else {  //Up to 2 Lacs

                q_s_column = "A";

            }


            q_s_db = source_tb;
            q_s_item = user_age_string;
            String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Age = " + q_s_item;

            Cursor fab_cursor = database.rawQuery(q_s_query, null);


            fab_cursor.moveToFirst();
            while (!fab_cursor.isAfterLast()) {

                String fetched_tp = fab_cursor.getString(0);

                RunTimeData.r_pm_member_med2[i] = fetched_tp;


                fab_cursor.moveToNext();

                // As in get_mix_med1, a zero amount overrides the fetched text only when a row was
                // found.
                if (premium_options == 0) {
                    RunTimeData.r_pm_member_med2[i] = "Can be completed under Non Medical General";
                }

            }
            fab_cursor.close();


        }


    }

    /**
     * Reads the whole-number value at column Min_<r_bmi_age> for the row Height = r_bmi_ht into
     * r_bmi_minWt. Example: age 12 and height 150 read Min_12 at Height 150.
     */
    public void get_minWt() {

        String colIdentifier = String.valueOf(RunTimeData.r_bmi_age);
        q_s_db = "BMI_boy_min";

        // The girl table is used only under age 18 with gender selection 1. Every other case,
        // including any age of 18 or more, reads the boy table.
        if (RunTimeData.r_bmi_age < 18 && RunTimeData.r_spinner_gender_selection == 1) {

            q_s_db = "BMI_girl_min";

        }

        q_s_column = "Min_" + colIdentifier;
        q_s_item = String.valueOf(RunTimeData.r_bmi_ht);

        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Height=" + q_s_item;

        Cursor fab_cursor = database.rawQuery(q_s_query, null);


        fab_cursor.moveToFirst();
        while (!fab_cursor.isAfterLast()) {

            String fetched_tp = fab_cursor.getString(0);

            RunTimeData.r_bmi_minWt = Integer.parseInt(fetched_tp);


            fab_cursor.moveToNext();
        }
        fab_cursor.close();


    }

    /**
     * Mirror of get_minWt using the Max_ columns and the BMI_*_max tables, writing r_bmi_maxWt.
     */
    public void get_maxWt() {

        String colIdentifier = String.valueOf(RunTimeData.r_bmi_age);
        q_s_db = "BMI_boy_max";

        if (RunTimeData.r_bmi_age < 18 && RunTimeData.r_spinner_gender_selection == 1) {

            q_s_db = "BMI_girl_max";

        }

        q_s_column = "Max_" + colIdentifier;
        q_s_item = String.valueOf(RunTimeData.r_bmi_ht);

        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Height=" + q_s_item;

        Cursor fab_cursor = database.rawQuery(q_s_query, null);


        fab_cursor.moveToFirst();
        while (!fab_cursor.isAfterLast()) {

            String fetched_tp = fab_cursor.getString(0);


            // An empty cell is stored as 0 instead of being parsed, which parseInt could not do.
            if (fetched_tp.length() != 0) {

                RunTimeData.r_bmi_maxWt = Integer.parseInt(fetched_tp);
            } else {
                RunTimeData.r_bmi_maxWt = 0;

            }


            fab_cursor.moveToNext();
        }

        fab_cursor.close();


    }

    /**
     * Reads a value by Term from the table and column named in r_addb_db and r_column_db, and
     * returns it. It does not write RunTimeData.
     */
    public Double get_861_addb() {
        Double ret_val;
        q_s_db = RunTimeData.r_addb_db;
        q_s_column = RunTimeData.r_column_db;
        int age_temp = RunTimeData.r_age;

        int canc_age = 70;
        int term = RunTimeData.r_term;

        // Cover runs for the term or until age 70, whichever is shorter
        if ((canc_age - age_temp) > term) {

            // Example: age 30 with term 15 has 40 years to 70, which is more than 15, so the key
            // is 15. Age 50 with term 25 has only 20 years, so the key is 20.
            q_s_item = String.valueOf(term);

        } else {

            q_s_item = String.valueOf(canc_age - age_temp);

        }

        run_term_query();
        ret_val = query_result;

        return ret_val;
    }


    /**
     * Same Term-keyed lookup as run_db_pwb_query, writing query_result with the same last-row and
     * no-row behaviour.
     */
    private void run_term_query() {

        String q_s_query = "Select " + q_s_column + " from " + q_s_db + " where Term = " + q_s_item;
        Cursor fab_Cursor = database.rawQuery(q_s_query, null);


        fab_Cursor.moveToFirst();
        while (!fab_Cursor.isAfterLast()) {

            String fetched_tp = fab_Cursor.getString(0);

            query_result = Double.parseDouble(fetched_tp);


            fab_Cursor.moveToNext();
        }
        fab_Cursor.close();


    }

    /**
     * Sets plan_no and selected_term from RunTimeData and fills r_gsv from gsv_861, column T<term>
     * times 100. It writes the same array as get_gsv_array, so whichever runs later wins.
     */
    public void get_gsv_861_array() {
        int index_loop;

        plan_no = RunTimeData.r_plan_no;
        selected_term = RunTimeData.r_term;

        String column_name = "T" + selected_term;

        // A term of 10 reads Term rows 1 to 11, so r_gsv needs at least term + 2 slots.
        for (index_loop = 1; index_loop < selected_term + 2; index_loop = index_loop + 1) {

            String query = "Select " + column_name + " from gsv_861 where Term = " + index_loop;
            Cursor cursor = database.rawQuery(query, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String fetched_tp = cursor.getString(0);

                double fetched_output = Double.parseDouble(fetched_tp);
                RunTimeData.r_gsv[index_loop] = fetched_output * 100;
                cursor.moveToNext();
            }

            cursor.close();

        }


    }


}
