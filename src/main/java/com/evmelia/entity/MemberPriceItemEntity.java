/*
 * Plain data holder for one price option with no logic; amounts, durations and display texts are
 * all Strings, while status and limitType are ints.
 */
package com.evmelia.entity;

public class MemberPriceItemEntity {
    public String code;
    public String days;
    public String description;
    public String discount;
    public String name;
    public String num;
    public String price;
    public String showDiscount;
    public String showMothly;
    public String showNodiscount;
    public String showOriginalPrice;
    public String showPrice;
    public String showType;
    public int status;
    public String months;
    public int limitType;
    public boolean isVip;
}
