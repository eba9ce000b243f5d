/*
 * Shifts a value by oldMin, multiplies by scale, then adds newMin.
 */
package com.tools.library.data.model.tool;

public abstract class LinearMapper {

    public static double mapLinear(double value, double oldMin, double scale, double newMin) {

        return ((value - oldMin) * scale + newMin);
    }
}
