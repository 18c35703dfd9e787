// Backend stand-in: the gateway's population (hierarchy trees and nodes, api/Population/...) and the
// forms of api/Data (GetFormConfig, GetFormValues) over the tenant's "population" and "forms".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * "population": {"trees": [{"idTree", "name"}], "nodes": [{"id", "idTree", "parentId", "name",
 * "description", "picture", "type", "token", "uniqueId", "record": {...}}]}: each node is a person
 * (type 14) or a group of the tree; "record" is the person's payee record, which the form -2 shows.
 * "forms": [{"itemId", "groupType", "name", "fields"}] and "formValues": [{"formId", "itemId", "values"}];
 * fields and values travel as JSON text, as the app reads them.
 */
final class Population {
    static final int PAYEE_FORM = -2;

    private static final Gson GSON = new Gson();

    private Population() {
    }

    static BackendState.Reply securityTrees(JsonObject gateway) {
        JsonArray trees = new JsonArray();
        for (JsonElement element : Json.array(Json.object(gateway, "population"), "trees")) {
            JsonObject tree = new JsonObject();
            tree.addProperty("idTree", Json.integer(element.getAsJsonObject(), "idTree", 0));
            tree.addProperty("name", Json.string(element.getAsJsonObject(), "name"));
            trees.add(tree);
        }
        return BackendState.Reply.json(200, trees);
    }

    /** The persons of a tree whose name holds the search text, one page (pages count from 1) and the total. */
    static BackendState.Reply hierarchyPage(JsonObject gateway, String treeId, String searchPattern, String page, String pageSize) {
        String search = searchPattern == null ? "" : searchPattern.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject node : nodes(gateway, treeId)) {
            if (Json.integer(node, "type", 0) == 14 && Json.string(node, "name").toLowerCase(Locale.ROOT).contains(search)) {
                matches.add(node);
            }
        }
        int size = parse(pageSize, 100);
        int number = Math.max(1, parse(page, 1));
        JsonArray records = new JsonArray();
        for (JsonObject node : Json.slice(matches, (long) (number - 1) * size, size)) {
            records.add(entry(gateway, node, 0));
        }
        JsonObject answer = new JsonObject();
        answer.add("records", records);
        answer.addProperty("totalCount", matches.size());
        return BackendState.Reply.json(200, answer);
    }

    /**
     * Below a node (or the tree's roots without one): with "levels", a SecurePopulationNodeResponse
     * (the node with that many levels of children and its parent); without, the list of nodes with
     * all their children.
     */
    static BackendState.Reply children(JsonObject gateway, String treeId, String parentId, String levels, String includeParent) {
        List<JsonObject> nodes = nodes(gateway, treeId);
        if (levels == null) {
            JsonArray list = new JsonArray();
            for (JsonObject node : nodes) {
                if (parentId == null ? Json.string(node, "parentId").isEmpty() : Json.string(node, "parentId").equals(parentId)) {
                    list.add(entry(gateway, node, Integer.MAX_VALUE));
                }
            }
            return BackendState.Reply.json(200, list);
        }
        JsonObject node = find(nodes, parentId);
        if (node == null) {
            return BackendState.Reply.text(404, "No such node: " + parentId);
        }
        int depth = parse(levels, 1);
        JsonArray tree = new JsonArray();
        if ("false".equalsIgnoreCase(includeParent)) {
            for (JsonObject child : nodes) {
                if (Json.string(child, "parentId").equals(Json.string(node, "id"))) {
                    tree.add(entry(gateway, child, depth - 1));
                }
            }
        } else {
            tree.add(entry(gateway, node, depth));
        }
        JsonObject answer = new JsonObject();
        answer.add("organizationTree", tree);
        JsonObject parent = find(nodes, Json.string(node, "parentId"));
        if (parent != null) {
            answer.add("parent", entry(gateway, parent, 0));
        }
        return BackendState.Reply.json(200, answer);
    }

    /** The forms of an item and group type, as a FormConfigResponse. */
    static BackendState.Reply formConfig(JsonObject gateway, String itemId, String groupType) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : Json.array(gateway, "forms")) {
            JsonObject form = element.getAsJsonObject();
            if (Json.string(form, "itemId").equals(itemId)
                    && (groupType == null || !form.has("groupType") || Json.string(form, "groupType").equals(groupType))) {
                JsonObject config = new JsonObject();
                config.addProperty("name", Json.string(form, "name"));
                config.addProperty("fields", text(form.get("fields")));
                answer.add(config);
            }
        }
        return BackendState.Reply.json(200, answer);
    }

    /**
     * The values of a form for an item, as a FormValuesResponse. The payee form (-2) shows the
     * person's record; it needs the person's security token (as the node carries it).
     */
    static BackendState.Reply formValues(JsonObject gateway, String itemId, String formId, String securityToken) {
        JsonArray answer = new JsonArray();
        if (String.valueOf(PAYEE_FORM).equals(formId)) {
            JsonObject node = null;
            for (JsonElement element : Json.array(Json.object(gateway, "population"), "nodes")) {
                if (Json.string(element.getAsJsonObject(), "id").equals(itemId)) {
                    node = element.getAsJsonObject();
                }
            }
            if (node == null) {
                return BackendState.Reply.text(404, "No such person: " + itemId);
            }
            if (!Json.string(node, "token").isEmpty() && !Json.string(node, "token").equals(securityToken)) {
                return BackendState.Reply.text(403, "The security token does not open this person's record.");
            }
            JsonArray rows = new JsonArray();
            rows.add(Json.object(node, "record"));
            JsonObject value = new JsonObject();
            value.addProperty("value", GSON.toJson(rows));
            answer.add(value);
            return BackendState.Reply.json(200, answer);
        }
        for (JsonElement element : Json.array(gateway, "formValues")) {
            JsonObject values = element.getAsJsonObject();
            if (Json.string(values, "formId").equals(formId)
                    && (!values.has("itemId") || Json.string(values, "itemId").equals(itemId))) {
                JsonObject value = new JsonObject();
                value.addProperty("value", text(values.get("values")));
                answer.add(value);
            }
        }
        return BackendState.Reply.json(200, answer);
    }

    static BackendState.Reply privacyPolicy(JsonObject gateway) {
        JsonObject answer = new JsonObject();
        answer.addProperty("content", Json.string(gateway, "privacyPolicy"));
        return BackendState.Reply.json(200, answer);
    }

    /** The node with the given id, or null. */
    static JsonObject node(JsonObject gateway, String id) {
        return Json.find(Json.array(Json.object(gateway, "population"), "nodes"), "id", id);
    }

    /** A node as a PopulationNodeEntry, with its children down to the given depth. */
    private static JsonObject entry(JsonObject gateway, JsonObject node, int depth) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", Json.integer(node, "id", 0));
        entry.addProperty("name", Json.string(node, "name"));
        entry.addProperty("description", Json.string(node, "description"));
        entry.addProperty("picture", Json.string(node, "picture"));
        entry.addProperty("type", Json.integer(node, "type", 0));
        entry.addProperty("token", Json.string(node, "token"));
        entry.addProperty("uniqueId", Json.integer(node, "uniqueId", Json.integer(node, "id", 0)));
        JsonArray children = new JsonArray();
        if (depth > 0) {
            for (JsonObject child : nodes(gateway, Json.string(node, "idTree"))) {
                if (Json.string(child, "parentId").equals(Json.string(node, "id"))) {
                    children.add(entry(gateway, child, depth == Integer.MAX_VALUE ? depth : depth - 1));
                }
            }
        }
        entry.add("children", children);
        return entry;
    }

    private static List<JsonObject> nodes(JsonObject gateway, String treeId) {
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonElement element : Json.array(Json.object(gateway, "population"), "nodes")) {
            if (treeId == null || Json.string(element.getAsJsonObject(), "idTree").equals(treeId)) {
                nodes.add(element.getAsJsonObject());
            }
        }
        return nodes;
    }

    private static JsonObject find(List<JsonObject> nodes, String id) {
        for (JsonObject node : nodes) {
            if (Json.string(node, "id").equals(id)) {
                return node;
            }
        }
        return null;
    }

    private static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : GSON.toJson(value);
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
