package com.syvario;

/**
 * Ids of XML resources; this class cannot be instantiated or subclassed.
 */
public final class R$xml {
    public static final int network_security_config = 2132082689;
    public static final int util_code_provider_paths = 2132082690;

    private R$xml() {
    }
}
