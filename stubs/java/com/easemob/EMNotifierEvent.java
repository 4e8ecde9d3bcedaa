// Stand-in for the Easemob chat SDK's EMNotifierEvent: what happened (getEvent) and its message or
// list of messages (getData), as the app's MainActivity reads them.
package com.easemob;

public class EMNotifierEvent {

    public enum Event {
        EventNewMessage,
        EventOfflineMessage,
        EventNewCMDMessage,
        EventDeliveryAck,
        EventReadAck
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
