/*
 * Declares the TV backend's HTTP endpoints for Retrofit, which builds the implementation at
 * runtime; SmartTvApiHolder creates it against a fixed base URL. Each method returns an RxJava
 * Observable of a Responses envelope around a typed payload. With Retrofit's RxJava adapter, the
 * request is sent when the Observable is subscribed. Arguments travel as URL query parameters,
 * except for setBodyInfo, which sends a request body.
 */
package com.evmelia.api;

import io.reactivex.Observable;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface SmartTvApi {

    @GET("user/personalCenter")
    Observable<Responses<PersonCenterEntity>> getPersonalCenter();

    /**
     * The entity is serialized into the POST body by whatever converter the Retrofit instance was
     * built with.
     */
    @POST("user/setBodyInfo")
    Observable<Responses<NullEntity>> setBodyInfo(@Body UpbodyRequestEntity upbodyRequestEntity);

    @GET("user/sendVerificationCode")
    Observable<Responses<NullEntity>> sendVerificationCode(@Query("phoneNumber") String phoneNumber);

    /**
     * The Java parameter phoneStr is sent under the query name phoneNumber, and both values go in
     * the URL of a GET.
     */
    @GET("user/bindPhoneNumber")
    Observable<Responses<NullEntity>> bindPhoneNumber(@Query("phoneNumber") String phoneStr, @Query("verificationCode") String verificationCode);

    @GET("buyPage/getInfo")
    Observable<Responses<OpenMemberEntity>> getOpenMemberInfo();

    /**
     * The six pay methods differ only in path: each sends priceCode and returns a PayCodeEntity.
     */
    @GET("pay/xiaomi")
    Observable<Responses<PayCodeEntity>> payXiaomi(@Query("priceCode") String priceCode);

    @GET("pay/ali")
    Observable<Responses<PayCodeEntity>> payAli(@Query("priceCode") String priceCode);

    @GET("pay/wechat")
    Observable<Responses<PayCodeEntity>> payWechat(@Query("priceCode") String priceCode);

    @GET("pay/migu")
    Observable<Responses<PayCodeEntity>> payMigu(@Query("priceCode") String priceCode);

    @GET("pay/huawei")
    Observable<Responses<PayCodeEntity>> payHuawei(@Query("priceCode") String priceCode);

    @GET("pay/dangbei")
    Observable<Responses<PayCodeEntity>> payDangbei(@Query("priceCode") String priceCode);

    @GET("pay/status")
    Observable<Responses<UserInfoEntity>> getPayStatus(@Query("payCode") String payCode);

    @GET("version/getTheLastOneV2")
    Observable<Responses<UpdateEntity>> getLastVersion();

    /**
     * 获取登录二维码
     */
    @GET("login/getLoginCode")
    Observable<Responses<ScanCodeEntity>> getLoginCode();

    @GET("login/getLoginStatus")
    Observable<Responses<UserInfoEntity>> getLoginStatus(@Query("wechatCode") String wechatCode);

    /**
     * The payload is a list, so the envelope's generic type is List<ReportEntity>.
     */
    @GET("report/getReportList")
    Observable<Responses<List<ReportEntity>>> getReportList();

    @GET("report/getReportInfoById")
    Observable<Responses<ReportDetailEntity>> getReportInfoById(@Query("id") String id);
}
