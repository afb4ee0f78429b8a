@file:JvmName("SetsKt")

package com.daltelin.utils.common.extensions

/**
 * Null on an empty set.
 */
fun <Type> Set<Type>.firstItem() = firstOrNull()

/**
 * Execute the given block in chunks until all items are processed
 */
fun <T> Set<T>.iterativeExecution(chunkSize: Int, execution: (Set<T>) -> Unit) {
    // With size 10 and chunk 4, the loop runs i = 0 to 2 and gives chunks of 4, 4 and 2.
    val iterations = size.div(chunkSize)

    for (i in 0..iterations) {
        val fromIndex = i * chunkSize
        val tillIndex = minOf(fromIndex + chunkSize, size)
        // When size divides evenly, the last pass is empty and is skipped here.
        if (fromIndex != tillIndex) {
            execution(this.toList().subList(fromIndex, tillIndex).toSet())
        }
    }
}
