/*
 * Makes Dagger satisfy every IToolAdModel request with the single ToolAdModelImpl, binding the
 * interface without a factory method.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.model.impl.ToolAdModelImpl
import com.tools.library.viewModel.IToolAdModel
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AbsAdModule {

    @Binds
    @Singleton
    abstract fun bindToolAdModel(
        toolAdModel: ToolAdModelImpl
    ): IToolAdModel
}
