package com.solbeza;

/**
 * Generated ID of the XML resource named network_security_config.
 */
public final class R$xml {
  public static final int network_security_config = 2132082689;

  private R$xml() {}
}
