/*
 * Holds an optional challenge made of an enabled flag, a byte array and a label. The array and
 * label are required only when enabled is true. equals compares the array by content through
 * Arrays.equals, so requests holding equal bytes in separate arrays are equal. hashCode follows
 * the same rule by combining the array's content hash with a hash of the flag and label.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Objects;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class ChallengeRequest extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<ChallengeRequest> CREATOR = new android.support.v4.media.session.b_2(25);

    public final boolean enabled;

    public final byte[] challenge;

    public final String label;

    public ChallengeRequest(boolean enabled, byte[] challenge, String label) {
        super(0);
        if (enabled) {
            Checks.checkNotNull(challenge);
            Checks.checkNotNull(label);
        }
        this.enabled = enabled;
        // The array is kept by reference, not copied. Later changes the caller makes to it show up
        // in equals, hashCode and the parcel.
        this.challenge = challenge;
        this.label = label;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeRequest)) {
            return false;
        }
        ChallengeRequest other = (ChallengeRequest) obj;
        boolean isEnabled = this.enabled;
        boolean otherEnabled = other.enabled;
        if (isEnabled == otherEnabled && Arrays.equals(this.challenge, other.challenge) && Objects.equals(this.label, other.label)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The result is the content hash of the bytes plus 31 times the hash of flag and label. A
        // null array contributes 0.
        return Arrays.hashCode(this.challenge) + (Objects.hash(Boolean.valueOf(this.enabled), this.label) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeBytes(parcel, 2, this.challenge);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.endObject(parcel, header);
    }
}
