/*
 * Value passed from the coordinator to the view and to analytics; the defaults (no organization,
 * id -1, empty name) describe an entity without an organization.
 */
package com.daltelin.daltelin.ui.customViews.notifications

import com.daltelin.analytics.ContributionsSheetInteractor.EntityType

data class NotificationsUIM(val entityId    : Int,
                            val entityType  : EntityType,
                            val screenName  : String,
                            val hasOrganization: Boolean = false,
                            val organizationId: Int = -1,
                            val organizationName: String = "")
