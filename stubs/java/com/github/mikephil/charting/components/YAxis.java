// Stand-in for MPAndroidChart (not served by any registry): keeps data, draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float zeroLineWidth = 1f;

    public void setZeroLineWidth(float width) {
        zeroLineWidth = width;
    }
}
