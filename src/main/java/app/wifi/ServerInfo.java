/*
 * Holds one server's host name, IP address, country and ISP as plain strings.
 */
package app.wifi;

public final class ServerInfo {
    public String host;
    public String ip;
    public String country;
    public String isp;
}
