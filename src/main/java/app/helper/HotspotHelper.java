/*
 * Bundles many unrelated callbacks and helpers into one type: each instance carries an integer
 * kind and a target object, instance methods cast target to the type they expect, and several of
 * them switch on kind to pick a branch. The constructors fix the pairing: the Context one gives
 * kind 23 around a WifiManager, the String one kind 26 around a list of byte chunks, and the
 * store-and-factory one kind 8 around a ViewModel provider. A method called on an instance whose
 * target has another type fails with ClassCastException. The static methods need no instance.
 */
package app.helper;

import Y0.x_2;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModelStore;

import b0.M_2;

import com.brirotia.junkmanager.MainActivity;
import com.brirotia.junkmanager.MainActivity_Result;
import com.brirotia.junkmanager.MainByPro;
import com.brirotia.junkmanager.MainQRScanner;
import com.brirotia.junkmanager.R;
import com.brirotia.junkmanager.Splash;
import com.brirotia.junkmanager.internetspeedtest.MainCellSignal;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.TE;
import com.google.android.gms.internal.ads.Uz;
import com.google.android.gms.internal.ads.Vy;
import com.google.android.gms.internal.ads.Wv;
import com.google.android.gms.internal.ads.Xb;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.measurement.T1_2;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BeepManager;
import com.journeyapps.barcodescanner.CaptureManager;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

public final class HotspotHelper implements Vy, BarcodeCallback, X1.b_2, IFillFormatter, app.core.ShowAdCallback, com.android.billingclient.api.BillingClientStateListener, com.google.android.gms.ads.nativead.OnNativeAdLoadedListener {
    /**
     * Picks the branch in methods that switch on it and, through the constructor that set it,
     * fixes which type target holds.
     */
    public int kind;
    /**
     * Object the methods act on; its runtime type must match the type the called method casts it
     * to.
     */
    public Object target;

    /**
     * The float argument is ignored, and only the BigDecimal is kept, under kind 28.
     */
    public HotspotHelper(float value, BigDecimal bigDecimal) {
        this.kind = 28;
        this.target = bigDecimal;
    }

    /**
     * Kind 26 gets a fresh empty list, the same state the String constructor starts from, so
     * toByteArray then returns an empty array; every other kind holds Y3.a_2.e.
     */
    public HotspotHelper(int i5) {
        this.kind = i5;
        switch (i5) {
            case 26:
                this.target = new ArrayList();
                this.target = new ArrayList<byte[]>();
                return;
            default:
                this.target = Y3.a_2.e;
                return;
        }
    }

    public HotspotHelper(Context context) {
        this.kind = 23;
        // Keeps the system WifiManager so that disableHotspot can call into it later.
        this.target = (WifiManager) context.getSystemService("wifi");
    }

    public HotspotHelper(EditText editText) {
        this.kind = 4;
        o2.a_2.f(editText, "editText cannot be null");
        this.target = new T1_2(editText);
    }

    public HotspotHelper(TextView textView) {
        this.kind = 5;
        o2.a_2.f(textView, "textView cannot be null");
        this.target = new Z.g_2(textView);
    }

    public HotspotHelper(R1.x_2 networkHelper) {
        this.kind = 29;
        // A null argument is rejected here instead of failing on first use.
        if (networkHelper == null)
            throw new IllegalArgumentException("SchemeRegistry must not be null.");
        this.target = networkHelper;
    }

    public HotspotHelper(ViewModelStore viewModelStoreRef, Q_2 factory) {
        this.kind = 8;
        w4.e.e(viewModelStoreRef, "store");
        e0.a_2 defaultCreationExtras = e0.a_2.v;
        w4.e.e(viewModelStoreRef, "store");
        w4.e.e(defaultCreationExtras, "defaultCreationExtras");
        // Builds the provider from the store, the given factory and e0.a_2.v as default extras;
        // getViewModel later asks it for instances by a key derived from the class.
        this.target = new viewmodel.ViewModelProviderImpl(viewModelStoreRef, factory, defaultCreationExtras);
    }

