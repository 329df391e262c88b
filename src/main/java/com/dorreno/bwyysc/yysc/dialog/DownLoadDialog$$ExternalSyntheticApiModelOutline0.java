/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dorreno.bwyysc.yysc.dialog;

public final class DownLoadDialog$$ExternalSyntheticApiModelOutline0 {
}
