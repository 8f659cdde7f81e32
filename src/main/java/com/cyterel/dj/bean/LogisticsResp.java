/*
 * Holds a shipment tracking result: identifiers, a state string, a success flag and a list of
 * trace entries. Each entry is the nested Logistics class, with an AcceptStation text and an
 * AcceptTime string. String getters in both classes return an empty string for null.
 */
package com.cyterel.dj.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流查询返回
 */

public class LogisticsResp {
    private String EBusinessID;
    private String LogisticCode;
    private String ShipperCode;
    private String State;
    private boolean Success;
    private List<Logistics> Traces;

    public String getEBusinessID() {
        return EBusinessID == null ? "" : EBusinessID;
    }

    public String getLogisticCode() {
        return LogisticCode == null ? "" : LogisticCode;
    }

    public String getShipperCode() {
        return ShipperCode == null ? "" : ShipperCode;
    }

    public String getState() {
        return State == null ? "" : State;
    }

    /**
     * When no trace list was set, each call returns a fresh empty list, so adding to it stores
     * nothing; when a list was set, that stored list itself is returned.
     */
    public List<Logistics> getTraces() {
        return null == Traces ? new ArrayList<>() : Traces;
    }

    /**
     * False until set, and independent of whether Traces holds any entries.
     */
    public boolean isSuccess() {
        return Success;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public void setState(String state) {
        State = state;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public void setTraces(List<Logistics> traces) {
        Traces = traces;
    }

    /**
     * Static nested class, so entries can be created without a LogisticsResp instance.
     */
    public static class Logistics {

        /**
         * 物流信息内容
         */
        private String AcceptStation;
        /**
         * 日期
         */
        private String AcceptTime;

        public String getAcceptStation() {
            return AcceptStation == null ? "" : AcceptStation;
        }

        public String getAcceptTime() {
            return AcceptTime == null ? "" : AcceptTime;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }
    }
}
