/*
 * Holds two strings; the constructor's first argument goes to first and its second argument to
 * second.
 */
package app.wifi;

public final class StringPair {
    public final String second;
    public final String first;

    public StringPair(String str, String str2) {
        this.second = str2;
        this.first = str;
    }
}
