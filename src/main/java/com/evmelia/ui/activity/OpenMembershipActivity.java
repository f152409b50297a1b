/*
 * Runs the membership purchase screen. The presenter loads the offer, and showOpenMember fills the
 * user header, the partition tabs, the tip rows and the price grid. Picking a price asks the
 * presenter for a pay code, and showPayCode sends that code to a payment flow chosen by the
 * build's channel. Each flow ends the same way: the QR scan screen returns RESULT_OK, or an SDK
 * callback sets paid and onResume notices it. Either way the presenter reloads user info with the
 * stored payCode, and showUserInfo then finishes the purchase through onPaySuccess.
 */
package com.evmelia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.HorizontalGridView;

import com.dangbei.dangbeipaysdknew.DangBeiQrPayCallback;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.pay.PaySignUtil;
import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.pay.PayResultInfo;
import com.kk.tool.util.Logger;
import com.kk.tool.util.ToastUtils;
import com.evmelia.R;
import com.evmelia.entity.MemberPriceEntity;
import com.evmelia.entity.MemberPriceItemEntity;
import com.evmelia.entity.OpenMemberEntity;
import com.evmelia.entity.PayCodeEntity;
import com.evmelia.adapter.MemberPriceAdapter;
import com.evmelia.presenter.MemberPresenter;
import com.evmelia.view.MemberView;
import com.evmelia.util.PayReqFactory;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.entity.UserInfoEntity;
import com.fenribex.f.EventBusHub;
import com.fenribex.util.DebugFlags;
import com.fenribex.util.EventTracker;
import com.fenribex.util.ImageLoader;
import com.fenribex.util.ScreenUtil;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.navigation.NavigationAdapter;
import com.fenribex.widget.navigation.NavigationView;
import com.yunos.tv.apppaysdk.business.AppPaySDK;
import com.yunos.tv.apppaysdk.business.bean.BusinessError;
import com.yunos.tv.apppaysdk.business.bean.OrderPayStatus;
import com.yunos.tv.apppaysdk.business.listener.CreateOrderCallBack;
import com.yunos.tv.apppaysdk.business.parameters.CreateOrderParams;
import com.yunos.tv.apppaysdk.business.parameters.OrderTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MemberView for MemberPresenter, so the presenter's results come back through the
 * show* methods below.
 */
