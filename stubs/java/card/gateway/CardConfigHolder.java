// Stand-in for the NFC card gateway SDK's CardConfigHolder (card.gateway), an SDK no registry
// serves. It keeps the connection settings; storing them always succeeds (result_code "0").
package card.gateway;

import card.model.ConnectConfig;

public class CardConfigHolder {
    static ConnectConfig config;

    public static String initConfig(ConnectConfig connectConfig) {
        config = connectConfig;
        return "{\"result_code\":\"0\"}";
    }
}
