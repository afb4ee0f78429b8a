/*
 * Wraps a signed count of days relative to the current date.
 */
package com.daltelin.match.list.view.calendar

class DayOffset(val daysOffset: Int)
