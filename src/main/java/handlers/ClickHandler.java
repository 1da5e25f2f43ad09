package handlers;

import android.view.View;

import com.brirotia.junkmanager.MainByPro;

/**
 * Kind 5: MainByPro's buy button starts the purchase flow for the queried "remove_ads" product,
 * once the product query has returned it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final MainByPro activity;
    public final int kind;

    public ClickHandler(MainByPro activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.pendingItems.isEmpty()) {
            activity.launchPurchaseFlow((R0.f_2) activity.pendingItems.get(0));
        }
    }
}
