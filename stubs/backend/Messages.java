// Backend stand-in: the gateway's conversations (api/Message/...) over the tenant's "messages".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "messages": [{"id_message", "id_payee_sender", "id_payee_recepient", "content", "creation_date",
 * "is_read", "is_edited", "is_removed"}], between payees (the user is its userProperties.idPayee).
 * The other side of a conversation is a person of the population; the SecurityToken that the app
 * sends is that person's node token. Lists are newest first, pages count from 1.
 */
final class Messages {
    private Messages() {
    }

    /** The messages between the user and the payee, within before/after, one page. */
    static BackendState.Reply conversation(JsonObject gateway, int me, String senderId, String before, String after,
            String pageNum, String pageSize, String securityToken) {
        int other;
        try {
            other = Integer.parseInt(senderId);
        } catch (RuntimeException e) {
            return BackendState.Reply.text(400, "No sender given.");
        }
        BackendState.Reply refused = checkToken(gateway, other, securityToken);
        if (refused != null) {
            return refused;
        }
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : between(gateway, me, other, Json.queryDate(before), Json.queryDate(after))) {
            messages.add(message);
            if (Json.integer(message, "id_payee_recepient", 0) == me) {
                message.addProperty("is_read", true);
            }
        }
        return page(messages, pageNum, pageSize);
    }

    /** The newest message of each of the user's conversations. */
    static BackendState.Reply conversations(JsonObject gateway, int me, String before, String after, String pageNum, String pageSize) {
        Map<Integer, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject message : sorted(gateway, Json.queryDate(before), Json.queryDate(after))) {
            int sender = Json.integer(message, "id_payee_sender", 0);
            int recipient = Json.integer(message, "id_payee_recepient", 0);
            if (sender == me || recipient == me) {
                latest.putIfAbsent(sender == me ? recipient : sender, message);
            }
        }
        return page(new ArrayList<>(latest.values()), pageNum, pageSize);
    }

    /** SendMessageBody {content, securityToken}: a new message from the user to the person of the token. */
    static BackendState.Reply send(JsonObject gateway, int me, String body, String headerToken) {
        JsonObject params = Json.body(body);
        String content = params == null ? "" : Json.string(params, "content");
        if (content.trim().isEmpty()) {
            return BackendState.Reply.text(400, "The message is empty.");
        }
        String token = Json.string(params, "securityToken").isEmpty() ? headerToken : Json.string(params, "securityToken");
        JsonObject recipient = token == null ? null : Json.find(Json.array(Json.object(gateway, "population"), "nodes"), "token", token);
        if (recipient == null) {
            return BackendState.Reply.text(403, "The security token names no person.");
        }
        int nextId = 1;
        for (JsonElement element : Json.array(gateway, "messages")) {
            nextId = Math.max(nextId, Json.integer(element.getAsJsonObject(), "id_message", 0) + 1);
        }
        JsonObject message = new JsonObject();
        message.addProperty("id_message", nextId);
        message.addProperty("id_payee_sender", me);
        message.addProperty("id_payee_recepient", Json.integer(recipient, "id", 0));
        message.addProperty("content", content);
        message.addProperty("creation_date", Json.nowUtc());
        message.addProperty("is_read", false);
        message.addProperty("is_edited", false);
        message.addProperty("is_removed", false);
        JsonArray messages = Json.array(gateway, "messages");
        messages.add(message);
        gateway.add("messages", messages);
        return BackendState.Reply.json(200, message);
    }

    /** Marks one of the user's own messages removed (its content goes). */
    static BackendState.Reply delete(JsonObject gateway, int me, String messageId) {
        JsonObject message = own(gateway, me, messageId);
        if (message == null) {
            return BackendState.Reply.text(404, "No such message of yours.");
        }
        message.addProperty("is_removed", true);
        message.addProperty("content", "");
        return BackendState.Reply.json(200, message);
    }

    /** Changes the content of one of the user's own messages. */
    static BackendState.Reply edit(JsonObject gateway, int me, String messageId, String newContent) {
        JsonObject message = own(gateway, me, messageId);
        if (message == null || Json.bool(message, "is_removed")) {
            return BackendState.Reply.text(404, "No such message of yours.");
        }
        if (newContent == null || newContent.trim().isEmpty()) {
            return BackendState.Reply.text(400, "The message is empty.");
        }
        message.addProperty("content", newContent);
        message.addProperty("is_edited", true);
        return BackendState.Reply.json(200, message);
    }

    private static BackendState.Reply checkToken(JsonObject gateway, int payeeId, String securityToken) {
        JsonObject node = Population.node(gateway, String.valueOf(payeeId));
        if (node == null) {
            return BackendState.Reply.text(404, "No such person: " + payeeId);
        }
        if (securityToken != null && !securityToken.isEmpty() && !Json.string(node, "token").equals(securityToken)) {
            return BackendState.Reply.text(403, "The security token does not open this conversation.");
        }
        return null;
    }

    private static JsonObject own(JsonObject gateway, int me, String messageId) {
        JsonObject message = Json.find(Json.array(gateway, "messages"), "id_message", messageId);
        return message != null && Json.integer(message, "id_payee_sender", 0) == me ? message : null;
    }

    private static List<JsonObject> between(JsonObject gateway, int me, int other, Date before, Date after) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : sorted(gateway, before, after)) {
            int sender = Json.integer(message, "id_payee_sender", 0);
            int recipient = Json.integer(message, "id_payee_recepient", 0);
            if ((sender == me && recipient == other) || (sender == other && recipient == me)) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** The messages within the dates, newest first. */
    private static List<JsonObject> sorted(JsonObject gateway, Date before, Date after) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : Json.array(gateway, "messages")) {
            JsonObject message = element.getAsJsonObject();
            Date created = Json.date(Json.string(message, "creation_date"));
            if (created != null && (before == null || created.before(before)) && (after == null || created.after(after))) {
                messages.add(message);
            }
        }
        messages.sort((a, b) -> {
            int byDate = Json.string(b, "creation_date").compareTo(Json.string(a, "creation_date"));
            return byDate != 0 ? byDate : Integer.compare(Json.integer(b, "id_message", 0), Json.integer(a, "id_message", 0));
        });
        return messages;
    }

    private static BackendState.Reply page(List<JsonObject> items, String pageNum, String pageSize) {
        int size = parse(pageSize, 20);
        int number = Math.max(1, parse(pageNum, 1));
        JsonArray page = new JsonArray();
        Json.slice(items, (long) (number - 1) * size, size).forEach(item -> page.add(item.deepCopy()));
        return BackendState.Reply.json(200, page);
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
