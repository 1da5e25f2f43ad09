// Stand-in for Play Billing's BillingClientStateListener: onBillingResult = onBillingSetupFinished,
// onStartup = onBillingServiceDisconnected.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingResult(B0.b_2 result);

    void onStartup();
}
