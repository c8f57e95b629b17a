/*
 * Receives notifications as an int event code plus an untyped attached object.
 */
package com.midetia.listener;

public interface EventListener {
    /**
     * Called when an event occurs.
     *
     * @param event     the event code
     * @param eventData data attached to the event
     */
    void onEvent(int event, Object eventData);
}
