// Stand-in for Google Mobile Ads' internal AdRequest data: the test device ids it was built with.
package adclient;

import java.util.Set;

public final class AdRequestConfig {
    public final Set<String> testDeviceIds;

    public AdRequestConfig(AdRequestConfigBuilder builder) {
        this.testDeviceIds = builder.testDeviceIds;
    }
}
