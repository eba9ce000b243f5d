/*
 * Bundles the settings of one authorization call: a required FlagOption and AuthorizationRequest,
 * an optional label, two booleans, a count, and challenge and ID-token sub-requests. The
 * constructor replaces a null challenge or idToken with a disabled default, so those two fields
 * are never null after construction. All eight fields take part in equals and hashCode and are
 * written to the parcel as fields 1 to 8.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class AuthorizationOptions extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<AuthorizationOptions> CREATOR = new android.support.v4.media.session.b_2(20);

    public final FlagOption account;

    public final AuthorizationRequest request;

    public final String label;

    public final boolean enabled;

    public final int count;

    public final ChallengeRequest challenge;

    public final IdTokenRequest idToken;

    public final boolean flag;

    public AuthorizationOptions(FlagOption account, AuthorizationRequest request, String label, boolean enabled, int count, ChallengeRequest challenge, IdTokenRequest idToken, boolean flag) {
        super(0);
        Checks.checkNotNull(account);
        this.account = account;
        Checks.checkNotNull(request);
        this.request = request;
        this.label = label;
        this.enabled = enabled;
        this.count = count;
        // A disabled ChallengeRequest passes its own null checks, because those checks run only
        // when enabled is true. Passing null and passing new ChallengeRequest(false, null, null)
        // therefore build equal options.
        this.challenge = challenge == null ? new ChallengeRequest(false, null, null) : challenge;
        // The same applies here: the fallback is a disabled IdTokenRequest with a null server
        // client id. Its constructor accepts that because the id is checked only when a token is
        // requested.
        this.idToken = idToken == null ? new IdTokenRequest(false, null) : idToken;
        this.flag = flag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthorizationOptions)) {
            return false;
        }
        AuthorizationOptions other = (AuthorizationOptions) obj;
        if (Checks.equal(this.account, other.account) && Checks.equal(this.request, other.request) && Checks.equal(this.challenge, other.challenge) && Checks.equal(this.idToken, other.idToken) && Checks.equal(this.label, other.label) && this.enabled == other.enabled && this.count == other.count && this.flag == other.flag) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The array order fixes the hash value. Reordering entries changes the hashes produced but
        // not which objects are equal.
        Object[] values = new Object[8];
        Boolean enabledValue = Boolean.valueOf(this.enabled);
        Integer countValue = Integer.valueOf(this.count);
        Boolean flagValue = Boolean.valueOf(this.flag);
        values[0] = this.account;
        values[1] = this.request;
        values[2] = this.challenge;
        values[3] = this.idToken;
        values[4] = this.label;
        values[5] = enabledValue;
        values[6] = countValue;
        values[7] = flagValue;
        return Arrays.hashCode(values);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Nested objects receive the same flags i this object was written with. Challenge and
        // idToken follow as fields 6 and 7.
        ParcelWriter.writeParcelable(parcel, 1, this.account, i);
        ParcelWriter.writeParcelable(parcel, 2, this.request, i);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeParcelable(parcel, 6, this.challenge, i);
        ParcelWriter.writeParcelable(parcel, 7, this.idToken, i);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.endObject(parcel, header);
    }
}
