/*
 * Enum whose single constant carries an int, which getValue returns.
 */
package com.fn.sdk.sdk.model.f16;

public enum CpuChannel {
    CHANNEL_RECOMMEND(1022);

    private final int value;

    CpuChannel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
