/*
 * Converts lengths and weights for display in metric (unit true) or imperial units. The static
 * methods convert between centimetres and the other length unit; instance methods format stored
 * values with the unit read from MParameters and add localized unit suffixes. Negative or
 * unparsable input maps to an empty string, "?", or -1, which callers treat as no value.
 */
package taltelin.mback.classes.measure;

import android.content.Context;

import java.util.Locale;

import taltelin.mback.R;
import taltelin.mback.classes.MParameters;

public class Converter {
    public static int getLength(boolean unit, int valueCM) {
        // The imperial branch floors centimetres divided by 2.54, e.g. 100 becomes 39.37 and then
        // 39.
        return unit ? valueCM : (int) Math.floor(((float) valueCM) / 2.54f);
    }
    public static int getCM(boolean unit, int valueFT) {
        if (valueFT <= 0) return 0;
        // Adds 1 before multiplying and truncates, e.g. 39 becomes (int)(40 × 2.54) = 101. Zero or
        // negative input gives 0 in either unit.
        return unit ? valueFT : (int) (((float)(valueFT + 1)) * 2.54f);
    }
    private Context context;
    public Converter(Context context) {
        this.context = context;
        // Read once here, so a unit change made later does not affect an existing Converter.
        unit = MParameters.getUnit(context);
    }
    public Boolean unit;
    public String getValueEmpty(int value, boolean showUnitName) {
        // A negative value, such as the -1 used for a missing length, gives an empty string;
        // getValueEmpty2 gives "?" instead.
        if (value < 0) return "";
        return String.valueOf(getLength(unit, value)) + (showUnitName ? " "+getSufL() : "");
    }
    public String getValueEmpty2(int value, boolean showUnitName) {
        if (value < 0) return "?";
        return String.valueOf(getLength(unit, value)) + (showUnitName ? " "+getSufL() : "");
    }
    public String getSufW() {
        return context.getString(unit ? R.string.txt_kg : R.string.txt_lb) + ".";
    }
    public String getSufL() {
        return context.getString(unit ? R.string.txt_sm : R.string.txt_ftin) + ".";
    }
    public String getValWe(float value, Boolean withUnitName) {
        if (value <= 0) return "";
        String var = withUnitName ? (" " + getSufW()) : "";
        // Locale.US forces a dot as the decimal separator; pounds are kilograms × 2.20462, e.g. 70
        // becomes "154.3".
        return String.format(Locale.US, "%.1f%s", unit ? value : (value * 2.20462f), var);
    }
    public static int getClearedValueOfInt(String value){
        // Returns -1 for null, empty or non-integer text, matching the missing-value marker used
        // elsewhere.
        if (value == null || value.equals("")) return -1;
        try{
            return Integer.parseInt(value);
        }catch (Exception e){
            return -1;
        }
    }
    public String getWeightString(String txtValue){
        float weightValue;
        if (txtValue == null || txtValue.equals("")) return "";
        try{
            // A comma is accepted as the decimal separator, so "70,5" parses as 70.5.
            weightValue = Float.parseFloat(txtValue.replace(",","."));
        }catch (Exception e){
            return "";
        }
        if (weightValue <=0) return "";
        return String.format(Locale.US, "%.1f", unit ? weightValue : (weightValue * 2.20462f));
    }
}
