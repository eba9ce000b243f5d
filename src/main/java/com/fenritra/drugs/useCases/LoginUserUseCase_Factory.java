/*
 * Builds LoginUserUseCase objects from a UserRepository and an IO coroutine dispatcher. Both are
 * taken from Providers when get() is called and passed to newInstance.
 */
package com.fenritra.drugs.useCases;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.data.repository.UserRepository;


public final class LoginUserUseCase_Factory implements Factory {
    private final Provider ioDispatcherProvider;
    private final Provider userRepoProvider;

    /**
     * The repository provider comes first and the dispatcher second, even though the fields are
     * declared the other way round. get() casts each result, so a swap fails at run time.
     */
    public LoginUserUseCase_Factory(Provider provider, Provider provider2) {
        this.userRepoProvider = provider;
        this.ioDispatcherProvider = provider2;
    }

    public static LoginUserUseCase_Factory create(Provider provider, Provider provider2) {
        return new LoginUserUseCase_Factory(provider, provider2);
    }

    public static LoginUserUseCase newInstance(UserRepository userRepository, CoroutineDispatcher coroutineDispatcher) {
        return new LoginUserUseCase(userRepository, coroutineDispatcher);
    }

    @Override
    public LoginUserUseCase get() {
        return newInstance((UserRepository) this.userRepoProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
