/*
 * Holds fixed tables of integer attribute ids, one public int array per styled component, plus a
 * shared Registry and three small int-to-int mapping helpers. The static initializer builds every
 * array and the registry once, when the class is first initialized, so they exist before any
 * instance or static method can use them; no code here reassigns them afterward. Each array mixes
 * numeric literals with references to the app's R.attr ids, and an entry is identified by its
 * position within its array. The mapping helpers are pure if or switch chains with no shared
 * state, and the instance side keeps no fields of its own.
 */
package app.styleables;

import shared.ArrayObjectList;
import shared.CallbackArgs;
import shared.ConfigKey;
import shared.ListCursor;
import shared.ObjectList;
import shared.Registry;
import shared.TaskLauncher;
import shared.ValueCallback;

/**
 * Implements ValueCallback so an instance can be passed wherever a ValueCallback is expected;
 * instances hold no fields, and all shared data lives in the static members below.
 */
public final class StyleableIds implements ValueCallback {
    /**
     * An entry in each of these arrays is identified by its index, so adding, removing or
     * reordering an element shifts every later index in that array. Each array that contains
     * numeric literals lists them first, in ascending order, followed by the app attribute
     * references. For example, in ColorStateListItem the three literals sit at indexes 0 to 2,
     * R.attr.alpha at 3 and R.attr.lStar at 4.
     */
    public static final int[] ColorStateListItem;
    public static final int[] FontFamily;
    /**
     * Five literals fill indexes 0 to 4, so the app attributes run from R.attr.font at index 5 to
     * R.attr.ttcIndex at index 9.
     */
    public static final int[] FontFamilyFont;
    /**
     * Holds only numeric literals, twelve of them at indexes 0 to 11, and no app attribute
     * references.
     */
    public static final int[] GradientColor;
    /**
     * Its literal at index 0 is the same value as index 0 of ColorStateListItem, so both arrays
     * find that attribute at the same position.
     */
    public static final int[] GradientColorItem;
    public static final int[] AppBarLayout;
    public static final int[] AppBarLayoutLayout;
    /**
     * The first five entries here match the first five of SideSheetBehavior_Layout in value and
     * order, from the three literals through R.attr.behavior_draggable at index 4; after that the
     * two arrays diverge, so their later indexes do not line up.
     */
    public static final int[] BottomSheetBehavior_Layout;
    public static final int[] Chip;
    public static final int[] ClockFaceView;
    public static final int[] ClockHandView;
    public static final int[] ExtendedFloatingActionButtonBehavior;
    /**
     * A one-element array whose only entry, R.attr.behavior_autoHide at index 0, is also index 0
     * of ExtendedFloatingActionButtonBehavior.
     */
    public static final int[] AutoHideBehavior_Layout;
    public static final int[] FrameLayout;
    public static final int[] MaterialAutoCompleteTextView;
    /**
     * Its literals at indexes 1 to 4 are the same four values that MaterialCalendarItem holds at
     * indexes 0 to 3, so a shared attribute has a different index in each array; for example the
     * first of them is index 1 here but index 0 there.
     */
    public static final int[] MaterialButton;
    public static final int[] MaterialButtonToggleGroup;
    public static final int[] MaterialCalendar;
    public static final int[] MaterialCalendarItem;
    public static final int[] MaterialCheckBox;
    public static final int[] MaterialRadioButton;
    public static final int[] MaterialShape;
    /**
     * Index 1 holds the same literal as index 1 of MaterialTextView, and both end with
     * R.attr.lineHeight at index 2; the arrays differ only at index 0.
     */
    public static final int[] MaterialTextAppearance;
    public static final int[] MaterialTextView;
    public static final int[] MaterialToolbar;
    public static final int[] RadialViewGroup;
    public static final int[] ScrollingViewBehavior_Layout;
    public static final int[] ShapeAppearance;
    public static final int[] SideSheetBehavior_Layout;
    public static final int[] SnackbarLayout;
    /**
     * Twelve literals occupy indexes 0 to 11, so R.attr.fontFamily is at index 12 and
     * R.attr.textLocale at index 15.
     */
    public static final int[] TextAppearance;
    public static final int[] TextInputEditText;
    /**
     * The largest table: seven literals at indexes 0 to 6, then the app attributes from
     * R.attr.boxBackgroundColor at index 7 onward. Its literal at index 2 appears in several other
     * arrays at different positions; see the note on Chip.
     */
    public static final int[] TextInputLayout;
    public static final int[] ThemeEnforcement;
    /**
     * One Registry shared by every instance and every caller, created in the static initializer
     * after all the arrays; because it is static final, it is built once per loaded class and
     * cannot be replaced.
     */
    public static final Registry registry;

