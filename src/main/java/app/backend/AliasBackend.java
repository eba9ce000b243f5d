/*
 * Declares the asynchronous alias operations on a user that is found by alias label and value. One
 * deletes a named alias. The other sets a map of identities and resumes with a string map. Each
 * takes a Kotlin Continuation last and returns Object, the calling convention for suspend
 * functions.
 */
package app.backend;

import com.onesignal.common.exceptions.BackendException;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface AliasBackend {
    Object deleteAlias(@NotNull String appId, @NotNull String aliasLabel, @NotNull String aliasValue, @NotNull String aliasToDelete, @NotNull Continuation<? super Unit> continuation) throws BackendException;

    Object setAlias(@NotNull String appId, @NotNull String aliasLabel, @NotNull String aliasValue, @NotNull Map<String, String> identities, @NotNull Continuation<? super Map<String, String>> continuation) throws BackendException, JSONException;
}
