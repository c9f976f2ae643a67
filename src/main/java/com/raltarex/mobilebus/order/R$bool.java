/*
 * Holds three int constants for boolean resource names; the compiler inlines them into readers,
 * and the private constructor blocks instantiation.
 */
package com.raltarex.mobilebus.order;

public final class R$bool {
    private R$bool() {
    }

    
    
    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_config_actionMenuItemAllCaps = 2130968577;
    public static final int mtrl_btn_textappearance_all_caps = 2130968578;
}
