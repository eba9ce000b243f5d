/*
 * Looks up growth percentile values for a gestational age of 14 to 40 weeks and publishes them
 * into one of three result tables. calculate reads the weeks, measurement and gender questions,
 * turns the week into a row index, pairs each value in that row with its percentile label through
 * mergeArrays, and hands the flat label-value list to the matching TableItemModel. Weight rows are
 * split into two gender blocks with seven percentile columns; femur length and head circumference
 * rows have nine columns and do not depend on gender. Question and result handles are resolved
 * from the sections once at construction, and each calculate call sets the visibility of the six
 * result items again from the current answers.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion

/**
 * toolID and sections go straight to AbstractToolModel, and the property initialisers below call
 * its getters during construction, so sections must already hold the items whose ids they use.
 */
open class EDDGrowthCurvesModelEN(toolID: String, sections: Sections) : AbstractToolModel(toolID,sections) {

    /**
     * These strings are the ids used to look up questions and result items in the sections; three
     * of them are also answer ids of the measurement question.
     */
    companion object {
        const val GESTATION_WEEKS = "gestationWeeks"
        const val MEASUREMENT = "measurement"
        /**
         * MEASUREMENT_WEIGHT, MEASUREMENT_FEMUR_LENGTH and MEASUREMENT_HEADCIRCUMFERENCE are
         * compared with measurement.answerId in calculate, so they must match the answer ids of
         * that segmented question exactly.
         */
        const val MEASUREMENT_WEIGHT = "weight"
        const val MEASUREMENT_FEMUR_LENGTH = "femurLength"
        const val MEASUREMENT_HEADCIRCUMFERENCE = "headCircumference"
        const val GENDER = "gender"
        const val WEIGHT_RESULT_TABLE = "weightResultTable"
        const val FEMUR_LENGTH_RESULT_TABLE = "femurLengthResultTable"
        const val HEAD_CIRCUMFERENCE_RESULT_TABLE = "headCircumferenceResultTable"
        const val RESULT_TABLE = "resultTable"
        const val LOW_AGE_WARNING = "lowAgeWarning"
        const val HIGH_AGE_WARNING = "highAgeWarning"
    }

