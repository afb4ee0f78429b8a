/*
 * Sealed root of the row models, so when-expressions over them can be exhaustive.
 */
package com.daltelin.match.list.view.matchday.list.outer

sealed class BaseUIM
