/*
 * Feeds a list of DashboardData into a RecyclerView, one dashboard_list row per entry.
 * onCreateViewHolder inflates a row, and its ViewHolder caches the image and text views.
 * onBindViewHolder then sets the image from the entry at that position. The adapter keeps the
 * caller's list itself, so the item count follows whatever that list contains.
 */
package com.tordarex.prayer.athan.time.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarex.prayer.athan.time.R;

import java.util.List;

public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {
    private final List<DashboardData> dashboardDataList;
    private final Context context;

    public DashBoardAdapter(List<DashboardData> dashboardDataList, Context context) {
        this.dashboardDataList = dashboardDataList;
        this.context = context;
    }

    @NonNull
    @Override
    public DashBoardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.dashboard_list, parent, false);
        return new DashBoardAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DashBoardAdapter.ViewHolder holder, int position) {
        DashboardData data = dashboardDataList.get(position);
        holder.imageView.setImageResource(data.getImage());
        // Every row gets the same fixed label; only the image changes with the data.
        holder.textView1.setText("Namaz");
    }

    @Override
    public int getItemCount() {
        return dashboardDataList.size();   // el 7agm beta3 el data
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView1;


        private final ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder here, so rebinding a recycled row does not
            // repeat findViewById.
            imageView = itemView.findViewById(R.id.myimage);
            textView1 = itemView.findViewById(R.id.textis);

        }
    }


}
