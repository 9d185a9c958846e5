/*
 * Looks up rates, factors and text from SQLite tables and hands them back as return values or
 * writes them into static fields of IllustrationState, which the shown methods use as both input
 * and output. One instance is shared through getInstance, and open() or open_writable() must run
 * before the query methods, since nearly all of them use the database field directly. Many loaders
 * talk to each other through the mutable fields tableName, columnName and whereValue: a caller
 * sets them, calls loadAgeDouble, loadTermDouble or loadTermInt, then reads doubleResult or
 * intResult. Table and column names are built by string concatenation from plan codes, terms and
 * ages, such as "T" + term. A few queries bind the lookup value as a "?" argument. When no row
 * matches, most loops leave the target value unchanged; a few methods return 0.0 instead.
 */
package app.database;

import app.ui.listeners.IllustrationState;
import com.evmezo.creation_plan.DatabaseOpenHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public final class DatabaseAccess {

    /**
     * Holds the shared instance. getInstance creates it on its first call, and later calls return
     * it whatever Context they are given.
     */
    public static DatabaseAccess instance;
    /**
     * Source of the SQLiteDatabase handle. open() and open_writable() replace the database field
     * with the handle this helper returns.
     */
    public final DatabaseOpenHelper dbHelper;
    /**
     * Stays null until open() or open_writable() assigns it. Only get_addbWithAge and
     * getPlanFeatures test it for null before querying.
     */
    public SQLiteDatabase database;

    // Shared field to hold values; used by term/age loaders
    public Double doubleResult;
    /**
     * Written only by loadTermInt and read by the FAB-rate loops. Like doubleResult, it keeps its
     * old value when no row matches.
     */
    public int intResult;

    // State variables for table and column names
    public String tableName;
    public String whereValue;
    public String columnName;

    // Constructor
    public DatabaseAccess(final Context context) {
        // Builds only the helper. The database field stays null here, so no query works until
        // open() succeeds.
        dbHelper = new DatabaseOpenHelper(context);
    }

    // Get an instance of DatabaseAccess
    public static synchronized DatabaseAccess getInstance(final Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    // Query double by age value written into the query
    public final double queryDoubleByAge(final String column, final String table, final String age) {
        final String query = "SELECT " + column + " FROM " + table + " WHERE Age = " + age;
        Cursor cursor = database.rawQuery(query, null);
        double result = 0.0;
        // moveToFirst returns false for an empty result, so result stays at 0.0.
        if (cursor.moveToFirst()) {
            String value = cursor.getString(0);
            if (value != null) {
                result = Double.parseDouble(value);
            }
        }
        cursor.close();
        return result;
    }

    // Query double by age argument
    public final double queryDoubleByAgeArg(final String column, final String table, final String ageArg) {
        double result = 0.0;
        final String query = "Select " + column + " from " + table + " where Age = ?";

        try {
            // try-with-resources closes the cursor before the outer catch runs, even when parsing
            // throws.
            try (Cursor cursor = database.rawQuery(query, new String[]{ageArg})) {
                if (cursor != null && cursor.moveToFirst()) {
                    String value = cursor.getString(0);
                    if (value != null) result = Double.parseDouble(value);
                }
            }
        } catch (Exception e) {
            Log.e("dbAccess", "Database error: " + e.getMessage());
        }
        return result;
    }

    // Calculate ShantiRate
    public double calculateShantiRate(int deferFlag, int age, int term, int jointLifeTerm) {
        String ageArg = String.valueOf(age);
        String tableName = (deferFlag == 0) ? "table_DA_SL" : "DA_JL_" + term;
        String columnName = (deferFlag == 0) ? "T" + term : "T" + jointLifeTerm;

        return queryDoubleByAgeArg(columnName, tableName, ageArg);
    }

    // Close the database
    public void close() {
        // Closes only a live handle. The field is not cleared, so isOpen() afterwards returns
        // false through database.isOpen().
        if (database != null && database.isOpen()) {
            database.close();
        }
    }

    // Load double by term (columnName and tableName)
    public final void loadTermDouble() {
        String query = "Select " + columnName + " from " + tableName + " where Term = " + whereValue;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        // The loop assigns on each row instead of stopping at the first, so if a term has
        // duplicate rows the last one decides the value.
        while (!cursor.isAfterLast()) {
            doubleResult = Double.parseDouble(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
    }

    // Load double by age (columnName, tableName, and whereValue)
    public final void loadAgeDouble() {
        String query = "Select " + columnName + " from " + tableName + " where Age = " + whereValue;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            String value = cursor.getString(0);
            try {
                // Double.parseDouble throws NullPointerException for a NULL cell and
                // NumberFormatException for non-numeric text, and the catch below handles both.
                doubleResult = Double.parseDouble(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    // Load int by term (columnName and tableName)
    public final void loadTermInt() {
        String query = "Select " + columnName + " from " + tableName + " where Term = " + whereValue;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            intResult = Integer.parseInt(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
    }

    // Get data and return total count
    public int get_data(final int index, final String table, final String searchItem, final String filterColumn) {
        final String query = "Select * from " + table + " where " + filterColumn + " LIKE?";
        int count = 0;

        try (Cursor cursor = database.rawQuery(query, new String[]{searchItem})) {
            int i = 0;
            while (cursor.moveToNext()) {
                // getCount is the full result size and does not change between iterations. It is
                // assigned inside the loop so that an empty result keeps count at 0.
                count = cursor.getCount();
                // r_string_data must have room for every matching row, because i grows by one per
                // row with no bound check.
                IllustrationState.r_string_data[i] = cursor.getString(index);
                i++;
            }
        }
        return count;
    }

    // Get universal integer
    public int get_universal_int(final String searchTable, final String queryValue, final String conditionColumn, final String value) {
        String query = "Select " + value + " from " + searchTable + " where " + conditionColumn + " = ?";
        Cursor cursor = null;
        int result = 0;

        try {
            cursor = database.rawQuery(query, new String[]{queryValue});
            if (cursor.moveToFirst()) {
                String tp = cursor.getString(0);
                Log.d("dbAccess", "TP" + tp);
                result = Integer.parseInt(tp);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dbAccess", "error_getUniversalInt");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    // Get universal TP
    public double get_universal_tp(final String searchTable, final String queryValue, final String conditionColumn, final String value) {
        String q = "Select " + value + " from " + searchTable + " where " + conditionColumn + " = ?";
        double result = 0.0;

        Log.d("dbAccess", "Executing query: " + q + " with QueryValue: " + queryValue); // Debugging log

        Cursor cursor = null;
        try {
            cursor = database.rawQuery(q, new String[]{queryValue});

            if (cursor.moveToFirst()) {
                String str = cursor.getString(0);
                Log.d("dbAccess", "Retrieved value from cursor: " + str);

                try {
                    // A NULL cell makes Integer.parseInt throw NumberFormatException, and then
                    // Double.parseDouble throws NullPointerException. The outer catch takes that
                    // case, and the method returns 0.0.
                    int intValue = Integer.parseInt(str);
                    result = intValue;
                    Log.d("dbAccess", "Parsed integer value: " + intValue);
                } catch (NumberFormatException e) {
                    Log.d("dbAccess", "Value is not an integer, trying to parse as double");
                    try {
                        double doubleValue = Double.parseDouble(str);
                        result = doubleValue;
                        Log.d("dbAccess", "Parsed double value: " + doubleValue);
                    } catch (NumberFormatException ex) {
                        Log.e("dbAccess", "Failed to parse value as double: " + str, ex);
                    }
                }
            } else {
                Log.d("dbAccess", "Cursor did not return any results");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("dbAccess", "Error in getUniversalTp for " + value + "/" + searchTable + "/" + conditionColumn + "/" + queryValue, e);
        } finally {
            if (cursor != null) {
                Log.d("dbAccess", "Closing cursor");
                cursor.close();
            }
        }

        Log.d("dbAccess", "Returning result: " + result); // Debugging log
        return result;
    }

    // Get universal array (Double)
    public Double[] getUniversalArray(final String getTable, final String searchColumn, final String conditionColumnVal, final int startVal, final int endVal) {
        final Double[] dataList = new Double[endVal + 2];
        final String columnString = searchColumn;

        // startVal must be zero or more, because g is used directly as the array index.
        for (int g = startVal; g < endVal + 1; g++) {
            String i = Integer.toString(g);

            String queryString3 = "Select " + columnString + " from " + getTable + " where " + conditionColumnVal + " = " + i;
            final Cursor cursor3 = database.rawQuery(queryString3, null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {
                String temp3 = cursor3.getString(0);
                if (temp3 != null) {
                    dataList[g] = Double.parseDouble(temp3);
                } else {
                    dataList[g] = 0.00;
                }
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        return dataList;
    }

    // Get universal array (Integer)
    public Integer[] getUniversalArrayInt(final String getTable, final String searchColumn, final String conditionColumnVal, final int startVal, final int endVal) {
        final Integer[] dataList = new Integer[endVal + 2];
        final String columnString = searchColumn;

        for (int g = startVal; g < endVal + 1; g++) {
            String i = Integer.toString(g);

            String queryString3 = "Select " + columnString + " from " + getTable + " where " + conditionColumnVal + " = " + i;
            final Cursor cursor3 = database.rawQuery(queryString3, null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {
                String temp3 = cursor3.getString(0);
                if (temp3 != null) {
                    dataList[g] = Integer.parseInt(temp3);
                } else {
                    dataList[g] = 0;
                }
                cursor3.moveToNext();
            }
            cursor3.close();
        }
        return dataList;
    }

    // Get FAB array
    public int[] getFabArray(final String getFabTable, final String searchColumn, final String conditionColumn) {
        int[] dataList = new int[101];

        for (int g = 1; g < 101; g++) {
            String queryString4 = "Select " + searchColumn + " from " + getFabTable + " where " + conditionColumn + " = " + g;
            Cursor cursor4 = database.rawQuery(queryString4, null);
            cursor4.moveToFirst();
            while (!cursor4.isAfterLast()) {
                dataList[g] = Integer.parseInt(cursor4.getString(0));
                cursor4.moveToNext();
            }
            cursor4.close();
        }
        return dataList;
    }

    // Get GSV array
    public Double[] getGsvArray(final String getGsvTable, final int productNo, final int term, final int bpptTerm) {

        final Double[] dataList = new Double[105];
        String temp2;
        String columnString = "T" + term;
        String searchColumn = "Year";

        if (productNo != 917) {
            if (productNo == 871) {
                columnString = "Factor";
            } else {
                searchColumn = "Term";
            }
        }

        // Runs term + 1 lookups into a 105-slot array, so term can be at most 103. Slots with no
        // row stay null.
        for (int g = 1; g < term + 2; g++) {
            String queryString4 = "Select " + columnString + " from " + getGsvTable + " where " + searchColumn + " = " + g;
            final Cursor cursor4 = database.rawQuery(queryString4, null);
            cursor4.moveToFirst();

            while (!cursor4.isAfterLast()) {
                temp2 = cursor4.getString(0);
                if (temp2 != null) {
                    // Stored values are scaled by 100, so a stored 0.35 becomes 35.0. A NULL cell
                    // is stored as 1.0 instead.
                    dataList[g] = Double.parseDouble(temp2) * 100;
                } else {
                    dataList[g] = 1.0;
                }
                cursor4.moveToNext();
            }
            cursor4.close();
        }
        return dataList;
    }

    // Get SSV array
    public Double[] getSsvArray(
            final int submissionType,
            final int term,
            final int paymentTerm) {

        String selectedColumn = "T" + term;
        String table;

        switch (submissionType) {

            case 861:
                // For 861 the table depends on r_single_premium_flag, and when that flag is 1 also
                // on r_plusCover_Opt; any other flag value selects ssv_861_1_2.
                switch (IllustrationState.r_single_premium_flag) {
                    case 1:
                        table = IllustrationState.r_plusCover_Opt == 1
                                ? "ssv_861_a"
                                : "ssv_861_b";
                        break;
                    default:
                        table = "ssv_861_1_2";
                }
                break;

            case 865:
                // For 865 the column encodes both terms; for example, term 20 with paymentTerm 10
                // reads T_20_10.
                selectedColumn = "T_" + term + "_" + paymentTerm;
                table = "ssv_865";
                break;

            case 871:
                table = "ssv_871";
                selectedColumn = "T" + paymentTerm;
                break;

            case 945:
                table = "ssv_945";
                selectedColumn = "T" + paymentTerm;
                break;

            case 868:
            case 869:
                // Builds the table name from the code itself, so 868 reads ssv_868 and 869 reads
                // ssv_869.
                table = "ssv_" + submissionType;
                break;

            case 947:
            case 948:
                table = "ssv_947";
                break;

            default:
                table = "endowment_ssv";
        }

        final String columnString = selectedColumn;
        final Double[] dataList = new Double[105];

        for (int g = 1; g < term + 2; g++) {

            String queryString = "SELECT " + columnString + " FROM " + table + " WHERE Term = ?";
            String[] selectionArgs = {Integer.toString(g)};

            try (Cursor cursor = database.rawQuery(queryString, selectionArgs)) {
                if (cursor.moveToFirst()) {
                    do {

                        // A NULL cell becomes 1.0. Otherwise getDouble is scaled by 100, so 0.42
                        // becomes 42.0, and a term with no row leaves its slot null.
                        dataList[g] = cursor.isNull(0)
                                ? 1.0
                                : cursor.getDouble(0) * 100;

                    } while (cursor.moveToNext());
                }
            }
        }

        return dataList;
    }

    // Get withdrawn plan details
    public String[] getWithdrawnPlanDetails(final int planVariation, final int planComponent, final boolean isVariant) {
        final String[] planDetails = new String[planComponent + 1];
        String sd = "V_" + planVariation;
        String selectedColumn5;

        if (isVariant) {
            selectedColumn5 = sd;
        } else {
            sd = "L_" + planVariation;
            selectedColumn5 = sd;
        }

        for (int l = 1; l < planComponent; l++) {
            final String queryString5 = "Select " + selectedColumn5 + " from withdrawn_plans where Line = " + l;
            final Cursor cursor5 = database.rawQuery(queryString5, null);
            cursor5.moveToFirst();
            while (!cursor5.isAfterLast()) {
                final String data4 = cursor5.getString(0);
                planDetails[l] = data4;

                cursor5.moveToNext();
            }
            cursor5.close();
        }
        return planDetails;
    }

    // Get FAB search column
    public String getFabSearchColumn(final int planNo, final Long sumAssured) {
        String searchColumn;
        final int planCode = IllustrationState.r_plan_no;
        switch (planNo) {
            case 945:
                searchColumn = (IllustrationState.r_umg_fab_tag == 1) ? "fab_4" : "fab_3";
                break;
            default:
                if (planCode == 863) {
                    searchColumn = "fab_5";
                } else if (sumAssured > 199000) {
                    searchColumn = "fab_2";
                } else {
                    searchColumn = "fab_1";
                }
        }
        return searchColumn;
    }

    // Get Shanti deferred rates
    public void getShantiDeferredRates() {
        final int deferType = IllustrationState.r_spinner_annuity_option;
        final int properAge = IllustrationState.r_age;
        final int jointPropAge = IllustrationState.r_joint_life_age;

        final int maxAge = 81;
        final int temp = maxAge - Math.max(jointPropAge, properAge);
        final int id;

        if (temp > 12) {
            id = 13;
        } else {
            id = temp;
        }

        // Option 1 reads a separate DA_JL_i table for each deferment year i, all in column T +
        // joint age. Other options read year column T + i from the single table table_DA_SL.
        if (deferType == 1) {
            final String selectedColumn = "T" + jointPropAge;
            for (int i = 1; i < id; i++) {
                final String deferTable = "DA_JL_" + i;
                IllustrationState.r_shanti_deferred_rate[i] = queryDoubleByAge(selectedColumn, deferTable, String.valueOf(properAge));
            }
        } else {
            for (int i = 1; i < id; i++) {
                final String deferTable = "table_DA_SL";
                final String selectedColumn = "T" + i;
                IllustrationState.r_shanti_deferred_rate[i] = queryDoubleByAge(selectedColumn, deferTable, String.valueOf(properAge));
                Log.d("dbAccess", "ShantiRates:" + i + " " + IllustrationState.r_shanti_deferred_rate[i]);
            }
        }
        // Logs slot 5 whether or not the loop reached it, so the array must have at least six
        // slots.
        Log.d("dbAccess", "Deferred Rate:" + IllustrationState.r_shanti_deferred_rate[5]);
    }

    // Get Akshay rate
    public void get_Akshay_rate() {
        final int planCode = IllustrationState.r_spinner_annuity_option;
        final String ageStr = String.valueOf(IllustrationState.r_age);
        whereValue = ageStr;
        final int jointAge = IllustrationState.r_joint_life_age;

        String id = "";

        if ((planCode > -1) && (planCode < 7)) {

            if (planCode == 0) {
                tableName = "A_IA_A";
            }
            if (planCode == 1) {
                tableName = "A_IA_B";
            }
            if (planCode == 2) {
                tableName = "A_IA_C";
            }
            if (planCode == 3) {
                tableName = "A_IA_D";
            }
            if (planCode == 4) {
                tableName = "A_IA_E";
            }
            if (planCode == 5) {
                tableName = "A_IA_F";
            }
            if (planCode == 6) {
                tableName = "A_IA_G";
            }

            columnName = "Yly";
            IllustrationState.r_yly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
            columnName = "Hly";
            IllustrationState.r_hly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
            columnName = "Qly";
            IllustrationState.r_qly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
            columnName = "Mly";
            IllustrationState.r_mly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
        } else {
            // For options 7, 8 and 9 the table prefix becomes A_IA_H_, A_IA_I_ or A_IA_J_, and the
            // frequency letter Y, H, Q or M completes the name, for example A_IA_H_Q.
            columnName = "T" + jointAge;
            if (planCode == 7) {
                id = "H_";
            }
            if (planCode == 8) {
                id = "I_";
            }
            if (planCode == 9) {
                id = "J_";
            }

            tableName = ("A_IA_" + id + "Y");
            IllustrationState.r_yly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
            tableName = ("A_IA_" + id + "H");
            IllustrationState.r_hly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
            tableName = ("A_IA_" + id + "Q");
            IllustrationState.r_qly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
            tableName = ("A_IA_" + id + "M");
            IllustrationState.r_mly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
        }
    }

    // Get Akshay all rates
    public void get_Akshay_all_rate() {
        final int age = IllustrationState.r_age;
        final String ageStr = Integer.toString(age);
        whereValue = ageStr;
        final int jointAge = IllustrationState.r_joint_life_age;

        int condition = age;
        // The H to J column uses the joint age when it is non-zero and otherwise the person's own
        // age. For example, age 60 with joint age 0 reads T60, and with joint age 58 it reads T58.
        if (jointAge != 0) {
            condition = jointAge;//For Joint Life
        }

        tableName = "A_IA_A";
        columnName = "Yly";
        IllustrationState.r_optA_ylyRate = queryDoubleByAgeArg(columnName, tableName, ageStr);
        tableName = "A_IA_B";
        IllustrationState.r_optB_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);
        tableName = "A_IA_C";
        IllustrationState.r_optC_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);
        tableName = "A_IA_D";
        IllustrationState.r_optD_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);
        tableName = "A_IA_E";
        IllustrationState.r_optE_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);
        tableName = "A_IA_F";
        IllustrationState.r_optF_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);
        tableName = "A_IA_G";
        IllustrationState.r_optG_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);

        if (age > 29) {
            columnName = "T" + condition;
            tableName = "A_IA_H_Y";
            IllustrationState.r_optH_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);
            tableName = "A_IA_I_Y";
            IllustrationState.r_optI_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);
            tableName = "A_IA_J_Y";
            IllustrationState.r_optJ_ylyRate = queryDoubleByAgeArg(columnName, tableName, whereValue);
        } else {
            IllustrationState.r_optH_ylyRate = 0.0;
            IllustrationState.r_optI_ylyRate = 0.0;
            IllustrationState.r_optJ_ylyRate = 0.0;
        }
    }

    // Get Akshay rate with option
    public void get_Akshay_rate_withOption(final int option) {
        int planCode = option;
        final String ageStr = String.valueOf(IllustrationState.r_age);
        whereValue = ageStr;
        final int jointAge = IllustrationState.r_joint_life_age;
        final int condition = jointAge;
        String id = "";

        if ((planCode > -1) && (planCode < 7)) {
            if (planCode == 0) {
                tableName = "A_IA_A";
            }
            if (planCode == 1) {
                tableName = "A_IA_B";
            }
            if (planCode == 2) {
                tableName = "A_IA_C";
            }
            if (planCode == 3) {
                tableName = "A_IA_D";
            }
            if (planCode == 4) {
                tableName = "A_IA_E";
            }
            if (planCode == 5) {
                tableName = "A_IA_F";
            }
            if (planCode == 6) {
                tableName = "A_IA_G";
            }

            columnName = "Yly";
            IllustrationState.r_yly_rate = queryDoubleByAgeArg(columnName, tableName, ageStr);
            columnName = "Hly";
            IllustrationState.r_hly_rate = queryDoubleByAgeArg(columnName, tableName, whereValue);
            columnName = "Qly";
            IllustrationState.r_qly_rate = queryDoubleByAgeArg(columnName, tableName, whereValue);
            columnName = "Mly";
            IllustrationState.r_mly_rate = queryDoubleByAgeArg(columnName, tableName, whereValue);
        } else {
            columnName = "T" + condition;
            if (planCode == 7) {
                id = "H_";
            }
            if (planCode == 8) {
                id = "I_";
            }
            if (planCode == 9) {
                id = "J_";
            }

            tableName = ("A_IA_" + id + "Y");
            IllustrationState.r_yly_rate = queryDoubleByAgeArg(columnName, tableName, whereValue);
            tableName = ("A_IA_" + id + "H");
            IllustrationState.r_hly_rate = queryDoubleByAgeArg(columnName, tableName, whereValue);
            tableName = ("A_IA_" + id + "Q");
            IllustrationState.r_qly_rate = queryDoubleByAgeArg(columnName, tableName, whereValue);
            tableName = ("A_IA_" + id + "M");
            IllustrationState.r_mly_rate = queryDoubleByAgeArg(columnName, tableName, whereValue);
        }
    }

    // Get Akshay F1, F2 factors
    public void get_akshay_factors() {
        String queryString6;
        Cursor cursor6;
        String temp5;

        for (int i = 25; i < 119; i++) {
            queryString6 = "Select * from Akshay_f1_f2 where Age = " + i;
            cursor6 = database.rawQuery(queryString6, null);
            cursor6.moveToFirst();
            while (!cursor6.isAfterLast()) {
                // Index 0 of select * is taken to be the key column, so factor 1 and factor 2 are
                // read from positions 1 and 2.
                temp5 = cursor6.getString(1);
                IllustrationState.r_shanti_f1[i] = Double.parseDouble(temp5);
                temp5 = cursor6.getString(2);
                IllustrationState.r_shanti_f2[i] = Double.parseDouble(temp5);
                cursor6.moveToNext();
            }
            cursor6.close();
        }
    }

    // Get Amar TP
    public void get_amar_tp() {
        final int t = IllustrationState.r_term;
        final int a = IllustrationState.r_age;
        final int smoker = IllustrationState.r_smoker;
        final int gender = IllustrationState.r_spinner_gender_selection;
        final int saOption = IllustrationState.r_sa_option;
        final int opt = IllustrationState.r_premium_option;

        tableName = (gender == 0 ? "M_" : "F_")
                + (smoker == 0 ? "NS_" : "S_")
                + (saOption == 0 ? "LS_" : "IS_")
                + (opt == 0 ? "RP"
                : opt == 1 ? "LP_5" : opt == 2 ? "LP_10" : opt == 3 ? "SP" : "");
        columnName = "T" + t;
        whereValue = String.valueOf(a);
        loadAgeDouble();
        // r_tp receives doubleResult even if the lookup found no row, in which case the value left
        // by an earlier loader is copied.
        IllustrationState.r_tp = doubleResult;
    }

    // Get Saral Bima TP
    public void get_saralBima_tp() {
        final int t = IllustrationState.r_term;
        final int a = IllustrationState.r_age;
        final int opt = IllustrationState.r_premium_option;

        if (opt == 0) {
            tableName = "table_859_RP";
        } else if (opt == 1) {
            tableName = "table_859_LP_5";
        } else if (opt == 2) {
            tableName = "table_859_LP_10";
        } else if (opt == 3) {
            tableName = "table_859_SP";
        }

        columnName = "T" + t;
        whereValue = String.valueOf(a);
        loadAgeDouble();
        IllustrationState.r_tp = doubleResult;
    }

    // Get Saral Bima MED
    public void get_saralBima_med() {

        final int a = IllustrationState.r_age;
        final Long sumAssur = IllustrationState.r_sa;

        tableName = "med_saral";
        whereValue = String.valueOf(a);

        if (sumAssur > 1500000) {
            columnName = "C";
        } else if (sumAssur > 800000) {
            columnName = "B";
        } else {
            columnName = "A";
        }

        String queryString = "Select " + columnName + " from " + tableName + " where Age = " + whereValue;
        Cursor cursor = database.rawQuery(queryString, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            IllustrationState.r_med2 = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
    }

    // Get ANAND 2A array
    public void get_anand2aArrayNew(final int propAge, final int id) {
        String selectedColumn = "T1";
        String Table8;
        String temp3;

        Table8 = "Anand_ssv_2A";

        for (int g = 1; g < 101 - propAge; g++) {
            final String queryString3 = "Select " + selectedColumn + " from " + Table8 + " where Age = " + (propAge + g - 1);
            final Cursor cursor3 = database.rawQuery(queryString3, null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {
                temp3 = cursor3.getString(0);
                final double data3 = Double.parseDouble(temp3);
                IllustrationState.r_anand_2a[g] = data3 * 100;
                // The zeroing happens only inside the row loop, so an index whose age has no row
                // keeps its earlier value instead of becoming 0.0.
                if (g < id) {
                    IllustrationState.r_anand_2a[g] = 0.0;
                }
                cursor3.moveToNext();
            }
            cursor3.close();
        }
    }

    // Get ANAND 2A array for the current age and PPT
    public void get_anand_2a_array() {
        final int properAge = IllustrationState.r_age;
        final int ppt = IllustrationState.r_ppt;

        for (int g = 1; g < 99; g++) {
            final String queryString3 = "Select T1 from Anand_ssv_2A where Age = " + (properAge + g - 1);
            final Cursor cursor3 = database.rawQuery(queryString3, null);
            cursor3.moveToFirst();

            while (!cursor3.isAfterLast()) {
                final double data3 = Double.parseDouble(cursor3.getString(0));
                IllustrationState.r_anand_2a[g] = data3 * 100;
                if (g < ppt - 1) {
                    IllustrationState.r_anand_2a[g] = 0.0;
                }
                cursor3.moveToNext();
            }
            cursor3.close();
        }
    }

    // Get SHANTI Factors
    public void get_shanti_factors() {

        final int deferType = IllustrationState.r_pixel;
        final int annuityType = IllustrationState.r_spinner_annuity_type;
        final int annuityOption = IllustrationState.r_spinner_annuity_option;

        if ((annuityType == 0) && annuityOption == 1) {
            final int jointDeferType = IllustrationState.r_pixel;
        }

        // Reads factors 1 and 2 for ages 30 to 118, the same column layout as get_akshay_factors,
        // into the same two arrays. Whichever of the two methods runs last decides the overlapping
        // ages.
        for (int i = 30; i < 119; i++) {
            final String queryString6 = "Select * from shanti_f1_f2 where Age = " + i;
            final Cursor cursor6 = database.rawQuery(queryString6, null);
            cursor6.moveToFirst();

            while (!cursor6.isAfterLast()) {
                String temp5 = cursor6.getString(1);
                IllustrationState.r_shanti_f1[i] = Double.parseDouble(temp5);
                temp5 = cursor6.getString(2);
                IllustrationState.r_shanti_f2[i] = Double.parseDouble(temp5);
                cursor6.moveToNext();
            }
            cursor6.close();
        }

        // Then reads F3 for terms 0 to 20 into r_shanti_f3, which must hold 21 entries.
        for (int i = 0; i < 21; i++) {

            final String queryString6 = "Select F3 from shanti_f3 where Term = " + i;
            final Cursor cursor6 = database.rawQuery(queryString6, null);
            cursor6.moveToFirst();

            while (!cursor6.isAfterLast()) {
                String temp5 = cursor6.getString(0);
                IllustrationState.r_shanti_f3[i] = Double.parseDouble(temp5);
                cursor6.moveToNext();
            }
            cursor6.close();
        }
    }

    // Get PWB TP
    public void get_pwb_tp() {

        int slab;
        final int properAge = IllustrationState.r_age;
        final int planCode = IllustrationState.r_plan_no;
        final int propAge = IllustrationState.r_prop_age;
        int term = 0;
        String searchValue;

        if (propAge > 50) {
            slab = 7;
        } else if (propAge > 45) {
            slab = 6;
        } else if (propAge > 40) {
            slab = 5;
        } else if (propAge > 35) {
            slab = 4;
        } else if (propAge > 30) {
            slab = 3;
        } else if (propAge > 25) {
            slab = 2;
        } else {
            slab = 1;
        }

        tableName = "pwb_tp";
        columnName = "T" + slab;

        // Plan 934 uses 20 minus age and plan 932 uses 25 minus age. Plan 871 uses the smaller of
        // r_ppt and 25 minus age; for example, age 8 with ppt 12 gives min(12, 17) = 12. Any other
        // plan uses 25 minus age.
        if (planCode == 934) {
            searchValue = String.valueOf(20 - properAge);
            whereValue = searchValue;
        } else if (planCode == 932) {
            searchValue = String.valueOf(25 - properAge);
            whereValue = searchValue;
        } else if (planCode == 871) {

            term = Math.min(IllustrationState.r_ppt, 25 - IllustrationState.r_age);
            whereValue = String.valueOf(term);

        } else {
            searchValue = String.valueOf(25 - properAge);
            whereValue = searchValue;
        }
        loadTermDouble();
        IllustrationState.r_pwb_tp = doubleResult;

        // term is set only in the 871 branch, so the logged RiderTerm is 0 for every other plan.
        Log.d("dbAccess", "DB:" + tableName + " Slab:" + slab + " PropAge:" + propAge + " PWB-TP:" + IllustrationState.r_pwb_tp + " RiderTerm:" + term);
    }

    // Get B SV array
    public void get_b_sv_array(final int productNo, final int term, final int bpptTerm) {
        String table = "gsv_947";

        if ((productNo != 947) && (productNo != 948)) {
            table = "gsv_" + productNo;
        }
        String selectedColumn = "T" + bpptTerm;

        for (int g = 1; g < term + 1; g++) {
            String queryString4 = "Select " + selectedColumn + " from " + table + " where Term = " + g;
            Cursor cursor4 = database.rawQuery(queryString4, null);
            cursor4.moveToFirst();
            while (!cursor4.isAfterLast()) {
                double quoteTPRate = Double.parseDouble(cursor4.getString(0));
                IllustrationState.r_b_sv[g] = quoteTPRate * 100;
                cursor4.moveToNext();
            }
            cursor4.close();
        }
    }

    // get GSV array
    public void get_gsv_array(final int productNo, final int term, final int schedule) {

        String table = "gsv_947";

        if ((productNo != 947) && (productNo != 948)) {
            table = "gsv_" + productNo;
        }
        String selectedColumn = "T" + schedule;

        for (int g = 1; g < term + 1; g++) {
            String queryString4 = "Select " + selectedColumn + " from " + table + " where Term = " + g;
            Cursor cursor4 = database.rawQuery(queryString4, null);
            cursor4.moveToFirst();
            while (!cursor4.isAfterLast()) {
                double quoteTPRate = Double.parseDouble(cursor4.getString(0));
                IllustrationState.r_gsv[g] = quoteTPRate * 100;
                cursor4.moveToNext();
            }
            cursor4.close();
        }
    }

    // Get GSV B 917 Array
    public void get_gsv_917_array() {
        final int t = IllustrationState.r_term;

        String queryString4;
        Cursor cursor4;
        String temp3;

        final String selectedColumn = "T" + t;
        for (int g = 1; g < t + 1; g++) {
            queryString4 = "Select " + selectedColumn + " from " + "gsv_b_917" + " where " + "Year" + " = " + g;
            cursor4 = database.rawQuery(queryString4, null);
            cursor4.moveToFirst();
            while (!cursor4.isAfterLast()) {
                temp3 = cursor4.getString(0);
                double quoteTPRate = Double.parseDouble(temp3);
                IllustrationState.r_gsv_b_917[g] = quoteTPRate * 100;
                cursor4.moveToNext();
            }
            cursor4.close();
        }
    }

    // Get GSV 861 Array
    public void get_gsv_861_array(final int max_t) {
        String table;
        String queryString4;
        Cursor cursor4;
        String temp3;

        table = "gsv_861";
        final String selectedColumn = "T" + max_t;

        for (int g = 1; g < max_t + 2; g++) {
            queryString4 = "Select " + selectedColumn + " from " + table + " where " + "Term" + " = " + g;
            cursor4 = database.rawQuery(queryString4, null);
            cursor4.moveToFirst();
            while (!cursor4.isAfterLast()) {
                temp3 = cursor4.getString(0);
                double quoteTPRate = Double.parseDouble(temp3);
                IllustrationState.r_gsv[g] = quoteTPRate * 100;
                cursor4.moveToNext();
            }
            cursor4.close();
        }
    }

    // Get Term Rider TP
    public void get_term_rider_tp() {

        final int planCode = IllustrationState.r_plan_no;
        final int properAge = IllustrationState.r_age;
        final int term;

        if ((planCode != 920) && (planCode != 921)) {
            if (planCode == 945) {
                term = IllustrationState.r_ppt;
            } else {
                term = IllustrationState.r_term;
            }
            if ((planCode == 914) || (planCode == 915) || (planCode == 947) || (planCode == 948)) {
                tableName = "TermRider_914";
            } else if (planCode == 863) {
                if (IllustrationState.r_single_premium_flag == 1) {
                    tableName = "TermRider_863_SP";
                } else {
                    tableName = "TermRider_863_RP";
                }
            } else {
                tableName = "TermRider_" + planCode;
            }
        } else {
            term = IllustrationState.r_term;
            tableName = "mb_termRider";
        }
        columnName = "T" + term;

        whereValue = String.valueOf(properAge);
        loadAgeDouble();
        IllustrationState.r_term_tp = doubleResult;
    }

    // Get MedChart1
    public void get_med1() {
        long totalSum;

        final int a = IllustrationState.r_age;
        Double splFactor = 1.0;

        // For plans 920, 921, 915, 947, 948, 934, 860 and 863, the sum assured is weighted by 1.25
        // before the term rider sum is added.
        if ((IllustrationState.r_plan_no == 920) || (IllustrationState.r_plan_no == 921) || (IllustrationState.r_plan_no == 915) || (IllustrationState.r_plan_no == 947) || (IllustrationState.r_plan_no == 948) || (IllustrationState.r_plan_no == 934) || (IllustrationState.r_plan_no == 860) || (IllustrationState.r_plan_no == 863)) {
            splFactor = 1.25;
        }
        // The cast truncates toward zero. For example, plan 920 with r_sa 1,000,000 and r_termSA
        // 500,000 gives 1,750,000, which selects column F. The same amounts on an unweighted plan
        // give 1,500,000, which is not above 1,500,000, so E is used.
        totalSum = (long) ((splFactor * (IllustrationState.r_sa)) + (IllustrationState.r_termSA));
        tableName = "med_chart_1";
        whereValue = String.valueOf(a);

        if (totalSum > 3000000) {
            columnName = "I";
        } else if (totalSum > 2500000) {
            columnName = "H";
        } else if (totalSum > 2000000) {
            columnName = "G";
        } else if (totalSum > 1500000) {
            columnName = "F";
        } else if (totalSum > 1300000) {
            columnName = "E";
        } else if (totalSum > 1000000) {
            columnName = "D";
        } else if (totalSum > 800000) {
            columnName = "C";
        } else if (totalSum > 200000) {
            columnName = "B";
        } else {
            columnName = "A";
        }

        String queryString = "Select " + columnName + " from " + tableName + " where Age = " + whereValue;
        String temp;
        Cursor cursor = database.rawQuery(queryString, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            temp = cursor.getString(0);
            IllustrationState.r_med1 = temp;
            cursor.moveToNext();
        }
        cursor.close();
    }

    // Get MedChart2
    public void get_med2() {

        String temp;
        final int a = IllustrationState.r_age;
        long totalSum;
        Double splFactor = 1.0;

        tableName = "med_chart_2";
        if ((IllustrationState.r_plan_no == 920) || (IllustrationState.r_plan_no == 921) || (IllustrationState.r_plan_no == 915) || (IllustrationState.r_plan_no == 947) || (IllustrationState.r_plan_no == 948) || (IllustrationState.r_plan_no == 934) || (IllustrationState.r_plan_no == 860) || (IllustrationState.r_plan_no == 863)) {
            splFactor = 1.25;
        }
        totalSum = (long) ((splFactor * (IllustrationState.r_sa)) + (IllustrationState.r_termSA));
        whereValue = String.valueOf(a);
        if (totalSum > 399000000) {
            columnName = "M";
        } else if (totalSum > 250000000) {
            columnName = "L";
        } else if (totalSum > 10000000) {
            columnName = "K";
        } else if (totalSum > 3000000) {
            columnName = "J";
        } else if (totalSum > 2000000) {
            columnName = "I";
        } else if (totalSum > 1200000) {
            columnName = "H";
        } else if (totalSum > 800000) {
            columnName = "G";
        } else if (totalSum > 600000) {
            columnName = "F";
        } else if (totalSum > 500000) {
            columnName = "E";
        } else if (totalSum > 400000) {
            columnName = "D";
        } else if (totalSum > 300000) {
            columnName = "C";
        } else if (totalSum > 200000) {
            columnName = "B";
        } else {
            columnName = "A";
        }
        final String queryString = "Select " + columnName + " from " + tableName + " where Age = " + whereValue;
        final Cursor cursor = database.rawQuery(queryString, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            temp = cursor.getString(0);
            IllustrationState.r_med2 = temp;
            cursor.moveToNext();
        }
        Log.d("dbAccess", IllustrationState.r_med2);
        cursor.close();
    }

    // Get AE rate
    public void get_AE_rate() {
        final String sb;
        final int productNo = IllustrationState.r_plan_no;
        final int properAge = IllustrationState.r_age;
        final int term;

        if (productNo == 945) {
            term = IllustrationState.r_ppt;
        } else {
            term = IllustrationState.r_term;
        }
        sb = "T" + term;
        columnName = sb;
        tableName = "cl_1_" + productNo;
        whereValue = String.valueOf(properAge);
        loadAgeDouble();
        IllustrationState.r_AE_rate = doubleResult;
    }

    // Get ADDB 860
    public double get_860_addb() {
        final int t = IllustrationState.r_term;
        Cursor cursor;
        String temp2;
        double res = 0.0;

        cursor = database.rawQuery("Select " + "AB_DB" + " from " + "addb_860" + " where " + "Term" + " = " + t, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            temp2 = cursor.getString(0);
            res = Double.parseDouble(temp2);
            IllustrationState.r_addb = res;
            cursor.moveToNext();
        }
        cursor.close();
        return res;
    }

    // Get ADDB 861 (term capped at age 70)
    public Double get_861_addb() {
        tableName = IllustrationState.r_addb_db;
        columnName = IllustrationState.r_column_db;
        final int yearsTo70 = 70 - IllustrationState.r_age;
        final int t = IllustrationState.r_term;

        if (yearsTo70 > t) {
            whereValue = String.valueOf(t);
        } else {
            whereValue = String.valueOf(70 - IllustrationState.r_age);
        }

        final String queryString = "Select " + columnName + " from " + tableName + " where Term = " + whereValue;
        Cursor cursor = database.rawQuery(queryString, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            doubleResult = Double.parseDouble(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        // Returns the shared doubleResult, so a missing row returns the previous lookup's value,
        // or null if no lookup has ever succeeded.
        return doubleResult;
    }

    // Get ADDB 917 (term between 5 and years left to age 70)
    public void get_917_addb() {
        final String term = String.valueOf(Math.max(5, Math.min(IllustrationState.r_term, 70 - IllustrationState.r_age)));
        tableName = "addb_917";
        columnName = "cat_1";
        whereValue = term;
        loadTermDouble();
        IllustrationState.r_addb = doubleResult;
    }

    // getADDB 933
    public double get_933_addb() {
        final int t = IllustrationState.r_term;
        String queryString4;
        Cursor cursor4;
        String temp3;

        queryString4 = "Select " + "AB_DB" + " from " + "addb_933" + " where " + "Term" + " = " + t;
        cursor4 = database.rawQuery(queryString4, null);
        cursor4.moveToFirst();
        double res = 0.0;
        while (!cursor4.isAfterLast()) {
            temp3 = cursor4.getString(0);
            res = Double.parseDouble(temp3);
            IllustrationState.r_addb = res;
            cursor4.moveToNext();
        }
        cursor4.close();
        return res;
    }

    // Get ADDB 933 for each combined plan
    public void get_933_combi_addb() {
        tableName = "addb_933";
        columnName = "AB_DB";

        for (int b = 1; b < IllustrationState.r_planCount + 1; b++) {
            whereValue = String.valueOf(IllustrationState.r_termOfPlan[b]);
            loadTermDouble();
            IllustrationState.r_combi_addb[b] = doubleResult;
        }
    }

    // getADDB
    public double get_addbWithAge(final int age) {
        if (database == null) return 0.0;

        double addb = 0.0;

        try {
            final int planCode = IllustrationState.r_plan_no;
            final String term;

            if (planCode == 945) {
                term = "T" + String.valueOf(IllustrationState.r_ppt);
            } else {
                term = "T" + String.valueOf(IllustrationState.r_term);
            }

            // The local tableName hides the shared field, so this method leaves the loader state
            // alone.
            final String tableName = "addb_" + planCode;
            // The row key is 70 minus the given age, so age 35 reads Age 35 and age 30 reads Age
            // 40. The column is T + r_ppt for plan 945 and T + r_term otherwise.
            String queryString = "Select " + term + " from " + tableName + " where " + "Age" + " = " + (70 - age);
            Cursor cursor = database.rawQuery(queryString, null);

            if (cursor.moveToFirst()) {
                String result = cursor.getString(0);
                if (result != null) {
                    addb = Double.parseDouble(result);
                    IllustrationState.r_addb = addb;
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addb;
    }

    // Get Medical Requirement (chart 1) for each member
    public void get_mix_med1() {
        long tasaVal;
        int age;
        String temp;
        String queryString;
        Cursor cursor;
        for (int a = 1; a < IllustrationState.r_pm_member_count + 1; a++) {

            age = IllustrationState.r_pm_member_age[a];
            tasaVal = IllustrationState.r_pm_member_tasa[a];
            tableName = "med_chart_1";
            whereValue = String.valueOf(age);
            if (tasaVal > 3000000) {
                columnName = "I";
            } else if (tasaVal > 2500000) {
                columnName = "H";
            } else if (tasaVal > 2000000) {
                columnName = "G";
            } else if (tasaVal > 1500000) {
                columnName = "F";
            } else if (tasaVal > 1300000) {
                columnName = "E";
            } else if (tasaVal > 1000000) {
                columnName = "D";
            } else if (tasaVal > 800000) {
                columnName = "C";
            } else if (tasaVal > 200000) {
                columnName = "B";
            } else {
                columnName = "A";
            }

            queryString = "Select " + columnName + " from " + tableName + " where Age = " + whereValue;
            cursor = database.rawQuery(queryString, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                temp = cursor.getString(0);
                IllustrationState.r_pm_member_med1[a] = temp;

                cursor.moveToNext();
                // A zero total falls in band A, and when a row exists its text is then replaced by
                // a fixed message. If the age has no row, the member's entry keeps its earlier
                // value.
                if (tasaVal == 0) {
                    IllustrationState.r_pm_member_med1[a] = "Can be completed under Non Medical Special";
                }
            }
            cursor.close();
        }
    }

    // Get Medical Requirement General
    public void get_mix_med2() {
        long tasaVal;
        int age;
        for (int b = 1; b < IllustrationState.r_pm_member_count + 1; b++) {

            age = IllustrationState.r_pm_member_age[b];
            tasaVal = IllustrationState.r_pm_member_tasa[b];
            tableName = "med_chart_2";
            whereValue = String.valueOf(age);
            if (tasaVal > 399000000) {
                columnName = "M";
            } else if (tasaVal > 250000000) {
                columnName = "L";
            } else if (tasaVal > 10000000) {
                columnName = "K";
            } else if (tasaVal > 3000000) {
                columnName = "J";
            } else if (tasaVal > 2000000) {
                columnName = "I";
            } else if (tasaVal > 1200000) {
                columnName = "H";
            } else if (tasaVal > 800000) {
                columnName = "G";
            } else if (tasaVal > 600000) {
                columnName = "F";
            } else if (tasaVal > 500000) {
                columnName = "E";
            } else if (tasaVal > 400000) {
                columnName = "D";
            } else if (tasaVal > 300000) {
                columnName = "C";
            } else if (tasaVal > 200000) {
                columnName = "B";
            } else {
                columnName = "A";
            }
            String queryString = "Select " + columnName + " from " + tableName + " where Age = " + whereValue;
            Cursor cursor = database.rawQuery(queryString, null);
            cursor.moveToFirst();
            String temp;
            while (!cursor.isAfterLast()) {
                temp = cursor.getString(0);
                IllustrationState.r_pm_member_med2[b] = temp;

                cursor.moveToNext();
                if (tasaVal == 0) {
                    IllustrationState.r_pm_member_med2[b] = "Can be completed under Non Medical General";
                }
            }
            cursor.close();
        }
    }

    // Get combination TP rates
    public void get_re_tp_rate() {
        final int a = IllustrationState.r_age;
        tableName = "table_" + (IllustrationState.r_basePlan);
        whereValue = String.valueOf(a);

        for (int i = 1; i < IllustrationState.r_planCount + 1; i++) {
            columnName = "T" + (IllustrationState.r_termOfPlan[i]);
            loadAgeDouble();
            IllustrationState.r_combi_tp[i] = doubleResult;
        }
    }

    // Get Combined pension TP rate
    public void get_combinePension_rate() {
        final int a = IllustrationState.r_age;
        final int t = IllustrationState.r_term;
        final int SumOfAgeTerm = (a + t);
        whereValue = String.valueOf(SumOfAgeTerm);
        tableName = "A_IA_F";
        columnName = "Yly";
        IllustrationState.r_cP_yly_rate = queryDoubleByAgeArg(columnName, tableName, whereValue);
    }

    // Get combination FAB1 rates
    public void get_re_fab1_rate() {
        int f;

        tableName = "fab_chart";
        columnName = "fab_1";
        for (int i = 1; i < 101; i++) {
            f = i;
            whereValue = String.valueOf(f);
            loadTermInt();
            IllustrationState.r_combi_fab1_rates[i] = intResult;
        }
    }

    // Get combination FAB2 rates
    public void get_re_fab2_rate() {
        int f;

        tableName = "fab_chart";
        columnName = "fab_2";
        for (int i = 1; i < 101; i++) {
            f = i;
            whereValue = String.valueOf(f);
            loadTermInt();
            IllustrationState.r_combi_fab2_rates[i] = intResult;
        }
    }

    // Get CIR
    public double getCirTP(final int planCode, final Boolean gender, final int term, final int ppt) {
        String dbVal = "cir_m_" + planCode;

        if (!gender) {
            dbVal = "cir_f_" + planCode;
        }
        int age = IllustrationState.r_age;
        final int validAge;

        if (IllustrationState.r_fullDobFlag) {
            age = IllustrationState.r_age_lbd;
        }

        if (planCode == 945) {
            validAge = ppt;
        } else {
            validAge = term;
        }

        final String searchColumn;
        // Plan 865 reads a combined column such as T_20_10 for term 20 with ppt 10. Plan 945 reads
        // T + ppt, and other plans read T + term.
        if (planCode == 865) {
            searchColumn = "T_" + term + "_" + ppt;
        } else {
            searchColumn = "T" + validAge;
        }

        String queryString = "Select " + searchColumn + " from " + dbVal + " where Age = " + age;
        Log.d("dbAccess", "DbName:" + dbVal + " Age:" + age + " Male:?" + gender + " Term:" + term + " PPT:" + ppt + " SearchColumn:" + searchColumn);
        String temp;
        double res = 0.0;
        Cursor cursor = database.rawQuery(queryString, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            temp = cursor.getString(0);
            // A NULL cell or no row gives 0.0. With several rows the last row decides the result.
            if (temp != null) {
                res = Double.parseDouble(temp);
            } else {
                res = 0.0;
            }
            cursor.moveToNext();
        }
        cursor.close();
        Log.d("dbAccess", "CIR_TP:" + res);
        return res;
    }

    /**
     * Arogya Section starts
     */

    // Get Arogya Tabular Premium Amount
    public void get_arogya_tp() {

        String gen;
        for (int i = 1; i < IllustrationState.r_arogya_member_count + 1; i++) {
            // Resetting to 0.0 first means a member whose age has no row gets 0.0 instead of a
            // previous result.
            IllustrationState.r_arogya_member_tp[i] = 0.0;
            if (IllustrationState.r_arogya_member_gender[i] == 0) {
                gen = "M";
            } else {
                gen = "F";
            }
            final String colum;
            if (i == 1) {
                colum = "P_" + gen;
            } else if (IllustrationState.r_arogya_childFlag[i]) {
                colum = "M_" + gen;
            } else {
                colum = "O_" + gen;
            }
            final String queryString3 = "Select " + colum + " from table_906 where Age = " + IllustrationState.r_arogya_member_age[i];
            final Cursor cursor3 = database.rawQuery(queryString3, null);
            cursor3.moveToFirst();
            String temp3;
            while (!cursor3.isAfterLast()) {
                temp3 = cursor3.getString(0);
                IllustrationState.r_arogya_member_tp[i] = Double.parseDouble(temp3);
                cursor3.moveToNext();
            }
            cursor3.close();
        }
    }

    // Get Arogya T_R Premium Amount
    public void get_arogya_tr() {

        String queryString6;
        Cursor cursor6;
        String temp5;

        // Reads T_R from table_906 at each member's age into r_arogya_member_tr_tp, reset to 0.0
        // first so missing ages give 0.0.
        for (int i = 1; i < IllustrationState.r_arogya_member_count + 1; i++) {
            IllustrationState.r_arogya_member_tr_tp[i] = 0.0;

            queryString6 = "Select " + "T_R" + " from table_906 where Age = " + IllustrationState.r_arogya_member_age[i];
            cursor6 = database.rawQuery(queryString6, null);
            cursor6.moveToFirst();
            while (!cursor6.isAfterLast()) {
                temp5 = cursor6.getString(0);
                IllustrationState.r_arogya_member_tr_tp[i] = Double.parseDouble(temp5);
                cursor6.moveToNext();
            }
            cursor6.close();
        }
    }

    // Get Arogya Rebates Details
    public void get_arogya_rebates() {

        String queryString7;
        Cursor cursor7;
        String temp;
        for (int i = 1; i < IllustrationState.r_arogya_member_count + 1; i++) {
            final String colum;
            if (i == 1) {
                colum = "P_I";
            } else {
                colum = "O_T";
            }
            queryString7 = "Select " + colum + " from Arogya_reb_table where HCB = " + IllustrationState.r_arogya_member_hcb[i];
            cursor7 = database.rawQuery(queryString7, null);
            cursor7.moveToFirst();
            while (!cursor7.isAfterLast()) {
                temp = cursor7.getString(0);
                IllustrationState.r_arogya_member_reb[i] = Integer.parseInt(temp);
                cursor7.moveToNext();
            }
            cursor7.close();
        }
    }

    // Get Arogya Medical Chart
    public void get_arogya_medChartNMS() {
        String colum;
        for (int i = 1; i < IllustrationState.r_arogya_member_count + 1; i++) {
            IllustrationState.r_arogya_member_medReqNMS[i] = "";
            final int age = IllustrationState.r_arogya_member_age[i];
            if (age < 36) {
                colum = "A";
            } else if (age < 46) {
                colum = "B";
            } else if (age < 51) {
                colum = "C";
            } else if (age < 61) {
                colum = "D";
            } else {
                colum = "E";
            }
            final String queryString1 = "Select " + colum + " from arogya_med_chart where HCB = " + IllustrationState.r_arogya_member_hcb[i];
            final Cursor cursor1 = database.rawQuery(queryString1, null);
            cursor1.moveToFirst();
            String temp;
            while (!cursor1.isAfterLast()) {
                temp = cursor1.getString(0);
                IllustrationState.r_arogya_member_medReqNMS[i] = temp;
                cursor1.moveToNext();
            }
            cursor1.close();
        }
    }

    // Get Arogya Medical Chart
    public void get_arogya_medChartOth() {
        String colum;
        for (int i = 1; i < IllustrationState.r_arogya_member_count + 1; i++) {
            IllustrationState.r_arogya_member_medReqOth[i] = "";
            final int age = IllustrationState.r_arogya_member_age[i];
            if (age < 36) {
                colum = "AA";
            } else if (age < 46) {
                colum = "AB";
            } else if (age < 51) {
                colum = "AC";
            } else if (age < 61) {
                colum = "AD";
            } else {
                colum = "AE";
            }
            final String queryString1 = "Select " + colum + " from arogya_med_chart where HCB = " + IllustrationState.r_arogya_member_hcb[i];
            final Cursor cursor1 = database.rawQuery(queryString1, null);
            cursor1.moveToFirst();
            String temp;
            while (!cursor1.isAfterLast()) {
                temp = cursor1.getString(0);
                IllustrationState.r_arogya_member_medReqOth[i] = temp;
                cursor1.moveToNext();
            }
            cursor1.close();
        }
    }

    // Get Cancer Cover TP
    public void get_cancer_cover_tp() {

        final String colum;
        final String gen;
        final int a;

        if (IllustrationState.r_sa_option == 0) {
            colum = "l";
        } else {
            colum = "i";
        }
        if (IllustrationState.r_spinner_gender_selection == 0) {
            gen = "m";
        } else {
            gen = "f";
        }

        a = IllustrationState.r_age;
        final String colo = "T" + String.valueOf(IllustrationState.r_term);
        final String db = ("table_905_" + colum + "_" + gen);
        final String queryString = "Select " + colo + " from " + db + " where " + "Age" + " = " + a;
        final Cursor cursor = database.rawQuery(queryString, null);
        cursor.moveToFirst();
        String temp;
        while (!cursor.isAfterLast()) {
            temp = cursor.getString(0);
            IllustrationState.r_tp = Double.parseDouble(temp);
            cursor.moveToNext();
        }
        cursor.close();
    }

    // Get TP
    public double get_mm_tp(final int a, final int pc, final int pt, final int ppt) {
        final String table = "table_" + pc;
        final String t;
        final String searchColumn;

        if (pc == 945) {
            t = String.valueOf(ppt);
        } else {
            t = String.valueOf(pt);
        }

        searchColumn = "T" + t;

        String queryString = "Select " + searchColumn + " from " + table + " where Age = " + a;
        // For ages under 18, plan 932 reads column T25. Plan 934 reads T1 to T4 matching
        // r_tarun_opt 1 to 4, and any other option value keeps the term-based column.
        if (a < 18) {
            if (pc == 932) {
                queryString = "Select " + "T25" + " from " + table + " where Age = " + a;
            } else if (pc == 934) {
                switch (IllustrationState.r_tarun_opt) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        final String newTable = "T" + IllustrationState.r_tarun_opt;
                        queryString = "Select " + newTable + " from " + table + " where Age = " + a;
                        break;
                    default:
                        break;
                }
            }
        }
        Cursor cursor = null;
        Double tpValue = null;

        try {
            cursor = database.rawQuery(queryString, null);

            if (cursor.moveToFirst()) {
                String temp3 = cursor.getString(0);

                try {
                    tpValue = Double.parseDouble(temp3);
                    // r_tp is updated only when parsing succeeds, so on failure it keeps its
                    // earlier value while the method returns 0.0.
                    IllustrationState.r_tp = tpValue;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        if (tpValue != null) {
            return tpValue;
        } else {
            return 0.0;
        }
    }

    // Get Min WT
    public void get_minWt() {
        tableName = "BMI_boy_min";

        if ((IllustrationState.r_bmi_age < 18) && (IllustrationState.r_spinner_gender_selection == 1)) {
            tableName = "BMI_girl_min";
        }
        columnName = "Min_" + IllustrationState.r_bmi_age;
        whereValue = String.valueOf(IllustrationState.r_bmi_ht);

        final String queryString = "Select " + columnName + " from " + tableName + " where Height=" + whereValue;
        Cursor cursor = database.rawQuery(queryString, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final String mw = cursor.getString(0);
            IllustrationState.r_bmi_minWt = Integer.parseInt(mw);
            cursor.moveToNext();
        }
        cursor.close();
    }

    // Get Max WT
    public void get_maxWt() {
        tableName = "BMI_boy_max";

        if ((IllustrationState.r_bmi_age < 18) && (IllustrationState.r_spinner_gender_selection == 1)) {
            tableName = "BMI_girl_max";
        }
        columnName = "Max_" + IllustrationState.r_bmi_age;
        whereValue = String.valueOf(IllustrationState.r_bmi_ht);

        final String queryString = "Select " + columnName + " from " + tableName + " where Height=" + whereValue;
        Cursor cursor = database.rawQuery(queryString, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final String mw = cursor.getString(0);
            if (mw.length() != 0) {
                IllustrationState.r_bmi_maxWt = Integer.parseInt(mw);
            } else {
                IllustrationState.r_bmi_maxWt = 0;
            }
            cursor.moveToNext();
        }
        cursor.close();
    }

    // Get ULIP Mortality Rate
    public void get_mortality_rate(final int pc) {
        if (pc == 873) {
            columnName = "mort_rate_873";
        } else {
            columnName = "mort_rate";
        }
        tableName = "ulip_mortality";
        int a;
        for (int i = 2; i < 85; i++) {
            a = i;
            whereValue = String.valueOf(a);
            loadAgeDouble();
            IllustrationState.r_ulip_mort[i] = doubleResult;
        }
    }

    // Get tabular premium for the current plan
    public double get_new_tp() {
        final String table = "table_" + (IllustrationState.r_plan_no);
        final String t;
        final int a = IllustrationState.r_age;
        String temp;
        String searchColumn;

        if (IllustrationState.r_plan_no == 945) {
            t = String.valueOf(IllustrationState.r_ppt);
        } else {
            t = String.valueOf(IllustrationState.r_term);
        }

        // For a minor, plan 934 takes column number 1 to 4 from r_tarun_opt, defaulting to 25, and
        // every other plan uses 25. An adult uses r_ppt for plan 945 and r_term otherwise.
        if (IllustrationState.r_minor_flag == 1) {
            if (IllustrationState.r_plan_no == 934) {
                switch (IllustrationState.r_tarun_opt) {
                    case 1:
                        temp = "1";
                        break;
                    case 2:
                        temp = "2";
                        break;
                    case 3:
                        temp = "3";
                        break;
                    case 4:
                        temp = "4";
                        break;

                    default:
                        temp = "25";
                        break;
                }
            } else {
                temp = "25";
            }
        } else {
            temp = t;
        }

        searchColumn = "T" + temp;
        // Plan 863 replaces the leading T with S when single premium, then appends M or F from
        // r_gender_flag. For example, an adult with term 15, single premium and gender flag 1
        // gives S15F, and a regular-premium male gives T15M.
        if (IllustrationState.r_plan_no == 863) {
            StringBuilder searchColumnBuilder = new StringBuilder(searchColumn);

            if (IllustrationState.r_single_premium_flag == 1) {
                searchColumnBuilder = new StringBuilder("S" + searchColumn.substring(1));
            }

            if (IllustrationState.r_gender_flag == 0) {
                searchColumnBuilder.append("M"); // Male
            } else {
                searchColumnBuilder.append("F"); // Female
            }
            searchColumn = searchColumnBuilder.toString();
        }

        double tpValue = 0.0;
        final String queryString3 = "SELECT " + searchColumn + " FROM " + table + " WHERE Age = ?";
        final String[] selectionArgs = {String.valueOf(a)};

        try (Cursor cursor = database.rawQuery(queryString3, selectionArgs)) {
            if (cursor.moveToFirst()) {
                String temp3 = cursor.getString(0);
                try {
                    tpValue = Double.parseDouble(temp3);
                } catch (NumberFormatException e) {
                    Log.e("DatabaseError", "Error parsing tabular premium", e);
                }
            }
        } catch (Exception e) {
            Log.e("DatabaseError", "Error executing query", e);
        }
        // r_tp is overwritten on every call, so a failed or empty lookup sets it to 0.0.
        IllustrationState.r_tp = tpValue;
        return tpValue;
    }

    // Open database
    public boolean open() {
        if (dbHelper == null) {
            Log.e("DatabaseAccess", "SQLiteOpenHelper is null");
            return false;
        }

        try {
            database = dbHelper.getReadableDatabase();

            boolean isOpen = (database != null) && database.isOpen();
            if (!isOpen) {
                Log.e("DatabaseAccess", "Failed to open database");
            }
            return isOpen;
        } catch (Exception e) {
            Log.e("DatabaseAccess", "Error opening database: " + e.getMessage());
            return false;
        }
    }

    // Check if database is open
    public boolean isOpen() {
        return database != null && database.isOpen();
    }

    // Open database with read-write access
    public boolean open_writable() {
        try {
            // Same contract as open() but asks the helper for a writable handle; failures are
            // printed and return false.
            database = dbHelper.getWritableDatabase(); // Try to open writable
            return database != null && database.isOpen();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Get plan features
    public String[] getPlanFeatures(int planValue, boolean isTable_1) {
        String[] planFeatures = new String[21];

        // Check if the database is open
        if (database == null) {
            Log.e("DatabaseAccess", "Database is not initialized!");
            return planFeatures;
        }

        // Check if the planValue is valid
        if (planValue != 0) {
            String col;

            if (!isTable_1) {
                col = "L" + planValue;
            } else {
                col = "T" + planValue;
            }

            String queryString;
            Cursor cursor;

            for (int l = 1; l < 18; l++) {
                queryString = "Select " + col + " from plan_features where Line = " + l;
                cursor = database.rawQuery(queryString, null);

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        planFeatures[l] = cursor.getString(0);
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return planFeatures;
    }

    // Check if database is open
    public boolean isDatabaseOpen() {
        return database != null && database.isOpen();
    }
}
