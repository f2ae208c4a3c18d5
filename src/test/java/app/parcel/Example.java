/*
 * Builds a PatternOptions from two names and one compiled pattern and stores it in a Bundle. It
 * sends the Bundle through a Parcel and back, then prints the names and the pattern text that were
 * restored.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import options.OptionsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: a PatternOptions in a Bundle goes through a Parcel and back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.names = new String[] {"first", "second"};
        PatternOptions options = new PatternOptions(builder);
        // Only the Pattern behind each Matcher is looked at after the trip, through
        // pattern().pattern().
        options.patterns = new Matcher[] {Pattern.compile("[a-z]+@example\\.org").matcher("")};

        Bundle bundle = new Bundle();
        bundle.putParcelable("options", options);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // Rewinding to 0 is needed; without it, readBundle would start at the end of the written
        // data.
        parcel.setDataPosition(0);
        // The class loader lets the Bundle find PatternOptions when it unpacks the stored
        // Parcelable.
        Bundle restoredBundle = parcel.readBundle(PatternOptions.class.getClassLoader());
        parcel.recycle();

        // The typed getParcelable checks that the stored value is a PatternOptions before
        // returning it.
        PatternOptions restored = restoredBundle.getParcelable("options", PatternOptions.class);
        System.out.println("names: " + Arrays.toString(restored.names));
        System.out.println("pattern: " + restored.patterns[0].pattern().pattern());
    }
}
