/*
 * Pairs each custom view's attribute array with index fields that give each attribute's position
 * in that array. The static block below fills both: the arrays with attribute identifiers in
 * rising order, and the index fields with positions from 0 upward in name order. In Android's
 * usual pattern the array is passed to obtainStyledAttributes and the index fields pick values out
 * of the result, so every index must stay in step with its array.
 */
package com.ixsabex.sames;

public final class R$styleable {

    /**
     * Twenty attribute identifiers, matched one-to-one by the twenty CircleProgressView_ index
     * fields that follow, which between them use every position from 0 to 19 exactly once.
     */
    public static int[] CircleProgressView;

    public static int CircleProgressView_innerBackgroundColor;

    public static int CircleProgressView_innerPadding;

    public static int CircleProgressView_innerProgressColor;

    public static int CircleProgressView_outerColor;

    public static int CircleProgressView_outerSize;

    public static int CircleProgressView_progressNormalColor;

    public static int CircleProgressView_progressNormalSize;

    public static int CircleProgressView_progressReachColor;

    public static int CircleProgressView_progressReachSize;

    public static int CircleProgressView_progressStartArc;

    public static int CircleProgressView_progressStyle;

    public static int CircleProgressView_progressTextColor;

    public static int CircleProgressView_progressTextOffset;

    public static int CircleProgressView_progressTextPrefix;

    public static int CircleProgressView_progressTextSize;

    public static int CircleProgressView_progressTextSkewX;

    public static int CircleProgressView_progressTextSuffix;

    public static int CircleProgressView_progressTextVisible;

    public static int CircleProgressView_radius;

    public static int CircleProgressView_reachCapRound;

    public static int[] ExpandTextView;

    public static int ExpandTextView_collapsed;

    public static int ExpandTextView_collapsedColor;

    public static int ExpandTextView_collapsedMaxLine;

    public static int ExpandTextView_collapsedUnderLine;

    public static int[] TagFlowLayout;

    public static int TagFlowLayout_h_space;

    public static int TagFlowLayout_maxcolums;

    public static int TagFlowLayout_maxlines;

    public static int TagFlowLayout_v_space;

    /**
     * Holds a single identifier, so VideoSurfaceContainer_resizeMode, its only index, has to be 0.
     */
    public static int[] VideoSurfaceContainer;

    public static int VideoSurfaceContainer_resizeMode;

    public static int[] wheelview;

    public static int wheelview_dividerColor;

    public static int wheelview_gravity;

    public static int wheelview_textColorCenter;

    public static int wheelview_textColorOut;

    static {
        // dimen1, dimen2 and dimen3 are plain locals holding 0, 1 and 2, reused as the first three
        // indices of every group; index 3 is written as a literal.
        int dimen1 = 0;
        // Until this block runs, the array fields are null and the index fields are 0. It runs
        // once, when the class is first initialized, before outside code can read any field.
        CircleProgressView = new int[]{2130969198, 2130969199, 2130969200, 2130969557, 2130969558, 2130969637,
                2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646,
                2130969647, 2130969648, 2130969649, 2130969658, 2130969663};
        ExpandTextView = new int[]{2130968837, 2130968838, 2130968839, 2130968844};
        TagFlowLayout = new int[]{2130969149, 2130969468, 2130969469, 2130970092};
        VideoSurfaceContainer = new int[]{2130969675};
        wheelview = new int[]{2130968991, 2130969147, 2130969967, 2130969968};
        int dimen2 = 1;
        int dimen3 = 2;
        CircleProgressView_innerBackgroundColor = dimen1;
        CircleProgressView_innerPadding = dimen2;
        CircleProgressView_innerProgressColor = dimen3;
        CircleProgressView_outerColor = 3;
        CircleProgressView_outerSize = 4;
        CircleProgressView_progressNormalColor = 5;
        CircleProgressView_progressNormalSize = 6;
        CircleProgressView_progressReachColor = 7;
        CircleProgressView_progressReachSize = 8;
        CircleProgressView_progressStartArc = 9;
        CircleProgressView_progressStyle = 10;
        CircleProgressView_progressTextColor = 11;
        CircleProgressView_progressTextOffset = 12;
        CircleProgressView_progressTextPrefix = 13;
        CircleProgressView_progressTextSize = 14;
        CircleProgressView_progressTextSkewX = 15;
        CircleProgressView_progressTextSuffix = 16;
        CircleProgressView_progressTextVisible = 17;
        // Worked example: radius is 18, and CircleProgressView[18] is 2130969658. Values jump
        // ahead at positions 3 and 18, but an index only counts positions, never values.
        CircleProgressView_radius = 18;
        CircleProgressView_reachCapRound = 19;
        ExpandTextView_collapsed = dimen1;
        ExpandTextView_collapsedColor = dimen2;
        ExpandTextView_collapsedMaxLine = dimen3;
        ExpandTextView_collapsedUnderLine = 3;
        TagFlowLayout_h_space = dimen1;
        TagFlowLayout_maxcolums = dimen2;
        TagFlowLayout_maxlines = dimen3;
        TagFlowLayout_v_space = 3;
        VideoSurfaceContainer_resizeMode = dimen1;
        wheelview_dividerColor = dimen1;
        wheelview_gravity = dimen2;
        wheelview_textColorCenter = dimen3;
        wheelview_textColorOut = 3;
    }

    private R$styleable() {
    }
}
