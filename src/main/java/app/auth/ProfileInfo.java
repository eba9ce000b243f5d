/*
 * Profile record with a required id plus optional given, family and full names, a photo Uri,
 * locale, nickname, email and CredentialInfo. All nine fields take part in equals and hashCode, in
 * constructor order. writeToParcel writes them as fields 1 to 9: strings as strings, and the Uri
 * and credential as nested parcelables. Only the id is checked, so every other argument may be
 * null.
 */
package app.auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import checks.Checks;

import credentials.CredentialInfo;

import parcelable.ParcelableBase;

import parceling.ParcelWriter;

public final class ProfileInfo extends ParcelableBase {

    @NonNull
    public static final Parcelable.Creator<ProfileInfo> CREATOR = new android.support.v4.media.session.b_2(29);

    public final String id;

    public final String givenName;

    public final String familyName;

    public final String name;

    public final Uri photoUri;

    public final String locale;

    public final String nickname;

    public final String email;

    public final CredentialInfo credential;

    /**
     * Several String parameters sit next to each other (givenName, familyName, name, and later
     * locale, nickname, email). Swapped arguments therefore compile without error, so callers must
     * keep this order.
     */
    public ProfileInfo(String id, String givenName, String familyName, String name, Uri photoUri, String locale, String nickname, String email, CredentialInfo credential) {
        super(0);
        Checks.checkNotNull(id);
        this.id = id;
        this.givenName = givenName;
        this.familyName = familyName;
        this.name = name;
        this.photoUri = photoUri;
        this.locale = locale;
        this.nickname = nickname;
        this.email = email;
        this.credential = credential;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ProfileInfo)) {
            return false;
        }
        ProfileInfo other = (ProfileInfo) obj;
        if (Checks.equal(this.id, other.id) && Checks.equal(this.givenName, other.givenName) && Checks.equal(this.familyName, other.familyName) && Checks.equal(this.name, other.name) && Checks.equal(this.photoUri, other.photoUri) && Checks.equal(this.locale, other.locale) && Checks.equal(this.nickname, other.nickname) && Checks.equal(this.email, other.email) && Checks.equal(this.credential, other.credential)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.id, this.givenName, this.familyName, this.name, this.photoUri, this.locale, this.nickname, this.email, this.credential});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.id);
        ParcelWriter.writeString(parcel, 2, this.givenName);
        ParcelWriter.writeString(parcel, 3, this.familyName);
        ParcelWriter.writeString(parcel, 4, this.name);
        // Unlike the string fields around it, the Uri is written as a nested parcelable with the
        // caller's flags i, and so is the credential at field 9.
        ParcelWriter.writeParcelable(parcel, 5, this.photoUri, i);
        ParcelWriter.writeString(parcel, 6, this.locale);
        ParcelWriter.writeString(parcel, 7, this.nickname);
        ParcelWriter.writeString(parcel, 8, this.email);
        ParcelWriter.writeParcelable(parcel, 9, this.credential, i);
        ParcelWriter.endObject(parcel, header);
    }
}
