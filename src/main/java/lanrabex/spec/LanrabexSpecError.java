/*
 * Stores an error with three required components, message, file and line, readable through named
 * getters or by position with get. The constructor rejects null, so once built all three fields
 * hold values. Each replace variant funnels into replace(int, Object), which validates index and
 * sort, builds a fresh Impl and passes it through Lanrabex.unique. Switch hands this term to the
 * CaseLanrabexSpecError branch, which is how the error-list visitor reaches
 * visit(LanrabexSpecError). toJavaCode and toString print the same shape, but only toJavaCode
 * escapes the strings.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * Immutable tuple (message, file, line) that is also a LanrabexError. Replace methods build a new
 * term and leave this one unchanged.
 */
public interface LanrabexSpecError extends LanrabexError, LanrabexTuple {

    public String message();

    public LanrabexSpecError replaceMessage(String arg);

    public String file();

    public LanrabexSpecError replaceFile(String arg);

    public Integer line();

    public LanrabexSpecError replaceLine(Integer arg);

    /**
     * Positional access: index 0 is message, 1 is file, 2 is line, and negative indexes count back
     * from the end.
     */
    public Object get(int i);

    public int size();

    public LanrabexSpecError replace(int i, Object arg);

    public <CT, E extends Throwable> CT Switch(LanrabexError.Switch<CT, E> lanrabexErrorSwitch) throws E;

    public interface VisitorType<E extends Throwable> {

        void visit(String val) throws E;
        void visit(Integer val) throws E;
        void visit(LanrabexSpecError val) throws E;

    }

    /**
     * Adds nothing to VisitorType and does no dispatch, so a subclass must implement all three
     * overloads itself.
     */
    public static abstract class Visitor<E extends Throwable>
            implements LanrabexSpecError.VisitorType<E> {

    }

    static class Impl extends LanrabexTupleImpl implements LanrabexSpecError {

        /**
         * These start as null, but the constructor assigns all three or throws, so the getters
         * never return null on a constructed Impl.
         */
        private String _message = null;
        private String _file = null;
        private Integer _line = null;

        @Override
        public String message() {
            return this._message;
        }

        @Override
        public LanrabexSpecError replaceMessage(String arg) {
            // Delegates to replace, so a null arg fails with the incorrect-sort message rather
            // than a null-parameter one.
            return replace(0, arg);
        }

        @Override
        public String file() {
            return this._file;
        }

        @Override
        public LanrabexSpecError replaceFile(String arg) {
            return replace(1, arg);
        }

        @Override
        public Integer line() {
            return this._line;
        }

        @Override
        public LanrabexSpecError replaceLine(Integer arg) {
            return replace(2, arg);
        }

        /**
         * Package-private, so code outside lanrabex.spec cannot call it directly; derived terms
         * come through replace.
         */
        Impl(String message, String file, Integer line) {
            super();
            if (message == null) {
                throw new IllegalArgumentException("constructor of sort LanrabexSpecError invoked with null parameter message");
            }
            if (file == null) {
                throw new IllegalArgumentException("constructor of sort LanrabexSpecError invoked with null parameter file");
            }
            if (line == null) {
                throw new IllegalArgumentException("constructor of sort LanrabexSpecError invoked with null parameter line");
            }
            this._message = message;
            this._file = file;
            this._line = line;
        }

        @Override
        public Object get(int i) {
            int j = i;
            // Negative indexes count from the end: -1 becomes 2 and gives line, -3 becomes 0 and
            // gives message, while -4 becomes -1 and falls through to the negative-parameter
            // error, which still reports the original i.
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
            // Only indexes outside -3..2 reach here; the shifted j picks the message, so 3 reports
            // too large and -4 reports negative.
            if (j < 0) {
                throw new IllegalArgumentException("get on sort LanrabexSpecError invoked with negative parameter " + i);
            } else {
                throw new IllegalArgumentException("get on sort LanrabexSpecError invoked with too large parameter " + i + ", sort has only 3 components");
            }
        }

        @Override
        public int size() {
            return 3;
        }

        /**
         * Unlike get, this accepts no negative index. A null arg fails instanceof and is reported
         * as the wrong sort. The new term goes through Lanrabex.unique, so an equal existing term may
         * come back.
         */
        @Override
        public LanrabexSpecError replace(int i, Object arg) {
            if (i < 0) {
                throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with negative parameter " + i);
            }
            if (i >= 3) {
                throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with too large parameter " + i + ", sort has only 3 components");
            }
            if (i == 0 && !(arg instanceof String)) {
                throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with term of incorrect sort, String expected");
            }
            if (i == 1 && !(arg instanceof String)) {
                throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with term of incorrect sort, String expected");
            }
            if (i == 2 && !(arg instanceof Integer)) {
                throw new IllegalArgumentException("replace on sort LanrabexSpecError invoked with term of incorrect sort, Integer expected");
            }
            // Components not being replaced are carried over; for example replace(2, 7) on ("m",
            // "f", 3) builds ("m", "f", 7) before it goes through unique.
            return (LanrabexSpecError) Lanrabex.unique(new LanrabexSpecError.Impl((i == 0 ? (String) arg : this._message), (i == 1 ? (String) arg : this._file), (i == 2 ? (Integer) arg : this._line)));
        }

        @Override
        public <CT, E extends Throwable> CT Switch(LanrabexError.Switch<CT, E> lanrabexErrorSwitch) throws E {
            // Calls the Case method for this sort; the return value and any exception come from
            // the Switch passed in.
            return lanrabexErrorSwitch.CaseLanrabexSpecError(this);
        }

        @Override
        public final String sortName() {
            return "LanrabexSpecError";
        }

        @Override
        public final String specName() {
            return "Lanrabex";
        }

        /**
         * Message and file are wrapped in quotes, their contents escaped.
         * Example: ("m", "f", 3) gives Lanrabex.LanrabexSpecError( "m", "f", 3 ).
         */
        @Override
        public Appendable toJavaCode(Appendable appendable)
                throws IOException {
            appendable.append("Lanrabex.LanrabexSpecError");
            appendable.append("( ");
            appendable.append("\"").append(LanrabexTermCache.escape(this._message)).append("\"").append(", ");
            appendable.append("\"").append(LanrabexTermCache.escape(this._file)).append("\"").append(", ");
            // The line prints through Integer.toString as plain digits, e.g. 3, without quotes.
            appendable.append(this._line.toString());
            appendable.append(" )");
            return appendable;
        }

        /**
         * Same layout as toJavaCode, without the "Lanrabex." prefix.
         */
        @Override
        public Appendable toString(Appendable appendable)
                throws IOException {
            appendable.append("LanrabexSpecError");
            appendable.append("( ");
            // Unlike toJavaCode, message and file are written unescaped, so a quote inside them
            // appears bare between the surrounding quotes.
            appendable.append("\"").append(this._message.toString()).append("\"").append(", ");
            appendable.append("\"").append(this._file.toString()).append("\"").append(", ");
            appendable.append(this._line.toString());
            appendable.append(" )");
            return appendable;
        }

    }

}
