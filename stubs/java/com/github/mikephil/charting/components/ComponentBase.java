// Stand-in for MPAndroidChart (not served by any registry): keeps data, draws nothing.
package com.github.mikephil.charting.components;

/**
 * Keeps text size and x offset as given, where MPAndroidChart converts them from dp to pixels.
 */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor;
    private float textSize;
    private float xOffset;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }
}
