package formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Kind 17: X-axis labels of the other-networks chart, whose x values are only signal buckets, so
 * every label is blank.
 */
public final class AxisFormatter extends ValueFormatter {
    public final int kind;

    public AxisFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getFormattedValue(float value) {
        return "";
    }
}
