// Backend stand-in: the gateway's notifications and documents (api/Notification/...) and document
// files (DownloadDocument, api/File/ExportDocument) over the user's "notifications" and "documents"
// and the tenant's "files".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Per user: "notifications": [{"id", "subject", "body", "isRead", "recieveDate"}] and "documents":
 * [{"id", "title", "definition", "beginDate", "isRead" (0/1), "document": {NotificationFile}}]; the
 * tenant's "files": [{"idFile", "fileName", "contentType", "text" or "base64"}]. Pages count from 1.
 * Validation statuses: -2 action needed, -3 approved, -4 rejected.
 */
final class Notifications {
    static final int ACTION_NEEDED = -2;
    static final int APPROVED = -3;
    static final int REJECTED = -4;

    private Notifications() {
    }

    /** The unread notifications and documents, as a UserUnreadNotificationCountResponse. */
    static BackendState.Reply unreadCount(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", unreadNotifications(user) + unreadDocuments(user));
        return BackendState.Reply.json(200, answer);
    }

    /** The unread counts by kind (1 notifications, 2 documents), as a NotificationCountBundleResponse. */
    static BackendState.Reply countBundle(JsonObject user) {
        JsonArray answer = new JsonArray();
        answer.add(bundle(1, unreadNotifications(user)));
        answer.add(bundle(2, unreadDocuments(user)));
        return BackendState.Reply.json(200, answer);
    }

