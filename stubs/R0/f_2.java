// Stand-in for Play Billing's ProductDetails (R8 name R0.f_2), read from its JSON b: c productId,
// d type, f skuDetailsToken, g serialized doc id, h subscription offers (null for in-app products),
// a() the one-time purchase offer.
package R0;

import org.json.JSONObject;

public final class f_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final Object h;
    public final e_2 offer;

    public f_2(String json) throws org.json.JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        this.h = b.optJSONArray("subscriptionOfferDetails");
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = oneTime == null ? null : new e_2(oneTime.optString("offerIdToken"));
    }

    public e_2 a() {
        return offer;
    }
}
