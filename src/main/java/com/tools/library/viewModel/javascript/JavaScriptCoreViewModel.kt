/*
 * Runs a tool whose logic is scripted with Mozilla Rhino. It enters a Rhino context, uses its
 * standard objects as the global scope, and reruns the script on every answer change. After each
 * run it updates radio groups, array visibility and matching units.
 */
package com.tools.library.viewModel.javascript

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.utils.IToolsManager
import com.tools.library.viewModel.tool.AbstractToolViewModel2

import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class JavaScriptCoreViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fm: FragmentManager?,
    toolManager: IToolsManager<*>
) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fm), IJavaScriptable, DefaultLifecycleObserver {

    /**
     * Context.enter binds this context to the creating thread; onDestroy exits it.
     */
    override var rhinoJSContext: Context = Context.enter()
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    /**
     * Runs after the two properties above, so both exist when initJavaScript uses them. The
     * empty-id call then computes the initial state before any answer is given.
     */
    init {
        initJavaScript(activity, toolManager)
        onAnswerChanged("")
    }

    override fun onAnswerChanged(questionID: String) {
        runJavaScript(questionID)
        controlRadioGroup(questionID)
        checkArrayVisiblilityDifference(questionID)
        switchSameUnits(questionID)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Context.exit()
    }
}
