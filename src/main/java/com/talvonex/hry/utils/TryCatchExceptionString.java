/*
 * Returns an exception's full stack trace, causes included, as the text printStackTrace would
 * print.
 */
package com.talvonex.hry.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class TryCatchExceptionString {

    public static String getException(Exception e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        return trace.toString();
    }
}
