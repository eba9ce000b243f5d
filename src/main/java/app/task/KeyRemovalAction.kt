/*
 * When invoked, calls cache.a.g(key), or does nothing if shouldRemove is false.
 */
package app.task

class KeyRemovalAction(
    val shouldRemove: Boolean,
    val cache: q2.d_2,
    val key: String
) : () -> Unit {
    override fun invoke() {
        if (shouldRemove) {
            cache.a.g(key)
        }
    }
}
