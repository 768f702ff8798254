/*
 * Parses a specification by running the java_cup LR parse loop inherited from lr_parser over
 * tokens from a Scanner, steering each step by three packed tables (productions, actions,
 * reduce-goto) that are unpacked once when the class loads. When a production is reduced, the loop
 * calls do_action, which forwards to the action object built in init_actions. The parse runs
 * against shared state set beforehand through the setters: the file name, the ErrorCollection and
 * the IO. Errors are reported through report_error, which adds file, line and column to the
 * message and records it in the collection instead of throwing. setErrorCollection must be called
 * before parsing, because every error path dereferences the collection.
 */
package lanrabex.frontend;

import lanrabex.spec.Specification;

public class Parser extends java_cup.runtime.lr_parser {

    /**
     * Creates a parser with no scanner; one must be supplied through lr_parser before parse is
     * called.
     */
    public Parser() {
        super();
    }

    /**
     * Binds the scanner that the inherited parse loop pulls tokens from.
     */
    public Parser(java_cup.runtime.Scanner s) {
        super(s);
    }

    /** Production table. */
    protected static final short _production_table[][] = unpackFromStrings(new String[] {
            "\000\100\000\002\003\005\000\002\002\004\000\002\005" +
            "\004\000\002\005\002\000\002\006\003\000\002\006\003" +
            "\000\002\006\003\000\002\006\003\000\002\006\003\000" +
            "\002\004\004\000\002\043\004\000\002\043\002\000\002" +
            "\044\005\000\002\041\004\000\002\041\002\000\002\042" +
            "\004\000\002\017\003\000\002\017\002\000\002\036\005" +
            "\000\002\040\003\000\002\040\002\000\002\022\003\000" +
            "\002\022\002\000\002\007\002\000\002\007\003\000\002" +
            "\037\003\000\002\037\004\000\002\010\003\000\002\010" +
            "\004\000\002\020\003\000\002\020\004\000\002\023\003" +
            "\000\002\023\004\000\002\021\004\000\002\021\004\000" +
            "\002\024\004\000\002\024\004\000\002\030\003\000\002" +
            "\031\003\000\002\031\004\000\002\025\003\000\002\025" +
            "\003\000\002\026\003\000\002\027\005\000\002\011\003" +
            "\000\002\011\003\000\002\011\003\000\002\032\006\000" +
            "\002\032\005\000\002\014\005\000\002\014\003\000\002" +
            "\014\002\000\002\016\003\000\002\016\005\000\002\015" +
            "\004\000\002\015\003\000\002\015\005\000\002\015\006" +
            "\000\002\033\005\000\002\034\005\000\002\012\003\000" +
            "\002\012\005\000\002\013\003\000\002\013\006"
    });

    /** Access to production table. */
    public short[][] production_table() {
        // lr_parser reads this on each reduction to find the production's left-hand symbol and how
        // many stack entries to pop.
        return _production_table;
    }

