package com.kk.http.base;

import com.kk.http.core.HostManager;

/**
 * The older name of {@link HostManager}.
 */
public class HostConfig {
    private static final HostConfig INSTANCE = new HostConfig();

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String url, String name) {
        HostManager.getInstance().addBaseUrl(url, name);
    }
}
