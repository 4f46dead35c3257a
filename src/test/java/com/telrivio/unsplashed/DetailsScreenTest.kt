/*
 * Checks the view tree DetailsActivity builds in code, seen before any io work runs: the io
 * scheduler is swapped for a TestScheduler that is never advanced.
 */
package com.telrivio.unsplashed

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.telrivio.unsplashed.ui.details.DetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler

@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {
    /**
     * Restores the real schedulers so the hook does not reach other tests.
     */
    @After
    fun resetHooks() = RxJavaHooks.reset()

    @Test
    fun opensWithItsViewsAndHidesErrorAndButtons() {
        val io = TestScheduler()
        RxJavaHooks.setOnIOScheduler { io }
        val intent = Intent().putExtra(DetailsActivity.idKey, "unknown")
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()

        val root = activity.rootView
        // Root order: progress bar, image view, error text, then a row of five image buttons.
        assertEquals(4, root.childCount)
        assertTrue(root.getChildAt(0) is ProgressBar)
        assertTrue(root.getChildAt(1) is SubsamplingScaleImageView)
        assertTrue(root.getChildAt(2) is TextView)
        val row = root.getChildAt(3) as LinearLayout
        assertEquals(5, row.childCount)
        assertTrue((0 until 5).all { row.getChildAt(it) is ImageButton })
        assertEquals(View.GONE, activity.errorText.visibility)
        assertEquals(View.GONE, row.visibility)
        // rootView is the first child of the activity's content frame, so it was set as the
        // content view.
        assertEquals((activity.findViewById(android.R.id.content) as FrameLayout).getChildAt(0), root)
    }
}
