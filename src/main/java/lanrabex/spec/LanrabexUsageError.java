/*
 * Stores an error that carries only a message, with no file or line. Its index checks, its replace
 * path through Lanrabex.unique and its printing follow the same pattern as the three-component
 * sorts, scaled down to one component. Switch sends it to the CaseLanrabexUsageError branch of a
 * LanrabexError.Switch.
 */
package lanrabex.spec;

import java.io.IOException;

import lanrabex.common.LanrabexTermCache;
import lanrabex.common.LanrabexTuple;
import lanrabex.common.LanrabexTupleImpl;

/**
 * One-component tuple holding only a message. It is a LanrabexError, so it can be stored in a
 * LanrabexErrorList and dispatched through Switch.
 */
public interface LanrabexUsageError extends LanrabexError, LanrabexTuple {

    public String message();

    public LanrabexUsageError replaceMessage(String arg);

    /**
     * Returns String rather than Object because the only component is the message.
     */
    public String get(int i);

    public int size();

    public LanrabexUsageError replace(int i, Object arg);

    public <CT, E extends Throwable> CT Switch(LanrabexError.Switch<CT, E> lanrabexErrorSwitch) throws E;

    public interface VisitorType<E extends Throwable> {

        void visit(String val) throws E;
        void visit(LanrabexUsageError val) throws E;

    }

    /**
     * Empty like the other sort visitors, so subclasses implement both overloads themselves and no
     * routing is done.
     */
    public static abstract class Visitor<E extends Throwable>
            implements LanrabexUsageError.VisitorType<E> {

    }

    static class Impl extends LanrabexTupleImpl implements LanrabexUsageError {

        private String _message = null;

        @Override
        public String message() {
            return this._message;
        }

        @Override
        public LanrabexUsageError replaceMessage(String arg) {
            return replace(0, arg);
        }

        /**
         * Package-private; a null message is rejected here, so message() never returns null on a
         * constructed Impl.
         */
        Impl(String message) {
            super();
            if (message == null) {
                throw new IllegalArgumentException("constructor of sort LanrabexUsageError invoked with null parameter message");
            }
            this._message = message;
        }

        @Override
        public String get(int i) {
            int j = i;
            // With one component, -1 maps to 0 and returns the message; -2 becomes -1 and hits the
            // negative error. Any index from 1 upward reports too large, naming the original i.
            if (j < 0) {
                j += 1;
            }
            switch (j) {
                case 0:
                    return this._message;
            }
            if (j < 0) {
                throw new IllegalArgumentException("get on sort LanrabexUsageError invoked with negative parameter " + i);
            } else {
                throw new IllegalArgumentException("get on sort LanrabexUsageError invoked with too large parameter " + i + ", sort has only 1 components");
            }
        }

        @Override
        public int size() {
            return 1;
        }

        /**
         * Only index 0 with a non-null String is accepted. The result is a new term passed through
         * Lanrabex.unique, so an equal existing one may be returned.
         */
        @Override
        public LanrabexUsageError replace(int i, Object arg) {
            if (i < 0) {
                throw new IllegalArgumentException("replace on sort LanrabexUsageError invoked with negative parameter " + i);
            }
            // Every index above 0 fails here, so replace can only ever change the message.
            if (i >= 1) {
                throw new IllegalArgumentException("replace on sort LanrabexUsageError invoked with too large parameter " + i + ", sort has only 1 components");
            }
            if (i == 0 && !(arg instanceof String)) {
                throw new IllegalArgumentException("replace on sort LanrabexUsageError invoked with term of incorrect sort, String expected");
            }
            // The conditional mirrors the three-component sorts; since i has already been checked
            // to be 0, arg is always taken as the new message.
            return (LanrabexUsageError) Lanrabex.unique(new LanrabexUsageError.Impl((i == 0 ? (String) arg : this._message)));
        }

        @Override
        public <CT, E extends Throwable> CT Switch(LanrabexError.Switch<CT, E> lanrabexErrorSwitch) throws E {
            // Double-dispatch hook that lets the error-list Visitor reach
            // visit(LanrabexUsageError).
            return lanrabexErrorSwitch.CaseLanrabexUsageError(this);
        }

        @Override
        public final String sortName() {
            return "LanrabexUsageError";
        }

        @Override
        public final String specName() {
            return "Lanrabex";
        }

        /**
         * Example: message "x" gives Lanrabex.LanrabexUsageError( "x" ). The message is quoted and its
         * contents escaped.
         */
        @Override
        public Appendable toJavaCode(Appendable appendable)
                throws IOException {
            appendable.append("Lanrabex.LanrabexUsageError");
            appendable.append("( ");
            appendable.append("\"").append(LanrabexTermCache.escape(this._message)).append("\"");
            appendable.append(" )");
            return appendable;
        }

        @Override
        public Appendable toString(Appendable appendable)
                throws IOException {
            appendable.append("LanrabexUsageError");
            appendable.append("( ");
            // Unlike toJavaCode, the message is written unescaped between the quotes.
            appendable.append("\"").append(this._message.toString()).append("\"");
            appendable.append(" )");
            return appendable;
        }

    }

}
