package com.elbenia.cleanShoes.util;

import java.math.BigDecimal;

/**
 * Money arithmetic through BigDecimal, so that e.g. 100 - 0.6 gives 99.4 exactly.
 */
public class MyBigDecimal {

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
