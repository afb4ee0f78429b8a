/*
 * An event with no data; its type alone carries the signal.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class OnReportSuccess {

    public OnReportSuccess() {
    }
}
