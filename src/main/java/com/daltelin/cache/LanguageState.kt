/*
 * Pairs a language with a mutable revision counter that starts at 1.
 */
package com.daltelin.cache

class LanguageState(val language: String) {
    var revision = 1
}