    /** Parse-action table. */
    protected static final short[][] _action_table = unpackFromStrings(new String[] {
            "\000\112\000\004\023\004\001\002\000\004\024\114\001" +
            "\002\000\020\002\ufffe\013\010\017\017\020\015\021\014" +
            "\022\013\024\ufffe\001\002\000\004\002\007\001\002\000" +
            "\004\002\000\001\002\000\004\024\112\001\002\000\006" +
            "\002\uffea\024\026\001\002\000\020\002\ufff9\013\ufff9\017" +
            "\ufff9\020\ufff9\021\ufff9\022\ufff9\024\ufff9\001\002\000\004" +
            "\024\037\001\002\000\004\024\036\001\002\000\006\016" +
            "\035\024\026\001\002\000\020\002\ufffa\013\ufffa\017\ufffa" +
            "\020\ufffa\021\ufffa\022\ufffa\024\ufffa\001\002\000\006\016" +
            "\030\024\026\001\002\000\020\002\ufffd\013\ufffd\017\ufffd" +
            "\020\ufffd\021\ufffd\022\ufffd\024\ufffd\001\002\000\020\002" +
            "\ufffb\013\ufffb\017\ufffb\020\ufffb\021\ufffb\022\ufffb\024\ufffb" +
            "\001\002\000\020\002\ufffe\013\010\017\017\020\015\021" +
            "\014\022\013\024\ufffe\001\002\000\020\002\ufffc\013\ufffc" +
            "\017\ufffc\020\ufffc\021\ufffc\022\ufffc\024\ufffc\001\002\000" +
            "\006\002\uffff\024\uffff\001\002\000\022\002\uffdf\012\032" +
            "\013\uffdf\017\uffdf\020\uffdf\021\uffdf\022\uffdf\024\uffdf\001" +
            "\002\000\042\002\uffd7\004\uffd7\005\uffd7\006\uffd7\007\uffd7" +
            "\010\uffd7\011\uffd7\012\uffd7\013\uffd7\014\uffd7\015\uffd7\017" +
            "\uffd7\020\uffd7\021\uffd7\022\uffd7\024\uffd7\001\002\000\042" +
            "\002\uffd8\004\uffd8\005\uffd8\006\uffd8\007\uffd8\010\uffd8\011" +
            "\uffd8\012\uffd8\013\uffd8\014\uffd8\015\uffd8\017\uffd8\020\uffd8" +
            "\021\uffd8\022\uffd8\024\uffd8\001\002\000\020\002\uffe0\013" +
            "\uffe0\017\uffe0\020\uffe0\021\uffe0\022\uffe0\024\uffe0\001\002" +
            "\000\042\002\uffd9\004\uffd9\005\uffd9\006\uffd9\007\uffd9\010" +
            "\uffd9\011\uffd9\012\uffd9\013\uffd9\014\uffd9\015\uffd9\017\uffd9" +
            "\020\uffd9\021\uffd9\022\uffd9\024\uffd9\001\002\000\004\024" +
            "\033\001\002\000\042\002\uffd6\004\uffd6\005\uffd6\006\uffd6" +
            "\007\uffd6\010\uffd6\011\uffd6\012\uffd6\013\uffd6\014\uffd6\015" +
            "\uffd6\017\uffd6\020\uffd6\021\uffd6\022\uffd6\024\uffd6\001\002" +
            "\000\022\002\uffdd\012\032\013\uffdd\017\uffdd\020\uffdd\021" +
            "\uffdd\022\uffdd\024\uffdd\001\002\000\020\002\uffde\013\uffde" +
            "\017\uffde\020\uffde\021\uffde\022\uffde\024\uffde\001\002\000" +
            "\020\002\ufff2\013\ufff2\017\ufff2\020\ufff2\021\ufff2\022\ufff2" +
            "\024\ufff2\001\002\000\004\024\040\001\002\000\020\002" +
            "\ufff5\013\ufff5\017\ufff5\020\ufff5\021\ufff5\022\ufff5\024\ufff5" +
            "\001\002\000\006\002\uffe6\024\uffe6\001\002\000\022\004" +
            "\uffdc\005\uffdc\006\uffdc\007\uffdc\011\uffdc\012\032\014\uffdc" +
            "\024\uffdc\001\002\000\020\004\054\005\061\006\uffce\007" +
            "\055\011\uffce\014\057\024\026\001\002\000\006\002\uffd4" +
            "\024\uffd4\001\002\000\006\002\uffd3\024\uffd3\001\002\000" +
            "\004\002\001\001\002\000\006\002\uffe9\024\026\001\002" +
            "\000\006\002\uffd5\024\uffd5\001\002\000\006\002\uffe5\024" +
            "\uffe5\001\002\000\024\002\uffdc\004\111\005\uffdc\006\uffdc" +
            "\010\uffdc\011\uffdc\012\032\015\uffdc\024\uffdc\001\002\000" +
            "\014\002\uffdb\006\uffdb\011\uffdb\015\uffdb\024\uffdb\001\002" +
            "\000\004\024\026\001\002\000\004\024\026\001\002\000" +
            "\012\006\uffca\011\uffca\015\uffca\024\026\001\002\000\004" +
            "\024\026\001\002\000\006\006\070\011\065\001\002\000" +
            "\012\006\uffce\011\uffce\014\057\024\026\001\002\000\006" +
            "\006\uffcd\011\uffcd\001\002\000\006\006\uffcf\011\uffcf\001" +
            "\002\000\006\006\066\011\065\001\002\000\006\014\057" +
            "\024\026\001\002\000\006\002\uffd2\024\uffd2\001\002\000" +
            "\006\006\uffd0\011\uffd0\001\002\000\006\002\uffd1\024\uffd1" +
            "\001\002\000\004\015\072\001\002\000\006\006\uffcc\011" +
            "\uffcc\001\002\000\006\012\032\024\026\001\002\000\014" +
            "\006\uffcb\011\uffcb\012\uffd9\015\uffcb\024\uffd9\001\002\000" +
            "\014\006\uffc9\011\uffc9\012\032\015\uffc9\024\026\001\002" +
            "\000\012\006\uffc8\011\uffc8\012\032\015\uffc8\001\002\000" +
            "\010\002\uffc3\010\uffc3\024\uffc3\001\002\000\010\002\uffc5" +
            "\010\uffc5\024\uffc5\001\002\000\010\002\uffc6\010\106\024" +
            "\uffc6\001\002\000\012\002\uffdb\005\103\010\uffdb\024\uffdb" +
            "\001\002\000\012\006\uffce\011\uffce\014\057\024\026\001" +
            "\002\000\006\006\105\011\065\001\002\000\010\002\uffc2" +
            "\010\uffc2\024\uffc2\001\002\000\004\024\026\001\002\000" +
            "\010\002\uffc4\010\uffc4\024\uffc4\001\002\000\006\002\uffc7" +
            "\024\uffc7\001\002\000\016\002\uffda\006\uffda\010\uffda\011" +
            "\uffda\015\uffda\024\uffda\001\002\000\004\025\113\001\002" +
            "\000\020\002\uffef\013\uffef\017\uffef\020\uffef\021\uffef\022" +
            "\uffef\024\uffef\001\002\000\020\002\ufff8\013\ufff8\017\ufff8" +
            "\020\ufff8\021\ufff8\022\ufff8\024\ufff8\001\002"
    });

