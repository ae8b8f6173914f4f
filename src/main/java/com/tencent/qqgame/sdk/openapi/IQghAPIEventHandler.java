/*
 * Callback through which handleIntent delivers a response read from an incoming intent.
 */
package com.tencent.qqgame.sdk.openapi;

import com.tencent.qqgame.sdk.model.BaseResponse;

public interface IQghAPIEventHandler {

    void onResponse(BaseResponse response);
}
