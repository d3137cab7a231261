// Stand-in for MPAndroidChart (not served by any registry): keeps data, draws nothing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }
}
