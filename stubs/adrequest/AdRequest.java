// Stand-in for Google Mobile Ads' AdRequest (R8 name I1.e): a holds the request data.
package adrequest;

import adclient.AdRequestConfig;
import adclient.AdRequestConfigBuilder;
import requests.AdRequestSpec;

public final class AdRequest {
    public final AdRequestConfig a = new AdRequestConfig(new AdRequestConfigBuilder());

    public AdRequest(AdRequestSpec spec) {
    }
}
