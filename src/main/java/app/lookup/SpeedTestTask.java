/*
 * One of two background jobs runs on an AsyncTask, chosen by mode, with target cast to match. Mode
 * 0 waits up to one second for ad data on an AdRequestState, builds a query from its
 * ColorTintHelper request info, and returns a URL string that onPostExecute loads into the state's
 * WebView. Any other mode fetches JSON from a fixed HTTP endpoint for an I_Internetchecker screen
 * and fills its items list with labelled values. onPostExecute then shows that list in the
 * infoList ListView. doInBackground runs off the main thread and onPostExecute runs on it
 * afterwards, so items is filled before it is displayed.
 */
package app.lookup;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brirotia.junkmanager.R;
import com.brirotia.junkmanager.internetspeedtest.I_Internetchecker;
import com.google.android.gms.internal.ads.Eu;
import com.google.android.gms.internal.ads.S4_2;
import com.google.android.gms.internal.ads.T4_2;
import com.google.android.gms.internal.ads.U7;

import app.wifi.ListItemAdapter;
import app.wifi.StringPair;

import adutil.AppLogger;
import client.HttpClient;
import client.HttpExecutor;
import message.HttpResponse;
import request.GetRequest;
import request.HttpRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class SpeedTestTask extends AsyncTask {
    public final int mode;
    public final Object target;

    /**
     * mode 0 expects an AdRequestState target, and any other value treats target as an
     * I_Internetchecker.
     */
    public SpeedTestTask(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object doInBackground(Object[] parameters) {
        switch (this.mode) {
            case 0:
                AdRequestState adRequestState = (AdRequestState) this.target;
                try {
                    // The wait lasts at most 1000 ms. On timeout, interruption or failure a
                    // warning is logged and adData keeps its earlier value, so the URL is built
                    // without ad data if that value was null.
                    adRequestState.adData = (S4_2) adRequestState.future.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AppLogger.logWarning("", e);
                }
                adRequestState.getClass();
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) U7.d.q());
                ColorTintHelper colorTintHelper = adRequestState.requestInfo;
                // Parameters come from the request info: encodedPayload as query, transportName as
                // pubId and uptimeMillis as mappver. Then every TreeMap entry is added in sorted
                // key order, so the same inputs give the same query.
                builder.appendQueryParameter("query", (String) colorTintHelper.encodedPayload);
                builder.appendQueryParameter("pubId", (String) colorTintHelper.transportName);
                builder.appendQueryParameter("mappver", (String) colorTintHelper.uptimeMillis);
                TreeMap treeMap = (TreeMap) colorTintHelper.autoMetadata;
                for (String str : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(str, (String) treeMap.get(str));
                }
                Uri build = builder.build();
                S4_2 adData = adRequestState.adData;
                // When ad data is present, the URI is replaced by the result of S4_2.d, which
                // takes a value from that data and the context. If T4_2 is thrown, the plain URI
                // is kept.
                if (adData != null) {
                    try {
                        if (false) {
                            throw (T4_2) null;
                        }
                        build = S4_2.d(build, adData.b.c(adRequestState.context));
                    } catch (T4_2 e) {
                        AppLogger.logWarning("Unable to process ad data", e);
                    }
                }
                // Only the encoded query of the built URI reaches the result, together with the
                // base URL and "#". The scheme and path set on the builder are not used.
                return Eu.m(adRequestState.getBaseUrl(), "#", build.getEncodedQuery());
            default:
                I_Internetchecker i_Internetchecker = (I_Internetchecker) this.target;
                // Rows from an earlier run are cleared so that repeated runs do not duplicate
                // them. The list is filled here on the background thread and read in
                // onPostExecute.
                if (i_Internetchecker.items.size() > 0) {
                    i_Internetchecker.items.clear();
                }
                HttpExecutor execute = new HttpClient(null);
                HttpRequest httpGet = new GetRequest();
                try {
                    httpGet.uri = new URI("http://ip-api.com/json");
                    HttpResponse executeResponse = execute.execute(httpGet);
                    // Each line is parsed as its own JSON object and appends fourteen label/value
                    // pairs. A missing key makes getString throw, which ends the job through the
                    // catch, with items holding only the pairs added so far.
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(executeResponse.entity.getContent()))) {
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            JSONObject jSONObject = new JSONObject(readLine);
                            i_Internetchecker.items.add(new StringPair("Status", jSONObject.getString("status")));
                            i_Internetchecker.items.add(new StringPair("Country", jSONObject.getString("country")));
                            i_Internetchecker.items.add(new StringPair("CountryCode", jSONObject.getString("countryCode")));
                            i_Internetchecker.items.add(new StringPair("Region", jSONObject.getString("region")));
                            i_Internetchecker.items.add(new StringPair("RegionName", jSONObject.getString("regionName")));
                            i_Internetchecker.items.add(new StringPair("City", jSONObject.getString("city")));
                            i_Internetchecker.items.add(new StringPair("Zip", jSONObject.getString("zip")));
                            i_Internetchecker.items.add(new StringPair("Lat", jSONObject.getString("lat")));
                            i_Internetchecker.items.add(new StringPair("Lon", jSONObject.getString("lon")));
                            i_Internetchecker.items.add(new StringPair("Timezone", jSONObject.getString("timezone")));
                            i_Internetchecker.items.add(new StringPair("ISP", jSONObject.getString("isp")));
                            i_Internetchecker.items.add(new StringPair("ORG", jSONObject.getString("org")));
                            i_Internetchecker.items.add(new StringPair("AS", jSONObject.getString("as")));
                            i_Internetchecker.items.add(new StringPair("Query", jSONObject.getString("query")));
                        }
                    }
                } catch (Exception e) {
                    // The failure path and the normal path both return null, so the result carries
                    // nothing and onPostExecute works from items alone.
                    return null;
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        switch (this.mode) {
            case 0:
                String str = (String) object;
                WebView webView = ((AdRequestState) this.target).webView;
                // Nothing is loaded when the WebView is null or the URL is null.
                if (webView != null && str != null) {
                    webView.loadUrl(str);
                    return;
                }
                return;
            default:
                Void result = (Void) object;
                I_Internetchecker i_Internetchecker = (I_Internetchecker) this.target;
                // A plain ArrayAdapter is set first. When items is not empty, it is replaced by a
                // ListItemAdapter over the same list, so the custom adapter is used only when
                // there is data.
                ArrayAdapter arrayAdapter = new ArrayAdapter(i_Internetchecker, android.R.layout.activity_list_item, i_Internetchecker.items);
                ListView listView = (ListView) i_Internetchecker.findViewById(R.id.infoList);
                listView.setAdapter(arrayAdapter);
                if (i_Internetchecker.items.size() > 0) {
                    ListItemAdapter listItemAdapter = new ListItemAdapter(0);
                    listItemAdapter.items = i_Internetchecker.items;
                    listItemAdapter.inflater = LayoutInflater.from(i_Internetchecker);
                    listView.setAdapter(listItemAdapter);
                }
                super.onPostExecute(result);
                return;
        }
    }

    @Override
    public void onPreExecute() {
        // Both branches only call the superclass, so mode changes nothing before execution.
        switch (this.mode) {
            case 1:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
