// Stand-in for MPAndroidChart 3.1 (PhilJay, com.github.mikephil.charting), which Maven Central does not serve: only what this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<PieDataSet> {
    public PieData(IPieDataSet dataSet) {
        mDataSets.add((PieDataSet) dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
