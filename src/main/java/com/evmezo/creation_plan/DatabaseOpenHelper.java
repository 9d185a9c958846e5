/*
 * Opens the app's bundled Creations.db through SQLiteAssetHelper at version 93, forcing an upgrade
 * that replaces an older installed copy with the bundled file.
 */
package com.evmezo.creation_plan;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "Creations.db";
    private static final int DATABASE_VERSION = 93;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgrade();
    }

}
