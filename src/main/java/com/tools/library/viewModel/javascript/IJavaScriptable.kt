/*
 * Bridges a tool's view model and a Rhino JavaScript runtime that holds the tool's rules.
 * initJavaScript loads shared helper scripts and then the tool's own script into globalScope, and
 * publishes each question as an entry of the global inputs object. After that, runJavaScript runs
 * once per change: it publishes the changed question, lets ut_actionResolver rewrite other
 * answers, recomputes section and question visibility, and then applies the score, formatted texts
 * and export-button state returned by the optional ut_ functions. Every JS call goes through
 * function(), which turns a missing function or an EvaluatorException into a ToolErrorEvent and a
 * null result.
 */
package com.tools.library.viewModel.javascript

import android.text.TextUtils
import android.util.Log

import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.ToolErrorSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent
import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.BooleanGalleryQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.data.model.tool.ResultFormatUtil
import com.tools.library.retrofit.ExportResultCalculation
import com.tools.library.utils.Formatters
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.question.AbstractQuestionViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import com.tools.library.viewModel.tool.AbstractToolViewModel2

import java.util.Locale

import org.mozilla.javascript.ConsString
import org.mozilla.javascript.Context
import org.mozilla.javascript.EvaluatorException
import org.mozilla.javascript.Function
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeFunction
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject

/**
 * Implementers supply globalScope and rhinoJSContext; every other member is a default method built
 * on those two and on viewModel, so model-related methods do nothing unless the implementer is an
 * AbstractToolViewModel2 with a loaded model.
 */
interface IJavaScriptable {

    /**
     * Names of global functions that a tool script may define; each is called through function(),
     * and most call sites first probe it with isJSObjectAvailable.
     */
    companion object {
        const val visibleQuestions = "ut_visibleQuestions"
        const val visibleSections = "ut_visibleSections"
        const val exportResultsEnabled = "ut_exportResultsEnabled"
        const val formatTexts = "ut_formatTexts"
        const val toolScore = "ut_toolScore"
        const val actionResolver = "ut_actionResolver"
    }

    /**
     * Registered in initJavaScript as the global console object that scripts log through.
     */
    class Console {
        /**
         * Logged with warning priority under the tag RhinoJs log; a null message prints as the
         * text null.
         */
        fun log(msg: String?) {
            Log.w("RhinoJs log", msg.toString())
        }

        // Errors reported from JS are ignored
        fun error(msg: String?) {
        }

        /**
         * A false assertion is forwarded to error() with a fixed message.
         */
        fun assert(assertion: Boolean) {
            if (!assertion) {
                error("Error in Polyfill.js file.")
            }
        }

        fun assert(assertion: Boolean, message: String?) {
            if (!assertion) {
                error(message)
            }
        }
    }

    /**
     * Property keys read from the objects the scripts return: result, resultById, range, number,
     * title and subtitle are read from the score object, while keys such as qID, tParams, rParams,
     * type and value describe formatter entries.
     */
    object FormattingParamsConst {
        const val questionId = "qID"
        const val titleTextSelector = "titleTexts"
        const val resultTextSelector = "resultTexts"
        const val title = "title"
        const val subtitle = "subtitle"
        const val titleFormatingParams = "tParams"
        const val resultFormatingParams = "rParams"
        const val type = "type"
        const val value = "value"
        const val minFractions = "minFractions"
        const val maxFractions = "maxFractions"
        const val name = "name"
        const val range = "range"
        const val number = "number"
        const val date = "date"
        const val string = "string"
        const val result = "result"
        const val resultById = "resultById"
        const val image = "image"
    }

    /**
     * One parsed formatter entry for the item with questionId: the selectors choose a text from
     * the item's text maps, and the parameter lists fill the chosen template's placeholders in
     * order.
     */
    data class QuestionParams(
            val questionId: String,
            val image: String?,
            val titleTextSelector: String?,
            val resultTextSelector: String?,
            val titleFormatingParams: ArrayList<FormattingParams>,
            val resultFormatingParams: ArrayList<FormattingParams>
    ) {
        override fun toString(): String {
            return "[\n$titleTextSelector - $titleFormatingParams\n$resultTextSelector - $resultFormatingParams\n]\n"
        }
    }

    /**
     * A single placeholder value; type ("number", "date" and "string" are handled) decides how
     * createListOfArgumentsFromFormattingParams renders value, and the fraction limits apply only
     * to numbers.
     */
    data class FormattingParams(
            val type: String,
            val value: Any?,
            val minFractions: Int?,
            val maxFractions: Int?
    ) {
        override fun toString(): String {
            return "(type: '$type', value: '$value', minFractions: '$minFractions', maxFractions: '$maxFractions')"
        }
    }

    /**
     * Returns the global inputs object that updateJSQuestions builds, so it needs initJavaScript
     * to have run; its entries are the JSQuestion objects defined there.
     */
    fun getToolExportAnswers(): NativeObject? {
        return ScriptableObject.getProperty(globalScope, "inputs") as NativeObject
    }

