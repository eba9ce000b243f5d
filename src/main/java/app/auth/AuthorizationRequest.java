/*
 * Describes a sign-in request: whether an ID token is wanted and for which server client id, an
 * account name, whether to limit to authorized accounts, a hosted domain, a scope list, and
 * whether a verified phone number is requested. The constructor enforces two rules and normalizes
 * scopes. createDefaultBuilder presets three builder fields. equals and hashCode cover all seven
 * fields, and writeToParcel emits them as fields 1 to 7.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import builders.AuthorizationRequestBuilder;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class AuthorizationRequest extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<AuthorizationRequest> CREATOR = new android.support.v4.media.session.b_2(23);

    public final boolean idTokenRequested;

    public final String serverClientId;

    public final String accountName;

    public final boolean filterByAuthorizedAccounts;

    public final ArrayList scopes;

    public final String hostedDomain;

    public final boolean requestVerifiedPhoneNumber;

    public AuthorizationRequest(boolean idTokenRequested, String serverClientId, String accountName, boolean filterByAuthorizedAccounts, String hostedDomain, ArrayList scopes, boolean requestVerifiedPhoneNumber) {
        super(0);
        // Rejects only the combination where both flags are true; the other three combinations of
        // the two booleans pass.
        Checks.checkArgument("filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.", !filterByAuthorizedAccounts || !requestVerifiedPhoneNumber);
        this.idTokenRequested = idTokenRequested;
        // serverClientId is required only when an ID token is requested. Otherwise it may be null
        // and is stored as given.
        if (idTokenRequested) {
            Checks.checkNotNullWithMessage(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
        }
        this.serverClientId = serverClientId;
        this.accountName = accountName;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        // A null list and an empty list are both stored as null. Requests built with either one
        // are equal and hash alike.
        if (scopes == null || scopes.isEmpty()) {
            this.scopes = null;
        } else {
            // Sorting a copy leaves the caller's list unchanged and makes scope order irrelevant
            // to equals and hashCode: ["b","a"] and ["a","b"] both become ["a","b"].
            // Collections.sort needs mutually comparable elements; otherwise it throws
            // ClassCastException.
            ArrayList sortedScopes = new ArrayList(scopes);
            Collections.sort(sortedScopes);
            this.scopes = sortedScopes;
        }
        this.hostedDomain = hostedDomain;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    }

    @NonNull
    public static AuthorizationRequestBuilder createDefaultBuilder() {
        AuthorizationRequestBuilder builder = new AuthorizationRequestBuilder();
        builder.idTokenRequested = false;
        builder.serverClientId = null;
        builder.filterByAuthorizedAccounts = true;
        return builder;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthorizationRequest)) {
            return false;
        }
        AuthorizationRequest other = (AuthorizationRequest) obj;
        boolean requested = this.idTokenRequested;
        boolean otherRequested = other.idTokenRequested;
        if (requested != otherRequested || !Checks.equal(this.serverClientId, other.serverClientId) || !Checks.equal(this.accountName, other.accountName) || this.filterByAuthorizedAccounts != other.filterByAuthorizedAccounts || !Checks.equal(this.hostedDomain, other.hostedDomain) || !Checks.equal(this.scopes, other.scopes) || this.requestVerifiedPhoneNumber != other.requestVerifiedPhoneNumber) {
            return false;
        }
        requested = true;
        return requested;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object[] values = new Object[7];
        Boolean filterByAccounts = Boolean.valueOf(this.filterByAuthorizedAccounts);
        Boolean verifiedPhone = Boolean.valueOf(this.requestVerifiedPhoneNumber);
        String account = this.accountName;
        values[0] = Boolean.valueOf(this.idTokenRequested);
        values[1] = this.serverClientId;
        values[2] = account;
        values[3] = filterByAccounts;
        values[4] = this.hostedDomain;
        values[5] = this.scopes;
        values[6] = verifiedPhone;
        return Arrays.hashCode(values);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.idTokenRequested ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.serverClientId);
        ParcelWriter.writeString(parcel, 3, this.accountName);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.filterByAuthorizedAccounts ? 1 : 0);
        ParcelWriter.writeString(parcel, 5, this.hostedDomain);
        // scopes is null here whenever the request was built with no scopes or an empty list.
        ParcelWriter.writeList(parcel, 6, this.scopes);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.requestVerifiedPhoneNumber ? 1 : 0);
        ParcelWriter.endObject(parcel, header);
    }
}
