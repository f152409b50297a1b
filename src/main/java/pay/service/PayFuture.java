/*
 * Holds the outcome of one payment request as a FutureTask that is finished by setResult or
 * setException rather than by running its callable. getResult blocks for up to 15 minutes. It
 * turns cancellation, timeout and interruption, and any failure cause, into PayException types.
 */
package pay.service;

import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import pay.exception.PayException;
import pay.exception.PayInvalidException;
import pay.exception.PayServiceException;

class PayFuture extends FutureTask implements PayTask {

	PayFuture() {
		super(new EmptyCallable());
	}

	private Object awaitResult(Long timeout, TimeUnit paramTimeUnit)
			throws PayException {
		// Blocking is refused on the main thread only while the future is pending, because a
		// finished future returns at once.
		if (!isDone()) {
			checkNotMainThread();
		}
		Object localObject1 = null;
		try {
			if (timeout == null) {
				localObject1 = get();
			} else {
				localObject1 = get(timeout.longValue(), paramTimeUnit);
			}
		} catch (CancellationException e) {

			throw new PayInvalidException("cancelled by user: " + e.getMessage());

		} catch (TimeoutException e) {

			throw new PayInvalidException("cancelled by time out ");

		} catch (InterruptedException e) {

			throw new PayInvalidException("cancelled by interrupt ");

		} catch (ExecutionException e) {

			// Payment exceptions set by the service task are rethrown unchanged; any other cause,
			// such as a RemoteException stored by the connector, becomes code 50003.
			Throwable localThrowable = e.getCause();
			if ((localThrowable instanceof PayInvalidException)) {
				throw ((PayInvalidException) localThrowable);
			}
			if ((localThrowable instanceof PayServiceException)) {
				throw ((PayServiceException) localThrowable);
			}
			if ((localThrowable instanceof PayException)) {
				throw ((PayException) localThrowable);
			}

			Log.w("PayServiceManager",
					"Unexpected exception:" + e.getMessage());
			throw new PayException(50003, "Unexpected error.");

		} finally {
			// After a timeout or interrupt this cancels the pending future, so a later setResult
			// has no effect; on a finished future it does nothing.
			cancel(true);
		}

		return localObject1;
	}

	private void checkNotMainThread() {
		Looper localLooper = Looper.myLooper();
		if ((localLooper != null) && (localLooper == Looper.getMainLooper())) {
			throw new IllegalStateException(
					"calling this from your main thread can lead to deadlock");
		}
	}

	public void setException(Throwable paramThrowable) {
		super.setException(paramThrowable);
	}

	public Object getResult() throws PayException {
		return awaitResult(Long.valueOf(15L), TimeUnit.MINUTES);
	}

	public void setResult(Object paraObject) {
		super.set(paraObject);
	}
}
