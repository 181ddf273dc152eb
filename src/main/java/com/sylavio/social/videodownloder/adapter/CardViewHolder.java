/*
 * Holds the views of one card row, looked up once from the item view so an adapter can bind the
 * title, subtext and icons without searching the layout again; the fields are package-private so
 * adapters in this package can reach them.
 */
package com.sylavio.social.videodownloder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.R;

public class CardViewHolder extends RecyclerView.ViewHolder {
    TextView titleView, subText;
    ImageView bookmarkIcon, flagIcon;
    RelativeLayout cardView;
    View rootView;

    public CardViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        bookmarkIcon = itemView.findViewById(R.id.iv_bookmark);
        titleView = itemView.findViewById(R.id.tvTitle);
        cardView = itemView.findViewById(R.id.card_view);
        flagIcon = itemView.findViewById(R.id.flag);
        subText = itemView.findViewById(R.id.sub_text);
    }
}
