/*
 * Stores a warning with required message, file and line, readable by getter or by position, with
 * negative positions counting from the end. Construction rejects null components, and each replace
 * variant goes through replace(int, Object), which checks index and sort, carries over the
 * untouched components and passes the new Impl through Lanrabex.unique. toJavaCode and toString
 * print the same shape, but only toJavaCode escapes the two strings.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Immutable tuple (message, file, line) with the same layout as LanrabexSpecError. It does not extend
 * LanrabexError, so it has no Switch and cannot be added to a LanrabexErrorList.
 */
public interface LanrabexWarning extends LanrabexTuple {

    public String message();

    public LanrabexWarning replaceMessage(String arg);

    public String file();

    public LanrabexWarning replaceFile(String arg);

    public Integer line();

    public LanrabexWarning replaceLine(Integer arg);

    /**
     * Index 0 is message, 1 is file, 2 is line.
     */
    public Object get(int i);

    public int size();

    public LanrabexWarning replace(int i, Object arg);

    public interface VisitorType<E extends Throwable> {

        void visit(String val) throws E;
        void visit(Integer val) throws E;
        void visit(LanrabexWarning val) throws E;

    }

    /**
     * Does no dispatch of its own; subclasses implement the String, Integer and LanrabexWarning
     * overloads themselves.
     */
    public static abstract class Visitor<E extends Throwable>
            implements LanrabexWarning.VisitorType<E> {

    }

    static class Impl extends LanrabexTupleImpl implements LanrabexWarning {

        /**
         * Null only until the constructor runs; it rejects null for each one, so a constructed
         * Impl always holds three values.
         */
        private String _message = null;
        private String _file = null;
        private Integer _line = null;

        @Override
        public String message() {
            return this._message;
        }

        @Override
        public LanrabexWarning replaceMessage(String arg) {
            return replace(0, arg);
        }

        @Override
        public String file() {
            return this._file;
        }

        @Override
        public LanrabexWarning replaceFile(String arg) {
            return replace(1, arg);
        }

        @Override
        public Integer line() {
            return this._line;
        }

        @Override
        public LanrabexWarning replaceLine(Integer arg) {
            // A null or non-Integer arg is refused by replace with the incorrect-sort message.
            return replace(2, arg);
        }

        /**
         * Package-private, so code outside lanrabex.spec cannot call it directly.
         */
        Impl(String message, String file, Integer line) {
            super();
            if (message == null) {
                throw new IllegalArgumentException("constructor of sort LanrabexWarning invoked with null parameter message");
            }
            if (file == null) {
                throw new IllegalArgumentException("constructor of sort LanrabexWarning invoked with null parameter file");
            }
            if (line == null) {
                throw new IllegalArgumentException("constructor of sort LanrabexWarning invoked with null parameter line");
            }
            this._message = message;
            this._file = file;
            this._line = line;
        }

        @Override
        public Object get(int i) {
            int j = i;
            // For example -2 becomes 1 and returns the file; -5 becomes -2 and is reported as
            // negative, with the original -5 in the message.
            if (j < 0) {
                j += 3;
            }
            switch (j) {
                case 0:
                    return this._message;
                case 1:
                    return this._file;
                case 2:
                    return this._line;
            }
            if (j < 0) {
                throw new IllegalArgumentException("get on sort LanrabexWarning invoked with negative parameter " + i);
            } else {
                throw new IllegalArgumentException("get on sort LanrabexWarning invoked with too large parameter " + i + ", sort has only 3 components");
            }
        }

        @Override
        public int size() {
            return 3;
        }

        /**
         * Checks run in order: index range first, then the sort of arg for that index, so
         * replace(5, null) reports too large rather than wrong sort. Example: replace(0, "n") on
         * ("m", "f", 3) builds ("n", "f", 3) and returns whatever unique gives for it.
         */
        @Override
        public LanrabexWarning replace(int i, Object arg) {
            if (i < 0) {
                throw new IllegalArgumentException("replace on sort LanrabexWarning invoked with negative parameter " + i);
            }
            if (i >= 3) {
                throw new IllegalArgumentException("replace on sort LanrabexWarning invoked with too large parameter " + i + ", sort has only 3 components");
            }
            if (i == 0 && !(arg instanceof String)) {
                throw new IllegalArgumentException("replace on sort LanrabexWarning invoked with term of incorrect sort, String expected");
            }
            if (i == 1 && !(arg instanceof String)) {
                throw new IllegalArgumentException("replace on sort LanrabexWarning invoked with term of incorrect sort, String expected");
            }
            if (i == 2 && !(arg instanceof Integer)) {
                throw new IllegalArgumentException("replace on sort LanrabexWarning invoked with term of incorrect sort, Integer expected");
            }
            return (LanrabexWarning) Lanrabex.unique(new LanrabexWarning.Impl((i == 0 ? (String) arg : this._message), (i == 1 ? (String) arg : this._file), (i == 2 ? (Integer) arg : this._line)));
        }

        @Override
        public final String sortName() {
            return "LanrabexWarning";
        }

        @Override
        public final String specName() {
            return "Lanrabex";
        }

        /**
         * Example: ("m", "f", 3) gives Lanrabex.LanrabexWarning( "m", "f", 3 ). Quotes are added, and
         * the contents of message and file are escaped.
         */
        @Override
        public Appendable toJavaCode(Appendable appendable)
                throws IOException {
            appendable.append("Lanrabex.LanrabexWarning");
            appendable.append("( ");
            appendable.append("\"").append(LanrabexTermCache.escape(this._message)).append("\"").append(", ");
            appendable.append("\"").append(LanrabexTermCache.escape(this._file)).append("\"").append(", ");
            // The line prints as plain digits, e.g. 3, without quotes.
            appendable.append(this._line.toString());
            appendable.append(" )");
            return appendable;
        }

        /**
         * Same layout as toJavaCode without the "Lanrabex." prefix.
         */
        @Override
        public Appendable toString(Appendable appendable)
                throws IOException {
            appendable.append("LanrabexWarning");
            appendable.append("( ");
            // Message and file go out unescaped here, so a quote inside them is written as is.
            appendable.append("\"").append(this._message.toString()).append("\"").append(", ");
            appendable.append("\"").append(this._file.toString()).append("\"").append(", ");
            appendable.append(this._line.toString());
            appendable.append(" )");
            return appendable;
        }

    }

}
