/*
 * Adapter for the bank list on FunIns_MainActivity. Each row shows a bank name and a heart for its
 * favourite state, and hides the flag icon and sub-text that the shared holder layout contains.
 * Tapping the heart calls the activity's markFavorite or unmarkFavorite with the bank id. Tapping
 * the card builds an intent for FunIns_BankMenuActivity carrying five fields of the entry as
 * extras and hands it to AdManager.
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

public class BankListAdapter extends RecyclerView.Adapter<CardViewHolder> {
    /**
     * Backing list, held by reference. The row count is its size at the time RecyclerView asks.
     */
    ArrayList<BankEntry> items;
    FunIns_MainActivity activity;

    public BankListAdapter(ArrayList<BankEntry> items, FunIns_MainActivity activity) {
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
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mlist_view_new, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).bankName);

        // A favorite value of 0 draws the empty heart; any other value draws the filled one.
        if (items.get(holder.getAdapterPosition()).favorite == 0){
            holder.bookmarkIcon.setImageResource(R.drawable.heart_unselect);
        } else{
            holder.bookmarkIcon.setImageResource(R.drawable.heart_select);
        }

        holder.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is read at click time, using the position captured at bind time, so
                // each tap asks for the opposite of the stored state.
                if (items.get(position).favorite == 0){
                    //We will add this in favorites
                    activity.markFavorite(items.get(position).bankId);
                } else{
                    //We will remove in favorites
                    activity.unmarkFavorite(items.get(position).bankId);
                }
            }
        });

        // Both views are hidden because this list shows only a name and a heart.
        holder.flagIcon.setVisibility(View.GONE);
        holder.subText.setVisibility(View.GONE);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sub = new Intent(activity, FunIns_BankMenuActivity.class);
                // These extra keys must match the ones FunIns_BankMenuActivity reads back.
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
