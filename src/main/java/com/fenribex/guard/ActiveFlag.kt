/*
 * A one-way flag: it starts active, and after deactivate isActive stays false for good.
 */
package com.fenribex.guard

class ActiveFlag
{
    private var active = true

    val isActive: Boolean
        get() {
            if (!active)
            {
                return false
            }
            return true
        }

    fun markTime()
    {
        val currtime = System.currentTimeMillis()
    }

    fun deactivate()
    {
        active = false
    }
}
