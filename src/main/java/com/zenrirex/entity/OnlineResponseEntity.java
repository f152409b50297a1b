package com.zenrirex.entity;

import java.util.List;

/**
 * Returned by CourseApi.getOnlineResponse; each entry of courses is an OnlineCourseEntity.
 */
public class OnlineResponseEntity {
    public String createTime;
    public String courseType;
    public String description;
    public String highImgUrl;
    public String id;
    public List<OnlineCourseEntity> courses;
    public String level;
    public String tags;
    public String title;
    public String subjectTrainingNumber;
    public String episodeNumber;

}
