/*
 * Joins a list's ints with plain commas, keeping order and duplicates.
 */
package com.daltelin.cache

internal class IntListFormatter {

    fun format(ints: List<Int>): String =
            if (ints.isEmpty()) {
                ""
            } else {
                ints.joinToString(",")
            }

}
