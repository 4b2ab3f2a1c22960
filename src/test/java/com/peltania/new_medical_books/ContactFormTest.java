/*
 * Robolectric checks of ContactForm's send button. A valid form opens a mail chooser, with the
 * fields mapped into a SEND intent. An invalid one starts nothing and marks only its first failing
 * field. post fills all four fields and clears old errors before clicking, so each check sees only
 * that click's errors.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactFormTest {

    private final ContactForm form = Robolectric.buildActivity(ContactForm.class).setup().get();
    private final int[] ids = {R.id.your_name, R.id.your_email, R.id.your_subject, R.id.your_message};

    private Intent post(String... values) {
        for (int i = 0; i < ids.length; i++) {
            EditText field = form.findViewById(ids[i]);
            field.setText(values[i]);
            field.setError(null);
        }
        form.findViewById(R.id.post_message).performClick();
        // Null when validation stopped the send.
        return shadowOf(form).getNextStartedActivity();
    }

    private void assertOnlyError(int id) {
        for (int other : ids) {
            CharSequence error = ((EditText) form.findViewById(other)).getError();
            // Only the given field may carry an error; any other field with one fails, naming its
            // id.
            assertEquals("field " + other, other == id, error != null);
        }
    }

    @Test
    public void validFormOpensMailChooser() {
        Screens.idle(0);
        Intent chooser = post("Ann", "a.b@c.org", "Books", "Hello");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[] {"support@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Books", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body puts name, email and message on separate lines with these exact labels; the
        // subject goes only into EXTRA_SUBJECT.
        assertEquals("name:Ann\nEmail ID:a.b@c.org\nMessage:\nHello",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void firstFailingFieldAloneGetsTheError() {
        // Name is checked first, so an empty name wins even though every other field is bad too.
        assertNull(post("", "bad", "", ""));
        assertOnlyError(R.id.your_name);
        // Each address is refused: one has no dot after the @, one contains a space, one ends in a
        // one-letter suffix.
        for (String email : new String[] {"a@b", "a b@c.com", "a@c.o"}) {
            assertNull(email, post("Ann", email, "", ""));
            assertOnlyError(R.id.your_email);
        }
        // Underscore, digit, plus, hyphen and a multi-part suffix are all accepted, so the empty
        // subject is the first failure.
        assertNull(post("Ann", "a_1+x@mail-host.co.uk", "", ""));
        assertOnlyError(R.id.your_subject);
        assertNull(post("Ann", "a@c.org", "Books", ""));
        assertOnlyError(R.id.your_message);
    }
}
