package com.zenrirex.entity;

import com.kk.player.services.structure.entity.CourseInfo;

/**
 * Calories arrive here as a String, whereas CourseItemEntity holds them as a long.
 */
public class CourseDetailEntity {

    public String carl;//课程热量

    public CourseInfo courseJSONv3;//课程列表内所有内容

}
