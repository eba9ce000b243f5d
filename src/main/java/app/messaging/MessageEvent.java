/*
 * Lists message event kinds, each with a fixed integer number from 0 to 2 that getNumber returns.
 */
package app.messaging;

public enum MessageEvent {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int number;

    MessageEvent(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}
