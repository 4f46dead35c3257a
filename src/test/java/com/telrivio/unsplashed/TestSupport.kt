/*
 * Helpers shared by the tests: a bounded wait on the main looper, switching the database through
 * the firebase.data property that the Firebase class reads, seeding the data source through
 * LoadingThread, reading a node's priority and a local image server.
 */
package com.telrivio.unsplashed

import android.os.Looper
import com.firebase.client.DataSnapshot
import com.firebase.client.Firebase
import com.firebase.client.FirebaseError
import com.firebase.client.MutableData
import com.firebase.client.Transaction
import com.sun.net.httpserver.HttpServer
import com.telrivio.unsplashed.datasource.DataSourceProvider
import com.telrivio.unsplashed.datasource.LoadingThread
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.net.URI

/** Runs the main looper, as the app's results arrive there from io threads, until done() holds. */
fun idleUntil(done: () -> Boolean) {
    // Gives up after 10 s; the final check then fails with "timed out".
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives background threads time to post their results.
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}

/** Points the database stand-in at a new file holding json. */
fun useDatabase(json: String) {
    // A new temporary file, deleted at exit, gives a new path each call, so the database is read
    // afresh even for the same json.
    val file = File.createTempFile("database", ".json").apply { deleteOnExit() }
    file.writeText(json)
    System.setProperty("firebase.data", file.path)
}

/** Fills the data source through the app's own loader from a database of these ids. */
fun loadWallpapers(vararg ids: String) {
    // Node keys equal ids: ids a, b give {"wallpapers": {"a": {"id": "a"}, "b": {"id": "b"}}}.
    useDatabase("""{"wallpapers": {${ids.joinToString { "\"$it\": {\"id\": \"$it\"}" }}}}""")
    LoadingThread.getInstance().load().toBlocking().first()
}

/** The priority of a wallpaper in the database, read by a transaction that aborts. */
fun priorityOf(id: String): Any? {
    var priority: Any? = null
    Firebase(DataSourceProvider.getInstance().firebaseUrl).child(id).runTransaction(object : Transaction.Handler {
        // Aborting stores nothing; priority can be returned at once because the Firebase class
        // shown runs the handler before runTransaction returns.
        override fun doTransaction(data: MutableData) = Transaction.abort().also { priority = data.priority }
        override fun onComplete(error: FirebaseError?, committed: Boolean, snapshot: DataSnapshot?) {}
    })
    return priority
}

/**
 * The image server at the `unsplashed.images` address: serves the test PNG for the ids in `images`, and
 * for those in `cutOff` drops the connection partway through it.
 */
class ImageServer : AutoCloseable {
    val images = mutableSetOf<String>()
    val cutOff = mutableSetOf<String>()
    var requests = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(System.getProperty("unsplashed.images")).port), 0)

    init {
        val png = javaClass.getResourceAsStream("/wallpaper.png")!!.readBytes()
        server.createContext("/") { exchange ->
            requests++
            val id = exchange.requestURI.path.removePrefix("/")
            if (id in cutOff) {
                // Length 0 means an unknown length; after half the image the throw makes the
                // server drop the connection.
                exchange.sendResponseHeaders(200, 0)
                exchange.responseBody.apply { write(png, 0, png.size / 2); flush() }
                throw IllegalStateException("cut off")
            }
            val found = id in images
            // A 404 sends -1, meaning no body.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) png.size.toLong() else -1)
            if (found) exchange.responseBody.write(png)
            exchange.close()
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
