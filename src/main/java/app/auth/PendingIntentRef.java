/*
 * Carries one required PendingIntent and compares by it: two refs are equal when Checks.equal
 * judges their intents equal. hashCode hashes that same intent, so refs wrapping equal intents
 * count as one element in a HashSet. The intent is written to the parcel as field 1 with the
 * caller's flags.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class PendingIntentRef extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<PendingIntentRef> CREATOR = new android.support.v4.media.session.b_2(28);

    public final PendingIntent pendingIntent;

    public PendingIntentRef(PendingIntent pendingIntent) {
        super(0);
        Checks.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingIntentRef)) {
            return false;
        }
        return Checks.equal(this.pendingIntent, ((PendingIntentRef) obj).pendingIntent);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        ParcelWriter.endObject(parcel, header);
    }
}
