/*
 * One payment option: its type, plus conf holding a mini program id and path.
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * A way to pay offered by order/desk; type is the pay_type ("11" is the WeChat mini program).
 */
public class CheckoutCounter {
    public String type;
    public Conf conf;

    public String getType() {
        return type;
    }

    public Conf getConf() {
        return conf;
    }

    public static class Conf {
        public String miniAppId;
        public String path;

        public String getMiniAppId() {
            return miniAppId;
        }

        public String getPath() {
            return path;
        }
    }
}