    /**
     * Indexed as [gender][week - 14][column], two blocks of 27 rows (weeks 14 to 40) with seven
     * columns that line up with percentile. For example, gender 0 at week 20 is row 6, whose first
     * entry "{{282}} g" is paired with "5 %". Entries are ready-made display strings and are
     * passed on unchanged.
     */
    private val weightTable = arrayOf(
            arrayOf(
                    arrayOf("{{75}} g", "{{79}} g", "{{84}} g", "{{92}} g", "{{99}} g", "{{105}} g", "{{109}} g"),
                    arrayOf("{{96}} g", "{{100}} g", "{{107}} g", "{{116}} g", "{{126}} g", "{{134}} g", "{{139}} g"),
                    arrayOf("{{121}} g", "{{127}} g", "{{136}} g", "{{146}} g", "{{158}} g", "{{169}} g", "{{175}} g"),
                    arrayOf("{{152}} g", "{{158}} g", "{{170}} g", "{{183}} g", "{{197}} g", "{{210}} g", "{{219}} g"),
                    arrayOf("{{188}} g", "{{196}} g", "{{210}} g", "{{226}} g", "{{243}} g", "{{260}} g", "{{271}} g"),
                    arrayOf("{{232}} g", "{{241}} g", "{{258}} g", "{{277}} g", "{{298}} g", "{{320}} g", "{{333}} g"),
                    arrayOf("{{282}} g", "{{293}} g", "{{314}} g", "{{337}} g", "{{362}} g", "{{389}} g", "{{405}} g"),
                    arrayOf("{{341}} g", "{{354}} g", "{{380}} g", "{{407}} g", "{{436}} g", "{{469}} g", "{{489}} g"),
                    arrayOf("{{408}} g", "{{424}} g", "{{454}} g", "{{487}} g", "{{522}} g", "{{561}} g", "{{586}} g"),
                    arrayOf("{{484}} g", "{{503}} g", "{{539}} g", "{{578}} g", "{{619}} g", "{{666}} g", "{{695}} g"),
                    arrayOf("{{570}} g", "{{592}} g", "{{635}} g", "{{681}} g", "{{730}} g", "{{785}} g", "{{818}} g"),
                    arrayOf("{{666}} g", "{{692}} g", "{{742}} g", "{{795}} g", "{{853}} g", "{{917}} g", "{{956}} g"),
                    arrayOf("{{772}} g", "{{803}} g", "{{860}} g", "{{923}} g", "{{990}} g", "{{1063}} g", "{{1109}} g"),
                    arrayOf("{{888}} g", "{{924}} g", "{{989}} g", "{{1063}} g", "{{1141}} g", "{{1224}} g", "{{1276}} g"),
                    arrayOf("{{1014}} g", "{{1055}} g", "{{1129}} g", "{{1215}} g", "{{1305}} g", "{{1399}} g", "{{1458}} g"),
                    arrayOf("{{1149}} g", "{{1197}} g", "{{1281}} g", "{{1379}} g", "{{1482}} g", "{{1587}} g", "{{1654}} g"),
                    arrayOf("{{1293}} g", "{{1349}} g", "{{1442}} g", "{{1555}} g", "{{1672}} g", "{{1788}} g", "{{1863}} g"),
                    arrayOf("{{1445}} g", "{{1509}} g", "{{1613}} g", "{{1741}} g", "{{1874}} g", "{{2000}} g", "{{2085}} g"),
                    arrayOf("{{1605}} g", "{{1677}} g", "{{1793}} g", "{{1937}} g", "{{2085}} g", "{{2224}} g", "{{2319}} g"),
                    arrayOf("{{1770}} g", "{{1852}} g", "{{1980}} g", "{{2140}} g", "{{2306}} g", "{{2456}} g", "{{2562}} g"),
                    arrayOf("{{1941}} g", "{{2032}} g", "{{2174}} g", "{{2350}} g", "{{2534}} g", "{{2694}} g", "{{2814}} g"),
                    arrayOf("{{2114}} g", "{{2217}} g", "{{2372}} g", "{{2565}} g", "{{2767}} g", "{{2938}} g", "{{3072}} g"),
                    arrayOf("{{2290}} g", "{{2404}} g", "{{2574}} g", "{{2783}} g", "{{3002}} g", "{{3185}} g", "{{3334}} g"),
                    arrayOf("{{2466}} g", "{{2591}} g", "{{2777}} g", "{{3001}} g", "{{3238}} g", "{{3432}} g", "{{3598}} g"),
                    arrayOf("{{2641}} g", "{{2778}} g", "{{2981}} g", "{{3218}} g", "{{3472}} g", "{{3676}} g", "{{3863}} g"),
                    arrayOf("{{2813}} g", "{{2962}} g", "{{3183}} g", "{{3432}} g", "{{3701}} g", "{{3916}} g", "{{4125}} g"),
                    arrayOf("{{2981}} g", "{{3142}} g", "{{3382}} g", "{{3639}} g", "{{3923}} g", "{{4149}} g", "{{4383}} g")
            )
            ,
            arrayOf(
                    arrayOf("{{73}} g", "{{77}} g", "{{82}} g", "{{89}} g", "{{96}} g", "{{102}} g", "{{107}} g"),
                    arrayOf("{{92}} g", "{{97}} g", "{{104}} g", "{{113}} g", "{{121}} g", "{{129}} g", "{{135}} g"),
                    arrayOf("{{116}} g", "{{122}} g", "{{131}} g", "{{141}} g", "{{152}} g", "{{162}} g", "{{170}} g"),
                    arrayOf("{{145}} g", "{{152}} g", "{{164}} g", "{{176}} g", "{{189}} g", "{{202}} g", "{{211}} g"),
                    arrayOf("{{180}} g", "{{188}} g", "{{202}} g", "{{217}} g", "{{233}} g", "{{248}} g", "{{261}} g"),
                    arrayOf("{{221}} g", "{{231}} g", "{{248}} g", "{{266}} g", "{{285}} g", "{{304}} g", "{{319}} g"),
                    arrayOf("{{269}} g", "{{281}} g", "{{302}} g", "{{322}} g", "{{346}} g", "{{369}} g", "{{387}} g"),
                    arrayOf("{{324}} g", "{{339}} g", "{{364}} g", "{{388}} g", "{{417}} g", "{{444}} g", "{{466}} g"),
                    arrayOf("{{388}} g", "{{405}} g", "{{435}} g", "{{464}} g", "{{499}} g", "{{530}} g", "{{557}} g"),
                    arrayOf("{{461}} g", "{{481}} g", "{{516}} g", "{{551}} g", "{{592}} g", "{{629}} g", "{{660}} g"),
                    arrayOf("{{542}} g", "{{567}} g", "{{608}} g", "{{649}} g", "{{697}} g", "{{740}} g", "{{776}} g"),
                    arrayOf("{{634}} g", "{{663}} g", "{{710}} g", "{{758}} g", "{{815}} g", "{{865}} g", "{{907}} g"),
                    arrayOf("{{735}} g", "{{769}} g", "{{823}} g", "{{880}} g", "{{946}} g", "{{1003}} g", "{{1051}} g"),
                    arrayOf("{{846}} g", "{{886}} g", "{{948}} g", "{{1014}} g", "{{1090}} g", "{{1156}} g", "{{1210}} g"),
                    arrayOf("{{967}} g", "{{1013}} g", "{{1083}} g", "{{1160}} g", "{{1247}} g", "{{1323}} g", "{{1383}} g"),
                    arrayOf("{{1096}} g", "{{1150}} g", "{{1230}} g", "{{1319}} g", "{{1418}} g", "{{1505}} g", "{{1570}} g"),
                    arrayOf("{{1234}} g", "{{1296}} g", "{{1386}} g", "{{1489}} g", "{{1601}} g", "{{1699}} g", "{{1770}} g"),
                    arrayOf("{{1379}} g", "{{1451}} g", "{{1553}} g", "{{1670}} g", "{{1796}} g", "{{1907}} g", "{{1984}} g"),
                    arrayOf("{{1530}} g", "{{1614}} g", "{{1728}} g", "{{1861}} g", "{{2002}} g", "{{2127}} g", "{{2209}} g"),
                    arrayOf("{{1687}} g", "{{1783}} g", "{{1911}} g", "{{2060}} g", "{{2217}} g", "{{2358}} g", "{{2445}} g"),
                    arrayOf("{{1847}} g", "{{1957}} g", "{{2101}} g", "{{2268}} g", "{{2440}} g", "{{2598}} g", "{{2690}} g"),
                    arrayOf("{{2008}} g", "{{2135}} g", "{{2296}} g", "{{2481}} g", "{{2669}} g", "{{2846}} g", "{{2943}} g"),
                    arrayOf("{{2169}} g", "{{2314}} g", "{{2494}} g", "{{2698}} g", "{{2902}} g", "{{3099}} g", "{{3201}} g"),
                    arrayOf("{{2329}} g", "{{2493}} g", "{{2695}} g", "{{2917}} g", "{{3138}} g", "{{3357}} g", "{{3462}} g"),
                    arrayOf("{{2484}} g", "{{2670}} g", "{{2896}} g", "{{3136}} g", "{{3373}} g", "{{3616}} g", "{{3725}} g"),
                    arrayOf("{{2633}} g", "{{2843}} g", "{{3096}} g", "{{3354}} g", "{{3605}} g", "{{3875}} g", "{{3988}} g"),
                    arrayOf("{{2775}} g", "{{3010}} g", "{{3294}} g", "{{3567}} g", "{{3832}} g", "{{4131}} g", "{{4247}} g")
            ))
    /**
     * Indexed as [week - 14][column]: 27 rows for weeks 14 to 40, each with nine columns that line
     * up with percentileExpanded. For example, week 14 is row 0, and its first entry "10 mm" is
     * paired with "{{2.5}} %".
     */
    private val femurLengthTable = arrayOf(
            arrayOf("10 mm", "10 mm", "11 mm", "12 mm", "13 mm", "14 mm", "15 mm", "16 mm", "17 mm"),
            arrayOf("12 mm", "13 mm", "14 mm", "15 mm", "16 mm", "17 mm", "18 mm", "19 mm", "20 mm"),
            arrayOf("15 mm", "16 mm", "17 mm", "18 mm", "19 mm", "20 mm", "22 mm", "22 mm", "23 mm"),
            arrayOf("19 mm", "19 mm", "20 mm", "21 mm", "22 mm", "24 mm", "25 mm", "26 mm", "26 mm"),
            arrayOf("22 mm", "22 mm", "23 mm", "24 mm", "26 mm", "27 mm", "28 mm", "29 mm", "30 mm"),
            arrayOf("25 mm", "26 mm", "26 mm", "28 mm", "29 mm", "30 mm", "31 mm", "32 mm", "33 mm"),
            arrayOf("28 mm", "29 mm", "30 mm", "31 mm", "32 mm", "33 mm", "35 mm", "35 mm", "36 mm"),
            arrayOf("31 mm", "32 mm", "33 mm", "34 mm", "35 mm", "36 mm", "38 mm", "38 mm", "39 mm"),
            arrayOf("34 mm", "35 mm", "35 mm", "37 mm", "38 mm", "39 mm", "40 mm", "41 mm", "42 mm"),
            arrayOf("36 mm", "37 mm", "38 mm", "39 mm", "41 mm", "42 mm", "43 mm", "44 mm", "45 mm"),
            arrayOf("39 mm", "40 mm", "41 mm", "42 mm", "43 mm", "45 mm", "46 mm", "47 mm", "47 mm"),
            arrayOf("41 mm", "42 mm", "43 mm", "44 mm", "46 mm", "47 mm", "48 mm", "49 mm", "50 mm"),
            arrayOf("43 mm", "44 mm", "45 mm", "46 mm", "48 mm", "49 mm", "51 mm", "51 mm", "52 mm"),
            arrayOf("46 mm", "46 mm", "47 mm", "49 mm", "50 mm", "52 mm", "53 mm", "54 mm", "55 mm"),
            arrayOf("48 mm", "48 mm", "49 mm", "51 mm", "52 mm", "54 mm", "55 mm", "56 mm", "57 mm"),
            arrayOf("50 mm", "50 mm", "51 mm", "53 mm", "54 mm", "56 mm", "57 mm", "58 mm", "59 mm"),
            arrayOf("51 mm", "52 mm", "53 mm", "55 mm", "56 mm", "58 mm", "60 mm", "60 mm", "61 mm"),
            arrayOf("53 mm", "54 mm", "55 mm", "57 mm", "59 mm", "60 mm", "62 mm", "63 mm", "64 mm"),
            arrayOf("55 mm", "56 mm", "57 mm", "59 mm", "61 mm", "62 mm", "64 mm", "65 mm", "66 mm"),
            arrayOf("57 mm", "58 mm", "60 mm", "61 mm", "63 mm", "65 mm", "66 mm", "67 mm", "68 mm"),
            arrayOf("59 mm", "60 mm", "61 mm", "63 mm", "65 mm", "67 mm", "68 mm", "69 mm", "70 mm"),
            arrayOf("61 mm", "62 mm", "63 mm", "65 mm", "67 mm", "69 mm", "70 mm", "71 mm", "73 mm"),
            arrayOf("63 mm", "64 mm", "65 mm", "67 mm", "69 mm", "70 mm", "72 mm", "73 mm", "75 mm"),
            arrayOf("65 mm", "66 mm", "67 mm", "68 mm", "70 mm", "72 mm", "74 mm", "75 mm", "76 mm"),
            arrayOf("66 mm", "67 mm", "68 mm", "70 mm", "72 mm", "74 mm", "75 mm", "77 mm", "78 mm"),
            arrayOf("67 mm", "68 mm", "69 mm", "70 mm", "73 mm", "75 mm", "76 mm", "78 mm", "79 mm"),
            arrayOf("68 mm", "68 mm", "69 mm", "70 mm", "73 mm", "75 mm", "77 mm", "78 mm", "79 mm")
    )

