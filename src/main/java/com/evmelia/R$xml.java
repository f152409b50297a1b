package com.evmelia;

public final class R$xml {
    /**
     * 2132082689 is 0x7F150001, giving type 0x15 and entry 1.
     */
    public static final int network_security_config = 2132082689;
    public static final int util_code_provider_paths = 2132082690;

    private R$xml() {
    }
}
