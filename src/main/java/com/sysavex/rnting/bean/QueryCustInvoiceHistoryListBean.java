/*
 * Holds the user's invoice history as a list of DataBean, each an invoice with its id, creation
 * time, state, type, total and the orders it covers. Both DataBean and its nested order bean
 * implement Parcelable, so an invoice and all its orders can go into an Intent or Bundle.
 * writeToParcel flattens the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The nested list is written with
 * writeTypedList and rebuilt with createTypedArrayList using the nested CREATOR.
 */
package com.sysavex.rnting.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of queryCustInvoiceHistoryList: the invoices the user has requested.
 */
public class QueryCustInvoiceHistoryListBean extends NormalResponse {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One invoice request, passed between screens as a Parcelable. id is the invoice id that the
     * detail screen sends back; createDate is epoch milliseconds, invoiceTotalFee cents;
     * invoiceState and invoiceBigType are codes as text.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private long createDate;
        private String invoiceState;
        private String invoiceBigType;
        /**
         * Total in cents as int; 2560 is 25.60. It is stored on its own and is not recomputed from
         * the covered orders here.
         */
        private int invoiceTotalFee;
        private List<CustInvoiceHisDetailDTOListBean> custInvoiceHisDetailDTOList;

        /**
         * Needed next to the Parcel constructor because declaring any constructor removes Java's
         * implicit no-argument one, which plain creation plus setters still relies on.
         */
        public DataBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: String, long, String,
         * String, int, typed list. A new field must go at the same position in both methods, or
         * every later read picks up the wrong bytes.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            createDate = in.readLong();
            invoiceState = in.readString();
            invoiceBigType = in.readString();
            invoiceTotalFee = in.readInt();
            // Rebuilds each order through the nested CREATOR, so the element type here must match
            // the list passed to writeTypedList.
            custInvoiceHisDetailDTOList = in.createTypedArrayList(CustInvoiceHisDetailDTOListBean.CREATOR);
        }

        /**
         * Android finds this public static field by its exact name when unparcelling, so renaming
         * it or narrowing its access stops the bean from being read back out of an Intent.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates the array; every slot starts as null.
                return new DataBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public String getInvoiceBigType() {
            return invoiceBigType;
        }

        public void setInvoiceBigType(String invoiceBigType) {
            this.invoiceBigType = invoiceBigType;
        }

        public int getInvoiceTotalFee() {
            return invoiceTotalFee;
        }

        public void setInvoiceTotalFee(int invoiceTotalFee) {
            this.invoiceTotalFee = invoiceTotalFee;
        }

        public List<CustInvoiceHisDetailDTOListBean> getCustInvoiceHisDetailDTOList() {
            return custInvoiceHisDetailDTOList;
        }

        public void setCustInvoiceHisDetailDTOList(List<CustInvoiceHisDetailDTOListBean> custInvoiceHisDetailDTOList) {
            this.custInvoiceHisDetailDTOList = custInvoiceHisDetailDTOList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeLong(createDate);
            dest.writeString(invoiceState);
            dest.writeString(invoiceBigType);
            dest.writeInt(invoiceTotalFee);
            // Written last to mirror the constructor; each order goes through its own
            // writeToParcel.
            dest.writeTypedList(custInvoiceHisDetailDTOList);
        }

        /**
         * One order covered by the invoice. orderType 201/202 are recharges; orderDate is epoch
         * milliseconds, orderActFee cents.
         */
        public static class CustInvoiceHisDetailDTOListBean implements Parcelable {

            private String orderId;
            private int orderType;
            private long orderDate;
            /**
             * Cents, like the outer invoiceTotalFee; 800 is 8.00.
             */
            private int orderActFee;
            private String carNumber;
            private String plName;

            public CustInvoiceHisDetailDTOListBean() {
            }

            /**
             * Mirrors writeToParcel below field for field: String, int, long, int, String, String.
             */
            protected CustInvoiceHisDetailDTOListBean(Parcel in) {
                orderId = in.readString();
                orderType = in.readInt();
                orderDate = in.readLong();
                orderActFee = in.readInt();
                carNumber = in.readString();
                plName = in.readString();
            }

            /**
             * Used by Android directly and by the outer DataBean's createTypedArrayList call, so
             * it must stay public, static and named CREATOR.
             */
            public static final Creator<CustInvoiceHisDetailDTOListBean> CREATOR = new Creator<CustInvoiceHisDetailDTOListBean>() {
                @Override
                public CustInvoiceHisDetailDTOListBean createFromParcel(Parcel in) {
                    return new CustInvoiceHisDetailDTOListBean(in);
                }

                @Override
                public CustInvoiceHisDetailDTOListBean[] newArray(int size) {
                    return new CustInvoiceHisDetailDTOListBean[size];
                }
            };

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public long getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(long orderDate) {
                this.orderDate = orderDate;
            }

            public int getOrderActFee() {
                return orderActFee;
            }

            public void setOrderActFee(int orderActFee) {
                this.orderActFee = orderActFee;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A Parcel stores no field names, so any change of order or type here must be
                // matched in the Parcel constructor above.
                dest.writeString(orderId);
                dest.writeInt(orderType);
                dest.writeLong(orderDate);
                dest.writeInt(orderActFee);
                dest.writeString(carNumber);
                dest.writeString(plName);
            }
        }
    }
}
