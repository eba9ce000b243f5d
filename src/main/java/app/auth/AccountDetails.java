/*
 * Immutable account record holding a required id, optional display fields, an enabled flag and an
 * int level; it compares by value and writes to a Parcel as six tagged fields. The constructor
 * rejects a null id through Checks. Both equals and hashCode leave email out, so two records that
 * differ only in email are equal and hash alike. writeToParcel still writes email, as field 3.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class AccountDetails extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<AccountDetails> CREATOR = new android.support.v4.media.session.b_2(22);

    public final String accountId;

    public final String displayName;

    public final String email;

    public final String photoUrl;

    public final boolean enabled;

    public final int level;

    /**
     * The parameter order (id, level, name, enabled, email, photoUrl) differs from both the field
     * order and the parcel order. Positional calls must follow this signature, not the field
     * layout.
     */
    public AccountDetails(String accountId, int level, String displayName, boolean enabled, String email, String photoUrl) {
        super(0);
        Checks.checkNotNull(accountId);
        this.accountId = accountId;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.enabled = enabled;
        this.level = level;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountDetails)) {
            return false;
        }
        AccountDetails other = (AccountDetails) obj;
        // Email is not compared, which keeps equals in step with hashCode.
        if (Checks.equal(this.accountId, other.accountId) && Checks.equal(this.photoUrl, other.photoUrl) && Checks.equal(this.displayName, other.displayName) && Checks.equal(Boolean.valueOf(this.enabled), Boolean.valueOf(other.enabled)) && this.level == other.level) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.accountId, this.displayName, this.photoUrl, Boolean.valueOf(this.enabled), Integer.valueOf(this.level)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The value returned by beginObject is handed to endObject once fields 1 to 6 are written.
        // The field ids are the layout a reader of the parcel sees, so changing an id changes that
        // layout.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.accountId);
        ParcelWriter.writeString(parcel, 2, this.displayName);
        ParcelWriter.writeString(parcel, 3, this.email);
        ParcelWriter.writeString(parcel, 4, this.photoUrl);
        // The boolean goes out as int 1 or 0 after the header for field 5. The 4 matches the byte
        // width of that int.
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.level);
        ParcelWriter.endObject(parcel, header);
    }
}
