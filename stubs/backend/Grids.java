// Backend stand-in: the gateway's grids (api/Data/GetDatabaseTablesValueWithPaging) over the tenant's
// "grids" of the data file: filters, search, sorting and paging applied to the grid's records.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A grid of the data file: {@code "grids": {"-159": {"properties": {"-905": "id_owner", ...},
 * "records": [{...}, ...]}}}; "properties" names the columns that query filters give by field id.
 * The body is a TableValuesParameters; the answer a GridDataResponse whose records hold every value
 * as text. Filters: the older grid filters (JSON text of GridFilterElement {field, value, type,
 * operator "4" equals or "In"}: values of one field are alternatives, fields all apply; or of
 * DashboardGridFilterElement {columnName, value, dataType, operator 2}: the elements are
 * alternatives) or a QueryFilter (operation {property, predicateOperator 4 equals or 1 any of the
 * values, values} or block {logicalOperator 1 AND / 2 OR, filterGroup}).
 */
final class Grids {
    private Grids() {
    }

    static BackendState.Reply tableValues(JsonObject gateway, String body) {
        JsonObject parameters = Json.body(body);
        if (parameters == null || !parameters.has("idGrid")) {
            return BackendState.Reply.text(400, "No grid given.");
        }
        String gridId = Json.string(parameters, "idGrid");
        JsonObject grid = Json.object(Json.object(gateway, "grids"), gridId);
        if (!Json.object(gateway, "grids").has(gridId)) {
            return BackendState.Reply.text(404, "No such grid: " + gridId);
        }
        Map<String, String> properties = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : Json.object(grid, "properties").entrySet()) {
            properties.put(entry.getKey(), entry.getValue().getAsString());
        }
        Predicate<Map<String, String>> filter;
        try {
            filter = gridFilter(Json.string(parameters, "gridFilters"))
                    .and(queryFilter(Json.object(parameters, "queryFilter"), properties))
                    .and(search(Json.string(parameters, "searchPattern")));
        } catch (IllegalArgumentException e) {
            return BackendState.Reply.text(400, e.getMessage());
        }
        List<Map<String, String>> records = new ArrayList<>();
        for (JsonElement element : Json.array(grid, "records")) {
            Map<String, String> record = asText(element.getAsJsonObject());
            if (filter.test(record)) {
                records.add(record);
            }
        }
        String sortColumn = Json.string(parameters, "sortColumn");
        if (!sortColumn.isEmpty()) {
            Comparator<Map<String, String>> order = Comparator.comparing(record -> record.getOrDefault(sortColumn, ""), Grids::compareValues);
            records.sort(Json.bool(parameters, "sortDescending") ? order.reversed() : order);
        }
        long pageIndex = Math.max(0, Json.integer(parameters, "pageIndex", 0));
        long pageSize = Json.integer(parameters, "pageSize", Integer.MAX_VALUE);
        JsonArray page = new JsonArray();
        for (Map<String, String> record : Json.slice(records, pageIndex * pageSize, pageSize)) {
            JsonObject row = new JsonObject();
            record.forEach(row::addProperty);
            page.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("records", page);
        return BackendState.Reply.json(200, answer);
    }

    /** The record's values as text; nulls are left out. */
    private static Map<String, String> asText(JsonObject record) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                values.put(entry.getKey(), entry.getValue().isJsonPrimitive()
                        ? entry.getValue().getAsString() : entry.getValue().toString());
            }
        }
        return values;
    }

    private static Predicate<Map<String, String>> gridFilter(String text) {
        if (text.isEmpty()) {
            return record -> true;
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("The grid filters are not valid JSON.");
        }
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            return record -> true;
        }
        Map<String, Set<String>> byField = new LinkedHashMap<>();
        List<Predicate<Map<String, String>>> alternatives = new ArrayList<>();
        for (JsonElement element : parsed.getAsJsonArray()) {
            JsonObject filter = element.getAsJsonObject();
            String value = Json.string(filter, "value");
            if (filter.has("columnName")) {
                String column = Json.string(filter, "columnName");
                if (Json.integer(filter, "operator", 2) != 2) {
                    throw new IllegalArgumentException("Unsupported filter operator: " + Json.string(filter, "operator"));
                }
                alternatives.add(record -> sameValue(record.get(column), value));
            } else {
                String operator = Json.string(filter, "operator");
                if (!operator.equals("4") && !operator.equalsIgnoreCase("In")) {
                    throw new IllegalArgumentException("Unsupported filter operator: " + operator);
                }
                byField.computeIfAbsent(Json.string(filter, "field"), key -> new LinkedHashSet<>()).add(value);
            }
        }
        Predicate<Map<String, String>> all = record -> true;
        for (Map.Entry<String, Set<String>> field : byField.entrySet()) {
            all = all.and(record -> anyValue(record.get(field.getKey()), field.getValue()));
        }
        if (!alternatives.isEmpty()) {
            all = all.and(alternatives.stream().reduce(record -> false, Predicate::or));
        }
        return all;
    }

    private static Predicate<Map<String, String>> queryFilter(JsonObject filter, Map<String, String> properties) {
        if (filter.has("operation") && filter.get("operation").isJsonObject()) {
            JsonObject operation = filter.getAsJsonObject("operation");
            String property = Json.string(operation, "property");
            String column = properties.getOrDefault(property, property);
            Set<String> values = new LinkedHashSet<>();
            for (JsonElement value : Json.array(operation, "values")) {
                values.add(Json.string(value.getAsJsonObject(), "value"));
            }
            int operator = Json.integer(operation, "predicateOperator", 4);
            if (operator == 4) {
                String first = values.isEmpty() ? "" : values.iterator().next();
                return record -> sameValue(record.get(column), first);
            }
            if (operator == 1) {
                return record -> anyValue(record.get(column), values);
            }
            throw new IllegalArgumentException("Unsupported predicate operator: " + operator);
        }
        if (filter.has("block") && filter.get("block").isJsonObject()) {
            JsonObject block = filter.getAsJsonObject("block");
            boolean or = Json.integer(block, "logicalOperator", 1) == 2;
            Predicate<Map<String, String>> combined = record -> !or;
            for (JsonElement member : Json.array(block, "filterGroup")) {
                Predicate<Map<String, String>> part = queryFilter(member.getAsJsonObject(), properties);
                combined = or ? combined.or(part) : combined.and(part);
            }
            return Json.array(block, "filterGroup").size() == 0 ? record -> true : combined;
        }
        return record -> true;
    }

    /** The records that hold the search text in one of their values (no text: all). */
    private static Predicate<Map<String, String>> search(String pattern) {
        String text = pattern.trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return record -> true;
        }
        return record -> record.values().stream().anyMatch(value -> value.toLowerCase(Locale.ROOT).contains(text));
    }

    private static boolean anyValue(String actual, Set<String> values) {
        for (String value : values) {
            if (sameValue(actual, value)) {
                return true;
            }
        }
        return false;
    }

    /** Equal as numbers when both are numbers, otherwise as text ignoring case. */
    private static boolean sameValue(String actual, String expected) {
        if (actual == null) {
            return false;
        }
        try {
            return Double.parseDouble(actual) == Double.parseDouble(expected);
        } catch (NumberFormatException e) {
            return actual.equalsIgnoreCase(expected);
        }
    }

    private static int compareValues(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareToIgnoreCase(b);
        }
    }
}
