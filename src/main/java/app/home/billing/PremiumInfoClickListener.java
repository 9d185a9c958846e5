/*
 * Shows a centered popup of stored purchase details on click. It inflates the premium info layout
 * and reads the purchase time, order id and acknowledgement flag from the myPref preferences. It
 * then fills the four text views and lets any touch on the popup dismiss it.
 */
package app.home.billing;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.ui.home.HomeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PremiumInfoClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    /**
     * The popup is centered in this view's window, not in the clicked view.
     */
    public final View anchorView;

    public PremiumInfoClickListener(HomeFragment homeFragment, View view) {
        this.homeFragment = homeFragment;
        this.anchorView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HomeFragment homeFragment = this.homeFragment;
        View contentView = ((LayoutInflater) homeFragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.premium_info_pop_up, null);
        // A value of -2 is WRAP_CONTENT for both width and height, and the last argument makes the
        // popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);
        popupWindow.showAtLocation(anchorView, 17, 0, 0);
        // pTime must hold a decimal millisecond timestamp, and non-numeric text throws
        // NumberFormatException. A missing key yields "0", the epoch, which shows as 01/01/1970,
        // or 31/12/1969 in zones west of UTC.
        long parseLong = Long.parseLong(homeFragment.requireContext().getSharedPreferences("myPref", 0).getString("pTime", "0"));
        // Locale.US keeps the digits and pattern fixed whatever the device locale is.
        String format = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(parseLong));
        String string = homeFragment.requireContext().getSharedPreferences("myPref", 0).getString("orderId", "0");
        boolean z = homeFragment.requireContext().getSharedPreferences("myPref", 0).getBoolean("ACK", false);
        if (z) {
            Log.d("RewardedLog", "Ack:" + z);
        }
        TextView textView = (TextView) contentView.findViewById(R.id.tvPurchaseDate);
        TextView textView2 = (TextView) contentView.findViewById(R.id.tvOrderId);
        TextView textView3 = (TextView) contentView.findViewById(R.id.tvVerdict);
        TextView textView4 = (TextView) contentView.findViewById(R.id.tvACK);
        textView2.setText(string);
        textView.setText(format);
        textView3.setText("You are already a premium user!!");
        String str = "False";
        if (z) {
            str = "True";
        }
        textView4.setText(str);
        contentView.setOnTouchListener(new DismissPopupOnTouchListener(popupWindow));
    }
}
