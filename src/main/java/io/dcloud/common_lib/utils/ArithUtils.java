package io.dcloud.common_lib.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices, avoiding binary floating point errors such as
 * 0.1 * 3 = 0.30000000000000004.
 */
public class ArithUtils {

    /**
     * 乘法
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
