package com.yunos.tv.apppaysdk.business;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.yunos.tv.apppaysdk.business.bean.BusinessError;
import com.yunos.tv.apppaysdk.business.bean.OrderPayStatus;
import com.yunos.tv.apppaysdk.business.listener.CreateOrderCallBack;
import com.yunos.tv.apppaysdk.business.parameters.CreateOrderParams;

/**
 * Stand-in for the Yunos (Ali TV) AppPay SDK (not served by any registry here): it creates the order and
 * reports its pay status on the main thread. No Yunos pay service takes payments here, so the status is
 * always unpaid.
 */
public final class AppPaySDK {
    private static final AppPaySDK INSTANCE = new AppPaySDK();

    public static AppPaySDK getInstance() {
        return INSTANCE;
    }

    public void createOrder(final CreateOrderParams params, final CreateOrderCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(params.getOrderNo()) || TextUtils.isEmpty(params.getPrice())) {
                    callBack.createOrderFailed(new BusinessError("PARAM_ERROR", "订单号或价格为空"));
                    return;
                }
                callBack.createOrderSuccess(params.getOrderNo());
                callBack.orderPayStatus(OrderPayStatus.UNPAID);
            }
        });
    }
}
