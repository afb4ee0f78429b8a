package com.daltelin.home.feed.view.list.matches.team

import javax.inject.Scope

/**
 * Scope of a team matches card's component: one instance per card view.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TeamMatchesScope
