/*
 * Shows client records in a RecyclerView and lets the user search them and act on each row. The
 * adapter keeps two lists: clients holds every record, and filteredClients holds the rows on
 * screen. Every position used by getItemCount and onBindViewHolder refers to filteredClients, and
 * filter and setClients rebuild it and redraw. Binding fills a ClientViewHolder, hides empty
 * contact rows, colours the header by category and attaches a new listener to each button; the
 * static WhatsApp helpers are called by the WhatsApp listeners.
 */
package app.client;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

// Client Adapter Class

public final class ClientAdapter extends RecyclerView.Adapter<ClientViewHolder> {
    /**
     * Full, unfiltered list; filter rebuilds the shown rows from it in both of its branches.
     */
    public List clients;
    public ArrayList filteredClients;

    /**
     * Copies the given list into filteredClients, so clearing the filtered list later does not
     * touch clients.
     */
    public ClientAdapter(List<ClientModel> clients) {
        this.clients = clients;
        // Initialize with all clients
        this.filteredClients = new ArrayList<>(clients);
    }

    // Filters the clients by name or prefix
    public void filter(String keyword) {
        // Matching is a case-insensitive substring test on name or prefix, so keyword "sm" keeps a
        // client named "Smith" and drops one named "Jones". A null keyword throws at isEmpty, and
        // the whole list is redrawn afterwards.
        filteredClients.clear();
        if (keyword.isEmpty()) {
            // If the keyword is empty, show all clients
            filteredClients.addAll(clients);
        } else {
            // Filter the list based on the keyword
            keyword = keyword.toLowerCase();
            // Raw list elements are cast to ClientModel, so every entry in clients must be one.
            for (Object clientObj : clients) {
                ClientModel client = (ClientModel) clientObj;
                if (client.getName().toLowerCase().contains(keyword) ||
                   client.getPrefix().toLowerCase().contains(keyword)) {
                    filteredClients.add(client);
                }
            }
        }
        // Redraws every row because the filtered set can change at any position, not at one place.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered rows, matching the positions that onBindViewHolder receives.
        return filteredClients.size();
    }

    /**
     * Replaces the whole data set and drops any active filter, since filteredClients is rebuilt
     * from the new list.
     */
    public void setClients(List<ClientModel> client) {
        this.clients = client;
        this.filteredClients = new ArrayList<>(client); // Re-initialize filteredClients
        notifyDataSetChanged();
    }

