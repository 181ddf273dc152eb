/*
 * Turns parallel label and code arrays into a tappable list. Row i shows labels[i] and, after a
 * yes/no confirmation dialog, opens the dialler with numbers[i] followed by an encoded '#'. The
 * row count comes from labels alone, so numbers needs at least as many entries as labels, or a tap
 * would index past its end. Fun_SendMoneyActivity supplies both arrays.
 */
package com.sylavio.social.videodownloder.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.R;

public class UssdDialAdapter extends RecyclerView.Adapter<CardViewHolder> {
    String[] labels;
    String[] numbers;
    Context context;

    public UssdDialAdapter(String[] labels, String[] numbers, Context context) {
        this.labels = labels;
        // Logs the code array length at error level each time an adapter is built.
        Log.e("Array Size",":===="+numbers.length);
        this.numbers = numbers;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Entries in numbers past labels.length never get a row.
        return labels.length;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view1, parent, false));
    }

    @Override

    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        holder.titleView.setText(labels[position]);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AlertDialog is built from the adapter's context, so that context has to be an
                // Activity with an AppCompat theme for the dialog to show.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.call));
                builder.setMessage(context.getString(R.string.call_msg));
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // the code belongs to the tapped row, not to the dialog button
                        String ussdCode = numbers[position];
                        Intent sub = new Intent(Intent.ACTION_DIAL);
                        // For example, numbers[0] of "*99*1*1" gives tel:*99*1*1%23. Encoding
                        // keeps '#' from being read as a URI fragment.
                        sub.setData(Uri.parse("tel:" +  ussdCode + Uri.encode("#")));
                        // The dialler only gets the code filled in, so no call permission is needed.
                        context.startActivity(sub);
                    }
                });
                // An empty handler is enough, since the dialog dismisses itself when either button
                // is pressed.
                builder.setNegativeButton("no", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setIcon(R.drawable.call2);
                builder.show();
            }
        });
    }
}