    /**
     * Gathers what an exported report needs from the script: the result text or score, an optional
     * result id, and the visibility maps for questions and sections.
     */
    fun getToolExportCalculation(): ExportResultCalculation? {
        var result: Any? = null
        var resultById: Any? = null
        // ut_formatTexts takes precedence: when it exists and returns an object, that object's map
        // becomes the result and ut_toolScore is not consulted.
        if (isJSObjectAvailable(formatTexts)) {
            val formatTexts = function(formatTexts) as NativeObject?

            if (formatTexts != null) {
                result = formatTexts.toMap()
            }
        }

        // Fallback to the score function. A plain number such as 7.0 stays as result with
        // resultById null; an object like {result: {...}, resultById: "high"} is split into its
        // two parts; an object without a result key is kept whole.
        if (result == null) {
            if (isJSObjectAvailable(toolScore)) {
                result = this.function(toolScore)

                if (result == null || result is NativeObject) {
                    result?.let {
                        val toolScore = result as NativeObject

                        if (toolScore.containsKey(FormattingParamsConst.result)) {
                            result = toolScore[FormattingParamsConst.result]
                        }

                        if (toolScore.containsKey(FormattingParamsConst.resultById)) {
                            resultById = toolScore[FormattingParamsConst.resultById]
                        }
                    }
                }
            }
        }

        // These two calls skip the availability check; a missing function is reported as a
        // ToolErrorEvent by function() and yields a null map.
        val visibleQuestions = (function(visibleQuestions) as NativeObject?)?.toMap()
        val visibleSections = (function(visibleSections) as NativeObject?)?.toMap()

        return ExportResultCalculation(result, resultById, visibleQuestions, visibleSections)
    }

    /**
     * Casts the script's answer straight to Boolean, so a null or non-Boolean result throws;
     * setExportResultButtonState catches that.
     */
    val isExportResultsEnabled: Boolean
        get() = function(exportResultsEnabled) as Boolean

    /**
     * Scope holding every script global, including inputs, console, exports, require and
     * dictionary; the implementer must provide it before initJavaScript runs.
     */
    var globalScope: Scriptable

    /**
     * Rhino context used for evaluation and function calls; initJavaScript switches it to
     * interpreted mode and turns off wrapping of Java primitives.
     */
    var rhinoJSContext: Context

