/*
 * Stadium record: capacity is kept as a String, and the Double coordinates sit beside a
 * hasGeolocation flag.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

data class StadiumDM(
    override var id: Int,
    val name: String,
    val capacity: String,
    val latitude: Double,
    val longitude: Double,
    val hasGeolocation: Boolean
) : Identifiable
