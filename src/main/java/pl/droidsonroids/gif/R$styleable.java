package pl.droidsonroids.gif;

public final class R$styleable {
    /**
     * Index constants mark positions in the arrays below; reordering an array breaks them.
     */
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int[] GifTextureView = {R$attr.gifSource, R$attr.isOpaque};
    public static final int[] GifView = {R$attr.freezesAnimation, R$attr.loopCount};

    private R$styleable() {
    }
}
