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

    /** Trade types of the wallet's transaction filter; index 0 asks for all of them. */
    public static final String[] TRADE_TYPE_CODES = {"00", "01", "02", "03", "04"};
    public static final String[] TRADE_TYPE_NAMES = {"全部", "充值", "提现", "消费", "退款"};

    /** The issuer's icon as a URI string for Glide. */
    public static String getIconUrl(String issuer) {
        return "android.resource://com.raltarex.machengbus/" + getBankIcon(issuer);
    }

    /** The background of a wallet card: the main colour when opened, grey when not yet opened. */
    public static String getIconUrl(String issuer, boolean opened) {
        return "android.resource://com.raltarex.machengbus/"
                + (opened ? R.drawable.public_shape_btn_radius_colormain : R.drawable.public_shape_btn_radius_colorgray);
    }
}
