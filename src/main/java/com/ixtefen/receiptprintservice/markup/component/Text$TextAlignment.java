/*
 * Three alignment constants for text: LEFT, RIGHT and CENTER, with none marked as default.
 */
package com.ixtefen.receiptprintservice.markup.component;

public enum Text$TextAlignment {
    LEFT, RIGHT, CENTER
}