    // Method to open a WhatsApp chat
    public static void openWhatsAppChat(Context context,String phone,ClientAdapter adapter){
        // Both failures end in a short toast rather than a crash: an encoding error shows its
        // message, and a missing handler reports that WhatsApp is not installed.
        try {
            // Builds a WhatsApp send link for the number with a UTF-8 URL-encoded text parameter
            // and opens it with ACTION_VIEW, so the system picks the app that handles it.
            String url = "https://api.whatsapp.com/send?phone=" +
                    phone + "&text=" + URLEncoder.encode("", "UTF-8");
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            // Start the activity
            context.startActivity(i);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Handle encoding error
            Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (ActivityNotFoundException e) {
            // WhatsApp not installed or not available
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    // Method to check if WhatsApp is installed on the device
    public static boolean isWhatsAppInstalled(Context context, String packageName,ClientAdapter adapter) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when no package by that name is
            // installed, which maps to false; the returned info is not used.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(ClientViewHolder holder, int position) {
        // Get the client at the given position
        ClientModel clientModel = (ClientModel) filteredClients.get(position); // Use filteredClients instead of clients

        // Set the data to your views in the ViewHolder
        String clientDetails = clientModel.getPrefix()+" "+clientModel.getName().trim();
        holder.nameText.setText(clientDetails);
        // Designation is hidden on every bind, so it never shows in this list.
        holder.designationText.setVisibility(View.GONE);

        // Each contact row is hidden when its value is null or empty and shown again otherwise,
        // because a recycled holder keeps the visibility set for an earlier client.
        if(clientModel.getPhone1() == null || clientModel.getPhone1().isEmpty()){
            holder.phoneLayout.setVisibility(View.GONE);
        }else {
            holder.phoneLayout.setVisibility(View.VISIBLE);
            holder.phone1Text.setText(clientModel.getPhone1());
        }
        if(clientModel.getPhone2() == null || clientModel.getPhone2().isEmpty()){
            holder.phone2Layout.setVisibility(View.GONE);
        }else{
            holder.phone2Layout.setVisibility(View.VISIBLE);
            holder.phone2Text.setText(clientModel.getPhone2());
        }
        if(clientModel.getMail() == null || clientModel.getMail().isEmpty()){
            holder.emailLayout.setVisibility(View.GONE);
        }else {
            holder.emailLayout.setVisibility(View.VISIBLE);
            holder.emailText.setText(clientModel.getMail());
        }

        //for Notes
        String clientNotes;
        // Notes follow the same show or hide rule as the contact rows.
        if (clientModel.getNotes() != null && !clientModel.getNotes().isEmpty()) {
            clientNotes = clientModel.getNotes();
            holder.notesText.setVisibility(View.VISIBLE);
            holder.notesText.setText(clientNotes);
        } else {
            holder.notesText.setVisibility(View.GONE);
        }

        Log.d("AdapterClient","Phone2:"+clientModel.getPhone2());

        String headingText;
        int headerColor;
        int leadColor = Color.parseColor("#FFD6A5");     // Soft Orange
        int customerColor = Color.parseColor("#FFCBCB"); // Soft Pink
        int prospectColor = Color.parseColor("#A8D1D1"); // Soft Teal

        // Category offered by the change-category button
        int type;
        // A null type is drawn like a Lead. The variable type is the category the button offers
        // next: null and 1 offer 2, 2 offers 3, and any other value offers 2. For example, a
        // client with type 2 gets the "(Prospect)" header and a button that asks to make them a
        // Customer.
        if (clientModel.getType() == null) {
            headerColor = leadColor;
            holder.headerText.setBackgroundColor(headerColor);
            holder.changeCategoryButton.setColorFilter(customerColor);
            type = 2;
            headingText = "(Lead)";
        } else {
            switch (clientModel.getType()) {
                case 1: // Lead
                    headerColor = leadColor;
                    holder.headerText.setBackgroundColor(headerColor);
                    holder.changeCategoryButton.setColorFilter(customerColor);
                    type = 2;
                    headingText = "(Lead)";
                    break;
                case 2: // Prospect
                    headerColor = customerColor;
                    holder.headerText.setBackgroundColor(headerColor);
                    holder.changeCategoryButton.setColorFilter(prospectColor);
                    type = 3;
                    headingText = "(Prospect)";
                    break;
                default: // Customer
                    headerColor = prospectColor;
                    holder.headerText.setBackgroundColor(headerColor);
                    holder.changeCategoryButton.setColorFilter(customerColor);
                    type = 2;
                    headingText = "(Customer)";
            }
        }
        holder.headerText.setText(headingText);

        // Set click listeners
        holder.changeCategoryButton.setOnClickListener(new CategoryClickListener(type,holder,clientModel));
        // New listeners are made on each bind so they refer to the client now shown in this
        // holder.
        holder.deleteButton.setOnClickListener(new DeleteClientListener(this, holder, clientModel, position));
        holder.editButton.setOnClickListener(new EditClientListener(holder, clientModel));
        holder.emailButton.setOnClickListener(new EmailClientListener(holder, clientModel));
        holder.callButton.setOnClickListener(new CallClientListener(holder, clientModel));
        WhatsAppCallListener whatsAppCallListener = new WhatsAppCallListener(this, clientModel);
        holder.whatsappButton.setOnClickListener(whatsAppCallListener);
        CallClient2Listener callClient2Listener = new CallClient2Listener(holder, clientModel);
        holder.call2Button.setOnClickListener(callClient2Listener);
        WhatsAppCall2Listener whatsAppCall2Listener = new WhatsAppCall2Listener(this, clientModel);
        holder.whatsapp2Button.setOnClickListener(whatsAppCall2Listener);
    }

    @Override
    public ClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row with attachToRoot set to false, since RecyclerView attaches the view
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.clients_item_list, parent, false);
        return new ClientViewHolder(this,view);
    }
}
