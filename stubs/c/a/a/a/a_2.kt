/*
 * Stand-in for the internals of the view-building DSL (see c/a/a/Views.kt): a parent's context,
 * adding a view to it, and setting a view as an activity's content.
 */
package c.a.a.a

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

object a_2 {
    fun a(manager: ViewManager): Context = (manager as View).context

    fun a(manager: ViewManager, view: View) = (manager as ViewGroup).addView(view)

    object a {
        fun a(activity: Activity, view: View) = activity.setContentView(view)
    }
}
