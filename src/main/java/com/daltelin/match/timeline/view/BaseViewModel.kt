/*
 * Abstract root type that the timeline item view models extend.
 */
package com.daltelin.match.timeline.view

abstract class BaseViewModel
