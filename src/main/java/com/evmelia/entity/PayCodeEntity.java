/*
 * Carries the payment fields returned for one order and lets them cross Android component
 * boundaries as a Parcelable. writeToParcel flattens 36 values (33 strings, one long, two ints) in
 * a fixed sequence, and the Parcel constructor reads them back in exactly that sequence, with
 * CREATOR calling it. PayReqFactory later copies a subset of these fields into a payment request.
 * Because a Parcel stores values by position rather than by name, the write and read sequences
 * must stay identical.
 */
package com.evmelia.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayCodeEntity implements Parcelable {
    public String payCode, payUrl;

    /**
     * appId, declared on the next line, is the only long; it is written right after return_url.
     */
    public String order, pid, pname, pdesc, price, extra, is_contract, appidkey, dbkey, channel, userNick, return_url;
    public long appId;

    /**
     * These strings are not parcelled in declaration order: sdkChannel is written between
     * serviceCatalog and sign.
     */
    public String custOrderId, productName, orderDesc,
            publicKey, productDesc, applicationID, requestId, amount,
            merchantId, url, serviceCatalog, sign, merchantName, urlVer,
            buyer, order_no, product_id, product_name, callback_url;
    /**
     * sdkChannel and orderType are the two ints, and orderType is the last value written and read.
     */
    public int sdkChannel, orderType;


    public PayCodeEntity() {

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be added here and in the Parcel constructor at the same position with the
     * same type, or every later read shifts and gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payCode);
        dest.writeString(this.payUrl);
        dest.writeString(this.order);
        dest.writeString(this.pid);
        dest.writeString(this.pname);
        dest.writeString(this.pdesc);
        dest.writeString(this.price);
        dest.writeString(this.extra);
        dest.writeString(this.is_contract);
        dest.writeString(this.appidkey);
        dest.writeString(this.dbkey);
        dest.writeString(this.channel);
        dest.writeString(this.userNick);
        dest.writeString(this.return_url);
        dest.writeLong(this.appId);

        dest.writeString(this.custOrderId);
        dest.writeString(this.productName);
        dest.writeString(this.orderDesc);
        dest.writeString(this.publicKey);
        dest.writeString(this.productDesc);
        dest.writeString(this.applicationID);
        dest.writeString(this.requestId);
        dest.writeString(this.amount);
        dest.writeString(this.merchantId);
        dest.writeString(this.url);
        dest.writeString(this.serviceCatalog);
        dest.writeInt(this.sdkChannel);
        dest.writeString(this.sign);
        dest.writeString(this.merchantName);
        dest.writeString(this.urlVer);
        dest.writeString(this.buyer);
        dest.writeString(this.order_no);
        dest.writeString(this.product_id);
        dest.writeString(this.product_name);
        dest.writeString(this.callback_url);
        dest.writeInt(this.orderType);
    }

    /**
     * Mirrors writeToParcel step by step; for example, the 15th read is readLong for appId because
     * the 15th write was writeLong.
     */
    protected PayCodeEntity(Parcel in) {
        this.payCode = in.readString();
        this.payUrl = in.readString();
        this.order = in.readString();
        this.pid = in.readString();
        this.pname = in.readString();
        this.pdesc = in.readString();
        this.price = in.readString();
        this.extra = in.readString();
        this.is_contract = in.readString();
        this.appidkey = in.readString();
        this.dbkey = in.readString();
        this.channel = in.readString();
        this.userNick = in.readString();
        this.return_url = in.readString();
        this.appId = in.readLong();

        this.custOrderId = in.readString();
        this.productName = in.readString();
        this.orderDesc = in.readString();
        this.publicKey = in.readString();
        this.productDesc = in.readString();
        this.applicationID = in.readString();
        this.requestId = in.readString();
        this.amount = in.readString();
        this.merchantId = in.readString();
        this.url = in.readString();
        this.serviceCatalog = in.readString();
        this.sdkChannel = in.readInt();
        this.sign = in.readString();
        this.merchantName = in.readString();
        this.urlVer = in.readString();
        this.buyer = in.readString();
        this.order_no = in.readString();
        this.product_id = in.readString();
        this.product_name = in.readString();
        this.callback_url = in.readString();
        this.orderType = in.readInt();
    }

    /**
     * Android requires this static field to rebuild instances from a Parcel; newArray only
     * allocates an array of the given size.
     */
    public static final Creator<PayCodeEntity> CREATOR = new Creator<PayCodeEntity>() {
        @Override
        public PayCodeEntity createFromParcel(Parcel source) {
            return new PayCodeEntity(source);
        }

        @Override
        public PayCodeEntity[] newArray(int size) {
            return new PayCodeEntity[size];
        }
    };
}
