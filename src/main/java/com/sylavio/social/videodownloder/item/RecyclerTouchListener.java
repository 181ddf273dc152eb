/*
 * Turns single taps on a RecyclerView's rows into item click callbacks without consuming the touch
 * stream, so scrolling and the rows' own views keep working.
 */
package com.sylavio.social.videodownloder.item;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // With onSingleTapUp returning true, the detector reports true only on the up event that
        // ends a tap, not during drags.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Every event passes through the detector; a click fires only when a row lies under the
        // touch and the tap completes.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position comes from the adapter and can be RecyclerView.NO_POSITION for a row
            // being removed.
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false never intercepts, so events still reach the rows and the scroll
        // handling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
