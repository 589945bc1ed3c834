// Stand-in for the shared_preferences plugin's SharedPreferencesPigeonOptions (not served on Maven Central): only the members this app calls.
package io.flutter.plugins.sharedpreferences;

public class SharedPreferencesPigeonOptions {
    private final String fileName;

    public SharedPreferencesPigeonOptions(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
