/*
 * Carries one required PendingIntent through a Parcel as field 1. Unlike PendingIntentRef, it
 * overrides neither equals nor hashCode, so two holders compare by identity even when they wrap
 * the same intent.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import checks.Checks;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class PendingIntentHolder extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new android.support.v4.media.session.b_2(21);

    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        super(0);
        // A null intent is rejected here, so the field is set on every instance.
        Checks.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        ParcelWriter.endObject(parcel, header);
    }
}