public class OpenMembershipActivity extends BaseActivity implements MemberView {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OpenMembershipActivity.class));
    }

    private RelativeLayout parentLayout;
    private ImageView avatarView;
    private TextView nameView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView unit1View;
    private TextView unit2View;
    private TextView monthView;
    private TextView tip1View;
    private TextView tip2View;
    private TextView tip3View;
    private NavigationView navigationView;
    private HorizontalGridView gridView;

    private MemberPriceAdapter priceAdapter;
    private MemberPresenter presenter;
    /**
     * Set true only by the Xiaomi, Ali and Huawei SDK callbacks, and reset to false for each new
     * pay code. onResume reads it to start the user-info refresh.
     */
    private boolean paid;
    /**
     * The payCode string of the last PayCodeEntity. It is passed to loadUserInfo after payment, so
     * it must be set before any payment flow starts.
     */
    private String payCode;

    /**
     * Icon resources for tip1View, tip2View and tip3View, in that order. This set is used for a
     * single partition and for the first tab; tipIcons2 is used for every other tab.
     */
    private int[] tipIcons1 = new int[]{R.mipmap.ic_open_member_tip3, R.mipmap.ic_open_member_tip2, R.mipmap.ic_open_member_tip1};
    private int[] tipIcons2 = new int[]{R.mipmap.ic_open_member_tip21, R.mipmap.ic_open_member_tip22, R.mipmap.ic_open_member_tip23};

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_membership;
    }

    @Override
    public void initView() {
        parentLayout = findViewById(R.id.rlParent);
        LinearLayout llOpenMember = findViewById(R.id.llOpenMember);
        avatarView = findViewById(R.id.ivAvatar);
        nameView = findViewById(R.id.tvName);
        titleView = findViewById(R.id.tvTitle);
        subtitleView = findViewById(R.id.tvTitle2);
        monthView = findViewById(R.id.tvMonth);
        unit1View = findViewById(R.id.tvUnit1);
        unit2View = findViewById(R.id.tvUnit2);
        tip1View = findViewById(R.id.tvTip1);
        tip2View = findViewById(R.id.tvTip2);
        tip3View = findViewById(R.id.tvTip3);
        navigationView = findViewById(R.id.navigationView);
        gridView = findViewById(R.id.horizontalGridView);
        priceAdapter = new MemberPriceAdapter();
        gridView.setAdapter(priceAdapter);
        // The cast assumes basePresenter holds the MemberPresenter built by createPresenter. It
        // must happen before reload(), which calls presenter at once.
        presenter = (MemberPresenter) basePresenter;
        reload();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new MemberPresenter(this, this);
    }

    @Override
    public void reload() {
        presenter.loadOpenMember();
    }

    /**
     * Fills the screen from the loaded offer. The partition names become tabs, and the first
     * partition's items go into the grid. The tips read descriptions 0 to 2 of a partition, so
     * each partition needs at least three descriptions.
     */
    @Override
    public void showOpenMember(final OpenMemberEntity openMember) {
        // The name and avatar are filled only for a logged-in user; otherwise the views keep their
        // layout defaults.
        if (UserPrefs.INSTANCE.isLoggedIn()) {
            nameView.setText(UserPrefs.INSTANCE.getName());
            ImageLoader.INSTANCE.loadUserAvatar(avatarView, UserPrefs.INSTANCE.getHeadImgUrl());
        }

        List<String> titles = new ArrayList<>();
        for (MemberPriceEntity item : openMember.prices) {
            titles.add(item.partitionName);
        }

        // With no partitions, both branches are skipped and the grid is left empty, but the screen
        // is still shown and the listeners are still attached.
        if (!titles.isEmpty()) {
            // A single partition hides the tab bar and fills the tips right away. Its only tips
            // come from tipIcons1 and descriptions 0 to 2 of partition 0. Focus goes straight to
            // the grid.
            if (titles.size() == 1) {
                navigationView.setVisibility(View.GONE);
                gridView.setPadding(0, ScreenUtil.dp2px(this, 20.0F), 0, 0);
                int[] resArr = tipIcons1;
                Drawable drawable1 = ContextCompat.getDrawable(OpenMembershipActivity.this, resArr[0]);
                tip1View.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                tip1View.setCompoundDrawablePadding(ScreenUtil.dp2px(this, 5.0F));
                Drawable drawable2 = ContextCompat.getDrawable(OpenMembershipActivity.this, resArr[1]);
                tip2View.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                tip2View.setCompoundDrawablePadding(ScreenUtil.dp2px(this, 5.0F));
                Drawable drawable3 = ContextCompat.getDrawable(OpenMembershipActivity.this, resArr[2]);
                tip3View.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
                tip3View.setCompoundDrawablePadding(ScreenUtil.dp2px(this, 5.0F));
                tip1View.setText(openMember.prices.get(0).descriptions.get(0));
                tip2View.setText(openMember.prices.get(0).descriptions.get(1));
                tip3View.setText(openMember.prices.get(0).descriptions.get(2));
                gridView.requestFocus();

            } else {
                navigationView.setVisibility(View.VISIBLE);
                navigationView.setData(titles);
                // Each tab selection hides the unit and month views until a price item gets focus.
                // It then sets the subtitle and tips for that partition, swaps in its items and
                // moves the grid back to item 0. For example, position 1 uses tipIcons2 and
                // prices.get(1).
                navigationView.setSelectListener(new NavigationAdapter.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        if (openMember == null) {
                            return;
                        }
                        unit1View.setVisibility(View.INVISIBLE);
                        unit2View.setVisibility(View.INVISIBLE);
                        monthView.setVisibility(View.INVISIBLE);
                        subtitleView.setText(openMember.prices.get(position).partitionName);
                        int[] resArr;
                        if (position == 0) {
                            resArr = tipIcons1;
                        } else {
                            resArr = tipIcons2;
                        }
                        Drawable drawable1 = ContextCompat.getDrawable(OpenMembershipActivity.this, resArr[0]);
                        tip1View.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                        tip1View.setCompoundDrawablePadding(ScreenUtil.dp2px(OpenMembershipActivity.this, 5.0F));
                        Drawable drawable2 = ContextCompat.getDrawable(OpenMembershipActivity.this, resArr[1]);
                        tip2View.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                        tip2View.setCompoundDrawablePadding(ScreenUtil.dp2px(OpenMembershipActivity.this, 5.0F));
                        Drawable drawable3 = ContextCompat.getDrawable(OpenMembershipActivity.this, resArr[2]);
                        tip3View.setCompoundDrawablesWithIntrinsicBounds(drawable3, null, null, null);
                        tip3View.setCompoundDrawablePadding(ScreenUtil.dp2px(OpenMembershipActivity.this, 5.0F));
                        tip1View.setText(openMember.prices.get(position).descriptions.get(0));
                        tip2View.setText(openMember.prices.get(position).descriptions.get(1));
                        tip3View.setText(openMember.prices.get(position).descriptions.get(2));
                        priceAdapter.setItems(openMember.prices.get(position).partitionContent);
                        priceAdapter.notifyDataSetChanged();
                        gridView.setSelectedPosition(0);
                    }
                });
                // Focus starts on the tab bar. This lets onSelected run before the user reaches
                // the grid.
                navigationView.requestFocus();
            }
        }

        parentLayout.setVisibility(View.VISIBLE);
        // The title shows the renewal wording for an existing VIP and the opening wording
        // otherwise.
        if (openMember.isVip) {
            titleView.setText("续费");
        } else {
            titleView.setText("开通");
        }
        if (!titles.isEmpty()) {
            // Fills the grid with partition 0 whether or not there are tabs, which matches the tab
            // that starts selected.
            priceAdapter.setItems(openMember.prices.get(0).partitionContent);
        }
        priceAdapter.setOnMemberSelectListener(new MemberPriceAdapter.OnMemberSelectListener() {
            @Override
            public void onMemberSelected(MemberPriceItemEntity memberPrice) {
                // A chosen item starts the purchase through its code.
                savePriceCode(memberPrice.code);
            }

            @Override
            public void onMemberFocused(MemberPriceItemEntity memberPrice) {
                // 设置焦点选中
                subtitleView.setText(memberPrice.showType);
                // limitType 2 shows the length in days and hides unit1View; any other value shows
                // months with unit1View visible. Both units and the number are then made visible
                // again after a tab change hid them.
                if (memberPrice.limitType == 2) {
                    unit1View.setVisibility(View.GONE);
                    unit2View.setText("天");
                    monthView.setText(memberPrice.days);
                } else {
                    unit1View.setVisibility(View.VISIBLE);
                    unit2View.setText("月");
                    monthView.setText(memberPrice.months);
                }
                unit2View.setVisibility(View.VISIBLE);
                monthView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showMemberError(String msg) {
    }

    /**
     * Logs the chosen price code as an analytics event, then asks the presenter for a pay code;
     * the presenter's reply arrives in showPayCode.
     */
    private void savePriceCode(String code) {
        EventTracker.trackEventWithParam(this, "openMembershipItem", "keyPriceCode", code);
        presenter.requestPayCode(code);
    }

    /**
     * Clears paid so an earlier purchase can't trigger a refresh, and keeps the code for
     * loadUserInfo. The channel string picks the flow; any unlisted channel falls back to the QR
     * scan screen.
     */
    @Override
    public void showPayCode(PayCodeEntity payCode) {
        paid = false;
        this.payCode = payCode.payCode;
        if ("dangbei".equals(EventTracker.getChannel(this))) {
            payByDangbei(payCode);
        } else if ("xiaomi".equals(EventTracker.getChannel(this))) {
            payByXiaomi(payCode);
        } else if ("ali".equals(EventTracker.getChannel(this))) {
            payByAli(payCode);
        } else if ("huawei".equals(EventTracker.getChannel(this))) {
            payByHuawei(payCode);
        } else {
            startScanPay(payCode);
        }
    }

    /**
     * The Dangbei SDK returns a QR string, not a payment result. The string is stored in payUrl
     * and shown through the same scan screen as the default flow, so completion is detected
     * through onActivityResult.
     */
    private void payByDangbei(final PayCodeEntity payCodeEntity) {
        com.dangbei.dangbeipaysdknew.DangBeiQrPay.requestQrCode(payCodeEntity.order, payCodeEntity.pid, payCodeEntity.pname, payCodeEntity.pdesc,
                payCodeEntity.appidkey, payCodeEntity.return_url, payCodeEntity.is_contract, payCodeEntity.price, payCodeEntity.extra,
                payCodeEntity.channel, payCodeEntity.userNick, payCodeEntity.dbkey, new DangBeiQrPayCallback() {
                    @Override
                    public void onQrCode(String qrCode) {
                        payCodeEntity.payUrl = qrCode;
                        startScanPay(payCodeEntity);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * Xiaomi's PayLauncher handles payment in its own UI. On success, paid is set, and onResume
     * triggers the user-info refresh when this activity comes back to the front.
     */
    private void payByXiaomi(final PayCodeEntity payCode) {
        pay.service.PayLauncher miPay = new pay.service.PayLauncher(this);
        miPay.setPreview(false);
        Logger.debug("---" + miPay.isAvailable());

        miPay.startPay(payCode.appId, payCode.custOrderId, payCode.productName, Long.valueOf(payCode.price),
                payCode.orderDesc, payCode.extra, new pay.callback.PayCallback() {
                    @Override
                    public void onError(int ecode, String msg) {
                        Logger.debug("mi---ecode:" + ecode + ",message:" + msg);
                        // These two error codes get a fixed cancel message; all others show the
                        // SDK's message.
                        if (ecode == 40004 || ecode == 50002) {
                            ToastUtils.show("支付失败：取消支付");
                        } else {
                            ToastUtils.show("支付失败：" + msg);
                        }
                    }

                    @Override
                    public void onSuccess(pay.model.PayOrder orders) {
                        Logger.debug("mi-sss--orders" + orders.toString());
                        paid = true;
                    }
                });
    }

    /**
     * Maps payCode.orderType to the SDK order type: 1 gives MONTHLY_ORDER, 2 gives
     * CANCEL_MONTHLY_ORDER, and anything else, such as 0 or 3, stays DEFAULT_ORDER.
     */
    private void payByAli(PayCodeEntity payCode) {
        OrderTypeEnum orderType = OrderTypeEnum.DEFAULT_ORDER;
        switch (payCode.orderType) {
            default:
                break;
            case 1:
                orderType = OrderTypeEnum.MONTHLY_ORDER;
                break;
            case 2:
                orderType = OrderTypeEnum.CANCEL_MONTHLY_ORDER;
                break;
        }
        CreateOrderParams orderParams = new CreateOrderParams();
        orderParams.setBuyer(payCode.buyer)
                .setOrderNo(payCode.order_no)
                .setPrice(payCode.price)
                .setProductId(payCode.product_id)
                .setProductName(payCode.product_name)
                .setCallbackUrl(payCode.callback_url)
                .setOrderType(orderType);
        // Creating the order only logs success; paid changes only in orderPayStatus. Request
        // failures are logged but not shown to the user.
        AppPaySDK.getInstance().createOrder(orderParams, new CreateOrderCallBack() {
            @Override
            public void createOrderSuccess(String orderNo) {
                Logger.debug("create order success! orderNo:" + orderNo);
            }

            @Override
            public void createOrderFailed(BusinessError businessError) {
                Logger.debug("create order failed! errorCode:" + businessError.errorCode
                        + "errorMessage:" + businessError.errorMsg);
                ToastUtils.show("创建订单失败，" + businessError.errorMsg);
            }

            @Override
            public void requestFailure(String errorMsg, Exception e) {
                Logger.debug("request failure! errorMsg:" + errorMsg);
            }

            @Override
            public void orderPayStatus(OrderPayStatus orderPayStatus) {
                Logger.debug("current order pay status:" + orderPayStatus.orderStatus);
                if (OrderPayStatus.PAID.equals(orderPayStatus)) {
                    paid = true;
                }
            }
        });
    }

    /**
     * The request comes from PayReqFactory. A result counts as paid only when code is 0, the
     * result info is non-null and its signature checks out against entity.publicKey.
     */
    private void payByHuawei(final PayCodeEntity entity) {
        HMSAgent.Pay.pay(PayReqFactory.toPayReq(entity), new PayHandler() {
            @Override
            public void onResult(int code, PayResultInfo payResultInfo) {
                if (code == 0 && payResultInfo != null) {
                    boolean checkSign = PaySignUtil.checkSign(payResultInfo, entity.publicKey);
                    Logger.debug("pay: onResult: pay success and checksign=" + checkSign);
                    if (checkSign) {
                        Logger.debug("pay: onResult: pay 支付成功并且验签成功=" + code);
                        paid = true;
                    } else {
                        Logger.debug("pay: onResult: pay 签名失败=" + code);
                    }
                } else if (code == -1005
                        || code == 30002
                        || code == 30005) {
                    Logger.debug("pay: onResult: pay 调用查询订单接口查询=" + code);
                } else {
                    Logger.debug("pay: onResult: pay fail=" + code);
                }
            }
        });
    }

    /**
     * Opens the scan screen with request code 11 only while DebugFlags.logEnabled is false. The
     * flag is set true first, so later calls open nothing until other code clears it.
     */
    private void startScanPay(PayCodeEntity payCode) {
        if (!DebugFlags.logEnabled) {
            DebugFlags.logEnabled = true;
            ScanPayActivity.startForResult(this, payCode, 11);
        }
    }

    @Override
    public void showPayError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    /**
     * Reached after loadUserInfo. Any user info received here is treated as a completed purchase.
     */
    @Override
    public void showUserInfo(UserInfoEntity userInfo) {
        onPaySuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 matches the request code in startScanPay. A cancelled or failed scan screen returns
        // another result and triggers no refresh.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            if (presenter != null) {
                presenter.loadUserInfo(payCode);
            }
        }
    }

    /**
     * Records the payment and reports it through the presenter. If body info has not been added,
     * it opens the first profile step. It then posts MainEvent(4) on the event bus and closes this
     * screen.
     */
    public void onPaySuccess() {
        EventTracker.trackEvent(this, "paySuccess");
        presenter.reportPaySuccess();
        if (!UserPrefs.INSTANCE.isAddBodyInfo()) {
            PersonInfoSexActivity.start(this);
        }
        EventBusHub.getInstance().post(new EventBusHub.MainEvent(4));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the base class tears down, since pending presenter work
        // may call back into this view.
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the SDK flows, which return here through onResume and not through
        // onActivityResult. paid is not cleared here, but onPaySuccess finishes the activity, so
        // the refresh does not repeat.
        if (paid) {
            if (presenter != null) {
                presenter.loadUserInfo(payCode);
            }
        }
    }
}
