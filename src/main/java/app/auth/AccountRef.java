/*
 * Refers to an account through its AccountIdentifier plus an optional name and an int version. All
 * three are written to a Parcel, with the identifier nested as field 1. The constructor requires a
 * non-null account; name may be null.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class AccountRef extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<AccountRef> CREATOR = new android.support.v4.media.session.b_2(27);

    public final AccountIdentifier account;

    public final String name;

    public final int version;

    public AccountRef(AccountIdentifier account, String name, int version) {
        super(0);
        Checks.checkNotNull(account);
        this.account = account;
        this.name = name;
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountRef)) {
            return false;
        }
        AccountRef other = (AccountRef) obj;
        if (Checks.equal(this.account, other.account) && Checks.equal(this.name, other.name) && this.version == other.version) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // version is left out of the hash even though equals compares it. Refs that differ only in
        // version share a hash and are told apart by equals.
        return Arrays.hashCode(new Object[]{this.account, this.name});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // The nested account receives the same flags i that this object was written with.
        ParcelWriter.writeParcelable(parcel, 1, this.account, i);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        ParcelWriter.endObject(parcel, header);
    }
}
