package com.daltelin.cache

/**
 * LIKE pattern matching an id stored inside a comma-delimited set
 */
internal fun idPattern(id: Int) = "%,$id,%"