    /** A page of the user's notifications, newest first (only the unread ones when asked). */
    static BackendState.Reply notifications(JsonObject user, boolean onlyUnread, String pageNum, String pageSize) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : Json.array(user, "notifications")) {
            if (!onlyUnread || !Json.bool(element.getAsJsonObject(), "isRead")) {
                items.add(element.getAsJsonObject());
            }
        }
        items.sort((a, b) -> Json.string(b, "recieveDate").compareTo(Json.string(a, "recieveDate")));
        return page(items, pageNum, pageSize);
    }

    /** A page of the user's documents, newest first, those whose title holds the name when one is given. */
    static BackendState.Reply documents(JsonObject user, String documentName, String pageNum, String pageSize) {
        String name = documentName == null ? "" : documentName.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : Json.array(user, "documents")) {
            if (Json.string(element.getAsJsonObject(), "title").toLowerCase(Locale.ROOT).contains(name)) {
                items.add(element.getAsJsonObject());
            }
        }
        items.sort((a, b) -> Json.string(b, "beginDate").compareTo(Json.string(a, "beginDate")));
        return page(items, pageNum, pageSize);
    }

    /** UpdateNotificationStatusParams {notificationIds, isRead} or UpdateNotificationQueueItem {notificationQueueIds, isRead}. */
    static BackendState.Reply setRead(JsonObject user, String body, String idsKey) {
        JsonObject params = Json.body(body);
        if (params == null || !params.has(idsKey)) {
            return BackendState.Reply.text(400, "No notifications given.");
        }
        Set<Integer> ids = Json.integers(Json.array(params, idsKey));
        boolean read = Json.bool(params, "isRead");
        int changed = 0;
        for (JsonElement element : Json.array(user, "notifications")) {
            JsonObject notification = element.getAsJsonObject();
            if (ids.contains(Json.integer(notification, "id", 0))) {
                notification.addProperty("isRead", read);
                changed++;
            }
        }
        return changed == 0 ? BackendState.Reply.text(404, "No such notification.") : success();
    }

    /** DeleteNotificationsParams {notificationIds} or DeleteNotificationQueueItem {notificationQueueIds, deleteIfRead}. */
    static BackendState.Reply delete(JsonObject user, String body, String idsKey) {
        JsonObject params = Json.body(body);
        if (params == null || !params.has(idsKey)) {
            return BackendState.Reply.text(400, "No notifications given.");
        }
        Set<Integer> ids = Json.integers(Json.array(params, idsKey));
        // deleteIfRead false keeps the read ones of the given notifications
        boolean keepRead = params.has("deleteIfRead") && !Json.bool(params, "deleteIfRead");
        int found = 0;
        for (Iterator<JsonElement> it = Json.array(user, "notifications").iterator(); it.hasNext(); ) {
            JsonObject notification = it.next().getAsJsonObject();
            if (ids.contains(Json.integer(notification, "id", 0))) {
                found++;
                if (!(keepRead && Json.bool(notification, "isRead"))) {
                    it.remove();
                }
            }
        }
        return found == 0 ? BackendState.Reply.text(404, "No such notification.") : success();
    }

    /** UpdateDocumentSeenDateParams {notificationId, seenDate}: the document counts as read from now on. */
    static BackendState.Reply markSeen(JsonObject user, String body) {
        JsonObject params = Json.body(body);
        JsonObject document = params == null ? null : document(user, Json.string(params, "notificationId"));
        if (document == null) {
            return BackendState.Reply.text(404, "No such document.");
        }
        document.addProperty("isRead", 1);
        document.addProperty("seenDate", Json.string(params, "seenDate").isEmpty() ? Json.now() : Json.string(params, "seenDate"));
        return success();
    }

    /**
     * ValidateDocumentParams {notificationId, validationStatus, comment} (or the legacy UpdateFileItem):
     * approves (-3) or rejects (-4) a document that waits for it, as far as the document allows. A legacy
     * UpdateFileItem without a validationStatus {notificationId, updateDate, actionDate} marks the document seen.
     */
    static BackendState.Reply validate(JsonObject user, String body) {
        JsonObject params = Json.body(body);
        JsonObject document = params == null ? null : document(user, Json.string(params, "notificationId"));
        if (document == null) {
            return BackendState.Reply.text(404, "No such document.");
        }
        if (!params.has("validationStatus")) {
            document.addProperty("isRead", 1);
            document.addProperty("seenDate", Json.string(params, "actionDate").isEmpty() ? Json.now() : Json.string(params, "actionDate"));
            return success();
        }
        JsonObject file = Json.object(document, "document");
        int status = Json.integer(params, "validationStatus", 0);
        if (Json.integer(file, "idValidationStatus", 0) != ACTION_NEEDED) {
            return BackendState.Reply.text(409, "This document does not wait for a validation.");
        }
        if (!(status == APPROVED && Json.bool(file, "acceptAllowed")) && !(status == REJECTED && Json.bool(file, "rejectAllowed"))) {
            return BackendState.Reply.text(400, "This validation is not allowed for this document.");
        }
        file.addProperty("idValidationStatus", status);
        file.addProperty("acceptAllowed", false);
        file.addProperty("rejectAllowed", false);
        document.add("document", file);
        document.addProperty("comment", Json.string(params, "comment"));
        document.addProperty("validationDate", Json.now());
        document.addProperty("isRead", 1);
        return success();
    }

    /** The file of a document by its file id. */
    static BackendState.Reply download(JsonObject gateway, String idFile) {
        return file(Json.find(Json.array(gateway, "files"), "idFile", idFile), null);
    }

    /** The file of a document by its file name (fileUid) or the document's id, under the asked name. */
    static BackendState.Reply export(JsonObject gateway, JsonObject user, String fileUid, String idDocument, String downloadName) {
        JsonObject file = Json.find(Json.array(gateway, "files"), "fileName", fileUid);
        if (file == null && idDocument != null) {
            JsonObject document = document(user, idDocument);
            file = document == null ? null
                    : Json.find(Json.array(gateway, "files"), "idFile", Json.string(Json.object(document, "document"), "idFile"));
        }
        return file(file, downloadName);
    }

    private static BackendState.Reply file(JsonObject file, String downloadName) {
        if (file == null) {
            return BackendState.Reply.text(404, "No such file.");
        }
        byte[] bytes = file.has("base64") ? Base64.getDecoder().decode(Json.string(file, "base64"))
                : Json.string(file, "text").getBytes(StandardCharsets.UTF_8);
        String type = Json.string(file, "contentType").isEmpty() ? "application/octet-stream" : Json.string(file, "contentType");
        String name = downloadName == null || downloadName.isEmpty() ? Json.string(file, "fileName") : downloadName;
        return BackendState.Reply.bytes(type, bytes).withHeader("Content-Disposition", "attachment; filename=\"" + name + "\"");
    }

    private static JsonObject document(JsonObject user, String id) {
        return Json.find(Json.array(user, "documents"), "id", id);
    }

    private static int unreadNotifications(JsonObject user) {
        int count = 0;
        for (JsonElement element : Json.array(user, "notifications")) {
            count += Json.bool(element.getAsJsonObject(), "isRead") ? 0 : 1;
        }
        return count;
    }

    private static int unreadDocuments(JsonObject user) {
        int count = 0;
        for (JsonElement element : Json.array(user, "documents")) {
            count += Json.bool(element.getAsJsonObject(), "isRead") ? 0 : 1;
        }
        return count;
    }

    private static JsonObject bundle(int id, int count) {
        JsonObject bundle = new JsonObject();
        bundle.addProperty("id", id);
        bundle.addProperty("text", String.valueOf(count));
        return bundle;
    }

    /** {items, lastPage}: the page (from 1) of the items. */
    private static BackendState.Reply page(List<JsonObject> items, String pageNum, String pageSize) {
        int size = parse(pageSize, 20);
        int number = Math.max(1, parse(pageNum, 1));
        JsonArray page = new JsonArray();
        Json.slice(items, (long) (number - 1) * size, size).forEach(item -> page.add(item.deepCopy()));
        JsonObject answer = new JsonObject();
        answer.add("items", page);
        answer.addProperty("lastPage", (long) number * size >= items.size());
        return BackendState.Reply.json(200, answer);
    }

    private static BackendState.Reply success() {
        return BackendState.Reply.json(200, new JsonPrimitive("Success"));
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
