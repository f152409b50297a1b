/*
 * Home page payload: member info, home video URL and the list of page sections.
 */
package com.ixlaza.Entity;

import com.fenribex.entity.UserInfoEntity;

import java.util.List;

public class HomePageEntity {

	/**
	 * 会员个人信息
	 */
	public UserInfoEntity userInfo;
	/**
	 * 首页视频播放的Url
	 */
	public String homeVideoUrl;
	/**
	 * 首页各区间数据
	 */
	public List<HomePageItem> homeInfo;

}
