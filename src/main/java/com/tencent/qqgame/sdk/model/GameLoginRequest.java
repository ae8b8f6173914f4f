/*
 * Login request that adds the login type code and a force-login flag to the base request fields.
 * After the base class does its part, both are written and read as ints under qgh_-prefixed Bundle
 * keys.
 */
package com.tencent.qqgame.sdk.model;

import android.os.Bundle;

public class GameLoginRequest extends BaseRequest {
    // LoginType
    public int loginType;
    public int forceLoginRequest;

    @Override
    public void serialize(Bundle bundle) {
        super.serialize(bundle);
        bundle.putInt("qgh_loginType", loginType);
        bundle.putInt("qgh_forceLoginRequest", forceLoginRequest);
    }

    @Override
    public void unserialize(Bundle bundle) {
        super.unserialize(bundle);
        this.loginType = bundle.getInt("qgh_loginType");
        this.forceLoginRequest = bundle.getInt("qgh_forceLoginRequest");
    }
}
