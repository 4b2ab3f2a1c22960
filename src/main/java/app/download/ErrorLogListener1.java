package app.download;

public final class ErrorLogListener1 extends y3.c_2 {
    @Override
    public final void b(final y3.i error) {
        // %d requires error.a to be an integral type, or String.format throws
        // IllegalFormatConversionException.
        String errorLog =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        error.c,
                        error.a,
                        error.b);
    }
}
