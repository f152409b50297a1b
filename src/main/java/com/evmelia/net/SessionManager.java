/*
 * Lazily created singleton that, on init, registers an alternative base URL with HostManager and
 * then initializes HttpManager. It creates the SessionService instance only when HttpManager
 * reports that initialization is done, so service stays null until that callback runs.
 */
package com.evmelia.net;

import android.content.Context;

import com.kk.http.client.HttpManager;
import com.kk.http.core.HostManager;
import com.kk.http.core.InitCallback;

public class SessionManager {
    private SessionService service;
    private static SessionManager instance;

    private SessionManager() {}

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void init(Context context) {
        HostManager.getInstance().addBaseUrl("https://ts.example/kas/", "ALTERNATIVE");
        HttpManager.getInstance()
                .init(context, new InitCallback() {
                    @Override
                    public void onInitialized() {
                        // Assigned inside the callback, so the field is set only once
                        // initialization completes, which may be after init has returned.
                        service = HttpManager.getInstance().create(SessionService.class);
                    }
                });
    }
}
