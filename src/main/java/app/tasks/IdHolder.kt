/*
 * Wraps a single WorkGenerationalId so it travels as one value.
 */
package app.tasks

import androidx.work.impl.model.WorkGenerationalId

class IdHolder(id: WorkGenerationalId) {
    @JvmField
    val identifier: WorkGenerationalId = id
}
