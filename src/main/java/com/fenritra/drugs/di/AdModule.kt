/*
 * Exposes the ad models to Dagger, each scoped once per component.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.model.impl.ToolAdModelImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AdModule {

    /**
     * AdModel is a Kotlin object; this hands back that one instance.
     */
    @Provides
    @Singleton
    fun providesAdModel(): AdModel = AdModel

    @Provides
    @Singleton
    fun providesToolAdModelInterface(): ToolAdModelImpl = ToolAdModelImpl()
}
