/*
 * Throws NullPointerException for a null argument and otherwise returns without effect.
 */
package com.fenribex.util

/**
 * 验证器
 */
object Preconditions
{
	/**
	 * 验证对象不能为空
	 * @param object
	 */
	fun <T> checkNotNull(`object`: T?)
	{
		if (`object` == null)
		{
			throw NullPointerException(" It's nullPointerException ")
		}
	}
}
