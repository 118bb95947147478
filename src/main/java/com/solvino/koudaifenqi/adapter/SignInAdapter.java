/*
 * Shows one SignInInfo per row, reusing a holder that holds the date text and a status icon, and
 * styles each row by its type. Type 1 is black with a green icon, type 2 uses the label colour
 * with a grey icon, and types 3 and 4 hide the icon while keeping its space, in black and label
 * colour respectively.
 */
package com.solvino.koudaifenqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.SignInInfo;

import java.util.List;

public class SignInAdapter extends ArrayAdapter {

    private LayoutInflater layoutInflater = null;

    private Context context;

    private List<SignInInfo> item;

    /**
     * The list reference is kept and read by getCount, getItem and getView, so changes to that
     * list show once the adapter is notified.
     */
    public SignInAdapter(Context context, int textViewResourceId, List ls) {
        super(context, textViewResourceId, ls);
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.item = ls;
    }

    @Override
    public int getCount() {
        return item.size();
    }

    @Override
    public Object getItem(int position) {
        return item.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row IDs come from each item's own id, widened to long.
        return (long)item.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        final SignInInfo info = item.get(position);
        getItemViewType(position);

        // Only one layout is used, so any recycled view already carries a ViewHolder tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.activity_sign_in_item, null);
            holder = new ViewHolder();
            holder.iv_sign_type = (ImageView)convertView.findViewById(R.id.iv_sign_type);
            holder.tv_sign_date = (TextView)convertView.findViewById(R.id.tv_sign_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_sign_date.setText(info.getDate());

        // A type other than 1 to 4 changes neither colour nor icon, so the row keeps whatever the
        // recycled view last showed.
        if(info.getType() == 1){
            holder.tv_sign_date.setTextColor(context.getResources().getColor(R.color.global_black_color));
            holder.iv_sign_type.setVisibility(View.VISIBLE);
            holder.iv_sign_type.setImageResource(R.drawable.sign_green);
        }else if(info.getType() == 2){
            holder.tv_sign_date.setTextColor(context.getResources().getColor(R.color.global_label_color));
            holder.iv_sign_type.setVisibility(View.VISIBLE);
            holder.iv_sign_type.setImageResource(R.drawable.sign_grey);
        }else if(info.getType() == 3){
            holder.tv_sign_date.setTextColor(context.getResources().getColor(R.color.global_black_color));
            // INVISIBLE rather than GONE keeps the icon's space, so dates stay aligned across
            // rows.
            holder.iv_sign_type.setVisibility(View.INVISIBLE);
        }else if(info.getType() == 4){
            holder.tv_sign_date.setTextColor(context.getResources().getColor(R.color.global_label_color));
            holder.iv_sign_type.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }


    private static class ViewHolder{
        private ImageView iv_sign_type;
        private TextView tv_sign_date;
    }


}
