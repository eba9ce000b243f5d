/*
 * Builds one list row for a drug search result, showing the registered name, active ingredient, an
 * insurance-list badge and a summary badge whose look depends on the drug's data. createView
 * inflates and fills the row and keeps the binding, which getView then returns. setRoundedCorners
 * only takes effect if called before createView, because the style is read during inflation.
 * Tapping the row opens the drug through an app-scheme link bound to this app's package, then
 * sends an analytics event.
 */
package com.fenritra.drugs.views.impl

import androidx.core.content.ContextCompat
import app.adapter.CornerStyle
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Favorite
import com.fenritra.drugs.databinding.ListItemDrugResultBinding
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FavoritesManger
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.adapters.NationalInsuranceListViewModel
import java.util.HashMap

/**
 * from is not shown in the row; it is only passed on as the analytics "from" value when the row is
 * tapped.
 */
class DrugViewImpl(val drug: Drug, val from: String) : IView {
    private var roundedCorners: CornerStyle = CornerStyle.NONE
    /**
     * Set only in createView, so calling getView first throws because the lateinit property is
     * uninitialized.
     */
    private lateinit var binding: ListItemDrugResultBinding

    override fun createView(li: LayoutInflater, group: ViewGroup?): View {
        val context = li.context
        binding =
            DataBindingUtil.inflate(li, R.layout.list_item_drug_result, group, false)

        binding.tmName.setText(drug.registeredName)
        binding.ingredient.setText(drug.activeIngredient)

        // The insurance code may be null; the view model turns it into the badge text, text colour
        // and background.
        val viewModel = NationalInsuranceListViewModel(drug.insuranceList?.code)
        binding.badgeList.setText(viewModel.getInsuranceList())
        binding.badgeList.setTextColor(
            ContextCompat.getColor(
                context,
                viewModel.getInsuranceListTextColor()
            )
        )
        binding.badgeList.setBackgroundResource(viewModel.getInsuranceListBackground())

        val spc = drug.spc

        // Three cases: SPC data with non-empty indications gives the accent SMPC badge; otherwise
        // a non-empty smpcUrl gives the blue EPAR badge; otherwise a grey SMPC badge with the
        // hidden background. TextUtils.isEmpty treats null and "" alike.
        if (spc != null && !TextUtils.isEmpty(spc.indications)) {
            binding.badgeSmpc.setText(R.string.badge_smpc)
            binding.badgeSmpc.setTextColor(ContextCompat.getColor(context, R.color.gs_accent_dark))
            binding.badgeSmpc.setBackgroundResource(R.drawable.badge_smpc)
        } else {
            if (!TextUtils.isEmpty(drug.smpcUrl)) {
                binding.badgeSmpc.setText(R.string.badge_epar)
                binding.badgeSmpc.setTextColor(ContextCompat.getColor(context, R.color.gs_color_blue))
                binding.badgeSmpc.setBackgroundResource(R.drawable.badge_epar)
            } else {
                binding.badgeSmpc.setText(R.string.badge_smpc)
                binding.badgeSmpc.setTextColor(ContextCompat.getColor(context, R.color.gs_color_grey))
                binding.badgeSmpc.setBackgroundResource(R.drawable.badge_hidden)
            }
        }

        binding.root.isClickable = true
        // Variant 2 of the shared listener calls handleClick for this view
        binding.root.setOnClickListener { handleClick(context, this, it) }

        // The row was inflated without being attached, so rootView has no parent to walk up to and
        // is the row itself.
        binding.root.rootView.setBackgroundResource(roundedCorners.backgroundRes)

        return binding.root
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setRoundedCorners(roundedCorners: CornerStyle) {
        this.roundedCorners = roundedCorners
    }

    companion object {
        @JvmStatic
        fun handleClick(context: Context, viewImpl: DrugViewImpl, view: View?) {
            sendDrugClick(context, viewImpl, view)
        }

        private fun sendDrugClick(context: Context, viewImpl: DrugViewImpl, view: View?) {
            val uri: Uri = Uri.Builder()
                .scheme(context.getString(R.string.app_scheme))
                .authority("drug")
                .appendPath(viewImpl.drug.id)
                .build()
            val intent = Intent()
            intent.setData(uri)
            // No action is set, so the package restriction keeps resolution to this app's own
            // activities.
            intent.setPackage(context.getPackageName())
            // The activity is started first; if startActivity throws, the analytics event below is
            // never sent.
            context.startActivity(intent)

            val params: HashMap<String, String> = HashMap()
            params[context.getString(R.string.analytics_params_id)] = viewImpl.drug.registeredName
            params[context.getString(R.string.analytics_params_smpc)] = AnalyticsUtil.getSmpcInfoLevel(viewImpl.drug)
            params[context.getString(R.string.analytics_params_from)] = viewImpl.from
            // Stored as the text "true" or "false".
            params[context.getString(R.string.analytics_params_fav)] = FavoritesManger.isFavorite(
                context,
                viewImpl.drug.id,
                Favorite.DRUG
            ).toString()
            // The insurance code key is added only when the code is non-null and non-empty.
            if (!TextUtils.isEmpty(viewImpl.drug.insuranceList?.code)) {
                params[context.getString(R.string.dialog_parameter_insurancecode)] = viewImpl.drug.insuranceList!!.code
            }

            AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.analytics_action_open_drug), params)
        }
    }
}
