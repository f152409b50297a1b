/*
 * Plain holder whose prices list nests MemberPriceEntity groups.
 */
package com.evmelia.entity;

import java.util.List;

public class OpenMemberEntity {
    public String id;
    public String content;
    public String num;
    public boolean isVip;
    public List<MemberPriceEntity> prices;
}
