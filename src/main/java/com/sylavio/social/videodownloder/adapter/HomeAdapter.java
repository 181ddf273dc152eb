/*
 * Binds a list of VideoItem entries to a RecyclerView, inflating an item_home row for each and
 * filling it with the item's title and an image loaded through Glide. The adapter keeps the
 * caller's list rather than a copy, so later changes to that list only show after a notify call on
 * the adapter.
 */
package com.sylavio.social.videodownloder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.item.VideoItem;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<VideoItem> items = new ArrayList<>();
    Context context;

    public HomeAdapter(ArrayList<VideoItem> items , Context context) {
        // Replaces the empty initial list with the caller's list reference, so both share one
        // list.
        this.items = items;
        this.context= context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds HomeViewHolder.
        HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        VideoItem item = items.get(position);
        homeViewHolder.title.setText(item.getTitle());
        // imageRes is an int resource id, which Glide loads into the thumbnail view.
        Glide.with(context).load(item.getImageRes()).into(homeViewHolder.thumbnail);
    }

    /**
     * Caches the title and thumbnail views of item_home so binding skips repeated lookups.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public HomeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtName);
            thumbnail = itemView.findViewById(R.id.imgMain);
        }
    }
}
