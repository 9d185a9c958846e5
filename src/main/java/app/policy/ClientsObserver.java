/*
 * Pushes a changed client list into the fragment's shared adapter and toggles the screen between
 * the list and an empty-state panel. The type code chosen at construction decides which texts and
 * background image the empty state shows; a null or empty list hides the RecyclerView and shows
 * llFragClientImg, while a non-empty one does the reverse. Type 0 also fills the image slider with
 * two fixed slides, and type 1 only hands the list to the adapter without touching any visibility.
 */
package app.policy;

import com.denzcoskun.imageslider.models.SlideModel;
import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.List;

import app.client.ClientModel;

public final class ClientsObserver implements androidx.lifecycle.Observer {
    // 0 = all clients, 2 = prospects, 3 = customers, any other value = leads; 1 only refreshes the adapter
    public final int type;
    public final ClientFragment fragment;

    public ClientsObserver(ClientFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        // Unchecked cast: the LiveData value is taken to be a List of ClientModel, and null is
        // allowed through to the checks below.
        List<ClientModel> list = (List) obj;
        ClientFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // A null list is treated the same as an empty one, so no branch with this check
                // hands null to the adapter.
                if (list == null || list.isEmpty()) {
                    Log.d("ClientFagment", "Prospect List Empty");
                    fragment.binding.rvClientList.setVisibility(View.GONE);
                    fragment.binding.llFragClientImg.setVisibility(View.VISIBLE);
                    fragment.binding.tvFragClientsDesc1.setText("You haven't added any clients yet!!");
                    fragment.binding.tvFragClientsDesc2.setText("Click on the yellow button to add New Clients...");
                    // The all-clients empty state reuses the leads background image.
                    fragment.binding.ivClientBackground.setImageResource(R.drawable.img_leads);
                    return;
                }
                fragment.binding.imgClientSlider.setVisibility(View.VISIBLE);
                // The slider is filled with the same two drawables on each non-empty update,
                // replacing whatever list it held before.
                ArrayList<SlideModel> sliderDataArrayList = new ArrayList<>();
                sliderDataArrayList.add(new SlideModel(Integer.valueOf(R.drawable.img_client_1)));
                sliderDataArrayList.add(new SlideModel(Integer.valueOf(R.drawable.img_client_2)));
                fragment.binding.imgClientSlider.refreshDrawableState();
                fragment.binding.imgClientSlider.setImageList(sliderDataArrayList);
                fragment.binding.rvClientList.setVisibility(View.VISIBLE);
                fragment.binding.llFragClientImg.setVisibility(View.GONE);
                // setClients replaces the adapter's data and notifyDataSetChanged redraws every
                // row, since no item-level diff is made.
                fragment.clientAdapter.setClients(list);
                fragment.clientAdapter.notifyDataSetChanged();
                return;
            case 1:
                // No null or empty check here: the list, even null, goes straight to the adapter
                // and the visibility of the views stays as it was.
                fragment.clientAdapter.setClients(list);
                fragment.clientAdapter.notifyDataSetChanged();
                return;
            case 2:
                if (list == null || list.isEmpty()) {
                    Log.d("ClientFagment", "Prospect List Empty");
                    fragment.binding.rvClientList.setVisibility(View.GONE);
                    fragment.binding.llFragClientImg.setVisibility(View.VISIBLE);
                    fragment.binding.tvFragClientsDesc1.setText("You haven't added any prospects yet!!");
                    fragment.binding.tvFragClientsDesc2.setText("Click on the yellow button to add New Prospects...");
                    fragment.binding.ivClientBackground.setImageResource(R.drawable.img_prospects);
                    return;
                }
                fragment.binding.rvClientList.setVisibility(View.VISIBLE);
                fragment.binding.llFragClientImg.setVisibility(View.GONE);
                fragment.clientAdapter.setClients(list);
                fragment.clientAdapter.notifyDataSetChanged();
                return;
            case 3:
                if (list == null || list.isEmpty()) {
                    Log.d("ClientFagment", "Prospect List Empty");
                    fragment.binding.rvClientList.setVisibility(View.GONE);
                    fragment.binding.llFragClientImg.setVisibility(View.VISIBLE);
                    fragment.binding.tvFragClientsDesc1.setText("You haven't added any customers yet!!");
                    fragment.binding.tvFragClientsDesc2.setText("Click on the yellow button to add New Customers...");
                    fragment.binding.ivClientBackground.setImageResource(R.drawable.img_customers);
                    return;
                }
                fragment.binding.rvClientList.setVisibility(View.VISIBLE);
                fragment.binding.llFragClientImg.setVisibility(View.GONE);
                fragment.clientAdapter.setClients(list);
                fragment.clientAdapter.notifyDataSetChanged();
                return;
            default:
                // Any type other than 0 to 3 lands here; the listener passes 4 for leads.
                if (list == null || list.isEmpty()) {
                    Log.d("ClientFagment", "Prospect List Empty");
                    fragment.binding.rvClientList.setVisibility(View.GONE);
                    fragment.binding.llFragClientImg.setVisibility(View.VISIBLE);
                    fragment.binding.tvFragClientsDesc1.setText("You haven't added any leads yet!!");
                    fragment.binding.tvFragClientsDesc2.setText("Click on the yellow button to add New Leads...");
                    fragment.binding.ivClientBackground.setImageResource(R.drawable.img_leads);
                    return;
                }
                fragment.binding.rvClientList.setVisibility(View.VISIBLE);
                fragment.binding.llFragClientImg.setVisibility(View.GONE);
                fragment.clientAdapter.setClients(list);
                fragment.clientAdapter.notifyDataSetChanged();
                return;
        }
    }
}
