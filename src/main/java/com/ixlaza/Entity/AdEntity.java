/*
 * Holds one ad: its image, jump type with paired value, and subject id.
 */
package com.ixlaza.Entity;

public class AdEntity {

	public String id;

	/**
	 * ad图片url
	 */
	public String adImgUrl;

	/**
	 * ad对应跳转类型
	 */
	public String adType;

	/**
	 * 对应adType所选择的值
	 */
	public String adValue;

	/**
	 * 专题id
	 */
	public String subjectId;

}
