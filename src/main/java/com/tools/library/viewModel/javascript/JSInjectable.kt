/*
 * Declares one answer snapshot: type tag, question id and optional answer values.
 */
package com.tools.library.viewModel.javascript

interface JSInjectable {
    var type: String
    var questionId: String
    var currentIdentifier: String?
    var currentPoints: Number?
    var currentDate: Long?
    var data: Map<String, Any>?
}
