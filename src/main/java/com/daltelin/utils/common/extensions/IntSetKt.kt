/*
 * Converts an IntArray to a Set of Int, dropping any duplicates.
 */
@file:JvmName("IntSetKt")

package com.daltelin.utils.common.extensions

fun IntArray.toSetFromJava(): Set<Int> = this.toSet()
