/*
 * Binder interface with callbacks that each receive a Status.
 */
package app.ui.interop;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onSuccess(Status status);
    void onFailure(Status status);
}
