package com.ixtefen.receiptprintservice.printer;

/**
 * How a printer is reached.
 */
public enum PrinterDriverType {
    BLUETOOTH_DRIVER,
    LAN_DRIVER,
    USB_DRIVER
}
