/*
 * Shows saved Quran bookmarks in a RecyclerView, one listviewbookmarkrow per bookmarkQuran entry.
 * Each row shows the surah name, the para name joined to the ayat number, and a localised page
 * label. Tapping the delete icon removes the bookmark through bookMarkDbHelper and from the
 * in-memory list, then redraws the list. Tapping the row hands the bookmark's page number to the
 * hosting reader activity's onClickCalled.
 */
package com.tordarex.prayer.athan.time.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarex.prayer.athan.time.R;
import com.tordarex.prayer.athan.time.activity.QuranActivity;
import com.tordarex.prayer.athan.time.galdenor.ui.PakistanQuranActivity;

import java.util.List;

public class QuranBookMarkAdapter  extends RecyclerView.Adapter<QuranBookMarkAdapter.ViewHolder> {
    /**
     * Shared with the caller; delete clicks remove entries from this same list.
     */
    List<bookmarkQuran> listdata;
    Context context;
    public QuranBookMarkAdapter(List<bookmarkQuran> listdata,Context mContext) {
        this.listdata = listdata;
        this.context=mContext;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem= layoutInflater.inflate(R.layout.listviewbookmarkrow, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final  bookmarkQuran myListData = listdata.get(position);
        System.out.println("Check yahan");

        holder.sorahName.setText(listdata.get(position).getSorahName());
        // Para name and ayat number are joined by one space, for example "Juz 3 45".
        String ayatText = listdata.get(position).getParaName() + " " + listdata.get(position).getAyatNumber();
        holder.ayatNumber.setText(ayatText);
        // Example: if the pageNumber string is "Page" and the bookmark's page is 12, the row reads
        // "Page 12".
        String pageText = context.getString(R.string.pageNumber) + " " + listdata.get(position).getPageNumber();
        holder.pagenumbert.setText(pageText);
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(view.getContext(),"click on item: "+myListData.getAyatNumber(),Toast.LENGTH_LONG).show();
                bookMarkDbHelper db = new bookMarkDbHelper(context);
                // The database row is removed before the list entry, so the stored bookmarks and
                // the shown list drop the same item.
                db.deleteOne(myListData);
                listdata.remove(position);
                // A full refresh rebinds every visible row, which also gives each remaining row
                // new click listeners.
                notifyDataSetChanged();
            }
        });
        // The row's context is the reader that shows the list, QuranActivity or PakistanQuranActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any context that is not a PakistanQuranActivity is cast to QuranActivity, so a
                // different host would throw ClassCastException here.
                if (v.getContext() instanceof PakistanQuranActivity) {
                    ((PakistanQuranActivity) v.getContext()).onClickCalled(myListData.getPageNumber());
                } else {
                    ((QuranActivity) v.getContext()).onClickCalled(myListData.getPageNumber());
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView deleteButton;
        public TextView sorahName ;
        TextView pagenumbert,ayatNumber;

        public ViewHolder(View itemView){
            super(itemView);
            // Views are resolved once per holder so recycled rows reuse them.
            this.deleteButton = itemView.findViewById(R.id.deletebutton);
            this.sorahName = itemView.findViewById(R.id.sorahName);
            this.pagenumbert = itemView.findViewById(R.id.pagenumbert);
            this.ayatNumber = itemView.findViewById(R.id.ayatNumber);
        }
    }


}
