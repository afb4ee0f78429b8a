package com.daltelin.matchevents.data.datasources.remote.events

/**
 * Base class for events that can be commented upon
 */
open class CommentableEvent(@Transient override var id: Int,
                            @Transient override var type: String,
                            @Transient override val matchId: Int?,

                            @Transient open val numberOfComments: Int?,
                            @Transient open val happenedAt: Long?
) : EventBase(id, type, matchId)
