/*
 * Plain holder for one named group of price items and description lines.
 */
package com.evmelia.entity;

import java.util.List;

public class MemberPriceEntity {

    public String partitionName;
    public List<MemberPriceItemEntity> partitionContent;
    public List<String> descriptions;
}
