/*
 * Exposes the saved user's entitlements as a flow, parsing each JSON string that the "user"
 * preference flow emits into a User with Gson.
 */
package com.fenritra.drugs.useCases

import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.fenritra.drugs.extensions.getStringFlowForKey
import com.fenritra.drugs.network.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Use case for getting user's entitlements
 * @param sharedPreferences shared preferences to get user from
 */
class GetUserEntitlementsUseCase(val sharedPreferences: SharedPreferences) {

    operator fun invoke(): Flow<Set<String>?> {
        return sharedPreferences.getStringFlowForKey("user", null).transform {
            // A null or empty string emits null rather than an empty set, so collectors can tell
            // "no saved user" apart from a user with no entitlements.
            if (!TextUtils.isEmpty(it)) emit(Gson().fromJson(it, User::class.java).entitlements)
            else emit(null)
        }
    }
}
