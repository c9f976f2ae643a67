package bank;

import com.raltarex.mobilebus.paymanage.R;

/**
 * Icon for a bank or wallet issuer code (for example "UNIONPAY", "CCB", "BANKCOMM"), as a
 * resource id that Glide can load.
 */
public class BankIconUtil {

    /**
     * The app bundles no per-bank logos, so every code, including null or an unknown one, gets the
     * app icon.
     */
    public static int getBankIcon(String bank) {
        return R.mipmap.ic_launcher;
    }
}
