package com.daltelin.daltelin.data.events;

/**
 * Base of the dispatchers that hand a received match event on to what shows it.
 */
public abstract class BaseEventDispatcher {
}
