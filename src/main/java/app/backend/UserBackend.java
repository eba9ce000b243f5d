/*
 * Declares the asynchronous user operations on the backend: creating a user from identities,
 * subscriptions and properties, fetching one by alias label and value, and updating one with new
 * properties plus a delta. Each method takes a Kotlin Continuation last and returns Object. Create
 * and get resume with a UserResponse, and update resumes with Unit. Create and update can also
 * throw JSONException as well as BackendException.
 */
package app.backend;

import com.onesignal.common.exceptions.BackendException;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface UserBackend {
    Object createUser(@NotNull String appId, @NotNull Map<String, String> identities, @NotNull List<UserSubscription> subscriptions, @NotNull Map<String, String> properties, @NotNull Continuation<? super UserResponse> continuation) throws BackendException, JSONException;

    Object getUser(@NotNull String appId, @NotNull String aliasLabel, @NotNull String aliasValue, @NotNull Continuation<? super UserResponse> continuation) throws BackendException;

    Object updateUser(@NotNull String appId, @NotNull String aliasLabel, @NotNull String aliasValue, @NotNull UserProperties properties, boolean refreshDeviceMetadata, @NotNull UserPropertiesDelta propertiesDelta, @NotNull Continuation<? super Unit> continuation) throws BackendException, JSONException;
}
