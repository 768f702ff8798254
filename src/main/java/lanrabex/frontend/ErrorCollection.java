package lanrabex.frontend;

import lanrabex.spec.LanrabexError;
import lanrabex.spec.LanrabexErrorList;
import lanrabex.spec.LanrabexSpecError;
import lanrabex.spec.LanrabexUsageError;
import lanrabex.spec.LanrabexWarning;
import lanrabex.spec.LanrabexWarningList;

/**
 * Collects the errors and warnings of a Lanrabex run, so that they are reported together.
 */
public class ErrorCollection {
    private LanrabexErrorList errors = lanrabex.spec.Lanrabex.LanrabexErrorList();
    private LanrabexWarningList warnings = lanrabex.spec.Lanrabex.LanrabexWarningList();

    public void addError(LanrabexError error) {
        errors = errors.appBack(error);
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public boolean hasWarnings() {
        return !warnings.isEmpty();
    }

    public int numErrors() {
        return errors.size();
    }

    public int numWarnings() {
        return warnings.size();
    }

    /**
     * Errors in the specification are shown with their file and line, usage errors alone.
     */
    public void showErrors(IO io) {
        for (LanrabexError error : errors) {
            io.error(error.Switch(new LanrabexError.Switch<String, RuntimeException>() {

                @Override
                public String CaseLanrabexSpecError(LanrabexSpecError error) {
                    return place(error.file(), error.line()) + error.message().trim();
                }

                @Override
                public String CaseLanrabexUsageError(LanrabexUsageError error) {
                    return error.message().trim();
                }

            }));
        }
    }

    public void showWarnings(IO io) {
        for (LanrabexWarning warning : warnings) {
            io.println("Warning: " + place(warning.file(), warning.line()) + warning.message().trim());
        }
    }

    /**
     * A line of -1 means that the line is not known.
     */
    private static String place(String file, Integer line) {
        return file + (line < 0 ? "" : ":" + line) + ": ";
    }
}
