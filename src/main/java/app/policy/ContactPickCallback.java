/*
 * Handles the two results of the contact-import flow: the READ_CONTACTS permission answer and the
 * contact picked from the system contacts picker. A granted permission launches the pick intent, a
 * refusal shows a toast. For a picked contact it reads the name from the returned contact, then
 * looks up phone, email and postal rows for that contact id in three more content resolver
 * queries, builds a ClientModel from them and inserts it through the fragment's clientViewModel.
 */
package app.policy;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import app.client.ClientModel;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ContactPickCallback implements ActivityResultCallback {
    // 0 = READ_CONTACTS permission result, any other value = picked contact result
    public final int type;
    public final ClientFragment fragment;

    public ContactPickCallback(ClientFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String address;
        String secondPhone;
        String firstPhone;
        String email;
        String clientEmail;
        Cursor phoneCursor;
        int type = this.type;
        ClientFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // The permission launcher delivers a Boolean; it is unboxed directly with
                // booleanValue.
                Boolean granted = (Boolean) obj;
                if (granted.booleanValue()) {
                    // Granting permission goes straight on to the same pick intent the click
                    // listener launches when permission is already held.
                    fragment.pickFileLauncher.launch(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI));
                    return;
                } else {
                    Toast.makeText(fragment.requireContext(), "Permission Required!", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; a cancelled pick or any other result code ends here
                // without a message.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // Only the id, the display name and the has-phone flag are read from
                            // the picked contact row.
                            String[] projection = {"_id", "display_name", "has_phone_number"};
                            Cursor contactCursor = fragment.requireContext().getContentResolver().query(data, projection, null, null, null);
                            if (contactCursor != null) {
                                try {
                                    // An empty cursor inserts nothing and falls through to the
                                    // close below.
                                    if (contactCursor.moveToFirst()) {
                                        String name = contactCursor.getString(ClientFragment.getColumnIndexOrThrow(contactCursor, "display_name"));
                                        String hasPhoneNumber = contactCursor.getString(ClientFragment.getColumnIndexOrThrow(contactCursor, "has_phone_number"));
                                        String contactId = contactCursor.getString(ClientFragment.getColumnIndexOrThrow(contactCursor, "_id"));
                                        // The contact id is the one bound argument for the
                                        // contact_id = ? selection used by the phone, email and
                                        // postal queries.
                                        String[] selectionArgs = {String.valueOf(contactId)};
                                        // Phones are queried only when the flag reads "1"; a
                                        // different flag or a null cursor leaves both phone fields
                                        // null.
                                        if ("1".equals(hasPhoneNumber) && (phoneCursor = fragment.requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", selectionArgs, null)) != null) {
                                            secondPhone = null;
                                            // The first two phone rows become the first and second
                                            // number and any further rows are ignored; data1 holds
                                            // the number in these rows.
                                            firstPhone = phoneCursor.moveToNext() ? phoneCursor.getString(ClientFragment.getColumnIndexOrThrow(phoneCursor, "data1")) : null;
                                            if (phoneCursor.moveToNext()) {
                                                secondPhone = phoneCursor.getString(ClientFragment.getColumnIndexOrThrow(phoneCursor, "data1"));
                                            }
                                            phoneCursor.close();
                                        } else {
                                            secondPhone = null;
                                            firstPhone = null;
                                        }
                                        Cursor emailCursor = fragment.requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", selectionArgs, null);
                                        // Only the first email row is used; no row or a null
                                        // cursor gives a null email.
                                        if (emailCursor == null || !emailCursor.moveToFirst()) {
                                            email = null;
                                            if (emailCursor != null) {
                                                emailCursor.close();
                                            }
                                        } else {
                                            email = emailCursor.getString(ClientFragment.getColumnIndexOrThrow(emailCursor, "data1"));
                                            emailCursor.close();
                                        }
                                        Cursor postalCursor = fragment.requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, "contact_id = ?", selectionArgs, null);
                                        // Only the first postal row is read, and no row gives a
                                        // null address.
                                        if (postalCursor == null || !postalCursor.moveToFirst()) {
                                            address = null;
                                            clientEmail = email;
                                            if (postalCursor != null) {
                                                postalCursor.close();
                                            }
                                        } else {
                                            // Street, city, region, postcode and country joined into one line
                                            address = postalCursor.getString(ClientFragment.getColumnIndexOrThrow(postalCursor, "data4"));
                                            String city = postalCursor.getString(ClientFragment.getColumnIndexOrThrow(postalCursor, "data7"));
                                            String region = postalCursor.getString(ClientFragment.getColumnIndexOrThrow(postalCursor, "data8"));
                                            String postcode = postalCursor.getString(ClientFragment.getColumnIndexOrThrow(postalCursor, "data9"));
                                            String country = postalCursor.getString(ClientFragment.getColumnIndexOrThrow(postalCursor, "data10"));
                                            // Nulls become empty strings so the joined address
                                            // never contains the text "null"; for example, a row
                                            // with only the city Lyon set becomes ", Lyon, , , ".
                                            if (address == null) {
                                                address = "";
                                            }
                                            if (city == null) {
                                                city = "";
                                            }
                                            if (region == null) {
                                                region = "";
                                            }
                                            if (postcode == null) {
                                                postcode = "";
                                            }
                                            if (country == null) {
                                                country = "";
                                            }
                                            address = address + ", " + city + ", " + region + ", " + postcode + ", " + country;
                                            clientEmail = email;
                                            postalCursor.close();
                                        }
                                        // Name, phones, email and address come from the contact;
                                        // the other fields are passed as empty strings or null,
                                        // plus the literal 1.
                                        ClientModel clientModel = new ClientModel("", name, "", null, null, firstPhone, secondPhone, clientEmail, address, null, 1);
                                        fragment.clientViewModel.insert(clientModel);
                                    }
                                } catch (Throwable e) {
                                    try {
                                        contactCursor.close();
                                    } catch (Throwable suppressed) {
                                        e.addSuppressed(suppressed);
                                    }
                                    throw e;
                                }
                            }

                            // On the normal path the contact cursor is closed here, after the
                            // client has been inserted.
                            if (contactCursor != null) {
                                contactCursor.close();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
