package pl.droidsonroids.gif;

public final class R {

/**
 * Attribute resource ids; the private constructor blocks instantiating this holder class.
 */
public static final class attr {
    public static final int freezesAnimation = 2130968830;
    public static final int gifSource = 2130968832;
    public static final int isOpaque = 2130968912;
    public static final int loopCount = 2130968999;

    private attr() {
    }
}

public static final class styleable {
    /**
     * Index constants mark positions in the arrays below; reordering an array breaks them.
     */
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int[] GifTextureView = {R.attr.gifSource, R.attr.isOpaque};
    public static final int[] GifView = {R.attr.freezesAnimation, R.attr.loopCount};

    private styleable() {
    }
}
}
