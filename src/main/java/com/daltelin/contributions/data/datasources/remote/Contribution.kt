/*
 * Sealed base class that closes the set of report bodies this package submits.
 */
package com.daltelin.contributions.data.datasources.remote

internal sealed class Contribution
