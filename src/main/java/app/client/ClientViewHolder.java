/*
 * Holds the child views of one client row, found once by id so the adapter can fill and wire them
 * on each bind without searching the layout again.
 */
package app.client;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

// ViewHolder class
public final class ClientViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter writes the prefix and name here.
     */
    public final TextView nameText;
    /**
     * Looked up here, but the adapter hides it on every bind.
     */
    public final TextView designationText;
    public final TextView phone1Text;
    public final TextView phone2Text;
    /**
     * Category header, whose background colour and text mark the client's category.
     */
    public final TextView headerText;
    public final ImageButton deleteButton;
    public final ImageButton editButton;
    /**
     * Tinted by the adapter and opens the change-category dialog.
     */
    public final ImageButton changeCategoryButton;
    public final TextView emailText;
    public final TextView notesText;

    public final ImageButton callButton;
    public final ImageButton call2Button;
    public final ImageButton whatsappButton;
    public final ImageButton whatsapp2Button;
    public final ImageButton emailButton;
    /**
     * phone2Layout, phoneLayout and emailLayout are whole rows that the adapter sets to GONE when
     * their value is null or empty.
     */
    public final View phone2Layout;
    public final View phoneLayout;
    public final View emailLayout;

    public ClientViewHolder(ClientAdapter adapter, View view) {
        // super stores the row as itemView, which the listeners use to get the context.
        super(view);
        nameText = view.findViewById(R.id.rv_client_name);
        designationText = view.findViewById(R.id.rv_client_designation);
        phone1Text = view.findViewById(R.id.rv_client_phone_1);
        phone2Text = view.findViewById(R.id.rv_client_phone_2);
        headerText = view.findViewById(R.id.client_rv_header);
        deleteButton = view.findViewById(R.id.rvDelete);
        editButton = view.findViewById(R.id.rvEdit);
        changeCategoryButton = view.findViewById(R.id.rvChangeCat);
        emailText = view.findViewById(R.id.rv_client_email);
        callButton = view.findViewById(R.id.rv_btn_call);
        call2Button = view.findViewById(R.id.rv_btn_call2);
        whatsappButton = view.findViewById(R.id.rv_btn_whatsapp);
        whatsapp2Button = view.findViewById(R.id.rv_btn_whatsapp2);
        emailButton = view.findViewById(R.id.rv_btn_email);
        phone2Layout = view.findViewById(R.id.ll_phone_2_layout);
        phoneLayout = view.findViewById(R.id.phone_h_layout);
        emailLayout = view.findViewById(R.id.eMail_h_Layout);
        notesText = view.findViewById(R.id.rv_etClientNotes);
    }
}
