/*
 * Gives case-insensitive lookups by lowercasing keys once on construction and lowercasing each
 * queried key.
 */
package app.util.caseless

class CaseInsensitiveMap(values: Map<String, Any?>) : FormValues {
    private val map: Map<String, Any?>

    init {
        // If two keys differ only by case, mapKeys keeps the later entry's value.
        this.map = values.mapKeys { entry -> entry.key.toLowerCase() }
    }

    override fun hasValue(key: String): Boolean {
        return map.containsKey(key.toLowerCase())
    }

    override fun getValue(key: String): Any? {
        return map[key.toLowerCase()]
    }
}
