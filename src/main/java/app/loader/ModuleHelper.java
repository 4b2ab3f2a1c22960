/*
 * Gathers static helpers for input hints, XML pull parsing, int clamping and error-code names,
 * plus a lazily cached class loader read from a named background thread. getClassLoader caches
 * what loadClassLoader returns. loadClassLoader gets or starts that thread through
 * findOrCreateLoaderThread and reads the thread's context class loader. The static fields
 * loaderThread and cachedClassLoader are the shared state, and all three methods lock
 * ModuleHelper.class. The instance methods implement the three interfaces: one returns a shared
 * object from AppComponents and one builds javax.crypto.Mac objects. The int arrays are constant
 * lists of attribute resource IDs.
 */
package app.loader;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.bumptech.glide.manager.q_2;

import crypto.MacProvider;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

import components.AppComponents;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import services.ResourceProvider;

/**
 * The instance methods hold no state of their own, so any instance behaves the same; the static
 * members are used without an instance.
 */
public class ModuleHelper implements q_2, MacProvider, ResourceProvider {

    /**
     * Reads AppComponents.instance on each call and returns the result of value() on what get()
     * yields; nothing is cached here, so a changed holder is seen at once.
     */
    @Override public Object getSharedInstance() {
        return AppComponents.instance.get().value();
    }

    /**
     * Created eagerly when the class loads; with no declared constructor, the default public one
     * still lets others create extra instances.
     */
    public static final ModuleHelper INSTANCE = new ModuleHelper();
    /**
     * Written only inside the synchronized loader methods; volatile so a read from any thread sees
     * the latest thread stored.
     */
    public static volatile Thread loaderThread;
    /**
     * Stays null until getClassLoader obtains a non-null loader; a null result is not stored, so
     * the next call tries again.
     */
    public static volatile ClassLoader cachedClassLoader;

