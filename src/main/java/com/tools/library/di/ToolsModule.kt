/*
 * Builds a new ToolsSingleton each time providesToolsSingleton is called.
 */
package com.tools.library.di

import com.tools.library.data.model.ToolsSingleton

object ToolsModule {

    fun providesToolsSingleton(): ToolsSingleton {
        return ToolsSingleton()
    }
}
