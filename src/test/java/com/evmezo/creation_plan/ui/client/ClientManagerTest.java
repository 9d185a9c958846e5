/*
 * Drives the Clients tab of the client manager against a fresh Room database and checks how each
 * list action changes the stored clients. Clients are added through the AddClient screen. After
 * each step the test polls with waitFor until a query run through onWorker, or the adapter count,
 * shows the change. List rows are built by calling the adapter's onCreateViewHolder and
 * onBindViewHolder directly, and their buttons are clicked in place. FakeContacts is registered
 * under the contacts authority and answers the queries needed to read a picked contact with its
 * phones, e-mail and postal address.
 */
package com.evmezo.creation_plan.ui.client;

import static com.evmezo.creation_plan.roomDB.CrmTest.onWorker;
import static com.evmezo.creation_plan.roomDB.CrmTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.roomDB.AppDatabase;
import com.evmezo.creation_plan.roomDB.CrmTest;
import com.evmezo.creation_plan.roomDB.client.AddClient;

import app.client.ClientModel;
import app.client.ClientViewHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Clients tab of the client manager: add, list, search, filter, edit, recategorise, call, delete, import. */
@RunWith(RobolectricTestRunner.class)
public class ClientManagerTest {
    AppDatabase db;

    @Before
    public void freshDatabase() {
        // The database is replaced before each test, so no test sees another's clients.
        db = CrmTest.freshDatabase();
    }

    /** Fills and saves AddClient, opened as the tab's FAB opens it. */
    void addClient(String name, String phone, int typeButton) {
        // The c_action extra "1" opens the screen the way the tab's FAB does for a new client.
        AddClient screen = Robolectric.buildActivity(AddClient.class,
                new Intent(RuntimeEnvironment.getApplication(), AddClient.class).putExtra("c_action", "1")).setup().get();
        screen.nameLayout.getEditText().setText(name);
        screen.mobile1Layout.getEditText().setText(phone);
        screen.emailLayout.getEditText().setText(name.split(" ")[0].toLowerCase() + "@example.com");
        screen.<android.widget.RadioButton>findViewById(typeButton).setChecked(true);
        screen.binding.cFab.performClick();
        // The test polls until the client's id can be found by name, which shows the insert has
        // landed.
        waitFor(() -> onWorker(() -> db.clientDao().getClientIdFromName(name)) != null);
        // The screen closes once the insert's result has come back.
        waitFor(screen::isFinishing);
    }

    int shown(app.policy.ClientFragment tab) {
        // Counts the adapter's items, which follow the current search text and type filter.
        return tab.clientAdapter.getItemCount();
    }

