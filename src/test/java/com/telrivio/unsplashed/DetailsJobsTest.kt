/*
 * Robolectric tests of DetailsActivity's jobs: showing and caching the image, sharing,
 * downloading, setting the wallpaper and voting. Each test opens screens by id, drives them
 * through the bottom buttons by index (0 share, 1 download, 2 set wallpaper, 3 down vote, 4 up
 * vote, as the assertions show) and waits with idleUntil, since results reach the main looper from
 * other threads. Votes are checked as node priorities through priorityOf, and reported events as
 * log lines.
 */
package com.telrivio.unsplashed

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.view.View
import com.telrivio.unsplashed.datasource.LoadingThread
import com.telrivio.unsplashed.ui.details.DetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DetailsJobsTest {
    /**
     * A new server per test binds the port of unsplashed.images; tearDown stops it so the next
     * test can bind it again.
     */
    private val server = ImageServer()
    private val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @Before
    fun setUp() {
        server.images += "photo-a"
        // photo-a is served and listed; photo-b is listed only, so its image request gets a 404.
        loadWallpapers("photo-a", "photo-b")
        downloads.mkdirs()
    }

    @After
    fun tearDown() = server.close()

    private fun open(id: String) = Robolectric.buildActivity(DetailsActivity::class.java,
            Intent().putExtra(DetailsActivity.idKey, id)).setup().get()

    private fun shown(activity: DetailsActivity) = activity.bottomLayout.visibility == View.VISIBLE

    /** Draws the image view, as it starts decoding from its draw, and tells if its image is ready. */
    private fun drawnAndReady(activity: DetailsActivity) = activity.imageView.run {
        draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
        isReady
    }

    private fun failed(activity: DetailsActivity) = activity.errorText.visibility == View.VISIBLE

    private fun tap(activity: DetailsActivity, button: Int) = activity.bottomLayout.getChildAt(button).performClick()

    private fun grant(permission: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)

    /**
     * An event counts as reported when any log line under that tag has exactly this message.
     */
    private fun reported(event: String) = ShadowLog.getLogsForTag("YandexMetrica").any { it.msg == event }

    private fun dialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    /**
     * Native graphics mode, so the image can be decoded and drawn for drawnAndReady.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsTheImageOnceDownloadedAndCachesIt() {
        val activity = open("photo-a")
        assertEquals(View.VISIBLE, activity.progressBar.visibility)
        idleUntil { shown(activity) }
        assertFalse(failed(activity))
        assertTrue(File(activity.cacheDir, "images/photo-a.jpg").length() > 0)
        // The progress bar outlives the shown buttons and goes only once the main looper's clock
        // has moved 1500 ms.
        assertEquals(View.VISIBLE, activity.progressBar.visibility)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, activity.progressBar.visibility)
        idleUntil { drawnAndReady(activity) }

        // A second screen for the same id is served from the cached file: the server still counts
        // one request.
        val again = open("photo-a")
        idleUntil { shown(again) }
        assertEquals(1, server.requests)
    }

    @Test
    fun failedDownloadShowsTheErrorVotesDownAndRetriesOnTap() {
        val activity = open("photo-b")
        idleUntil { failed(activity) }
        assertEquals(View.GONE, activity.bottomLayout.visibility)
        // The failed load also votes photo-b down, from no priority to -1.0.
        idleUntil { priorityOf("photo-b") == -1.0 }

        server.images += "photo-b"
        // Once photo-b is served, tapping the error text retries: progress back, error hidden,
        // image shown.
        activity.errorText.performClick()
        assertEquals(View.VISIBLE, activity.progressBar.visibility)
        assertFalse(failed(activity))
        idleUntil { shown(activity) }
    }

    @Test
    fun downloadCutOffPartwayLeavesNoCachedImage() {
        // The server sends half of photo-b and drops the connection; no partial file may stay in
        // the cache.
        server.cutOff += "photo-b"
        val activity = open("photo-b")
        idleUntil { failed(activity) }
        assertFalse(File(activity.cacheDir, "images/photo-b.jpg").exists())
    }

    @Test
    fun unknownIdShowsTheErrorAndItsDownVoteLeavesTheListWhole() {
        val activity = open("photo-x")
        idleUntil { failed(activity) }
        idleUntil { reported("downwoting wallpaper photo-x") }
        // The pause lets the down vote's transaction end before the list is read afresh; only the
        // two seeded ids may come back, so the vote created no photo-x node.
        Thread.sleep(300)
        assertEquals(listOf("photo-a", "photo-b"), LoadingThread.getInstance().load().toBlocking().first().map { it.id })
    }

    @Test
    fun sharesTheDownloadedImage() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open("photo-a")
        tap(activity, 0)
        assertTrue(dialogShowing())
        // Sharing shows a dialog, then starts a chooser around an ACTION_SEND of the JPEG saved in
        // Downloads.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        val file = File(downloads, "photo-a.jpg")
        assertEquals(Uri.fromFile(file), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(file.length() > 0)
        assertFalse(dialogShowing())
        assertTrue(reported("sharing wallpaper photo-a"))

        file.delete()
        server.images -= "photo-a"
        // This screen still shows photo-a from the cache, but sharing fetches it again, gets a 404
        // and must end in the error with the dialog gone.
        val failing = open("photo-a")
        idleUntil { shown(failing) }
        tap(failing, 0)
        idleUntil { failed(failing) }
        assertFalse(dialogShowing())
    }

    @Test
    fun downloadsTheImage() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open("photo-a")
        tap(activity, 1)
        idleUntil { ShadowToast.showedToast("Downloaded image to:\n$downloads") }
        assertTrue(File(downloads, "photo-a.jpg").length() > 0)
        assertTrue(reported("downloading wallpaper photo-a"))

        File(downloads, "photo-a.jpg").delete()
        server.images -= "photo-a"
        // Same for download: with the file deleted and photo-a no longer served, a second tap
        // fails.
        tap(activity, 1)
        idleUntil { failed(activity) }
        assertFalse(dialogShowing())
    }

    @Test
    fun storageJobsNeedThePermission() {
        val activity = open("photo-a")
        for (button in 0..1) {
            // Reset per button so the latest toast is this tap's.
            ShadowToast.reset()
            tap(activity, button)
            assertEquals("Impossible to download image without a permission. Please give storage access permission.",
                    ShadowToast.getTextOfLatestToast())
        }
        assertFalse(File(downloads, "photo-a.jpg").exists())
    }

    @Test
    fun setsTheWallpaper() {
        val activity = open("photo-a")
        tap(activity, 2)
        // Without SET_WALLPAPER the tap shows no dialog; after the grant it sets a bitmap scaled
        // to the screen height.
        assertNull(ShadowDialog.getLatestDialog())

        grant(Manifest.permission.SET_WALLPAPER)
        tap(activity, 2)
        idleUntil { ShadowToast.showedToast("Success") }
        val wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        assertEquals(activity.resources.displayMetrics.heightPixels, wallpaper!!.height)
        assertTrue(reported("setting wallpaper photo-a"))

        // photo-b cannot be downloaded, so setting it ends in the error toast with the dialog
        // dismissed.
        tap(open("photo-b"), 2)
        idleUntil { ShadowToast.showedToast("Error happened. Please try again.") }
        assertFalse(dialogShowing())
    }

    @Test
    fun votesOncePerScreen() {
        val up = open("photo-a")
        tap(up, 4)
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast())
        idleUntil { priorityOf("photo-a") == 1.0 }
        assertTrue(reported("upwoting wallpaper photo-a"))
        // Further taps on the same screen change nothing; a new screen may vote again, moving 1.0
        // down to 0.0.
        tap(up, 3)
        tap(up, 4)

        val down = open("photo-a")
        tap(down, 3)
        idleUntil { priorityOf("photo-a") == 0.0 }
        assertTrue(reported("downwoting wallpaper photo-a"))
        tap(down, 3)
        tap(down, 4)
        // The pause gives any further transaction time to run before checking that the priority
        // stayed 0.0.
        Thread.sleep(300)
        assertEquals(0.0, priorityOf("photo-a"))
    }
}
