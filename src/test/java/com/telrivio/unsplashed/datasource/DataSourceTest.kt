/*
 * Robolectric tests of the data source layer against small database files: a sync run, how
 * WallpaperListParser caches while walking the snapshot, and the rules of the up and down vote
 * transaction handlers.
 */
package com.telrivio.unsplashed.datasource

import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.firebase.client.MutableData
import com.firebase.client.Transaction
import com.telrivio.unsplashed.priorityOf
import com.telrivio.unsplashed.useDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataSourceTest {
    private val dataSource = DataSourceProvider.getInstance()

    @Test
    fun syncCachesEveryWallpaperAndReportsAFailedLoad() {
        // Node keys s1 and s2 differ from the ids; wallpapers are then looked up by their id
        // field.
        useDatabase("""{"wallpapers": {"s1": {"id": "sync-1"}, "s2": {"id": "sync-2"}}}""")
        assertEquals(0, SyncService().a())
        assertEquals("sync-1", dataSource.getWallpaper("sync-1")!!.id)
        assertEquals("sync-2", dataSource.getWallpaper("sync-2")!!.id)

        // A missing file makes the database read fail.
        System.setProperty("firebase.data", "does/not/exist.json")
        assertThrows(RuntimeException::class.java) { SyncService().a() }
    }

    @Test
    fun parsingStopsAtAChildWithoutIdAndALaterIdReplacesAnEarlier() {
        // Children go a, b, c by key; b has no id, so the load fails there after caching before
        // and never reaching after.
        useDatabase("""{"wallpapers": {"a": {"id": "before"}, "b": {"url": "no id"}, "c": {"id": "after"}}}""")
        assertThrows(NullPointerException::class.java) { LoadingThread.getInstance().load().toBlocking().first() }
        assertEquals("before", dataSource.getWallpaper("before")!!.id)
        assertNull(dataSource.getWallpaper("after"))

        // Both nodes carry id twice; k2 comes after k1 by key, so its url replaces the first.
        useDatabase("""{"wallpapers": {"k1": {"id": "twice", "url": "first"}, "k2": {"id": "twice", "url": "second"}}}""")
        LoadingThread.getInstance().load().toBlocking().first()
        assertEquals("second", dataSource.getWallpaper("twice")!!.url)
    }

    /** Runs a vote's handler on a node of the database; its data is withheld when `data` is false. */
    private fun vote(id: String, handler: Transaction.Handler, data: Boolean = true): Boolean {
        var committed = false
        Firebase(dataSource.firebaseUrl).child(id).runTransaction(object : Transaction.Handler {
            // With data false the handler gets null in place of the node's data.
            override fun doTransaction(current: MutableData) = handler.doTransaction(if (data) current else null)
            override fun onComplete(error: FirebaseError?, done: Boolean, snapshot: DataSnapshot?) {
                committed = done
            }
        })
        // Read right after runTransaction, which the Firebase class shown completes before
        // returning.
        return committed
    }

    @Test
    fun voteTransactionRules() {
        useDatabase("""{"wallpapers": {"up": {"id": "up"}, "down": {"id": "down"}, "text": {"id": "text", ".priority": "top"}}}""")
        assertTrue(vote("up", UpvoteTransactionHandler()))
        assertEquals(1.0, priorityOf("up"))
        assertTrue(vote("down", DownvoteTransactionHandler()))
        assertEquals(-1.0, priorityOf("down"))

        // A text priority is left alone although both votes commit.
        assertTrue(vote("text", UpvoteTransactionHandler()))
        assertTrue(vote("text", DownvoteTransactionHandler()))
        assertEquals("top", priorityOf("text"))

        // With no data both handlers abort, and the priority stays 1.0.
        assertFalse(vote("up", UpvoteTransactionHandler(), data = false))
        assertFalse(vote("up", DownvoteTransactionHandler(), data = false))
        assertEquals(1.0, priorityOf("up"))
    }
}
