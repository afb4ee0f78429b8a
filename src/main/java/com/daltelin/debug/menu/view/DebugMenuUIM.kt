/*
 * Holds the token and device id shown in the debug menu, with tokenId empty when no token exists.
 */
package com.daltelin.debug.menu.view

data class DebugMenuUIM(val tokenId: String, val deviceId: String)
