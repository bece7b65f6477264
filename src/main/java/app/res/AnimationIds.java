package app.res;

/**
 * Animations of the shared views, by resource name.
 */
public final class AnimationIds {

    private AnimationIds() {
    }

    /**
     * Taken from the library R class rather than written as literals, so the ids follow that
     * library.
     */
    public static final int z_marquee_slide_in_bottom = com.selvabex.lib_common.R.anim.z_marquee_slide_in_bottom;
    public static final int z_marquee_slide_out_top = com.selvabex.lib_common.R.anim.z_marquee_slide_out_top;
}
