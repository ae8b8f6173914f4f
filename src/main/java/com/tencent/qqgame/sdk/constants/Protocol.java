/*
 * Groups the fixed values shared with the hall app: request method names, pay result, state and
 * channel codes, a report event id, login type codes, game engine types and ticket types. Every
 * entry is a compile-time constant inside a nested interface, so callers read the values by name
 * and nothing here holds state.
 */
package com.tencent.qqgame.sdk.constants;

public class Protocol {

    public interface Method {
        public static final String LOGIN_TICKET_REQUEST = "LoginTicketRequest";
        public static final String LOGIN_REQUEST = "GameLoginRequest";
        public static final String DIAMOND_NUM_REQUEST = "DiamondNumRequest";
        public static final String PAY_REQUEST = "PayRequest";
        public static final String SHARE_REQUEST = "ShareRequest";
        public static final String REPORT_REQUEST = "ReportRequest";
    }

    public interface Pay {

        /**
         * These are result codes for a pay call as a whole, and they differ from the PAYSTATE
         * codes below, where cancel is 1 and error is 2 rather than 2 and -1. A value from one
         * group must never be compared against the other.
         */
        int PAYRESULT_SUCC = 0;
        int PAYRESULT_ERROR = -1;
        int PAYRESULT_CANCEL = 2;
        int PAYRESULT_PARAMERROR = 3;
        int PAYRESULT_SERVICE_BIND_FAIL = -2;

        //pay state
        int PAYSTATE_PAYSUCC = 0;
        int PAYSTATE_PAYUNKOWN = -1;
        int PAYSTATE_PAYCANCEL = 1;
        int PAYSTATE_PAYERROR = 2;

        //支付渠道
        int PAYCHANEL_UNKOWN = -1;
        int PAYCHANEL_ACCT_QDQB = 0;//qb
        int PAYCHANEL_TENPAY_CFT = 1;//零钱
        int PAYCHANEL_TENPAY_BANK = 2;//tenpay bank
        int PAYCHANEL_TENPAY_KJ = 3;// tenpay banksdk

        int PAYCHANEL_QQCARD = 4;
        int PAYCHANEL_MCARD = 5;
        int PAYCHANEL_YB = 7; //vipyb
        int PAYCHANEL_WECHAT = 8;
        int PAYCHANEL_HF = 9;
        int PAYCHANEL_GOLDCOUPONS = 10;
        int PAYCHANEL_ACCT_QBQD = 11;//qb qd

        int PAYPROVIDESTATE_SUCC = 0;

        int PAYPROVIDESTATE_UNKOWN = -1;
    }

    public interface ReportEvent {
        public static final int GAME_START_SUCCESS = 1;
    }

    public interface LoginType {
        public static final int QQ = 1;
        public static final int WX = 2;
    }

    public interface GameType {
        public static final String COCOS = "COCOS";
        public static final String UNITY = "UNITY";
        public static final String APK = "APK";
    }

    public interface TicketType {
        public static final String OPEN_ID = "OPEN_ID";
        public static final String PC_HALL = "PC_HALL";
    }
}
