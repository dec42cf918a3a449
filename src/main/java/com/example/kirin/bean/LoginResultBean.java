package com.example.kirin.bean;

/**
 * Answer of the sign-in endpoints (passport/login01, login_android, login_iso, login_iso02,
 * login/bind/{mobile}); kept in preferences as the signed-in account.
 */
public class LoginResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String access_token;
        private String openId;
        private int uid;
        private boolean sub_member;
        private String mobile;

        public String getAccess_token() {
            return access_token;
        }

        public String getOpenId() {
            return openId;
        }

        public int getUid() {
            return uid;
        }

        public boolean isSub_member() {
            return sub_member;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
