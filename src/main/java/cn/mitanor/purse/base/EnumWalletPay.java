package cn.mitanor.purse.base;

/**
 * 输入枚举
 */
public enum EnumWalletPay {

    MERCHANTID,   //商家ID
    WALLETID,     //钱包ID
    PAYMENTTOKEN, //支付passcode
    CODENUM       //码值
}
