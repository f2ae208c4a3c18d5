package options;

/**
 * What a PatternOptions is built from. Only names is read; every other option gets a fixed
 * default there.
 */
public class OptionsBuilder {
    /**
     * A Parcel round trip keeps these names unchanged and in order.
     */
    public String[] names;
}
