/*
 * Ignores scope and calls source.a.D.a() each time it is invoked.
 */
package app.task

import C0.D1_2

class SuspendTask(val source: D1_2) {
    suspend fun invoke(scope: ib.E_2) {
        source.a.D.a()
    }
}
