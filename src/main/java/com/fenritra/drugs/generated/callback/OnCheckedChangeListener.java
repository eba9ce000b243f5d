/*
 * Adapts CompoundButton check changes to one shared Listener and tags each event with the sourceId
 * given at construction, so a single receiver can tell which button fired.
 */
package com.fenritra.drugs.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	final com.fenritra.drugs.generated.callback.OnCheckedChangeListener.Listener mListener;
	final int mSourceId;
	public OnCheckedChangeListener(com.fenritra.drugs.generated.callback.OnCheckedChangeListener.Listener listener, int sourceId) {
		this.mListener = listener;
		this.mSourceId = sourceId;
	}

	@Override
	public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
		// Passes the button and its new checked state on unchanged, with sourceId as the first
		// argument.
		mListener._internalCallbackOnCheckedChanged(mSourceId ,callbackArg_0, callbackArg_1);
		return;
	}
	public interface Listener {

		void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
	}
}
