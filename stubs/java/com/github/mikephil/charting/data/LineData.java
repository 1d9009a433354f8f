// Stand-in for MPAndroidChart 3.1 (PhilJay, com.github.mikephil.charting), which Maven Central does not serve: only what this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<? extends ILineDataSet> dataSets) {
        for (ILineDataSet set : dataSets) {
            mDataSets.add((LineDataSet) set);
        }
    }
}