    /**
     * General pairing where the caller picks the kind; for example, onStartup creates one with
     * kind 20 around MainByPro.
     */
    public HotspotHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Splits the string's UTF-8 bytes, in order, into chunks of at most 4095 bytes so that
     * toByteArray can join them again; an empty string leaves the list empty.
     */
    public HotspotHelper(String str) {
        this.kind = 26;
        this.target = new ArrayList();
        this.target = new ArrayList<byte[]>();
        try {
            byte[] bytes = str.getBytes("UTF-8");
            int length = bytes.length;
            if (length > 0) {
                // Ceiling division: 10000 bytes gives 10000 / 4095 = 2 remainder 1810, so 3
                // chunks, while exactly 8190 bytes gives 2.
                int i5 = length % 4095 == 0 ? length / 4095 : (length / 4095) + 1;
                for (int i6 = 0; i6 < i5; i6++) {
                    // Only the last chunk may be shorter; in the 10000-byte case it takes the 1810
                    // bytes left after offset 8190.
                    if (i6 == i5 - 1) {
                        byte[] bArr = new byte[length - (i6 * 4095)];
                        System.arraycopy(bytes, i6 * 4095, bArr, 0, length - (i6 * 4095));
                        ((ArrayList) this.target).add(bArr);
                    } else {
                        byte[] bArr2 = new byte[4095];
                        System.arraycopy(bytes, i6 * 4095, bArr2, 0, 4095);
                        ((ArrayList) this.target).add(bArr2);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this handler only prints the trace and
            // keeps the empty list.
            e.printStackTrace();
        }
    }

    public static void loadAd(Context context, com.google.android.gms.ads.AdRequest request, a2.a_2 adListener) {
        F7.a(context);
        // F7.a(context) runs first. When both e8.j and the F7.Oa flag read true, the request goes
        // as an E0.b_2 task to adutil.BackgroundExecutor.executor; otherwise it is sent right away
        // on the calling thread through Xb, built from request.a.
        if (!((Boolean) e8.j.q()).booleanValue() || !((Boolean) adclient.AdsSettings.instance.flags.a(F7.Oa)).booleanValue()) {
            new Xb(context, request.a).r(adListener);
        } else {
            adutil.BackgroundExecutor.executor.execute(new E0.b_2(context, request, adListener, 12, false));
        }
    }

    private final void onReset() {
    }

    private final void onListChanged(List list) {
    }

    private final void onListLoaded(List list) {
    }

    @Override
    public void barcodeResult(BarcodeResult scanResultEvent) {
        switch (this.kind) {
            // Kind 15 pauses the CaptureManager's barcode view first. It then beeps only if
            // beeping is enabled, checked under the BeepManager's own lock, and posts the result
            // to the capture handler wrapped as tasks.PostedAction with code 3.
            case 15:
                ((CaptureManager) this.target).barcodeView.barcodeView.pause();
                BeepManager beepManager = ((CaptureManager) this.target).beepManager;
                synchronized (beepManager) {
                    if (beepManager.beepEnabled) {
                        beepManager.playBeepSoundAndVibrate();
                    }
                }
                ((CaptureManager) this.target).handler.post(new tasks.PostedAction(this, 3, scanResultEvent));
                return;
            // Other kinds treat target as a MainQRScanner, whose shouldScan flag acts as a
            // one-shot gate.
            default:
                Log.e("TAG", scanResultEvent.getText());
                String str = scanResultEvent.getText();
                MainQRScanner mainQRScanner = (MainQRScanner) this.target;
                if (mainQRScanner.shouldScan) {
                    // The torch is switched off before leaving the scanner, but only when it was
                    // on.
                    if (mainQRScanner.torchOn)
                        mainQRScanner.barcodeScanner.setTorchOff();
                    // Cleared before the result screen starts, so later calls here do nothing
                    // until shouldScan is set true again.
                    mainQRScanner.shouldScan = false;
                    Intent intent = new Intent(mainQRScanner.getApplicationContext(), MainActivity_Result.class);
                    intent.putExtra("_result", str);
                    mainQRScanner.startActivity(intent);
                    return;
                }
                return;
        }
    }

    @Override
    public void onComplete() {
        // The current time in milliseconds is stored under LongTimeShowAdOpen through the splash
        // screen's shared editor, and apply() writes it asynchronously.
        long millis = Calendar.getInstance().getTime().getTime();
        app.core.ProgressAnimationTask task = (app.core.ProgressAnimationTask) this.target;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) task.splash.preferences.editor;
        editor.putLong("LongTimeShowAdOpen", millis);
        editor.apply();
        // Only when adLoadStarted is set does it move on: the MainActivity intent goes to
        // tasks.PostedAction with code 4, run 1000 ms later on a Handler bound to the calling
        // thread's Looper, so this must run on a thread that has one.
        if (task.splash.adLoadStarted.get()) {
            Splash splash = task.splash;
            splash.getClass();
            Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
            new Handler().postDelayed(new tasks.PostedAction(splash, 4, intent), 1000L);
        }
    }

    @Override
    public float getFillLinePosition(LineDataSet dataSet, LineDataProvider dataProvider) {
        // Each line is filled down to the left axis minimum, the lowest value the axis shows; kind
        // 19 reads MainActivity's signalChart and every other kind reads MainCellSignal's.
        switch (this.kind) {
            case 19:
                return ((MainActivity) this.target).signalChart.getAxisLeft().mAxisMinimum;
            default:
                return ((MainCellSignal) this.target).signalChart.getAxisLeft().mAxisMinimum;
        }
    }

    @Override
    public void e() {
        // Kind 9 ends the wrapped Animator; any other kind calls a() on an M_2 target.
        switch (this.kind) {
            case 9:
                ((Animator) this.target).end();
                return;
            default:
                ((M_2) this.target).a();
                return;
        }
    }

    @Override
    public void possibleResultPoints(List list) {
        int kind = this.kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The style, with its fixed background color, is applied before the ad is bound. Target
        // must be an Activity whose layout holds R.id.my_template.
        NativeTemplateStyle templateStyle = new NativeTemplateStyle();
        templateStyle.mainBackgroundColor = new ColorDrawable(Color.parseColor("#f1f1f1"));
        TemplateView template = (TemplateView) ((Activity) this.target).findViewById(R.id.my_template);
        template.setStyles(templateStyle);
        template.setNativeAd(nativeAd);
    }

    @Override
    public void h(Object adResponse) {
        // Calls t1 on the target with the response wrapped as Wv(snapshot, 17), holding the
        // target's monitor, the same lock v uses for failures.
        TE holder = (wj) this.target;
        Y1.s_2 snapshot = (Y1.s_2) adResponse;
        synchronized (holder) {
            holder.t1(new Wv(snapshot, 17));
        }
    }

    public ViewModel getViewModel(Class cls) {
        w4.c_2 c = w4.i.a(cls);
        Class jClass = c.a;
        w4.e.e(jClass, "jClass");
        // Builds a Kotlin-style qualified name. Primitive arrays use their component's mapped name
        // plus Array, other arrays use kotlin.Array, and any other class uses its mapped name or
        // else its canonical name. Anonymous and local classes keep null.
        String d = null;
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            HashMap names = w4.c_2.c;
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) names.get(componentType.getName());
                    if (primitiveName != null)
                        d = primitiveName.concat("Array");
                }
                // Also reached when a primitive component type has no mapped name.
                if (d == null)
                    d = "kotlin.Array";
            } else {
                d = (String) names.get(jClass.getName());
                if (d == null)
                    d = jClass.getCanonicalName();
            }
        }
        // The key is the fixed prefix plus that name, for example
        // androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo for an unmapped class
        // com.example.Foo, so one class always yields one key.
        if (d != null)
            return ((viewmodel.ViewModelProviderImpl) this.target).M(c, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(d));
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    public byte[] toByteArray() {
        // Sums the chunk lengths first so the result is allocated once, then copies each chunk at
        // the running offset: for chunks of 4095, 4095 and 1810 bytes the offsets are 0, 4095 and
        // 8190 and the total is 10000. Target must be the byte-array list that kind 26 holds.
        int i5 = 0;
        for (int i6 = 0; i6 < ((ArrayList) this.target).size(); i6++)
            i5 += ((byte[]) ((ArrayList) this.target).get(i6)).length;
        byte[] bArr = new byte[i5];
        int i7 = 0;
        for (int i8 = 0; i8 < ((ArrayList) this.target).size(); i8++) {
            System.arraycopy(((ArrayList) this.target).get(i8), 0, bArr, i7, ((byte[]) ((ArrayList) this.target).get(i8)).length);
            i7 += ((byte[]) ((ArrayList) this.target).get(i8)).length;
        }
        return bArr;
    }

    public int getConstantIndex(b1.a_2 dexConstant) {
        Y0.g_2 dexConstantPools = (Y0.g_2) this.target;
        dexConstantPools.getClass();
        Y0.p_2 item = null;
        // Picks one of four lookups by the constant's runtime class, and each calls f() on its
        // table before reading the map. A constant of any other class, or null, since instanceof
        // is false for null, skips them all and yields -1.
        if (dexConstant instanceof b1.t_2) {
            Y0.b_2 dexTypePool = dexConstantPools.f;
            if (dexConstant == null) {
                dexTypePool.getClass();
                throw new NullPointerException("cst == null");
            }
            dexTypePool.f();
            item = (Y0.p_2) ((TreeMap) dexTypePool.g).get((b1.t_2) dexConstant);
            // A constant of a handled class that is missing throws instead of returning -1.
            if (item == null) {
                throw new IllegalArgumentException("not found");
            }
        } else if (dexConstant instanceof b1.u_2) {
            Y0.b_2 dexTypePool2 = dexConstantPools.g;
            if (dexConstant == null) {
                dexTypePool2.getClass();
                throw new NullPointerException("cst == null");
            }
            dexTypePool2.f();
            // b1.u_2 constants are looked up by their u field, not by the constant itself.
            item = (Y0.p_2) ((TreeMap) dexTypePool2.g).get(((b1.u_2) dexConstant).u);
            if (item == null) {
                throw new IllegalArgumentException("not found: " + dexConstant);
            }
        } else if (dexConstant instanceof b1.q_2) {
            x_2 dexMethodPool = dexConstantPools.j;
            if (dexConstant == null) {
                dexMethodPool.getClass();
                throw new NullPointerException("cst == null");
            }
            dexMethodPool.f();
            item = (Y0.p_2) dexMethodPool.f.get((b1.q_2) dexConstant);
            if (item == null) {
                throw new IllegalArgumentException("not found");
            }
        } else if (dexConstant instanceof b1.h) {
            Y0.m_2 dexFieldIdPool = dexConstantPools.i;
            if (dexConstant == null) {
                dexFieldIdPool.getClass();
                throw new NullPointerException("cst == null");
            }
            dexFieldIdPool.f();
            item = (Y0.p_2) dexFieldIdPool.f.get((b1.h) dexConstant);
            if (item == null) {
                throw new IllegalArgumentException("not found");
            }
        }
        if (item == null) {
            return -1;
        }
        // Otherwise the result is the found item's e().
        return item.e();
    }

    public void requestStop() {
        ((b0.p_2) this.target).A.I();
    }

    public void onStartup() {
        // Kind 17 does nothing. Otherwise it passes billingClient.d a new kind-20 instance around
        // the same MainByPro, and on that instance onBillingResult takes the default branch.
        switch (this.kind) {
            case 17:
                return;
            default:
                MainByPro pro = (MainByPro) this.target;
                pro.billingClient.d(new HotspotHelper(pro, 20));
                return;
        }
    }

    public void onBillingResult(B0.b_2 billingResult) {
        Object obj = this.target;
        switch (this.kind) {
            case 17:
                // Both branches act only when billingResult.b is 0. Kind 17 asks the
                // BillingManager's client for items of type inapp, delivering them to a
                // ResultCallback with code 6.
                if (billingResult.b == 0) {
                    billing.BillingManager viewModelProvider = (billing.BillingManager) obj;
                    viewModelProvider.getClass();
                    I4.r_2 paramsBuilder = new I4.r_2(4);
                    paramsBuilder.v = "inapp";
                    I4.r_2 params = new I4.r_2(paramsBuilder);
                    result.ResultCallback purchasesCallback = new result.ResultCallback(viewModelProvider, 6);
                    ((R0.b_2) viewModelProvider.client).c(params, purchasesCallback);
                    return;
                }
                return;
            default:
                // Other kinds query product details for the single inapp product remove_ads on
                // behalf of MainByPro.
                if (billingResult.b == 0) {
                    MainByPro pro = (MainByPro) obj;
                    pro.getClass();
                    Object[] products = new Object[1];
                    R0.j_2 productBuilder = new R0.j_2();
                    productBuilder.a = "remove_ads";
                    productBuilder.b = "inapp";
                    products[0] = new R0.k_2(productBuilder);
                    f3.b_2 emptyIterator = f3.d_2.v;
                    for (int i = 0; i < 1; i++) {
                        // A null entry is rejected with its index in the message.
                        if (products[i] == null) {
                            throw new NullPointerException(new StringBuilder(20).append("at index ").append(i)
                                    .toString());
                        }
                    }
                    f3.g_2 productList = new f3.g_2(1, products);
                    R0.i queryBuilder = new R0.i();
                    if (productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    HashSet productTypes = new HashSet<>();
                    f3.b_2 iterator = productList.listIterator(0);
                    while (iterator.hasNext()) {
                        R0.k_2 product = (R0.k_2) iterator.next();
                        // play_pass_subs entries are left out of the type check, so they may sit
                        // beside one other type, while any two other types throw.
                        if (!"play_pass_subs".equals(product.b)) {
                            productTypes.add(product.b);
                        }
                    }
                    if (productTypes.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    queryBuilder.a = com.google.android.gms.internal.play_billing.e.p(productList);
                    R0.i productsHolder3 = new R0.i();
                    productsHolder3.a = queryBuilder.a;
                    R0.b_2 billingClient = pro.billingClient;
                    app.core.PurchaseListener purchaseListener = new app.core.PurchaseListener(pro);
                    ArrayList arrayList;
                    // If b() is false, or the p flag is false, the client reports the case through
                    // i() and PurchaseListener gets an empty list. Otherwise the query is
                    // scheduled through h(), and a non-null return ends the method without calling
                    // the listener here.
                    if (!billingClient.b()) {
                        billingClient.i(R0.p_2.a(2, 7, R0.r_2.j));
                        arrayList = new ArrayList();
                    } else if (!billingClient.p) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                "Querying product details is not supported.");
                        billingClient.i(R0.p_2.a(20, 7, R0.r_2.o));
                        arrayList = new ArrayList();
                    } else {
                        if (billingClient.h(new R0.l_2(billingClient, productsHolder3, purchaseListener, 0), 30000L,
                                new g3.a_2(billingClient, 24, purchaseListener), billingClient.e()) != null) {
                            return;
                        }
                        // A null from h() is reported with g()'s result and also ends with an
                        // empty list.
                        billingClient.i(R0.p_2.a(25, 7, billingClient.g()));
                        arrayList = new ArrayList();
                    }
                    purchaseListener.updateProducts(arrayList);
                }
                return;
        }
    }

    public void notifyHandler() {
        // Flag a and handler d are read under the target's h lock, so the message goes out only if
        // a is set at that moment; its what value is passed unchanged.
        synchronized (((U0.b_2) this.target).h) {
            U0.b_2 handlerHolder = (U0.b_2) this.target;
            if (handlerHolder.a)
                ((Handler) handlerHolder.d).obtainMessage(2131231448).sendToTarget();
        }
    }

    public void disableHotspot() {
        WifiManager wifiManager = (WifiManager) this.target;
        try {
            // setWifiApEnabled is not in the public WifiManager API, so it is found by reflection
            // and called with a null configuration and false. Any failure, such as a missing
            // method or denied access, is printed and ignored.
            wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE).invoke(wifiManager, null, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The hotspot switch's on state (API 26+), kept as "std_a" = 1 in "ConnectInfo_clone".
     */
    public static void onHotspotEnabled(com.brirotia.junkmanager.internetspeedtest.I_Hotspot hotspot) {
        // commit() writes synchronously and its boolean result is ignored; onHotspotDisabled
        // writes the same key, so whichever runs last wins.
        hotspot.getSharedPreferences("ConnectInfo_clone", Context.MODE_PRIVATE).edit().putInt("std_a", 1).commit();
    }

    /**
     * The hotspot switch's off state, kept as "std_a" = 0.
     */
    public static void onHotspotDisabled(com.brirotia.junkmanager.internetspeedtest.I_Hotspot hotspot) {
        hotspot.getSharedPreferences("ConnectInfo_clone", Context.MODE_PRIVATE).edit().putInt("std_a", 0).commit();
    }

    @Override
    public void v(Throwable th) {
        // Passes the throwable's message, which may be null, to t1 as Uz(message, 6) under the
        // target's lock, matching how h handles successful responses.
        TE holder = (wj) this.target;
        String message = th.getMessage();
        synchronized (holder) {
            holder.t1(new Uz(message, 6));
        }
    }
}
