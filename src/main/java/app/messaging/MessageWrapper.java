package app.messaging;

public final class MessageWrapper {
    public final ClientEvent payload;

    public MessageWrapper(ClientEvent payload) {
        this.payload = payload;
    }
}
