package com.daltelin.utils.common.android

/**Lets callers fetch a value on demand.*/
interface ValueProvider {
    /**
     * Read on demand, so callers get the count at the moment of the call.
     */
    fun getCount(): Int
}
