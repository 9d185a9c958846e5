/*
 * Drives the home dashboard in two steps that must run in this order. onCreateView inflates the
 * binding, applies the stored language, loads the banner and tool list, reads the premium flag,
 * and builds the billing client and the update manager. onViewCreated then uses those fields to
 * show the disclaimer, compute font values, show either the premium expiry or the offer slider,
 * and wire the click listeners. State is shared through public fields, static fields of
 * IllustrationState and several SharedPreferences files, and every listener class is handed this
 * fragment.
 */
package com.evmezo.creation_plan.ui.home;

import app.home.billing.FormSelectClickListener;
import app.home.billing.PlanVideoSelectClickListener;
import app.home.billing.ResourcesPageClickListener;
import app.home.billing.HelpSelectClickListener;
import app.home.billing.PurchaseUpdateListener;
import app.home.billing.WhatsAppFeedbackClickListener;
import app.home.billing.AcknowledgeResponseListener;
import app.home.billing.UpdateStateSnackbarListener;
import app.home.billing.NoOpClickListener;
import app.home.billing.OpenMainClickListener;
import app.home.billing.OpenPremiumDashboardClickListener;
import app.home.billing.LiveCardListener;
import app.home.billing.HomeMagicMixClickListener;
import app.home.billing.HomeUpdateSuccessListener;
import app.home.billing.MixDataClickListener;
import app.home.billing.NeedSelectClickListener;
import app.home.billing.AllaVexClickListener;
import app.home.billing.BrochureSelectClickListener;
import app.home.billing.PosterSelectClickListener;
import app.home.billing.PremiumInfoClickListener;
import app.home.billing.EmailFeedbackClickListener;
import app.home.billing.BillingConnectionListener;
import app.home.billing.AdInitializationListener;
import app.home.billing.DialogActionListener;

import app.ui.listeners.IllustrationState;

import app.databinding.FragmentHomeBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.android.billingclient.api.BillingClient;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

import androidx.fragment.app.Fragment;

import tools.ToolsAdapter;
import tools.ToolItem;

/**
 * Home dashboard. It sets up the banner, the tools strip, the billing client, the version text,
 * the update check, the one-time disclaimer, premium state, and the font and screen values kept in
 * IllustrationState.
 */
public class HomeFragment extends Fragment {

    /**
     * Built in onCreateView with PurchaseUpdateListener as its purchase callback; onViewCreated
     * starts its connection only when premium is false.
     */
    public BillingClient billingClient;
    /**
     * Non-null only between onCreateView and onDestroyView; it is set back to null so the
     * destroyed view hierarchy can be freed.
     */
    public FragmentHomeBinding binding;
    /**
     * Created in onCreateView; onViewCreated registers installListener on it, which relies on
     * onCreateView having run first.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Stays 0 unless the premium branch of onViewCreated finds a stored purchase time. It then
     * holds the next yearly anniversary of that purchase, in epoch milliseconds.
     */
    public Long expiryMillis = 0L;
    /**
     * Read once when the fragment is built, so later changes to IllustrationState.r_latestVersion are not
     * seen here.
     */
    public final Double latestVersion = IllustrationState.r_latestVersion;
    /**
     * Empty until the package lookup in onCreateView succeeds; the value is also copied into
     * IllustrationState.r_version.
     */
    public String versionName = "";

    public String savedText = "";
    /** Time of the purchase being acknowledged, as epoch milliseconds (PurchaseUpdateListener). */
    public String purchaseTime;
    /**
     * Copied from the ad_removal_yly_subscription flag in myPref during onCreateView, and read in
     * onViewCreated to choose the premium or the free layout.
     */
    public boolean premium = false;

    /**
     * Writes true into the myPref file under the same key that onCreateView reads into premium.
     * The premium field itself is left alone, so the new state shows the next time the view is
     * created. apply writes to disk in the background, but the in-memory preferences see the value
     * at once.
     */
    public static void savePremiumStatus(HomeFragment fragment, FragmentActivity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("myPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ad_removal_yly_subscription", true);
        editor.apply();
    }

