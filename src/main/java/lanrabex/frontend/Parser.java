package lanrabex.frontend;

import lanrabex.spec.Specification;

public class Parser extends java_cup.runtime.lr_parser {

    public Parser() {
        super();
    }

    public Parser(java_cup.runtime.Scanner s) {
        super(s);
    }

    /** Production table. */
    protected static final short _production_table[][] = unpackFromStrings(new String[] {
            ""
    });

    /** Access to production table. */
    public short[][] production_table() {
        return _production_table;
    }

    /** Parse-action table. */
    protected static final short[][] _action_table = unpackFromStrings(new String[] {
            ""
    });

    /** Access to parse-action table. */
    public short[][] action_table() {
        return _action_table;
    }

    /** <code>reduce_goto</code> table. */
    protected static final short[][] _reduce_table = unpackFromStrings(new String[] {
            ""
    });

    /** Access to <code>reduce_goto</code> table. */
    public short[][] reduce_table() {
        return _reduce_table;
    }

    /** Instance of action encapsulation class. */
    protected CUP$Parser$actions action_obj;

    /** Action encapsulation object initializer. */
    protected void init_actions() {
        action_obj = new CUP$Parser$actions(this);
    }

    /** Invoke a user supplied parse action. */
    public java_cup.runtime.Symbol do_action(int actionpointer,
            java_cup.runtime.lr_parser parser,
            java.util.Stack stack, int top) throws Exception {
        return action_obj.CUP$Parser$do_action(actionpointer, parser, stack,
                top);
    }

    /** Indicates start state. */
    public int start_state() {
        return 0;
    }

    /** Indicates start production. */
    public int start_production() {
        return 1;
    }

    /** <code>EOF</code> Symbol index. */
    public int EOF_sym() {
        return 0;
    }

    /** <code>error</code> Symbol index. */
    public int error_sym() {
        return 1;
    }

    String filename;

    lanrabex.spec.Specification spec;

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

    public void report_error(String message, Object info) {
        StringBuffer buf = new StringBuffer("\nError");
        buf.append(" in file '").append(filename).append("'");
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
        done_parsing();
        report_error(message, info);
    }

    public void syntax_error(java_cup.runtime.Symbol cur_token) {
        report_error("Syntax error", cur_token);
    }

    public void unrecovered_syntax_error(java_cup.runtime.Symbol cur_token) {
        errors.addError(lanrabex.spec.Lanrabex.LanrabexSpecError("Fatal Error: Couldn't repair and continue parse", filename, -1));
        done_parsing();
    }
}
