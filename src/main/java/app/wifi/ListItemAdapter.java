/*
 * One adapter class backs two lists, and the mode fixed at construction picks both the row layout
 * and the type each element of items is cast to. The owner assigns items and inflater after
 * construction: items must be set before the list is attached, since getCount calls size() on it,
 * and inflater is needed whenever a row is not recycled.
 */
package app.wifi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirotia.junkmanager.R;

import java.util.ArrayList;

/**
 * Mode 0 shows StringPair rows (label, value); mode 1 shows DetailItem rows (host, address, time).
 */
public final class ListItemAdapter extends BaseAdapter {
    public final int mode;
    public ArrayList items;
    public LayoutInflater inflater;

    public ListItemAdapter(int mode) {
        this.mode = mode;
    }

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
        // Ids are plain positions, so they follow the row's place in items and not its content.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                // A recycled convertView is refilled instead of inflated; one instance only ever
                // builds its own mode's layout, since mode never changes.
                View row = convertView != null ? convertView : inflater.inflate(R.layout.list_item_pair, parent, false);
                StringPair pair = (StringPair) items.get(position);
                ((TextView) row.findViewById(R.id.item_label)).setText(pair.first);
                ((TextView) row.findViewById(R.id.item_value)).setText(pair.second);
                return row;
            default:
                View detailRow = convertView != null ? convertView : inflater.inflate(R.layout.list_item_detail, parent, false);
                // In mode 1 every element of items must be a DetailItem, or this cast throws.
                DetailItem item = (DetailItem) items.get(position);
                ((TextView) detailRow.findViewById(R.id.item_host)).setText(item.host);
                ((TextView) detailRow.findViewById(R.id.item_ip)).setText(item.ip);
                ((TextView) detailRow.findViewById(R.id.item_time)).setText(item.time);
                return detailRow;
        }
    }
}
