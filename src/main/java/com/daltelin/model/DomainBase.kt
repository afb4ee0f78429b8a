/*
 * Sealed supertype for domain values that FinalScoreContributionDM extends; sealing limits its
 * subclasses to this package and module.
 */
package com.daltelin.model

sealed class DomainBase
