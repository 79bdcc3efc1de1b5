// Stands in for the lanlador pay SDK's EnumClass (com.lanlador.paysdk.framework): payment modes and settlement types.
package com.lanlador.paysdk.framework;

public class EnumClass {

    public enum TYPE_OPEMODE {
        TYPE_NORMAL
    }

    /** How the funds are settled: D0 the same day, T1 the next working day. */
    public enum TYPE_GETFUND {
        TYPE_GETFUND_DEFAULT_D0,
        TYPE_GETFUND_DEFAULT_T1,
        TYPE_GETFUND_DEFAULT_SELECT,
        TYPE_GETFUND_CUSTOM_INDUSTRY_D0,
        TYPE_GETFUND_CUSTOM_INDUSTRY_T1,
        TYPE_GETFUND_CUSTOM_MERCHANT_D0,
        TYPE_GETFUND_CUSTOM_MERCHANT_T1,
        TYPE_GETFUND_CUSTOM_MERCHANT_CHOICE_INDUSTRY_D0,
        TYPE_GETFUND_CUSTOM_MERCHANT_CHOICE_INDUSTRY_T1,
        TYPE_GETFUND_CUSTOM_MERCHANT_OUTSIDE_D0,
        TYPE_GETFUND_CUSTOM_MERCHANT_OUTSIDE_T1
    }
}
