/*
 * Empty interface that SessionManager passes to HttpManager.create; it declares no calls.
 */
package com.evmelia.net;

public interface SessionService {
}
