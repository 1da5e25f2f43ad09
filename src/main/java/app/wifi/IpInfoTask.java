/*
 * Looks up the device's public network details on a background thread and shows them on the speed
 * test screen. doInBackground sends one GET request to an IP lookup service that answers in JSON
 * and keeps the country and organisation from the reply in two fields. onPostExecute, which
 * AsyncTask runs on the UI thread afterwards, copies both into the screen's text views.
 */
package app.wifi;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;

import client.HttpClient;
import client.HttpExecutor;
import message.HttpResponse;
import request.GetRequest;
import request.HttpRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;

import org.json.JSONObject;

public final class IpInfoTask extends AsyncTask {
    public final I_Speedtest speedtest;
    /**
     * Both fields start empty, so a failed lookup leaves the two text views blank rather than
     * null.
     */
    public String ispCountry = "";
    public String ispOrg = "";

    public IpInfoTask(I_Speedtest i_speedtest) {
        this.speedtest = i_speedtest;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        try {
            HttpExecutor httpClient = new HttpClient(null);
            HttpRequest httpGet = new GetRequest();
            httpGet.uri = new URI("http://ip-api.com/json");
            HttpResponse httpResponse = httpClient.execute(httpGet);
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpResponse.entity.getContent()))) {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        return null;
                    }
                    // Each line of the body is parsed as a whole JSON object; a line that is not
                    // one throws, ending the loop through the outer catch.
                    JSONObject jSONObject = new JSONObject(readLine);
                    if (jSONObject.has("country")) {
                        this.ispCountry = jSONObject.getString("country");
                        // getString throws if "org" is missing, after the country has already been
                        // stored, so only the country is shown.
                        this.ispOrg = jSONObject.getString("org");
                    }
                }
            }
        } catch (Exception exception) {
            Log.v("speedtest", "Info er : " + exception.toString());
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Void voidR = (Void) obj;
        TextView textView = this.speedtest.countryText;
        String str = this.ispCountry;
        textView.setText(str);
        this.speedtest.operatorText.setText(this.ispOrg);
        super.onPostExecute(voidR);
    }
}
