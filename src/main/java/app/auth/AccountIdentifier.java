/*
 * Pairs an account id with an account name, validates both at construction, and writes them to a
 * Parcel as two string fields. The id is trimmed before its emptiness check. An input such as "
 * abc " is therefore stored as "abc", while an id made only of spaces fails. The name must be
 * non-empty but is stored untrimmed. equals and hashCode use both fields, so they agree on which
 * pairs are equal.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class AccountIdentifier extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<AccountIdentifier> CREATOR = new ParcelCreators(0);

    public final String accountId;

    public final String accountName;

    public AccountIdentifier(String identifier, String accountName) {
        super(0);
        Checks.checkNotNullWithMessage(identifier, "Account identifier cannot be null");
        // A null identifier has already failed the previous check, so trim here is never called on
        // null.
        String trimmed = identifier.trim();
        Checks.checkNotEmptyWithMessage(trimmed, "Account identifier cannot be empty");
        this.accountId = trimmed;
        Checks.checkNotEmpty(accountName);
        this.accountName = accountName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountIdentifier)) {
            return false;
        }
        AccountIdentifier other = (AccountIdentifier) obj;
        if (Checks.equal(this.accountId, other.accountId) && Checks.equal(this.accountName, other.accountName)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.accountId, this.accountName});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.accountId);
        ParcelWriter.writeString(parcel, 2, this.accountName);
        ParcelWriter.endObject(parcel, header);
    }
}
