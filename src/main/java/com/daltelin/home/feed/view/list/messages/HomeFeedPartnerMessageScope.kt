package com.daltelin.home.feed.view.list.messages

import javax.inject.Scope

/**
 * Scope of a partner message card's component: one instance per card view.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeFeedPartnerMessageScope
