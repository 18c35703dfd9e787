// Backend stand-in: the forms of a tenant's objects service (api/forms/...), over the tenant's
// "objects": {"forms", "dataSources"}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * "forms": [{"id", "components": [{"id", "type", "mentionId"}], "extendedProperties"}], the
 * extended properties as JSON (text or object; the answer carries them as text, as the app reads
 * them). "dataSources": [{"formId", "payeeId", "filter": {"period", "dashboard", ...}, "values"}]:
 * the records of a form; a request sees those of the person whose security token it carries and
 * whose filter entries all equal the request's filter values.
 */
final class ObjectForms {
    private static final Gson GSON = new Gson();

    private ObjectForms() {
    }

    /** GET api/forms/{formId}: a FormDetailDto. */
    static BackendState.Reply formDetail(JsonObject objects, String formId) {
        JsonObject form = Json.find(Json.array(objects, "forms"), "id", formId);
        if (form == null) {
            return BackendState.Reply.text(404, "No such form: " + formId);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Json.string(form, "id"));
        answer.add("components", Json.array(form, "components"));
        JsonElement properties = form.get("extendedProperties");
        answer.addProperty("extendedProperties", properties == null || properties.isJsonNull() ? ""
                : properties.isJsonPrimitive() ? properties.getAsString() : GSON.toJson(properties));
        return BackendState.Reply.json(200, answer);
    }

    /**
     * GET api/forms/{formId}/datasources?{filter values}, header SecurityToken: a list of
     * FormDataSourceDto. The token names a node of the tenant's population; without a known token
     * the records stay closed.
     */
    static BackendState.Reply dataSources(JsonObject objects, JsonObject gateway, String formId,
            Map<String, String> filterValues, String securityToken) {
        if (Json.find(Json.array(objects, "forms"), "id", formId) == null) {
            return BackendState.Reply.text(404, "No such form: " + formId);
        }
        JsonObject node = securityToken == null || securityToken.isEmpty() ? null
                : Json.find(Json.array(Json.object(gateway, "population"), "nodes"), "token", securityToken);
        if (node == null) {
            return BackendState.Reply.text(403, "The security token opens no node of the population.");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : Json.array(objects, "dataSources")) {
            JsonObject record = element.getAsJsonObject();
            if (Json.string(record, "formId").equalsIgnoreCase(formId)
                    && Json.string(record, "payeeId").equals(Json.string(node, "id"))
                    && matches(Json.object(record, "filter"), filterValues)) {
                JsonObject source = new JsonObject();
                source.add("values", Json.object(record, "values"));
                answer.add(source);
            }
        }
        return BackendState.Reply.json(200, answer);
    }

    /** Every entry of the record's filter equals the request's value of that name. */
    private static boolean matches(JsonObject filter, Map<String, String> filterValues) {
        for (Map.Entry<String, JsonElement> entry : filter.entrySet()) {
            String wanted = filterValues.get(entry.getKey().toLowerCase(Locale.ROOT));
            if (wanted == null || !wanted.equals(entry.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }
}
