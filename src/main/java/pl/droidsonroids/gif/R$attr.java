package pl.droidsonroids.gif;

/**
 * Attribute resource ids; the private constructor blocks instantiating this holder class.
 */
public final class R$attr {
    public static final int freezesAnimation = 2130968830;
    public static final int gifSource = 2130968832;
    public static final int isOpaque = 2130968912;
    public static final int loopCount = 2130968999;

    private R$attr() {
    }
}