    /**
     * Same layout as femurLengthTable: 27 rows for weeks 14 to 40 and nine columns matching
     * percentileExpanded. For example, week 40 is row 26, and its middle entry "342 mm" is paired
     * with "{{50}} %".
     */
    private val headCircumferenceTable = arrayOf(
            arrayOf("86 mm", "88 mm", "91 mm", "95 mm", "100 mm", "104 mm", "107 mm", "110 mm", "112 mm"),
            arrayOf("97 mm", "99 mm", "102 mm", "106 mm", "111 mm", "115 mm", "119 mm", "122 mm", "124 mm"),
            arrayOf("108 mm", "111 mm", "114 mm", "118 mm", "123 mm", "128 mm", "132 mm", "134 mm", "137 mm"),
            arrayOf("120 mm", "123 mm", "126 mm", "130 mm", "135 mm", "140 mm", "144 mm", "147 mm", "149 mm"),
            arrayOf("132 mm", "135 mm", "138 mm", "143 mm", "148 mm", "153 mm", "157 mm", "160 mm", "162 mm"),
            arrayOf("145 mm", "147 mm", "150 mm", "155 mm", "161 mm", "166 mm", "170 mm", "173 mm", "175 mm"),
            arrayOf("157 mm", "159 mm", "163 mm", "168 mm", "173 mm", "179 mm", "183 mm", "186 mm", "188 mm"),
            arrayOf("169 mm", "172 mm", "175 mm", "180 mm", "186 mm", "191 mm", "196 mm", "199 mm", "201 mm"),
            arrayOf("181 mm", "184 mm", "187 mm", "193 mm", "198 mm", "204 mm", "209 mm", "212 mm", "214 mm"),
            arrayOf("193 mm", "196 mm", "199 mm", "205 mm", "210 mm", "216 mm", "221 mm", "224 mm", "227 mm"),
            arrayOf("204 mm", "207 mm", "211 mm", "216 mm", "222 mm", "228 mm", "233 mm", "236 mm", "239 mm"),
            arrayOf("215 mm", "218 mm", "222 mm", "227 mm", "233 mm", "239 mm", "245 mm", "248 mm", "251 mm"),
            arrayOf("225 mm", "228 mm", "232 mm", "238 mm", "244 mm", "250 mm", "256 mm", "259 mm", "262 mm"),
            arrayOf("234 mm", "238 mm", "242 mm", "248 mm", "254 mm", "261 mm", "267 mm", "270 mm", "273 mm"),
            arrayOf("243 mm", "247 mm", "251 mm", "257 mm", "264 mm", "270 mm", "277 mm", "280 mm", "283 mm"),
            arrayOf("251 mm", "256 mm", "260 mm", "266 mm", "273 mm", "280 mm", "286 mm", "290 mm", "293 mm"),
            arrayOf("259 mm", "264 mm", "268 mm", "274 mm", "281 mm", "288 mm", "295 mm", "299 mm", "302 mm"),
            arrayOf("266 mm", "271 mm", "275 mm", "282 mm", "289 mm", "296 mm", "303 mm", "307 mm", "311 mm"),
            arrayOf("273 mm", "278 mm", "282 mm", "289 mm", "296 mm", "304 mm", "311 mm", "315 mm", "318 mm"),
            arrayOf("279 mm", "284 mm", "289 mm", "295 mm", "303 mm", "311 mm", "318 mm", "322 mm", "326 mm"),
            arrayOf("285 mm", "290 mm", "295 mm", "302 mm", "309 mm", "317 mm", "324 mm", "328 mm", "332 mm"),
            arrayOf("291 mm", "296 mm", "300 mm", "307 mm", "315 mm", "323 mm", "330 mm", "335 mm", "338 mm"),
            arrayOf("296 mm", "301 mm", "306 mm", "313 mm", "321 mm", "329 mm", "336 mm", "340 mm", "344 mm"),
            arrayOf("302 mm", "306 mm", "311 mm", "318 mm", "326 mm", "334 mm", "341 mm", "345 mm", "349 mm"),
            arrayOf("307 mm", "311 mm", "315 mm", "324 mm", "332 mm", "339 mm", "347 mm", "350 mm", "354 mm"),
            arrayOf("313 mm", "316 mm", "320 mm", "329 mm", "337 mm", "344 mm", "352 mm", "355 mm", "359 mm"),
            arrayOf("319 mm", "321 mm", "325 mm", "334 mm", "342 mm", "350 mm", "357 mm", "360 mm", "363 mm")
    )

