package com.cyberia.test.event;

/**
 * Posted on EventBus; type 1 asks the pages that show the user to read it again.
 */
public class MessageEvent {
    public int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
