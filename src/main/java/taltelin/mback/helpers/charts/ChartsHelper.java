/*
 * Static helpers that style MPAndroidChart line charts and their data sets, swap a chart for a
 * tagged placeholder when there is no data, and let the user pick a chart type in a bottom sheet.
 * The chart type lives in the private "myprefs" preferences under the "getChartType" key. The
 * dialog reads it to check a radio button, writes it on a click and then fires a callback, so the
 * caller can redraw after rereading it through getChartType. prepareChart turns the legend off, so
 * prepareChartLegend must run after it when a legend is wanted.
 */
package taltelin.mback.helpers.charts;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import taltelin.mback.AddMeasureActivity;
import taltelin.mback.R;
import taltelin.mback.TrainingStartActivity;
import taltelin.mback.helpers.Utils;

public class ChartsHelper {
    /**
     * Base styling for a line chart. It hides the right axis and the legend, and sets a bottom
     * extra offset of 4, which prepareChartLegend later raises to 5.
     */
    public static void prepareChart(Context context, LineChart chart) {
        chart.setExtraOffsets(0f, 0f, 0f, 4f);

        YAxis yAxisL = chart.getAxisLeft();
        YAxis yAxisR = chart.getAxisRight();
        // A granularity of 1 keeps y labels at least one unit apart, so zooming never produces
        // fractional steps.
        yAxisL.setGranularity(1);
        yAxisR.setGranularity(1);

        // Only horizontal zoom is allowed, so the y range stays anchored at zero.
        chart.setScaleYEnabled(false);

        yAxisL.setTextColor(ContextCompat.getColor(context, R.color.Body));
        yAxisL.setTextSize(14f);
        yAxisL.setGridColor(ContextCompat.getColor(context, R.color.backgroundAccent2));
        yAxisL.setGridLineWidth(1f);
        yAxisR.setGridColor(ContextCompat.getColor(context, R.color.backgroundAccent2));
        chart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.Body));
        chart.getXAxis().setTextColor(ContextCompat.getColor(context, R.color.Body));


        // Both axes start at zero, and clearChart restores this floor after wiping data.
        yAxisR.setAxisMinimum(0f);
        yAxisL.setAxisMinimum(0f);
        yAxisL.setXOffset(16f);
        yAxisR.setEnabled(false);
        yAxisL.setDrawGridLines(true);
        yAxisR.setDrawGridLines(true);
        yAxisL.setDrawAxisLine(false);
        yAxisL.setZeroLineWidth(0f);

        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        chart.setDescription(null);

        // X labels may fall on half steps, unlike the whole-unit y axis.
        chart.getXAxis().setGranularity(.5f);
        chart.getXAxis().setTextSize(12f);

        if (chart.getLegend() != null) {
            chart.getLegend().setEnabled(false);
            chart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        }
    }

    /**
     * Turns on a right-aligned circle legend. It does nothing when context or legend is null, so
     * it is safe to call with a possibly absent context.
     */
    public static void prepareChartLegend(Context context, LineChart chart) {
        if (context != null && chart.getLegend() != null) {
            chart.setExtraOffsets(0f, 0f, 0f, 5f);
            chart.getLegend().setTextColor(ContextCompat.getColor(context, R.color.Body));
            chart.getLegend().setTextSize(14f);

            chart.getLegend().setEnabled(true);
            chart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        }
    }

    /**
     * Clears the chart's data and keeps the zero floor. Resetting the maxima lets the next data
     * set rescale the axes instead of keeping the old limits.
     */
    public static void clearChart(LineChart chart) {
        chart.clear();
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisRight().setAxisMinimum(0f);
        chart.getAxisLeft().resetAxisMaximum();
        chart.getAxisRight().resetAxisMaximum();

        chart.invalidate();
    }

    /**
     * Styles the given set in place and returns the same instance for chaining. color is a color
     * resource id resolved through ContextCompat, and it is used for both the line and the
     * circles.
     */
    public static LineDataSet prepareDataSet(Context context, LineDataSet set1, int color) {
        set1.setColor(ContextCompat.getColor(context, color));
        set1.setCircleColor(ContextCompat.getColor(context, color));
        set1.setValueTextColor(ContextCompat.getColor(context, R.color.Body2));
        set1.setDrawHighlightIndicators(false);
        set1.setLineWidth(3.2f);
        set1.setCircleRadius(6.4f);
        set1.setCircleHoleRadius(3.2f);
        set1.setDrawFilled(true);
        set1.setValueTextSize(12f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // The drawable is used because filling was enabled above.
        set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.chart_bg));
        return set1;
    }

    /**
     * Shows the chart when enable is true, otherwise a 200dp placeholder with an image and text
     * that opens an action on tap. Nothing happens for a null or finishing activity. action 1
     * starts the next workout, and any other value opens the add-measure screen with -1.
     */
    public static void setDataOnChartEnabled(Activity activity, LineChart chart, LinearLayout chartEmpty, boolean enable, String emptyText, Integer emptyImage, int action) {
        if (activity != null && !activity.isFinishing())
            if (enable) {
                chart.setVisibility(View.VISIBLE);
                // With data the container no longer starts the empty chart's action.
                chartEmpty.setOnClickListener(null);
                // views tagged "nd" form the placeholder shown when there is no data
                int i = 0;
                while (i < chartEmpty.getChildCount()) {
                    View ve = chartEmpty.getChildAt(i);
                    if (ve.getTag() != null && ve.getTag().equals("nd"))
                        chartEmpty.removeView(ve);
                    i++;
                }
            } else {
                chart.setVisibility(View.GONE);
                // An old placeholder is removed before a new one is added, so repeated calls do
                // not stack them.
                for (int i2 = 0; i2 < chartEmpty.getChildCount(); i2++) {
                    View ve = chartEmpty.getChildAt(i2);
                    if (ve.getTag() != null && ve.getTag().equals("nd"))
                        chartEmpty.removeView(ve);
                }

                LinearLayout ll = new LinearLayout(activity);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(200)));
                int dp12 = Utils.dpToPx(12);
                ll.setPadding(dp12, 0, dp12, 0);
                ll.setGravity(Gravity.CENTER);
                int imgDim = Utils.dpToPx(86);

                ImageView iv = new ImageView(activity);
                iv.setLayoutParams(new LinearLayout.LayoutParams(imgDim, imgDim));
                // emptyImage is loaded by Glide into an 86dp square image view.
                Glide.with(activity).load(emptyImage).into(iv);
                ll.addView(iv);

                TextView tv = new TextView(activity);
                tv.setPadding(0, Utils.dpToPx(24), 0, 0);
                tv.setText(emptyText);
                tv.setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(ContextCompat.getColor(activity, R.color.Body));
                ll.addView(tv);

                // This tag is what later calls search for when removing the placeholder.
                ll.setTag("nd");
                chartEmpty.addView(ll);
                chartEmpty.setOnClickListener(v -> {
                    if (action == 1) {
                        TrainingStartActivity.Companion.startNextWorkout(activity);
                    } else {
                        AddMeasureActivity.Companion.start(activity, -1);
                    }
                });
            }
    }

    /**
     * Radio index maps to the stored type: dssType1 is 0 and dssType2 is 1. A click saves the
     * type, closes the sheet, then calls action.result.
     */
    public static void dialogConfigurateCharts(Context context, DialogConfigurateChartsResult action) {
        View vView = LayoutInflater.from(context).inflate(R.layout.dialog_configurate_charts, null);
        BottomSheetDialog bDialog = new BottomSheetDialog(context, R.style.BottomSheet);

        Integer[] radioIdes = {R.id.dssType1, R.id.dssType2};
        int prefType = getChartType(context);
        // The bound of 1 matches the two entries in radioIdes, so adding a type means changing
        // both.
        for (int i = 0; i <= 1; i++) {
            // A final copy of i is needed for capture by the click lambda.
            final int j = i;
            vView.findViewById(radioIdes[i]).setOnClickListener(v -> {
                setChartType(context, j);
                bDialog.dismiss();
                action.result();
            });
            ((RadioButton) vView.findViewById(radioIdes[i])).setChecked(prefType == i);
        }
        // Closing saves nothing and does not fire the callback.
        vView.findViewById(R.id.dccClose).setOnClickListener(v -> bDialog.dismiss());
        bDialog.setContentView(vView);
        bDialog.show();
    }

    /**
     * Returns 0 when nothing is stored, which checks the first radio button.
     */
    public static int getChartType(Context context) {
        return context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getChartType", 0);
    }

    private static void setChartType(Context context, int mode) {
        SharedPreferences sp = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once, so getChartType inside the callback
        // already sees the new mode.
        sp.edit().putInt("getChartType", mode).apply();
    }

    /**
     * The callback carries no value, so the receiver rereads the type.
     */
    public interface DialogConfigurateChartsResult{
        void result();
    }
}
