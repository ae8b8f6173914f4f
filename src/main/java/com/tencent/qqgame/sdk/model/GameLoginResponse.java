/*
 * Login result carried through a Bundle. serialize and unserialize first run the base response's
 * handling, then copy the login type, profile fields, the st, stKey and exKey strings, and the
 * launch type and parameter under matching qgh_ keys. Reading uses the same keys as writing, so a
 * response survives a round trip; a missing int key reads back as 0 and a missing string as null.
 */
package com.tencent.qqgame.sdk.model;

import android.os.Bundle;

public class GameLoginResponse extends BaseResponse {
    /**
     * launch type start
     **/
    public int launchType;
    public String launchParam;
    /**
     * LoginType 1 qq , 2 wx
     **/
    public int loginType;
    public String nick;
    public String headUrl;
    public String account;
    public String st;
    public String stKey;
    public String exKey;
    public int hellVersionCode;

    /**
     * qq头像相关
     */
    public String qqUin;
    public String qqHeaderUrl;
    public String qqNick;
    public String qqPcqqgameSt;         // 从大厅中拿的pcqq_game票据
    public String qqPcqqgameGtkeySt;    // gkTokenKey 从大厅中拿的票据

    @Override
    public void serialize(Bundle bundle) {
        super.serialize(bundle);
        bundle.putInt("qgh_loginType", this.loginType);
        bundle.putString("qgh_nick", this.nick);
        bundle.putString("qgh_headUrl", this.headUrl);
        bundle.putString("qgh_account", this.account);
        bundle.putString("qgh_st", this.st);
        bundle.putString("qgh_stKey", this.stKey);
        bundle.putString("qgh_exKey", this.exKey);
        // The launch fields are written last here. Bundle lookups are by key, so the order of puts
        // does not have to match unserialize.
        bundle.putInt("qgh_launchType", launchType);
        bundle.putString("qgh_launchParam", launchParam);
    }

    @Override
    public void unserialize(Bundle bundle) {
        super.unserialize(bundle);
        this.loginType = bundle.getInt("qgh_loginType");
        this.nick = bundle.getString("qgh_nick");
        this.headUrl = bundle.getString("qgh_headUrl");
        this.account = bundle.getString("qgh_account");
        this.st = bundle.getString("qgh_st");
        this.stKey = bundle.getString("qgh_stKey");
        this.exKey = bundle.getString("qgh_exKey");
        launchType = bundle.getInt("qgh_launchType");
        launchParam = bundle.getString("qgh_launchParam");
    }
}
