/*
 * Three levels deep: errorCode and msg sit beside an InfoBean, which holds an OrderBean and a fee
 * string. The order is read as getInfo().getOrder().
 */
package cn.mitanor.purse.model.pos;

public class AddOrderBean {
    private String errorCode;
    private String msg;
    private InfoBean info;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private OrderBean order;
        /**
         * fee is a String while totalAmount is numeric, so combining them needs a parse first.
         */
        private String fee;

        public OrderBean getOrder() {
            return order;
        }

        public String getFee() {
            return fee;
        }

        /**
         * Static nested, so it can be created without an enclosing InfoBean.
         */
        public static class OrderBean {
            private String orderSn;
            /**
             * totalAmount is a boxed Double and can be null; unboxing a null into a double throws
             * a NullPointerException.
             */
            private Double totalAmount;
            private String indCode;
            private String indName;
            private String bizCode;

            public String getOrderSn() {
                return orderSn;
            }

            public Double getTotalAmount() {
                return totalAmount;
            }

            public String getIndCode() {
                return indCode;
            }

            public String getIndName() {
                return indName;
            }

            public String getBizCode() {
                return bizCode;
            }
        }
    }
}
