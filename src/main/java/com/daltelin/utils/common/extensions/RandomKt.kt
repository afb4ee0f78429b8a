@file:JvmName("RandomKt")

package com.daltelin.utils.common.extensions

import java.util.Random

/** Produce a random number in range (lower : higher) inclusively. **/
fun randomInRange(lower: Int, higher: Int) = Random().nextInt((higher - lower) + 1) + lower

/**
 * Distinct non-negative pairs give distinct results, and order matters: (2,1) gives 7 while (1,2)
 * gives 5.
 */
fun combineValues(valuea: Int, valueb: Int): Int {
    /** We need both values to be positive. **/
    val A = if (valuea < 0) 0 else valuea
    val B = if (valueb < 0) 0 else valueb

    /** Combine both the values to produce one unique value. **/
    return if (A >= B) A * A + A + B else A + B * B
}
