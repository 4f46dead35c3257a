/*
 * Stand-in for the view-building DSL that DetailsActivity and two permission callbacks call under
 * shortened names; its library is not served here. Only the members they call: view factories,
 * layout params, a click listener, an image resource and a long toast.
 */
package c.a.a

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

/** Makes a view of one kind for a context. */
class ViewFactory<T : View>(private val create: (Context) -> T) {
    fun a(context: Context): T = create(context)
}

/** Layout factories: a frame and a horizontal linear layout. */
object ay {
    fun a() = ViewFactory(::FrameLayout)
    fun b() = ViewFactory { context -> LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL } }
}

/** Widget factories: an image button, a progress bar and a text view. */
object a_2 {
    fun a() = ViewFactory(::ImageButton)
    fun b() = ViewFactory(::ProgressBar)
    fun c() = ViewFactory(::TextView)
}

/** Sets frame layout params, wrapping content by default, and returns the view. */
object ce {
    fun <T : View> a(view: T, init: FrameLayout.LayoutParams.() -> Unit): T {
        view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply(init)
        return view
    }
}

/** Sets linear layout params, wrapping content by default, and returns the view. */
object ck {
    fun <T : View> a(view: T, init: LinearLayout.LayoutParams.() -> Unit): T {
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply(init)
        return view
    }
}

/** A click listener that calls f with the clicked view. */
object by {
    fun a(view: View, f: (View) -> Any?) = view.setOnClickListener { f(it) }
}

object ca {
    fun a(button: ImageButton, resId: Int) = button.setImageResource(resId)
}

/** A long toast. */
object bx {
    @JvmStatic
    fun a(context: Context, text: CharSequence) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