    /**
     * Re-applies the language saved under My_Lang in the Settings file, and setLocale writes the
     * same value back. It is called from onCreateView before getString, so that string resolves
     * with the stored locale.
     */
    public void loadLocale() {
        SharedPreferences prefs = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLocale(language);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate XML layout using view binding
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        loadLocale();

        // Glide shows the loading drawable until the remote image arrives and the error drawable
        // if the load fails; AUTOMATIC lets Glide pick what to cache on disk for a remote source.
        final RequestOptions option = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.icons_loading_db)
                .error(R.drawable.icons_network_error_db)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);

        Context context = requireContext();
        Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() " +
                "returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The remote image goes into ivLiveCardDB, the same view that LiveCardListener is attached
        // to in onViewCreated.
        Glide.get(context).getRequestManagerRetriever().get(context)
                .load("https://content.example/wp-content/uploads/message_board.png")
                .apply(option)
                .into(binding.dashboardHome.ivLiveCardDB);

        // Three local drawables fill the slider, and onViewCreated shows the slider only when
        // premium is false.
        final ArrayList<SlideModel> imageList = new ArrayList<>();
        imageList.add(new SlideModel(R.drawable.img_purchase_premium_1));
        imageList.add(new SlideModel(R.drawable.img_purchase_premium_2));
        imageList.add(new SlideModel(R.drawable.img_purchase_premium_3));
        binding.dashboardHome.ivLiveCardDB.refreshDrawableState();
        binding.dashboardHome.imgDashboardSlider.setImageList(imageList);

        binding.dashboardHome.rvTools.setHasFixedSize(true);
        binding.dashboardHome.rvTools.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first argument is each tool's number, which ToolsAdapter receives as given. Entries
        // appear in array order, so number 17 sits second.
        ToolItem[] items = {
                new ToolItem(1, R.drawable.icon_n_closed, "WITHDRAWN\nPLANS"),
                new ToolItem(17, R.drawable.icon_n_earnings_calc, "EARNINGS\nCALCULATOR"),
                new ToolItem(2, R.drawable.icon_n_revival, "REVIVAL/\nLATE FEE"),
                new ToolItem(3, R.drawable.icon_n_age_calc, "AGE \nCALCULATOR"),
                new ToolItem(4, R.drawable.icon_n_uw, "SMART\nUNDERWRITER"),
                new ToolItem(5, R.drawable.icon_n_mdrt, "MDRT\nPLANNER"),
                new ToolItem(6, R.drawable.icon_n_club, "CLUB\nPLANNER"),
                new ToolItem(7, R.drawable.icon_n_tax, "INCOME\nTAX"),
                new ToolItem(8, R.drawable.icon_n_nav, "ULIP\nNAV"),
                new ToolItem(9, R.drawable.icon_n_digital_card, "DIGITAL\nCARD"),
                new ToolItem(10, R.drawable.icon_n_bmi, "HEIGHT\nWEIGHT"),
                new ToolItem(11, R.drawable.icon_n_branch, "BRANCH\nLOCATOR"),
                new ToolItem(12, R.drawable.icon_n_dateback, "DATE\nBACKING"),
                new ToolItem(13, R.drawable.icon_n_post, "POSTAL\nPLANS"),
                new ToolItem(14, R.drawable.icon_n_enach, "E NACH\nREGISTRATION"),
                new ToolItem(15, R.drawable.icon_n_ananda_app, "OPEN\nANANDA"),
                new ToolItem(16, R.drawable.icon_n_portal, "AGENTS\nPORTAL")
        };
        // The adapter is set while the vertical layout manager from above is in place; the
        // horizontal manager set right after replaces it, so the strip scrolls sideways.
        binding.dashboardHome.rvTools.setAdapter(new ToolsAdapter(getContext(), items));

        // RecyclerView horizontal
        binding.dashboardHome.rvTools.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        SharedPreferences prefs = requireContext().getSharedPreferences(
                "myPref", Context.MODE_PRIVATE);
        // A missing flag counts as not premium.
        premium = prefs.getBoolean("ad_removal_yly_subscription", false);

        Context billingContext = requireContext();
        PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);
        // The billing library requires enablePendingPurchases before build; purchase results are
        // delivered to PurchaseUpdateListener, which holds this fragment.
        billingClient = BillingClient.newBuilder(billingContext).setListener(purchaseListener).enablePendingPurchases().build();

        try {
            PackageInfo pInfo = null;
            // If the lookup fails, the exception is only printed: versionName stays empty and
            // IllustrationState.r_version keeps its earlier value.
            pInfo = requireContext().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            this.versionName = pInfo.versionName;
            IllustrationState.r_version = versionName;
            double currentVersion = Double.valueOf(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String versionTxt = "";
        // Depends on IllustrationState.r_updateAvailable already being set. The update request below does
        // not change this text.
        if (IllustrationState.r_updateAvailable) {
            versionTxt = "Your AppVersion is: " + versionName + ")\n" +
                    "New Update (" + latestVersion + ") Avalable." + "\n" +
                    "Click on 'Message Board' to update";
        } else {
            // app_version is a format string that receives versionName, and it resolves with the
            // locale applied by loadLocale.
            versionTxt = getString(R.string.app_version, versionName);
        }

        binding.dashboardHome.tvVersion.setText(versionTxt);

        appUpdateManager = AppUpdateManagerFactory.create(requireContext());
        // The request is asynchronous, so HomeUpdateSuccessListener can only run after
        // onCreateView has returned.
        Task<AppUpdateInfo> updateInfo = appUpdateManager.getAppUpdateInfo();
        // Only success is handled. A failed task leaves the screen unchanged.
        updateInfo.addOnSuccessListener(new HomeUpdateSuccessListener(this));
        binding.dashboardHome.tvVersion.setOnClickListener(new NoOpClickListener());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The disclaimer state lives in its own preferences file, apart from myPref and Settings;
        // a missing key reads as 0, meaning the dialog was never shown.
        SharedPreferences pref = getContext().getSharedPreferences("YourAppPreferences", Context.MODE_PRIVATE);
        int lastShownVersion = pref.getInt("lastShownDisclaimerVersion", 0);

        int versionCode = 0;
        try {
            PackageInfo pInfo = null;
            pInfo = requireContext().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            // If the lookup fails, versionCode stays 0 and is never greater than a stored value, so the
            // dialog is skipped.
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Example: a fresh install has nothing stored, so lastShownVersion is 0 and any positive
        // versionCode shows the dialog. After an update from code 41 to 42 it shows once more, and
        // then never again for 42.
        if (versionCode > lastShownVersion) {
            // setCancelable(false) stops back presses and outside taps from closing the dialog, so
            // the Agree button is the only way out.
            new AlertDialog.Builder(getContext())
                    .setTitle("Disclaimer")
                    .setCancelable(false)
                    .setMessage("Disclaimer for Smart-All In One Calculator\n\nThis app is not affiliated with or endorsed by any government entity, including the Life Insurance Corporation of India (LIC). It is intended as training material for LIC agents and development officers, providing a general idea of insurance plan premiums and benefits.\n\nThe information provided is sourced from LIC's website (www.licindia.in) and is intended for general guidance only. This app does not guarantee the completeness, reliability, or accuracy of the information. Users should always refer to LIC's official website and documents for accurate and up-to-date information.\n\nWe have made efforts to comply with Google's policies. However, we do not make any warranties about the information's reliability. Any use of this app is at your own risk, and we are not liable for any losses/damages in connection with its use.\n\nFor detailed information, please visit the \"About\" page of this app.\n\nPrivacy policy of the app is also available at the \"About\" page of this app.\n\nBy using this app, you consent to this disclaimer and agree to its terms.")
                    .setPositiveButton("Agree", new DialogActionListener(0))
                    .show();

            // The version is stored as soon as the dialog is shown, not when Agree is tapped.
            pref.edit().putInt("lastShownDisclaimerVersion", versionCode).apply();
        }

        // Reset on every view creation, so a value set elsewhere does not survive a return to this
        // screen.
        IllustrationState.r_premium_moreMethods = false;

        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int scrHeight = metrics.heightPixels;
        int scrWidth = metrics.widthPixels;
        float density = metrics.density;
        // The base font size is 4 sp on screens denser than 2.70 and 5 sp otherwise, converted to
        // pixels with the display's scaled density.
        float pixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, density > 2.70 ? 4 : 5, metrics);

        // The stored slider value is a string that defaults to 3, so the default adds nothing to
        // font_adj; parseInt throws on non-numeric text.
        int seekBarValue = Integer.parseInt(requireActivity().getSharedPreferences("ProfileData",
                Context.MODE_PRIVATE).getString("p_font_adj_value", "3"));
        int font_adj = seekBarValue - 3;
        // Example at the default font scale: density 3.0 takes 4 sp, which gives 12 px, and 12 ×
        // 2.625 / 3.0 = 10.5 rounds to 11. Density 2.625 takes 5 sp, which gives 13.125 px, and
        // that rounds to 13.
        font_adj = font_adj + (int) Math.round((( pixelSize * 2.625) / density) );

        // The font offset and the screen size are stored as static values that other code can
        // read, and they are refreshed on every view creation.
        IllustrationState.r_pixel = font_adj;
        IllustrationState.r_disp_h = scrHeight;
        IllustrationState.r_disp_w = scrWidth;

        Log.d("RewardedLog", "F_pixels:" + pixelSize + " Pixel:" + font_adj + " density:" + density + " SeekBar:" + seekBarValue);
        Log.d("RewardedLog", "Height:" + scrHeight + " Width:" + scrWidth);

        if (premium) {
            // Only set to true here; the free branch leaves r_premium unchanged.
            IllustrationState.r_premium = true;
            binding.dashboardHome.crdSlider.setVisibility(View.GONE);
            binding.dashboardHome.btShowPopUp.setVisibility(View.VISIBLE);
            Log.d("RewardedLog", "Premium app.");
            // pTime holds epoch milliseconds as text. The default of 0 selects the not-available
            // branch, and Long.parseLong throws on non-numeric stored text.
            String timeOfPurchase = requireContext().getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("pTime", "0");
            long p_date_time = Long.parseLong(timeOfPurchase);
            if (p_date_time == 0) {
                Log.d("RewardedLog", "Time of purchase not available");
            } else {
                try{
                    // Example: a purchase two and a half years old gets three years added, so the
                    // expiry lands about half a year ahead. A purchase time equal to now still
                    // moves a full year on, because the loop also runs while the two times are
                    // equal.
                    Calendar purchaseCalendar = Calendar.getInstance();
                    purchaseCalendar.setTimeInMillis(p_date_time);
                    Calendar currentCalendar = Calendar.getInstance();
                    // Advance the purchase date by whole years until it lies in the future
                    while (purchaseCalendar.getTimeInMillis() <= currentCalendar.getTimeInMillis())
                        purchaseCalendar.add(Calendar.YEAR, 1);
                    expiryMillis = purchaseCalendar.getTimeInMillis();

                } catch (Exception e) {
                    // Any failure is rethrown unchecked with this message, which ends the app
                    // instead of leaving the expiry text blank.
                    throw new RuntimeException("Error calculating expiry date", e);
                }
                // Locale.US keeps the digits independent of the language chosen in setLocale; the
                // device's default time zone decides which day is shown.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String expiryDate = sdf.format(new Date(expiryMillis)); // returns a String

                binding.dashboardHome.tvPremiumDate.setText("Premium expiry date: " + expiryDate);
            }
        } else {
            // Only on the free path is the slider shown, the billing connection started with
            // BillingConnectionListener as its callback, and the Mobile Ads SDK initialised.
            binding.dashboardHome.crdSlider.setVisibility(View.VISIBLE);
            Log.d("RewardedLog", "Not premium app.");
            Log.d("RewardedLog", "Billing client called.");
            billingClient.startConnection(new BillingConnectionListener(this));

            MobileAds.initialize(requireContext(), new AdInitializationListener());
        }

        // installListener is a field initialiser, so it already exists before any view callback.
        appUpdateManager.registerListener(installListener);

        // Each click listener is built with this fragment; the PremiumInfoClickListener on
        // btShowPopUp also receives the root view passed into this method.
        binding.dashboardHome.llPlanPresentation.setOnClickListener(new OpenMainClickListener(this));
        binding.dashboardHome.llPremiumPresentation.setOnClickListener(new OpenPremiumDashboardClickListener(this));
        binding.dashboardHome.ivLiveCardDB.setOnClickListener(new LiveCardListener(this));
        binding.dashboardHome.llMagicMix.setOnClickListener(new HomeMagicMixClickListener(this));
        binding.dashboardHome.llNorvoVex.setOnClickListener(new MixDataClickListener(this));
        binding.dashboardHome.llAlleNo.setOnClickListener(new NeedSelectClickListener(this));
        binding.dashboardHome.llAllaVex.setOnClickListener(new AllaVexClickListener(this));
        binding.dashboardHome.llBrochures.setOnClickListener(new BrochureSelectClickListener(this));
        binding.dashboardHome.llForms.setOnClickListener(new FormSelectClickListener(this));
        binding.dashboardHome.llPosters.setOnClickListener(new PosterSelectClickListener(this));
        binding.dashboardHome.llVideos.setOnClickListener(new PlanVideoSelectClickListener(this));
        binding.dashboardHome.llResources.setOnClickListener(new ResourcesPageClickListener(this));
        binding.dashboardHome.llHelp.setOnClickListener(new HelpSelectClickListener(this));
        binding.dashboardHome.btShowPopUp.setOnClickListener(new PremiumInfoClickListener(this,view));
        binding.dashboardHome.llWhatsapp.setOnClickListener(new WhatsAppFeedbackClickListener(this));
        binding.dashboardHome.llGmail.setOnClickListener(new EmailFeedbackClickListener(this));
    }

    /**
     * Built once for each fragment instance, when the object is constructed and before any
     * lifecycle callback.
     */
    public final AcknowledgeResponseListener stateListener = new AcknowledgeResponseListener(this);

    public final UpdateStateSnackbarListener installListener = new UpdateStateSnackbarListener(this);

    /**
     * The new Configuration carries only the locale and is applied to the host's resources. The
     * default Locale changes for the whole process, and the language is saved to Settings so that
     * loadLocale finds it next time.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

}
