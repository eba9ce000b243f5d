package app.tasks

import model.WorkId

class IdHolder(id: WorkId) {
    @JvmField
    val identifier: WorkId = id
}
