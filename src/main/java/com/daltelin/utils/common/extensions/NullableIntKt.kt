/*
 * Maps a null Int to zero, leaving any other value unchanged.
 */
package com.daltelin.utils.common.extensions

fun Int?.toIntOrZero(): Int = this ?: 0
