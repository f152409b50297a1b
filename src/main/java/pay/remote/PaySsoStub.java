/*
 * Turns a bound service's binder into a PaySsoService: a null binder gives null, a same-process
 * object that implements the interface is returned directly, and any other binder is wrapped in a
 * PaySsoProxy.
 */
package pay.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class PaySsoStub extends Binder implements PaySsoService {
	public static PaySsoService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface("com.xiaomi.mitv.pay.open.IMiTVPaySSOService");
		if ((local != null) && ((local instanceof PaySsoService))) {
			return (PaySsoService) local;
		}
		return new PaySsoProxy(binder);
	}
}
