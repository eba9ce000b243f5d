/*
 * Makes Dagger hand the single ToolsManager to anything that asks for IToolsManager with a
 * star-projected type argument.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.app.ToolsManager
import com.tools.library.utils.IToolsManager
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AbsToolManagerModule {

    @Binds
    @Singleton
    abstract fun bindToolsManagerInterface(
        toolsManager: ToolsManager
    ) : IToolsManager<*>
}