    /**
     * Each array mixes platform android.R.attr IDs with app-level R.attr IDs in a fixed order, so
     * an entry's position within its array stays the same.
     */
    public static final int[] appBarLayoutStyleable = {com.karumi.dexter.R.attr.layout_scrollFlags, com.karumi.dexter.R.attr.layout_scrollInterpolator};
    public static final int[] badgeStyleable = {com.peltania.new_medical_books.R.attr.backgroundColor, com.peltania.new_medical_books.R.attr.badgeGravity, com.peltania.new_medical_books.R.attr.badgeTextColor, com.peltania.new_medical_books.R.attr.horizontalOffset, com.peltania.new_medical_books.R.attr.maxCharacterCount, com.peltania.new_medical_books.R.attr.number, com.peltania.new_medical_books.R.attr.verticalOffset};
    /**
     * The two platform attributes come first, ahead of the app-level behavior, padding and shape
     * entries.
     */
    public static final int[] bottomSheetStyleable = {android.R.attr.maxWidth, android.R.attr.elevation, com.karumi.dexter.R.attr.backgroundTint, com.peltania.new_medical_books.R.attr.behavior_draggable, com.peltania.new_medical_books.R.attr.behavior_expandedOffset, com.karumi.dexter.R.attr.behavior_fitToContents, com.peltania.new_medical_books.R.attr.behavior_halfExpandedRatio, com.karumi.dexter.R.attr.behavior_hideable, com.karumi.dexter.R.attr.behavior_peekHeight, com.peltania.new_medical_books.R.attr.behavior_saveFlags, com.karumi.dexter.R.attr.behavior_skipCollapsed, com.peltania.new_medical_books.R.attr.gestureInsetBottomIgnored, com.peltania.new_medical_books.R.attr.paddingBottomSystemWindowInsets, com.peltania.new_medical_books.R.attr.paddingLeftSystemWindowInsets, com.peltania.new_medical_books.R.attr.paddingRightSystemWindowInsets, com.peltania.new_medical_books.R.attr.paddingTopSystemWindowInsets, com.peltania.new_medical_books.R.attr.shapeAppearance, com.peltania.new_medical_books.R.attr.shapeAppearanceOverlay};
    public static final int[] chipStyleable = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.karumi.dexter.R.attr.checkedIcon, com.karumi.dexter.R.attr.checkedIconEnabled, com.peltania.new_medical_books.R.attr.checkedIconTint, com.karumi.dexter.R.attr.checkedIconVisible, com.karumi.dexter.R.attr.chipBackgroundColor, com.karumi.dexter.R.attr.chipCornerRadius, com.karumi.dexter.R.attr.chipEndPadding, com.karumi.dexter.R.attr.chipIcon, com.karumi.dexter.R.attr.chipIconEnabled, com.karumi.dexter.R.attr.chipIconSize, com.karumi.dexter.R.attr.chipIconTint, com.karumi.dexter.R.attr.chipIconVisible, com.karumi.dexter.R.attr.chipMinHeight, com.peltania.new_medical_books.R.attr.chipMinTouchTargetSize, com.karumi.dexter.R.attr.chipStartPadding, com.karumi.dexter.R.attr.chipStrokeColor, com.karumi.dexter.R.attr.chipStrokeWidth, com.peltania.new_medical_books.R.attr.chipSurfaceColor, com.karumi.dexter.R.attr.closeIcon, com.karumi.dexter.R.attr.closeIconEnabled, com.karumi.dexter.R.attr.closeIconEndPadding, com.karumi.dexter.R.attr.closeIconSize, com.karumi.dexter.R.attr.closeIconStartPadding, com.karumi.dexter.R.attr.closeIconTint, com.karumi.dexter.R.attr.closeIconVisible, com.peltania.new_medical_books.R.attr.ensureMinTouchTargetSize, com.karumi.dexter.R.attr.hideMotionSpec, com.karumi.dexter.R.attr.iconEndPadding, com.karumi.dexter.R.attr.iconStartPadding, com.karumi.dexter.R.attr.rippleColor, com.peltania.new_medical_books.R.attr.shapeAppearance, com.peltania.new_medical_books.R.attr.shapeAppearanceOverlay, com.karumi.dexter.R.attr.showMotionSpec, com.karumi.dexter.R.attr.textEndPadding, com.karumi.dexter.R.attr.textStartPadding};
    public static final int[] chipGroupStyleable = {com.karumi.dexter.R.attr.checkedChip, com.karumi.dexter.R.attr.chipSpacing, com.karumi.dexter.R.attr.chipSpacingHorizontal, com.karumi.dexter.R.attr.chipSpacingVertical, com.peltania.new_medical_books.R.attr.selectionRequired, com.karumi.dexter.R.attr.singleLine, com.karumi.dexter.R.attr.singleSelection};
    public static final int[] clockFaceStyleable = {com.peltania.new_medical_books.R.attr.clockFaceBackgroundColor, com.peltania.new_medical_books.R.attr.clockNumberTextColor};
    public static final int[] clockHandStyleable = {com.peltania.new_medical_books.R.attr.clockHandColor, com.peltania.new_medical_books.R.attr.materialCircleRadius, com.peltania.new_medical_books.R.attr.selectorSize};
    public static final int[] floatingActionButtonStyleable = {com.karumi.dexter.R.attr.behavior_autoHide, com.peltania.new_medical_books.R.attr.behavior_autoShrink};
    /**
     * Holds only the first entry of floatingActionButtonStyleable.
     */
    public static final int[] floatingActionButtonBehaviorStyleable = {com.karumi.dexter.R.attr.behavior_autoHide};
    public static final int[] flowLayoutStyleable = {com.karumi.dexter.R.attr.itemSpacing, com.karumi.dexter.R.attr.lineSpacing};
    public static final int[] foregroundLayoutStyleable = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.karumi.dexter.R.attr.foregroundInsidePadding};
    /**
     * A single-entry array holding only the platform inputType attribute.
     */
    public static final int[] inputTypeStyleable = {android.R.attr.inputType};
    public static final int[] materialButtonStyleable = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode, com.karumi.dexter.R.attr.cornerRadius, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.icon, com.karumi.dexter.R.attr.iconGravity, com.karumi.dexter.R.attr.iconPadding, com.karumi.dexter.R.attr.iconSize, com.karumi.dexter.R.attr.iconTint, com.karumi.dexter.R.attr.iconTintMode, com.karumi.dexter.R.attr.rippleColor, com.peltania.new_medical_books.R.attr.shapeAppearance, com.peltania.new_medical_books.R.attr.shapeAppearanceOverlay, com.karumi.dexter.R.attr.strokeColor, com.karumi.dexter.R.attr.strokeWidth};
    public static final int[] materialButtonToggleGroupStyleable = {com.peltania.new_medical_books.R.attr.checkedButton, com.peltania.new_medical_books.R.attr.selectionRequired, com.karumi.dexter.R.attr.singleSelection};
    public static final int[] materialCalendarStyleable = {android.R.attr.windowFullscreen, com.peltania.new_medical_books.R.attr.dayInvalidStyle, com.peltania.new_medical_books.R.attr.daySelectedStyle, com.peltania.new_medical_books.R.attr.dayStyle, com.peltania.new_medical_books.R.attr.dayTodayStyle, com.peltania.new_medical_books.R.attr.nestedScrollable, com.peltania.new_medical_books.R.attr.rangeFillColor, com.peltania.new_medical_books.R.attr.yearSelectedStyle, com.peltania.new_medical_books.R.attr.yearStyle, com.peltania.new_medical_books.R.attr.yearTodayStyle};
    public static final int[] navigationMenuItemStyleable = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.peltania.new_medical_books.R.attr.itemFillColor, com.peltania.new_medical_books.R.attr.itemShapeAppearance, com.peltania.new_medical_books.R.attr.itemShapeAppearanceOverlay, com.peltania.new_medical_books.R.attr.itemStrokeColor, com.peltania.new_medical_books.R.attr.itemStrokeWidth, com.karumi.dexter.R.attr.itemTextColor};
    /**
     * Has the same two entries, in the same order, as materialRadioButtonStyleable below.
     */
    public static final int[] materialCheckBoxStyleable = {com.karumi.dexter.R.attr.buttonTint, com.peltania.new_medical_books.R.attr.useMaterialThemeColors};
    public static final int[] materialRadioButtonStyleable = {com.karumi.dexter.R.attr.buttonTint, com.peltania.new_medical_books.R.attr.useMaterialThemeColors};
    public static final int[] shapeableImageViewStyleable = {com.peltania.new_medical_books.R.attr.shapeAppearance, com.peltania.new_medical_books.R.attr.shapeAppearanceOverlay};
    /**
     * Holds both the platform lineHeight and an app-level lineHeight attribute, as does the next
     * array.
     */
    public static final int[] letterSpacingLineHeightStyleable = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.karumi.dexter.R.attr.lineHeight};
    public static final int[] textAppearanceLineHeightStyleable = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.karumi.dexter.R.attr.lineHeight};
    public static final int[] materialToolbarStyleable = {com.peltania.new_medical_books.R.attr.navigationIconTint, com.peltania.new_medical_books.R.attr.subtitleCentered, com.peltania.new_medical_books.R.attr.titleCentered};
    public static final int[] materialCircleStyleable = {com.peltania.new_medical_books.R.attr.materialCircleRadius};
    public static final int[] overlapTopStyleable = {com.karumi.dexter.R.attr.behavior_overlapTop};
    public static final int[] shapeAppearanceCornerStyleable = {com.peltania.new_medical_books.R.attr.cornerFamily, com.peltania.new_medical_books.R.attr.cornerFamilyBottomLeft, com.peltania.new_medical_books.R.attr.cornerFamilyBottomRight, com.peltania.new_medical_books.R.attr.cornerFamilyTopLeft, com.peltania.new_medical_books.R.attr.cornerFamilyTopRight, com.peltania.new_medical_books.R.attr.cornerSize, com.peltania.new_medical_books.R.attr.cornerSizeBottomLeft, com.peltania.new_medical_books.R.attr.cornerSizeBottomRight, com.peltania.new_medical_books.R.attr.cornerSizeTopLeft, com.peltania.new_medical_books.R.attr.cornerSizeTopRight};
    public static final int[] snackbarStyleable = {android.R.attr.maxWidth, com.peltania.new_medical_books.R.attr.actionTextColorAlpha, com.peltania.new_medical_books.R.attr.animationMode, com.peltania.new_medical_books.R.attr.backgroundOverlayColorAlpha, com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.maxActionInlineWidth};
    public static final int[] tabLayoutStyleable = {com.karumi.dexter.R.attr.tabBackground, com.karumi.dexter.R.attr.tabContentStart, com.karumi.dexter.R.attr.tabGravity, com.karumi.dexter.R.attr.tabIconTint, com.karumi.dexter.R.attr.tabIconTintMode, com.karumi.dexter.R.attr.tabIndicator, com.karumi.dexter.R.attr.tabIndicatorAnimationDuration, com.peltania.new_medical_books.R.attr.tabIndicatorAnimationMode, com.karumi.dexter.R.attr.tabIndicatorColor, com.karumi.dexter.R.attr.tabIndicatorFullWidth, com.karumi.dexter.R.attr.tabIndicatorGravity, com.karumi.dexter.R.attr.tabIndicatorHeight, com.karumi.dexter.R.attr.tabInlineLabel, com.karumi.dexter.R.attr.tabMaxWidth, com.karumi.dexter.R.attr.tabMinWidth, com.karumi.dexter.R.attr.tabMode, com.karumi.dexter.R.attr.tabPadding, com.karumi.dexter.R.attr.tabPaddingBottom, com.karumi.dexter.R.attr.tabPaddingEnd, com.karumi.dexter.R.attr.tabPaddingStart, com.karumi.dexter.R.attr.tabPaddingTop, com.karumi.dexter.R.attr.tabRippleColor, com.karumi.dexter.R.attr.tabSelectedTextColor, com.karumi.dexter.R.attr.tabTextAppearance, com.karumi.dexter.R.attr.tabTextColor, com.karumi.dexter.R.attr.tabUnboundedRipple};
    public static final int[] textAppearanceStyleable = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.textAllCaps, com.peltania.new_medical_books.R.attr.textLocale};
    public static final int[] focusedRectStyleable = {com.peltania.new_medical_books.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] textInputLayoutStyleable = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, com.karumi.dexter.R.attr.boxBackgroundColor, com.karumi.dexter.R.attr.boxBackgroundMode, com.karumi.dexter.R.attr.boxCollapsedPaddingTop, com.karumi.dexter.R.attr.boxCornerRadiusBottomEnd, com.karumi.dexter.R.attr.boxCornerRadiusBottomStart, com.karumi.dexter.R.attr.boxCornerRadiusTopEnd, com.karumi.dexter.R.attr.boxCornerRadiusTopStart, com.karumi.dexter.R.attr.boxStrokeColor, com.peltania.new_medical_books.R.attr.boxStrokeErrorColor, com.karumi.dexter.R.attr.boxStrokeWidth, com.peltania.new_medical_books.R.attr.boxStrokeWidthFocused, com.karumi.dexter.R.attr.counterEnabled, com.karumi.dexter.R.attr.counterMaxLength, com.karumi.dexter.R.attr.counterOverflowTextAppearance, com.peltania.new_medical_books.R.attr.counterOverflowTextColor, com.karumi.dexter.R.attr.counterTextAppearance, com.peltania.new_medical_books.R.attr.counterTextColor, com.peltania.new_medical_books.R.attr.endIconCheckable, com.peltania.new_medical_books.R.attr.endIconContentDescription, com.peltania.new_medical_books.R.attr.endIconDrawable, com.peltania.new_medical_books.R.attr.endIconMode, com.peltania.new_medical_books.R.attr.endIconTint, com.peltania.new_medical_books.R.attr.endIconTintMode, com.peltania.new_medical_books.R.attr.errorContentDescription, com.karumi.dexter.R.attr.errorEnabled, com.peltania.new_medical_books.R.attr.errorIconDrawable, com.peltania.new_medical_books.R.attr.errorIconTint, com.peltania.new_medical_books.R.attr.errorIconTintMode, com.karumi.dexter.R.attr.errorTextAppearance, com.peltania.new_medical_books.R.attr.errorTextColor, com.peltania.new_medical_books.R.attr.expandedHintEnabled, com.karumi.dexter.R.attr.helperText, com.karumi.dexter.R.attr.helperTextEnabled, com.karumi.dexter.R.attr.helperTextTextAppearance, com.peltania.new_medical_books.R.attr.helperTextTextColor, com.karumi.dexter.R.attr.hintAnimationEnabled, com.karumi.dexter.R.attr.hintEnabled, com.karumi.dexter.R.attr.hintTextAppearance, com.peltania.new_medical_books.R.attr.hintTextColor, com.karumi.dexter.R.attr.passwordToggleContentDescription, com.karumi.dexter.R.attr.passwordToggleDrawable, com.karumi.dexter.R.attr.passwordToggleEnabled, com.karumi.dexter.R.attr.passwordToggleTint, com.karumi.dexter.R.attr.passwordToggleTintMode, com.peltania.new_medical_books.R.attr.placeholderText, com.peltania.new_medical_books.R.attr.placeholderTextAppearance, com.peltania.new_medical_books.R.attr.placeholderTextColor, com.peltania.new_medical_books.R.attr.prefixText, com.peltania.new_medical_books.R.attr.prefixTextAppearance, com.peltania.new_medical_books.R.attr.prefixTextColor, com.peltania.new_medical_books.R.attr.shapeAppearance, com.peltania.new_medical_books.R.attr.shapeAppearanceOverlay, com.peltania.new_medical_books.R.attr.startIconCheckable, com.peltania.new_medical_books.R.attr.startIconContentDescription, com.peltania.new_medical_books.R.attr.startIconDrawable, com.peltania.new_medical_books.R.attr.startIconTint, com.peltania.new_medical_books.R.attr.startIconTintMode, com.peltania.new_medical_books.R.attr.suffixText, com.peltania.new_medical_books.R.attr.suffixTextAppearance, com.peltania.new_medical_books.R.attr.suffixTextColor};
    public static final int[] materialTextViewStyleable = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.enforceMaterialTheme, com.karumi.dexter.R.attr.enforceTextAppearance};


    /**
     * Picks min when val is below it, else max when val is above it, else val. For example,
     * clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. When min is greater than max, the
     * min test runs first, so clamp(5, 8, 2) gives 8.
     */
    public static int clamp(int val, int min, int max) {
        return val < min ? min : (val > max ? max : val);
    }

    // Copies the hint of the nearest WithHint ancestor into the editor info if none is set.
    public static InputConnection withParentHint(InputConnection connection, EditorInfo info, View view) {
        // Runs only when there is a connection and no hint is set yet, so an existing hint is
        // never replaced; info is read only when connection is non-null.
        if (connection != null && info.hintText == null) {
            // Climbs the ancestors while each parent is a View; it stops at the first parent that
            // is not a View, or at null, since instanceof is false for null.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    // The nearest WithHint ancestor wins even when its hint is null, which leaves
                    // hintText null and stops the search.
                    info.hintText = ((WithHint) parent).getHint();
                    return connection;
                }
            }
        }
        // The connection is returned unchanged on every path; only info.hintText may have been
        // written.
        return connection;
    }

    /**
     * Maps codes 2 through 8 to fixed names, and any other code, such as 0, 1 or a negative, falls
     * to the default. For example, 7 gives "EMPTY_URL" and 1 gives "WRONG_EXP_SETUP".
     */
    public static String errorCodeName(int code) {
        switch (code) {
            case 2: return "CONTEXT_NOT_AN_ACTIVITY";
            case 3: return "CONTEXT_NULL";
            case 4: return "CCT_NOT_SUPPORTED";
            case 5: return "CCT_READY_TO_OPEN";
            case 6: return "ACTIVITY_NOT_FOUND";
            case 7: return "EMPTY_URL";
            case 8: return "UNKNOWN";
            default: return "WRONG_EXP_SETUP";
        }
    }

    /**
     * Scans the current tag's attributes in order and returns the value of the first one whose
     * name equals name exactly, or null if none match.
     */
    public static String findAttributeValue(XmlPullParser parser, String name) {
        // XmlPullParser reports -1 here when the current event is not START_TAG, so the loop does
        // not run and the method returns null.
        int count = parser.getAttributeCount();
        int i = 0;
        while (i < count) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
            i++;
        }
        return null;
    }


    /**
     * Only inspects the current event and does not advance the parser. The && ensures getName is
     * compared only when the event is END_TAG.
     */
    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
    }

    /**
     * Loads at most until a non-null loader is found, then returns the cached one. Locking
     * ModuleHelper.class keeps two threads from loading at once; loadClassLoader takes the same
     * lock reentrantly.
     */
    public static synchronized ClassLoader getClassLoader() {
        if (cachedClassLoader == null) {
            cachedClassLoader = loadClassLoader();
        }
        return cachedClassLoader;
    }

    /**
     * Gets or creates the loader thread once, keeps it in loaderThread, and returns that thread's
     * context class loader, or null if there is no thread or the read fails.
     */
    public static synchronized ClassLoader loadClassLoader() {
        ClassLoader classLoader = null;
        // A thread stored by an earlier call is reused. If none can be found or created, null is
        // returned and nothing is stored, so a later call searches again.
        if (loaderThread == null) {
            loaderThread = findOrCreateLoaderThread();
            if (loaderThread == null) {
                return null;
            }
        }
        // Locks the thread object itself while reading its context loader.
        synchronized (loaderThread) {
            try {
                // A thread made by findOrCreateLoaderThread starts with a null context loader, so
                // this yields null unless a loader has since been set on that thread.
                // getClassLoader then leaves the cache empty and asks again.
                classLoader = loaderThread.getContextClassLoader();
            } catch (SecurityException e) {
                // A SecurityException while reading is logged, and classLoader stays null.
                Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
            }
        }
        return classLoader;
    }

    /**
     * Each call returns a new, uninitialized Mac, which must be initialized with a key before use.
     */
    @Override
    public Object createMac(String name, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's default provider lookup, and otherwise the given
        // provider is used. Both paths throw NoSuchAlgorithmException when the algorithm is not
        // available.
        return provider == null
            ? Mac.getInstance(name)
            : Mac.getInstance(name, provider);
    }

    // Finds the "GmsDynamite" thread in the "dynamiteLoader" group of the main thread's group,
    // creating the group and thread when they do not exist yet.
    public static synchronized Thread findOrCreateLoaderThread() {
        // The search starts from the thread group of the main looper's thread, so the loader group
        // is looked up under that group.
        Looper mainLooper = Looper.getMainLooper();
        Thread mainThread = mainLooper.getThread();
        ThreadGroup mainGroup = mainThread.getThreadGroup();
        // With no group to search, null is returned, and loadClassLoader then also returns null.
        if (mainGroup == null) {
            return null;
        }

        Thread fresh = null;
        // Void.class is a monitor shared by all code in the process, while the method's own lock
        // covers only callers of ModuleHelper.
        synchronized (Void.class) {
            try {
                // The array is sized from activeGroupCount, which is an estimate. enumerate copies
                // at most that many groups and recurses into subgroups, so nested groups are
                // searched too.
                ThreadGroup[] groups = new ThreadGroup[mainGroup.activeGroupCount()];
                mainGroup.enumerate(groups);
                ThreadGroup loaderGroup = null;
                for (ThreadGroup g : groups) {
                    // Matches the exact name; calling equals on the literal means a group with a
                    // null name is not a match and throws nothing.
                    if ("dynamiteLoader".equals(g.getName())) {
                        loaderGroup = g;
                        break;
                    }
                }
                if (loaderGroup == null) {
                    // The new group is a child of the main thread's group, so a later call's
                    // enumerate finds it.
                    loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                }

                // enumerate lists only live threads, recursing into subgroups. A "GmsDynamite"
                // thread that has finished is therefore not found, and a new one is made.
                Thread[] threads = new Thread[loaderGroup.activeCount()];
                loaderGroup.enumerate(threads);
                Thread existing = null;
                for (Thread t : threads) {
                    if ("GmsDynamite".equals(t.getName())) {
                        existing = t;
                        break;
                    }
                }
                // An existing thread is returned as is; its context class loader is not changed.
                if (existing != null) {
                    return existing;
                }
                fresh = new LoaderThread(loaderGroup);
                // The context class loader is cleared before start, so the new thread begins with
                // none.
                fresh.setContextClassLoader(null);
                // Starting the thread makes it count as active, so the next enumeration of
                // loaderGroup finds it by name.
                fresh.start();
                return fresh;
            } catch (SecurityException e) {
                // A SecurityException from enumerating or creating is logged and then ignored.
                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
            }
        }
        // Reached only after a SecurityException. fresh is null unless the exception came after
        // the thread was constructed, in which case that thread is returned.
        return fresh;
    }

    /**
     * True only when the current event is START_TAG with that exact name. The parser is not
     * advanced, and getName is compared only for a start tag.
     */
    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
    }

}
