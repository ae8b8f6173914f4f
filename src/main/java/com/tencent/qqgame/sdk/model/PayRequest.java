/*
 * Payment request handed to the hall app inside a Bundle. On top of the base request fields it
 * carries the login type, open id and key, offer id, pay URL, amount and whether the amount may be
 * changed, pay type, the JSON item string, a combined info string, request time and custom
 * metadata. serialize and unserialize use identical qgh_ keys, so every field round-trips; absent
 * keys read back as 0, false or null.
 */
package com.tencent.qqgame.sdk.model;

import android.os.Bundle;

public class PayRequest extends BaseRequest {
    public int loginType;
    /**
     * 请求的 openId
     */
    public String openId;
    /**
     * 请求的 openKey
     */
    public String openKey;


    /**
     * 请求的 offerId
     */
    public String offerId;
    /**
     * 请求的 payUrl
     */
    public String payUrl;


    // 支付金额
    public int payValue;
    // 支付金额是否可修改
    public boolean isCanChange;

    public int payType;// 支付宝 还是 微信等

    public String payItem; //json串

    public String payInfo; //综合参数

    public String reqTime;

    public String customMeta;

    @Override
    public void serialize(Bundle bundle) {
        super.serialize(bundle);
        bundle.putInt("qgh_loginType", this.loginType);
        bundle.putInt("qgh_payValue", this.payValue);
        bundle.putBoolean("qgh_isCanChange", this.isCanChange);
        bundle.putInt("qgh_payType", this.payType);
        bundle.putString("qgh_payItem", this.payItem);
        bundle.putString("qgh_payInfo", this.payInfo);
        bundle.putString("qgh_reqTime", this.reqTime);
        bundle.putString("qgh_customMeta", this.customMeta);
        bundle.putString("qgh_openId", this.openId);
        bundle.putString("qgh_openKey", this.openKey);
        bundle.putString("qgh_offerId", this.offerId);
        bundle.putString("qgh_payUrl", this.payUrl);
    }

    @Override
    public void unserialize(Bundle bundle) {
        super.unserialize(bundle);
        this.loginType = bundle.getInt("qgh_loginType");
        // Gets happen in a different order from the puts in serialize, where offerId comes after
        // openId and openKey. This is harmless because Bundle reads are by key, so only the key
        // strings must stay in step.
        this.payValue = bundle.getInt("qgh_payValue");
        this.isCanChange = bundle.getBoolean("qgh_isCanChange");
        this.payType = bundle.getInt("qgh_payType");
        this.payItem = bundle.getString("qgh_payItem");
        this.payInfo = bundle.getString("qgh_payInfo");
        this.reqTime = bundle.getString("qgh_reqTime");
        this.customMeta = bundle.getString("qgh_customMeta");
        this.offerId = bundle.getString("qgh_offerId");
        this.openId = bundle.getString("qgh_openId");
        this.openKey = bundle.getString("qgh_openKey");
        this.payUrl = bundle.getString("qgh_payUrl");
    }
}
