/*
 * Contract a game uses with the hall app: check install and version, open it, register, send
 * requests or responses, route incoming intents to a handler, and detach.
 */
package com.tencent.qqgame.sdk.openapi;

import android.content.Intent;

import com.tencent.qqgame.sdk.model.BaseRequest;
import com.tencent.qqgame.sdk.model.BaseResponse;

public interface IQghAPI {

    boolean handleIntent(Intent intent, IQghAPIEventHandler handler);

    boolean isQghAppInstalled();

    boolean isQghAppSupportAPI();

    int getQghAppVersion();

    boolean openQghApp();

    boolean registerApp();

    void unregisterApp();

    boolean sendRequest(BaseRequest request);

    boolean sendResponse(BaseResponse response);

    void detach();
}
