/*
 * Row adapter for Fun_StateActivity. It shows state names with a heart that reflects
 * stateFavorite, and toggles that flag through the activity's markFavorite or unmarkFavorite using
 * stateId. The activity builds a new adapter after a successful toggle, so rows are rebound with
 * fresh data rather than updated in place. Tapping a card builds an intent for
 * FunIns__HolidayActivity with the state's id and name and hands it to AdManager.
 */
package com.sylavio.social.videodownloder.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.BankBalance.FunIns__HolidayActivity;
import com.sylavio.social.videodownloder.BankBalance.Fun_StateActivity;
import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.item.BankEntry;

import java.util.ArrayList;

public class StateAdapter extends RecyclerView.Adapter<CardViewHolder> {
    ArrayList<BankEntry> items;
    Fun_StateActivity activity;

    public StateAdapter(ArrayList<BankEntry> items, Fun_StateActivity activity) {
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
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mlist_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).stateName);

        // A stateFavorite of 0 draws the empty heart; any other value draws the filled one.
        if (items.get(holder.getAdapterPosition()).stateFavorite == 0){
            holder.bookmarkIcon.setImageResource(R.drawable.heart_unselect);
        } else{
            holder.bookmarkIcon.setImageResource(R.drawable.heart_select);
        }

        holder.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Decides at click time from the stored flag, so a tap on a filled heart removes
                // the favourite and a tap on an empty one adds it.
                if (items.get(position).stateFavorite == 0){
                    //We will add this in favorites
                    activity.markFavorite(items.get(position).stateId);
                } else{
                    //We will remove in favorites
                    activity.unmarkFavorite(items.get(position).stateId);
                }
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sub = new Intent(activity, FunIns__HolidayActivity.class);
                // Both the id and the name travel with the intent, under the keys STATE_ID and
                // STATE_NAME.
                sub.putExtra("STATE_ID",items.get(position).stateId);
                sub.putExtra("STATE_NAME",items.get(position).stateName);
                new AdManager(activity,sub);
            }
        });

    }
}
