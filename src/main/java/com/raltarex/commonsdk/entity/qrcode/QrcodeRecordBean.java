/*
 * Read-only page of QR-code order records: a list of order summaries plus a total amount. The
 * nested type holds each summary's name, ride time, fare, status, arrears flag, order number and
 * slot.
 */
package com.raltarex.commonsdk.entity.qrcode;

import java.util.List;

public class QrcodeRecordBean {

    /**
     * Null when never filled, so check before iterating.
     */
    private List<OrderDataListDTO> orderDataList;
    private double totalAmount;

    public List<OrderDataListDTO> getOrderDataList() {
        return orderDataList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Static nested, so instances need no enclosing QrcodeRecordBean.
     */
    public static class OrderDataListDTO {

        private String orderName;
        private long busTime;
        private double fareAmount;
        private String orderStatus;
        private boolean payArrears;
        private String orderNo;
        private int slot;

        public String getOrderName() {
            return orderName;
        }

        public long getBusTime() {
            return busTime;
        }

        public double getFareAmount() {
            return fareAmount;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public boolean isPayArrears() {
            return payArrears;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getSlot() {
            return slot;
        }
    }
}
