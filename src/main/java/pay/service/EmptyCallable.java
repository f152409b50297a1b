/*
 * Callable that throws if it is ever run; its FutureTask is only completed from outside.
 */
package pay.service;

import java.util.concurrent.Callable;

class EmptyCallable implements Callable {

	public Object call() {
		throw new IllegalStateException("this should never be called");
	}
}