    /**
     * Seven labels for the weight columns; their order must match the column order in weightTable.
     */
    private val percentile = arrayOf("5 %", "10 %", "25 %", "50 %", "75 %", "90 %", "95 %")
    /**
     * Nine labels for the femur and head columns; the two outer labels extend percentile on each
     * side, giving nine entries to match those tables' rows.
     */
    private val percentileExpanded = arrayOf("{{2.5}} %", "{{5}} %", "{{10}} %", "{{25}} %", "{{50}} %", "{{75}} %", "{{90}} %", "{{95}} %", "{{97.5}} %")

    /**
     * These handles are fetched once when the object is built, so later changes to the sections
     * are not picked up by these fields.
     */
    private val gestationWeeks: NumberQuestion = getNumber(GESTATION_WEEKS)
    private val measurement: SegmentedQuestion = getSegmented(MEASUREMENT)
    private val gender: SegmentedQuestion = getSegmented(GENDER)
    private val weightResultTable: TableItemModel = getTable(WEIGHT_RESULT_TABLE)
    private val femurLengthResultTable: TableItemModel = getTable(FEMUR_LENGTH_RESULT_TABLE)
    private val headCircumferenceResultTable: TableItemModel = getTable(HEAD_CIRCUMFERENCE_RESULT_TABLE)
    private val resultTable: ResultItemModel = getResult(RESULT_TABLE)
    private val lowAgeWarning: ResultItemModel = getResult(LOW_AGE_WARNING)
    private val highAgeWarning: ResultItemModel = getResult(HIGH_AGE_WARNING)

