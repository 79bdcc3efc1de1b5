package cn.mitanor.purse.ui.Fragment.my.address;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads the app's own region data shipped in assets.
 */
public class LoadingAssets {

    private static final String BANK_ADDRESS = "bank_address.json";

    private static BankAddress bankAddress;

    /**
     * The province → city table for the bank-branch picker; read once, then kept. An unreadable
     * file gives an empty table.
     */
    public static synchronized BankAddress loadingBankAddressInfo(Context context) {
        if (bankAddress == null) {
            try (InputStream in = context.getAssets().open(BANK_ADDRESS);
                 Reader reader = new InputStreamReader(in, "UTF-8")) {
                bankAddress = new Gson().fromJson(reader, BankAddress.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bankAddress == null) {
                return new BankAddress();
            }
        }
        return bankAddress;
    }
}
