// Stand-in for androidx.constraintlayout.widget.ConstraintSet (AndroidX constraintlayout, not on
// Maven Central): records connections and sizes and writes them into the children's layout params;
// a connection replaces what that side of the view was held to before.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ConstraintSet {

    public static final int PARENT_ID = 0;
    public static final int MATCH_CONSTRAINT = 0;
    public static final int WRAP_CONTENT = -2;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int START = 6;
    public static final int END = 7;
    private static final int UNSET = ConstraintLayout.LayoutParams.UNSET;

    private final List<int[]> connections = new ArrayList<>();
    private final List<int[]> widths = new ArrayList<>();
    private final List<int[]> heights = new ArrayList<>();

    /**
     * Copies nothing in this stub, unlike the library, which records the layout's current
     * constraints so that applyTo keeps them.
     */
    public void clone(ConstraintLayout layout) {
    }

    public void connect(int startId, int startSide, int endId, int endSide) {
        connections.add(new int[]{startId, startSide, endId, endSide});
    }

    public void constrainWidth(int viewId, int width) {
        widths.add(new int[]{viewId, width});
    }

    public void constrainHeight(int viewId, int height) {
        heights.add(new int[]{viewId, height});
    }

    public void applyTo(ConstraintLayout layout) {
        for (int[] c : connections) {
            ConstraintLayout.LayoutParams lp = params(layout, c[0]);
            if (lp == null) {
                continue;
            }
            int target = c[2];
            boolean toLow = c[3] == TOP || c[3] == START || c[3] == LEFT;
            switch (c[1]) {
                case TOP:
                    lp.topToTop = toLow ? target : UNSET;
                    lp.topToBottom = toLow ? UNSET : target;
                    break;
                case BOTTOM:
                    lp.bottomToTop = toLow ? target : UNSET;
                    lp.bottomToBottom = toLow ? UNSET : target;
                    break;
                // In this stub LEFT is written into the start fields, unlike the library, which
                // keeps left and start connections apart.
                case START:
                case LEFT:
                    lp.leftToLeft = lp.leftToRight = UNSET;
                    lp.startToStart = toLow ? target : UNSET;
                    lp.startToEnd = toLow ? UNSET : target;
                    break;
                case END:
                case RIGHT:
                    lp.rightToLeft = lp.rightToRight = UNSET;
                    lp.endToStart = toLow ? target : UNSET;
                    lp.endToEnd = toLow ? UNSET : target;
                    break;
                default:
                    break;
            }
        }
        for (int[] w : widths) {
            ConstraintLayout.LayoutParams lp = params(layout, w[0]);
            if (lp != null) {
                lp.width = w[1];
            }
        }
        for (int[] h : heights) {
            ConstraintLayout.LayoutParams lp = params(layout, h[0]);
            if (lp != null) {
                lp.height = h[1];
            }
        }
        layout.requestLayout();
    }

    private static ConstraintLayout.LayoutParams params(ConstraintLayout layout, int id) {
        View view = layout.findViewById(id);
        if (view == null || !(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return null;
        }
        return (ConstraintLayout.LayoutParams) view.getLayoutParams();
    }
}
