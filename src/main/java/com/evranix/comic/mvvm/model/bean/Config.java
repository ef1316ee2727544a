/*
 * App settings from the config reply; most fields are read through getters.
 */
package com.evranix.comic.mvvm.model.bean;

/**
 * The app settings sent by about/config_v3.
 */
public class Config {
    /** 1 turns the app's ads on. */
    public int adStatus;
    public AdDisplay adDisplay;
    public boolean adVersion;
    public boolean ageVersion;
    public boolean refund;
    public boolean weekVip;
    public String serviceQQ;
    public String serviceWechat;

    /**
     * Sets only the ad switch and the two service contacts; every other field keeps its default of
     * false, null or 0.
     */
    public Config(int adStatus, String serviceQQ, String serviceWechat) {
        this.adStatus = adStatus;
        this.serviceQQ = serviceQQ;
        this.serviceWechat = serviceWechat;
    }

    public boolean getRefund() {
        return refund;
    }

    public boolean getAgeVersion() {
        return ageVersion;
    }

    public boolean isWeekVip() {
        return weekVip;
    }

    public String getServiceQQ() {
        return serviceQQ;
    }

    /**
     * Per ad placement: 1 shows it.
     */
    public static class AdDisplay {
        public int ad945684934;
        public int ad945684945;
        public int ad945684964;
        public int ad946030584;
    }
}
