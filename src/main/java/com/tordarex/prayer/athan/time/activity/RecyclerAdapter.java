/*
 * Binds a list of NameModel to card rows. Each row shows the Arabic text, the English
 * transliteration, and the second and third texts joined by a space. The list is kept by
 * reference, so a caller that changes it must notify the adapter.
 */
package com.tordarex.prayer.athan.time.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarex.prayer.athan.time.databinding.CardRowUpdateBinding;
import com.tordarex.prayer.athan.time.helper.NameModel;

import java.util.List;

/**
 * One card a name, in the order of the list.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.NameViewHolder> {
    private final Context context;
    private final List<NameModel> names;

    public RecyclerAdapter(Context context, List<NameModel> names) {
        this.context = context;
        this.names = names;
    }

    @NonNull
    @Override
    public NameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new NameViewHolder(CardRowUpdateBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, int position) {
        NameModel name = names.get(position);
        holder.row.ban.setText(name.arabic);
        holder.row.eng.setText(name.english);
        // Trimming removes the lone space when both texts are blank: "" + " " + "" gives an empty
        // text rather than " ".
        holder.row.englishMean.setText((name.second + " " + name.third).trim());
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class NameViewHolder extends RecyclerView.ViewHolder {
        final CardRowUpdateBinding row;

        NameViewHolder(CardRowUpdateBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
