package lanrabex.backends;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lanrabex.frontend.ErrorCollection;
import lanrabex.spec.BackendBlock;
import lanrabex.spec.BackendBlockList;
import lanrabex.spec.Lanrabex;

/**
 * Generic parser for backend blocks. This type safe parser parses the contents of a non-empty
 * backend block list, such as the blocks of the tuple, variant and list productions and the
 * specification properties.
 *
 * @param <K> an enum type of all possible command keywords
 */
public class BackendBlockParser<K extends Enum> {

    // Constants
    public static final String BLANKS 	 = "[\\p{Blank}]*";
    /**
     * IDENTIFIER and VALUE are capture groups, and each group becomes one element of a result
     * array. VALUE may be empty, so a bare name also matches a name/value pattern and yields "".
     */
    public static final String IDENTIFIER = "([\\p{Alpha}][\\p{Alnum}]*)";
    public static final String VALUE 	 = "([\\p{Alnum}\\p{Punct}]*)";

    // Result type enumeration
    public enum Mode { CUMULATIVE, HIDING; }

    // Result collections
    private Map<K,List<String[]>> cumulativeResults = new HashMap<K,List<String[]>>();
    /**
     * HIDING keeps the first match per key; CUMULATIVE keeps every match in line order.
     */
    private Map<K,String[]> hidingResult = new HashMap<K,String[]>();

    // Parser regexs
    private Map<K, Pattern> regexs = new HashMap<K, Pattern>();
    private Map<K, Mode> modes = new HashMap<K, Mode>();

    // The backend to parse for
    /** The name of the backend to parse the contained sections for. */
    private String backendName;

    private ErrorCollection errors;

    /**
     * Convenience constructor showing all common parameters.
     *
     * @param backendName the backend's name
     * @param errors the destination error collector for any errors occurred
     */
    public BackendBlockParser(String backendName, ErrorCollection errors) {
        this.backendName = backendName;
        this.errors = errors;
    }

    /**
     * Adds a command keyword to parse for.
     *
     * @param key the key for the keyword
     * @param resultType whether all results are collected or only the first one is kept
     */
    public void addKeyword(K key, Mode resultType) {
        // The enum name is lowercased and quoted, so it matches literally. Matching is
        // case-sensitive, so a line with an upper-case keyword is a syntax error.
        regexs.put(key, Pattern.compile(BLANKS + Pattern.quote(key.name().toLowerCase()) + BLANKS ));
        modes.put(key, resultType);
    }

    /**
     * Adds a name/value pair to parse for. The value is restricted to alphanumeric and
     * punctuation characters and blanks around it will be ignored.
     *
     * @param key the key for name/value pair
     * @param resultType whether all results are collected or only the first one is kept
     */
    public void addNameValuePair(K key, Mode resultType) {
        regexs.put(key, Pattern.compile(BLANKS + Pattern.quote(key.name().toLowerCase()) +
                BLANKS + VALUE + BLANKS ));
        modes.put(key, resultType);
    }

    /**
     * Adds a custom command keyword to parse for.
     *
     * @param key the key for the keyword
     * @param resultType whether all results are collected or only the first one is kept
     * @param regex the regex of the keyword
     */
    public void addRegex(K key, Mode resultType, String regex) {
        // The regex is used unquoted, and its capture groups become the result values.
        regexs.put(key, Pattern.compile(BLANKS + regex + BLANKS ));
        modes.put(key, resultType);
    }

    /**
     * Parses the contents of a backend block list for the commands added via
     * {@link #addKeyword(Enum, Mode)}, {@link #addNameValuePair(Enum, Mode)}
     * and {@link #addRegex(Enum, Mode, String)}. Blocks of other backends are
     * ignored; unmatched lines are reported as errors.
     * @param list the list to parse
     */
    public void parse(BackendBlockList list) {
        // prefilter all blocks for matching backend names
        for (BackendBlock block : list) {
            if (! block.backendName().equals(backendName)) {
                // The loop keeps iterating the list it started with. Only the reassigned list is
                // parsed afterwards.
                list = list.remove(block);
            }
        }

        // initialize containers
        cumulativeResults.clear();
        // Results are reset on every parse. Each cumulative key gets an empty list, so
        // getCumulative returns an empty list rather than null when nothing matched.
        hidingResult.clear();
        for (K key : modes.keySet()) {
            if (modes.get(key).equals(Mode.CUMULATIVE)) {
                cumulativeResults.put(key, new ArrayList<String[]>());
            }
        }

        // helper stuff
        Pattern blankLinePattern = Pattern.compile(BLANKS);
        Matcher matcher;

        // parse the remaining blocks
        for (BackendBlock block : list) {
            // Splitting on either character turns CRLF into an extra empty line, which the
            // blank-line check skips.
            for (String line : block.content().split("[\r\n]")) {
                // ignore blank lines
                if (blankLinePattern.matcher(line).matches()) continue;
                boolean match = false;
                // A line is tried against every pattern, not just the first that matches. A line
                // matching several keys is stored under each of them.
                for (K key : regexs.keySet()) {
                    matcher = regexs.get(key).matcher(line);
                    if (matcher.matches()) {
                        match = true;
                        // A plain keyword has no groups and yields an empty array.
                        String[] values = new String[matcher.groupCount()];
                        for (int j = 0; j < values.length; j++) {
                            values[j] = matcher.group(j+1);
                        }
                        if (modes.get(key) == Mode.CUMULATIVE) {
                            cumulativeResults.get(key).add(values);
                        } else if (! hidingResult.containsKey(key)) {
                                hidingResult.put(key, values);
                        }
                    }
                }
                // An unmatched line is reported, and parsing continues with the next line.
                if (! match) {
                    errors.addError(Lanrabex.LanrabexUsageError(
                            "syntax error in line: " + line.trim()));
                }
            }
        }
    }

    /**
     * Returns null when no line matched the key. Throws for keys that are unregistered or
     * cumulative.
     */
    public String[] getHiding(K key) {
        if (modes.containsKey(key) && modes.get(key).equals(Mode.HIDING)) {
            return hidingResult.get(key);
        } else {
            throw new IllegalArgumentException("BackendBlockParser.getHiding "
                    + "invoked with non-hiding key");
        }
    }

    /**
     * Returns the internal list itself, not a copy. The next parse installs a new list for the
     * key.
     */
    public List<String[]> getCumulative(K key) {
        if (modes.containsKey(key) && modes.get(key).equals(Mode.CUMULATIVE)) {
            return cumulativeResults.get(key);
        } else {
            throw new IllegalArgumentException("BackendBlockParser.getCumulative "
                    + "invoked with non-cumulative key");
        }
    }
}
