/*
 * Accepts an int only when ErrorCodeLookup maps it to an entry. Any number that is not mapped
 * fails.
 */
package app.ads;

public final class ErrorCodeChecker implements CodeValidator {
    public static final ErrorCodeChecker INSTANCE = new ErrorCodeChecker();

    @Override
    public final boolean isInRange(int i) {
        return ErrorCodeLookup.forNumber(i) != null;
    }
}
