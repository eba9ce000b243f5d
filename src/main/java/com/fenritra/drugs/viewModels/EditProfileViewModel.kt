package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.network.entity.User
import ib.S_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel(application: Application, var userRepository: UserRepository) :
    BaseAndroidViewModel(application) {
    private val _updateOnlineUser: MutableLiveData<User> = MutableLiveData()
    val updateOnlineUser: LiveData<User> = _updateOnlineUser
    private val _showProgress: MutableLiveData<Boolean> = MutableLiveData()
    val showProgress: LiveData<Boolean> = _showProgress
    private val _updateUserError: MutableLiveData<Throwable> = MutableLiveData()
    val updateUserError: LiveData<Throwable> = _updateUserError
    private suspend fun doUserUpload(accessToken: String, updatedUser: User) {
        withContext(S_2.a) {
            userRepository.updateUserInfo(accessToken, updatedUser).either(
                ::onUpdateUserError
            ) { onUpdateUserSuccess(it.body!!) }
        }
    }

    private fun onUpdateUserError(error: Throwable) {
        _showProgress.h(false)
        _updateUserError.h(error)
    }

    private fun onUpdateUserSuccess(body: User) {
        _showProgress.h(false)
        _updateOnlineUser.h(body)
    }

    fun updateUser(accessToken: String, updatedUser: User) {
        _showProgress.j(true)
        viewModelScope.launch { doUserUpload(accessToken, updatedUser) }
    }
}
