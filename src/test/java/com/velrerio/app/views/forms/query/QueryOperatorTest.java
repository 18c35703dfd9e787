/*
 * Checks the form query rules by parsing JSON with the Gson that QueryModelDeserializer exposes
 * and evaluating the result over one fixed field map. compare builds a two-operand node whose
 * operands are field names or literals; the tests cover comparisons, list matching, AND/OR
 * combinations and morphisms that rewrite a value before it is used.
 */
package com.velrerio.app.views.forms.query;

import static org.junit.Assert.assertEquals;

import app.util.caseless.CaseInsensitiveMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The rules of the form queries (visibility of form fields), read from their JSON as the form parser reads them. */
public class QueryOperatorTest {
    /**
     * Shared by every case; evaluate wraps it in a CaseInsensitiveMap, so "bonus" and "BONUS" both
     * reach the key "Bonus".
     */
    private static final Map<String, Object> VALUES = new HashMap<>();

    static {
        VALUES.put("Bonus", 10.0);
        VALUES.put("region", "North");
        VALUES.put("notes", "<p>Paid <b>quarterly</b>, in full.</p>");
        VALUES.put("empty", "");
    }

    /**
     * Returns whatever the root node yields: a Boolean for a comparison, or a number, string or
     * list for a lone value with morphisms.
     */
    private static Object evaluate(String json) {
        QueryElement<?> query = QueryModelDeserializer.Companion.getGson().fromJson(json, QueryElement.class);
        return query.evaluate(new CaseInsensitiveMap(VALUES));
    }

    /**
     * Operands are pasted in as raw JSON, so string operands carry their own quotes:
     * compare("EQUAL", "\"region\"", "9") gives an EQUAL node over {"value": "region"} and
     * {"value": 9}.
     */
    private static String compare(String operator, String left, String right) {
        return "{\"operator\": \"" + operator + "\", \"value\": [{\"value\": " + left + "}, {\"value\": " + right + "}]}";
    }

    @Test
    public void comparisonsReadFieldsCaseInsensitivelyAndCompareNumbersAsNumbers() {
        // Bonus is 10.0, so 10 > 9 holds, 10 < 9 fails, and both inclusive bounds at 10 hold.
        assertEquals(true, evaluate(compare("GREATER_THAN", "\"bonus\"", "9")));
        assertEquals(false, evaluate(compare("LOWER_THAN", "\"BONUS\"", "9")));
        assertEquals(true, evaluate(compare("LOWER_THAN_EQUAL", "\"bonus\"", "10")));
        assertEquals(true, evaluate(compare("GREATER_THAN_EQUAL", "\"bonus\"", "10")));
        assertEquals(true, evaluate(compare("EQUAL", "\"Region\"", "\"North\"")));
        assertEquals(true, evaluate(compare("NOT_EQUAL", "\"region\"", "\"South\"")));
        // A name that is no field is taken as it stands.
        assertEquals(true, evaluate(compare("EQUAL", "\"South\"", "\"South\"")));
    }

    @Test
    public void listOperatorsAndCombinations() {
        assertEquals(true, evaluate(compare("MATCH_ANY", "\"region\"", "[\"South\", \"North\"]")));
        assertEquals(false, evaluate(compare("MATCH_NONE", "\"region\"", "[\"South\", \"North\"]")));
        assertEquals(true, evaluate(compare("MATCH_NONE", "\"region\"", "\"South\"")));
        String yes = compare("EQUAL", "\"region\"", "\"North\"");
        String no = compare("EQUAL", "\"region\"", "\"South\"");
        assertEquals(false, evaluate("{\"operator\": \"AND\", \"value\": [" + yes + ", " + no + "]}"));
        // ADD with one false operand gives false, whereas the unknown operator below gives true.
        assertEquals(false, evaluate("{\"operator\": \"ADD\", \"value\": [" + yes + ", " + no + "]}"));
        assertEquals(true, evaluate("{\"operator\": \"OR\", \"value\": [" + no + ", " + yes + "]}"));
        assertEquals(true, evaluate("{\"operator\": \"AND\", \"value\": [" + yes + ", " + yes + "]}"));
        // An operator the app does not know lets the field show.
        assertEquals(true, evaluate(compare("SOUNDS_LIKE", "\"region\"", "\"South\"")));
    }

    @Test
    public void morphismsTransformTheValuesBeforeTheyAreCompared() {
        // region holds "North", five characters, so LENGTH yields 5; the last case compares that 5
        // with 4.
        assertEquals(5.0, ((Number) evaluate("{\"value\": \"region\", \"morphisms\": [\"LENGTH\"]}")).doubleValue(), 0);
        assertEquals("Paid quarterly, in full.", evaluate("{\"value\": \"notes\", \"morphisms\": [\"STRIP_TAGS\"]}"));
        // Morphisms run in list order: tags are stripped first, then WORDS splits the text and
        // drops the comma and full stop.
        assertEquals(Arrays.asList("Paid", "quarterly", "in", "full"),
                evaluate("{\"value\": \"notes\", \"morphisms\": [\"STRIP_TAGS\", \"WORDS\"]}"));
        assertEquals(true, evaluate("{\"value\": \"empty\", \"morphisms\": [\"EMPTY\"]}"));
        assertEquals(false, evaluate("{\"value\": \"empty\", \"morphisms\": [\"NOT_EMPTY\"]}"));
        assertEquals(true, evaluate("{\"operator\": \"GREATER_THAN\", \"value\": [{\"value\": \"region\", \"morphisms\": [\"LENGTH\"]}, {\"value\": 4}]}"));
    }
}
