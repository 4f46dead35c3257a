package com.telrivio.unsplashed.gesture;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ef;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import b.b.b.e;

public final class RecyclerItemClickListener implements ef {
    ClickListener listener;
    View childView;
    int childPosition;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, ClickListener listener) {
        e.b(context, "context");
        e.b(listener, "listener");
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, (GestureDetector.OnGestureListener) new GestureHandler(this));
    }

    @Override
    public final boolean a(RecyclerView view, MotionEvent motionEvent) {
        e.b(view, "view");
        e.b(motionEvent, "event");
        this.childView = view.a(motionEvent.getX(), motionEvent.getY());
        this.childPosition = RecyclerView.c(this.childView);
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final void b(RecyclerView view, MotionEvent motionEvent) {
        e.b(view, "view");
        e.b(motionEvent, "event");
    }
}
