/*
 * Wraps a single boolean that it is compared and hashed by alone. It is written to a Parcel as one
 * int field: 1 for true, 0 for false. Two instances holding the same flag are interchangeable
 * under equals, and AuthorizationOptions requires one as its first field.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class FlagOption extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<FlagOption> CREATOR = new android.support.v4.media.session.b_2(26);

    public final boolean enabled;

    public FlagOption(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagOption)) {
            return false;
        }
        return this.enabled == ((FlagOption) obj).enabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.enabled)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.endObject(parcel, header);
    }
}
