/*
 * Lists receiver addresses, each row showing name and phone on one line and the address below,
 * with a check icon marking the entry whose nid equals the one given at construction.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ReceiverInfo;

import java.util.List;

public class ReceiverInfoAdapter extends ArrayAdapter {
    private LayoutInflater inflater = null;

    private List<ReceiverInfo> items;
    /**
     * Identifier of the entry to mark; null marks no row, and several entries sharing this value
     * would all be marked.
     */
    private String nid;

    private class ReceiverInfoViewHolder {
        private TextView infoText;
        private ImageView checkIcon;
    }

    public ReceiverInfoAdapter(Context context, int textViewResourceId, List objects, String nid) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        items = objects;
        this.nid = nid;
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, unlike the other adapters here, which report 0.
        return position;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ReceiverInfo info = items.get(position);
        ReceiverInfoViewHolder holder;

        // One layout is used, so any recycled view's tag is always a ReceiverInfoViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_credits_receive_info_item, null);
            holder = new ReceiverInfoViewHolder();
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.ivCheck);
            holder.infoText = (TextView) convertView.findViewById(R.id.tvRIIReceiveInfo);
            convertView.setTag(holder);
        } else {
            holder = (ReceiverInfoViewHolder) convertView.getTag();
        }

        // For example, name "A", phone "123" and address "X" give "A 123" with "X" on the next
        // line.
        holder.infoText.setText(
                info.getName() + " " + info.getPhone()
                        + "\n" + info.getAddress()
        );

        // Visibility is set in both branches so a recycled row that was checked gets cleared when
        // it shows another entry.
        if (info.getNid().equals(nid)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so text is placed the same in
            // checked and unchecked rows.
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
