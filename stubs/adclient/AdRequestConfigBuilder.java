// Stand-in for Google Mobile Ads' internal AdRequest data builder: the test device ids.
package adclient;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestConfigBuilder {
    public final Set<String> testDeviceIds = new HashSet<>();
}
