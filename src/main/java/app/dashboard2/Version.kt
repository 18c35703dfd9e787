/*
 * Parses a dotted numeric version, dropping everything after the first hyphen, and compares
 * versions part by part with missing parts counted as zero, so "1.2" equals "1.2.0".
 */
package app.dashboard2

class Version(version: String) : Comparable<Version> {
    private val parts: IntArray

    companion object {

        val NULL_VERSION: Version? = null

        @JvmField val MIN_VERSION = Version("0.0.0")

        @JvmField val MAX_VERSION = Version("9999.999.99")
    }

    init {
        val noQualifier = version.split("\\-".toRegex()).toTypedArray()[0]
        // A non-numeric or empty part, as in "1.x" or "1..2", throws NumberFormatException.
        parts = noQualifier.split("\\.".toRegex()).map { s -> s.toInt() }.toIntArray()
    }

    override fun compareTo(other: Version): Int {
        val length = Math.max(parts.size, other.parts.size)
        for (i in 0 until length) {
            val left = if (i < parts.size) parts[i] else 0
            val right = if (i < other.parts.size) other.parts[i] else 0

            if (left != right) {
                // Parts are compared as numbers, so "1.10" is greater than "1.9" because 10 > 9.
                return if (left < right) -1 else 1
            }
        }
        return 0
    }
}
