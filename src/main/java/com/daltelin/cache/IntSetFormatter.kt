/*
 * Joins a set's ints with plain commas and no edge commas.
 */
package com.daltelin.cache

internal class IntSetFormatter {

    fun format(ints: Set<Int>): String =
            if (ints.isEmpty()) {
                ""
            } else {
                ints.joinToString(",")
            }

}
