/*
 * Plain data holder for one course, with display strings, a numeric course type, keyword, and
 * image and video URLs; it has no behavior.
 */
package com.fenribex.entity;

public class CourseEntity {
  public String subjectId;
  public String name;
  public String courseCode;
  public String timeStr;
  public String typeStr;
  public String subjectTrainingNumberStr;
  public String levelStr;
  public String trainingNumberStr;
  public String durationStr;
  public String description;
  public String title;

  public String keyword;
  public int courseType;
  public String imgUrl;
  public String imgUrlGit;
  public String videoUrl;
}
