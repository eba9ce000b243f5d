/*
 * Drives the registration screen. On creation it refreshes the professions data in the background.
 * Each submitted request goes through the user repository, and whatever that returns is posted to
 * createUser for observers.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.network.entity.CreateUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationViewModel(
    application: Application,
    var userRepository: UserRepository,
    var professionsRepository: ProfessionsRepository,
) : BaseAndroidViewModel(application) {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            professionsRepository.updateAll()
        }
    }

    private val _createUser = MutableLiveData<Any>()
    val createUser: LiveData<Any> = _createUser

    fun createUser(createUser: CreateUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs on the IO dispatcher, not the main
            // thread.
            _createUser.postValue(
                userRepository.createUser(createUser)
            )
        }
    }
}
