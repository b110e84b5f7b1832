package app.core2;

public final class PlaceholderKeyFormat extends MessageBuilder implements BuilderContract {

    public PlaceholderKeyFormat() {
        super(unavailable());
    }

    /**
     * The int argument is ignored; this constructor always starts from the default
     * KeyFormatMessage instance.
     */
    public PlaceholderKeyFormat(int field) {
        super(KeyFormatMessage.defaultInstance());
    }

    // Construction through the no-argument constructor always fails before the superclass runs.
    private static KeyFormatMessage unavailable() {
        throw new NullPointerException();
    }
}
