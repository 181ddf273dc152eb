/*
 * Lists SMS banking entries by title. Tapping a card opens Fun_SMSActivity with the entry's title,
 * bank name, message, info and phone number as extras, routed through AdManager. The context must
 * be an Activity, because the click handler casts it before handing over the intent.
 */
package com.sylavio.social.videodownloder.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.BankBalance.Fun_SMSActivity;
import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.ads.AdManager;
import com.sylavio.social.videodownloder.item.BankEntry;

import java.util.ArrayList;

public class SmsAdapter extends RecyclerView.Adapter<CardViewHolder> {
    ArrayList<BankEntry> items;
    Context context;

    public SmsAdapter(ArrayList<BankEntry> items, Context context) {
        this.items = items;
        this.context = context;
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
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view, parent, false));
    }

    @Override

    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).title);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sub = new Intent(context, Fun_SMSActivity.class);
                // The keys TITLE, BANK_NAME, MESSAGE, INFO and PHNO must match what
                // Fun_SMSActivity reads.
                sub.putExtra("TITLE",items.get(position).title);
                sub.putExtra("BANK_NAME",items.get(position).smsBankName);
                sub.putExtra("MESSAGE",items.get(position).message);
                sub.putExtra("INFO",items.get(position).info);
                sub.putExtra("PHNO",items.get(position).phoneNumber);
                // The cast throws ClassCastException if the adapter was built with a non-Activity
                // context, such as the application context.
                new AdManager((Activity) context,sub);
            }
        });

    }
}
