/*
 * Exercises ModuleHelper's static helpers under Robolectric. The tests cover clamping and
 * error-code names, copying a hint from a parent view into an EditorInfo, and reading the current
 * tag and attributes of an XmlPullParser. They also cover the loader thread and its class loader,
 * Mac creation, the shared instance and the styleable arrays. The loader-thread test writes the
 * static fields loaderThread and cachedClassLoader, so that state outlives the test inside the
 * same JVM.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Xml;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.WithHint;

import app.loader.ModuleHelper;

import java.io.StringReader;
import java.security.NoSuchAlgorithmException;
import javax.crypto.Mac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ModuleHelperTest {

    /**
     * A parent view that supplies a hint through WithHint. withParentHint has to reach it by
     * walking up from the EditText through the plain FrameLayout between them.
     */
    static class HintLayout extends FrameLayout implements WithHint {
        HintLayout(Context context) {
            super(context);
        }

        @Override
        public CharSequence getHint() {
            return "Your name";
        }
    }

    @Test
    public void clampAndErrorNames() {
        assertEquals(0, ModuleHelper.clamp(-3, 0, 9));
        assertEquals(9, ModuleHelper.clamp(12, 0, 9));
        assertEquals(4, ModuleHelper.clamp(4, 0, 9));
        // With an inverted range the result is the first bound: clamp(5, 10, 0) gives 10, not 0 or
        // 5.
        assertEquals(10, ModuleHelper.clamp(5, 10, 0));
        String[] names = {"CONTEXT_NOT_AN_ACTIVITY", "CONTEXT_NULL", "CCT_NOT_SUPPORTED",
                "CCT_READY_TO_OPEN", "ACTIVITY_NOT_FOUND", "EMPTY_URL", "UNKNOWN"};
        // Codes 2 through 8 map in order onto the seven names, so code 2 is
        // CONTEXT_NOT_AN_ACTIVITY and code 8 is UNKNOWN. Code 9 is checked on its own.
        for (int code = 2; code <= 8; code++) {
            assertEquals(names[code - 2], ModuleHelper.errorCodeName(code));
        }
        assertEquals("WRONG_EXP_SETUP", ModuleHelper.errorCodeName(9));
    }

    @Test
    public void withParentHintTakesNearestHintOnlyWhenMissing() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout inner = new FrameLayout(context);
        // The HintLayout is never attached to a window; only the parent chain of the editor
        // matters for the hint lookup.
        new HintLayout(context).addView(inner);
        EditText editor = new EditText(context);
        inner.addView(editor);
        InputConnection connection = editor.onCreateInputConnection(new EditorInfo());

        EditorInfo info = new EditorInfo();
        // The same connection object comes back, and the parent's hint has been copied into the
        // empty EditorInfo.
        assertSame(connection, ModuleHelper.withParentHint(connection, info, editor));
        assertEquals("Your name", info.hintText.toString());

        // A hint that is already set is kept; the parent's hint only fills a missing one.
        info.hintText = "own";
        ModuleHelper.withParentHint(connection, info, editor);
        assertEquals("own", info.hintText);

        // A null connection gives null back and leaves the EditorInfo without a hint.
        EditorInfo untouched = new EditorInfo();
        assertNull(ModuleHelper.withParentHint(null, untouched, editor));
        assertNull(untouched.hintText);
    }

    @Test
    public void xmlHelpersReadTheParserPosition() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<item name=\"a\" size=\"2\"></item>"));
        // next() moves onto the start tag of item. The checks that follow still see that start
        // tag, so these helpers do not move the parser.
        parser.next();
        assertTrue(ModuleHelper.isStartTagNamed(parser, "item"));
        assertFalse(ModuleHelper.isStartTagNamed(parser, "other"));
        assertFalse(ModuleHelper.isEndTagNamed(parser, "item"));
        assertEquals("2", ModuleHelper.findAttributeValue(parser, "size"));
        // Attribute names match case-sensitively: Size does not find size.
        assertNull(ModuleHelper.findAttributeValue(parser, "Size"));
        // At the end tag there are no attributes, so the lookup gives null rather than throwing.
        parser.next();
        assertTrue(ModuleHelper.isEndTagNamed(parser, "item"));
        assertFalse(ModuleHelper.isEndTagNamed(parser, "other"));
        assertFalse(ModuleHelper.isStartTagNamed(parser, "item"));
        assertNull(ModuleHelper.findAttributeValue(parser, "name"));
    }

    @Test
    public void loaderThreadIsMadeOnceAndFoundAgain() {
        // The first call starts a live thread named GmsDynamite in the group dynamiteLoader. A
        // second call must return that same thread.
        Thread thread = ModuleHelper.findOrCreateLoaderThread();
        assertTrue(thread.isAlive());
        assertEquals("GmsDynamite", thread.getName());
        assertEquals("dynamiteLoader", thread.getThreadGroup().getName());
        assertSame(thread, ModuleHelper.findOrCreateLoaderThread());
        ClassLoader loader = getClass().getClassLoader();
        thread.setContextClassLoader(loader);
        // Clearing both static caches makes getClassLoader find the thread again and take the
        // context class loader set just above. It also stores the found thread back into
        // loaderThread.
        ModuleHelper.loaderThread = null;
        ModuleHelper.cachedClassLoader = null;
        assertSame(loader, ModuleHelper.getClassLoader());
        assertSame(thread, ModuleHelper.loaderThread);
    }

    @Test
    public void createMacWithAndWithoutProvider() throws Exception {
        // A null provider goes through the default provider lookup, while a given provider is used
        // directly. An unknown algorithm throws NoSuchAlgorithmException on both paths.
        Mac plain = (Mac) ModuleHelper.INSTANCE.createMac("HmacSHA256", null);
        assertEquals("HmacSHA256", plain.getAlgorithm());
        Mac withProvider = (Mac) ModuleHelper.INSTANCE.createMac("HmacSHA256", plain.getProvider());
        assertEquals(plain.getProvider(), withProvider.getProvider());
        assertThrows(NoSuchAlgorithmException.class,
                () -> ModuleHelper.INSTANCE.createMac("NoSuchMac", null));
        assertThrows(NoSuchAlgorithmException.class,
                () -> ModuleHelper.INSTANCE.createMac("NoSuchMac", plain.getProvider()));
    }

    @Test
    public void sharedInstanceAndStyleables() {
        // getSharedInstance returns one object on repeated calls.
        assertSame(ModuleHelper.INSTANCE.getSharedInstance(), ModuleHelper.INSTANCE.getSharedInstance());
        assertEquals(R.attr.backgroundColor, ModuleHelper.badgeStyleable[0]);
        // This id is checked against the R of com.karumi.dexter and, below, by its resource entry
        // name, so it must resolve to the layout_scrollFlags attribute in the merged resources.
        assertEquals(com.karumi.dexter.R.attr.layout_scrollFlags, ModuleHelper.appBarLayoutStyleable[0]);
        assertEquals("layout_scrollFlags", RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(ModuleHelper.appBarLayoutStyleable[0]));
    }
}
