/*
 * Hilt module that binds UserRepository to one UserRepositoryImpl built over the injected
 * UserDataSource and shared by the whole application.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.data.repository.UserRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RegistrationRepositoryModule {
    @Singleton
    @Provides
    fun providesRegistrationRepository(userDataSource: UserDataSource): UserRepository {
        return UserRepositoryImpl(userDataSource)
    }
}
