/*
 * A single shared set of service objects is built eagerly by the static initializer and reached
 * through INSTANCE. The constructor builds every collaborator in a local variable, sets up a few
 * with direct field writes, and only then copies them into the final fields, so each final is
 * assigned exactly once. The only runtime choice is the VersionHelper variant, which is picked
 * from the device SDK level. Callers read the public fields directly, and nothing is created
 * lazily.
 */
package app.lookup;

import app.config.ConfigHolder;

import app.device.DeviceInfo;
import app.device.DeviceState;
import app.device.DisplayConfig;
import app.device.NetworkHelper;
import app.device.VersionHelperApi26;
import app.device.VersionHelperApi28;
import app.device.VersionHelperApi30;

import app.defaults.NoopLogger;
import app.request.RequestConfig;
import app.storage.StorageHelper;
import app.version.VersionHelper;

import android.os.Build;

import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.Vm;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.ads.ne;

public final class AppDependencies {
    /**
     * Set once during class initialization; because the constructor is public, other instances can
     * exist, but each of them builds its own objects.
     */
    public static final AppDependencies INSTANCE;
    public final app.executors.TaskExecutor ioExecutor;
    public final app.executors.TaskExecutor backgroundExecutor;
    public final DeviceInfo listenerRegistry;
    public final la clock;
    public final VersionHelper systemInfo;
    public final StorageHelper httpFactory;
    public final Bd cookieStore;
    public final DisplayConfig eventSink;
    public final n6 payloadCodec;
    public final NoopLogger networkType;
    public final ShowPasswordListener counter;
    public final com.google.android.gms.internal.ads.o_2 sessionHolder;
    public final N7 retryPolicy;
    public final RequestConfig settingsStore;
    public final Sv scheduler;
    public final la batchQueue;
    public final gd uploadQueue;
    public final Vm dispatcher;
    public final ConfigHolder configHolder;
    public final config.SampleConfig logStore;
    public final la statsSink;
    public final NetworkHelper transportStore;
    public final jj eventQueue;
    public final jd ticker;
    public final DeviceState metadataHolder;
    public final ne sampler;
    public final la fallback;

    static
    {
        INSTANCE = new AppDependencies();
    }

    /**
     * Each collaborator is constructed with fixed arguments, and what those int arguments select
     * is decided inside each class, not here.
     */
    public AppDependencies()
    {
        app.executors.TaskExecutor ioExecutor = new app.executors.TaskExecutor(5);
        app.executors.TaskExecutor backgroundExecutor = new app.executors.TaskExecutor(6);
        DeviceInfo listenerRegistry = new DeviceInfo();
        la clock = new la(22);

        VersionHelper systemInfo;
        // SDK_INT is tested from the highest threshold down, so the first match is the most
        // specific helper. For example, SDK 29 fails the 30 check, passes 28 and gets
        // VersionHelperApi28, while SDK 25 falls through to the base VersionHelper. Every variant
        // gets the same argument 7.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30)
        {
            systemInfo = new VersionHelperApi30(7);
        }
        else if (i >= 28)
        {
            systemInfo = new VersionHelperApi28(7);
        }
        else if (i >= 26)
        {
            systemInfo = new VersionHelperApi26(7);
        }
        else
        {
            systemInfo = new VersionHelper(7);
        }

        StorageHelper httpFactory = new StorageHelper(2);
        Bd cookieStore = new Bd();

        DisplayConfig eventSink = new DisplayConfig();
        // The display config starts disabled with scale 1.0. Since the instance is shared through
        // INSTANCE, later writers change it for every reader.
        eventSink.enabled = false;
        eventSink.scale = 1.0F;

        n6 payloadCodec = new n6(0);
        // This is the existing NoopLogger singleton, not a new object, so any AppDependencies
        // instance refers to the same logger.
        NoopLogger networkType = NoopLogger.INSTANCE;

        ShowPasswordListener counter = new ShowPasswordListener(0, false);
        // lastShown is forced to 0L after construction, whatever the constructor may have stored.
        counter.lastShown = 0L;

        com.google.android.gms.internal.ads.o_2 sessionHolder = new com.google.android.gms.internal.ads.o_2(26);
        N7 retryPolicy = new N7();
        RequestConfig settingsStore = new RequestConfig();
        // The settings store gets its own lock object and empty strings rather than null for host,
        // path and tag, so readers can use these strings without null checks. Both flags start
        // false.
        settingsStore.lock = new Object();
        settingsStore.host = "";
        settingsStore.path = "";
        settingsStore.secure = false;
        settingsStore.debug = false;
        settingsStore.tag = "";

        Sv scheduler = new Sv(12);
        la batchQueue = new la(15);
        gd uploadQueue = new gd(5);
        ConfigHolder configHolder = new ConfigHolder();
        // Every ConfigHolder field is set to null or false, so the holder starts empty until
        // something assigns value, source, updated and cache.
        configHolder.value = null;
        configHolder.enabled = false;
        configHolder.source = null;
        configHolder.updated = null;
        configHolder.cache = null;
        Vm dispatcher = new Vm(3, (byte) 0);
        config.SampleConfig logStore = new config.SampleConfig(5);
        la statsSink = new la(7);
        NetworkHelper transportStore = new NetworkHelper(0);
        jj eventQueue = new jj(19);
        jd ticker = new jd();
        DeviceState metadataHolder = new DeviceState();
        ne sampler = new ne();
        la fallback = new la(17);

        // Fields are copied only after every local is built. If any constructor above throws, no
        // partly built instance escapes, and when this runs from the static block the class fails
        // to initialize.
        this.ioExecutor = ioExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.listenerRegistry = listenerRegistry;
        this.clock = clock;
        this.systemInfo = systemInfo;
        this.httpFactory = httpFactory;
        this.cookieStore = cookieStore;
        this.eventSink = eventSink;
        this.payloadCodec = payloadCodec;
        this.networkType = networkType;
        this.counter = counter;
        this.sessionHolder = sessionHolder;
        this.retryPolicy = retryPolicy;
        this.settingsStore = settingsStore;
        this.scheduler = scheduler;
        this.batchQueue = batchQueue;
        this.uploadQueue = uploadQueue;
        this.dispatcher = dispatcher;
        this.configHolder = configHolder;
        this.logStore = logStore;
        this.statsSink = statsSink;
        this.transportStore = transportStore;
        this.eventQueue = eventQueue;
        this.ticker = ticker;
        this.metadataHolder = metadataHolder;
        this.sampler = sampler;
        this.fallback = fallback;
    }
}
