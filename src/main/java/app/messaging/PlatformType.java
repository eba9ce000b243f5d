/*
 * Lists platforms with fixed integer numbers 0 to 3, where UNKNOWN_OS is 0.
 */
package app.messaging;

public enum PlatformType {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int number;

    PlatformType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}
