/*
 * Holds a single untyped payload that is fixed at construction.
 */
package app.messaging;

public final class MessageWrapper {
    public final Object payload;

    public MessageWrapper(Object payload) {
        this.payload = payload;
    }
}
