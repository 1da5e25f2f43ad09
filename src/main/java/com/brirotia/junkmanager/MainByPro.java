/*
 * Runs an in-app purchase screen. onCreate wires the view listeners and builds billingClient with
 * a PurchaseListener, and onResume sends an "inapp" query each time the activity returns to the
 * foreground. acknowledgePurchase sends an acknowledgement only for purchases whose JSON says they
 * are not yet acknowledged. launchPurchaseFlow checks the product details, assembles flow
 * parameters and an extras Bundle, runs the buy request on the client's Handler with a 5000 ms
 * limit, and starts ProxyBillingActivity with the returned PendingIntent. Each failure path logs
 * an entry through billingClient.i and, except when the client's setup check fails, also reports
 * the result through billingClient.f.
 */
package com.brirotia.junkmanager;

import I4.r_2;

import R0.b_2;
import R0.c_2;
import R0.h;
import R0.l_2;
import R0.m_2;
import R0.p_2;

import app.helper.HotspotHelper;

import handlers.ClickHandler;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import callbacks.ActivityCallback;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Eu;
import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.play_billing.C0_2;

import app.core.PurchaseListener;

import f3.d_2;

import androidx.appcompat.app.AppCompatActivity;

import config.SampleConfig;

import listeners.ClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import storage.PrefsWrapper;

public class MainByPro extends AppCompatActivity {
   public static final int DEFAULT_STATE;
   /**
    * Created in onCreate; its prefs field is cast to SharedPreferences and read for the "Premium"
    * and "isRemoveAd" keys.
    */
   public PrefsWrapper preferences;
   /**
    * Created once in onCreate and used by onResume, acknowledgePurchase and launchPurchaseFlow, so
    * those methods assume onCreate has already run.
    */
   public b_2 billingClient;
   public ArrayList pendingItems;
   /**
    * Points back to this activity; launchPurchaseFlow uses it as the Activity whose Intent it
    * reads and from which it starts the purchase screen.
    */
   public MainByPro mainActivity;

   static {
      DEFAULT_STATE = 0;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131427364);
      this.findViewById(2131230996).setOnClickListener(new ClickListener(this, 2));
      this.getOnBackPressedDispatcher().addCallback(this, new ActivityCallback(this, 4));
      this.preferences = new PrefsWrapper(this, 19);
      int premium = ((SharedPreferences)this.preferences.prefs).getInt("Premium", 0);
      if (premium == 0) {
         ((SharedPreferences)this.preferences.prefs).getBoolean("isRemoveAd", false);
      }

