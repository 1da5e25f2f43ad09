package app.wifi;

/**
 * One ping reply: host name, address and round-trip time as ping printed them.
 */
public final class DetailItem {
    public String ip;
    public String host;
    public String time;
}
