/*
 * Holds integer codes for the terminal symbols, one constant for each of 0 through 19, which token
 * Symbols carry to tell Parser's tables what was read. EOF (0) and error (1) must keep the values
 * returned by Parser's EOF_sym and error_sym.
 */
package lanrabex.frontend;

public class Symbols {

    public static final int IMPORT = 13;

    public static final int RBRACK = 11;

    public static final int ROOT = 16;

    public static final int INCLUDE = 14;

    public static final int PIPE = 6;

    public static final int RPAREN = 4;

    public static final int EQUAL = 5;

    public static final int BLOCKCONTENT = 19;

    public static final int SPECIFICATION = 17;

    public static final int LBRACK = 10;

    public static final int IDENTIFIER = 18;

    public static final int LPAREN = 3;

    public static final int STRING_LITERAL = 12;

    public static final int COMMA = 7;

    public static final int EOF = 0;

    public static final int MULT = 2;

    /**
     * Code for the symbol lr_parser shifts during error recovery, not a token the input can
     * contain.
     */
    public static final int error = 1;

    public static final int DOT = 8;

    public static final int BACKEND = 9;

    public static final int EXTERNAL = 15;

}
