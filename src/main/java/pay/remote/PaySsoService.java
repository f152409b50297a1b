package pay.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The outcome arrives through the callback, not a return value.
 */
public abstract interface PaySsoService  extends IInterface {

	/** 支付服务入口
	 * @param request 入参
	 * 
	 * @param callback 回调接口
	 *  
	 * @throws RemoteException
	 * 
	 */

	public abstract void pay(Bundle request, PaymentCallback callback) throws RemoteException;
}
