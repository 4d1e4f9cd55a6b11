/*
 * Accepts a population type code only when it maps to a UserPopulationType constant. The mapping
 * is 0 to UNKNOWN_USER_POPULATION, 1 to SAFE_BROWSING, 2 to EXTENDED_REPORTING and 3 to
 * ENHANCED_PROTECTION.
 */
package app.ads;

public final class PopulationTypeChecker implements CodeValidator {
    public static final PopulationTypeChecker INSTANCE = new PopulationTypeChecker();

    @Override
    public final boolean isInRange(int type) {
        Object obj;
        if (type != 0) {
            if (type == 1) {
                obj = UserPopulationType.SAFE_BROWSING;
            } else if (type != 2) {
                // Any code other than 0 to 3, such as 4 or -1, leaves obj null and is rejected.
                obj = null;
                if (type == 3) {
                    obj = UserPopulationType.ENHANCED_PROTECTION;
                }
            } else {
                obj = UserPopulationType.EXTENDED_REPORTING;
            }
        } else {
            obj = UserPopulationType.UNKNOWN_USER_POPULATION;
        }
        return obj != null;
    }
}
