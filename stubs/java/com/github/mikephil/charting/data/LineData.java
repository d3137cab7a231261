// Stand-in for MPAndroidChart (not served by any registry): keeps data, draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * setValueFormatter only stores the formatter, whereas MPAndroidChart passes it on to every data
 * set.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;
    private ValueFormatter valueFormatter;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }
}
