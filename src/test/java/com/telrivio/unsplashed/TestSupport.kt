package com.telrivio.unsplashed

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper, as the app's results arrive there from io threads, until done() holds. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}

/** Points the database stand-in at a new file holding json. */
fun useDatabase(json: String) {
    val file = File.createTempFile("database", ".json").apply { deleteOnExit() }
    file.writeText(json)
    System.setProperty("firebase.data", file.path)
}