      this.mainActivity = this;
      this.pendingItems = new ArrayList();
      SampleConfig clientConfig = new SampleConfig(6);
      PurchaseListener listener = new PurchaseListener(this);
      // The client is built from the config, this activity and a PurchaseListener bound to this
      // activity. It must be assigned before the d call below and before onResume, which Android
      // calls after onCreate.
      this.billingClient = new b_2(clientConfig, this, listener);
      // d is called once, right after the client is built and before onResume sends its first
      // query.
      this.billingClient.d(new HotspotHelper(this, 20));
      ((TextView)this.findViewById(2131231329)).setOnClickListener(new ClickHandler(this, 5));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Runs on every return to the foreground. A query object with v set to "inapp" is copied
      // into a fresh r_2 and passed to the client, with a new PurchaseListener each time.
      b_2 client = this.billingClient;
      r_2 queryBuilder = new r_2(4);
      queryBuilder.v = "inapp";
      client.c(new r_2(queryBuilder), new PurchaseListener(this));
   }

   public final void acknowledgePurchase(Purchase purchase) {
      // optBoolean defaults to true, so a purchase whose JSON lacks the "acknowledged" key is
      // treated as already acknowledged and nothing is sent.
      if (!purchase.c.optBoolean("acknowledged", true)) {
         b_2 client = this.billingClient;
         JSONObject json = purchase.c;
         // Takes "token" first and falls back to "purchaseToken". If neither key exists, optString
         // yields an empty string, which is still passed on.
         String token = json.optString("token", json.optString("purchaseToken"));
         if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
         }

         // The token is stored in the v field of a parameter object and sent through client.a with
         // a fresh PurchaseListener.
         r_2 acknowledgeParams = new r_2(3);
         acknowledgeParams.v = token;
         client.a(acknowledgeParams, new PurchaseListener(this));
      }

   }

   // Builds the billing flow parameters for the product and launches the purchase screen.
   public final void launchPurchaseFlow(R0.f_2 productDetails) {
      // The builder's v holds the product details and w the offer token. w stays unset when the
      // details give no offer object or its a field is null.
      T1_2 paramsBuilder = new T1_2(7, false);
      paramsBuilder.v = productDetails;
      if (productDetails.a() != null) {
         productDetails.a().getClass();
         String offerToken = productDetails.a().a;
         if (offerToken != null) {
            paramsBuilder.w = offerToken;
         }
      }

      R0.f_2 builderDetails = (R0.f_2)paramsBuilder.v;
      if (builderDetails == null) {
         throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
      }
      // Details whose h field is set need an offer token. Such details without one stop here with
      // a NullPointerException rather than reaching the client.
      if (builderDetails.h != null && (String)paramsBuilder.w == null) {
         throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
      }

      Object[] elements = {new c_2(paramsBuilder)};
      f3.b_2 sharedCollection = d_2.v;
      // Rejects a null element and names its index in the message, e.g. "at index 0" for the
      // single element built above.
      for (int index = 0; index < 1; ++index) {
         if (elements[index] == null) {
            throw new NullPointerException("at index " + index);
         }
      }

      f3.g_2 paramsCollection = new f3.g_2(1, elements);
      ArrayList paramsList = new ArrayList(paramsCollection);
      // An empty list is refused before any entry is read; hasParams is reused when setting
      // flowParams.c.
      boolean hasParams = !paramsList.isEmpty();
      if (!hasParams) {
         throw new IllegalArgumentException("Details of the products must be provided.");
      }

      // The first entry is the reference for the type and package checks, and later it supplies
      // the package-name flag.
      c_2 firstEntry = (c_2)paramsList.get(0);
      for (int index = 0; index < paramsList.size(); ++index) {
         c_2 entry = (c_2)paramsList.get(index);
         if (entry == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
         }

         if (index != 0) {
            R0.f_2 entryDetails = entry.a;
            // Each later entry must share the first entry's product type unless its own type is
            // "play_pass_subs". For example, with a first entry of "inapp", a "subs" entry throws
            // while a "play_pass_subs" entry passes.
            if (!entryDetails.d.equals(firstEntry.a.d) && !entryDetails.d.equals("play_pass_subs")) {
               throw new IllegalArgumentException("All products should have same ProductType.");
            }
         }
      }

      String packageName = firstEntry.a.b.optString("packageName");
      for (c_2 entry : (ArrayList<c_2>)paramsList) {
         // Package names are compared only when neither the first nor the current entry is
         // "play_pass_subs". A missing "packageName" reads as an empty string, so two entries that
         // both lack it match.
         if (!firstEntry.a.d.equals("play_pass_subs") && !entry.a.d.equals("play_pass_subs") && !packageName.equals(entry.a.b.optString("packageName"))) {
            throw new IllegalArgumentException("All products must have the same package name.");
         }
      }

      R0.d_2 flowParams = new R0.d_2();
      // c becomes true when the first product's JSON has a non-empty "packageName". That alone
      // makes the extra-params check further down fail on a client whose k flag is false.
      flowParams.c = hasParams && !((c_2)paramsList.get(0)).a.b.optString("packageName").isEmpty();
      flowParams.a = null;
      flowParams.b = null;
      int oldPurchaseSet = TextUtils.isEmpty((CharSequence)null) && TextUtils.isEmpty((CharSequence)null) ? 0 : 1;
      boolean externalIdSet = !TextUtils.isEmpty((CharSequence)null);
      if (oldPurchaseSet != 0 && externalIdSet) {
         throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
      }

      // Defaults are no old purchase token (b), mode 0 (a) and no external transaction id (c).
      // With these values, none of the matching "prorationMode", "oldSkuPurchaseToken" or
      // "originalExternalTransactionId" extras is added below.
      E.d_2 updateParams = new E.d_2();
      updateParams.b = null;
      updateParams.a = 0;
      updateParams.c = null;
      flowParams.e = updateParams;
      // g starts empty and d false, so no "isOfferPersonalizedByDeveloper" extra is set and the
      // sku-details list built later starts empty.
      flowParams.g = new ArrayList();
      flowParams.d = false;
      // f holds the checked parameter list in the form that the launch code iterates and indexes
      // below.
      flowParams.f = com.google.android.gms.internal.play_billing.e.p(paramsList);
      b_2 client = this.billingClient;
      Activity activity = this.mainActivity;
      // The client's d field and its w member must both be present. Otherwise the method only logs
      // code 12 with R0.r_2.q and reports no result through f.
      if (client.d != null && (h)client.d.w != null) {
         B0.b_2 result;
         done: {
            C0_2 logEntry;
            logged: {
               // When client.b() returns false, the flow stops with R0.r_2.j, logged under code 2.
               if (!client.b()) {
                  result = R0.r_2.j;
                  logEntry = p_2.a(2, 2, result);
               } else {
                  // This copies flowParams.g, which this method set to a new empty list. The copy
                  // is therefore empty, and the product-parameter branch of the extras code runs.
                  ArrayList skuDetailsList = new ArrayList();
                  skuDetailsList.addAll((ArrayList)flowParams.g);
                  com.google.android.gms.internal.play_billing.e productParamsList = (com.google.android.gms.internal.play_billing.e)flowParams.f;
                  Iterator skuIterator = skuDetailsList.iterator();
                  Eu.u(skuIterator.hasNext() ? skuIterator.next() : null);
                  com.google.android.gms.internal.play_billing.c_2 paramsIterator = (com.google.android.gms.internal.play_billing.c_2)productParamsList.iterator();
                  // The first product entry supplies the id and type used both for the
                  // subscription check and for the buy request.
                  c_2 firstParams = (c_2)(paramsIterator.hasNext() ? paramsIterator.next() : null);
                  R0.f_2 firstDetails = firstParams.a;
                  String productId = firstDetails.c;
                  String productType = firstDetails.d;
                  // Subscriptions need the client's i flag, while any other type passes. A "subs"
                  // product on a client without it is logged with code 9 and reported as R0.r_2.l.
                  if (!productType.equals("subs") || client.i) {
                     b_2 launchingClient;
                     B0.b_2 failure;
                     C0_2 failureEntry;
                     failed: {
                        E.d_2 subscriptionUpdate;
                        int failureReason;
                        // Any extra parameter needs client.k: account or profile id, external
                        // transaction id, nonzero mode, package-name flag c, or personalized flag
                        // d. Without k, failure R0.r_2.f is logged with code 18. Because c is true
                        // whenever the first product has a package name, such a product on a
                        // client without k fails here.
                        if ((flowParams.a != null || flowParams.b != null || (String)(subscriptionUpdate = (E.d_2)flowParams.e).c != null || subscriptionUpdate.a != 0
                              || flowParams.c || flowParams.d) && !client.k) {
                           launchingClient = client;
                           com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                           failure = R0.r_2.f;
                           failureReason = 18;
                        } else {
                           unsupported: {
                              int unsupportedReason;
                              // More than one sku-details entry needs client.o; otherwise the
                              // result is R0.r_2.m with code 19.
                              if (skuDetailsList.size() > 1 && !client.o) {
                                 com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                 result = R0.r_2.m;
                                 unsupportedReason = 19;
                              } else {
                                 // Product-detail parameters need client.p unless the list is
                                 // empty. Otherwise the flow falls through to code 20 with
                                 // R0.r_2.o.
                                 if (productParamsList.isEmpty() || client.p) {
                                    Activity launchActivity;
                                    Future future;
                                    int errorReason;
                                    // client.k selects the Bundle-based request built below, run
                                    // as an m_2 task with error code 78. Without k, an l_2 task
                                    // carrying only the id and type runs, with error code 80.
                                    if (client.k) {
                                       boolean pendingPurchasesEnabled = client.l;
                                       client.t.getClass();
                                       client.t.getClass();
                                       boolean alternativeBillingEnabled = client.u;
                                       String libraryVersion = client.b;
                                       Bundle extras = new Bundle();
                                       extras.putString("playBillingLibraryVersion", libraryVersion);
                                       // Mode 0, as set by the defaults above, adds no
                                       // "prorationMode" extra.
                                       int prorationMode = ((E.d_2)flowParams.e).a;
                                       if (prorationMode != 0) {
                                          extras.putInt("prorationMode", prorationMode);
                                       }

                                       if (!TextUtils.isEmpty(flowParams.a)) {
                                          extras.putString("accountId", flowParams.a);
                                       }

                                       if (!TextUtils.isEmpty(flowParams.b)) {
                                          extras.putString("obfuscatedProfileId", flowParams.b);
                                       }

                                       if (flowParams.d) {
                                          extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                       }

                                       if (!TextUtils.isEmpty((CharSequence)null)) {
                                          extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                       }

                                       if (!TextUtils.isEmpty((String)((E.d_2)flowParams.e).b)) {
                                          extras.putString("oldSkuPurchaseToken", (String)((E.d_2)flowParams.e).b);
                                       }

                                       if (!TextUtils.isEmpty((CharSequence)null)) {
                                          extras.putString("oldSkuPurchaseId", (String)null);
                                       }

                                       if (!TextUtils.isEmpty((String)((E.d_2)flowParams.e).c)) {
                                          extras.putString("originalExternalTransactionId", (String)((E.d_2)flowParams.e).c);
                                       }

                                       if (!TextUtils.isEmpty((CharSequence)null)) {
                                          extras.putString("paymentsPurchaseParams", (String)null);
                                       }

                                       // These two flags come from the client's l and u fields
                                       // read above.
                                       if (pendingPurchasesEnabled) {
                                          extras.putBoolean("enablePendingPurchases", true);
                                       }

                                       if (alternativeBillingEnabled) {
                                          extras.putBoolean("enableAlternativeBilling", true);
                                       }

                                       // Starts at 1 and drops to 0 only when the first product
                                       // has no package name, which then rules out request version
                                       // 15 below.
                                       int skuPackageFlag = 1;
                                       if (!skuDetailsList.isEmpty()) {
                                          ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                          new ArrayList<>();
                                          new ArrayList<>();
                                          new ArrayList<>();
                                          new ArrayList<>();
                                          Iterator detailsIterator = skuDetailsList.iterator();
                                          if (detailsIterator.hasNext()) {
                                             Eu.u(detailsIterator.next());
                                             throw null;
                                          }

                                          if (!skuDetailsTokens.isEmpty()) {
                                             extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                          }

                                          if (skuDetailsList.size() > 1) {
                                             ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                             ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                             if (1 < skuDetailsList.size()) {
                                                Eu.u(skuDetailsList.get(1));
                                                throw null;
                                             }

                                             extras.putStringArrayList("additionalSkus", additionalSkus);
                                             extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                          }
                                       } else {
                                          ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                          ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                          ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                          ArrayList<String> offerIdTokens = new ArrayList<>();
                                          ArrayList<String> serializedDocIds = new ArrayList<>();
                                          // Each product contributes its offer token, plus its
                                          // details token and serialized doc id when those are
                                          // non-empty. Products after the first are also listed by
                                          // id and type as additional SKUs. For example, three
                                          // products give one primary id and two entries each in
                                          // additionalSkus and additionalSkuTypes.
                                          for (int index = 0; index < productParamsList.size(); ++index) {
                                             c_2 itemParams = (c_2)productParamsList.get(index);
                                             R0.f_2 itemDetails = itemParams.a;
                                             if (!itemDetails.f.isEmpty()) {
                                                skuDetailsTokens.add(itemDetails.f);
                                             }

                                             offerIdTokens.add(itemParams.b);
                                             if (!TextUtils.isEmpty(itemDetails.g)) {
                                                serializedDocIds.add(itemDetails.g);
                                             }

                                             if (index > 0) {
                                                additionalSkus.add(((c_2)productParamsList.get(index)).a.c);
                                                additionalSkuTypes.add(((c_2)productParamsList.get(index)).a.d);
                                             }
                                          }

                                          // This key is put unconditionally on this branch, so the
                                          // client.m check below always applies here.
                                          extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                          if (!skuDetailsTokens.isEmpty()) {
                                             extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                          }

                                          if (!serializedDocIds.isEmpty()) {
                                             extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                          }

                                          if (!additionalSkus.isEmpty()) {
                                             extras.putStringArrayList("additionalSkus", additionalSkus);
                                             extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                          }
                                       }

                                       // Without client.m, a Bundle carrying offer tokens is
                                       // refused. Code 21 is logged here, and the labelled break
                                       // skips the later logging and goes straight to reporting
                                       // R0.r_2.n through f.
                                       if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                          result = R0.r_2.n;
                                          client.i(p_2.a(21, 2, result));
                                          break done;
                                       }

                                       // The first product's package name goes in as
                                       // "skuPackageName"; when it is empty, the flag is cleared
                                       // instead.
                                       if (!TextUtils.isEmpty(firstParams.a.b.optString("packageName"))) {
                                          extras.putString("skuPackageName", firstParams.a.b.optString("packageName"));
                                       } else {
                                          skuPackageFlag = 0;
                                       }

                                       if (!TextUtils.isEmpty((CharSequence)null)) {
                                          extras.putString("accountName", (String)null);
                                       }

                                       // A null activity Intent is only logged, and the flow
                                       // continues. A non-empty "PROXY_PACKAGE" extra is forwarded
                                       // along with that package's installed version name, or the
                                       // text "package not found" when the package manager can't
                                       // find it.
                                       Intent callerIntent = activity.getIntent();
                                       if (callerIntent == null) {
                                          com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Activity's intent is null.");
                                       } else if (!TextUtils.isEmpty(callerIntent.getStringExtra("PROXY_PACKAGE"))) {
                                          String proxyPackage = callerIntent.getStringExtra("PROXY_PACKAGE");
                                          extras.putString("proxyPackage", proxyPackage);

                                          try {
                                             extras.putString("proxyPackageVersion", client.e_2.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                          } catch (PackageManager.NameNotFoundException exception) {
                                             extras.putString("proxyPackageVersion", "package not found");
                                          }
                                       }

                                       // Chooses the request version: 17 when client.p is set and
                                       // product parameters exist, else 15 when client.n is set
                                       // and a package name was given, else 9 when client.l is
                                       // set, else 6. For example, p false, n true and flag 1 give
                                       // 15; n true but flag 0 with l true gives 9.
                                       int apiVersion = client.p && !productParamsList.isEmpty() ? 17 : client.n && skuPackageFlag != 0 ? 15 : client.l ? 9 : 6;
                                       launchingClient = client;
                                       m_2 buyTask = new m_2(launchingClient, apiVersion, productId, productType, flowParams, extras);
                                       Handler handler = client.c;
                                       launchActivity = activity;
                                       // The task runs on the client's Handler with 5000 ms passed
                                       // in. A null Future is handled at the start of the try
                                       // block as R0.r_2.j with code 25.
                                       future = client.h(buyTask, 5000L, null, handler);
                                       errorReason = 78;
                                    } else {
                                       launchActivity = activity;
                                       launchingClient = client;
                                       future = launchingClient.h(new l_2(launchingClient, productId, productType, 2), 5000L, null, launchingClient.c);
                                       errorReason = 80;
                                    }

                                    try {
                                       if (future == null) {
                                          B0.b_2 error = R0.r_2.j;
                                          launchingClient.i(p_2.a(25, 2, error));
                                          launchingClient.f(error);
                                          return;
                                       }

                                       // Waits at most 5000 ms for the response Bundle. A timeout
                                       // or cancellation becomes R0.r_2.k with code 4, and any
                                       // other exception becomes R0.r_2.j with code 5.
                                       Bundle response = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                                       int responseCode = com.google.android.gms.internal.play_billing.p_2.a("BillingClient", response);
                                       String debugMessage = com.google.android.gms.internal.play_billing.p_2.c("BillingClient", response);
                                       // A nonzero response code becomes an error built from that
                                       // code and the debug message. It is logged with code 23
                                       // when a Bundle came back, otherwise with the path's own
                                       // code, 78 or 80.
                                       if (responseCode != 0) {
                                          com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                          B0.b_2 error = R0.r_2.a(debugMessage, responseCode);
                                          launchingClient.i(p_2.a(response != null ? 23 : errorReason, 2, error));
                                          launchingClient.f(error);
                                          return;
                                       }

                                       // On success, the PendingIntent stored under "BUY_INTENT"
                                       // is put into an Intent for ProxyBillingActivity and
                                       // started from mainActivity.
                                       Intent buyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                                       buyIntent.putExtra("BUY_INTENT", (PendingIntent)response.getParcelable("BUY_INTENT"));
                                       launchActivity.startActivity(buyIntent);
                                    } catch (TimeoutException | CancellationException exception) {
                                       com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", exception);
                                       failure = R0.r_2.k;
                                       failureReason = 4;
                                       break unsupported;
                                    } catch (Exception exception) {
                                       com.google.android.gms.internal.play_billing.p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                       failure = R0.r_2.j;
                                       failureEntry = p_2.a(5, 2, failure);
                                       break failed;
                                    }

                                    B0.b_2 success = R0.r_2.a;
                                    return;
                                 }

                                 com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                 result = R0.r_2.o;
                                 unsupportedReason = 20;
                              }

                              // Codes 19 and 20 land here; the labelled break leads to logging
                              // this entry and then reporting result through f.
                              logEntry = p_2.a(unsupportedReason, 2, result);
                              break logged;
                           }
                        }

                        // Codes 18 and 4 build their entry here from failure. Code 5 arrives with
                        // its entry already built, and all three are then logged and reported
                        // through the same client.
                        failureEntry = p_2.a(failureReason, 2, failure);
                     }

                     launchingClient.i(failureEntry);
                     launchingClient.f(failure);
                     return;
                  }

                  com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Current client doesn't support subscriptions.");
                  result = R0.r_2.l;
                  logEntry = p_2.a(9, 2, result);
               }
            }

            // Codes 2, 9, 19 and 20 are logged here, and result is then reported through f.
            client.i(logEntry);
         }

         client.f(result);
      } else {
         client.i(p_2.a(12, 2, R0.r_2.q));
      }
   }
}
