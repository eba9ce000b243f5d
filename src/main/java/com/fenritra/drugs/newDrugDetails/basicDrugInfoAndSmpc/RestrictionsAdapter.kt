/*
 * Shows a fixed list of restrictions in a RecyclerView, one item_restriction row each with the
 * restriction's title and icon. The adapter passes its click callback to every holder it creates.
 * bind fills the row and attaches a click listener that holds the holder and the restriction, and
 * handleClick forwards a restriction to that holder's callback.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R

class RestrictionsAdapter(
    private val restrictions: List<RestrictionsInfoImpl.Restriction>,
    private val onRestrictionClick: (RestrictionsInfoImpl.Restriction) -> Unit,
) : RecyclerView.Adapter<RestrictionsAdapter.RestrictionViewHolder>() {

    interface RestrictionsOnClickListener {
        fun onRestrictionClick(restriction: RestrictionsInfoImpl.Restriction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestrictionViewHolder =
        RestrictionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_restriction, parent, false),
            onRestrictionClick,
        )

    override fun onBindViewHolder(holder: RestrictionViewHolder, position: Int) {
        holder.bind(restrictions[position])
    }

    override fun getItemCount(): Int = restrictions.size

    class RestrictionViewHolder(
        view: View,
        private val onRestrictionClick: (RestrictionsInfoImpl.Restriction) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        fun bind(restriction: RestrictionsInfoImpl.Restriction) {
            // Both views must exist in item_restriction, or the !! throws. The UiText title is
            // turned into a string with the row's own context.
            itemView.findViewById<TextView>(R.id.restriction_title)!!.text = restriction.title.asString(itemView.context)
            itemView.findViewById<ImageView>(R.id.restriction_icon)!!.setImageResource(restriction.icon)
            // A new listener is attached on every bind, so a recycled row clicks through to the
            // restriction it shows now, not the one bound before.
            itemView.setOnClickListener(AdapterClickListener(this, 1, restriction))
        }

        companion object {
            @JvmStatic
            fun handleClick(holder: RestrictionViewHolder, restriction: RestrictionsInfoImpl.Restriction, view: View) {
                holder.onRestrictionClick(restriction)
            }
        }
    }
}
