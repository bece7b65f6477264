/*
 * Turns an SVG path data string into an android.graphics.Path. parsePath resets the shared fields,
 * indexCommands records the offset of every letter, and parseArgs slices out the numbers between
 * one letter and the next. Each command then extends the Path from a tracked current point.
 * Lowercase commands are handled exactly like uppercase ones, so all coordinates are taken as
 * absolute, and T and S use the current point as their first control point.
 */
package com.selvabex.libcustomview.view.draw_china_map_view;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class SvgPathParser {
    /**
     * The scan cursor for indexCommands; parsePath resets it to 0 before each scan.
     */
    private int position;
    private int length = 0;
    private String pathData = null;
    /**
     * Character offsets of the command letters in pathData, in order. parseArgs uses neighbouring
     * entries as the argument bounds.
     */
    private List<Integer> commandIndices = new ArrayList<>();

    private void indexCommands() {
        commandIndices.clear();

        while (position < length) {
            char c = pathData.charAt(position);
            // Any ASCII letter counts as the start of a command.
            if (('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z')) {
                commandIndices.add(position);
            }
            position++;
        }
    }

    private String[] parseArgs(int index) {
        // Arguments run from after the letter up to the next command, split on commas or
        // whitespace.
        int position = commandIndices.get(index);
        // The last command's arguments run to the end of the string.
        int next = index + 1 < commandIndices.size() ? commandIndices.get(index + 1) : length;
        // For "M10,20L30 40" the indices are 0 and 6, so command 0 yields "10,20" and command 1
        // yields "30 40" (up to length 12).
        String argString = pathData.substring(position + 1, next);
        // Trimming first stops a leading separator from producing an empty first token. An empty
        // string still splits to one empty token, which Float.parseFloat rejects.
        return argString.trim().split("[,\\s]+");
    }

    public Path parsePath(String inData) {

        pathData = inData;
        length = pathData.length();
        position = 0;
        Path path = new Path();
        path.setFillType(Path.FillType.WINDING);

        // Holds the last end point: H and V keep one coordinate from it, and T and S use it as a
        // control point.
        PointF currentPoint = new PointF();

        indexCommands();

        for (int i = 0; i < commandIndices.size(); i++) {
            String[] args;
            switch (pathData.charAt(commandIndices.get(i))) {
                case 'M':
                case 'm':
                    args = parseArgs(i);
                    // Only args[0] and args[1] are read; any further pairs in the same command are
                    // ignored.
                    currentPoint.set(Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                    path.moveTo(currentPoint.x, currentPoint.y);
                    break;
                case 'H':
                case 'h':
                    args = parseArgs(i);
                    currentPoint.set(Float.parseFloat(args[0]), currentPoint.y);
                    path.lineTo(currentPoint.x, currentPoint.y);
                    break;
                case 'V':
                case 'v':
                    args = parseArgs(i);
                    currentPoint.set(currentPoint.x, Float.parseFloat(args[0]));
                    path.lineTo(currentPoint.x, currentPoint.y);
                    break;
                case 'L':
                case 'l':
                    args = parseArgs(i);
                    currentPoint.set(Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                    path.lineTo(currentPoint.x, currentPoint.y);
                    break;
                case 'T':
                case 't':
                    args = parseArgs(i);
                    path.quadTo(currentPoint.x, currentPoint.y, Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                    // Updated after drawing, because quadTo needed the previous point as its
                    // control point.
                    currentPoint.set(Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                    break;
                case 'S':
                case 's':
                    args = parseArgs(i);
                    path.cubicTo(currentPoint.x, currentPoint.y, Float.parseFloat(args[0]), Float
                            .parseFloat(args[1]), Float.parseFloat(args[2]), Float.parseFloat(args[3]));
                    currentPoint.set(Float.parseFloat(args[2]), Float.parseFloat(args[3]));
                    break;
                case 'Q':
                case 'q':
                    args = parseArgs(i);
                    // Setting this before drawing makes no difference here, since Q takes all its
                    // points from args.
                    currentPoint.set(Float.parseFloat(args[2]), Float.parseFloat(args[3]));
                    path.quadTo(Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float
                            .parseFloat(args[2]), Float.parseFloat(args[3]));
                    break;
                case 'C':
                case 'c':
                    args = parseArgs(i);
                    currentPoint.set(Float.parseFloat(args[4]), Float.parseFloat(args[5]));
                    path.cubicTo(Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float
                                    .parseFloat(args[2]),
                            Float.parseFloat(args[3]), Float.parseFloat(args[4]), Float.parseFloat(args[5]));
                    break;
                case 'Z':
                case 'z':
                    // Closes back to the subpath start, but currentPoint keeps the last end point.
                    path.close();
                    break;
                // Other letters, such as A, are skipped together with their arguments.
                default:
                    break;
            }
        }

        return path;
    }
}
