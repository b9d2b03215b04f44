package com.selvinor.saibeans;

/**
 * Keys of the values the app keeps in its SharedPreferences.
 */
public class SaiSPKey {

    public static final String p2p_config_str = "p2p_config_str";
}