    /**
     * Applies parsed formatter entries, keyed by item id, to ResultItemModel and TimelineItemModel
     * items; other item types and ids that yield no such item are skipped. For title and result
     * text alike, a non-empty selector with parameters picks a template and fills it, while a
     * selector without parameters only switches to the stored text. Example: selector tpl mapping
     * to "Score: %s" with one string parameter High gives the title "Score: High".
     */
    fun resultFormatter(formattingParameters: HashMap<String, QuestionParams>) {
        this.viewModel?.let {
            this.viewModel?.model?.let { model ->
                formattingParameters.forEach {
                    val item = model.getItem(it.key)

                    if (item is ResultItemModel) {
                        if (!TextUtils.isEmpty(it.value.titleTextSelector)) {
                            if (it.value.titleFormatingParams.isNotEmpty()) {
                                item.getTitleFromHashMap(it.value.titleTextSelector).let { unformattedTitle ->
                                    val args = createListOfArgumentsFromFormattingParams(formatingParameters = it.value.titleFormatingParams)

                                    // args is null when any parameter value was null, and then the
                                    // title is left unchanged; String.format throws if the
                                    // template has more placeholders than args, which formatTexts
                                    // catches when it is the caller.
                                    args?.toArray()?.let { arr ->
                                        val title = String.format(unformattedTitle!!, *arr)

                                        item.setTitle(title)
                                    }
                                }
                            } else {
                                // Without parameters the selector only switches to a stored text,
                                // and only when the item has a title map to choose from.
                                if (item.titleTextsMap.isNotEmpty()) {
                                    item.setTitleTextFromHashMap(it.value.titleTextSelector)
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(it.value.resultTextSelector)) {
                            if (it.value.resultFormatingParams.isNotEmpty()) {
                                // Result texts of ResultItemModel go through ResultFormatUtil with
                                // the argument array and its length instead of String.format.
                                item.getResultFromHashMap(it.value.resultTextSelector).let { unformattedResult ->
                                    createListOfArgumentsFromFormattingParams(formatingParameters = it.value.resultFormatingParams)?.toArray()
                                            ?.let { arr ->
                                                ResultFormatUtil.formatToResult(arr, arr.size, unformattedResult!!, "format(...)",
                                                        item)
                                            }
                                }
                            } else {
                                if (item.resultTextsMap.isNotEmpty()) {
                                    item.setResultTextFromHashMap(it.value.resultTextSelector)
                                }
                            }
                        }

                        // An image name from the script replaces the item's result image; a null
                        // or empty name keeps the current one.
                        if (!TextUtils.isEmpty(it.value.image)) {
                            item.resultImage = it.value.image
                        }
                    } else if (item is TimelineItemModel) {
                        if (!TextUtils.isEmpty(it.value.titleTextSelector)) {
                            if (it.value.titleFormatingParams.isNotEmpty()) {
                                item.getTitleTextFromHashMap(it.value.titleTextSelector).let { unformattedTitle ->
                                    val args = createListOfArgumentsFromFormattingParams(formatingParameters = it.value.titleFormatingParams)
                                    args?.toArray()?.let { arr ->
                                        val title = String.format(unformattedTitle!!, *arr)
                                        item.setTitleText(title)
                                    }
                                }
                            } else {
                                if (item.titleTextsMap.isNotEmpty()) {
                                    item.setTitleTextFromHashMap(it.value.titleTextSelector)
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(it.value.resultTextSelector)) {
                            if (it.value.resultFormatingParams.isNotEmpty()) {
                                item.getResultTextFromHashMap(it.value.resultTextSelector).let { unformattedResult ->
                                    val args = createListOfArgumentsFromFormattingParams(formatingParameters = it.value.resultFormatingParams)
                                    args?.toArray()?.let { arr ->
                                        val result = String.format(unformattedResult!!, *arr)
                                        item.setResultText(result)
                                    }
                                }
                            } else {
                                if (item.resultTextsMap.isNotEmpty()) {
                                    item.setResultTextFromHashMap(it.value.resultTextSelector)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True when the name is bound in the global scope at all, even if its value is not a function;
     * function() still reports such a value as a missing method.
     */
    fun isJSObjectAvailable(name: String): Boolean {
        return globalScope[name, globalScope] != Scriptable.NOT_FOUND
    }

    /**
     * Sets up the runtime for the tool: configures the context, adds the console, exports and
     * require globals, evaluates the helper scripts and then the tool's script, and finally
     * publishes inputs, the locale and the lookup dictionary. Nothing happens unless a view model
     * with a model is present.
     */
    fun initJavaScript(context: android.content.Context, toolsManager: IToolsManager<*>) {
        this.viewModel?.let { viewModel ->
            viewModel.model?.let { model ->
                // Initiation of global scope
                rhinoJSContext.wrapFactory.isJavaPrimitiveWrap = false

                // Level -1 runs scripts in Rhino's interpreter; compiled mode generates JVM
                // bytecode, which Android cannot load.
                rhinoJSContext.optimizationLevel = -1
                ScriptableObject.putProperty(globalScope, "console", Console())  // Create and add a console object to global scope

                // Add globalscope export value
                ScriptableObject.putProperty(globalScope, "exports", NativeObject())  // Adding exports value to global scope

                // require is bound to a function object so scripts that reference it find a
                // defined global; its overrides only report version 0, no parameters and no names.
                ScriptableObject.putProperty(globalScope, "require", object :
                        NativeFunction() {
                    override fun getLanguageVersion(): Int {
                        return 0
                    }

                    override fun getParamOrVarName(index: Int): String {
                        return ""
                    }

                    override fun getParamCount(): Int {
                        return 0
                    }

                    override fun getParamAndVarCount(): Int {
                        return 0
                    }

                }
                )

                // Helper scripts are evaluated in this fixed order into the same scope, so each
                // later script, and the tool script last, can use globals the earlier ones define;
                // a script that cannot be found makes jsCode!! throw.
                var jsCode = ToolJsonParser.getJavaScript(context, "Polyfill", toolsManager)
                rhinoJSContext.evaluateString(globalScope, jsCode!!, "JavaScript", jsCode.lines().size, null)

                jsCode = ToolJsonParser.getJavaScript(context, "JavaScriptHelper", toolsManager)
                rhinoJSContext.evaluateString(globalScope, jsCode!!, "JavaScript", jsCode.lines().size, null)

                jsCode = ToolJsonParser.getJavaScript(context, "JavaScriptMath", toolsManager)
                rhinoJSContext.evaluateString(globalScope, jsCode!!, "JavaScript", jsCode.lines().size, null)

                jsCode = ToolJsonParser.getJavaScript(context, "JavaScriptRound", toolsManager)
                rhinoJSContext.evaluateString(globalScope, jsCode!!, "JavaScript", jsCode.lines().size, null)

                jsCode = ToolJsonParser.getJavaScript(context, "JavaScriptRoundingModes", toolsManager)
                rhinoJSContext.evaluateString(globalScope, jsCode!!, "JavaScript", jsCode.lines().size, null)

                jsCode = ToolJsonParser.getJavaScript(context, "JavaScriptUnits", toolsManager)
                rhinoJSContext.evaluateString(globalScope, jsCode!!, "JavaScript", jsCode.lines().size, null)

                // The tool's own script is looked up by tool id; the ut_ functions probed
                // elsewhere in this interface are read from the scope it fills.
                jsCode = ToolJsonParser.getJavaScript(context, model.getToolId(), toolsManager)
                rhinoJSContext.evaluateString(globalScope, jsCode!!, "JavaScript", jsCode.lines().size, null)

                // inputs has to exist before addLocaleQuestion runs, since that method adds to it.
                updateJSQuestions()

                // Country code for retrieving relevant dictionary
                val locale = Locale.getDefault()

                addLocaleQuestion(locale)

                // The dictionary text is evaluated as a script and its value stored as the global
                // dictionary; null or empty text leaves dictionary unset.
                ToolJsonParser.getLookupDictionaries(context, model.getToolId())?.let {
                    if (!TextUtils.isEmpty(it)) {
                        val lookupDictionaries = rhinoJSContext.evaluateString(globalScope, it, "JSON", jsCode.lines().size, null)

                        ScriptableObject.putProperty(globalScope, "dictionary", lookupDictionaries)
                    }
                }
            }
        }
    }

    /**
     * Both branches convert an element with toString(), so ConsString, Rhino's lazily concatenated
     * string, ends up in the same string form as any other element.
     */
    private fun flattenJSArray(array: NativeArray): ArrayList<String> {
        val flattenedArray = ArrayList<String>()

        array.forEach {
            if (it is ConsString) {
                flattenedArray.add(it.toString())
            } else {
                flattenedArray.add(it.toString())
            }
        }

        array.map {
            if (it is ConsString) {
                flattenedArray.add(it.toString())
            } else {
                flattenedArray.add(it.toString())
            }
        }

        return flattenedArray
    }

    /**
     * Runs ut_formatTexts, parses its object with convertJSFormatters and applies it through
     * resultFormatter. Any exception from parsing or formatting, such as a missing qID or a
     * template that does not fit its arguments, is sent as a ToolErrorEvent instead of
     * propagating.
     */
    fun formatTexts() {
        if (isJSObjectAvailable(formatTexts)) {
            val function = function(formatTexts)

            // A null return means the script gave nothing to format, or function() has already
            // reported a failure.
            if (function != null) {
                try {
                    val formatTexts = convertJSFormatters(function as NativeObject)

                    resultFormatter(formatTexts)
                    formatTexts.toString()
                } catch (ex: Exception) {
                    val msg = "Function '$formatTexts'. \n Exception: '${ex.message}' \n"

                    ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception(msg)))
                }
            }
        }
    }

    /**
     * Each value of the script's object is read as one formatter entry and values that are not
     * objects are skipped. The outer keys are ignored because entries are keyed by their qID, so a
     * repeated qID keeps whichever entry the iteration reaches last.
     */
    private fun convertJSFormatters(JSFormatters: NativeObject): HashMap<String, QuestionParams> {
        val formatters = hashMapOf<String, QuestionParams>()

        // Parse label question JS into QuestionParams params
        JSFormatters.forEach { (_, formatterObj) ->
            val formatter = formatterObj as? NativeObject

            if (formatter != null) {
                // qID is required: a missing or non-string value throws here and aborts the whole
                // conversion.
                val questionId = formatter.get(FormattingParamsConst.questionId) as String

                val titleFormatingParams = arrayListOf<FormattingParams>()
                // tParams is optional; when present, each element must be an object with a string
                // type, and fraction limits, if given, are cast to Double and truncated, so 2.0
                // becomes 2.
                val tParams = ((formatter.get(FormattingParamsConst.titleFormatingParams)) as NativeArray?)?.map {
                    val formatingParams = it as NativeObject
                    val type = formatingParams[FormattingParamsConst.type] as String
                    val value = formatingParams[FormattingParamsConst.value]
                    val minFractions = (formatingParams[FormattingParamsConst.minFractions] as Double?)?.toInt()
                    val maxFractions = (formatingParams[FormattingParamsConst.maxFractions] as Double?)?.toInt()
                    FormattingParams(type, value, minFractions, maxFractions)
                }
                if (tParams != null) {
                    titleFormatingParams.addAll(tParams)
                }

                val resultFormatingParams = arrayListOf<FormattingParams>()
                // rParams is parsed the same way as tParams.
                val rParams = ((formatter.get(FormattingParamsConst.resultFormatingParams)) as NativeArray?)?.map {
                    val formatingParams = it as NativeObject
                    val type = formatingParams[FormattingParamsConst.type] as String
                    val value = formatingParams[FormattingParamsConst.value]
                    val minFractions = (formatingParams[FormattingParamsConst.minFractions] as Double?)?.toInt()
                    val maxFractions = (formatingParams[FormattingParamsConst.maxFractions] as Double?)?.toInt()

                    FormattingParams(type, value, minFractions, maxFractions)
                }

                if (rParams != null) {
                    resultFormatingParams.addAll(rParams)
                }

                // The image and both selectors are optional strings and stay null when absent.
                val image = formatter.get(FormattingParamsConst.image) as String?
                val titleTextSelector = formatter.get(FormattingParamsConst.titleTextSelector) as String?
                val resultTextSelector = formatter.get(FormattingParamsConst.resultTextSelector) as String?

                formatters[questionId] = QuestionParams(questionId, image, titleTextSelector, resultTextSelector, titleFormatingParams, resultFormatingParams)
            }
        }
        return formatters
    }

    /**
     * Renders each parameter to a string in order, giving the arguments for a format template. A
     * null value anywhere makes the whole result null so callers skip formatting; a type other
     * than number, date or string adds nothing, and later arguments move up one position.
     */
    fun createListOfArgumentsFromFormattingParams(formatingParameters: ArrayList<FormattingParams>): ArrayList<String>? {
        val args = arrayListOf<String>()

        formatingParameters.forEach {
            if (it.value == null) {
                return null
            }

            when (it.type) {
                FormattingParamsConst.number -> {
                    // Int and Long are widened to Double; any other value must already be a Double
                    // or the cast throws.
                    val number = when (val value = it.value) {
                        is Int -> value.toDouble()
                        is Double -> value
                        is Long -> value.toDouble()
                        else -> it.value as Double
                    }

                    // With both limits the min/max overload is used and with max alone the max
                    // overload; a min limit without a max is ignored and the default formatting
                    // applies.
                    if (it.minFractions != null && it.maxFractions != null) {
                        args.add(Formatters.formatDecimal(number, it.minFractions, it.maxFractions))
                    } else if (it.maxFractions != null) {
                        args.add(Formatters.formatDecimal(number, it.maxFractions))
                    } else {
                        args.add(Formatters.formatDecimal(number))
                    }
                }
                FormattingParamsConst.date -> {
                    // Date values are seconds since the epoch and are scaled to milliseconds; a
                    // Double is truncated first, so 86400.9 becomes 86400 and then 86,400,000 ms.
                    val date = when (val value = it.value) {
                        is Int -> value.toLong()
                        is Double -> value.toLong()
                        else -> it.value as Long
                    } * 1000

                    args.add(DateQuestion.formatLocalDate(DateQuestion.createLocalDateFromMilis(date)))
                }
                FormattingParamsConst.string -> args.add(it.value as String)
            }
        }

        return args
    }

    /**
     * Each branch smart-casts question to a concrete type so overload resolution can choose the
     * JSQuestion constructor for that static type; the else branch passes it as IItemModel.
     */
    fun createJSQuestion(question: IItemModel): JSQuestion {
        return when (question) {
            is DateQuestion -> JSQuestion(question)
            is NumberQuestion -> JSQuestion(question)
            is SegmentedQuestion -> JSQuestion(question)
            is YesNoQuestion -> JSQuestion(question)
            is DropdownQuestion -> JSQuestion(question)
            is ToolLinkQuestion -> JSQuestion(question)
            is BooleanGalleryQuestionModel -> JSQuestion(question)
            else -> JSQuestion(question)
        }
    }

    /**
     * Writes or replaces the question's JS view in inputs under its questionId; a null model is
     * ignored. Attributes 0 keep the entry writable, enumerable and deletable, so later calls can
     * overwrite it. inputs must already exist.
     */
    fun updateJSQuestion(model: IItemModel?) {
        val question = model ?: return
        val jsQuestion = createJSQuestion(question)

        val inputs = ScriptableObject.getProperty(globalScope, "inputs") as NativeObject

        inputs.defineProperty(jsQuestion.questionId, jsQuestion, 0)
    }

    /**
     * Replaces inputs with a fresh object and refills it from the tool's question items, so ids no
     * longer in the tool disappear; this also drops the _countryCode entry, which has to be added
     * again with addLocaleQuestion.
     */
    fun updateJSQuestions() {
        this.viewModel?.model?.let { tool ->
            ScriptableObject.putProperty(globalScope, "inputs", NativeObject())

            tool.getQuestionItems().values.forEach {
                updateJSQuestion(it)
            }
        }
    }

    /**
     * Adds the device locale to inputs under the fixed key _countryCode, next to the question
     * entries.
     */
    fun addLocaleQuestion(locale: Locale) {
        val localeQuestion = JSQuestion(locale)

        val inputs = ScriptableObject.getProperty(globalScope, "inputs") as NativeObject

        inputs.defineProperty("_countryCode", localeQuestion, 0)
    }

    /**
     * Function which calls the internal JS action resolver and applies the question changes it returns.
     * The String parameter determines to what function we want to redirect this action
     *
     * @param resolverName determines which internal JS function will be called
     */
    fun actionResolver(resolverName: String?, vararg parameters: Any?) {

        // A null or empty resolver name returns without calling the script.
        resolverName?.let {
            if (TextUtils.isEmpty(resolverName)) {
                return
            }

            viewModel?.let {
                if (isJSObjectAvailable(actionResolver)) {
                    // ut_actionResolver receives the resolver name followed by the given
                    // parameters, for a date question the name and its value in seconds, and
                    // returns an object keyed by question id.
                    val internalFunction = function(actionResolver, arrayOf(resolverName, *parameters)) as NativeObject?

                    val changedQuestions = internalFunction?.entries?.filter { (_, itemModel) ->
                        itemModel !is JSQuestion
                    }?.map { entry -> entry.key to entry.value }?.toMap()

                    // Entries still holding a JSQuestion are unchanged inputs objects and were
                    // filtered out above; each remaining value is read as a plain object with
                    // currentIdentifier, currentPoints and currentDate.
                    changedQuestions?.forEach { (questionId, obj) ->
                        val item = viewModel?.itemViewModelsHashMap?.get(questionId)

                        // Only question view models are updated; ids that map to other view models
                        // or to nothing are skipped.
                        if (item is AbstractQuestionViewModel<*>) {
                            (obj as NativeObject).let {
                                var identifier: String? = it["currentIdentifier"] as String?
                                val answer = it["currentPoints"] as Double?
                                val date = it["currentDate"] as Double?

                                if (!TextUtils.isEmpty(identifier) && identifier == "emptyAnswerIdentifier") {
                                    // The sentinel emptyAnswerIdentifier means the answer is
                                    // cleared, so it becomes null.
                                    identifier = null
                                }

                                when (item) {
                                    is DateQuestionViewModel -> {
                                        if (date != null) {
                                            // currentDate is in seconds, so 60.0 becomes 60,000
                                            // ms; a missing date clears the question's date.
                                            val localDateTime = DateQuestion.createLocalDateTimeFromMilis(date.toLong() * 1000)
                                            item.setLocalDateTime(localDateTime)
                                        } else {
                                            item.setLocalDateTime(null)
                                        }
                                    }

                                    is SegmentedQuestionViewModel -> item.setAnswer(identifier)
                                    is DropdownQuestionViewModel -> item.setAnswer(identifier)
                                    is NumberQuestionViewModel -> {
                                        // currentPoints is the numeric answer; a non-empty
                                        // identifier also switches the unit type.
                                        item.setAnswer(answer)

                                        if (!TextUtils.isEmpty(identifier)) {
                                            item.setCurrentUnitType(identifier!!)
                                        }
                                    }
                                    is YesNoQuestionViewModel -> item.setAnswer(identifier)

                                    is ToolLinkQuestionViewModel -> {
                                        // Tool link questions are changed on their model directly,
                                        // so visibility is refreshed explicitly afterwards.
                                        item.model.resultBarAnswerID = identifier
                                        item.model.value = answer
                                        item.updateAllVisibility()
                                    }
                                }
                                // Pushes the new answer back into inputs so later JS calls in the
                                // same run see it.
                                updateJSQuestion(item.model)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-null only when the implementer is itself an AbstractToolViewModel2.
     */
    val viewModel: AbstractToolViewModel2<*>?
        get() = this as? AbstractToolViewModel2<*>

    /**
     * Runs once per change of one item id. The order matters: the changed answer is published
     * first, action resolvers may then rewrite other answers, visibility runs next and resets
     * newly hidden questions, and only then are score, texts and export state computed from the
     * settled inputs.
     */
    fun runJavaScript(questionId: String) {
        viewModel?.let {
            it.model?.let { tool ->
                val model = tool.getItem(questionId)

                updateJSQuestion(model)

                if (model is ActionItemModel) {
                    actionResolver(model.actionResolver)
                }

                if (model is DateQuestion) {
                    // Date questions pass their value in seconds as the single extra resolver
                    // argument.
                    actionResolver(model.actionResolver, model.localDateTimeInSeconds)
                }

                updateVisibility()

                toolScore()

                formatTexts()

                setExportResultButtonState()
            }
        }
    }

    /**
     * Function which sets if tool report can be exported based on JS function
     */
    fun setExportResultButtonState() {
        if (isJSObjectAvailable(exportResultsEnabled)) {
            try {
                val isExportResultEnabled = isExportResultsEnabled
                // Only an InfoItemViewModel registered under the id tool_pdf_report_question is
                // enabled or disabled; any other view model at that id is left alone.
                val question = viewModel?.itemViewModelsHashMap?.get("tool_pdf_report_question")

                if (question is InfoItemViewModel) {
                    question.setIsEnabled(isExportResultEnabled)
                }
            } catch (ex: Exception) {
                // A null or non-Boolean answer that makes isExportResultsEnabled throw is reported
                // here rather than propagated.
                val msg = "Function '$exportResultsEnabled'. \n Exception: '${ex.message}' \n"

                ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception(msg)))
            }
        }
    }

    /**
     * Applies ut_toolScore's result to the model and result bar. A number or null is a bare score;
     * an object may carry resultById, a result object with range, number, title and subtitle
     * arguments, or both; other result types are ignored. Example: {resultById: "", result:
     * {range: 3, number: 12.5, title: [12.5]}} sets the bar from range 3.0, stores 12.5 as the
     * model score and fills the current result's title template with the formatted 12.5.
     */
    fun toolScore() {
        viewModel?.let {

            if (isJSObjectAvailable(toolScore)) {
                val result = function(toolScore)

                // A null result still reaches setScoreJS so the bar gets the null too, but the
                // model score is only set for a number.
                if (result == null || result is Double) {
                    result?.let {
                        viewModel?.model?.setScore(result as Double)
                    }

                    viewModel?.resultBarModel?.setScoreJS(result as Double?)
                } else if (result is NativeObject) {
                    val resultObj = result.get(FormattingParamsConst.result) as NativeObject?
                    val resultByID = result.get(FormattingParamsConst.resultById) as String?

                    if (!TextUtils.isEmpty(resultByID)) {
                        // A non-empty resultById selects the bar's result directly, and range is
                        // then not used.
                        resultByID?.let {
                            viewModel?.resultBarModel?.setResultFromID(it)
                        }
                    } else {
                        resultObj?.let {
                            val range = resultObj.get(FormattingParamsConst.range) as Double?

                            viewModel?.resultBarModel?.setScoreJS(range)
                        }
                    }

                    // number must be a Double; it becomes the model score, and the bar score is
                    // set to formatScore's value only when the bar's current score differs from
                    // that value after display formatting.
                    resultObj?.get(FormattingParamsConst.number)?.let {
                        val numberValue = (it as Double).toDouble()

                        viewModel?.model?.setScore(numberValue)

                        val formattedScore = viewModel?.resultBarModel?.formatScore(numberValue)
                        val score = viewModel?.resultBarModel?.formatWithDisplayFormat(formattedScore!!)

                        if (viewModel?.resultBarModel?.score != score) {
                            viewModel?.resultBarModel?.setScore(formattedScore)
                        }
                    }

                    resultObj?.let { resultObject ->
                        result.get(FormattingParamsConst.result)?.let {
                            if (it is NativeObject) {
                                val currentResult = viewModel?.resultBarModel?.currentResult

                                // Title and subtitle
                                (resultObject.get(FormattingParamsConst.title) as NativeArray?)?.let { argumentsTitleJS ->
                                    viewModel?.resultBarModel?.let {
                                        // currentResult must be set when a title array is
                                        // returned; its title is the template, with Double
                                        // arguments formatted by Formatters.formatDecimal and
                                        // anything else by toString().
                                        val unformattedTitle = currentResult!!.title
                                        val argumentsTitle = argumentsTitleJS.map { argument ->
                                            if (argument is Double) Formatters.formatDecimal(argument) else argument.toString()
                                        }.toTypedArray()

                                        val title = String.format(unformattedTitle, *argumentsTitle)

                                        it.title = title
                                    }
                                }

                                // Subtitle arguments are applied only when the current result has
                                // a non-empty subtitle template.
                                if ((currentResult?.subtitle ?: "").isNotEmpty()) {
                                    (resultObject.get(FormattingParamsConst.subtitle) as NativeArray?)?.let { argumentsSubtitleJS ->
                                        viewModel?.resultBarModel?.let {
                                            val unformattedSubtitle = currentResult!!.subtitle!!
                                            val argumentsSubtitle = argumentsSubtitleJS.map { argument ->
                                                if (argument is Double) Formatters.formatDecimal(argument) else argument.toString()
                                            }.toTypedArray()

                                            val subtitle = String.format(unformattedSubtitle, *argumentsSubtitle)

                                            it.subtitle = subtitle
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                result.toString()
            }
        }
    }

    /**
     * Repeats visibility until it settles. Each round asks the script for section and question
     * visibility, collects questions that were visible and have just been hidden, resets them and
     * republishes them to inputs, then recurses because the reset answers may change visibility
     * again. It stops when a round hides nothing or hides the same ids in the same order as the
     * previous round.
     */
    fun updateVisibility(oldQuestions: List<AbstractQuestionModel>? = null, recursionDepth: Int = 0): MutableList<AbstractQuestionModel>? {
        val questions = mutableListOf<AbstractQuestionModel>()

        // From depth 10 each round is logged to analytics, and the hard stop is three times the
        // number of question models, or 100 questions when no model is loaded. With 4 questions
        // the stop comes at depth 12; with 2 questions the limit of 6 is already passed when depth
        // 10 is first checked, so it stops there.
        if (recursionDepth >= 10) {
            // Log recursion depth to analytics
            ToolAnalyticsSubject.getInstance().send(SendToolAnalyticsEvent("Question visibility recursion depth", hashMapOf(Pair("Recursion depth", "$recursionDepth"))))

            val questionCount = viewModel?.model?.getQuestionItems()?.values?.filterIsInstance<AbstractQuestionModel>()?.count() ?: 100

            if (recursionDepth >= questionCount * 3) { // if recursion depth reaches three times the question count -> inform user and stop question visibility
                ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception("Question visibility recursion depth: $recursionDepth"), true))

                return null
            }
        }

        updateSectionVisibility()?.let {
            questions.addAll(it)
        }

        updateQuestionVisibility()?.let {
            questions.addAll(it)
        }

        // A question hidden both by its section and by its own rule is counted once.
        val questionsDistinct = questions.distinctBy { it.id }

        // A round that hides exactly the same questions as the previous one ends the recursion
        // instead of resetting them again.
        if (areQuestionArraysTheSame(oldQuestions, questionsDistinct)) {
            return null
        }

        if (questionsDistinct.isNotEmpty()) {
            questionsDistinct.forEach {
                it.reset()
                updateJSQuestion(it)
            }

            return updateVisibility(oldQuestions = questionsDistinct, recursionDepth = recursionDepth + 1)
        }

        return null
    }

    /**
     * Lists match only when both are non-null, equally long and hold the same ids in the same
     * positions; [a, b] and [b, a] differ, and since the first round passes null it never matches.
     */
    private fun areQuestionArraysTheSame(firstArray: List<AbstractQuestionModel>?, secondArray: List<AbstractQuestionModel>?): Boolean {
        val questionsA = firstArray ?: return false
        val questionsB = secondArray ?: return false

        if (questionsA.count() != questionsB.count()) {
            return false
        }

        questionsA.forEachIndexed { index, abstractQuestionModel ->
            if (abstractQuestionModel.id != questionsB[index].id) {
                return false
            }
        }

        return true
    }

    /**
     * Applies ut_visibleQuestions, an object mapping item id to true (show) or false (hide).
     * Returns the questions that were visible and are now hidden, an empty list when the function
     * is not defined, or null without a loaded model.
     */
    fun updateQuestionVisibility(): ArrayList<AbstractQuestionModel>? {
        viewModel?.let {
            viewModel?.model?.let { tool ->
                val questions = arrayListOf<AbstractQuestionModel>()

                if (isJSObjectAvailable(visibleQuestions)) {
                    val function = function(visibleQuestions) as NativeObject?
                    function?.let {
                        function.entries.forEach {
                            val id = it.key

                            try {
                                val hex = it.value

                                val element = tool.getItem(id as String)
                                // Holds the section's isHidden flag; a null flag is treated as not
                                // hidden.
                                val sectionVisible = tool.getSection(element.getSectionId()).isHidden
                                val isElementVisible = element.isHidden()
                                val shouldAddElement = hex as Boolean

                                // In a shown section the item takes the script's value, while in a
                                // hidden section it is hidden regardless; in both cases a visible
                                // question is collected only when the script itself hides it.
                                if (sectionVisible == null || !sectionVisible) {
                                    if (element is AbstractQuestionModel && !isElementVisible && !shouldAddElement) {
                                        questions.add(element)
                                    }

                                    element.setIsHidden(!shouldAddElement)
                                } else {
                                    if (element is AbstractQuestionModel && !isElementVisible && !shouldAddElement) {
                                        questions.add(element)
                                    }

                                    element.setIsHidden(true)
                                }

                                function.map { (key, value) -> "$key: $value" }.toString()
                            } catch (ex: NullPointerException) {
                                // Only a NullPointerException is caught; it is reported with the
                                // full result map, its message naming the id as unknown, and the
                                // loop goes on with the next entry, while a non-Boolean value
                                // throws a ClassCastException that is not caught here.
                                val msg = "No question with id '$id'. Function '$visibleQuestions'. \n Results: '${function.map { (key, value) -> "$key: $value" }}' \n"

                                ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception(msg)))
                            }
                        }
                    }
                }
                return questions
            }
        }
        return null
    }

    /**
     * Same scheme for ut_visibleSections, keyed by section id. When a section that is currently
     * shown (isHidden false) gets hidden, each visible question in it is collected so
     * updateVisibility can reset it; the section's flag is then set either way.
     */
    fun updateSectionVisibility(): ArrayList<AbstractQuestionModel>? {
        viewModel?.let {
            viewModel?.model?.let { tool ->
                val questions = arrayListOf<AbstractQuestionModel>()

                if (isJSObjectAvailable(visibleSections)) {
                    val function = function(visibleSections) as NativeObject?
                    function?.let {
                        function.entries.forEach {
                            val id = it.key

                            try {
                                val hex = it.value
                                val field = tool.getSection(id as String)

                                val isVisible = field.isHidden
                                val shouldAddField = hex as Boolean

                                // A section whose isHidden is null never contributes questions,
                                // though its flag is still set below.
                                if (isVisible != null && !isVisible && !shouldAddField) {
                                    val questionsFromSection = field.sectionObjectsMap.values.filterIsInstance<AbstractQuestionModel>()

                                    questionsFromSection.forEach {
                                        val isQuestionVisible = it.isHidden()

                                        if (!isQuestionVisible && !shouldAddField) {
                                            questions.add(it)
                                        }
                                    }
                                }

                                field.setIsHidden(!shouldAddField)

                                function.map { (key, value) -> "$key: $value" }.toString()
                            } catch (ex: NullPointerException) {
                                val msg = "No section with id '$id'. Function '$visibleSections'. \n Results: '${function.map { (key, value) -> "$key: $value" }}' \n"

                                ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception(msg)))
                            }
                        }
                    }
                }

                return questions
            }
        }

        return null
    }

    /**
     * Calls a global JS function with globalScope as both scope and this. Returns null after
     * sending a ToolErrorEvent when the name is unbound or not a function, or when the call throws
     * an EvaluatorException; other exceptions from the call reach the caller.
     */
    fun function(functionName: String, arguments: Array<Any?>? = null): Any? {

        val function = try {
            // An unbound name yields Scriptable.NOT_FOUND, so the cast to Function fails and lands
            // in the catch below.
            globalScope.get(functionName, globalScope) as Function
        } catch (ex: Exception) {
            // The argument list in the message stops after 20 entries.
            val msg = "JS Method '$functionName' does not exist. Parameters: '${arguments?.joinToString(prefix = "[", postfix = "]", limit = 20)}'"

            ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception(msg)))

            return null
        }

        return try {
            if (arguments == null) {
                // A null argument array is passed to Rhino as an empty array.
                function.call(rhinoJSContext, globalScope, globalScope, arrayOf())
            } else {
                function.call(rhinoJSContext, globalScope, globalScope, arguments)
            }
        } catch (ex: EvaluatorException) {
            val msg = "Method call '$functionName' error. Parameters: ${arguments?.joinToString(prefix = "[", postfix = "]", limit = 20)}\n${ex.message}"

            ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception(msg)))
            null
        }
    }
}
