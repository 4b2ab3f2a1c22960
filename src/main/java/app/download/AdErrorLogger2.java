package app.download;

/**
 * The format labels c as domain, a as code and b as message, and the argument order must match the
 * placeholders.
 */
public final class AdErrorLogger2 extends y3.c_2 {

    @Override
    public final void b(y3.i adError) {
        String error =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        adError.c,
                        adError.a,
                        adError.b);
    }
}
