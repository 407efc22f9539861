package com.normenex.meezanmb.callback;

import android.widget.Switch;

/** Settings rows report a switch change, or a tap on a row that opens a prompt. */
public interface SwitchToggleListener {

    /**
     * checked is the new state. The switch itself is passed so it can be read or changed.
     */
    void onToggle(Switch switchBtn, boolean checked);

    void onPrompt();
}
