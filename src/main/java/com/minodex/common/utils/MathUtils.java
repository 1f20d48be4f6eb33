/*
 * Exact decimal addition and subtraction of two doubles, rounded back to a double.
 */
package com.minodex.common.utils;

import java.math.BigDecimal;

/**
 * Adds and subtracts doubles through BigDecimal, so 0.1 + 0.2 gives 0.3.
 */
public class MathUtils {

    public static double addDouble(double a, double b) {
        // valueOf reads each double's shortest decimal form, so 0.1 enters as 0.1 and not as its
        // binary value.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subDouble(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
