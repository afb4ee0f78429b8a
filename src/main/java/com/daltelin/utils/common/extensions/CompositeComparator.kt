/*
 * Sorts by comparators in turn, the first nonzero result winning; ties everywhere give 0.
 */
package com.daltelin.utils.common.extensions

class CompositeComparator<T>(private val comparators: List<Comparator<T>>): Comparator<T> {

    override fun compare(o1: T?, o2: T?): Int {
        comparators.forEach {
            val result = it.compare(o1, o2)

            if (result != 0) {
                return result
            }
        }

        return 0
    }
}
