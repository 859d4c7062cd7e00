/*
 * Shows one row per prayer time in a RecyclerView. The constructor resolves six localized prayer
 * names, onCreateViewHolder inflates the namazview_popup row, and the holder caches its two text
 * views. onBindViewHolder then pairs the name at each position with the time string at the same
 * index of the supplied list.
 */
package com.tordarex.prayer.athan.time.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarex.prayer.athan.time.R;

import java.util.List;

public class NamazCalendarAdapter extends RecyclerView.Adapter<NamazCalendarAdapter.NamazViewHolder> {
    Context mContext;
    String[] namazNames;
    List<String> mprayerlist;

    public NamazCalendarAdapter(Context context, List<String> prayerlist) {
        this.mContext = context;
        this.mprayerlist = prayerlist;
        this.namazNames = new String[]{mContext.getString(R.string.fajrtxt),
                mContext.getString(R.string.shrouktxt)
                , mContext.getString(R.string.duhrtxt)
                , mContext.getString(R.string.asrtxt)
                , mContext.getString(R.string.magribtxt)
                , mContext.getString(R.string.ishatxt)};
    }

    @NonNull
    @Override
    public NamazViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.namazview_popup, parent, false);
        return new NamazViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NamazViewHolder holder, int position) {
        holder.namazName.setText(namazNames[position]);
        holder.namazTime.setText(mprayerlist.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from the time list, but the names come from the fixed six-entry
        // array. The list must therefore hold at most six times, in the same order as namazNames,
        // or position 6 would run past the array.
        return mprayerlist.size();
    }

    public class NamazViewHolder extends RecyclerView.ViewHolder {

        TextView namazName, namazTime;

        public NamazViewHolder(@NonNull View itemView) {
            super(itemView);
            namazName = itemView.findViewById(R.id.namazName);
            namazTime = itemView.findViewById(R.id.namazTime);

        }
    }
}
