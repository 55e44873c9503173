package com.teyou.commonlib.Update;

/**
 * Stand-in for teyou commonlib's update answer: code ("0" is success), msg, and the latest
 * version in data.
 */
public class ObjModeBean {
    private String code;
    private String msg;
    private Version data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Version getData() {
        return data;
    }

    public static class Version {
        private int versionCode;
        private String versionName;
        /** Where the new build can be downloaded. */
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUrl() {
            return url;
        }
    }
}
