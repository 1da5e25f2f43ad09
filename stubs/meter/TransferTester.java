// Stand-in for JSpeedTest's internal transfer task: start(url, size) posts size random bytes and
// download(url) reads the whole body, each with java.net.HttpURLConnection on a thread of its own.
// It counts and times the bytes, tells the engine's listeners the rate in bytes/s (BigDecimal) as it
// goes (at least every 100 ms and once at the end), then that the transfer finished, or that it
// failed; stop() ends the running transfer silently. In a repeat window (collector collecting) a
// finished transfer is told only to the collector's own listener, which starts the next one; the
// others hear of the window's end from its end task (Yn).
package meter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import app.helper.HotspotHelper;
import app.wifi.ResultListener;

public final class TransferTester {
    private static final int CHUNK = 65536;

    public final SpeedTestEngine engine;
    public volatile boolean running;
    private volatile HttpURLConnection connection;

    public TransferTester(SpeedTestEngine engine) {
        this.engine = engine;
    }

    /** Upload: posts sizeBytes random bytes to url. */
    public void start(String url, int sizeBytes) {
        begin(url, sizeBytes);
    }

    /** Download: reads the body of url. */
    public void download(String url) {
        begin(url, -1);
    }

    public void stop() {
        running = false;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    private void begin(String url, int uploadSize) {
        running = true;
        Thread thread = new Thread(() -> transfer(url, uploadSize), "speed-engine");
        thread.setDaemon(true);
        thread.start();
    }

    private void transfer(String url, int uploadSize) {
        long bytes = 0;
        long total = uploadSize;
        long start = System.nanoTime();
        long lastReport = start;
        byte[] buf = new byte[CHUNK];
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            connection = c;
            c.setConnectTimeout(engine.timeout);
            c.setReadTimeout(engine.timeout);
            if (uploadSize >= 0) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(uploadSize);
                c.setRequestProperty("Content-Type", "application/octet-stream");
                new Random().nextBytes(buf);
                try (OutputStream out = c.getOutputStream()) {
                    while (bytes < total && running) {
                        int n = (int) Math.min(CHUNK, total - bytes);
                        out.write(buf, 0, n);
                        bytes += n;
                        lastReport = progress(bytes, total, start, lastReport);
                    }
                }
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(OutputStream.nullOutputStream());
                }
            } else {
                try (InputStream in = c.getInputStream()) {
                    total = c.getContentLengthLong();
                    int n;
                    while (running && (n = in.read(buf)) != -1) {
                        bytes += n;
                        lastReport = progress(bytes, total, start, lastReport);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            if (running) {
                running = false;
                for (SpeedTestListener listener : engine.listeners) {
                    listener.onComplete();
                }
            }
            return;
        }
        if (!running) {
            return;
        }
        running = false;
        HotspotHelper last = report(100f, bytes, start);
        for (SpeedTestListener listener : engine.listeners) {
            listener.onProgress(last);
        }
        for (SpeedTestListener listener : engine.listeners) {
            if (!engine.collector.collecting
                    || listener instanceof ResultListener && ((ResultListener) listener).target == engine.collector) {
                listener.onSample(last);
            }
        }
    }

    private long progress(long bytes, long total, long start, long lastReport) {
        long now = System.nanoTime();
        if (now - lastReport < 100_000_000L || bytes == total) {
            return lastReport;
        }
        HotspotHelper report = report(total > 0 ? 100f * bytes / total : 0f, bytes, start);
        for (SpeedTestListener listener : engine.listeners) {
            listener.onProgress(report);
        }
        return now;
    }

    /** Rate so far in bytes/s. */
    private static HotspotHelper report(float percent, long bytes, long start) {
        long nanos = Math.max(1, System.nanoTime() - start);
        BigDecimal rate = BigDecimal.valueOf(bytes).multiply(BigDecimal.valueOf(1_000_000_000L))
                .divide(BigDecimal.valueOf(nanos), 2, RoundingMode.HALF_UP);
        return new HotspotHelper(percent, rate);
    }
}
