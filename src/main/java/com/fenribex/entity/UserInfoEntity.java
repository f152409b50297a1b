/*
 * Plain data holder for a user's profile, body measurements, session string, phone binding and VIP
 * flags with their tip texts.
 */
package com.fenribex.entity;

public class UserInfoEntity {
  public int gender;
  public int height;
  public String headImgUrl;
  public float weight;
  public String name;
  public String SESSION;
  public String phoneNumber;
  public String userCode;
  public boolean isAddBodyInfo;
  public boolean isVip;
  public boolean isVvip;
  public boolean isBindPhoneNumber;
  public String showVipTip;
  public String vipTip;
  public String vvipTip;
}
