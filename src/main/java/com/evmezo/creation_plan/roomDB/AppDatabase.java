package com.evmezo.creation_plan.roomDB;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.PrepopulateCallback;

import address.AddressDao;

import app.client.ClientDao;

import family.FamilyMemberDao;

import policy.store.HusbandPolicyDao;

import app.policy2.PolicyDao;

import policy.store.PreviousPolicyDao;

import app.proposal2.ProposalDao;

import app.schedule.ScheduleDao;

/**
 * Room database for the client tables. The DAO accessors are implemented in AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract ClientDao clientDao();

    public abstract ScheduleDao scheduleDao();

    public abstract ProposalDao proposalDao();

    public abstract PolicyDao policyDao();

    public abstract FamilyMemberDao familyMemberDao();

    public abstract PreviousPolicyDao previousPolicyDao();

    public abstract AddressDao addressDao();

    public abstract HusbandPolicyDao husbandPolicyDao();

    /* the instance of the database as a singleton that can be used anywhere in order to access the database.*/
    public static volatile AppDatabase INSTANCE;

/*    Executor service for database  write operations.
    It creates four thread to perform database write operations in next thread to avoid use the main thread to perform database operation to keep the main thread free*/


    // below is exclusively use for database call back function

    public static final PrepopulateCallback prepopulateCallback = new PrepopulateCallback();
    /**
     * A process-wide pool fixed at four threads, shared by every caller of
     * getDatabaseWriteExecutor.
     */
    public static final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(4);

    public static ExecutorService getDatabaseWriteExecutor() {

        return databaseWriteExecutor;
    }

    /*method that will return a database instance. We will declare the method to be static, as we will create only a single instance of the database and return it every time it is requested.
    */
    public static  AppDatabase getInstance(final Context context) {
        // Double-checked locking. INSTANCE is volatile, so the unsynchronized first read never
        // sees a partly built database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton does not keep a passed-in
                    // Activity alive.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "client_database");
                    builder.fallbackToDestructiveMigration();
                    builder.addCallback(prepopulateCallback);
                    // Only the first caller inside the lock builds the database. Later calls
                    // return the same instance.
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }

}
