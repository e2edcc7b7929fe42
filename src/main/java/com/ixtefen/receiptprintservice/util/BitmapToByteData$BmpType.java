/*
 * Two constants, Dithering and Threshold, naming a bitmap-to-byte conversion mode.
 */
package com.ixtefen.receiptprintservice.util;

public enum BitmapToByteData$BmpType {
    Dithering, Threshold
}
