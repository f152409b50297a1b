/*
 * Holds a name, URL, version, build, platform, id and two nullable Integer flags.
 */
package com.fenribex.entity;

public class UpdateEntity {
  public Integer isforce;
  public Integer isgray;
  public String name;
  public String url;
  public String version;
  public Long build;
  public String description;
  public String platform;
  public Long id;
}
