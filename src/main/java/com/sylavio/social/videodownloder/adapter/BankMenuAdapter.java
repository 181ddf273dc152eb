/*
 * Another adapter over bank entries for FunIns_MainActivity. It uses a different row layout and
 * shows displayName instead of bankName. The heart only reflects the favorite flag, and no
 * listener is attached to it here. Tapping the row root recolours the card to the selected
 * background with white text, then builds the same FunIns_BankMenuActivity intent as
 * BankListAdapter and passes it to AdManager.
 */
package com.sylavio.social.videodownloder.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.BankBalance.FunIns_BankMenuActivity;
import com.sylavio.social.videodownloder.BankBalance.FunIns_MainActivity;
import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.item.BankEntry;

import java.util.ArrayList;

public class BankMenuAdapter extends RecyclerView.Adapter<CardViewHolder> {
    ArrayList<BankEntry> items;
    FunIns_MainActivity activity;

    public BankMenuAdapter(ArrayList<BankEntry> items, FunIns_MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mlist_view1, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).displayName);

        // A favorite value of 0 draws the empty heart; any other value draws the filled one.
        if (items.get(holder.getAdapterPosition()).favorite == 0){
            holder.bookmarkIcon.setImageResource(R.drawable.heart_unselect);
        } else{
            holder.bookmarkIcon.setImageResource(R.drawable.heart_select);
        }
        // Every bind resets the card to the unselected background and black text. This keeps a
        // recycled holder from carrying over the highlight of a row tapped earlier.
        holder.cardView.setBackgroundResource(R.drawable.cancle_bg);
        holder.titleView.setTextColor(activity.getResources().getColor(R.color.black));

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The highlight is applied only to this holder's views, and the next bind of the
                // holder clears it.
                holder.cardView.setBackgroundResource(R.drawable.bg_select_small);
                holder.titleView.setTextColor(activity.getResources().getColor(R.color.white));

                Intent sub = new Intent(activity, FunIns_BankMenuActivity.class);
                // Same extra keys as BankListAdapter, so the menu screen gets identical data from
                // either list.
                sub.putExtra("BANK_NAME",items.get(position).bankName);
                sub.putExtra("BANK_BALANCE",items.get(position).bankBalance);
                sub.putExtra("STATEMENT",items.get(position).statement);
                sub.putExtra("CUSTOMER_CARE",items.get(position).customerCare);
                sub.putExtra("INTERNET_BANKING",items.get(position).internetBanking);
                new AdManager(activity,sub);
            }
        });

    }
}
