/*
 * Helpers for single drugs. One fetches a drug row from the local database by id. The other opens
 * the drug detail screen for an OpenDrug event and then records the opening with the event's
 * analytics util. Everything openDrug needs comes from the event, including the activity that
 * starts the screen and supplies the analytics key strings.
 */
package com.fenritra.drugs.utils

import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity

class DrugUtil {
    companion object {

        /** The drug of the local database with this id, or null. */
        fun getDrug(databaseHelper: DatabaseHelper, drugUuid: String?): Drug? =
            databaseHelper.drugDao.queryBuilder().where().eq(Drug.COLUMN_ID, drugUuid).queryForFirst()

        /** Opens the drug's details from the activity of the event and reports the opening. */
        fun openDrug(openDrug: OpenDrug) {
            val activity = openDrug.activity
            // The screen is started before the event is sent, so anything that happens while
            // reporting comes after it has opened.
            activity.startActivity(
                NewDrugDetailActivity.newIntent(
                    activity,
                    openDrug.drugUuid,
                    openDrug.registeredName,
                    openDrug.activeIngredient,
                    openDrug.startTabIndex,
                    openDrug.atc,
                    openDrug.showAddToIc,
                    openDrug.hasPdf,
                    openDrug.hasSmpc,
                    openDrug.smpcUrl,
                    openDrug.insuranceListCode,
                    openDrug.isSupplement,
                ),
            )

            // Keys come from string resources. Values are the name, info level, source and
            // favourite flag as text, such as "true".
            val params: HashMap<String, String> = HashMap()
            params[activity.getString(R.string.analytics_params_id)] = openDrug.registeredName
            params[activity.getString(R.string.analytics_params_smpc)] = openDrug.smpcInfoLevel
            params[activity.getString(R.string.analytics_params_from)] = openDrug.from
            params[activity.getString(R.string.analytics_params_fav)] = openDrug.isFavorite.toString()
            // TextUtils.isEmpty is true for null as well, so the !! only runs on a non-empty code;
            // events without a code simply lack that key.
            if (!TextUtils.isEmpty(openDrug.insuranceListCode)) {
                params[activity.getString(R.string.dialog_parameter_insurancecode)] = openDrug.insuranceListCode!!
            }
            openDrug.analyticsUtil.sendEvent(activity.getString(R.string.analytics_action_open_drug), params)
        }
    }
}
