/*
 * Subclasses ServiceProxy and passes the binder, interface type and stub type unchanged to its
 * constructor.
 */
package app.ui.interop;

import android.os.IBinder;

import service.ServiceProxy;

public final class RemoteProxy extends ServiceProxy {
	public RemoteProxy(IBinder iBinder, String interfaceType, int stubType) {
		super(iBinder, interfaceType, stubType);
	}
}
