package com.fenritra.drugs.newDrugDetails.drugLists

import android.content.Intent
import androidx.annotation.RequiresApi
import java.io.File

object ActivityExtras {
    // The typed getSerializableExtra of Android 13 and later
    @RequiresApi(33)
    fun getSerializableFileExtra(intent: Intent, key: String): File? =
        intent.getSerializableExtra(key, File::class.java)
}
