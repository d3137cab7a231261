/*
 * Turns a sentence-style text into a bulleted list: every ". " becomes ";\n", the result is split
 * into lines, and each line gets a BulletSpan with a 16-pixel gap in the Body2 color.
 */
package taltelin.mback.classes.exercises;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import androidx.core.content.ContextCompat;

import taltelin.mback.R;

public class SpanMaker {
    public static SpannableStringBuilder getSpan(Context context, String text){
        // Null or empty input gives an empty builder, so callers can pass a missing text directly.
        if (text == null || text.equals("")) return new SpannableStringBuilder("");
        String[] lines = text.replaceAll("\\. ", ";\n").split(";\n");
        SpannableStringBuilder spannable = new SpannableStringBuilder(text.replaceAll("\\. ", ";\n"));
        int bulletColor = ContextCompat.getColor(context, R.color.Body2);
        for (String line1 : lines) {
            // Each span's start is found by searching for the line in the converted text, and its
            // end is that start plus the line's length.
            spannable.setSpan(
                    new BulletSpan(16, bulletColor),
                    text.replaceAll("\\. ", ";\n").indexOf(line1),
                    text.replaceAll("\\. ", ";\n").indexOf(line1) + line1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannable;
    }
}
