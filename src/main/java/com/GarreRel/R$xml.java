package com.GarreRel;

/**
 * XML resources use type byte 0x15, with three entries numbered 0 to 2 in name order.
 */
public final class R$xml {
  public static final int file_paths = 0x7f150000;
  public static final int network_security_config = 0x7f150001;
  public static final int util_code_provider_paths = 0x7f150002;
}
