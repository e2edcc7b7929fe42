package com.ixtefen.receiptprintservice;

/**
 * Outcome of a printer management step.
 */
public enum GeneralResultCode {
    SUCCESS,
    ALREADY_CONNECTED,
    PRINTER_NOT_SET,
    DRIVER_NOT_SET
}
