/*
 * Carries ten boolean flags, four ints, a label, a names array, an item list, an array of matchers
 * and two more flags across Android parcels. The builder constructor copies only names from the
 * builder and fixes every other field to a default. The parcel constructor restores each field
 * from a stream produced by writeToParcel. Both serialization methods walk the fields in one
 * shared order, and CREATOR reaches the parcel constructor through type code 0 of the shared
 * creator.
 */
package app.parcel;

import options.OptionsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import entry.ItemEntry;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternOptions implements Parcelable {
    public final boolean ignoreCase;
    public final boolean multiline;
    public final boolean dotAll;
    public final boolean unicodeCase;
    public final boolean comments;
    public final boolean literal;
    public final boolean canonicalEq;
    public final boolean unixLines;
    public final boolean hasGroups;
    public final boolean anchored;
    public final int minCount;
    public final int maxCount;
    public final int pageSize;
    public final int retryCount;
    public final String label;
    public final String[] names;
    public final ArrayList items;
    /**
     * The only non-final field. It stays null after the builder constructor and after reading an
     * absent or empty source array, so readers of it meet null in those cases.
     */
    public Matcher[] patterns;
    public final boolean visible;
    public final boolean enabled;
    public static final Parcelable.Creator<PatternOptions> CREATOR;

    static {
        // Type code 0 makes the shared creator call PatternOptions(Parcel) in createFromParcel and
        // allocate PatternOptions arrays in newArray.
        CREATOR = new TypeSwitchCreator(0);
    }

    /**
     * Only names comes from the builder. The flags, counts (minCount and maxCount -1, pageSize 5,
     * retryCount 3), label and items are fixed, and patterns is left null.
     */
    public PatternOptions(OptionsBuilder optionsBuilder) {
        super();
        this.ignoreCase = false;
        this.multiline = false;
        this.dotAll = true;
        this.unicodeCase = true;
        this.comments = false;
        this.literal = false;
        this.canonicalEq = true;
        this.unixLines = false;
        this.hasGroups = false;
        this.anchored = true;
        this.minCount = -1;
        this.maxCount = -1;
        this.pageSize = 5;
        this.retryCount = 3;
        this.label = null;
        this.names = optionsBuilder.names;
        this.items = null;
        this.visible = true;
        this.enabled = true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(((byte) (this.ignoreCase ? 1 : 0)));
        parcel.writeByte(((byte) (this.multiline ? 1 : 0)));
        parcel.writeByte(((byte) (this.dotAll ? 1 : 0)));
        parcel.writeByte(((byte) (this.unicodeCase ? 1 : 0)));
        parcel.writeByte(((byte) (this.comments ? 1 : 0)));
        parcel.writeByte(((byte) (this.literal ? 1 : 0)));
        parcel.writeByte(((byte) (this.canonicalEq ? 1 : 0)));
        parcel.writeByte(((byte) (this.unixLines ? 1 : 0)));
        parcel.writeByte(((byte) (this.hasGroups ? 1 : 0)));
        parcel.writeByte(((byte) (this.anchored ? 1 : 0)));
        parcel.writeInt(this.minCount);
        parcel.writeInt(this.maxCount);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.retryCount);
        parcel.writeString(this.label);
        parcel.writeStringArray(this.names);
        parcel.writeTypedList(this.items);
        // matchers are written as their pattern sources
        String[] patternSources = null;
        Matcher[] matchers = this.patterns;
        // A null or empty matcher array writes a null string array, so both cases read back as
        // null patterns. For example, length 0 skips this branch and writes null.
        if (matchers != null && matchers.length > 0) {
            patternSources = new String[matchers.length];
            for (int index = 0; index < matchers.length; index++) {
                // Only each matcher's pattern source is kept; the input it was matching against is
                // not written.
                patternSources[index] = this.patterns[index].pattern().pattern();
            }
        }
        parcel.writeStringArray(patternSources);
        parcel.writeByte(((byte) (this.visible ? 1 : 0)));
        parcel.writeByte(((byte) (this.enabled ? 1 : 0)));
    }

    /**
     * Mirrors writeToParcel field for field, and any nonzero byte counts as true.
     */
    public PatternOptions(Parcel parcel) {
        super();
        this.ignoreCase = parcel.readByte() != 0;
        this.multiline = parcel.readByte() != 0;
        this.dotAll = parcel.readByte() != 0;
        this.unicodeCase = parcel.readByte() != 0;
        this.comments = parcel.readByte() != 0;
        this.literal = parcel.readByte() != 0;
        this.canonicalEq = parcel.readByte() != 0;
        this.unixLines = parcel.readByte() != 0;
        this.hasGroups = parcel.readByte() != 0;
        this.anchored = parcel.readByte() != 0;
        this.minCount = parcel.readInt();
        this.maxCount = parcel.readInt();
        this.pageSize = parcel.readInt();
        this.retryCount = parcel.readInt();
        this.label = parcel.readString();
        this.names = parcel.createStringArray();
        // Items are rebuilt element by element through ItemEntry.CREATOR, and a list written as
        // null comes back null.
        this.items = parcel.createTypedArrayList(ItemEntry.CREATOR);
        String[] patternSources = parcel.createStringArray();
        if (patternSources != null && patternSources.length > 0) {
            this.patterns = new Matcher[patternSources.length];
            for (int index = 0; index < patternSources.length; index++) {
                // Each source is compiled with no flags and bound to an empty input, so a matcher
                // needs reset onto real input before matching. An invalid source throws
                // PatternSyntaxException here.
                this.patterns[index] = Pattern.compile(patternSources[index]).matcher("");
            }
        }
        this.visible = parcel.readByte() != 0;
        this.enabled = parcel.readByte() != 0;
    }
}
