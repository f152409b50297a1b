/*
 * Callbacks through which MemberPresenter delivers user info, open-member data and pay codes, or
 * their error messages.
 */
package com.evmelia.view;

import com.evmelia.entity.OpenMemberEntity;
import com.evmelia.entity.PayCodeEntity;
import com.fenribex.entity.UserInfoEntity;

public interface MemberView {

    void showUserInfo(UserInfoEntity value);

    void showOpenMember(OpenMemberEntity value);

    void showPayCode(PayCodeEntity value);

    void showMemberError(String value);

    void showPayError(String value);
}
