package app.home.billing;

import J5.Y_2;

import P4.AnnuityDataEntryBinding;

import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import V3.ProfileCardBinding;

import logging.LogUtil;

import l3.SliderSelectionListener;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.evmezo.creation_plan.premiumPresentations.PurchasePremium;
import com.evmezo.creation_plan.ui.home.HomeFragment;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import Q1.BillingResult;
import Q1.ProductDetails;
import Q1.ProductDetailsParams;

import L1.ProductDetailsParamsBuilder;

import K2.ProrationParams;

/**
 * Callback invoked when the user clicks a slider item.
 * Positions 0 and 1 launch the subscription purchase flow; other positions navigate to the
 * Purchase Premium screen.
 */
public final class SliderPurchaseListener implements SliderSelectionListener {
    /**
     * Single product bought from positions 0 and 1. Its h must hold at least one entry, because
     * onItemSelected reads h.get(0).
     */
    public final ProductDetails productDetails;
    public final HomeFragment fragment;

    public SliderPurchaseListener(HomeFragment fragment, ProductDetails productDetails) {
        this.fragment = fragment;
        this.productDetails = productDetails;
    }

    @Override
    public void onItemSelected(int position) {
        LogUtil.logValue(position, "Clicked Slider:", "RewardedLog");
        // Both positions launch the same purchase of productDetails. Every other position opens
        // PurchasePremium instead.
        if (position == 0 || position == 1) {
            String str = "Button Clicked.";
            Log.d("RewardedLog", str);
            HomeFragment homeFragment = this.fragment;
            ProductDetails details = this.productDetails;

            // Create the builder
            ProductDetailsParamsBuilder builder = new ProductDetailsParamsBuilder(27, false);
            builder.productDetails = details;

            // Any token taken from a() is overwritten at the builder assignment below, so the
            // first entry of h always decides the offer token.
            if (details.a() != null) {
                String offerToken = details.a().a;
                if (offerToken != null) {
                    builder.offerToken = offerToken;
                }
            }
            String offerToken = ((Q1.i_2) details.h.get(0)).a;
            // An empty or null token from the first h entry stops the purchase before any billing
            // call.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            builder.offerToken = offerToken;

            // Ensure productDetails are valid
            zzaa.zzc((ProductDetails) builder.productDetails,
                    "ProductDetails is required for constructing ProductDetailsParams.");

            // Validate offerToken for subscriptions
            if (((ProductDetails) builder.productDetails).h != null) {
                // This check always runs, because h was already dereferenced above and a null h
                // would have failed there.
                zzaa.zzc((String) builder.offerToken,
                        "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }

            // Create the product details params object
            final ProductDetailsParams productDetailsParams = new ProductDetailsParams(builder);
            // Only forces class initialization; the value is unused
            int listMarker = J5.p_2.c;
            // The list holds exactly one params object, so the type and package-name loops below
            // compare that entry with itself.
            final Y_2 immutableList = new Y_2(productDetailsParams);
            ArrayList paramsList = new ArrayList<>(immutableList);
            boolean isNotEmpty = !paramsList.isEmpty();
            if (!isNotEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }

            // Get the first ProductDetailsParams object
            final ProductDetailsParams first = (ProductDetailsParams) paramsList.get(0);

            // Check if all products have the same product type
            for (int i = 0; i < paramsList.size(); i++) {
                final ProductDetailsParams params = (ProductDetailsParams) paramsList.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    ProductDetails next = params.a;
                    // Throw exception if product types don't match and are not "play_pass_subs"
                    if (!next.d.equals(first.a.d)
                            && !next.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }

            // Get the package name from the first product
            String packageName = first.a.b.optString("packageName");

            // Verify that all products have the same package name (except "play_pass_subs" type)
            for (final ProductDetailsParams params : (ArrayList<ProductDetailsParams>) paramsList) {
                // When the first product is "play_pass_subs", no package names are compared at
                // all.
                if (!first.a.d.equals("play_pass_subs")) {
                    ProductDetails entryDetails = params.a;
                    if (!entryDetails.d.equals("play_pass_subs")) {
                        if (!packageName.equals(entryDetails.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                }
            }

            // Build the billing flow parameters
            ProfileCardBinding flowParams = new ProfileCardBinding();
            // True only when the first product's JSON has a non-empty "packageName". This flag
            // alone counts as an extra param in the support check below, so such a purchase
            // requires client.k.
            flowParams.hasPackageName = isNotEmpty
                    && !((ProductDetailsParams) paramsList.get(0)).a.b.optString("packageName").isEmpty();
            flowParams.accountId = null;
            flowParams.profileId = null;
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException(
                        "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            ProrationParams newParams = new ProrationParams(3);
            newParams.oldSkuPurchaseToken = null;
            // A value of 0 keeps "prorationMode" out of the bundle.
            newParams.prorationMode = 0;
            newParams.originalExternalTransactionId = null;
            flowParams.updateParams = newParams;

            flowParams.skuDetailsList = new ArrayList<>();
            flowParams.offerPersonalized = false;
            flowParams.productDetailsParamsList = zzai.zzj(paramsList);
            final Q1.b_2 client = homeFragment.billingClient;
            final Activity activity = homeFragment.requireActivity();

            // Check that the client's listener holder and its listener are set
            if (client.d == null || (Q1.k_2) client.d.d == null) {
                // This is the only exit that reports without also calling client.e.
                client.h(Q1.q_2.a(12, 2, Q1.s_2.q));
                return;
            }

            // Check if the client is ready
            if (!client.b()) {
                client.h(Q1.q_2.a(2, 2, Q1.s_2.j));
                // Every later failure both reports through h and passes the same BillingResult to
                // e.
                client.e(Q1.s_2.j);
                return;
            }

            // Collect the SKU list and the product details params
            final ArrayList skuDetailsList = new ArrayList();
            // flowParams.skuDetailsList was just set to a new empty list, so this list starts
            // empty and the bundle is built from productParams.
            skuDetailsList.addAll((ArrayList) flowParams.skuDetailsList);
            final List productParams = (zzai) flowParams.productDetailsParamsList;
            CommonUtils.throwIfNotNull(zzan.zza(skuDetailsList, null));
            final ProductDetailsParams firstParams = (ProductDetailsParams) zzan.zza(productParams, null);
            ProductDetails firstDetails = firstParams.a;
            // Id and type come from the first params only and are what the purchase task receives.
            final String productId = firstDetails.c;
            final String productType = firstDetails.d;

            // Check if the product type is "subs", and subscriptions are supported
            if (productType.equals("subs") && !client.i) {
                zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                client.h(Q1.q_2.a(9, 2, Q1.s_2.l));
                client.e(Q1.s_2.l);
                return;
            }

            // Check for extra params support
            if (((String) flowParams.accountId != null || (String) flowParams.profileId != null
                    || (String) ((ProrationParams) flowParams.updateParams).originalExternalTransactionId != null
                    || ((ProrationParams) flowParams.updateParams).prorationMode != 0
                    || flowParams.hasPackageName || flowParams.offerPersonalized) && !client.k
            ) {
                zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                client.h(Q1.q_2.a(18, 2, Q1.s_2.f));
                client.e(Q1.s_2.f);
                return;
            }

            // Check if multi-item purchases are supported
            if (skuDetailsList.size() > 1 && !client.o) {
                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                client.h(Q1.q_2.a(19, 2, Q1.s_2.m));
                client.e(Q1.s_2.m);
                return;
            }

            // Check if purchasing with ProductDetails is supported
            if (!productParams.isEmpty() && !client.p) {
                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                client.h(Q1.q_2.a(20, 2, Q1.s_2.o));
                client.e(Q1.s_2.o);
                return;
            }

            Future submitTask;
            int failureCode;
            // Check if extra params are supported and handle purchase
            if (client.k) {
                boolean pendingPurchases = client.l;
                boolean alternativeBilling = client.u;
                String value = client.b;
                final Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", value);

                // If proration mode is set, put it in the bundle
                int prorationMode = ((ProrationParams) flowParams.updateParams).prorationMode;
                // Zero means unset, so only a non-zero mode is stored.
                if (prorationMode != 0) {
                    bundle.putInt("prorationMode", prorationMode);
                }

                // If accountId is set, put it in the bundle
                if (!TextUtils.isEmpty((String) flowParams.accountId)) {
                    bundle.putString("accountId", (String) flowParams.accountId);
                }

                // If obfuscatedProfileId is set, put it in the bundle
                if (!TextUtils.isEmpty((String) flowParams.profileId)) {
                    bundle.putString("obfuscatedProfileId", (String) flowParams.profileId);
                }

                // If the offer is personalized, set the flag in the bundle
                if (flowParams.offerPersonalized) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                }

                // If skusToReplace is set, put it in the bundle
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                }

                // If oldSkuPurchaseToken is set, put it in the bundle
                if (!TextUtils.isEmpty((String) ((ProrationParams) flowParams.updateParams).oldSkuPurchaseToken)) {
                    bundle.putString("oldSkuPurchaseToken",
                            (String) ((ProrationParams) flowParams.updateParams).oldSkuPurchaseToken);
                }

                // If oldSkuPurchaseId is set, put it in the bundle
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null);
                }

                // If originalExternalTransactionId is set, put it in the bundle
                if (!TextUtils.isEmpty((String) ((ProrationParams) flowParams.updateParams).originalExternalTransactionId)) {
                    bundle.putString("originalExternalTransactionId",
                            (String) ((ProrationParams) flowParams.updateParams).originalExternalTransactionId);
                }

                // If paymentsPurchaseParams is set, put it in the bundle
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null);
                }

                // If pending purchases are enabled, set the flag in the bundle
                if (pendingPurchases) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }

                // If alternative billing is enabled, set the flag in the bundle
                if (alternativeBilling) {
                    bundle.putBoolean("enableAlternativeBilling", true);
                }

                // Additional logic for handling skuList and productDetails
                int hasSkuPackage;
                if (!skuDetailsList.isEmpty()) {
                    final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    final Iterator iterator = skuDetailsList.iterator();

                    if (iterator.hasNext()) {
                        CommonUtils.throwIfNotNull(iterator.next());
                        throw null;
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (skuDetailsList.size() > 1) {
                        final ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                        final ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);

                        for (int j = 1; j < skuDetailsList.size(); ++j) {
                            CommonUtils.throwIfNotNull(skuDetailsList.get(j));
                            throw null;
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                    hasSkuPackage = 1;
                } else {
                    final int size = productParams.size();
                    // size must be at least 1, because an ArrayList capacity of -1 throws
                    // IllegalArgumentException.
                    final ArrayList<String> additionalSkus = new ArrayList<>(size - 1);
                    final ArrayList<String> additionalSkuTypes = new ArrayList<>(size - 1);
                    final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    final ArrayList<String> offerTokens = new ArrayList<>();

                    final ArrayList<String> serializedDocIds = new ArrayList<>();
                    for (int k = 0; k < size; ++k) {
                        final ProductDetailsParams params =
                                (ProductDetailsParams) productParams.get(k);
                        final ProductDetails entryDetails = params.a;
                        if (!entryDetails.f.isEmpty()) {
                            skuDetailsTokens.add(entryDetails.f);
                        }
                        // One offer token is added per product, even a null one, so its positions
                        // match the products. skuDetailsTokens and serializedDocIds skip empty
                        // values and can be shorter. For example, two products where the first has
                        // an empty f give 2 offer tokens but 1 details token.
                        offerTokens.add(params.b);
                        if (!TextUtils.isEmpty(entryDetails.g)) {
                            serializedDocIds.add(entryDetails.g);
                        }
                        // Index 0 is the primary product, passed separately as productId and
                        // productType. With one product, additionalSkus stays empty and is not
                        // added.
                        if (k > 0) {
                            additionalSkus.add(((ProductDetailsParams) productParams.get(k)).a.c);
                            additionalSkuTypes.add(((ProductDetailsParams) productParams.get(k)).a.d);
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                    hasSkuPackage = 1;
                }
                // The productParams branch always adds this key, so purchases built that way also
                // need client.m.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {
                    if (!client.m) {
                        client.h(Q1.q_2.a(21, 2, Q1.s_2.n));
                        client.e(Q1.s_2.n);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                } else {
                    // Clearing the flag here changes which purchaseType is chosen below.
                    hasSkuPackage = 0;
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null);
                }
                Intent intent = activity.getIntent();
                if (intent == null) {
                    zzb.zzk("BillingClient", "Activity's intent is null.");
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    // The proxy package comes from the launching activity's intent. A package that
                    // is not installed is recorded as "package not found" instead of failing the
                    // purchase.
                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                    bundle.putString("proxyPackage", stringExtra);
                    try {
                        bundle.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        bundle.putString("proxyPackageVersion", "package not found");
                    }
                }
                // Conditions are tried left to right, and the first match wins. For example,
                // client.p with non-empty productParams gives 17 whatever client.n and client.l
                // are.
                int purchaseType = client.p && !productParams.isEmpty() ? 17 : client.n && hasSkuPackage != 0 ? 15 : client.l ? 9 : 6;
                final Q1.n_2 purchaseTask = new Q1.n_2(client, purchaseType, productId, productType, flowParams, bundle);
                final Handler handler = client.c;
                submitTask = client.g(purchaseTask, 5000L, null, handler);
                // Reported only when the response bundle is null. A non-null bundle with an error
                // reports 23.
                failureCode = 78;
            } else {
                submitTask = client.g(new AnnuityDataEntryBinding(client, productId, productType, 3), 5000L, null, client.c);
                failureCode = 80;
            }

            try {
                if (submitTask == null) {
                    client.h(Q1.q_2.a(25, 2, Q1.s_2.j));
                    client.e(Q1.s_2.j);
                    return;
                }
                // Blocks the calling thread for up to 5000 ms. A timeout goes to the first catch
                // below.
                final Bundle responseBundle = (Bundle) submitTask.get(5000L, TimeUnit.MILLISECONDS);
                final int responseCode = zzb.zzb(responseBundle, "BillingClient");
                final String debugMessage = zzb.zzg(responseBundle, "BillingClient");
                if (responseCode != 0) {
                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                    final BillingResult fromResponseCode = Q1.s_2.a(responseCode, debugMessage);
                    client.h(Q1.q_2.a(responseBundle != null ? 23 : failureCode, 2, fromResponseCode));
                    client.e(fromResponseCode);
                    return;
                }
                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                // The PendingIntent from the response is handed to ProxyBillingActivity, which is
                // started from the fragment's activity.
                buyIntent.putExtra("BUY_INTENT", (PendingIntent) responseBundle.getParcelable("BUY_INTENT"));
                activity.startActivity(buyIntent);
            } catch (final TimeoutException | CancellationException ex) {
                // A timeout or cancellation is reported separately from other exceptions. Neither
                // case starts the purchase screen.
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                client.h(Q1.q_2.a(4, 2, Q1.s_2.k));
                client.e(Q1.s_2.k);
                return;
            } catch (final Exception ex) {
                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                client.h(Q1.q_2.a(5, 2, Q1.s_2.j));
                client.e(Q1.s_2.j);
                return;
            }
            BillingResult successResult = Q1.s_2.a;
        } else {
            internalClickableOpeners(position);
        }
    }

    private void internalClickableOpeners(int position) {
        // Set before startActivity, so the flag is already true when PurchasePremium is created.
        IllustrationState.r_premium_moreMethods = true;
        Intent i;
        i = new Intent(this.fragment.getContext(), PurchasePremium.class);
        this.fragment.startActivity(i);
    }


}
