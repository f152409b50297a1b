package com.fenribex.request.scheduler

/**
 * 调度接口
 */
interface SchedulerProvider
{
}
