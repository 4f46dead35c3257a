/*
 * Robolectric tests of MainActivity against database files named by firebase.data. launch waits
 * until the load has replaced the adapter's list, then measures and lays out the list at 480 by
 * 800 pixels so its rows exist as children that getChildAt and touch events can reach.
 */
package com.telrivio.unsplashed

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.telrivio.unsplashed.datasource.DataSourceProvider
import com.telrivio.unsplashed.ui.details.DetailsActivity
import com.telrivio.unsplashed.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // emptyList() is one shared object, so this identity test also ends when the loaded list
        // is empty, as with the {} database.
        idleUntil { activity.adapter.wallpapers !== emptyList<Any>() }
        activity.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        activity.list.layout(0, 0, 480, 800)
        return activity
    }

    /** The start: the sample database, listed in the launcher, printed in list order. */
    @Test
    fun browse() {
        System.setProperty("firebase.data", "stubs/wallpapers.json")
        val activity = launch()
        val ids = activity.adapter.wallpapers.map { it.id }
        ids.forEach { println("wallpaper $it") }
        assertEquals(listOf("photo-a", "photo-b", "photo-c"), ids)
        // The adapter holds the very objects cached in the data source, not copies.
        activity.adapter.wallpapers.forEach { assertSame(it, DataSourceProvider.getInstance().getWallpaper(it.id)) }
        val density = activity.resources.displayMetrics.density
        // A row's minimum height is 140 dp in pixels, truncated: density 1.5 gives 210.
        assertEquals((140 * density).toInt(), (activity.list.getChildAt(0) as ImageView).minimumHeight)

        useDatabase("{}")
        assertEquals(0, launch().adapter.itemCount)
    }

    @Test
    fun tapAndLongPressOpenDetails() {
        System.setProperty("firebase.data", "stubs/wallpapers.json")
        val activity = launch()
        val second = activity.list.getChildAt(1)
        // Middle of the second row; a down and an up 10 ms apart there make a tap.
        val y = second.top + second.height / 2f
        activity.list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        activity.list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10f, y, 0))
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, started.component!!.className)
        assertEquals("photo-b", started.getStringExtra(DetailsActivity.idKey))

        val first = activity.list.getChildAt(0)
        activity.list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, first.height / 2f, 0))
        // A down with no up, held 2 s on the main looper clock, well past the platform's
        // long-press timeout.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        started = shadowOf(activity).nextStartedActivity
        assertEquals("photo-a", started.getStringExtra(DetailsActivity.idKey))
    }
}
