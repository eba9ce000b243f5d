/*
 * Maps a drug's SPC, PDF and supplement flags, taken from either a Drug or an IDrugFTS result, to
 * the badge background, label and text colour resources. Supplement status outranks SPC, which
 * outranks PDF.
 */
package com.fenritra.drugs.views.adapters

import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.viewModel.ISpcModel

class NationalSpcModel : ISpcModel {

    private var hasSpc: Boolean
    private var hasPdf: Boolean
    private var isSupplement: Boolean

    constructor(drug: Drug) {
        // A Drug counts as having an SPC when it has a non-empty spcId or a non-null spc object.
        hasSpc = !TextUtils.isEmpty(drug.spcId) || drug.spc != null
        hasPdf = drug.hasPdfDerived
        isSupplement = drug.isSupplement
    }

    constructor(drugFts: IDrugFTS) {
        hasSpc = drugFts.hasSmpc
        hasPdf = drugFts.hasPdfDerived
        isSupplement = drugFts.isSupplement
    }

    override fun getSpcBackground(): Int {
        var resId = R.drawable.den_header_blue_no_border_2dp
        if (isSupplement) {
            resId = R.drawable.den_header_blue_border_2dp
        } else if (hasSpc) {
            resId = R.drawable.den_header_green_no_border_2dp
        } else if (hasPdf) {
            resId = R.drawable.den_header_magenta_no_border_2dp
        }
        return resId
    }

    /**
     * For example, no SPC but a PDF gives smpc_pdf, neither gives smpc_not_available, and a
     * supplement gives smpc_not_needed whatever else is set.
     */
    override fun getSpcText(): Int {
        var resId = R.string.smpc_accessible
        if (isSupplement) {
            resId = R.string.smpc_not_needed
        } else if (!hasSpc && hasPdf) {
            resId = R.string.smpc_pdf
        } else if (!hasSpc) {
            resId = R.string.smpc_not_available
        }
        return resId
    }

    override fun getSpcTextColor(): Int {
        // den_c28 remains only for a non-supplement with neither SPC nor PDF.
        var resId = R.color.den_c28
        if (isSupplement || hasSpc) {
            resId = R.color.den_c3
        } else if (hasPdf) {
            resId = R.color.den_c12
        }
        return resId
    }
}
