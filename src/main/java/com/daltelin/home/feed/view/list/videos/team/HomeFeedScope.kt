package com.daltelin.home.feed.view.list.videos.team

import javax.inject.Scope

/**
 * Scope of a home feed card's component: one instance per card view.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeFeedScope
