/*
 * Renders a list of CreditsTotalItemInfo as three row kinds for a PinnedSectionListView: a head
 * row with a credits total, a month row, and an entry row with amount, title, timestamp and
 * divider. getView picks the layout from each item's getTypeInfo value (0, 2 or 1). A recycled
 * view is kept only when its tag is the matching holder; otherwise a fresh layout is inflated.
 * getItemViewType and the divider check use each item's getType value instead.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.CreditsTotalItemInfo;
import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.List;

public class CreditsHistoryAdapter extends ArrayAdapter
    implements PinnedSectionListView.PinnedSectionListAdapter
{
    /**
     * Caches the month label of a month row so that a recycled view skips findViewById.
     */
    private static class TimeHolder
    {

        private TextView timeView;

        private TimeHolder()
        {
        }

    }

    /**
     * Caches the four child views of an entry row; lineView is the divider that getView hides
     * before a following type 1 item.
     */
    private static class CreditsItemHolder
    {

        private View lineView;
        private TextView numView;
        private TextView timeStampView;
        private TextView titleView;

        private CreditsItemHolder()
        {
        }

    }

    private static class CreditsHeadHolder
    {

        private TextView remainderCreditsView;

        private CreditsHeadHolder()
        {
        }

    }


    /**
     * Keeps the passed list as items, the same list ArrayAdapter receives. Every element must be a
     * CreditsTotalItemInfo, because reading through the typed field casts each one and throws
     * ClassCastException otherwise.
     */
    public CreditsHistoryAdapter(Context context, int textViewResourceId, List objects)
    {
        super(context, textViewResourceId, objects);
        headViewType = 0;
        itemViewType = 1;
        timeViewType = 2;
        inflater = null;
        inflater = LayoutInflater.from(context);
        items = objects;
    }

    public long getItemId(int position)
    {
        // Every row reports id 0, so ids can't tell rows apart; the history click listener works
        // from getItemAtPosition instead.
        return 0L;
    }

    public int getCount()
    {
        // Count and items are read straight from items, so edits to that list appear after
        // notifyDataSetChanged.
        return items.size();
    }

    public Object getItem(int position)
    {
        return items.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        CreditsTotalItemInfo item = items.get(position);
        int viewType = item.getTypeInfo();
        // The branch values 0, 2 and 1 equal headViewType, timeViewType and itemViewType. Any
        // other getTypeInfo value returns convertView as it was passed in.
        if(viewType == 0)
        {
            CreditsHeadHolder holder;
            // A recycled view is reused only when its tag is a CreditsHeadHolder. A view from
            // another row kind is replaced by a fresh inflation, so the holder always points into
            // this layout.
            if(convertView == null)
            {
                convertView = inflater.inflate(R.layout.activity_credits_history_head, null);
                holder = new CreditsHeadHolder();
                holder.remainderCreditsView = (TextView)convertView.findViewById(R.id.remaindercredits);
                convertView.setTag(holder);
            } else
            if(convertView.getTag() instanceof CreditsHeadHolder)
            {
                holder = (CreditsHeadHolder)convertView.getTag();
            } else
            {
                convertView = inflater.inflate(R.layout.activity_credits_history_head, null);
                holder = new CreditsHeadHolder();
                holder.remainderCreditsView = (TextView)convertView.findViewById(R.id.remaindercredits);
                convertView.setTag(holder);
            }
            holder.remainderCreditsView.setText(item.getIntergration());
        } else
        if(viewType == 2)
        {
            TimeHolder holder;
            if(convertView == null)
            {
                convertView = inflater.inflate(R.layout.time_item_view, null);
                holder = new TimeHolder();
                holder.timeView = (TextView)convertView.findViewById(R.id.timeItem);
                convertView.setTag(holder);
            } else
            if(convertView.getTag() instanceof TimeHolder)
            {
                holder = (TimeHolder)convertView.getTag();
            } else
            {
                convertView = inflater.inflate(R.layout.time_item_view, null);
                holder = new TimeHolder();
                holder.timeView = (TextView)convertView.findViewById(R.id.timeItem);
                convertView.setTag(holder);
            }
            // Month and entry rows read fields of the history entry, so for those rows
            // getCreditsHistoryItem must not return null.
            holder.timeView.setText(item.getCreditsHistoryItem().getMonth());
        } else
        if(viewType == 1)
        {
            CreditsItemHolder holder;
            if(convertView == null)
            {
                convertView = inflater.inflate(R.layout.activity_credits_history_item, null);
                holder = new CreditsItemHolder();
                holder.numView = (TextView)convertView.findViewById(R.id.creditsnum);
                holder.titleView = (TextView)convertView.findViewById(R.id.creditstitle);
                holder.timeStampView = (TextView)convertView.findViewById(R.id.creditstime);
                holder.lineView = convertView.findViewById(R.id.view_line);
                convertView.setTag(holder);
            } else
            if(convertView.getTag() instanceof CreditsItemHolder)
            {
                holder = (CreditsItemHolder)convertView.getTag();
            } else
            {
                convertView = inflater.inflate(R.layout.activity_credits_history_item, null);
                holder = new CreditsItemHolder();
                holder.numView = (TextView)convertView.findViewById(R.id.creditsnum);
                holder.titleView = (TextView)convertView.findViewById(R.id.creditstitle);
                holder.timeStampView = (TextView)convertView.findViewById(R.id.creditstime);
                holder.lineView = convertView.findViewById(R.id.view_line);
                convertView.setTag(holder);
            }
            // A mark of exactly "1" colours the amount #279501; anything else, null included,
            // gives #fd5353.
            if("1".equals(item.getCreditsHistoryItem().getMark()))
                holder.numView.setTextColor(Color.parseColor("#279501"));
            else
                holder.numView.setTextColor(Color.parseColor("#fd5353"));
            holder.numView.setText(item.getCreditsHistoryItem().getIntergration());
            holder.titleView.setText(item.getCreditsHistoryItem().getTitle());
            holder.timeStampView.setText(CommonUtils.formatDate(item.getCreditsHistoryItem().getCreated_at(), "yyyy-MM-dd HH:mm"));
            // The divider is hidden when the next item's getType is 1 and shown otherwise, which
            // means it always shows on the last row. With 5 items, position 2 hides it when item 3
            // has type 1, while position 4 always shows it.
            if(position < items.size() - 1 && items.get(position + 1).getType() == 1)
                holder.lineView.setVisibility(View.GONE);
            else
                holder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public int getItemViewType(int position)
    {
        // This returns getType rather than the getTypeInfo that getView uses. ListView expects
        // every value here to lie between 0 and getViewTypeCount() - 1 when it recycles views by
        // type.
        return items.get(position).getType();
    }

    public boolean isItemViewTypePinned(int position)
    {
        // Returns true only when the argument equals 1, so only that value is treated as pinned.
        return position == 1;
    }

    public int getViewTypeCount()
    {
        return 2;
    }

    private LayoutInflater inflater;
    private List<CreditsTotalItemInfo> items;
    private final int headViewType;
    private final int itemViewType;
    private final int timeViewType;
}
