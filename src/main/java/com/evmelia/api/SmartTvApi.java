package com.evmelia.api;

import c.a.j;

import com.evmelia.entity.OpenMemberEntity;
import com.evmelia.entity.PayCodeEntity;
import com.evmelia.entity.PersonCenterEntity;
import com.evmelia.entity.ReportDetailEntity;
import com.evmelia.entity.ReportEntity;
import com.evmelia.entity.ScanCodeEntity;
import com.evmelia.entity.UpbodyRequestEntity;
import com.fenribex.entity.NullEntity;
import com.fenribex.entity.Responses;
import com.fenribex.entity.UpdateEntity;
import com.fenribex.entity.UserInfoEntity;

import i.r.a_2;
import i.r.e_2;
import i.r.l;
import i.r.q;

import java.util.List;

/**
 * Each path below is relative to the base URL passed in SmartTvApiHolder, and every call wraps its
 * result in Responses.
 */
public interface SmartTvApi {

    @e_2("user/personalCenter")
    j<Responses<PersonCenterEntity>> getPersonalCenter();

    @l("user/setBodyInfo")
    j<Responses<NullEntity>> setBodyInfo(@a_2 UpbodyRequestEntity upbodyRequestEntity);

    @e_2("user/sendVerificationCode")
    j<Responses<NullEntity>> sendVerificationCode(@q("phoneNumber") String phoneNumber, @q("verificationCode") String verificationCode);

    @e_2("user/bindPhoneNumber")
    j<Responses<NullEntity>> bindPhoneNumber(@q("phoneNumber") String phoneStr);

    @e_2("buyPage/getInfo")
    j<Responses<OpenMemberEntity>> getOpenMemberInfo();

    /**
     * The pay endpoints share one shape: a priceCode goes in and a PayCodeEntity comes out. Only
     * the path differs per provider.
     */
    @e_2("pay/xiaomi")
    j<Responses<PayCodeEntity>> payXiaomi(@q("priceCode") String priceCode);

    @e_2("pay/ali")
    j<Responses<PayCodeEntity>> payAli(@q("priceCode") String priceCode);

    @e_2("pay/wechat")
    j<Responses<PayCodeEntity>> payWechat(@q("priceCode") String priceCode);

    @e_2("pay/migu")
    j<Responses<PayCodeEntity>> payMigu(@q("priceCode") String priceCode);

    @e_2("pay/huawei")
    j<Responses<PayCodeEntity>> payHuawei(@q("priceCode") String priceCode);

    @e_2("pay/dangbei")
    j<Responses<PayCodeEntity>> payDangbei(@q("priceCode") String priceCode);

    /**
     * Status is looked up by payCode and answered with a UserInfoEntity rather than a payment
     * record.
     */
    @e_2("pay/status")
    j<Responses<UserInfoEntity>> getPayStatus(@q("payCode") String payCode);

    @e_2("version/getTheLastOneV2")
    j<Responses<UpdateEntity>> getLastVersion();

    /**
     * 获取登录二维码
     */
    @e_2("login/getLoginCode")
    j<Responses<ScanCodeEntity>> getLoginCode();

    /**
     * Login status is keyed by wechatCode and, like pay status, returns a UserInfoEntity.
     */
    @e_2("login/getLoginStatus")
    j<Responses<UserInfoEntity>> getLoginStatus(@q("wechatCode") String wechatCode);

    @e_2("report/getReportList")
    j<Responses<List<ReportEntity>>> getReportList();

    @e_2("report/getReportInfoById")
    j<Responses<ReportDetailEntity>> getReportInfoById(@q("id") String id);
}
