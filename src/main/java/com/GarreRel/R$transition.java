package com.GarreRel;

/**
 * Transition resources use type byte 0x14. Like the strings, the entries are numbered from 0 in
 * sorted name order, here 0x00 to 0x11 for 18 names. The values are inlined into callers and must
 * match the packaged table.
 */
public final class R$transition {
  public static final int lb_browse_enter_transition = 0x7f140000;
  public static final int lb_browse_entrance_transition = 0x7f140001;
  public static final int lb_browse_headers_in = 0x7f140002;
  public static final int lb_browse_headers_out = 0x7f140003;
  public static final int lb_browse_return_transition = 0x7f140004;
  public static final int lb_details_enter_transition = 0x7f140005;
  public static final int lb_details_return_transition = 0x7f140006;
  public static final int lb_enter_transition = 0x7f140007;
  public static final int lb_guidedstep_activity_enter = 0x7f140008;
  public static final int lb_guidedstep_activity_enter_bottom = 0x7f140009;
  public static final int lb_return_transition = 0x7f14000a;
  public static final int lb_shared_element_enter_transition = 0x7f14000b;
  public static final int lb_shared_element_return_transition = 0x7f14000c;
  public static final int lb_title_in = 0x7f14000d;
  public static final int lb_title_out = 0x7f14000e;
  public static final int lb_vertical_grid_enter_transition = 0x7f14000f;
  public static final int lb_vertical_grid_entrance_transition = 0x7f140010;
  public static final int lb_vertical_grid_return_transition = 0x7f140011;
}
