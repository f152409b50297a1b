/*
 * Plain request body holding gender and height as ints and weight as a float.
 */
package com.evmelia.entity;

public class UpbodyRequestEntity {
    public int gender;
    public int height;
    public float weight;
}
