package com.tools.library.activities

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.tools.library.utils.IToolsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the tools' activities: the tools manager injected, the default shared preferences at hand.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var toolManager: IToolsManager<*>

    var mPreferences: SharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this)
    }
}
