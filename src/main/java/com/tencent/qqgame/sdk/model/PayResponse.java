/*
 * Pay result read back from a Bundle: after the base response fields it holds the channel code,
 * overall state, provider state, the amount actually paid and a free-form extension string. Each
 * is stored under a qgh_ key that serialize and unserialize share.
 */
package com.tencent.qqgame.sdk.model;

import android.os.Bundle;

public class PayResponse extends BaseResponse {


    public int payChannel;// 支付的渠道

    public int payState; // 大状态

    public int providerState;// 业务状态

    public int realSaveNum; // 付款的实际金额

    public String extendInfo;

    @Override
    public void serialize(Bundle bundle) {
        super.serialize(bundle);
        bundle.putInt("qgh_payChannel", this.payChannel);
        bundle.putInt("qgh_payState", this.payState);
        bundle.putInt("qgh_providerState", this.providerState);
        bundle.putInt("qgh_realSaveNum", this.realSaveNum);
        bundle.putString("qgh_extendInfo", this.extendInfo);
    }

    @Override
    public void unserialize(Bundle bundle) {
        super.unserialize(bundle);
        this.payChannel = bundle.getInt("qgh_payChannel");
        this.payState = bundle.getInt("qgh_payState");
        this.providerState = bundle.getInt("qgh_providerState");
        this.realSaveNum = bundle.getInt("qgh_realSaveNum");
        this.extendInfo = bundle.getString("qgh_extendInfo");
    }
}
