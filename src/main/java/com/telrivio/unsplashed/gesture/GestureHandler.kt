/*
 * Turns gestures into item callbacks on the owning RecyclerItemClickListener, using the child view
 * and position it holds: a long press calls onItemClick, a single tap onItemClickAt, and neither
 * calls anything while childView is null.
 */
package com.telrivio.unsplashed.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class GestureHandler(private val owner: RecyclerItemClickListener) : GestureDetector.SimpleOnGestureListener() {
    
    override fun onLongPress(event: MotionEvent) {
        if (owner.childView != null) {
            owner.listener.onItemClick(owner.childView as View)
        }
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        if (owner.childView != null) {
            owner.listener.onItemClickAt(owner.childView as View, owner.childPosition)
        }
        return true
    }

    override fun onDown(event: MotionEvent): Boolean = true
}
