/*
 * Sealed root of the home feed items, each identified by an Int id.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

sealed class HomeFeedItemDM(override val id: Int) : Identifiable
