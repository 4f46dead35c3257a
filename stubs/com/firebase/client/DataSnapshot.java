/* Stand-in for the realtime database's read-only view of one node (see Firebase.java). */
package com.firebase.client;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonNode node;

    DataSnapshot(String key, JsonNode node) {
        this.key = key;
        this.node = node;
    }

    /** Children in the database's order: no priority first, then numbers, then strings; ties by key. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null) {
            for (Map.Entry<String, JsonNode> entry : node.properties()) {
                if (!entry.getKey().startsWith(".")) {
                    children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
                }
            }
        }
        children.sort(DataSnapshot::compare);
        return children;
    }

    private JsonNode priority() {
        JsonNode priority = node == null ? null : node.get(".priority");
        return priority == null || priority.isNull() ? null : priority;
    }

    private static int rank(JsonNode priority) {
        return priority == null ? 0 : priority.isNumber() ? 1 : 2;
    }

    private static int compare(DataSnapshot a, DataSnapshot b) {
        JsonNode pa = a.priority();
        JsonNode pb = b.priority();
        int order = Integer.compare(rank(pa), rank(pb));
        if (order == 0 && pa != null) {
            order = pa.isNumber() ? Double.compare(pa.asDouble(), pb.asDouble()) : pa.asText().compareTo(pb.asText());
        }
        // Ties compare keys as plain strings; the Firebase client puts keys that parse as 32-bit
        // integers first, in numeric order.
        return order != 0 ? order : a.key.compareTo(b.key);
    }

    /** Maps the node onto valueType; null when the node does not exist. */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : Firebase.MAPPER.convertValue(node, valueType);
    }
}
