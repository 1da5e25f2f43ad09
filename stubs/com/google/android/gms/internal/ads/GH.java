// Stand-in for an R8 API-outline class (GH) that holds the framework's API 29 Wi-Fi suggestion
// calls: e() = new WifiNetworkSuggestion.Builder(), n(..) = WifiManager.addNetworkSuggestions(..),
// z() an outlined no-op.
package com.google.android.gms.internal.ads;

import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;

import java.util.List;

public final class GH {
    public static void z() {
    }

    public static WifiNetworkSuggestion.Builder e() {
        return new WifiNetworkSuggestion.Builder();
    }

    public static int n(WifiManager wifiManager, List<WifiNetworkSuggestion> suggestions) {
        return wifiManager.addNetworkSuggestions(suggestions);
    }
}
