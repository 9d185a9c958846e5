// Stand-in for MPAndroidChart's BarDataSet: a labelled series of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    /**
     * Stored only; every bar scales on the left axis.
     */
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }
}
