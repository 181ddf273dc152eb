/*
 * Read-only adapter that lists holiday names for FunIns__HolidayActivity, one row per BankEntry,
 * taken from its holiday field. Rows have no click handling.
 */
package com.sylavio.social.videodownloder.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.BankBalance.FunIns__HolidayActivity;
import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.item.BankEntry;

import java.util.ArrayList;

public class HolidayAdapter extends RecyclerView.Adapter<CardViewHolder> {
    ArrayList<BankEntry> items;

    public HolidayAdapter(ArrayList<BankEntry> items, FunIns__HolidayActivity activity) {
        this.items = items;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return items.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holi, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        // Only the title view is filled for each row.
        holder.titleView.setText(items.get(position).holiday);

    }
}
