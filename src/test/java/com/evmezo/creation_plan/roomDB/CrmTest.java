package com.evmezo.creation_plan.roomDB;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.client.ClientModel;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.ui.client.ClientFragment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the CRM tests share: a new database each test, a stored client, the manager's tabs, waiting for its threads. */
public final class CrmTest {
    private CrmTest() {
    }

    /** Each test gets an empty client_database (Robolectric gives it a new data directory). */
    public static AppDatabase freshDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
        }
        AppDatabase.INSTANCE = null;
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Stores the client Ravi Kumar of the given type (1 lead, 3 customer); returns his id. */
    public static int storedClient(AppDatabase db, int type) {
        return onWorker(() -> {
            db.clientDao().insert(new ClientModel("Mr.", "Ravi Kumar", "", 45, "", "9876543210", "", "", "", "", type));
            return db.clientDao().getClientIdFromName("Ravi Kumar");
        });
    }

    /**
     * The client manager on screen in an activity, as the dashboard's navigation host puts it, with
     * the bottom bar's {@code navItem} picked; returns that tab's fragment.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(int navItem) {
        ClientFragment manager = new ClientFragment();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        manager.binding.cmBottomNav.setSelectedItemId(navItem);
        manager.getChildFragmentManager().executePendingTransactions();
        return (T) manager.getChildFragmentManager().findFragmentById(R.id.cm_frameLayout);
    }

    /** Runs the main looper and waits for the write executors and Room's LiveData queries. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lets Room's table-change refreshes reach every observer (about half a second). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Room refuses the main thread; the screens reach the DAOs from worker threads too. */
    public static <T> T onWorker(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a LiveData built by Room's invalidation tracker to deliver a value. */
    public static <T> T await(androidx.lifecycle.LiveData<T> data) {
        Object[] box = new Object[1];
        androidx.lifecycle.Observer<T> observer = v -> box[0] = v;
        data.observeForever(observer);
        waitFor(() -> box[0] != null);
        data.removeObserver(observer);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }
}
