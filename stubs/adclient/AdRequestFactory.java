// Stand-in for Google Mobile Ads' internal ad-request parcel factory: the request data is the parcel.
package adclient;

import android.content.Context;

public final class AdRequestFactory {
    public static AdRequestConfig create(Context context, AdRequestConfig config) {
        return config;
    }
}
