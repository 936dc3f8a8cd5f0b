package com.dravoto.app.domain.manager

/**
 * Implementations receive only an event name; no parameters are passed.
 */
interface AnalyticsManager {
    /*
        Sends an analytics event with the given name.
        @param name The name of the event to log.
     */
    fun sendEvent(name: String)
}