    /** Access to parse-action table. */
    public short[][] action_table() {
        // Indexed by parser state and lookahead symbol, this tells lr_parser whether to shift,
        // reduce or signal an error.
        return _action_table;
    }

    /** <code>reduce_goto</code> table. */
    protected static final short[][] _reduce_table = unpackFromStrings(new String[] {
            "\000\112\000\006\003\005\004\004\001\001\000\002\001" +
            "\001\000\020\005\010\006\021\021\015\024\011\036\017" +
            "\042\020\044\022\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\026\007\045\010\046\011\040" +
            "\025\041\026\030\027\026\030\042\032\047\033\043\034" +
            "\044\001\001\000\002\001\001\000\002\001\001\000\002" +
            "\001\001\000\010\025\033\026\030\027\026\001\001\000" +
            "\002\001\001\000\010\025\024\026\030\027\026\001\001" +
            "\000\002\001\001\000\002\001\001\000\020\005\023\006" +
            "\021\021\015\024\011\036\017\042\020\044\022\001\001" +
            "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
            "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
            "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
            "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
            "\022\014\057\015\061\016\062\025\051\026\030\027\026" +
            "\030\052\031\055\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\022\011\050\025\041\026\030" +
            "\027\026\030\042\032\047\033\043\034\044\001\001\000" +
            "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
            "\001\001\000\014\025\051\026\030\027\026\030\052\031" +
            "\107\001\001\000\020\012\100\013\077\025\051\026\030" +
            "\027\026\030\101\031\076\001\001\000\010\025\072\026" +
            "\073\027\026\001\001\000\016\015\070\025\051\026\030" +
            "\027\026\030\052\031\055\001\001\000\002\001\001\000" +
            "\022\014\063\015\061\016\062\025\051\026\030\027\026" +
            "\030\052\031\055\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\020\015\061\016\066\025\051" +
            "\026\030\027\026\030\052\031\055\001\001\000\002\001" +
            "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
            "\000\002\001\001\000\010\025\074\026\030\027\026\001" +
            "\001\000\002\001\001\000\010\025\075\026\030\027\026" +
            "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
            "\001\000\002\001\001\000\002\001\001\000\022\014\103" +
            "\015\061\016\062\025\051\026\030\027\026\030\052\031" +
            "\055\001\001\000\002\001\001\000\002\001\001\000\016" +
            "\013\106\025\051\026\030\027\026\030\101\031\076\001" +
            "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
            "\000\002\001\001\000\002\001\001\000\002\001\001"
    });