    static {
        // The static initializer runs these assignments in source order and finishes before any
        // static member of this class can be read from outside it, so callers never see a null
        // array.
        ColorStateListItem = new int[]{16843173, 16843551, 16844359, com.weldatro.camera.rewindvideo.coderstudio.R.attr.alpha, com.weldatro.camera.rewindvideo.coderstudio.R.attr.lStar};
        FontFamily = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontProviderAuthority, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontProviderCerts, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontProviderFetchStrategy, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontProviderFetchTimeout, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontProviderPackage, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontProviderQuery, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontProviderSystemFontFamily};
        FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, com.weldatro.camera.rewindvideo.coderstudio.R.attr.font, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontStyle, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontVariationSettings, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontWeight, com.weldatro.camera.rewindvideo.coderstudio.R.attr.ttcIndex};
        GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        GradientColorItem = new int[]{16843173, 16844052};
        AppBarLayout = new int[]{16842964, 16843919, 16844096, com.weldatro.camera.rewindvideo.coderstudio.R.attr.elevation, com.weldatro.camera.rewindvideo.coderstudio.R.attr.expanded, com.weldatro.camera.rewindvideo.coderstudio.R.attr.liftOnScroll, com.weldatro.camera.rewindvideo.coderstudio.R.attr.liftOnScrollColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.liftOnScrollTargetViewId, com.weldatro.camera.rewindvideo.coderstudio.R.attr.statusBarForeground};
        AppBarLayoutLayout = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.layout_scrollEffect, com.weldatro.camera.rewindvideo.coderstudio.R.attr.layout_scrollFlags, com.weldatro.camera.rewindvideo.coderstudio.R.attr.layout_scrollInterpolator};
        BottomSheetBehavior_Layout = new int[]{16843039, 16843040, 16843840, com.weldatro.camera.rewindvideo.coderstudio.R.attr.backgroundTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_draggable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_expandedOffset, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_fitToContents, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_halfExpandedRatio, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_hideable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_peekHeight, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_saveFlags, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_significantVelocityThreshold, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_skipCollapsed, com.weldatro.camera.rewindvideo.coderstudio.R.attr.gestureInsetBottomIgnored, com.weldatro.camera.rewindvideo.coderstudio.R.attr.marginLeftSystemWindowInsets, com.weldatro.camera.rewindvideo.coderstudio.R.attr.marginRightSystemWindowInsets, com.weldatro.camera.rewindvideo.coderstudio.R.attr.marginTopSystemWindowInsets, com.weldatro.camera.rewindvideo.coderstudio.R.attr.paddingBottomSystemWindowInsets, com.weldatro.camera.rewindvideo.coderstudio.R.attr.paddingLeftSystemWindowInsets, com.weldatro.camera.rewindvideo.coderstudio.R.attr.paddingRightSystemWindowInsets, com.weldatro.camera.rewindvideo.coderstudio.R.attr.paddingTopSystemWindowInsets, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearanceOverlay, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shouldRemoveExpandedCorners};
        // The literal at index 4 here is the same value found at index 0 of
        // BottomSheetBehavior_Layout, SideSheetBehavior_Layout and SnackbarLayout, and at index 2
        // of TextInputLayout; a lookup must use the index for the array it reads, not one taken
        // from another array.
        Chip = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, com.weldatro.camera.rewindvideo.coderstudio.R.attr.checkedIcon, com.weldatro.camera.rewindvideo.coderstudio.R.attr.checkedIconEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.checkedIconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.checkedIconVisible, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipBackgroundColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipCornerRadius, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipEndPadding, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipIcon, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipIconEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipIconSize, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipIconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipIconVisible, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipMinHeight, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipMinTouchTargetSize, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipStartPadding, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipStrokeColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipStrokeWidth, com.weldatro.camera.rewindvideo.coderstudio.R.attr.chipSurfaceColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.closeIcon, com.weldatro.camera.rewindvideo.coderstudio.R.attr.closeIconEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.closeIconEndPadding, com.weldatro.camera.rewindvideo.coderstudio.R.attr.closeIconSize, com.weldatro.camera.rewindvideo.coderstudio.R.attr.closeIconStartPadding, com.weldatro.camera.rewindvideo.coderstudio.R.attr.closeIconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.closeIconVisible, com.weldatro.camera.rewindvideo.coderstudio.R.attr.ensureMinTouchTargetSize, com.weldatro.camera.rewindvideo.coderstudio.R.attr.hideMotionSpec, com.weldatro.camera.rewindvideo.coderstudio.R.attr.iconEndPadding, com.weldatro.camera.rewindvideo.coderstudio.R.attr.iconStartPadding, com.weldatro.camera.rewindvideo.coderstudio.R.attr.rippleColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearanceOverlay, com.weldatro.camera.rewindvideo.coderstudio.R.attr.showMotionSpec, com.weldatro.camera.rewindvideo.coderstudio.R.attr.textEndPadding, com.weldatro.camera.rewindvideo.coderstudio.R.attr.textStartPadding};
        ClockFaceView = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.clockFaceBackgroundColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.clockNumberTextColor};
        ClockHandView = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.clockHandColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.materialCircleRadius, com.weldatro.camera.rewindvideo.coderstudio.R.attr.selectorSize};
        // Two entries: R.attr.behavior_autoHide at index 0 and R.attr.behavior_autoShrink at index
        // 1.
        ExtendedFloatingActionButtonBehavior = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_autoHide, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_autoShrink};
        AutoHideBehavior_Layout = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_autoHide};
        FrameLayout = new int[]{16843017, 16843264, com.weldatro.camera.rewindvideo.coderstudio.R.attr.foregroundInsidePadding};
        MaterialAutoCompleteTextView = new int[]{16843296, 16843916, com.weldatro.camera.rewindvideo.coderstudio.R.attr.simpleItemLayout, com.weldatro.camera.rewindvideo.coderstudio.R.attr.simpleItemSelectedColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.simpleItemSelectedRippleColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.simpleItems};
        MaterialButton = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, com.weldatro.camera.rewindvideo.coderstudio.R.attr.backgroundTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.backgroundTintMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerRadius, com.weldatro.camera.rewindvideo.coderstudio.R.attr.elevation, com.weldatro.camera.rewindvideo.coderstudio.R.attr.icon, com.weldatro.camera.rewindvideo.coderstudio.R.attr.iconGravity, com.weldatro.camera.rewindvideo.coderstudio.R.attr.iconPadding, com.weldatro.camera.rewindvideo.coderstudio.R.attr.iconSize, com.weldatro.camera.rewindvideo.coderstudio.R.attr.iconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.iconTintMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.rippleColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearanceOverlay, com.weldatro.camera.rewindvideo.coderstudio.R.attr.strokeColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.strokeWidth, com.weldatro.camera.rewindvideo.coderstudio.R.attr.toggleCheckedStateOnClick};
        // A single literal at index 0, followed by three app attributes at indexes 1 to 3.
        MaterialButtonToggleGroup = new int[]{16842766, com.weldatro.camera.rewindvideo.coderstudio.R.attr.checkedButton, com.weldatro.camera.rewindvideo.coderstudio.R.attr.selectionRequired, com.weldatro.camera.rewindvideo.coderstudio.R.attr.singleSelection};
        MaterialCalendar = new int[]{16843277, com.weldatro.camera.rewindvideo.coderstudio.R.attr.dayInvalidStyle, com.weldatro.camera.rewindvideo.coderstudio.R.attr.daySelectedStyle, com.weldatro.camera.rewindvideo.coderstudio.R.attr.dayStyle, com.weldatro.camera.rewindvideo.coderstudio.R.attr.dayTodayStyle, com.weldatro.camera.rewindvideo.coderstudio.R.attr.nestedScrollable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.rangeFillColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.yearSelectedStyle, com.weldatro.camera.rewindvideo.coderstudio.R.attr.yearStyle, com.weldatro.camera.rewindvideo.coderstudio.R.attr.yearTodayStyle};
        MaterialCalendarItem = new int[]{16843191, 16843192, 16843193, 16843194, com.weldatro.camera.rewindvideo.coderstudio.R.attr.itemFillColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.itemShapeAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.itemShapeAppearanceOverlay, com.weldatro.camera.rewindvideo.coderstudio.R.attr.itemStrokeColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.itemStrokeWidth, com.weldatro.camera.rewindvideo.coderstudio.R.attr.itemTextColor};
        MaterialCheckBox = new int[]{16843015, com.weldatro.camera.rewindvideo.coderstudio.R.attr.buttonCompat, com.weldatro.camera.rewindvideo.coderstudio.R.attr.buttonIcon, com.weldatro.camera.rewindvideo.coderstudio.R.attr.buttonIconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.buttonIconTintMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.buttonTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.centerIfNoTextEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.checkedState, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorAccessibilityLabel, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorShown, com.weldatro.camera.rewindvideo.coderstudio.R.attr.useMaterialThemeColors};
        MaterialRadioButton = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.buttonTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.useMaterialThemeColors};
        MaterialShape = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearanceOverlay};
        MaterialTextAppearance = new int[]{16843958, 16844159, com.weldatro.camera.rewindvideo.coderstudio.R.attr.lineHeight};
        MaterialTextView = new int[]{16842804, 16844159, com.weldatro.camera.rewindvideo.coderstudio.R.attr.lineHeight};
        MaterialToolbar = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.logoAdjustViewBounds, com.weldatro.camera.rewindvideo.coderstudio.R.attr.logoScaleType, com.weldatro.camera.rewindvideo.coderstudio.R.attr.navigationIconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.subtitleCentered, com.weldatro.camera.rewindvideo.coderstudio.R.attr.titleCentered};
        // A one-element array whose only entry, R.attr.materialCircleRadius at index 0, is also
        // index 1 of ClockHandView.
        RadialViewGroup = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.materialCircleRadius};
        ScrollingViewBehavior_Layout = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_overlapTop};
        ShapeAppearance = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerFamily, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerFamilyBottomLeft, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerFamilyBottomRight, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerFamilyTopLeft, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerFamilyTopRight, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerSize, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerSizeBottomLeft, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerSizeBottomRight, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerSizeTopLeft, com.weldatro.camera.rewindvideo.coderstudio.R.attr.cornerSizeTopRight};
        SideSheetBehavior_Layout = new int[]{16843039, 16843040, 16843840, com.weldatro.camera.rewindvideo.coderstudio.R.attr.backgroundTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.behavior_draggable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.coplanarSiblingViewId, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearanceOverlay};
        SnackbarLayout = new int[]{16843039, com.weldatro.camera.rewindvideo.coderstudio.R.attr.actionTextColorAlpha, com.weldatro.camera.rewindvideo.coderstudio.R.attr.animationMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.backgroundOverlayColorAlpha, com.weldatro.camera.rewindvideo.coderstudio.R.attr.backgroundTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.backgroundTintMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.elevation, com.weldatro.camera.rewindvideo.coderstudio.R.attr.maxActionInlineWidth, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearanceOverlay};
        TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontFamily, com.weldatro.camera.rewindvideo.coderstudio.R.attr.fontVariationSettings, com.weldatro.camera.rewindvideo.coderstudio.R.attr.textAllCaps, com.weldatro.camera.rewindvideo.coderstudio.R.attr.textLocale};
        TextInputEditText = new int[]{com.weldatro.camera.rewindvideo.coderstudio.R.attr.textInputLayoutFocusedRectEnabled};
        // Seven literals at indexes 0 to 6; the app attribute references begin at index 7.
        TextInputLayout = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxBackgroundColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxBackgroundMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxCollapsedPaddingTop, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxCornerRadiusBottomEnd, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxCornerRadiusBottomStart, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxCornerRadiusTopEnd, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxCornerRadiusTopStart, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxStrokeColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxStrokeErrorColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxStrokeWidth, com.weldatro.camera.rewindvideo.coderstudio.R.attr.boxStrokeWidthFocused, com.weldatro.camera.rewindvideo.coderstudio.R.attr.counterEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.counterMaxLength, com.weldatro.camera.rewindvideo.coderstudio.R.attr.counterOverflowTextAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.counterOverflowTextColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.counterTextAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.counterTextColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.endIconCheckable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.endIconContentDescription, com.weldatro.camera.rewindvideo.coderstudio.R.attr.endIconDrawable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.endIconMinSize, com.weldatro.camera.rewindvideo.coderstudio.R.attr.endIconMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.endIconScaleType, com.weldatro.camera.rewindvideo.coderstudio.R.attr.endIconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.endIconTintMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorAccessibilityLiveRegion, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorContentDescription, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorIconDrawable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorIconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorIconTintMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorTextAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.errorTextColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.expandedHintEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.helperText, com.weldatro.camera.rewindvideo.coderstudio.R.attr.helperTextEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.helperTextTextAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.helperTextTextColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.hintAnimationEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.hintEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.hintTextAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.hintTextColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.passwordToggleContentDescription, com.weldatro.camera.rewindvideo.coderstudio.R.attr.passwordToggleDrawable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.passwordToggleEnabled, com.weldatro.camera.rewindvideo.coderstudio.R.attr.passwordToggleTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.passwordToggleTintMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.placeholderText, com.weldatro.camera.rewindvideo.coderstudio.R.attr.placeholderTextAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.placeholderTextColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.prefixText, com.weldatro.camera.rewindvideo.coderstudio.R.attr.prefixTextAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.prefixTextColor, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.shapeAppearanceOverlay, com.weldatro.camera.rewindvideo.coderstudio.R.attr.startIconCheckable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.startIconContentDescription, com.weldatro.camera.rewindvideo.coderstudio.R.attr.startIconDrawable, com.weldatro.camera.rewindvideo.coderstudio.R.attr.startIconMinSize, com.weldatro.camera.rewindvideo.coderstudio.R.attr.startIconScaleType, com.weldatro.camera.rewindvideo.coderstudio.R.attr.startIconTint, com.weldatro.camera.rewindvideo.coderstudio.R.attr.startIconTintMode, com.weldatro.camera.rewindvideo.coderstudio.R.attr.suffixText, com.weldatro.camera.rewindvideo.coderstudio.R.attr.suffixTextAppearance, com.weldatro.camera.rewindvideo.coderstudio.R.attr.suffixTextColor};
        ThemeEnforcement = new int[]{16842804, com.weldatro.camera.rewindvideo.coderstudio.R.attr.enforceMaterialTheme, com.weldatro.camera.rewindvideo.coderstudio.R.attr.enforceTextAppearance};
        // Created last, after every array has been assigned, with no constructor arguments.
        registry = new Registry();
    }

    /**
     * Builds an instance with no state of its own; reading the two shared constants makes sure
     * their classes are initialized no later than the first time this constructor runs.
     */
    public StyleableIds() {
        // Reads the shared list constants, which initializes their classes.
        ListCursor cursor = ObjectList.DEFAULT_CURSOR;
        // Neither local is kept, so nothing from these reads is stored on the instance.
        ObjectList<Object> empty = ArrayObjectList.EMPTY;
    }

    /**
     * Accepts a config key and a launcher but stores neither, so the resulting instance has no
     * state of its own; unlike the no-argument constructor, it does not read the shared list
     * constants.
     */
    public StyleableIds(ConfigKey key, TaskLauncher launcher) {
    }

    /**
     * Maps ordinals 0 through 8 to 1 through 9, one higher than the input; for example 0 gives 1,
     * 4 gives 5 and 8 gives 9. The cases are exact matches, so every other input, including
     * negatives and values of 9 or more, reaches the default.
     */
    public static int ordinalToNumber(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            // The fallback for every out-of-range input, so 0 is returned both for -1 and for 9; a
            // caller cannot tell these inputs apart from the result.
            default:
                return 0;
        }
    }

    /**
     * Returns the input minus two for every value except 1; for example 5 gives 3 and 2 gives 0.
     * Apart from the check on 1 there is no range check, so 0 gives -2 and Integer.MIN_VALUE wraps
     * around under int arithmetic to Integer.MAX_VALUE - 1.
     */
    public static int numberToOrdinal(int i) {
        // The check comes before the subtraction, so 1 never yields -1 and instead throws an
        // IllegalArgumentException with the fixed message below.
        if (i == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // Plain int subtraction, which wraps silently rather than throwing at the low end of the
        // range.
        return i - 2;
    }

    /**
     * Maps 0 through 5 to 2 through 7, two higher than the input; for example 0 gives 2, 3 gives 5
     * and 5 gives 7. Each test matches a single value and at most one can match, so their order
     * does not change the result.
     */
    public static int mapAlternateValue(int i) {
        if (i == 0) {
            return 2;
        }
        if (i == 1) {
            return 3;
        }
        if (i == 2) {
            return 4;
        }
        if (i == 3) {
            return 5;
        }
        if (i == 4) {
            return 6;
        }
        if (i == 5) {
            return 7;
        }
        // Reached for any input outside 0 to 5, so 6, -1 and Integer.MAX_VALUE all return 0.
        return 0;
    }

    /**
     * The ValueCallback entry point: it expects a CallbackArgs value and keeps nothing from it on
     * the instance or in static state.
     */
    @Override
    public void accept(Object value) {
        // The cast throws ClassCastException for any non-null value that is not a CallbackArgs; a
        // null value passes the cast without error.
        CallbackArgs args = (CallbackArgs) value;
    }
}
