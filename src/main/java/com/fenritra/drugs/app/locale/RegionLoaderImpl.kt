package com.fenritra.drugs.app.locale

import android.content.Context
import s1.b_2
import s1.f_2
import s1.g_2

class RegionLoaderImpl(
    val context: Context,
) : IRegionCodeLoader {
    override fun load(): String? {
        val regionCode =
            f_2(
                g_2(
                    b_2.a(context.resources.configuration),
                ),
            ).b(0)?.language
        return if (regionCode != "en") {
            regionCode
        } else {
            f_2(
                g_2(
                    b_2.a(context.resources.configuration),
                ),
            ).b(1)?.language
        }
    }
}
