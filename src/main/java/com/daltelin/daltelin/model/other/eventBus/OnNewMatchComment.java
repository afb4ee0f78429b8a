/*
 * Carries no fields, so an instance conveys nothing beyond its type.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class OnNewMatchComment {

    public OnNewMatchComment() {

    }
}
