/*
 * Models an include entry whose three components can be read and changed by name or by index, and
 * printed as text or as Java code. Impl keeps the values in private fields that its constructor
 * fills once, rejecting null for each, so every Impl has all three set. The named replace methods
 * delegate to replace(i, value) with indices 0, 1 and 2. That method checks the index and the
 * value type, then builds a fresh Impl from the changed slot plus the untouched fields. The
 * Visitor types give one visit overload per sort in the tuple.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Tuple of name, filename and line. Every change returns a term produced by Lanrabex.unique instead
 * of modifying this one.
 */
public interface Include
    
    extends LanrabexTuple {
    
    /**
     * component name
     */
     String name();
    
    /**
     * component name
     */
     Include replaceName(String value);
    
    /**
     * component filename
     */
     String filename();
    
    /**
     * component filename
     */
     Include replaceFilename(String value);
    
    /**
     * component line
     */
     Integer line();
    
    /**
     * component line
     */
     Include replaceLine(Integer value);

    /**
     * generic access to i-th component of a term
     */
     Object get(int i); 

    /**
     * get number of components of a term
     */
     int size();
    
     /**
      * generic replace
      * @param i
      * @param value
      * @return
      */
     Include replace(int i, Object value);

    /* representation stuff */
    
    static class Impl extends LanrabexTupleImpl implements Include {
        
        /**
         * These fields are assigned only in the constructor. get, replace and both output methods
         * read them directly.
         */
        private String _name = null;
        private String _filename = null;
        private Integer _line = null;

        /* floating terms*/

        public String name() {
            return _name;
        }
        
        public Include replaceName(String value) {
                // Index 0 is name, 1 is filename and 2 is line, the same mapping that get and
                // replace use.
                return replace(0, value);
        }
        public String filename() {
            return _filename;
        }
        
        public Include replaceFilename(String value) {
                return replace(1, value);
        }
        public Integer line() {
            return _line;
        }
        
        public Include replaceLine(Integer value) {
                return replace(2, value);
        }
        /**
         * Arguments are checked in the order name, filename, line, so the first null found decides
         * the message.
         */
        Impl(String name,String filename,Integer line) {
                if (name == null) throw new IllegalArgumentException
                ("constructor of sort Include"
                + " invoked with null parameter name");
                if (filename == null) throw new IllegalArgumentException
                ("constructor of sort Include"
                + " invoked with null parameter filename");
                if (line == null) throw new IllegalArgumentException
                ("constructor of sort Include"
                + " invoked with null parameter line");
                this._name = name;
                this._filename = filename;
                this._line = line;
            }

        
        public Object get(int i) {
            int index = i;
            // Negative indices count from the end: -1 maps to 2 (line) and -3 maps to 0 (name). -4
            // maps to -1 and falls to the default branch, whose message quotes the original i.
            if (index < 0) index = 3 + index;
            switch (index) {
            case 0: return name();
            case 1: return filename();
            case 2: return line();
            // An index of 3 or more reaches here still non-negative and gets the too-large
            // message.
            default:
                if (index < 0) throw new IllegalArgumentException
                ("get on sort Include invoked with negative parameter " + i);
                else throw new IllegalArgumentException
                ("get on sort Include invoked with too large parameter " + i
                        + ", sort has only 3 components");
            }
        }

        public int size() {
            return 3;
        }

        /**
         * Unlike get, replace does not wrap negative indices, so any i below 0 throws. A null
         * value fails the instanceof test and is reported as a term of incorrect sort.
         * Lanrabex.unique may hand back an equal Include that already exists.
         */
        public Include replace(int i,Object value) {
                // Example: on Include("a", "b", 3), replace(2, 5) passes every check and builds
                // Include.Impl("a", "b", 5) from the new value and the two kept fields.
                if (i < 0) throw new IllegalArgumentException
                ("replace on sort Include invoked with negative parameter "
                + i);
                else if (i >= 3) throw new IllegalArgumentException
                ("replace on sort Include invoked with too large parameter " + i
                + ", sort has only 3 components");
                else if (i == 0 && ! (value instanceof String))
                throw new IllegalArgumentException
                ("replace on sort Include invoked with term of incorrect sort"
                + ", String expected");
                else if (i == 1 && ! (value instanceof String))
                throw new IllegalArgumentException
                ("replace on sort Include invoked with term of incorrect sort"
                + ", String expected");
                else if (i == 2 && ! (value instanceof Integer))
                throw new IllegalArgumentException
                ("replace on sort Include invoked with term of incorrect sort"
                + ", Integer expected");
                else return (Include) Lanrabex.unique
                    (new Include.Impl(
                            i == 0 ? (String)value : _name,
                            i == 1 ? (String)value : _filename,
                            i == 2 ? (Integer)value : _line
                    ));
            }
        
        
        public final String specName() {
                return "Lanrabex";
        }
        public final String sortName() {
                return "Include";
          }
        
        /**
         * OUTPUT
         */
        public Appendable toJavaCode(Appendable out) throws IOException {
        out.append("Lanrabex.Include");
        out.append("( ");
        // Strings are written escaped between quotes, for example "Lanrabex.Include( \"a\", \"b\", 3
        // )".
        out.append("\"").append(LanrabexTermCache.escape(_name)).append("\"");
        out.append(", ");
        out.append("\"").append(LanrabexTermCache.escape(_filename)).append("\"");
        out.append(", ");
        // line is written through Integer.toString, without quotes.
        out.append(_line.toString());
        out.append(" )");

        return out;
    }

    public Appendable toString(Appendable out) throws IOException {

        // Same layout as toJavaCode, with the prefix "Include" instead of "Lanrabex.Include".
        out.append("Include");
        out.append("( ");
        // Unlike toJavaCode, name and filename are written as they are, without
        // LanrabexTermCache.escape.
        out.append("\"").append(_name.toString()).append("\"");
        out.append(", ");
        out.append("\"").append(_filename.toString()).append("\"");
        out.append(", ");
        out.append(_line.toString());
        out.append(" )");

        return out;
    }

    } 

    /**
     * The overloads cover the tuple itself and the String and Integer sorts of its components.
     */
    static interface VisitorType<E extends Throwable> {

        public void visit(String t) throws E;

        public void visit(Integer t) throws E;

        public void visit(Include t) throws E;

    };

    /**
     * Adds no methods, so a subclass has to implement all three visit overloads.
     */
    static abstract class Visitor<E extends Throwable> implements VisitorType<E> {

    };
}
