/*
 * Adds a suppressed exception to a cause: below Android API 19 it defers to the base class,
 * otherwise it calls Throwable.addSuppressed directly.
 */
package app.suppress

import platform.SuppressionBase

open class SuppressionCompat() : SuppressionBase(0) {
    constructor(i: Int) : this()

    /**
     * Null when the reflective read fails or gives a level of zero or less.
     */
    object SdkVersion {
        // Read reflectively so the class also loads where android.os.Build is absent
        @JvmField
        val sdkInt: Int? =
            try {
                (Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int)
                    ?.takeIf { it > 0 }
            } catch (t: Throwable) {
                null
            }
    }

    final override fun addSuppressedCompat(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt

        // A null level, as off Android, takes the addSuppressed branch.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressedCompat(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
