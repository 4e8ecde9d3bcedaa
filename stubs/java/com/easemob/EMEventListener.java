// Stand-in for the Easemob chat SDK's EMEventListener: told of chat events by the on-device
// EMChatManager stand-in, on the main thread.
package com.easemob;

public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}
