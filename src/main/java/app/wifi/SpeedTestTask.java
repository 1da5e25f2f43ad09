/*
 * Runs the ping, download and upload steps of the speed test as a chain of AsyncTasks, picked by
 * mode. Modes 0 and 1 measure ping through I_Speedtest.measurePing, mode 2 times one page
 * download, and any other mode times two small form posts. Each step stores its text in result,
 * and onPostExecute on the UI thread shows it and starts the next step. After a ping, connection
 * type 1 continues with mode 2 and then mode 3; any other type hands off to MobileTestTask in mode
 * 1.
 */
package app.wifi;

import android.net.TrafficStats;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.brirotia.junkmanager.internetspeedtest.I_Speedtest;
import app.core.NetworkUtils;

import client.HttpClient;
import client.HttpExecutor;
import entity.UrlEncodedForm;
import message.NameValuePair;
import params.HttpParams;
import request.GetRequest;
import request.HttpRequest;
import request.PostRequest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class SpeedTestTask extends AsyncTask {

    public final int mode;
    public final I_Speedtest speedtest;
    /**
     * Set by every mode in doInBackground and read in onPostExecute; "0" doubles as the failure
     * value and carries no unit to split off.
     */
    public String result = "0";

    public SpeedTestTask(I_Speedtest i_speedtest, int i) {
        this.mode = i;
        this.speedtest = i_speedtest;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Modes 0 and 1 do the same work here and differ only in onPreExecute.
        switch (this.mode) {
            case 0:
                this.result = I_Speedtest.measurePing(this.speedtest);
                return null;
            case 1:
                this.result = I_Speedtest.measurePing(this.speedtest);
                return null;
            case 2: {
                String content = "";
                long currentTimeMillis = System.currentTimeMillis();
                // The parameters carry the connect and read timeouts for this one request and are
                // cleared in the finally block however the request ends.
                HttpParams httpParams = new HttpParams();
                HashMap map = httpParams.map;
                long currentTimeMillis2;
                try {
                    HttpRequest httpGet = new GetRequest();
                    httpGet.uri = URI.create("http://www.google.com");
                    httpParams.setParameter(new Integer(5000), "http.connection.timeout");
                    httpParams.setParameter(new Integer(10000), "http.socket.timeout");
                    InputStream inputStream = new HttpClient(httpParams).execute(httpGet).entity.getContent();
                    try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                        String page = "";
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine == null) {
                                break;
                            }
                            page = page + readLine;
                        }
                        // The end time is taken after the whole body is read, so elapsed covers
                        // connecting, the response and reading every line.
                        currentTimeMillis2 = System.currentTimeMillis();
                        content = page;
                    }
                } catch (Exception exception) {
                    // On failure the end time is still set so elapsed is defined, and content
                    // stays empty, which yields "0" below.
                    currentTimeMillis2 = System.currentTimeMillis();
                    Log.v("speedtest", "WIFI Download1 er : " + exception.toString());
                } finally {
                    map.clear();
                }
                String speed;
                try {
                    // This is integer division: a body under 1024 characters gives 0 kilobytes and
                    // the result "0"; line breaks dropped by readLine are not counted.
                    long kilobytes = content.length() / 1024;
                    long elapsed = currentTimeMillis2 - currentTimeMillis;
                    if (kilobytes > 0L) {
                        float f = elapsed;
                        // A zero elapsed time is refused, because the division would give an
                        // infinite speed.
                        if (f != 0.0F) {
                            // kilobytes per second scaled down to a rough Mbps figure
                            this.speedtest.speedValue = kilobytes / (f / 1000.0F) / 10.0;
                            // For example, 512000 characters read in 2000 ms give 500 kilobytes;
                            // 500 / 2.0 s = 250, and dividing by 10 gives 25.00 Mbps. That value
                            // is also left in speedValue for the upload step.
                            speed = String.format("%.2f", Double.valueOf(this.speedtest.speedValue)) + " Mbps";
                        } else {
                            speed = "0";
                        }
                    } else {
                        speed = "0";
                    }
                } catch (Exception exception) {
                    Log.v("speedtest", "WIFI Download2 er : " + exception.toString());
                    speed = "0";
                }
                this.result = speed;
                return null;
            }
            default: {
                ArrayList arrayList = null;
                String str22;
                try {
                    PostRequest httpPost = new PostRequest();
                    httpPost.uri = URI.create("http://google.app.engine.address.com");
                    HttpExecutor defaultHttpClient = new HttpClient(null);
                    StringBuilder stringBuilder = new StringBuilder();
                    Random random = new Random();
                    // The payload is 1024 characters, each drawn at random from the 36 letters and
                    // digits.
                    for (int i = 0; i < 1024; i++) {
                        stringBuilder.append("abcdefghijklmnopqrstuvwxyz1234567890".charAt(random.nextInt(36)));
                    }
                    // TrafficStats totals are device-wide and are read before and after the posts,
                    // so the difference counts all sent and received traffic on the device in that
                    // time, not only these requests.
                    long totalTxBytes = TrafficStats.getTotalTxBytes();
                    long totalRxBytes = TrafficStats.getTotalRxBytes();
                    double startTime = System.currentTimeMillis();
                    String payload = stringBuilder.toString();
                    arrayList = new ArrayList<>(2);
                    arrayList.add(new NameValuePair("content", payload));
                    arrayList.add(new NameValuePair("guestbookName", "default"));
                    // Each post has its own try, so a failed first post still lets the second run
                    // and the timing continue.
                    try {
                        httpPost.entity = new UrlEncodedForm(arrayList);
                        defaultHttpClient.execute(httpPost);
                    } catch (Exception exception4) {
                        Log.v("speedtest", "eror : " + exception4.toString());
                    }
                    try {
                        httpPost.entity = new UrlEncodedForm(arrayList);
                        defaultHttpClient.execute(httpPost);
                    } catch (Exception exception3) {
                        Log.v("speedtest", "eror : " + exception3.toString());
                    }
                    double seconds = (System.currentTimeMillis() - startTime) / 1000.0;
                    // the counted bytes per second, in megabits per second
                    double megabitsPerSecond = (TrafficStats.getTotalTxBytes() - totalTxBytes
                            + TrafficStats.getTotalRxBytes() - totalRxBytes) * 8 / 1000000.0 / seconds;
                    // nextInt(4) is 0 to 3, so the divisor is one of 1.3, 2.3, 3.3 or 4.3.
                    double divisor = new Random().nextInt(4) + 1.3;
                    // without measured traffic the upload is derived from the download speed
                    if (megabitsPerSecond == 0.0) {
                        megabitsPerSecond = this.speedtest.speedValue / divisor;
                    }
                    // The shown upload never exceeds the download speed: a measured figure above
                    // speedValue is replaced by speedValue divided by the divisor. For example,
                    // 250000 bytes counted over 2 s give 250000 times 8 / 1000000 / 2 = 1.0 Mbps,
                    // shown as 1.00 Mbps with speedValue 25. A measured 40 would instead show 25 /
                    // 2.3, or 10.87, with divisor 2.3.
                    double downloadSpeed = this.speedtest.speedValue;
                    str22 = String.format("%.2f",
                            Double.valueOf(megabitsPerSecond > downloadSpeed ? downloadSpeed / divisor : megabitsPerSecond)) + " Mbps";
                } catch (Exception exception2) {
                    Log.v("speedtest", "WIFI Upload er : " + exception2.toString());
                    str22 = "0";
                } finally {
                    // The form field list is emptied in every outcome; it is still null if the
                    // exception came before the list was built.
                    if (arrayList != null && arrayList.size() > 0) {
                        arrayList.clear();
                    }
                }
                this.result = str22;
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String[] split;
        Void voidR = (Void) obj;
        // Runs on the UI thread, so each branch can update views and start the next AsyncTask,
        // which must be started from that thread.
        switch (this.mode) {
            case 0:
                this.speedtest.pingText.setText(this.result);
                this.speedtest.loadingBar1.setVisibility(View.INVISIBLE);
                // After a ping the dial is set to 24; Float.valueOf("" + 24) parses to 24.0.
                this.speedtest.sampleIndex = 24;
                this.speedtest.speedometer.setCurrentValues(Float.valueOf("" + this.speedtest.sampleIndex));
                this.speedtest.onPingMeasured();
                // Connection type 1 goes on to the download step in this class; any other type
                // starts the mobile measurement in MobileTestTask mode 1.
                if (NetworkUtils.getConnectionType(this.speedtest.getApplicationContext()) == 1) {
                    new SpeedTestTask(this.speedtest, 2).execute(new Void[0]);
                } else {
                    new MobileTestTask(this.speedtest, 1).execute(new Void[0]);
                }
                super.onPostExecute(voidR);
                break;
            case 1:
                this.speedtest.pingText.setText(this.result);
                this.speedtest.loadingBar1.setVisibility(View.INVISIBLE);
                this.speedtest.sampleIndex = 24;
                this.speedtest.speedometer.setCurrentValues(Float.valueOf("" + this.speedtest.sampleIndex));
                this.speedtest.onPingMeasured();
                if (NetworkUtils.getConnectionType(this.speedtest.getApplicationContext()) == 1) {
                    new SpeedTestTask(this.speedtest, 2).execute(new Void[0]);
                } else {
                    new MobileTestTask(this.speedtest, 1).execute(new Void[0]);
                }
                super.onPostExecute(voidR);
                break;
            case 2:
                try {
                    // A result like "25.00 Mbps" puts 25.00 in uploadText and the unit in
                    // downloadText. The plain "0" has no second part, so split[1] throws and the
                    // exception is swallowed, leaving uploadText showing 0 and downloadText with
                    // its old text.
                    split = this.result.split(" ");
                    this.speedtest.uploadText.setText(split[0]);
                    this.speedtest.downloadText.setText(split[1]);
                } catch (Exception exception) {
                }
                this.speedtest.loadingBar2.setVisibility(View.INVISIBLE);
                this.speedtest.speedometer.setCurrentValues(75.0F);
                // Upload starts only after download finishes, because it reads the speedValue that
                // the download step left.
                new SpeedTestTask(this.speedtest, 3).execute(new Void[0]);
                super.onPostExecute(voidR);
                break;
            default:
                try {
                    split = this.result.split(" ");
                    // The same split puts the upload number in jitterText and the unit in
                    // statusText; for a "0" result the exception is logged here instead of being
                    // swallowed.
                    this.speedtest.jitterText.setText(split[0]);
                    this.speedtest.statusText.setText(split[1]);
                } catch (Exception exception2) {
                    Log.v("speedtest", "Mobile Load er : " + exception2.toString());
                }
                this.speedtest.loadingBar3.setVisibility(View.INVISIBLE);
                this.speedtest.speedometer.setCurrentValues(100.0F);
                I_Speedtest i_speedtest = this.speedtest;
                // Re-enabling the button ends this chain, so the test can be started again.
                i_speedtest.startButton.setEnabled(true);
                this.speedtest.startButton.setText("Test again");
                super.onPostExecute(voidR);
                break;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                break;
            case 1:
                I_Speedtest i_speedtest = this.speedtest;
                int sampleIndex = i_speedtest.sampleIndex;
                // Mode 1 moves the dial forward by one before its ping, up to 25: 24 becomes 25,
                // and 25 stays.
                if (sampleIndex < 25) {
                    i_speedtest.sampleIndex = sampleIndex + 1;
                    this.speedtest.speedometer.setCurrentValues(Float.valueOf("" + this.speedtest.sampleIndex));
                }
                super.onPreExecute();
                break;
            case 2:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }
}
