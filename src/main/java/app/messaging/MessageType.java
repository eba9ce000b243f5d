/*
 * Lists message kinds with fixed integer numbers 0 to 3, returned by getNumber, where UNKNOWN is
 * 0.
 */
package app.messaging;

public enum MessageType {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int number;

    MessageType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}
