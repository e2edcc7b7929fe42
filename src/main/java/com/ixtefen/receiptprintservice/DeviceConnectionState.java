package com.ixtefen.receiptprintservice;

/**
 * Connection state of a printer device; the value travels in handler messages.
 */
public enum DeviceConnectionState {
    STATE_NONE(0),
    STATE_CONNECTING(1),
    STATE_CONNECTED(2),
    STATE_CONNECTION_FAILED(3),
    STATE_CONNECTION_LOST(4);

    private final int value;

    DeviceConnectionState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown value gives STATE_NONE.
     */
    public static DeviceConnectionState getState(int value) {
        for (DeviceConnectionState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return STATE_NONE;
    }
}
