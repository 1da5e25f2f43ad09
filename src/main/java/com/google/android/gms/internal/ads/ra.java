package com.google.android.gms.internal.ads;

/**
 * One row of tbl_Hist_Connect (SavedNetworks): a = id, b = Connect_name, c = Connect_pox,
 * d = Connect_poy, e = Connect_ssid, f = Connect_password, g = Connect_note.
 */
public final class ra {
    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
}
