package com.fenribex.request.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Schedulers are control parallelism in Rx. They schedule who the code inside the Observable runs.
 */
object AppSchedulers : SchedulerProvider
{
	/**
	 * Returns the IO scheduler to run the body of onSubscribe on.
	 * @return the Scheduler to run the onSubscribe body on.
	 */
	fun ioScheduler() = Schedulers.io()

	/**
     * Returns the scheduler associated with the main thread to observe the termination events. Should be same value as the result of [AndroidSchedulers.mainThread].
     */
	fun mainScheduler() = AndroidSchedulers.mainThread()
}
