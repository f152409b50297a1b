/*
 * Plain holder of an id and two image strings, with no logic.
 */
package com.evmelia.entity;

/**
 * 个人中心广告
 */
public class PersonalCenterAdsEntity {

    public String id;
    public String buyVipImg;
    public String renewVipImg;
}
