package com.yunos.tv.apppaysdk.business.listener;

import com.yunos.tv.apppaysdk.business.bean.BusinessError;
import com.yunos.tv.apppaysdk.business.bean.OrderPayStatus;

/**
 * Stand-in for the Yunos AppPay SDK's order callback (not served by any registry here).
 */
public interface CreateOrderCallBack {
    void createOrderSuccess(String orderNo);

    void createOrderFailed(BusinessError error);

    void requestFailure(String msg, Exception e);

    void orderPayStatus(OrderPayStatus status);
}
