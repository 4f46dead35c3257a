/* Stand-in for the realtime database's node data inside a transaction (see Firebase.java). */
package com.firebase.client;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class MutableData {
    final ObjectNode node;

    MutableData(ObjectNode node) {
        this.node = node;
    }

    /** A number priority as a Double, a string as a String, none as null. */
    public Object getPriority() {
        JsonNode priority = node.get(".priority");
        if (priority == null || priority.isNull()) {
            return null;
        }
        return priority.isNumber() ? (Object) priority.asDouble() : priority.asText();
    }

    public void setPriority(Object priority) {
        // Any value is stored as the priority here, unlike the real client, which rejects
        // priorities that are not a string, a number or null.
        node.set(".priority", Firebase.MAPPER.valueToTree(priority));
    }
}
