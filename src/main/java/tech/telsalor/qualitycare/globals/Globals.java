/*
 * Shared five-entry list of activity level labels, held behind a private-constructor singleton;
 * all access is package-private.
 */
package tech.telsalor.qualitycare.globals;

class Globals {

    static String[] ActivityOptions = new String[]{
            "None",
            "Low",
            "Medium",
            "High",
            "Very High"};

    private static final Globals ourInstance = new Globals();

    static Globals getInstance() {
        return ourInstance;
    }

    private Globals() {
    }
}
