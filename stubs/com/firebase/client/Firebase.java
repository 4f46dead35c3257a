/*
 * Stand-in for the realtime database client and its server, which are not served here. The whole
 * database is one JSON tree in memory, shared by every Firebase object. It is read on first use
 * from the file that the system property "firebase.data" names, in the database's JSON export
 * format (a node's priority under ".priority"); with no property the database is empty, and when
 * the property names another file, that file's database replaces it.
 */
package com.firebase.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.net.URI;

public class Firebase {
    static final ObjectMapper MAPPER = new ObjectMapper();
    private static ObjectNode database;
    private static String databaseFile;

    private final String[] path;

    public Firebase(String url) {
        this(URI.create(url).getPath().replaceAll("^/+|/+$", "").split("/+"));
    }

    private Firebase(String[] path) {
        this.path = path.length == 1 && path[0].isEmpty() ? new String[0] : path;
    }

    public Firebase child(String key) {
        String[] childPath = java.util.Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new Firebase(childPath);
    }

    private String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    /** The database, read again when the property names another file; throws when unreadable. */
    private static ObjectNode database() throws Exception {
        String file = System.getProperty("firebase.data");
        if (database == null || !java.util.Objects.equals(file, databaseFile)) {
            database = file == null ? MAPPER.createObjectNode() : (ObjectNode) MAPPER.readTree(new File(file));
            databaseFile = file;
        }
        return database;
    }

    private JsonNode node(ObjectNode root) {
        JsonNode node = root;
        for (String key : path) {
            node = node == null ? null : node.get(key);
        }
        return node;
    }

    /** Puts data at this node; a location without a value keeps no priority, so nothing is stored there. */
    private void store(ObjectNode root, ObjectNode data) {
        if (data.size() == (data.has(".priority") ? 1 : 0)) {
            JsonNode parent = new Firebase(java.util.Arrays.copyOf(path, path.length - 1)).node(root);
            if (parent instanceof ObjectNode) {
                ((ObjectNode) parent).remove(getKey());
            }
            return;
        }
        ObjectNode parent = root;
        for (int i = 0; i < path.length - 1; i++) {
            parent = parent.get(path[i]) instanceof ObjectNode ? (ObjectNode) parent.get(path[i]) : parent.putObject(path[i]);
        }
        parent.set(path[path.length - 1], data);
    }

    /**
     * Calls the listener at once on the calling thread; the Firebase Android client calls it
     * later, on the main thread.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (Firebase.class) {
            try {
                snapshot = new DataSnapshot(getKey(), node(database()));
            } catch (Exception e) {
                listener.onCancelled(new FirebaseError(e.toString()));
                return;
            }
        }
        listener.onDataChange(snapshot);
    }

    /** Runs the handler on this node's data and stores what it returns with success. */
    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result;
        DataSnapshot snapshot;
        synchronized (Firebase.class) {
            ObjectNode root;
            try {
                root = database();
            } catch (Exception e) {
                handler.onComplete(new FirebaseError(e.toString()), false, null);
                return;
            }
            JsonNode current = node(root);
            // Calls doTransaction once, with a copy of the stored object or an empty object for a
            // missing or non-object node; the Firebase client may call it again and first passes
            // cached data that can be null.
            result = handler.doTransaction(new MutableData(
                    current instanceof ObjectNode ? current.deepCopy() : MAPPER.createObjectNode()));
            if (result.success) {
                store(root, result.data.node);
            }
            snapshot = new DataSnapshot(getKey(), node(root));
        }
        handler.onComplete(null, result.success, snapshot);
    }
}
