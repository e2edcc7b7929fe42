package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the chart entry nearest a touch point. The search goes by x first, then by pixel distance.
 */
public class ChartHighlighter<T extends ChartProvider> implements Highlighter {

	public T chart;

	/**
	 * buffer for storing previously highlighted values
	 */
	public List<Highlight> highlightBuffer = new ArrayList<>();

	public ChartHighlighter(T chart) {
		this.chart = chart;
	}

	@Override
	public Highlight getHighlight(float x, float y) {

		// Only the x value of the converted point is used. The touch y stays in pixels for the
		// distance checks.
		PointD pos = chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
		float xVal = (float) pos.x;
		// The pooled point goes back to the pool once x is read, so it must not be touched
		// afterwards.
		PointD.pool.recycle(pos);
		return getClosestHighlight(xVal, x, y);
	}

	/**
	 * Returns the Highlight objects of all entries of the given DataSet at the given x value.
	 */
	public List<Highlight> buildHighlights(DataSetBase dataSet, int dataSetIndex, float xVal, DataSet.Rounding rounding) {
		ArrayList<Highlight> highlights = new ArrayList<>();

		// get the entries at this x value
		List<ChartEntry> candidates = dataSet.getEntriesForXValue(xVal);

		// Exact x matches come first. Failing that, every entry sharing the x of the nearest entry
		// is used, picked by the given rounding.
		if (candidates.size() == 0) {
			// if no entry was found, search for the closest x value
			ChartEntry closest = dataSet.getEntryForXValue(xVal, Float.NaN, rounding);
			if (closest != null) {
				// get all entries from the dataSet that have the same x value
				candidates = dataSet.getEntriesForXValue(closest.getX());
			}
		}

		// An empty data set, or one with no nearest entry, yields an empty list.
		if (candidates.size() == 0) {
			return highlights;
		}

		for (ChartEntry e : candidates) {

			PointD pixels = chart.getTransformer(dataSet.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

			highlights.add(new Highlight(e.getX(), e.getY(), (float) pixels.x, (float) pixels.y, dataSetIndex, dataSet.getAxisDependency()));
		}
		return highlights;
	}

	/**
	 * Returns the data the chart is displaying.
	 */
	public PlotData getChartData() {
		return chart.getData();
	}

	public float distance(float x1, float y1, float x2, float y2) {
		// Straight-line pixel distance. For example, (0,0) to (3,4) gives 5.
		return (float) Math.hypot(x1 - x2, y1 - y2);
	}

	/**
	 * Returns the highlight at the given x value that is closest to the touch position,
	 * or null if none lies within the chart's maximum highlight distance.
	 */
	public Highlight getClosestHighlight(float xVal, float x, float y) {

		// The buffer is shared between calls, so it is cleared to keep out highlights from earlier
		// touches.
		highlightBuffer.clear();

		DataSetGroup data = getChartData();
		if (data != null) {
			for (int i = 0, dataSetCount = data.getDataSetCount(); i < dataSetCount; i++) {
				DataSetBase dataSet = data.getDataSetByIndex(i);

				// don't include DataSets that cannot be highlighted
				if (dataSet.isHighlightEnabled()) {
					highlightBuffer.addAll(buildHighlights(dataSet, i, xVal, DataSet.Rounding.CLOSEST));
				}
			}
		}

		if (highlightBuffer.isEmpty()) {
			return null;
		}

		float leftAxisMinDist = getMinDistance(highlightBuffer, y, YAxis.AxisDependency.LEFT);
		float rightAxisMinDist = getMinDistance(highlightBuffer, y, YAxis.AxisDependency.RIGHT);

		// Keeps only the axis whose highlights lie nearer the touch in y. A tie goes to RIGHT. An
		// axis with no highlights reports Float.MAX_VALUE and so loses.
		YAxis.AxisDependency axis = leftAxisMinDist < rightAxisMinDist ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;

		Highlight closest = null;
		// A candidate must be strictly nearer than the chart's maximum highlight distance. If none
		// is, the result is null.
		float distance = chart.getMaxHighlightDistance();

		for (int i = 0; i < highlightBuffer.size(); i++) {
			Highlight h = highlightBuffer.get(i);

			if (axis == null || h.axis == axis) {

				final float cDistance = distance(x, y, h.xPx, h.yPx);
				if (cDistance < distance) {
					closest = h;
					distance = cDistance;
				}
			}
		}

		return closest;
	}

	public float getMinDistance(List<Highlight> highlights, float y, YAxis.AxisDependency axis) {

		// Stays at Float.MAX_VALUE when no highlight belongs to the given axis.
		float distance = Float.MAX_VALUE;

		for (int i = 0; i < highlights.size(); i++) {

			Highlight h = highlights.get(i);

			if (h.axis == axis) {

				final float dist = Math.abs(h.yPx - y);

				if (dist < distance) {
					distance = dist;
				}
			}
		}

		return distance;
	}
}
