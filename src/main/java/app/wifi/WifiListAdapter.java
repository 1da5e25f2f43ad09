/*
 * The owning screen assigns items, inflater and context directly and moves selectedPosition to
 * mark the connected network's row.
 */
package app.wifi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirotia.junkmanager.R;

import java.util.ArrayList;

/**
 * Rows of scanned networks (ServerInfo: host = SSID, ip = BSSID, country = capabilities, isp = level
 * in dBm); the row at selectedPosition, the connected network, is highlighted.
 */
public final class WifiListAdapter extends BaseAdapter {
    public ArrayList items;
    public LayoutInflater inflater;
    public Context context;
    /**
     * -1 matches no position, so no row is highlighted until the owner sets it.
     */
    public int selectedPosition = -1;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are refilled in full, the background included, so a row highlighted at one
        // position is cleared when it is reused at another. For example, with selectedPosition 2,
        // position 2 gets the green background and positions 0, 1 and 3 are transparent.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.wifi_list_row, parent, false);
        ServerInfo info = (ServerInfo) items.get(position);
        ((TextView) row.findViewById(R.id.row_ssid)).setText(info.host);
        ((TextView) row.findViewById(R.id.row_security)).setText(info.ip + "  " + info.country);
        ((TextView) row.findViewById(R.id.row_level)).setText(info.isp + " dBm");
        row.setBackgroundColor(position == selectedPosition ? Color.parseColor("#C8E6C9") : Color.TRANSPARENT);
        return row;
    }
}
