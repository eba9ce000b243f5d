/*
 * Records whether an ID token is requested and the server client id it is for. The id must be
 * non-null when a token is requested and may be null otherwise. equals begins with an identity
 * check and then compares flag and id, and hashCode hashes the same two values.
 * AuthorizationOptions builds a disabled instance with a null id when it is given none.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class IdTokenRequest extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<IdTokenRequest> CREATOR = new android.support.v4.media.session.b_2(24);

    public final boolean idTokenRequested;

    public final String serverClientId;

    public IdTokenRequest(boolean idTokenRequested, String serverClientId) {
        super(0);
        // When idTokenRequested is false, any id, including null, is stored as given. It still
        // affects equals, hashCode and the parcel.
        if (idTokenRequested) {
            Checks.checkNotNull(serverClientId);
        }
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdTokenRequest)) {
            return false;
        }
        IdTokenRequest other = (IdTokenRequest) obj;
        boolean requested = this.idTokenRequested;
        boolean otherRequested = other.idTokenRequested;
        if (requested == otherRequested && Checks.equal(this.serverClientId, other.serverClientId)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.idTokenRequested), this.serverClientId});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.idTokenRequested ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.serverClientId);
        ParcelWriter.endObject(parcel, header);
    }
}
