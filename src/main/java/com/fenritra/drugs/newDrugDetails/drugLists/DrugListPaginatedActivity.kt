/*
 * Hosts a single paginated drug-list fragment, and the Parcelable query object carried in the
 * launching Intent decides which list it shows. Each companion factory stores one kind of query
 * object under its own extra key. startFragment reads every key back, picks the first non-null
 * value in a fixed order and builds the fragment from it. onCreate sets up the toolbar and calls
 * startFragment only on a fresh start, while onNewIntent installs the new Intent first and then
 * replaces the fragment. A private extension reads the extras in a way that works on both older
 * and newer Android versions.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ATCListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.IcdListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ImportedDrugsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.MzzListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.ParallelsListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SearchListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementHealthTopicListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.SupplementIndicationListData
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.TsListData

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrugListPaginatedActivity : Hilt_DrugListPaginatedActivity() {

    companion object {
        /**
         * Wraps the search arguments in a SearchListData and delegates to the matching overload,
         * so the extra lands under the search key.
         */
        fun newInstanceSearch(
            context: Context,
            seachQuery: String,
            country: String,
            title: String?,
            from: String,
        ): Intent {
            return newInstance(
                context,
                SearchListData(seachQuery, country, title, from),
            )
        }

        /**
         * Same pattern for an ATC code: the ATCListData argument type selects the overload that
         * stores it under the ATC key.
         */
        fun newInstanceWithAtcCode(
            context: Context,
            atcCode: String,
            title: String?,
            from: String,
        ): Intent {
            return newInstance(
                context,
                ATCListData(atcCode, title, from),
            )
        }

        /**
         * Builds ParallelsListData with its second constructor argument set to null, so only the
         * ingredient and the origin value are supplied.
         */
        fun newInstanceWithActiveIngredient(
            context: Context,
            activeIngredient: String,
            from: String,
        ): Intent {
            return newInstance(
                context,
                ParallelsListData(activeIngredient, null, from),
            )
        }

        /**
         * The newInstance overloads below differ only in parameter type, and the compiler chooses
         * among them by that type. Each one puts exactly one object under a key that startFragment
         * reads back, so a key string changed here must also change there.
         */
        fun newInstance(
            context: Context,
            importedDrugsListData: ImportedDrugsListData,
        ): Intent {
            return Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("key_imported_drugs_data", importedDrugsListData)
            }
        }

        fun newInstance(
            context: Context,
            mzzListData: MzzListData,
        ): Intent =
            Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("mzz_data", mzzListData)
            }

        fun newInstance(
            context: Context,
            tsListData: TsListData,
        ): Intent =
            Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("ts_data", tsListData)
            }

        fun newInstance(
            context: Context,
            searchListData: IcdListData,
        ): Intent =
            Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("key_icd_data", searchListData)
            }

        fun newInstance(
            context: Context,
            parallelsListData: ParallelsListData,
        ): Intent {
            return Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("parallels_data", parallelsListData)
            }
        }

        fun newInstance(
            context: Context,
            supplementHealthTopicListData: SupplementHealthTopicListData,
        ): Intent {
            return Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("supplement_health_topic_data", supplementHealthTopicListData)
            }
        }

        fun newInstance(
            context: Context,
            supplementIndicationListData: SupplementIndicationListData,
        ): Intent {
            return Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("supplement_indication_data", supplementIndicationListData)
            }
        }

        fun newInstance(
            context: Context,
            atcListData: ATCListData,
        ): Intent =
            Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("atc_data", atcListData)
            }

        fun newInstance(
            context: Context,
            searchListData: SearchListData,
        ): Intent {
            return Intent(context, DrugListPaginatedActivity::class.java).apply {
                putExtra("key_search_data", searchListData)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.drug_list_pagination_container)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the previous fragment with its state.
        // Building a new one here would replace it and discard that state.
        if (savedInstanceState == null) {
            startFragment()
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before startFragment, because startFragment reads the activity's
        // intent. Without it the old extras would be read and the same list shown again.
        setIntent(intent)
        startFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through the back dispatcher, so it behaves like the
            // system back action, including any registered back callbacks.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every extra is read first, then the when picks the first non-null one in this order: ATC,
     * parallels, imported drugs, supplement health topic, supplement indication, MZZ, TS, search,
     * ICD. The factories set only one key per Intent, but an Intent carrying several would get the
     * earliest in this order.
     */
    private fun startFragment() {
        val intent = intent!!
        val atcData = intent.parcelableExtra<ATCListData>("atc_data")
        val parallelsData = intent.parcelableExtra<ParallelsListData>("parallels_data")
        val importedDrugsData = intent.parcelableExtra<ImportedDrugsListData>("key_imported_drugs_data")
        val supplementHealthTopicData =
            intent.parcelableExtra<SupplementHealthTopicListData>("supplement_health_topic_data")
        val supplementIndicationData =
            intent.parcelableExtra<SupplementIndicationListData>("supplement_indication_data")
        val mzzData = intent.parcelableExtra<MzzListData>("mzz_data")
        val tsData = intent.parcelableExtra<TsListData>("ts_data")
        val searchData = intent.parcelableExtra<SearchListData>("key_search_data")
        val icdData = intent.parcelableExtra<IcdListData>("key_icd_data")

        // An Intent with none of the known keys fails fast with IllegalArgumentException instead
        // of showing an empty screen. So does one whose value has the wrong type and therefore
        // reads back as null.
        val fragment =
            when {
                atcData != null -> DrugListPaginatedFragment.newInstance(atcData)

                parallelsData != null -> DrugListPaginatedFragment.newInstance(parallelsData)

                importedDrugsData != null -> DrugListPaginatedFragment.newInstance(importedDrugsData)

                supplementHealthTopicData != null -> DrugListPaginatedFragment.newInstance(supplementHealthTopicData)

                supplementIndicationData != null -> DrugListPaginatedFragment.newInstance(supplementIndicationData)

                mzzData != null -> DrugListPaginatedFragment.newInstance(mzzData)

                tsData != null -> DrugListPaginatedFragment.newInstance(tsData)

                searchData != null -> DrugListPaginatedFragment.newInstance(searchData)

                icdData != null -> DrugListPaginatedFragment.newInstance(icdData)

                else -> throw IllegalArgumentException("No data passed to DrugListPaginatedActivity")
            }
        // replace removes whatever fragment sits in the container, so repeated calls from
        // onNewIntent leave only the newest list.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.drug_list_fragment, fragment)
            .commit()
    }
}

// Reads a Parcelable extra of the given type, using the typed API on Android 13 and later.
private inline fun <reified T : Parcelable> Intent.parcelableExtra(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // The reified T supplies the class token that the typed getter needs.
        getParcelableExtra(key, T::class.java)
    } else {
        // Older versions have only the untyped getter; the safe cast turns a value of another
        // Parcelable type into null rather than throwing.
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key) as? T
    }
