/*
 * Sends an edited user to the repository and reports progress, the returned user or the error
 * through LiveData. updateUser raises progress synchronously, then a viewModelScope coroutine runs
 * the repository call on Dispatchers.Default, where either routes the result to the error or the
 * success handler. Both handlers clear progress and use postValue, since they run off the main
 * thread.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.network.entity.User
import kotlinx.coroutines.Dispatchers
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
        withContext(Dispatchers.Default) {
            userRepository.updateUserInfo(accessToken, updatedUser).either(
                ::onUpdateUserError
            ) { onUpdateUserSuccess(it.body!!) }
        }
    }

    private fun onUpdateUserError(error: Throwable) {
        _showProgress.postValue(false)
        _updateUserError.postValue(error)
    }

    private fun onUpdateUserSuccess(body: User) {
        _showProgress.postValue(false)
        _updateOnlineUser.postValue(body)
    }

    fun updateUser(accessToken: String, updatedUser: User) {
        // setValue must run on the main thread, so updateUser is called from it; observers see
        // progress before the upload starts.
        _showProgress.setValue(true)
        viewModelScope.launch { doUserUpload(accessToken, updatedUser) }
    }
}
