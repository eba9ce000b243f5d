package com.fenritra.drugs.data

import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.HttpError
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AuthResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** J7: log in with email and password through the app's user repository. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val userRepository = UserRepositoryImpl(UserDataSource(backend.fenritraApi))

    @After
    fun stop() = server.close()

    @Test
    fun logsInWithTheRightPasswordAndIsRefusedWithAWrongOne() = runBlocking {
        val login = userRepository.login("pl", AppBackend.PASSWORD, AppBackend.EMAIL)
        val auth = (login as Either.Right<AuthResponse>).value
        assertEquals(AppBackend.EMAIL, auth.user.email)
        assertFalse(auth.accessToken.isEmpty())

        val refused = userRepository.login("pl", "not-the-password", AppBackend.EMAIL)
        assertTrue(refused is Either.Left)
        val failure = (refused as Either.Left<Failure>).value
        assertEquals(401, (failure.throwable as HttpError).code)
    }
}
