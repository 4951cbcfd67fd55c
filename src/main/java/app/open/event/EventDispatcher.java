package app.open.event;

import android.os.Bundle;

/**
 * Turns the bundle of one event type into a request or response for the listener; returns
 * whether it handled the event.
 */
public interface EventDispatcher {

    boolean dispatch(int eventType, Bundle bundle, EventListener listener);
}
