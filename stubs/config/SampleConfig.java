// Stand-in for an R8-merged class (SampleConfig). Kinds 5 (AppDependencies, no caller) and 6 (Play
// Billing's PendingPurchasesParams, handed to the billing client) are plain configs. Kind 17: the
// speed engine's repeat listener (JSpeedTest IRepeatListener) of MobileTestTask, told of live
// reports and of the end of the repeat window; it keeps nothing and shows nothing.
package config;

import app.helper.HotspotHelper;

public final class SampleConfig {
    public final int kind;

    public SampleConfig(int kind) {
        this.kind = kind;
    }

    /** Live report of the running repeat window (kind 17). */
    public void onReport(HotspotHelper report) {
    }

    /** End of the repeat window (kind 17). */
    public void onCompletion(HotspotHelper report) {
    }
}
