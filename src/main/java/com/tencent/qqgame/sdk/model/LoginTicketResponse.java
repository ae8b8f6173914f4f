/*
 * Ticket-login result carried in a Bundle: after the base response fields it stores the login
 * type, a JSON string with the login result, and the launch type and parameter. Each is read back
 * under the same qgh_ key, and missing ints become 0 and missing strings null.
 */
package com.tencent.qqgame.sdk.model;

import android.os.Bundle;

public class LoginTicketResponse extends BaseResponse {
    public int loginType;
    /**
     * 请求的 openid jsonStr
     */
    public String loginResult;
    public int launchType;
    public String launchParam;

    @Override
    public void serialize(Bundle bundle) {
        super.serialize(bundle);
        bundle.putInt("qgh_loginType", this.loginType);
        bundle.putString("qgh_loginResult", this.loginResult);
        bundle.putInt("qgh_launchType", launchType);
        bundle.putString("qgh_launchParam", launchParam);
    }

    @Override
    public void unserialize(Bundle bundle) {
        super.unserialize(bundle);
        this.loginType = bundle.getInt("qgh_loginType");
        this.loginResult = bundle.getString("qgh_loginResult");
        launchType = bundle.getInt("qgh_launchType");
        launchParam = bundle.getString("qgh_launchParam");
    }
}
