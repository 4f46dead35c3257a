/*
 * Detects taps on RecyclerView items by feeding every intercepted touch event to a
 * GestureDetector. Before each event reaches the detector, the child view under the touch and its
 * adapter position are saved in package-visible fields for GestureHandler, which is given this
 * listener. The listener never claims the event, so scrolling and child touch handling go on as
 * usual.
 */
package com.telrivio.unsplashed.gesture;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    ClickListener listener;
    View childView;
    int childPosition;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, ClickListener listener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureHandler(this));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(motionEvent, "event");
        // Refreshed on every event, so the fields describe the latest touch, not where the gesture
        // began.
        this.childView = view.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        this.childPosition = view.getChildAdapterPosition(this.childView);
        this.gestureDetector.onTouchEvent(motionEvent);
        // Returning false leaves the event with the RecyclerView, so this class's onTouchEvent is
        // not used for it.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(motionEvent, "event");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