    /** Access to <code>reduce_goto</code> table. */
    public short[][] reduce_table() {
        // After a reduction, lr_parser looks up the uncovered state and the reduced non-terminal
        // here to pick the next state.
        return _reduce_table;
    }

    /** Instance of action encapsulation class. */
    protected CUP$Parser$actions action_obj;

    /** Action encapsulation object initializer. */
    protected void init_actions() {
        // lr_parser calls this before parsing starts; do_action depends on action_obj being
        // non-null.
        action_obj = new CUP$Parser$actions(this);
    }

    /** Invoke a user supplied parse action. */
    public java_cup.runtime.Symbol do_action(int actionpointer,
            java_cup.runtime.lr_parser parser,
            java.util.Stack stack, int top) throws Exception {
        // Hands the production number, the parser and the symbol stack with its top index to the
        // action object, which returns the Symbol pushed for the reduced non-terminal.
        return action_obj.CUP$Parser$do_action(actionpointer, parser, stack,
                top);
    }

    /** Indicates start state. */
    public int start_state() {
        // The parse begins in row 0 of the action and reduce tables.
        return 0;
    }

    /** Indicates start production. */
    public int start_production() {
        // Production 1 is the start production whose reduction, with EOF as lookahead, ends a
        // successful parse.
        return 1;
    }

    /** <code>EOF</code> Symbol index. */
    public int EOF_sym() {
        // Matches Symbols.EOF, so the end-of-input token from the scanner is recognised by the
        // tables.
        return 0;
    }

    /** <code>error</code> Symbol index. */
    public int error_sym() {
        // Matches Symbols.error, the symbol lr_parser shifts during error recovery.
        return 1;
    }

    /**
     * Used only to label error messages and spec errors; when it is unset, StringBuffer.append
     * prints it as "null".
     */
    String filename;

    /**
     * Returned as-is by getSpecification.
     */
    lanrabex.spec.Specification spec;

    /**
     * Receives every error from report_error and unrecovered_syntax_error, so it must be set
     * before any error can be raised.
     */
    ErrorCollection errors;

    IO IO;

    public Specification getSpecification() {
        return spec;
    }

    public void setFilename(String newFilename) {
        filename = newFilename;
    }

    public void setErrorCollection(ErrorCollection newErrors) {
        errors = newErrors;
    }

    public void setIO(lanrabex.frontend.IO newIO) {
        IO = newIO;
    }

    /**
     * Records the error instead of throwing, so parsing can go on after a recoverable error.
     */
    public void report_error(String message, Object info) {
        StringBuffer buf = new StringBuffer("\nError");
        buf.append(" in file '").append(filename).append("'");
        // -1 means the position is unknown; it is kept when info is not a Symbol or its left value
        // is negative.
        int line = -1;
        if (info instanceof java_cup.runtime.Symbol) {
            java_cup.runtime.Symbol sym = (java_cup.runtime.Symbol) info;
            if (sym.left >= 0) {
                buf.append(", line " + (sym.left + 1));
                line = sym.left + 1;
                if (sym.right >= 0)
                    buf.append(", column " + (sym.right + 1));
            }
        }
        buf.append(" : " + message);
        errors.addError(lanrabex.spec.Lanrabex.LanrabexSpecError(buf.toString(), filename, line));
    }

    public void report_fatal_error(String message, Object info) {
        // done_parsing runs before the error is recorded, so the parse loop ends once this method
        // returns, even though report_error itself does not stop parsing.
        done_parsing();
        report_error(message, info);
    }

    public void syntax_error(java_cup.runtime.Symbol cur_token) {
        // lr_parser calls this at each syntax error before it tries recovery; the offending token
        // supplies the position.
        report_error("Syntax error", cur_token);
    }

    /**
     * Runs when error recovery fails; the error has no position (-1), and done_parsing ends the
     * parse loop after it is recorded.
     */
    public void unrecovered_syntax_error(java_cup.runtime.Symbol cur_token) {
        errors.addError(lanrabex.spec.Lanrabex.LanrabexSpecError("Fatal Error: Couldn't repair and continue parse", filename, -1));
        done_parsing();
    }
}