    @Test
    public void clientsAreAddedListedSearchedFilteredEditedRecategorisedCalledAndDeleted() {
        addClient("Ravi Kumar", "09876543210", R.id.rbLeadAdd);
        addClient("Sita Devi", "9123456780", R.id.rbCustomerAdd);

        app.policy.ClientFragment tab = CrmTest.tab(R.id.cm_nav_clients);
        AppCompatActivity activity = (AppCompatActivity) tab.requireActivity();
        // Both clients must be in the list before any filtering starts.
        waitFor(() -> shown(tab) == 2);

        // A lowercase query still finds Sita Devi, and clearing the query brings back the full
        // list.
        tab.binding.searchView.setQuery("sita", false);
        assertEquals(1, shown(tab));
        tab.binding.searchView.setQuery("", false);

        // The Leads filter keeps only Ravi Kumar, who was added with the lead button.
        tab.binding.rbLeadAdd.setChecked(true);
        waitFor(() -> shown(tab) == 1 && "Ravi Kumar".equals(((ClientModel) tab.clientAdapter.filteredClients.get(0)).getName()));
        // A holder for position 0 is created and bound by hand, so its buttons act on Ravi Kumar.
        ClientViewHolder row = tab.clientAdapter.onCreateViewHolder(tab.binding.rvClientList, 0);
        tab.clientAdapter.onBindViewHolder(row, 0);

        row.callButton.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number was stored with a leading zero, but the dial intent carries it without one.
        assertEquals("tel:9876543210", dial.getDataString());

        // A lead is offered "Prospect".
        row.changeCategoryButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        int raviId = onWorker(() -> db.clientDao().getClientIdFromName("Ravi Kumar"));
        // The positive button changes Ravi's stored type to 2.
        waitFor(() -> onWorker(() -> db.clientDao().getClientTypeById(raviId)) == 2);

        row.editButton.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        // The editor is built from the intent the edit button started, so it opens on Ravi's
        // record.
        AddClient editor = Robolectric.buildActivity(AddClient.class, edit).setup().get();
        assertEquals("Ravi Kumar", editor.nameLayout.getEditText().getText().toString());
        editor.notesLayout.getEditText().setText("Wants a pension plan");
        editor.binding.cFab.performClick();
        // Saving changes the notes of the same record instead of adding a new one.
        waitFor(() -> "Wants a pension plan".equals(onWorker(() -> db.clientDao().findClientFromName("Ravi Kumar")).getNotes()));
        assertTrue(editor.isFinishing());

        tab.binding.rbAllAdd.setChecked(true);
        waitFor(() -> shown(tab) == 2);
        // Under All, position 0 holds Sita Devi, whose deletion is then awaited.
        row = tab.clientAdapter.onCreateViewHolder(tab.binding.rvClientList, 0);
        tab.clientAdapter.onBindViewHolder(row, 0);
        row.deleteButton.performClick();
        waitFor(() -> onWorker(() -> db.clientDao().findClientFromName("Sita Devi")) == null);
        // Leads, then All, then a new client: All lists every client.
        tab.binding.rbLeadAdd.setChecked(true);
        tab.binding.rbAllAdd.setChecked(true);
        addClient("Meera Nair", "9000000001", R.id.rbCustomerAdd);
        CrmTest.settle();
        // Only Ravi Kumar and Meera Nair remain, so the list shows two.
        assertEquals(2, shown(tab));
    }

    /** Contacts as the picker hands them over: one contact with two phones, an e-mail and an address. */
    public static class FakeContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers by URI path: phone, e-mail and postal queries get their own rows, and any other
         * path gets the single contact with id 7.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String path = uri.getPath();
            if (path.contains("phones")) {
                MatrixCursor c = new MatrixCursor(new String[]{"data1"});
                c.addRow(new Object[]{"9000000001"});
                c.addRow(new Object[]{"9000000002"});
                return c;
            }
            if (path.contains("emails")) {
                MatrixCursor c = new MatrixCursor(new String[]{"data1"});
                c.addRow(new Object[]{"meera@example.com"});
                return c;
            }
            if (path.contains("postals")) {
                MatrixCursor c = new MatrixCursor(new String[]{"data4", "data7", "data8", "data9", "data10"});
                // Street, city, region, postcode and country, which the app joins with commas into
                // one address.
                c.addRow(new Object[]{"12 MG Road", "Pune", "MH", "411001", "India"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            c.addRow(new Object[]{"7", "Meera Nair", "1"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPickedContactBecomesALead() {
        // Registering under ContactsContract.AUTHORITY sends the app's contact queries to
        // FakeContacts.
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        app.policy.ClientFragment tab = CrmTest.tab(R.id.cm_nav_clients);
        AppCompatActivity activity = (AppCompatActivity) tab.requireActivity();

        tab.binding.fabLayOut.cFab1.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // -1 is Activity.RESULT_OK, and the data URI points to contact 7.
        shadowOf(activity).receiveResult(pick, -1, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));

        waitFor(() -> onWorker(() -> db.clientDao().findClientFromName("Meera Nair")) != null);
        ClientModel meera = onWorker(() -> db.clientDao().findClientFromName("Meera Nair"));
        // The second phone row is stored as phone2.
        assertEquals("9000000002", meera.getPhone2());
        assertEquals("meera@example.com", meera.getMail());
        assertEquals("12 MG Road, Pune, MH, 411001, India", meera.getAddress());
        // A picked contact is saved with type 1, which makes it a lead.
        assertEquals(1, (int) meera.getType());
    }
}
