// Stand-in for MPAndroidChart (not served by any registry): keeps data, draws nothing.
package com.github.mikephil.charting.components;

public class Description {
}
