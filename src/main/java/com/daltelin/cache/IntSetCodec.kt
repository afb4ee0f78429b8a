package com.daltelin.cache

internal class IntSetCodec {

    /**
     * A flattened string ',1,3,4,' is a LIKE friendly way of storing a set of ints
     */
    fun toCsv(ints: Set<Int>): String =
            if (ints.isEmpty()) {
                ""
            } else {
                // {1, 3} gives ",1,3,". The outer commas let idPattern(3) match it while ",13,"
                // does not.
                ints.joinToString(",", prefix = ",", postfix = ",")
            }

    fun parseIntSet(string: String): Set<Int> =
            if (string.isEmpty()) {
                setOf()
            } else {
                // Empty pieces from the outer commas are dropped, and a non-numeric piece throws
                // NumberFormatException.
                string.split(",").filter { it.isNotEmpty() }.mapTo(HashSet()) { it.toInt() }
            }


    /**
     * Same LIKE friendly encoding for a set of strings
     */
    fun stringsToCsv(ints: Set<String>): String =
            if (ints.isEmpty()) {
                ""
            } else {
                ints.joinToString(",", prefix = ",", postfix = ",")
            }

}
