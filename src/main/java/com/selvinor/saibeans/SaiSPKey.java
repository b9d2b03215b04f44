/*
 * Holds one string constant, p2p_config_str, whose value equals its own name.
 */
package com.selvinor.saibeans;

public class SaiSPKey {

    public static final String p2p_config_str = "p2p_config_str";
}
