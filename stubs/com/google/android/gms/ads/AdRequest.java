// Stand-in for Google Mobile Ads' AdRequest: a holds the request data.
package com.google.android.gms.ads;

import adclient.AdRequestConfig;
import adclient.AdRequestConfigBuilder;
import requests.AdRequestSpec;

public final class AdRequest {
    public final AdRequestConfig a = new AdRequestConfig(new AdRequestConfigBuilder());

    public AdRequest(AdRequestSpec spec) {
    }
}
