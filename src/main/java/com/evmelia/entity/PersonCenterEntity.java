/*
 * Groups a UserInfoEntity, a UserReportInfoEntity and a PersonalCenterAdsEntity into one plain
 * holder.
 */
package com.evmelia.entity;

import com.fenribex.entity.UserInfoEntity;

/**
 * 个人中心实体
 */
public class PersonCenterEntity {

    public UserInfoEntity userInfo;
    public UserReportInfoEntity userReportInfo;
    public PersonalCenterAdsEntity personalCenterAds;
}
