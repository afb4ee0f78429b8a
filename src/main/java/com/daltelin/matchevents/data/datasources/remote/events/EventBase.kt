package com.daltelin.matchevents.data.datasources.remote.events

import com.daltelin.apicommon.model.UserIdentitySetter

/**
 * Base event class - all other raw events should extend this
 */
open class EventBase(
    @Transient override var id: Int,
    @Transient override var type: String,
    @Transient open val matchId: Int?
) : UserIdentitySetter