    /**
     * Interleaves the two arrays into label, value pairs. For example, percentile with weight row
     * 0 gives "5 %", "{{75}} g", "10 %", "{{79}} g" and so on, 14 entries in all. The loop runs
     * over array1's indices, so array2 must be at least as long; extra entries in array2 are
     * dropped.
     */
    private fun mergeArrays(array1: Array<String>, array2: Array<String>): List<String> {
        val out = ArrayList<String>()
        for (i in array1.indices) {
            val itemA = array1[i]
            val itemB = array2[i]
            out.add(itemA)
            out.add(itemB)
        }
        return out
    }

    /**
     * Shows the visibility rules first, then makes exactly one of four states visible: the plain
     * result when no weeks are entered, a low or high age warning, or one filled measurement
     * table.
     */
    override fun calculate() {
        // Inherited, so question visibility is updated before this method adjusts the result items
        // and the gender question.
        updateQuestionVisibility()
        if (gestationWeeks.value != null) {
            // Everything starts hidden, so the branches below only need to reveal one item; a
            // table filled on an earlier call stays hidden when the age is out of range.
            resultTable.setIsHidden(true)
            lowAgeWarning.setIsHidden(true)
            highAgeWarning.setIsHidden(true)
            weightResultTable.setIsHidden(true)
            femurLengthResultTable.setIsHidden(true)
            headCircumferenceResultTable.setIsHidden(true)
            // The bounds are tested against the raw number before truncation, so 13.9 gives the
            // low warning and 40.2 gives the high warning, while 40.0 passes and becomes row 26,
            // the last row.
            if (NumberQuestionUtil.getNumberValue(gestationWeeks) < 14) {
                lowAgeWarning.setIsHidden(false)
            } else if (NumberQuestionUtil.getNumberValue(gestationWeeks) > 40) {
                highAgeWarning.setIsHidden(false)
            } else {
                // table rows start at week 14
                val gestationWeek = NumberQuestionUtil.getNumberValue(gestationWeeks).toInt() - 14
                // The row index uses toInt, which truncates, so 14.0 to 14.99 all map to row 0. If
                // answerId matches none of the three ids, no branch runs and every table stays
                // hidden from the reset above.
                when (measurement.answerId) {
                    MEASUREMENT_WEIGHT -> {
                        // The gender value is converted to an int and used as the first index into
                        // weightTable, so only 0 or 1 selects a block. A null value throws through
                        // the !! operator.
                        val gen = gender.value!!.toInt()
                        val list = mergeArrays(percentile, weightTable[gen][gestationWeek])
                        // The table receives 14 strings in label, value order, for example "50 %",
                        // "{{183}} g" at gender 0, week 17.
                        weightResultTable.set(list)
                        weightResultTable.setIsHidden(false)
                        femurLengthResultTable.setIsHidden(true)
                        headCircumferenceResultTable.setIsHidden(true)
                        // Gender is only relevant for weight, so the question is shown only in
                        // this branch; the other two measurement branches hide it. Outside the 14
                        // to 40 range, this method leaves its visibility as it was.
                        gender.setIsHidden(false)
                    }
                    MEASUREMENT_HEADCIRCUMFERENCE -> {
                        // Head rows have nine entries, so the merged list has 18 strings, paired
                        // with percentileExpanded. For example, week 14 gives "{{2.5}} %", "86
                        // mm".
                        val list = mergeArrays(percentileExpanded, headCircumferenceTable[gestationWeek])
                        headCircumferenceResultTable.set(list)
                        headCircumferenceResultTable.setIsHidden(false)
                        femurLengthResultTable.setIsHidden(true)
                        weightResultTable.setIsHidden(true)
                        // Head circumference rows do not depend on gender, so the gender question
                        // is hidden even if it was answered.
                        gender.setIsHidden(true)
                    }
                    MEASUREMENT_FEMUR_LENGTH -> {
                        // Uses the same nine-column pairing as head circumference. For example,
                        // week 16 is row 2, and its last pair is "{{97.5}} %", "23 mm".
                        val list = mergeArrays(percentileExpanded, femurLengthTable[gestationWeek])
                        femurLengthResultTable.set(list)
                        femurLengthResultTable.setIsHidden(false)
                        weightResultTable.setIsHidden(true)
                        headCircumferenceResultTable.setIsHidden(true)
                        // Femur rows do not depend on gender either, so the gender question is
                        // hidden here too.
                        gender.setIsHidden(true)
                    }
                }
            }
        } else {
            // With no weeks entered, the general result item is the only one shown; its content is
            // not set by this method. The tables keep whatever list they last received but stay
            // hidden.
            resultTable.setIsHidden(false)
            lowAgeWarning.setIsHidden(true)
            highAgeWarning.setIsHidden(true)
            weightResultTable.setIsHidden(true)
            femurLengthResultTable.setIsHidden(true)
            headCircumferenceResultTable.setIsHidden(true)
        }
    }

}
